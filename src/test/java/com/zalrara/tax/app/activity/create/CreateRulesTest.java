package com.zalrara.tax.app.activity.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.JobRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.ResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** What the creation chain refuses: no industry, a full start week, more than ten names, a plan without names. */
@Config(qualifiers = "w360dp-h800dp")
@RunWith(RobolectricTestRunner.class)
public class CreateRulesTest {

    @Test
    public void noIndustryAFullWeekTooManyOrNoNamesGoNoFurther() {
        Activity progress = ParkNamingTest.submitted("上海青松科技服务部");
        Activity business = AppRun.open(new Intent(progress, ChooseBusinessActivity.class));
        ParkNamingTest.waitShows(business, "软件开发");
        JobRun.tap(business.findViewById(R.id.confirm_btn));
        assertEquals("请选择行业", AppRun.toast());

        Activity park = AppRun.open(new Intent(progress, ParkDetailActivity.class)
                .putExtra("epId", 501).putExtra("firstIndustryId", 1).putExtra("secondIndustryId", 11));
        RecyclerView weeks = park.findViewById(R.id.pd_date);
        JobRun.tap(ParkNamingTest.row(weeks, 1));
        ParkNamingTest.row(weeks, 1);
        JobRun.tap(park.findViewById(R.id.pd_submit));
        assertEquals(ResultActivity.class.getName(), JobRun.started(park).getComponent().getClassName());

        JobRun.tap(ParkNamingTest.row(weeks, 0));
        ParkNamingTest.row(weeks, 0);
        JobRun.tap(park.findViewById(R.id.pd_submit));
        Activity naming = AppRun.open(JobRun.routed());
        // Five random names, five more after a refresh: a custom name is then one too many.
        RecyclerView names = naming.findViewById(R.id.name_rv);
        for (int round = 0; round < 2; round++) {
            ParkNamingTest.row(names, 4);
            for (int i = 0; i < 5; i++) {
                JobRun.tap(ParkNamingTest.row(names, i));
            }
            if (round == 0) {
                JobRun.tap(naming.findViewById(R.id.naming_refresh_tv));
            }
        }
        EditText custom = ParkNamingTest.row(naming.findViewById(R.id.edit_name_rv), 0).findViewById(R.id.name_edit);
        custom.setText("松柏");
        JobRun.settle();
        assertEquals("选填公司名称已到达10个", AppRun.toast());
        assertEquals("", custom.getText().toString());
        // Unpicked again, no name is left: the plan is refused and the result says so.
        for (int i = 0; i < 5; i++) {
            JobRun.tap(ParkNamingTest.row(names, i));
        }
        JobRun.tap(naming.findViewById(R.id.choose_layout));
        Activity chosen = AppRun.open(JobRun.routed());
        RecyclerView randoms = chosen.findViewById(R.id.recyclerView3);
        while (randoms.getAdapter().getItemCount() > 0) {
            JobRun.tap(ParkNamingTest.row(randoms, 0));
        }
        chosen.onBackPressed();
        Activity licence = JobRun.open(naming, naming.findViewById(R.id.next_layout));
        Activity result = JobRun.open(licence, licence.findViewById(R.id.submit_btn));
        assertEquals("请填写拟设立公司名称", AppRun.toast());
        assertTrue(JobRun.shows(result).contains("设立资料提交失败"));
    }
}
