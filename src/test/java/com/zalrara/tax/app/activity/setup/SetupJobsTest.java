package com.zalrara.tax.app.activity.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.JobRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.MainActivity;
import com.zalrara.tax.app.activity.create.CreateLegalPerson1Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** The setup of a bought company after its application: rejections, materials, evaluation and signing for the papers. */
@RunWith(RobolectricTestRunner.class)
public class SetupJobsTest {

    /** The row of the list once laid out (a change lays the list out again on the next frame). */
    static View row(RecyclerView list, int pos) {
        AppRun.waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return list.findViewHolderForAdapterPosition(pos) != null;
        });
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Picks a file from the gallery the screen opened and sends it on the upload screen; back on the screen. */
    static void pickAndUpload(Activity screen, String name) throws Exception {
        File file = File.createTempFile(name, ".jpg");
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setMimeType("image/jpeg");
        Intent gallery = JobRun.started(screen);
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        Activity send = AppRun.next(screen);
        JobRun.tap(send.findViewById(R.id.mu_submit));
        JobRun.returnTo(screen, send);
    }

    /** A tap that opens the gallery: the gallery library ignores a start within 800 ms of the last one (a user is slower). */
    static void slowTap(View v) throws InterruptedException {
        Thread.sleep(900);
        AppRun.touch(v);
    }

    @Test
    public void rejectedApplicationIsSubmittedAgainFromItsReason() {
        Activity progress = Setup.progress(Setup.main(), "上海红枫商务服务部");
        JobRun.waitShows(progress, "审核驳回");
        JobRun.tap(row(progress.findViewById(R.id.apply_rv), 0).findViewById(R.id.audit_tv));
        Activity reject = AppRun.open(JobRun.started(progress));
        JobRun.waitShows(reject, "所选园区本周名额已满");
        JobRun.tap(reject.findViewById(R.id.submit_btn));
        JobRun.returnTo(progress, reject);
        assertEquals(CreateLegalPerson1Activity.class.getName(), JobRun.started(progress).getComponent().getClassName());

        // A phone real-name rejection (as PhoneVerifiedAdapter opens it, VerifiedTest) shows the reason it is given.
        Activity phone = AppRun.open(new Intent(progress, SetUpRejectActivity.class).putExtra("rejectStatus", 3)
                .putExtra("verifiedRejectReason", "手机号非本人实名"));
        JobRun.waitShows(phone, "手机实名");
        assertTrue(JobRun.shows(phone).contains("手机号非本人实名"));
    }

    @Test
    public void rejectedMaterialsAreUploadedAgainOnlineAndOnPaper() throws Exception {
        Activity progress = Setup.progress(Setup.main(), "上海紫藤咨询服务部");
        JobRun.waitShows(progress, "审核驳回");
        JobRun.tap(row(progress.findViewById(R.id.pre_rv), 0).findViewById(R.id.audit_tv));
        Activity reject = AppRun.open(JobRun.started(progress));
        JobRun.waitShows(reject, "照片模糊，请重新拍摄");
        assertFalse(JobRun.shows(reject).contains("经营场所视频"));
        JobRun.tap(reject.findViewById(R.id.submit_btn));
        Activity submit = AppRun.open(JobRun.routed());
        JobRun.settle();

        // Online: each row picks a file (the media chooser), uploaded into the row's slot.
        RecyclerView rows = submit.findViewById(R.id.recyclerView);
        for (int i = 0; i < 2; i++) {
            View r = row(rows, i);
            JobRun.tap(r);
            JobRun.tap(r.findViewById(R.id.tv_uploading));
            slowTap(ShadowDialog.getLatestDialog().findViewById(R.id.gallery_tv));
            pickAndUpload(submit, "online" + i);
            AppRun.waitFor(() -> "提交成功".equals(AppRun.toast()));
        }
        // Paper: its tab found by its label (readable: not white on the light screen) and tapped; the list mailed,
        // then the express slip attached and submitted.
        android.widget.TextView paperTab = (android.widget.TextView) AppRun.find(submit.findViewById(R.id.tabLayout), "提交纸质资料");
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(paperTab.getCurrentTextColor(), android.graphics.Color.WHITE) > 2);
        AppRun.touch(paperTab);
        AppRun.page(submit.findViewById(R.id.viewPager), 1);
        ViewGroup paper = (ViewGroup) ((ViewGroup) fragment(submit, PaperDataFragment.class).getView()).getChildAt(0);
        EditText mail = (EditText) paper.getChildAt(1);
        AppRun.assertShown(mail);
        mail.setText("zm@example.com");
        View send = AppRun.find(paper, "发送");
        AppRun.waitFor(send::isEnabled);
        AppRun.touch(send);
        AppRun.touch(AppRun.dialog("zm@example.com").findViewById(R.id.right_txt));
        AppRun.waitFor(() -> "发送成功".equals(AppRun.toast()));
        slowTap(paper.findViewById(R.id.linearLayout2));
        pickAndUpload(submit, "express");
        AppRun.touch(AppRun.find(paper, "提交"));
        AppRun.waitFor(() -> "提交成功".equals(AppRun.toast()));

        // Nothing is rejected any more; the materials wait for review.
        Activity again = AppRun.open(progress.getIntent());
        JobRun.waitShows(again, "提交设立资料");
        assertFalse(JobRun.shows(again).contains("审核驳回"));
    }

    static Fragment fragment(Activity a, Class<? extends Fragment> type) {
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type);
    }

    @Test
    public void deliveredPapersAreRatedAndSignedFor() {
        Activity main = Setup.main();
        Activity progress = Setup.progress(main, "上海白桦设计服务部");
        JobRun.waitShows(progress, "匿名评价");

        // A stage is rated once.
        for (int i = 0; i < 2; i++) {
            JobRun.tap(progress.findViewById(R.id.bottom_layout));
            Dialog rate = ShadowDialog.getLatestDialog();
            JobRun.tap(rate.findViewById(R.id.alert_tv));
            JobRun.tap(row(rate.findViewById(R.id.recyclerView), 3));
            JobRun.tap(rate.findViewById(R.id.good));
            String expected = i == 0 ? "评价成功" : "该阶段已评价";
            AppRun.waitFor(() -> expected.equals(AppRun.toast()));
        }

        JobRun.tap(row(progress.findViewById(R.id.deliver_rv), 1).findViewById(R.id.submit_layout));
        Activity sign = AppRun.open(JobRun.routed());
        JobRun.settle();
        // The express slip's photo opens in the viewer.
        JobRun.tap(sign.findViewById(R.id.express_tv));
        assertEquals(com.luck.picture.lib.PictureExternalPreviewActivity.class.getName(), JobRun.started(sign).getComponent().getClassName());
        JobRun.tap(sign.findViewById(R.id.submit_btn));
        assertEquals(MainActivity.class.getName(), JobRun.started(sign).getComponent().getClassName());
        assertTrue(progress.isFinishing());
        assertEquals(1007, Setup.company(1803).get("outsideStatus").getAsInt());
    }

    @Test
    public void customerServiceOpensFromTheProgress() throws Exception {
        // The service opens only in the app's main process, known by /proc/<pid>/cmdline: a process of that name.
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Process appProcess = new ProcessBuilder("bash", "-c", "exec -a " + app.getApplicationInfo().processName + " cat").start();
        try {
            org.robolectric.shadows.ShadowProcess.setPid((int) appProcess.pid());
            // The first start: the licence agreed starts the service SDK.
            Activity progress = Setup.progress(AppRun.startLoggedIn(Setup.TEL), "上海青松科技服务部");
            JobRun.tap(progress.findViewById(R.id.nav_right_layout));
            assertEquals(com.qiyukf.unicorn.ui.ServiceMessageActivity.class.getName(), JobRun.started(progress).getComponent().getClassName());
        } finally {
            appProcess.destroy();
        }
    }
}
