/*
 * Follows the home tab's set-up preview across its screens: a confirm dialog, the category, an
 * industry, a park and its weeks, then the naming step with the preview's extras. The first test
 * takes a park's first week through to naming. The second shows that confirming with no industry
 * is refused, and that the second week ends on the result screen instead.
 */
package com.zalrara.tax.app.activity.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListView;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.ResultActivity;
import com.zalrara.tax.app.activity.company.Hub;
import com.zalrara.tax.app.activity.create.NamingActivity;
import com.zalrara.tax.app.activity.create.ParkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The set-up preview from the home tab: category, industry, park, start week, then the naming step. */
@RunWith(RobolectricTestRunner.class)
public class PreviewChooseBusinessActivityTest {

    @Test
    public void industryParkAndWeekLeadToNaming() {
        Activity main = Hub.main();
        Hub.later();
        main.findViewById(R.id.park_preview).performClick();
        Hub.tapId(R.id.confirm_txt);
        Activity sorts = AppRun.next(main);
        Hub.tap(sorts, "个体工商户");
        Activity business = AppRun.next(sorts);
        assertEquals(PreviewChooseBusinessActivity.class, business.getClass());
        // Both a group and one of its items must show before the list is clicked.
        Hub.until(() -> Hub.shows(business).contains("信息技术") && Hub.shows(business).contains("软件开发"));

        ExpandableListView groups = business.findViewById(R.id.right_rv);
        // Position 0 of the expandable list is clicked to choose an industry, which the confirm
        // button needs.
        groups.performItemClick(groups.getChildAt(0), 0, 0);
        Hub.later();
        business.findViewById(R.id.confirm_btn).performClick();
        Activity parks = AppRun.next(business);
        assertEquals(ParkActivity.class, parks.getClass());
        Hub.tap(parks, "临港园区");
        Activity park = AppRun.next(parks);
        assertEquals(PreviewParkDetailActivity.class, park.getClass());
        Hub.until(() -> Hub.shows(park).contains("上海临港园区") && Hub.shows(park).contains("第一周"));
        // Before submitting, the park detail shows its full name, the first week and a 50% figure.
        assertTrue(Hub.shows(park).contains("50%"));

        Hub.later();
        park.findViewById(R.id.pd_submit).performClick();
        // Submitting opens naming as a preview, passing on epId 501 and name config 71.
        Intent naming = AppRun.next(park).getIntent();
        assertEquals(NamingActivity.class.getName(), naming.getComponent().getClassName());
        assertTrue(naming.getBooleanExtra("isPreview", false));
        assertEquals(501, naming.getIntExtra("epId", 0));
        assertEquals(71, naming.getIntExtra("epCompanyNameConfigId", 0));
    }

    @Test
    public void noIndustryOrAFullWeekGoesNoFurther() {
        Activity main = Hub.main();
        Hub.later();
        main.findViewById(R.id.park_preview).performClick();
        Hub.tapId(R.id.confirm_txt);
        Activity sorts = AppRun.next(main);
        Hub.tap(sorts, "个体工商户");
        Activity business = AppRun.next(sorts);
        Hub.until(() -> Hub.shows(business).contains("软件开发"));
        Hub.later();
        business.findViewById(R.id.confirm_btn).performClick();
        // Confirming with no industry gives a toast asking for one and stays on this screen.
        assertEquals("请选择行业", Hub.toast());

        ExpandableListView groups = business.findViewById(R.id.right_rv);
        groups.performItemClick(groups.getChildAt(0), 0, 0);
        Hub.later();
        business.findViewById(R.id.confirm_btn).performClick();
        Activity parks = AppRun.next(business);
        Hub.tap(parks, "临港园区");
        Activity park = AppRun.next(parks);
        // Choosing the second week instead leads to the result screen, not to naming.
        Hub.tap(park, "第二周");
        Hub.later();
        park.findViewById(R.id.pd_submit).performClick();
        assertEquals(ResultActivity.class, AppRun.next(park).getClass());
    }
}
