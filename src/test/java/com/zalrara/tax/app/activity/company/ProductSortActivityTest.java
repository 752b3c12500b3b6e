/*
 * Checks the route to buying for a new company. On the company tab's first page, the bottom-right
 * button opens a choice dialog. Confirming that dialog opens ProductSortActivity with the
 * categories of the chosen customer type. The default type lists 个体工商户, whose set-up packages
 * offer a number that starts a dial intent. Picking wx_radio instead lists other categories, where
 * one starts nothing when tapped and another lists its own packages.
 */
package com.zalrara.tax.app.activity.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A new company from the company tab: the categories of the customer type, then the set-up packages, bought by phone. */
@RunWith(RobolectricTestRunner.class)
public class ProductSortActivityTest {

    @Test
    public void categoryLeadsToSetUpPackagesBoughtByPhone() {
        Activity main = Hub.main();
        Hub.later();
        // The tab's first page is the one for a new company.
        android.view.View tab = Hub.companyTab(main);
        // The pager is switched only after the seeded company shows, so that its pages are in
        // place.
        Hub.until(() -> Hub.shows().contains(Hub.YUNSHAN));
        ((androidx.viewpager.widget.ViewPager) tab.findViewById(R.id.company_pager)).setCurrentItem(0);
        // Idling past the double-tap guard lets the button click that follows count.
        Hub.later();
        tab.findViewById(R.id.bottom_right_btn).performClick();
        Hub.tapId(R.id.confirm_txt);
        Activity sorts = AppRun.next(main);
        assertEquals(ProductSortActivity.class, sorts.getClass());
        Hub.until(() -> Hub.shows(sorts).contains("个体工商户"));
        assertTrue(Hub.shows(sorts).contains("综合税负低至1%"));

        Hub.tap(sorts, "个体工商户");
        Activity packages = AppRun.next(sorts);
        Hub.until(() -> Hub.shows(packages).contains("套餐02") && Hub.shows(packages).contains("个独套餐·年度版"));
        assertTrue(Hub.shows(packages).contains("新设立"));
        // Only new set-up packages are listed here, none for renewal.
        assertTrue(!Hub.shows(packages).contains("续费"));
        Hub.tap(packages, "如需购买，请致电：400-000-0000");
        // ACTION_DIAL opens the dialer without placing a call, and the tel URI carries the shown
        // number without its dashes.
        Intent dial = shadowOf(packages).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    @Test
    public void theOtherCustomerTypeListsItsCategoriesAndOneToComeIsInert() {
        Activity main = Hub.main();
        Hub.later();
        android.view.View tab = Hub.companyTab(main);
        Hub.until(() -> Hub.shows().contains(Hub.YUNSHAN));
        ((androidx.viewpager.widget.ViewPager) tab.findViewById(R.id.company_pager)).setCurrentItem(0);
        Hub.later();
        tab.findViewById(R.id.bottom_right_btn).performClick();
        // wx_radio picks the other customer type before the dialog is confirmed.
        Hub.tapId(R.id.wx_radio);
        Hub.tapId(R.id.confirm_txt);
        Activity sorts = AppRun.next(main);
        Hub.until(() -> Hub.shows(sorts).contains("有限责任公司"));
        assertFalse(Hub.shows(sorts).contains("个体工商户"));
        Hub.tap(sorts, "有限责任公司");
        // A category still to come is inert: tapping it starts no screen, so no start is recorded.
        assertNull(shadowOf(sorts).getNextStartedActivity());

        Hub.tap(sorts, "个人独资企业");
        Activity packages = AppRun.next(sorts);
        Hub.until(() -> Hub.shows(packages).contains("个独套餐·年度版"));
        // This category's packages differ from those of 个体工商户, so 套餐02 is absent.
        assertFalse(Hub.shows(packages).contains("套餐02"));
    }
}
