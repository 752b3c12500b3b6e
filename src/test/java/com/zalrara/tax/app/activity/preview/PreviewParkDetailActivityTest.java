/*
 * Walks the preview to the 西咸 park, whose week has no note, and checks its detail. It looks at the
 * park and week names, the industry dialog's line, and the packages screen that the buy button
 * opens with its contact line.
 */
package com.zalrara.tax.app.activity.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ExpandableListView;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.company.Hub;
import com.zalrara.tax.app.activity.company.ServiceProductActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A park of the preview whose week has no note: its weeks, the industry and invoice items, the packages to buy. */
@RunWith(RobolectricTestRunner.class)
public class PreviewParkDetailActivityTest {

    @Test
    public void parkShowsItsWeeksAndIndustryAndLeadsToThePackages() {
        Activity main = Hub.main();
        Hub.later();
        main.findViewById(R.id.park_preview).performClick();
        Hub.tapId(R.id.confirm_txt);
        Activity sorts = AppRun.next(main);
        Hub.tap(sorts, "个体工商户");
        Activity business = AppRun.next(sorts);
        // This time the 商务服务 category is chosen, so that 企业管理咨询 appears among the industries.
        Hub.tap(business, "商务服务");
        Hub.until(() -> Hub.shows(business).contains("企业管理咨询"));
        ExpandableListView groups = business.findViewById(R.id.right_rv);
        groups.performItemClick(groups.getChildAt(0), 0, 0);
        Hub.later();
        business.findViewById(R.id.confirm_btn).performClick();
        Activity parks = AppRun.next(business);
        Hub.tap(parks, "西咸园区");
        Activity park = AppRun.next(parks);
        assertEquals(PreviewParkDetailActivity.class, park.getClass());
        // The week's note-less name shows whole.
        Hub.until(() -> Hub.shows(park).contains("陕西西咸园区") && Hub.shows(park).contains("第一周"));

        Hub.later();
        // JobRun.settle runs before tapping industry_ll, whose dialog text is then read from that
        // dialog's window.
        com.zalrara.tax.JobRun.settle();
        park.findViewById(R.id.industry_ll).performClick();
        // The industry line joins its parts with " | " and ends in an empty last part.
        assertTrue(AppRun.texts(AppRun.dialog("企业管理咨询").getWindow().getDecorView()).contains("企业管理咨询 | 管理咨询 | "));

        Hub.later();
        park.findViewById(R.id.buy_btn).performClick();
        Activity packages = AppRun.next(park);
        assertEquals(ServiceProductActivity.class, packages.getClass());
        Hub.until(() -> Hub.shows(packages).contains("新设立"));
        // The packages screen lists 新设立 and the phone line to call to buy.
        assertTrue(Hub.shows(packages).contains("如需购买，请致电：400-000-0000"));
    }
}
