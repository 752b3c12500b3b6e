package com.zalrara.tax.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.notification.CompanyMsgActivity;
import com.zalrara.tax.app.activity.user.LoginActivity;
import com.zalrara.tax.app.fragment.CompanyFragment;
import com.zalrara.tax.app.fragment.HomeFragment;
import com.zalrara.tax.app.fragment.PersonFragment;
import com.zalrara.tax.app.fragment.ServiceFragment;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.constants.HttpParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tab shell: its four tabs with their data, the way back home, and the redirect of a link or push. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The account every test here logs in with; the person tab's name_tv shows exactly this
     * number.
     */
    static final String TEL = "13800000001";

    /**
     * Returns the first added fragment that is an instance of type, or throws AssertionError when
     * none is added. main must be a MainActivity, because it is cast.
     */
    static <T extends Fragment> T fragment(Activity main, Class<T> type) {
        AppRun.waitFor(() -> true);
        for (Fragment f : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type + " not added");
    }

    @Test
    public void tabsShowTheirDataAndGoHomeReturnsToTheFirstTab() {
        Activity main = AppRun.startLoggedIn(TEL);
        assertEquals(MainActivity.class, main.getClass());
        View home = fragment(main, HomeFragment.class).getView();
        // Each wait holds until server data has filled the home view, here one line of text and
        // three counters that must read "2".
        AppRun.waitFor(() -> AppRun.texts(home).contains("您有一次免费的工商年报服务可用"));
        AppRun.waitFor(() -> "2".equals(AppRun.text(home, R.id.tvRemindNum)));
        AppRun.waitFor(() -> "2".equals(AppRun.text(home, R.id.tvCostNum)));
        AppRun.waitFor(() -> "2".equals(AppRun.text(home, R.id.mine_order_num_tv)));

        // Kept so that the selected item can be checked after returning from the result page.
        BottomNavigationView nav = main.findViewById(R.id.home_navigation_view);
        tapTab(main, R.id.navigation_company, "企业");
        View company = fragment(main, CompanyFragment.class).getView();
        AppRun.waitFor(() -> AppRun.texts(company).contains("苏州青禾咨询服务部"));
        tapTab(main, R.id.navigation_service, "服务");
        View service = fragment(main, ServiceFragment.class).getView();
        AppRun.waitFor(() -> AppRun.texts(service).contains("公司注销"));
        tapTab(main, R.id.navigation_person, "我的");
        View person = fragment(main, PersonFragment.class).getView();
        assertEquals(TEL, AppRun.text(person, R.id.name_tv));
        // The shell hides fragments instead of removing them. HomeFragment is still found while
        // another tab shows, and its hidden flag tells which tab is current.
        assertTrue(fragment(main, HomeFragment.class).isHidden());
        tapTab(main, R.id.navigation_home, "首页");
        assertFalse(fragment(main, HomeFragment.class).isHidden());
        tapTab(main, R.id.navigation_person, "我的");

        // A result page's "回到首页" brings the shell back to its first tab.
        ResultActivity.startPay(main, true);
        Activity result = AppRun.next(main);
        AppRun.touch(result.findViewById(R.id.result_go_home_text));
        AppRun.waitFor(() -> !fragment(main, HomeFragment.class).isHidden());
        assertEquals(R.id.navigation_home, nav.getSelectedItemId());
        assertTrue(fragment(main, PersonFragment.class).isHidden());
        // Besides switching tabs, the go-home leads from the result screen back to MainActivity.
        assertEquals(MainActivity.class, AppRun.next(result).getClass());
    }

    /**
     * Taps the bottom tab of id as a user does: its label, readable against the bar (contrast of at least 3:1), and
     * its icon are shown before it is chosen.
     */
    private static void tapTab(Activity main, int id, String label) {
        // The tab item shows either its small or its large label; the small one is used unless it
        // is hidden.
        View item = main.findViewById(id);
        android.widget.TextView shown = item.findViewById(R.id.smallLabel);
        if (!shown.isShown()) {
            shown = item.findViewById(R.id.largeLabel);
        }
        assertEquals(label, shown.getText().toString());
        // The bar draws its background as a shape whose fill, if it has none, is black.
        android.content.res.ColorStateList fill = ((com.google.android.material.shape.MaterialShapeDrawable)
                main.findViewById(R.id.home_navigation_view).getBackground()).getFillColor();
        // ColorUtils.calculateContrast returns a ratio from 1 to 21. White text on the default
        // black fill, for example, gives 21, which passes the threshold of 3.
        int barColor = fill == null ? android.graphics.Color.BLACK : fill.getDefaultColor();
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(shown.getCurrentTextColor(), barColor) >= 3);
        android.widget.ImageView icon = item.findViewById(R.id.icon);
        // The icon counts as shown only with a drawable and a laid-out size above zero in both
        // directions.
        assertTrue(icon.getDrawable() != null && icon.getWidth() > 0 && icon.getHeight() > 0);
        AppRun.touch(item);
    }

    private static Intent link(String query) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("jsb://open?" + query), MainApplication.getContext(), MainActivity.class);
    }

    @Test
    public void linkOpensItsPageAtOnceOrOnceAfterLogin() {
        String userId = AppRun.login(TEL).userId;
        Activity main = AppRun.open(link("type=1001&parameter=P7"));
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // For type 1001 the page is the html base plus "renew?parameter=P7&userId=" and the user
        // id. Type 1002, below, uses "products" instead.
        assertEquals(HttpParam.getHtmlUrl() + "renew?parameter=P7&userId=" + userId, web.getStringExtra("webUrl"));

        // Logged out: login first, then the next main screen opens the page, once.
        UserManager.getInstance().loginOut();
        main = AppRun.open(link("type=1002&parameter=P8"));
        // When logged out, the first activity started is LoginActivity, and the link waits until
        // after login.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        userId = AppRun.login(TEL).userId;
        main = AppRun.open(new Intent(MainApplication.getContext(), MainActivity.class));
        web = shadowOf(main).getNextStartedActivity();
        assertEquals(HttpParam.getHtmlUrl() + "products?parameter=P8&userId=" + userId, web.getStringExtra("webUrl"));
        // A second MainActivity starts nothing, so the pending link is used only once.
        assertNull(shadowOf(AppRun.open(new Intent(MainApplication.getContext(), MainActivity.class))).getNextStartedActivity());

        UserManager.getInstance().loginOut();
        main = AppRun.open(link("type=1003&parameter=103"));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        AppRun.login(TEL);
        Intent messages = shadowOf(AppRun.open(new Intent(MainApplication.getContext(), MainActivity.class))).getNextStartedActivity();
        assertEquals(CompanyMsgActivity.class.getName(), messages.getComponent().getClassName());
        // For type 1003 the parameter is read as a number and passed as company_id, together with
        // the is_from_msg flag.
        assertEquals(103, messages.getIntExtra("company_id", 0));
        assertTrue(messages.getBooleanExtra("is_from_msg", false));
        assertNull(shadowOf(AppRun.open(new Intent(MainApplication.getContext(), MainActivity.class))).getNextStartedActivity());

        // A link without a type, of another type, or with a message id that is no number only opens the main screen.
        assertNull(shadowOf(AppRun.open(link("parameter=P9"))).getNextStartedActivity());
        assertNull(shadowOf(AppRun.open(link("type=1009&parameter=P9"))).getNextStartedActivity());
        // A type 1003 link whose parameter is not a number starts nothing, as do links with no
        // type or an unknown type.
        assertNull(shadowOf(AppRun.open(link("type=1003&parameter=P9"))).getNextStartedActivity());
    }

    @Test
    public void notificationsOffAreOfferedAndBackTwiceLeaves() {
        AppRun.login(TEL);
        android.app.NotificationManager notifications =
                (android.app.NotificationManager) MainApplication.getContext().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // Turning notifications off makes MainActivity offer the dialog on start.
        shadowOf(notifications).setNotificationsEnabled(false);
        Activity main = AppRun.open(new Intent(MainApplication.getContext(), MainActivity.class));
        AppRun.tap(AppRun.dialog("开启通知可了解更多内容").findViewById(R.id.right_txt));
        // The dialog's right button opens the system's app notification settings, which is checked
        // by the intent's action.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", AppRun.started(main).getAction());

        android.view.KeyEvent back = new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK);
        // The first back press only shows the toast; the second, with no looper time passing in
        // between, finishes the screen.
        main.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", AppRun.toast());
        assertFalse(main.isFinishing());
        main.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }
}
