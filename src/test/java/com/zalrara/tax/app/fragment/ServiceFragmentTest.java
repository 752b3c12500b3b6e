/*
 * Exercises the service tab. One test taps a service row and checks that the company picker lists
 * only the eligible company, then follows the started intent into the detail screen. The other
 * test logs in an account with no company and expects an alert dialog. The static tab helper,
 * shared with PersonFragmentTest, selects a bottom-navigation item and returns the view of the
 * attached fragment of the requested type.
 */
package com.zalrara.tax.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.MainActivity;
import com.zalrara.tax.app.activity.enterprise.QfDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The service tab: the catalogue, the company picker and the service's detail; with no company, the alert. */
@RunWith(RobolectricTestRunner.class)
public class ServiceFragmentTest {

    /**
     * The always-true waitFor sits between the selection and the search so the fragment switch has
     * a chance to finish. If no attached fragment is an instance of type, the helper throws
     * AssertionError, so a wrong item id fails loudly instead of returning null.
     */
    static View tab(Activity main, int item, Class<?> type) {
        ((BottomNavigationView) main.findViewById(R.id.home_navigation_view)).setSelectedItemId(item);
        AppRun.waitFor(() -> true);
        for (androidx.fragment.app.Fragment f : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type);
    }

    @Test
    public void aServiceForAPickedCompanyOpensItsDetail() {
        Activity main = AppRun.startLoggedIn("13800000001");
        View tab = tab(main, R.id.navigation_service, ServiceFragment.class);
        // The catalogue is loaded from the server, so the row text is awaited before it is tapped.
        AppRun.waitFor(() -> AppRun.find(tab, "地址变更") != null);
        AppRun.tapRow(tab, "地址变更");
        AppRun.waitFor(() -> AppRun.popup() != null && AppRun.popup().isShowing());
        PopupWindow picker = AppRun.popup();
        // Only the established company can buy services.
        assertNotNull(AppRun.find(picker.getContentView(), "上海云杉信息技术服务部"));
        assertNull(AppRun.find(picker.getContentView(), "苏州青禾咨询服务部"));
        AppRun.tap(picker.getContentView().findViewById(R.id.choose_btn));
        // The chosen service and company travel as intent extras: serviceId as a string and
        // companyId as an int, where getIntExtra would give 0 if it were missing.
        Intent intent = AppRun.started(main);
        assertEquals("7", intent.getStringExtra("serviceId"));
        assertEquals(101, intent.getIntExtra("companyId", 0));
        // The detail screen is opened from the recorded intent itself, so it receives exactly the
        // extras the picker put there.
        Activity detail = AppRun.open(intent);
        assertEquals(QfDetailActivity.class, detail.getClass());
        // The subtitle is filled asynchronously with the service name, and the list is checked
        // only after it has appeared.
        AppRun.waitFor(() -> "地址变更".equals(AppRun.text(detail.getWindow().getDecorView(), R.id.qf_detail_subtitle)));
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.qf_detail_list)).getAdapter().getItemCount());
    }

    @Test
    public void withoutACompanyTheUserIsAskedToSetOneUp() {
        // Logs in an account with no company and opens MainActivity directly instead of through
        // startLoggedIn.
        AppRun.login("13800000998");
        Activity main = AppRun.open(new Intent(MainApplication.getContext(), MainActivity.class));
        View tab = tab(main, R.id.navigation_service, ServiceFragment.class);
        AppRun.waitFor(() -> AppRun.find(tab, "公司注销") != null);
        AppRun.tapRow(tab, "公司注销");
        // Tapping a service with no company must show a dialog asking the user to set up a company
        // first, not the picker.
        AppRun.dialog("请先设立公司");
    }
}
