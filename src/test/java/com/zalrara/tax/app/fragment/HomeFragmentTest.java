/*
 * These tests cover the home fragment of MainActivity against the fake server: the reminder
 * carousel, the shortcut buttons, the unread dot, the one-time letter prompt, and the order and
 * cost counts. home finds the fragment's view, and reminder finds a carousel card by its text.
 * Some tests open MainActivity a second time in the same test; the server keeps what the first
 * visit recorded, so things marked as read or prompted must stay quiet on the second visit.
 */
package com.zalrara.tax.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.MainActivity;
import com.zalrara.tax.app.activity.WebActivity;
import com.zalrara.tax.app.activity.company.ProductSortActivity;
import com.zalrara.tax.app.activity.cost.CostListActivity;
import com.zalrara.tax.app.activity.cost.ReminderInfoActivity;
import com.zalrara.tax.app.activity.cost.ReminderListActivity;
import com.zalrara.tax.app.activity.notification.NotificationEntryActivity;
import com.zalrara.tax.app.activity.person.MyInvoiceActivity;
import com.zalrara.tax.app.activity.person.MyOrderActivity;
import com.zalrara.tax.app.activity.person.ServiceListActivity;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.apiserver.ApiServer;
import com.zalrara.tax.constants.HttpParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home dashboard: reminders, shortcuts, the unread dot, the letter prompt, the cost card. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private static final String TEL = "13800000001";

    public static View home(Activity main) {
        for (androidx.fragment.app.Fragment f : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no home");
    }

    /** The reminder card of the carousel that shows text. */
    private static View reminder(View home, String text) {
        // Only the pages the carousel has created are searched, and the clickable part of the
        // matching page is returned.
        ViewGroup pager = home.findViewById(R.id.vpBanner);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (AppRun.texts(pager.getChildAt(i)).contains(text)) {
                return pager.getChildAt(i).findViewById(R.id.clItem);
            }
        }
        throw new AssertionError("no reminder " + text);
    }

    @Test
    public void remindersAndShortcutsOpenTheirScreens() {
        Activity main = AppRun.startLoggedIn(TEL);
        View home = home(main);
        // The contract reminder's text appearing shows the reminders have loaded.
        AppRun.waitFor(() -> AppRun.texts(home).contains("服务协议即将到期"));

        AppRun.tap(reminder(home, "您有一次免费的工商年报服务可用"));
        Intent info = AppRun.started(main);
        assertEquals(ReminderInfoActivity.class.getName(), info.getComponent().getClassName());
        // The free-service reminder opens a page built from the HTML base URL and message 501, for
        // company 101.
        assertEquals(HttpParam.getHtmlUrl() + "notify/freeServiceTips?msgId=501", info.getStringExtra("url"));
        assertEquals("上海云杉信息技术服务部", info.getStringExtra("companyName"));
        assertEquals(101, info.getIntExtra("companyId", 0));

        AppRun.tap(reminder(home, "服务协议即将到期"));
        Intent contract = AppRun.started(main);
        assertEquals(WebActivity.class.getName(), contract.getComponent().getClassName());
        // The contract reminder opens from the base URL instead, with contract 502 in the path.
        assertEquals(HttpParam.getBaseUrl() + "h5/contract/502", contract.getStringExtra("webUrl"));

        AppRun.tap(home.findViewById(R.id.viewAllReminder));
        Intent all = AppRun.started(main);
        assertEquals(ReminderListActivity.class.getName(), all.getComponent().getClassName());
        assertEquals(1001, all.getIntExtra("flag", 0));
        AppRun.tap(home.findViewById(R.id.ll_cost));
        assertEquals(CostListActivity.class.getName(), AppRun.started(main).getComponent().getClassName());
        // The two arrays run in parallel, so index i pairs each shortcut with the screen it must
        // open.
        int[] shortcuts = {R.id.home_my_invoice_layout, R.id.home_my_order_layout, R.id.home_quick_service};
        Class<?>[] screens = {MyInvoiceActivity.class, MyOrderActivity.class, ServiceListActivity.class};
        for (int i = 0; i < shortcuts.length; i++) {
            AppRun.tap(home.findViewById(shortcuts[i]));
            assertEquals(screens[i].getName(), AppRun.started(main).getComponent().getClassName());
        }
        AppRun.tap(home.findViewById(R.id.home_quick_question));
        AppRun.tap(AppRun.dialog("商务咨询").findViewById(R.id.right_txt));
        // Confirming the consult dialog dials the support number through a tel: URI.
        assertEquals("tel:" + main.getString(R.string.tips_phone), AppRun.started(main).getDataString());
        // The park preview: the company types explained by the server, then the products of the chosen type.
        AppRun.tap(home.findViewById(R.id.park_preview));
        // The dialog is found by a line of the type explanations that the server sends.
        Dialog types = AppRun.dialog("个人独资企业：投资人以个人财产承担责任");
        AppRun.tap(types.findViewById(R.id.confirm_txt));
        Intent preview = AppRun.started(main);
        assertEquals(ProductSortActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(preview.getBooleanExtra("isPreview", false));

        // Customer service: pick one of the user's companies for the service (its screen opens only in the app's
        // own process, which the JVM is not).
        AppRun.tap(home.findViewById(R.id.home_quick_customer));
        PopupWindow picker = AppRun.popup();
        assertNotNull(AppRun.find(picker.getContentView(), "上海云杉信息技术服务部"));
        // The picker lists 云杉 but not 木棉, so it does not offer every one of the user's companies.
        assertNull(AppRun.find(picker.getContentView(), "上海木棉设计工作室"));
        AppRun.tap(picker.getContentView().findViewById(R.id.choose_btn));
        assertFalse(picker.isShowing());
        // No launch-failure toast may follow the choice.
        assertNotEquals("启动失败-1", AppRun.toast());
    }

    @Test
    public void unreadDotClearsWhenNotificationsOpenAndTheLetterIsPromptedOnce() {
        Activity main = AppRun.startLoggedIn(TEL);
        View home = home(main);
        View dot = home.findViewById(R.id.red_point_view);
        // The dot appears once the unread count loads, and the letter prompt comes up at the same
        // start.
        AppRun.waitFor(() -> dot.getVisibility() == View.VISIBLE);
        Dialog letter = AppRun.dialog("去看看");
        assertNotNull(letter);
        AppRun.tap(letter.findViewById(R.id.right_txt));
        Intent page = AppRun.started(main);
        // The letter opens a page built from the HTML base URL and the user's id.
        assertEquals(HttpParam.getHtmlUrl() + "notify/newFunction?userId=" + UserManager.getInstance().getUser().getUserId(),
                page.getStringExtra("webUrl"));

        AppRun.tap(home.findViewById(R.id.notification_layout));
        assertEquals(NotificationEntryActivity.class.getName(), AppRun.started(main).getComponent().getClassName());
        // The dot goes as soon as the notifications screen is opened.
        assertEquals(View.GONE, dot.getVisibility());

        // A new start: the messages were read and the letter was already prompted.
        letter.dismiss();
        Activity again = AppRun.open(new Intent(main, MainActivity.class));
        View home2 = home(again);
        AppRun.waitFor(() -> AppRun.texts(home2).contains("服务协议即将到期")
                && home2.findViewById(R.id.red_point_view).getVisibility() == View.GONE);
        // shownDialog returns null when no showing dialog has the text, which shows the server
        // recorded that the letter was prompted.
        assertNull(AppRun.shownDialog("去看看"));
    }

    @Test
    public void aNewUserSeesNoRemindersAndAnEndedSessionIsToldOnRefresh() {
        ApiServer.Account account = AppRun.login("13800000999");
        // There is no activity before this one, so the application context builds the intent.
        Activity main = AppRun.open(new Intent(main(), MainActivity.class));
        View home = home(main);
        // The wait holds until the empty reminder section is hidden and both counts read "0".
        AppRun.waitFor(() -> home.findViewById(R.id.scRemind).getVisibility() == View.GONE
                && "0".equals(AppRun.text(home, R.id.mine_order_num_tv)) && "0".equals(AppRun.text(home, R.id.tvCostNum)));

        // With the server's token cleared, the next request counts as a lost login; a pull to
        // refresh sends one.
        account.token = null;
        SwipeRefreshLayout refresh = home.findViewById(R.id.refreshHome);
        AppRun.pull(refresh);
        // The expired-login toast must come and the spinner must stop, so a failed refresh does
        // not leave it running.
        AppRun.waitFor(() -> "登录已失效，请重新登录".equals(AppRun.toast()) && !refresh.isRefreshing());
    }

    @Test
    public void ordersNotYetNoticedAreShownUntilConfirmed() {
        ApiServer.Account account = AppRun.login(TEL);
        com.google.gson.JsonObject order = new com.google.gson.JsonObject();
        order.addProperty("orderId", "20240611");
        order.addProperty("goodsName", "对公充值");
        order.addProperty("amount", "5000.00");
        // The order is added before MainActivity opens, so the first load shows its notice.
        AppRun.server().main.data(account).getAsJsonArray("noticeOrders").add(order);
        AppRun.open(new Intent(main(), MainActivity.class));
        Dialog notice = AppRun.dialog("我知道了");
        AppRun.tap(notice.findViewById(R.id.right_txt));
        // Confirming the notice makes the server drop the order from noticeOrders.
        AppRun.waitFor(() -> AppRun.server().main.data(account).getAsJsonArray("noticeOrders").size() == 0);
        notice.dismiss();
        AppRun.open(new Intent(main(), MainActivity.class));
        AppRun.waitFor(() -> true);
        // A fresh start then gets no notice, since the server has nothing left to show.
        assertNull(AppRun.shownDialog("我知道了"));
    }

    /**
     * This gives the application context, so the tests can build intents without an activity.
     */
    private static android.content.Context main() {
        return com.zalrara.tax.app.MainApplication.getContext();
    }
}
