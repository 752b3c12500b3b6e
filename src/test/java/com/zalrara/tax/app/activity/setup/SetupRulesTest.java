package com.zalrara.tax.app.activity.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.JobRun;
import com.zalrara.tax.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** What the setup screens and the stand-in refuse: unknown companies, stages not reached, examples missing, bad mail, missing files. */
@Config(qualifiers = "w360dp-h800dp")
@RunWith(RobolectricTestRunner.class)
public class SetupRulesTest {

    static void toast(String text) {
        AppRun.waitFor(() -> text.equals(AppRun.toast()));
    }

    @Test
    public void progressAndRatingRefuseUnknownCompaniesAndStagesNotReached() {
        Activity main = Setup.main();
        // A company that is not the user's: the load fails and the button does no harm.
        Activity none = AppRun.open(new Intent(main, SetUpProgressActivity.class).putExtra("companyId", 999)
                .putExtra("companyType", "1").putExtra("customerType", 1001));
        toast("公司不存在");
        JobRun.tap(none.findViewById(R.id.bottom_layout));

        Activity progress = Setup.progress(main, "上海紫藤咨询服务部");
        JobRun.waitShows(progress, "匿名评价");
        JobRun.tap(progress.findViewById(R.id.bottom_layout));
        Dialog rate = ShadowDialog.getLatestDialog();
        JobRun.tap(rate.findViewById(R.id.good));
        toast("请选择阶段");
        JobRun.tap(rate.findViewById(R.id.alert_tv));
        JobRun.tap(SetupJobsTest.row(rate.findViewById(R.id.recyclerView), 2));
        JobRun.tap(rate.findViewById(R.id.bad));
        toast("该阶段尚未开始，暂不能评价");
    }

    @Test
    public void materialsAndSigningRefuseBadMailMissingFilesAndUndeliveredPapers() {
        Activity main = Setup.main();
        // Materials not yet submitted: the progress row's own entry opens them.
        Activity progress = Setup.progress(main, "上海银杏咨询服务部");
        JobRun.tap(SetupJobsTest.row(progress.findViewById(R.id.pre_rv), 0).findViewById(R.id.submit_layout));
        Activity submit = AppRun.open(JobRun.routed());
        JobRun.settle();
        // A row's example opens when the template has a format.
        android.view.View row = SetupJobsTest.row(submit.findViewById(R.id.recyclerView), 1);
        JobRun.tap(row);
        JobRun.tap(row.findViewById(R.id.tv_example));
        toast("无法打开");
        row = SetupJobsTest.row(submit.findViewById(R.id.recyclerView), 0);
        JobRun.tap(row);
        JobRun.tap(row.findViewById(R.id.tv_example));
        assertEquals(com.luck.picture.lib.PictureExternalPreviewActivity.class.getName(), JobRun.started(submit).getComponent().getClassName());
        ViewGroup paper = (ViewGroup) ((ViewGroup) SetupJobsTest.fragment(submit, PaperDataFragment.class).getView()).getChildAt(0);
        ((EditText) paper.getChildAt(1)).setText("zm@example");
        JobRun.tap(AppRun.find(paper, "发送"));
        JobRun.tap(AppRun.dialog("zm@example").findViewById(R.id.right_txt));
        toast("请输入正确的邮箱");
        JobRun.tap(AppRun.find(paper, "提交"));
        toast("请先上传文件");

        // The apply stage has no materials; its papers are not sent yet, so there is nothing to sign for.
        AppRun.open(new Intent(main, SetupSubmitActivity.class).putExtra("companyId", "1801"));
        toast("暂无需要提交的资料");
        Activity sign = AppRun.open(new Intent(main, SetUpSignActivity.class).putExtra("companyId", 1801));
        toast("资料尚未寄出");
        JobRun.tap(sign.findViewById(R.id.submit_btn));
        toast("暂不能签收");
        assertTrue(!sign.isFinishing());
    }
}
