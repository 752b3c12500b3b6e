package com.zalrara.tax.app.activity.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.setup.SetUpNamingActivity;
import com.zalrara.tax.utils.SharedUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Creating the company: industry, park and start week, then the name candidates. */
@RunWith(RobolectricTestRunner.class)
public class CreateCompanyTest {

    @Test
    public void industryThenParkAndWeekLeadToNameCandidates() {
        LegalPersonTest.start("13800000021", 1002);
        Activity business = AppRun.open(new Intent(MainApplication.getContext(), ChooseBusinessActivity.class));
        View screen = business.getWindow().getDecorView();
        // The industries are tapped where the screen shows them: another first level, back, then a second level.
        ParkNamingTest.waitShows(business, "软件开发");
        AppRun.touch(AppRun.find(screen, "商务服务"));
        ParkNamingTest.waitShows(business, "企业管理咨询");
        AppRun.touch(AppRun.find(screen, "信息技术"));
        ParkNamingTest.waitShows(business, "软件开发");
        AppRun.touch(AppRun.find(screen, "软件开发"));
        // Chosen, it shows its goods.
        ParkNamingTest.waitShows(business, "软件服务");

        Activity parks = LegalPersonTest.tap(business, R.id.confirm_btn);
        RecyclerView list = parks.findViewById(R.id.park_rv);
        // 软件开发 (11) is taken only by the Shanghai park.
        AppRun.waitFor(() -> AppRun.texts(list).contains("临港园区"));
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Activity detail = AppRun.next(parks);
        AppRun.waitFor(() -> AppRun.texts(detail.getWindow().getDecorView()).contains("上海临港园区"));
        // The first week with places is preselected when its row shows.
        AppRun.waitFor(() -> "8001".equals(SharedUtil.getString(detail, "weekStartId")));
        // The scope entry opens the park's business scopes.
        assertTrue(LegalPersonTest.tap(detail, R.id.rl_park_select_type) instanceof SelectRangeActivity);
        Activity naming = LegalPersonTest.tap(detail, R.id.pd_submit);
        assertTrue(naming instanceof SetUpNamingActivity);
        AppRun.waitFor(() -> AppRun.texts(naming.getWindow().getDecorView()).contains("上海"));
        assertTrue(AppRun.texts(naming.getWindow().getDecorView()).contains("科技有限公司"));
    }
}
