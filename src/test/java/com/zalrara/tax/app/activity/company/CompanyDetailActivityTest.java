/*
 * Drives CompanyDetailActivity under Robolectric against the company records of the test server.
 * Each hub is reached through Hub.detail, either from Hub.main or, when a record is edited first
 * through Hub.company, between Hub.login and Hub.start. To show changed fields, the tests reopen a
 * hub with AppRun.open of its own intent or with a pause and resume. The invoicing checks,
 * however, see each edit on the next tap. Assertions read either the text on screen through
 * Hub.shows or the intents the hub started, popped in order from the shadow's started-activity
 * queue. The invoice and grid helpers hold the tap sequences that several tests share.
 */
package com.zalrara.tax.app.activity.company;

import static com.zalrara.tax.app.activity.company.Hub.QINGHE;
import static com.zalrara.tax.app.activity.company.Hub.YUNSHAN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.JobRun;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.company.logout.LogoutActivity;
import com.zalrara.tax.app.activity.company.logout.TerminationActivity;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.contract.ContractSelectActivity;
import com.zalrara.tax.app.activity.cost.CostListActivity;
import com.zalrara.tax.app.activity.cost.ReminderListActivity;
import com.zalrara.tax.app.activity.create.CreateLegalPerson1Activity;
import com.zalrara.tax.app.activity.invoice.InvoiceNoticeActivity;
import com.zalrara.tax.app.activity.invoice.InvoiceViewActivity;
import com.zalrara.tax.app.activity.invoice.ProgressSetActivity;
import com.zalrara.tax.app.activity.setup.SetUpProgressActivity;
import com.zalrara.tax.app.activity.invoice.SettlementInvoiceDetailActivity;
import com.zalrara.tax.app.activity.person.MyInvoiceActivity;
import com.zalrara.tax.app.activity.person.MyOrderActivity;
import com.zalrara.tax.app.activity.person.OrderDetailActivity;
import com.zalrara.tax.app.activity.person.UpGradeActivity;
import com.zalrara.tax.third.event.CreateSaveInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The company hub: its status, counts and reminders, and where its bottom buttons lead for each status. */
@RunWith(RobolectricTestRunner.class)
public class CompanyDetailActivityTest {

    @Test
    public void showsStatusCountsRemindersAndOpensTheInvoicesOfACount() {
        Activity detail = Hub.detail(Hub.main(), YUNSHAN);
        // 已开票 is one of the counts, so once it shows, the company data has been drawn and the
        // status 已设立 can be checked at once.
        Hub.until(() -> Hub.shows(detail).contains("已开票"));
        assertTrue(Hub.shows(detail).contains("已设立"));
        // The reminder block becomes visible on its own, after the counts, so ll_remind is waited
        // for before the figure 2 and the finance-abnormal mark are checked.
        AppRun.waitFor(() -> detail.findViewById(R.id.ll_remind).getVisibility() == View.VISIBLE);
        assertTrue(Hub.shows(detail).contains("2"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.has_finance_abnormal).getVisibility());

        Hub.tap(detail, "已开票");
        // getNextStartedActivity removes the intent from the shadow's queue, so each later call
        // sees the next activity started.
        Intent invoices = shadowOf(detail).getNextStartedActivity();
        assertEquals(MyInvoiceActivity.class.getName(), invoices.getComponent().getClassName());
        // 101 is YUNSHAN's company id, as the later tests also show; 1006 is the state code that
        // the tapped count passes on.
        assertEquals(101, invoices.getIntExtra("applyCompanyId", 0));
        assertEquals(1006, invoices.getIntExtra("applyStateCode", 0));
    }

