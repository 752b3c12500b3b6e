/*
 * Tests the shop service screens reached from the main screen's service tab. Each path selects the
 * tab, taps a service by its name, confirms the company popup with choose_btn, then waits until
 * the detail shows a SKU. Hub.later() is called before each tap that leads to another screen or
 * popup. The tests check a wallet purchase ending on the success screen, a purchase choosing
 * zfb_radio ending on the failure screen with the detail closed, and a cancellation service that
 * offers no purchase but dials the hotline.
 */
package com.zalrara.tax.app.activity.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.company.Hub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A shop service from the service tab: company picked, its SKUs and notice, bought from the wallet. */
@RunWith(RobolectricTestRunner.class)
public class QfDetailActivityTest {

    @Test
    public void serviceBoughtFromTheWalletForTheChosenCompany() {
        Activity main = Hub.main();
        ((BottomNavigationView) main.findViewById(R.id.home_navigation_view)).setSelectedItemId(R.id.navigation_service);
        Hub.later();
        Hub.tap(main, "地址变更");
        Hub.tapId(R.id.choose_btn);
        Activity detail = AppRun.next(main);
        assertEquals(QfDetailActivity.class, detail.getClass());
        // Waiting for both the SKU name and its price text shows the detail has loaded.
        Hub.until(() -> Hub.shows(detail).contains("同区变更") && Hub.shows(detail).contains("¥800 |"));

        Hub.later();
        detail.findViewById(R.id.qf_detail_notice).performClick();
        Activity notice = AppRun.next(detail);
        assertEquals(QfNoticeActivity.class, notice.getClass());
        Hub.until(() -> Hub.shows(notice).contains("新地址租赁合同"));

        Hub.later();
        detail.findViewById(R.id.qf_detail_buy).performClick();
        // No payment option is tapped before confirming, unlike the test below that taps zfb_radio
        // first.
        Hub.tapId(R.id.choose_btn);
        Activity result = AppRun.next(detail);
        assertEquals(QfPayResultActivity.class, result.getClass());
        assertTrue(Hub.shows(result).contains("购买成功"));
    }

    /** The service of the name, from the service tab, for the company first offered; its detail once loaded. */
    static Activity service(String name, String sku) {
        Activity main = Hub.main();
        ((BottomNavigationView) main.findViewById(R.id.home_navigation_view)).setSelectedItemId(R.id.navigation_service);
        Hub.later();
        Hub.tap(main, name);
        Hub.tapId(R.id.choose_btn);
        Activity detail = AppRun.next(main);
        // The SKU text appears only once the detail has loaded, so callers get a filled screen.
        Hub.until(() -> Hub.shows(detail).contains(sku));
        return detail;
    }

    @Test
    public void anOrderNotPaidByAlipayEndsFailed() {
        Activity detail = service("地址变更", "同区变更");
        Hub.later();
        detail.findViewById(R.id.qf_detail_buy).performClick();
        // With zfb_radio chosen, the order ends on the result screen showing "购买失败".
        Hub.tapId(R.id.zfb_radio);
        Hub.tapId(R.id.choose_btn);
        Activity result = AppRun.next(detail);
        assertEquals(QfPayResultActivity.class, result.getClass());
        assertTrue(Hub.shows(result).contains("购买失败"));
        // Reaching the result also closes the detail screen.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void cancellationIsNotBoughtHereAndTheHotlineDials() {
        Activity detail = service("公司注销", "简易注销");
        // A cancellation service hides the buy button and shows its alert text instead.
        assertFalse(detail.findViewById(R.id.qf_detail_buy).isShown());
        assertTrue(detail.findViewById(R.id.logout_alert_tv).isShown());

        Hub.later();
        detail.findViewById(R.id.nav_right_layout).performClick();
        Hub.answer(R.id.right_txt);
        // After the dialog is answered with its right button, the next started activity carries
        // the hotline as a tel: address.
        assertEquals("tel:400-000-0000", shadowOf(detail).getNextStartedActivity().getDataString());
    }
}
