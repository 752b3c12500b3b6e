/*
 * Drives the person tab of a logged-in main screen. It checks that the header shows the login
 * phone and taps each row, comparing the class of the activity started after the tap with the
 * expected screen. Last, it opens online service and checks that its popup lists a company. Tab
 * lookup comes from ServiceFragmentTest.tab, and AppRun supplies the login, the taps, the popups
 * and the record of started intents.
 */
package com.zalrara.tax.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.person.MyAddressActivity;
import com.zalrara.tax.app.activity.person.MyInfoActivity;
import com.zalrara.tax.app.activity.person.MyWalletActivity;
import com.zalrara.tax.app.activity.person.PhoneVerifiedActivity;
import com.zalrara.tax.app.activity.person.PublicRechargeActivity;
import com.zalrara.tax.app.activity.person.SettingActivity;
import com.zalrara.tax.app.activity.feedback.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mine tab: the profile and its rows to the person screens and customer service. */
@RunWith(RobolectricTestRunner.class)
public class PersonFragmentTest {

    @Test
    public void rowsOpenThePersonScreens() {
        Activity main = AppRun.startLoggedIn("13800000001");
        // Switches the bottom navigation to the person item and gets the PersonFragment's root
        // view, so every lookup below searches only this tab.
        View tab = ServiceFragmentTest.tab(main, R.id.navigation_person, PersonFragment.class);
        assertEquals("13800000001", AppRun.text(tab, R.id.name_tv));
        // rows and screens are parallel arrays: row i must open screens[i], so a new row needs its
        // activity at the same index in screens.
        int[] rows = {R.id.edit_img, R.id.mine_address, R.id.mine_public, R.id.mine_settings, R.id.mine_wallet};
        Class<?>[] screens = {MyInfoActivity.class, MyAddressActivity.class, PublicRechargeActivity.class,
                SettingActivity.class, MyWalletActivity.class};
        for (int i = 0; i < rows.length; i++) {
            AppRun.tap(tab.findViewById(rows[i]));
            // Each row is checked right after its tap, before the next tap, so every assertion
            // reads the intent that tap produced.
            assertEquals(screens[i].getName(), AppRun.started(main).getComponent().getClassName());
        }
        // These two go through the router.
        AppRun.tap(tab.findViewById(R.id.mine_feedback));
        assertEquals(FeedbackActivity.class.getName(), AppRun.started(main).getComponent().getClassName());
        AppRun.tap(tab.findViewById(R.id.mine_verified));
        assertEquals(PhoneVerifiedActivity.class.getName(), AppRun.started(main).getComponent().getClassName());

        AppRun.tap(tab.findViewById(R.id.mine_online_service));
        // The online-service popup appears after the tap rather than at once, so the test waits
        // until it exists and is showing before reading its content.
        AppRun.waitFor(() -> AppRun.popup() != null && AppRun.popup().isShowing());
        assertNotNull(AppRun.find(AppRun.popup().getContentView(), "苏州青禾咨询服务部"));
    }
}
