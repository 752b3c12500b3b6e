/*
 * These tests exercise the company tab of MainActivity against the fake server's data for the
 * seeded TEL account. The user's companies appear in a ViewPager with bottom buttons chosen by
 * each company's status. companyTab switches to the tab and waits for the pager to load. company()
 * returns the live JSON the server serves, not a copy, so a test can change a field and the app
 * sees the change on its next request. Several tests walk one check at a time this way: they set a
 * field, tap a button, assert the screen or dialog it leads to, then restore the field so the next
 * check can be reached.
 */
package com.zalrara.tax.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.MainActivity;
import com.zalrara.tax.app.activity.invoice.ProgressSetActivity;
import com.zalrara.tax.app.activity.ResultActivity;
import com.zalrara.tax.app.activity.company.ServiceProductActivity;
import com.zalrara.tax.app.activity.cost.ReminderListActivity;
import com.zalrara.tax.app.activity.invoice.InvoiceNoticeActivity;
import com.zalrara.tax.app.activity.person.OrderDetailActivity;
import com.zalrara.tax.app.activity.person.UpGradeActivity;
import com.zalrara.tax.app.activity.WebActivity;
import com.zalrara.tax.app.activity.create.CreateLegalPerson1Activity;
import com.zalrara.tax.app.activity.invoice.InvoiceViewActivity;
import com.zalrara.tax.app.activity.invoice.SettlementInvoiceDetailActivity;
import com.zalrara.tax.app.activity.person.MyOrderActivity;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.apiserver.ApiServer;
import com.zalrara.tax.constants.HttpParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The company tab: its pager of the user's companies, the buttons by status, the banner and the sort filter. */
@RunWith(RobolectricTestRunner.class)
public class CompanyFragmentTest {

    /**
     * This account exists in the server's seed, since the tests log in with it without adding it
     * first.
     */
    private static final String TEL = "13800000001";