    @Test
    public void invoicingFirstSavesTheChosenGradeThenOpensTheForm() {
        Activity detail = Hub.detail(Hub.main(), YUNSHAN);
        // A sole trader's hub offers no renewal button, only 开票, which has a size to tap.
        assertFalse(detail.findViewById(R.id.bottom_left_btn).isShown());
        View invoice = detail.findViewById(R.id.bottom_right_btn);
        assertEquals("开票", ((android.widget.TextView) invoice).getText().toString());
        AppRun.assertShown(invoice);
        invoice.performClick();
        // right_txt confirms the notice that 开票 raises, and choose_btn then picks a grade.
        Hub.answer(R.id.right_txt);
        Hub.tapId(R.id.choose_btn);
        // The form starts only after the chosen grade has been saved, so the test peeks, which
        // leaves the queue intact, until an intent is there.
        AppRun.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent form = shadowOf(detail).getNextStartedActivity();
        assertEquals(SettlementInvoiceDetailActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(101, form.getIntExtra("companyId", 0));
        // The saved grade shows in the server's record for company 101 as gradeId 1.
        assertEquals(1, Hub.company(101).get("gradeId").getAsInt());
    }

    @Test
    public void applyingForSetUpAsksTheNoticeThenCreatesTheLegalPerson() {
        Activity detail = Hub.detail(Hub.main(), QINGHE);
        // QINGHE's set-up was rejected, so its hub shows 驳回原因, and its right button applies for
        // set-up again.
        assertTrue(Hub.shows(detail).contains("驳回原因"));
        detail.findViewById(R.id.bottom_right_btn).performClick();
        Hub.answer(R.id.right_txt);
        Intent legal = AppRun.next(detail).getIntent();
        assertEquals(CreateLegalPerson1Activity.class.getName(), legal.getComponent().getClassName());
        // The set-up data reaches the legal-person flow as a sticky CreateSaveInfo event on the
        // default EventBus, holding the company id as the string 102 and the customer type 1001.
        CreateSaveInfo saved = EventBus.getDefault().getStickyEvent(CreateSaveInfo.class);
        assertEquals("102", saved.getCompanyId());
        assertEquals(1001, saved.getCustomerType());
    }

    @Test
    public void anUnpaidCompanyOpensItsOrder() {
        // A third company, named only here, whose right button leads to its order.
        Activity detail = Hub.detail(Hub.main(), "上海木棉设计工作室");
        detail.findViewById(R.id.bottom_right_btn).performClick();
        // The order list is started first, so that leaving the order's detail lands on it.
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        // Of the two intents, the order's detail is popped first, then the order list.
        assertEquals("20240503", order.getStringExtra("orderId"));
        assertEquals(MyOrderActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void choosingTheFirstGradeAsksForTheNoticeOnceThenOffersTheUpgrade() {
        Hub.login();
        JsonObject company = Hub.company(102);
        // The edits go in between Hub.login and Hub.start, before the hub first loads the record:
        // outsideStatus 1007 with an empty taxRate makes the upgrade entry read 选档.
        company.addProperty("outsideStatus", 1007);
        company.addProperty("taxRate", "");
        Activity detail = Hub.detail(Hub.start(), QINGHE);
        assertEquals("选档", AppRun.text(detail.getWindow().getDecorView(), R.id.upgrade_tv));

        detail.findViewById(R.id.upgrade_layout).performClick();
        Activity notice = AppRun.next(detail);
        assertEquals(InvoiceNoticeActivity.class, notice.getClass());
        // The notice is confirmed once with know_btn, and the second tap on upgrade_layout goes
        // straight to the grade chooser.
        notice.findViewById(R.id.know_btn).performClick();
        Hub.until(notice::isFinishing);

        detail.findViewById(R.id.upgrade_layout).performClick();
        Hub.tapId(R.id.choose_btn);
        Hub.until(() -> "升档".equals(AppRun.text(detail.getWindow().getDecorView(), R.id.upgrade_tv)));
        // Choosing the first grade stores taxRate 1% on the record, which turns the label into 升档
        // and the next tap into UpGradeActivity.
        assertEquals("1%", Hub.company(102).get("taxRate").getAsString());
        detail.findViewById(R.id.upgrade_layout).performClick();
        Intent upgrade = shadowOf(detail).getNextStartedActivity();
        assertEquals(UpGradeActivity.class.getName(), upgrade.getComponent().getClassName());
    }

    @Test
    public void remindersCostsContractsAndRejectReasonOpenTheirScreens() {
        Activity detail = Hub.detail(Hub.main(), QINGHE);
        // For rejected QINGHE the left bottom button opens the reject reason, passed in the reason
        // extra.
        detail.findViewById(R.id.bottom_left_btn).performClick();
        Intent reason = shadowOf(detail).getNextStartedActivity();
        assertEquals(InvoiceViewActivity.class.getName(), reason.getComponent().getClassName());
        assertEquals("法人身份证照片不清晰，请重新上传", reason.getStringExtra("reason"));

        detail.findViewById(R.id.mine_contract_layout).performClick();
        Intent contracts = shadowOf(detail).getNextStartedActivity();
        assertEquals(ContractSelectActivity.class.getName(), contracts.getComponent().getClassName());
        assertEquals(102, contracts.getIntExtra("companyId", 0));

        // The reminder list is keyed by company name, while the contracts and costs are keyed by
        // the id 102.
        Hub.more(detail, "重要提醒");
        Intent reminders = shadowOf(detail).getNextStartedActivity();
        assertEquals(ReminderListActivity.class.getName(), reminders.getComponent().getClassName());
        assertEquals(QINGHE, reminders.getStringExtra("companyName"));

        Hub.more(detail, "对接人");
        assertEquals(DockingActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        detail.findViewById(R.id.rl_cost).performClick();
        Intent costs = shadowOf(detail).getNextStartedActivity();
        assertEquals(CostListActivity.class.getName(), costs.getComponent().getClassName());
        assertEquals(102, costs.getIntExtra("companyId", 0));
    }

    @Test
    public void applyingStopsWhenExpiredOrUnsigned() {
        Hub.login();
        // With remainingNum 0, applying stops at the toast 服务已过期.
        Hub.company(102).addProperty("remainingNum", "0");
        Activity detail = Hub.detail(Hub.start(), QINGHE);
        detail.findViewById(R.id.bottom_right_btn).performClick();
        assertEquals("服务已过期", Hub.toast());

        Hub.company(102).addProperty("remainingNum", "3");
        // remainingNum goes back to 3 so that only the unsigned state blocks, and the hub is
        // reopened from its own intent to load the edited record.
        Hub.company(102).addProperty("signed", 0);
        Activity unsigned = AppRun.open(detail.getIntent());
        Hub.until(() -> Hub.shows(unsigned).contains(QINGHE));
        assertFalse(unsigned.findViewById(R.id.bottom_right_btn).isEnabled());
        assertEquals(View.VISIBLE, unsigned.findViewById(R.id.tips_ll).getVisibility());
        // The tip opens the contract to sign.
        unsigned.findViewById(R.id.tips_ll).performClick();
        // The contract page URL is the test server's base URL plus h5/contract/ and the company id
        // 102, passed as webUrl.
        assertEquals(AppRun.server().baseUrl() + "h5/contract/102", shadowOf(unsigned).getNextStartedActivity().getStringExtra("webUrl"));
        // Signed there: back on the hub, applying is open and the tip is gone.
        Hub.company(102).addProperty("signed", 1);
        // A pause and resume of the same activity, with no new intent, makes the hub take up
        // signed 1, enabling applying and hiding the tip.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(unsigned);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(unsigned);
        Hub.until(() -> unsigned.findViewById(R.id.bottom_right_btn).isEnabled());
        assertEquals(View.GONE, unsigned.findViewById(R.id.tips_ll).getVisibility());
    }

    /** Taps 开票 and confirms its notice. */
    static void invoice(Activity detail) {
        // invoicingStopsWhereTheServerSays calls this several times on one hub, and each call runs
        // the invoicing checks against whatever the test has just put in the server record.
        Hub.later();
        detail.findViewById(R.id.bottom_right_btn).performClick();
        Hub.answer(R.id.right_txt);
    }

    @Test
    public void invoicingStopsWhereTheServerSays() {
        Hub.login();
        JsonObject company = Hub.company(101);
        // gradeId 1 is what choosing a grade stores, so no chooser needs a tap here, and
        // invoiceStatus 1002 alone leads to InvoiceNoticeActivity.
        company.addProperty("gradeId", 1);
        company.addProperty("invoiceStatus", 1002);
        Activity detail = Hub.detail(Hub.start(), YUNSHAN);
        invoice(detail);
        Hub.until(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(InvoiceNoticeActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // From here each blocker is cleared and the next one added: a pending reminder, then an
        // unsigned record, then a used-up monthly amount.
        company.addProperty("invoiceStatus", 1001);
        JsonObject notice = new JsonObject();
        notice.addProperty("id", 599);
        notice.addProperty("type", 1);
        notice.addProperty("status", 1001);
        notice.addProperty("companyId", 101);
        // The reminder, of type 1 and status 1001 for company 101, is added to the account's
        // reminders on the test server and removed again below so that the next check is reached.
        AppRun.server().main.data(Hub.account).getAsJsonArray("reminders").add(notice);
        invoice(detail);
        // Each block shows its message, and confirming it with right_txt opens the screen that
        // resolves it: the reminders for the notice and for the signing, the upgrade for the
        // amount.
        Hub.until(() -> Hub.shows().contains("您有待确认的税务通知，请先处理"));
        Hub.answer(R.id.right_txt);
        assertEquals(ReminderListActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        AppRun.server().main.data(Hub.account).getAsJsonArray("reminders").remove(notice);
        company.addProperty("signed", 0);
        invoice(detail);
        Hub.until(() -> Hub.shows().contains("开票规则已变更，请先签署确认"));
        Hub.answer(R.id.right_txt);
        assertEquals(ReminderListActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        company.addProperty("signed", 1);
        // A monthLastInvoiceAmt of 0, stored as a string, leaves nothing to invoice this month.
        company.addProperty("monthLastInvoiceAmt", "0");
        invoice(detail);
        Hub.until(() -> Hub.shows().contains("本月开票限额已用完，请升级计税档位"));
        Hub.answer(R.id.right_txt);
        assertEquals(UpGradeActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /** The labels of the detail's "more" grid, opened and closed again. */
    static String grid(Activity detail) {
        Hub.later();
        detail.findViewById(R.id.right_layout).performClick();
        // 重要提醒 is in every expected list, so waiting for it as well as the recycler means the grid
        // has filled.
        Hub.until(() -> Hub.findId(R.id.more_recycler) != null && Hub.find("重要提醒") != null);
        // The labels come in grid order, each followed by ' | ', as the expected strings show. The
        // popup is then dismissed so that the menu can be opened again.
        String labels = AppRun.texts(Hub.findId(R.id.more_recycler));
        AppRun.popup().dismiss();
        return labels;
    }

    @Test
    public void moreMenuWaitsForTheCompanyAndOffersWhatItsStatusAllows() {
        Hub.login();
        // A company the server does not give: the grid is not ready.
        Activity none = AppRun.open(new Intent(MainApplication.getContext(), CompanyDetailActivity.class).putExtra("companyId", 999));
        Hub.until(() -> "公司不存在".equals(AppRun.toast()));
        none.findViewById(R.id.right_layout).performClick();
        assertEquals("功能暂未开放", Hub.toast());

        // Set up: termination and cancellation, no renewal for a customerType 1002 company.
        Activity main = Hub.start();
        Activity detail = Hub.detail(main, YUNSHAN);
        String labels = grid(detail);
        assertEquals("法人 | 公司 | 文件 | 证件管理 | 合同 | 对接人 | 经营范围 | 商品名称 | 公司注销 | 公司解约 | 重要提醒 | ", labels);
        Hub.more(detail, "公司解约");
        // The termination and cancellation entries are read through JobRun.routed, not the
        // shadow's started-activity queue.
        Intent termination = JobRun.routed();
        assertEquals(TerminationActivity.class.getName(), termination.getComponent().getClassName());
        assertEquals(101, termination.getIntExtra("companyId", 0));
        Hub.more(detail, "公司注销");
        assertEquals(LogoutActivity.class.getName(), JobRun.routed().getComponent().getClassName());

        // Being cancelled: no papers to borrow, no bottom buttons.
        Hub.company(101).addProperty("companyState", 2002);
        Activity closing = AppRun.open(detail.getIntent());
        Hub.until(() -> Hub.shows(closing).contains("注销中"));
        assertEquals(View.GONE, closing.findViewById(R.id.bottom_layout).getVisibility());
        assertFalse(grid(closing).contains("证件管理"));

        // Rejected set-up of a customerType 1001 company: renewal offered, no company information yet.
        assertEquals("证件管理 | 合同 | 对接人 | 续费 | 重要提醒 | ", grid(Hub.detail(main, QINGHE)));
    }

    @Test
    public void setUpProgressOpensTheFlowOfTheCompanysWorkOrder() {
        Hub.login();
        JsonObject company = Hub.company(102);
        // outsideStatus 1003 makes the right bottom button read 设立进度 and open ProgressSetActivity
        // with the work order id 30102.
        company.addProperty("outsideStatus", 1003);
        Activity detail = Hub.detail(Hub.start(), QINGHE);
        assertEquals("设立进度", AppRun.text(detail.getWindow().getDecorView(), R.id.bottom_right_btn));
        detail.findViewById(R.id.bottom_right_btn).performClick();
        Intent progress = shadowOf(detail).getNextStartedActivity();
        assertEquals(ProgressSetActivity.class.getName(), progress.getComponent().getClassName());
        assertEquals("30102", progress.getStringExtra("woId"));

        // A work order of the newer flow (recentSop set).
        company.addProperty("recentSop", 3);
        Activity sop = AppRun.open(detail.getIntent());
        Hub.until(() -> "设立进程".equals(AppRun.text(sop.getWindow().getDecorView(), R.id.bottom_right_btn)));
        Hub.later();
        sop.findViewById(R.id.bottom_right_btn).performClick();
        Intent flow = JobRun.routed();
        assertEquals(SetUpProgressActivity.class.getName(), flow.getComponent().getClassName());
        assertEquals(102, flow.getIntExtra("companyId", 0));
        assertEquals("30102", flow.getStringExtra("woId"));
    }
}
