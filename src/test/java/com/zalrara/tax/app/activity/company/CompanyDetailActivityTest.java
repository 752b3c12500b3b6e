package com.zalrara.tax.app.activity.company;

import static com.zalrara.tax.app.activity.company.Hub.QINGHE;
import static com.zalrara.tax.app.activity.company.Hub.YUNSHAN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.create.CreateLegalPerson1Activity;
import com.zalrara.tax.app.activity.invoice.SettlementInvoiceDetailActivity;
import com.zalrara.tax.app.activity.person.MyInvoiceActivity;
import com.zalrara.tax.app.activity.person.MyOrderActivity;
import com.zalrara.tax.app.activity.person.OrderDetailActivity;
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
        Activity main = Hub.main();
        Hub.invoiceToConfirm(101, 302);
        Activity detail = Hub.detail(main, YUNSHAN);
        Hub.until(() -> Hub.shows(detail).contains("待确认"));
        assertTrue(Hub.shows(detail).contains("已设立"));
        AppRun.waitFor(() -> detail.findViewById(R.id.ll_remind).getVisibility() == View.VISIBLE);
        assertTrue(Hub.shows(detail).contains("2"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.has_finance_abnormal).getVisibility());

        Hub.tap("待确认");
        Intent invoices = shadowOf(detail).getNextStartedActivity();
        assertEquals(MyInvoiceActivity.class.getName(), invoices.getComponent().getClassName());
        assertEquals(101, invoices.getIntExtra("applyCompanyId", 0));
        assertEquals(1033, invoices.getIntExtra("applyStateCode", 0));
    }

    @Test
    public void invoicingFirstSavesTheChosenGradeThenOpensTheForm() {
        Activity detail = Hub.detail(Hub.main(), YUNSHAN);
        detail.findViewById(R.id.bottom_right_btn).performClick();
        Hub.answer(R.id.right_txt);
        Hub.tapId(R.id.choose_btn);
        AppRun.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent form = shadowOf(detail).getNextStartedActivity();
        assertEquals(SettlementInvoiceDetailActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(101, form.getIntExtra("companyId", 0));
        assertEquals(1, Hub.company(101).get("gradeId").getAsInt());
    }

    @Test
    public void applyingForSetUpAsksTheNoticeThenCreatesTheLegalPerson() {
        Activity detail = Hub.detail(Hub.main(), QINGHE);
        assertTrue(Hub.shows(detail).contains("驳回原因"));
        detail.findViewById(R.id.bottom_right_btn).performClick();
        Hub.answer(R.id.right_txt);
        Intent legal = AppRun.next(detail).getIntent();
        assertEquals(CreateLegalPerson1Activity.class.getName(), legal.getComponent().getClassName());
        CreateSaveInfo saved = EventBus.getDefault().getStickyEvent(CreateSaveInfo.class);
        assertEquals("102", saved.getCompanyId());
        assertEquals(1001, saved.getCustomerType());
    }

    @Test
    public void anUnpaidCompanyOpensItsOrder() {
        Activity detail = Hub.detail(Hub.main(), "上海木棉设计工作室");
        detail.findViewById(R.id.bottom_right_btn).performClick();
        // The order list is started first, so that leaving the order's detail lands on it.
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("20240503", order.getStringExtra("orderId"));
        assertEquals(MyOrderActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }
}