    static View companyTab(Activity main) {
        ((BottomNavigationView) main.findViewById(R.id.home_navigation_view)).setSelectedItemId(R.id.navigation_company);
        // The always-true wait only lets the work posted by the tab switch run before the
        // fragments are searched.
        AppRun.waitFor(() -> true);
        for (androidx.fragment.app.Fragment f : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof CompanyFragment) {
                View v = f.getView();
                // More than one page means the companies have arrived from the server, so the
                // buttons reflect real data once this returns.
                AppRun.waitFor(() -> ((ViewPager) v.findViewById(R.id.company_pager)).getAdapter().getCount() > 1);
                return v;
            }
        }
        throw new AssertionError("no company tab");
    }

    public static JsonObject company(ApiServer.Account account, int id) {
        // getAsJsonObject gives the element stored in the server's array, so edits to the result
        // change what the server returns next.
        for (com.google.gson.JsonElement e : AppRun.server().main.data(account).getAsJsonArray("companies")) {
            if (e.getAsJsonObject().get("companyId").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no company " + id);
    }

    @Test
    public void invoiceStartChoosesTheTaxGradeFirstThenOpensTheInvoice() {
        Activity main = AppRun.startLoggedIn(TEL);
        ApiServer.Account account = AppRun.server().accountByTel(TEL);
        View tab = companyTab(main);
        // The unpaid company's order is offered once.
        Dialog unpaid = AppRun.dialog(main.getString(R.string.home_buy_alert));
        // The unpaid order is offered as soon as the tab loads; it has to be answered or dismissed
        // before any other dialog can be reached.
        AppRun.tap(unpaid.findViewById(R.id.right_txt));
        assertEquals(MyOrderActivity.class.getName(), AppRun.started(main).getComponent().getClassName());

        // The pager opens on page 1, which shows company 101 with its invoice button.
        assertEquals(1, ((ViewPager) tab.findViewById(R.id.company_pager)).getCurrentItem());
        assertEquals("开票", AppRun.text(tab, R.id.bottom_right_btn));
        AppRun.tap(tab.findViewById(R.id.bottom_right_btn));
        // The invoice notice must be confirmed before the grade choice appears; without that tap
        // the popup never shows.
        AppRun.tap(AppRun.dialog(main.getString(R.string.invoiceBeboreTip)).findViewById(R.id.right_txt));
        AppRun.waitFor(() -> AppRun.popup() != null && AppRun.popup().isShowing());
        PopupWindow grades = AppRun.popup();
        // The popup lists the grades the server sends; this test only picks the default and
        // confirms.
        assertNotNull(AppRun.find(grades.getContentView(), "30-120万元/季度"));
        AppRun.tap(grades.getContentView().findViewById(R.id.choose_btn));
        Intent invoice = AppRun.started(main);
        assertEquals(SettlementInvoiceDetailActivity.class.getName(), invoice.getComponent().getClassName());
        assertEquals(101, invoice.getIntExtra("companyId", 0));
        assertTrue(invoice.getBooleanExtra("isAdd", false));
        // Confirming the grade is saved on the server as gradeId 1, and only then does the invoice
        // screen open with isAdd set.
        assertEquals(1, company(account, 101).get("gradeId").getAsInt());
    }

    @Test
    public void rejectedCompanyShowsItsReasonAndApplyingAgainStartsTheLegalPerson() {
        Activity main = AppRun.startLoggedIn(TEL);
        ApiServer.Account account = AppRun.server().accountByTel(TEL);
        View tab = companyTab(main);
        AppRun.dialog(main.getString(R.string.home_buy_alert)).dismiss();
        ((ViewPager) tab.findViewById(R.id.company_pager)).setCurrentItem(2);
        AppRun.waitFor(() -> true);
        // Its task alert (rejected) is closed for good.
        AppRun.tap(AppRun.dialog(main.getString(R.string.home_dialog_alert3)).findViewById(R.id.right_txt));
        // Closing the alert is sent to the server, which stores taskTipMode 0 so the alert is not
        // shown again.
        AppRun.waitFor(() -> company(account, 102).get("taskTipMode").getAsInt() == 0);

        // Its tip card is closed for good too.
        AppRun.tap(tab.findViewById(R.id.close_tips_img));
        // Closing the tip card increments tipCount on the server, from 0 to 1 here.
        AppRun.waitFor(() -> company(account, 102).get("tipCount").getAsInt() == 1);

        assertEquals("驳回原因", AppRun.text(tab, R.id.bottom_left_btn));
        // The reason is tapped twice to show that it opens each time, unlike the one-time alert
        // and tip card.
        for (int i = 0; i < 2; i++) {
            AppRun.tap(tab.findViewById(R.id.bottom_left_btn));
            Intent reason = AppRun.started(main);
            assertEquals(InvoiceViewActivity.class.getName(), reason.getComponent().getClassName());
            // The reason text travels somewhere in the extras, so the bundle's string form is
            // searched rather than a single key.
            assertTrue(String.valueOf(reason.getExtras()).contains("法人身份证照片不清晰"));
        }

        assertEquals("申请设立", AppRun.text(tab, R.id.bottom_right_btn));
        AppRun.tap(tab.findViewById(R.id.bottom_right_btn));
        // Applying again needs the str_not_only dialog confirmed; that confirmation is also
        // recorded on the server as applyTipConfirmed.
        AppRun.tap(AppRun.dialog(main.getString(R.string.str_not_only)).findViewById(R.id.right_txt));
        Intent legal = AppRun.started(main);
        assertEquals(CreateLegalPerson1Activity.class.getName(), legal.getComponent().getClassName());
        assertTrue(company(account, 102).get("applyTipConfirmed").getAsBoolean());
    }

    @Test
    public void bannerOpensTheShownAdvertAndTheFilterSortsByName() {
        Activity main = AppRun.startLoggedIn(TEL);
        View tab = companyTab(main);
        AppRun.dialog(main.getString(R.string.home_buy_alert)).dismiss();
        // The banner widget keeps its ViewPager as its first child, and the adverts are that
        // pager's pages.
        ViewPager banners = (ViewPager) ((ViewGroup) tab.findViewById(R.id.banner)).getChildAt(0);
        AppRun.waitFor(() -> banners.getAdapter() != null && banners.getAdapter().getCount() == 2);
        // Child 0 is the advert on show, which the seed makes the tutorial.
        AppRun.tap(banners.getChildAt(0));
        Intent web = AppRun.started(main);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The advert link is the HTML base URL plus "tutorial?userId=" and the logged-in user's
        // id.
        assertEquals(HttpParam.getHtmlUrl() + "tutorial?userId=" + UserManager.getInstance().getUser().getUserId(),
                web.getStringExtra("webUrl"));
        assertEquals("新手教程", web.getStringExtra("titleStr"));

        ViewPager pager = tab.findViewById(R.id.company_pager);
        // The sort icon sits on each company page; the one on the pager's first child opens the
        // sort dialog.
        AppRun.tap(pager.getChildAt(0).findViewById(R.id.iv_screen));
        Dialog sort = AppRun.dialog("按公司名称");
        AppRun.tapRow(sort.getWindow().getDecorView(), "按公司名称");
        AppRun.tap(sort.findViewById(R.id.save_btn));
        // Sorting reloads the pages; the wait ends when page 1 shows the pay button of the unpaid
        // company, which is now first by name.
        AppRun.waitFor(() -> main.getString(R.string.home_buy_pay).equals(AppRun.text(tab, R.id.bottom_right_btn)));
        assertEquals(1, pager.getCurrentItem());
        // Both names appear in the tab's text in pager order, so comparing their positions checks
        // the name sort.
        assertTrue(AppRun.texts(tab).indexOf("上海木棉设计工作室") < AppRun.texts(tab).indexOf("上海云杉信息技术服务部"));
    }

    /** Taps 开票 on the first company and confirms the notice. */
    private static void startInvoice(Activity main, View tab) {
        // Every invoice check begins the same way, with the button tap and the confirmed notice.
        AppRun.tap(tab.findViewById(R.id.bottom_right_btn));
        AppRun.tap(AppRun.dialog(main.getString(R.string.invoiceBeboreTip)).findViewById(R.id.right_txt));
    }

    @Test
    public void invoiceStartAnswersEachCheckOfTheServer() {
        Activity main = AppRun.startLoggedIn(TEL);
        ApiServer.Account account = AppRun.server().accountByTel(TEL);
        View tab = companyTab(main);
        AppRun.dialog(main.getString(R.string.home_buy_alert)).dismiss();
        JsonObject company = company(account, 101);

        // With invoiceStatus 1002 the start goes to InvoiceNoticeActivity; setting 1001 back lets
        // the next check be reached.
        company.addProperty("invoiceStatus", 1002);
        startInvoice(main, tab);
        Intent notice = AppRun.started(main);
        assertEquals(InvoiceNoticeActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals(101, notice.getIntExtra("companyId", 0));
        company.addProperty("invoiceStatus", 1001);

        // This pending tax reminder for company 101 is the next thing the invoice start looks for.
        JsonObject tax = new JsonObject();
        tax.addProperty("id", 509);
        tax.addProperty("type", 1);
        tax.addProperty("status", 1001);
        tax.addProperty("companyId", 101);
        AppRun.server().main.data(account).getAsJsonArray("reminders").add(tax);
        startInvoice(main, tab);
        // The app finds the reminder and asks the user to confirm it; confirming opens the
        // reminder list for that company.
        AppRun.tap(AppRun.dialog("您有待确认的税务通知").findViewById(R.id.right_txt));
        Intent reminders = AppRun.started(main);
        assertEquals(ReminderListActivity.class.getName(), reminders.getComponent().getClassName());
        assertEquals("上海云杉信息技术服务部", reminders.getStringExtra("companyName"));
        // Changing the reminder's status to 1002 lets the start pass this check.
        tax.addProperty("status", 1002);

        // With no grades in the seed, starting the invoice ends on the error screen.
        JsonArray grades = AppRun.server().main.seed.remove("taxGrades").getAsJsonArray();
        AppRun.server().main.seed.add("taxGrades", new JsonArray());
        try {
            startInvoice(main, tab);
            Intent error = AppRun.started(main);
            assertEquals(ResultActivity.class.getName(), error.getComponent().getClassName());
            // The intent is opened as an activity so its title can be read from the real layout.
            assertEquals(main.getString(R.string.home_tax_error_title), AppRun.text(AppRun.open(error).getWindow().getDecorView(), R.id.nav_title));
        } finally {
            // The grades go back in finally, so later checks and tests still have them even if an
            // assert above fails.
            AppRun.server().main.seed.add("taxGrades", grades);
        }

        // With a grade chosen: this month's amount used up, the invoice rules changed and are not signed, no quota
        // of the type left.
        company.addProperty("gradeId", 2);
        // With gradeId 2 the grade popup is skipped; an amount of "0" left this month leads to the
        // upgrade offer.
        company.addProperty("monthLastInvoiceAmt", "0");
        startInvoice(main, tab);
        AppRun.tap(AppRun.dialog("本月开票限额已用完").findViewById(R.id.right_txt));
        assertEquals(UpGradeActivity.class.getName(), AppRun.started(main).getComponent().getClassName());
        // A positive amount lets the start pass the month check and reach the signing check.
        company.addProperty("monthLastInvoiceAmt", "98000");

        // Unsigned rules lead to the reminder list for signing; signed is set back to 1 before the
        // quota check.
        company.addProperty("signed", 0);
        startInvoice(main, tab);
        AppRun.tap(AppRun.dialog("开票规则已变更").findViewById(R.id.right_txt));
        assertEquals(ReminderListActivity.class.getName(), AppRun.started(main).getComponent().getClassName());
        company.addProperty("signed", 1);
        // No quota left for the invoice type also leads to the upgrade screen, through a dialog of
        // its own.
        company.addProperty("remainingNum", "0");
        startInvoice(main, tab);
        AppRun.tap(AppRun.dialog("该类型发票剩余额度不足").findViewById(R.id.right_txt));
        assertEquals(UpGradeActivity.class.getName(), AppRun.started(main).getComponent().getClassName());
    }

    @Test
    public void renewGoesToTheOpenOrderOrToTheProductsAndAnUnpaidCompanyToItsOrder() {
        Activity main = AppRun.startLoggedIn(TEL);
        ApiServer.Account account = AppRun.server().accountByTel(TEL);
        // The changes are made before the tab loads so that the first fetch already sees them;
        // taskTipMode 0 keeps the task alert out of the way.
        JsonObject expired = company(account, 102);
        expired.addProperty("outsideStatus", 1007);
        expired.addProperty("remainingNum", "0");
        expired.addProperty("taskTipMode", 0);
        View tab = companyTab(main);
        AppRun.dialog(main.getString(R.string.home_buy_alert)).dismiss();
        ViewPager pager = tab.findViewById(R.id.company_pager);
        pager.setCurrentItem(2);
        AppRun.waitFor(() -> true);
        // An expired company without quota offers renewal on its left button.
        assertEquals("续费", AppRun.text(tab, R.id.bottom_left_btn));
        AppRun.tap(tab.findViewById(R.id.bottom_left_btn));
        Intent products = AppRun.started(main);
        assertEquals(ServiceProductActivity.class.getName(), products.getComponent().getClassName());
        // With no open order, renewal goes to the product list for company 102.
        assertEquals(102, products.getIntExtra("companyId", 0));

        // Once the company has an unpaid order id, renewing goes through the unpaid-order dialog
        // instead.
        expired.addProperty("unPaIdOrderId", "20240509");
        AppRun.tap(tab.findViewById(R.id.bottom_left_btn));
        AppRun.tap(AppRun.dialog(main.getString(R.string.home_buy_alert)).findViewById(R.id.right_txt));
        // Confirming starts two screens, and since their order is not asserted, the one holding
        // orderId is taken as the order detail.
        Intent first = AppRun.started(main);
        Intent second = AppRun.started(main);
        Intent open = first.hasExtra("orderId") ? first : second;
        assertEquals(OrderDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("20240509", open.getStringExtra("orderId"));
        assertEquals(MyOrderActivity.class.getName(), (open == first ? second : first).getComponent().getClassName());

        // Page 3 shows the seed's unpaid company, whose right button leads to its own order
        // 20240503 in the same two screens.
        pager.setCurrentItem(3);
        AppRun.waitFor(() -> true);
        AppRun.tap(tab.findViewById(R.id.bottom_right_btn));
        first = AppRun.started(main);
        second = AppRun.started(main);
        open = first.hasExtra("orderId") ? first : second;
        assertEquals(OrderDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("20240503", open.getStringExtra("orderId"));
        assertEquals(MyOrderActivity.class.getName(), (open == first ? second : first).getComponent().getClassName());
    }

    /** A company like the seed's first one, with the given fields changed. */
    private static JsonObject variant(ApiServer.Account account, int id, Object... fields) {
        // deepCopy keeps the variants from changing company 101 itself.
        JsonObject c = company(account, 101).deepCopy();
        c.addProperty("companyId", id);
        c.addProperty("companyName", "公司" + id);
        // The fields are name and value pairs; an odd count throws ArrayIndexOutOfBoundsException.
        // Gson turns an Integer into a JSON number and a String into a JSON string, so "0" stays a
        // string as in the seed.
        for (int i = 0; i < fields.length; i += 2) {
            c.add((String) fields[i], new com.google.gson.Gson().toJsonTree(fields[i + 1]));
        }
        return c;
    }

    @Test
    public void buttonsFollowTheCompanyStatus() {
        // Logging in without the UI lets the company list be replaced before MainActivity loads
        // it.
        ApiServer.Account account = AppRun.login(TEL);
        JsonArray companies = new JsonArray();
        companies.add(variant(account, 201, "outsideStatus", 1001, "signed", 0));
        companies.add(variant(account, 202, "outsideStatus", 1001, "remainingNum", "0"));
        companies.add(variant(account, 203, "outsideStatus", 1001, "customerType", 1001, "remainingNum", "0"));
        companies.add(variant(account, 204, "outsideStatus", 1002, "recentSop", 0));
        companies.add(variant(account, 205, "outsideStatus", 1004, "recentSop", 0));
        companies.add(variant(account, 206, "outsideStatus", 1003, "recentSop", 0));
        companies.add(variant(account, 207, "outsideStatus", 1004, "recentSop", 5));
        companies.add(variant(account, 208, "invoiceStatus", 1003));
        companies.add(variant(account, 209, "companyState", 2002));
        // The nine variants replace the seed's companies, and page n then shows company 200+n, as
        // the asserts on 206 and 207 confirm.
        AppRun.server().main.data(account).add("companies", companies);
        Activity main = AppRun.open(new Intent(MainApplication.getContext(), MainActivity.class));
        View tab = companyTab(main);
        ViewPager pager = tab.findViewById(R.id.company_pager);
        View left = tab.findViewById(R.id.bottom_left_container);
        View right = tab.findViewById(R.id.bottom_right_container);
        View rightBtn = tab.findViewById(R.id.bottom_right_btn);

        // Unsigned: the apply button is shown but off.
        assertEquals(main.getString(R.string.home_apply), AppRun.text(tab, R.id.bottom_right_btn));
        // The apply button appears but is disabled, so the test checks enabled state rather than
        // visibility.
        assertFalse(rightBtn.isEnabled());
        // No quota left: applying is refused.
        pager.setCurrentItem(2);
        AppRun.tap(rightBtn);
        // A company with remainingNum "0" answers the apply tap with only a toast.
        assertEquals("服务已过期", AppRun.toast());
        // A sole proprietorship without quota can only renew.
        pager.setCurrentItem(3);
        assertEquals("续费", AppRun.text(tab, R.id.bottom_left_btn));
        assertEquals(View.GONE, right.getVisibility());
        // Pre-application without a step: nothing to do.
        pager.setCurrentItem(4);
        assertEquals(View.GONE, left.getVisibility());
        assertEquals(View.GONE, right.getVisibility());
        // Rejected: its reason, and applying again.
        pager.setCurrentItem(5);
        assertEquals(View.VISIBLE, left.getVisibility());
        assertEquals(View.VISIBLE, right.getVisibility());
        assertEquals("申请设立", AppRun.text(tab, R.id.bottom_right_btn));
        // Applied: its progress.
        pager.setCurrentItem(6);
        // Page 6 is company 206, the applied one, so the extra must carry 206.
        AppRun.tap(rightBtn);
        Intent progress = AppRun.started(main);
        assertEquals(ProgressSetActivity.class.getName(), progress.getComponent().getClassName());
        assertEquals(206, progress.getIntExtra("companyId", 0));
        // Rejected at a later step: the setup process.
        pager.setCurrentItem(7);
        assertEquals("设立进程", AppRun.text(tab, R.id.bottom_right_btn));
        AppRun.tap(rightBtn);
        Intent setup = AppRun.started(main);
        assertEquals(207, setup.getIntExtra("companyId", 0));
        // Deregistered, or being cancelled: no buttons.
        pager.setCurrentItem(8);
        // Page 8 is company 208, with invoiceStatus 1003; it shows only a top notice and no right
        // button.
        assertEquals("当前个人独资公司已注销", AppRun.text(tab, R.id.top_alert_tv));
        assertEquals(View.GONE, right.getVisibility());
        pager.setCurrentItem(9);
        assertEquals(View.GONE, left.getVisibility());
        assertEquals(View.GONE, right.getVisibility());
    }
}
