package com.zalrara.tax.app.activity.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListView;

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
        ExpandableListView right = business.findViewById(R.id.right_rv);
        AppRun.waitFor(() -> right.getExpandableListAdapter() != null && right.getExpandableListAdapter().getGroupCount() == 2);
        right.performItemClick(null, 0, 0);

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
        Activity naming = LegalPersonTest.tap(detail, R.id.pd_submit);
        assertTrue(naming instanceof SetUpNamingActivity);
        AppRun.waitFor(() -> AppRun.texts(naming.getWindow().getDecorView()).contains("上海"));
        assertTrue(AppRun.texts(naming.getWindow().getDecorView()).contains("科技有限公司"));
    }
}
