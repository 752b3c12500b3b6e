package com.zalrara.tax.app.activity.cost;

import static com.zalrara.tax.JobRun.open;
import static com.zalrara.tax.JobRun.row;
import static com.zalrara.tax.JobRun.shows;
import static com.zalrara.tax.JobRun.tap;
import static com.zalrara.tax.JobRun.waitShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.JobRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.fragment.HomeFragment;
import com.zalrara.tax.apiserver.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Expenses: list, add, result page, detail, progress log, edit, confirm, delete, attachments, tips. */
@RunWith(RobolectricTestRunner.class)
public class CostJobsTest {

    static final String TEL = "13800000002";

    @Test
    public void addedExpenseReachesTheListItsDetailAndItsLog() {
        Activity main = AppRun.startLoggedIn(TEL);
        ApiServer s = AppRun.server();
        Activity list = open(main, JobRun.tab(main, HomeFragment.class).findViewById(R.id.ll_cost));
        assertEquals(CostListActivity.class, list.getClass());

        Activity add = open(list, list.findViewById(R.id.tvAddCost));
        assertEquals(AddCostActivity.class, add.getClass());
        row(add.findViewById(R.id.rvCostType), 1);
        tap(add.findViewById(R.id.vCompanyBg));
        tap(JobRun.popup().getContentView().findViewById(R.id.choose_btn));
        tap(add.findViewById(R.id.vExpenditureBg));
        JobRun.pickDate(2024, 6, 18);
        tap(row(add.findViewById(R.id.rvCostType), 1));
        ((EditText) add.findViewById(R.id.etAmount)).setText("128.5");
        Activity done = open(add, add.findViewById(R.id.btnSubmit));
        assertEquals(SubmitSuccessActivity.class, done.getClass());
        assertTrue(shows(done).contains("成本费用提交成功"));

        JsonObject cost = s.main.data(s.accountByTel(TEL)).getAsJsonArray("costs").get(0).getAsJsonObject();
        assertEquals(1020, cost.get("feeStatus").getAsInt());
        assertEquals("202406", cost.get("payDays").getAsString());
        waitShows(list, "128.50");
        assertTrue(shows(list).contains("杭州远帆信息咨询服务部"));

        Activity detail = open(list, row(list.findViewById(R.id.rvCost), 0).findViewById(R.id.llItem));
        waitShows(detail, "差旅费");
        assertTrue(shows(detail).contains("2024/06"));
        Activity log = open(detail, detail.findViewById(R.id.tvProgress));
        waitShows(log, "提交成本费用");
        assertTrue(shows(log).contains("李华"));
    }
}
