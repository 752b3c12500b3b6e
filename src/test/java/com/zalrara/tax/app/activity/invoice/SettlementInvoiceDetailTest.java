/*
 * Robolectric tests of SettlementInvoiceDetailActivity, the form from which an invoice application
 * is filled in and posted. The first test fills a new individual-customer form for invoice type
 * 1001, posts it, and checks that the amount still available drops by the amount applied for. The
 * second test reaches the form from a company hub's detail, adds a contract and an address, posts,
 * and expects the legal person's verification to come next.
 */
package com.zalrara.tax.app.activity.invoice;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.ResultActivity;
import com.zalrara.tax.app.activity.company.Hub;
import com.zalrara.tax.app.activity.contract.Deal;
import com.zalrara.tax.app.activity.create.LegalVerifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The individual-customer application: submitted straight after the count dialog, without the payment screen. */
@RunWith(RobolectricTestRunner.class)
public class SettlementInvoiceDetailTest {

    @Test
    public void individualApplicationSubmitsWithoutPaymentScreen() {
        Inv.login();
        // A fresh form for type 1001 opens with 500,000.00 still available to invoice.
        Activity form = Inv.newForm(SettlementInvoiceDetailActivity.class, 1001);
        Inv.see(form, "¥500,000.00");
        Inv.fill(form, "50000");
        Inv.type(form, R.id.question_name_edit, "韩梅梅");
        Inv.type(form, R.id.question_review_name_edit, "李雷");
        Inv.tap(form, R.id.post_btn);
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && Inv.shows(ShadowDialog.getLatestDialog()).contains("预计开票1张"));
        // Confirms the count dialog; the result screen follows directly, with no payment step.
        Inv.answer(R.id.right_txt);
        Activity result = AppRun.next(form);
        assertEquals(ResultActivity.class, result.getClass());
        assertEquals(3, result.getIntent().getIntExtra("status", 0));
        // A second new form shows what is left: 500,000 − 50,000 = 450,000.
        Inv.see(Inv.newForm(1001), "¥450,000.00");
    }

    /** Company 101's contract 302 takes a new invoice beside what it has already invoiced (the seed's 98,000). */
    @Test
    public void invoiceOfTheCompanyHubIsAcceptedWithinItsContract() {
        Activity detail = Hub.detail(Hub.main(), Hub.YUNSHAN);
        // Its invoices so far, as the hub's count opens them.
        Hub.tap(detail, "已开票");
        // The hub's invoiced count opens a list that shows 30,000.00.
        Inv.see(AppRun.next(detail), "¥30,000.00");
        Hub.later();
        detail.findViewById(R.id.bottom_right_btn).performClick();
        // Confirms the dialog; the choose step that follows starts the form for the hub's company.
        Hub.answer(R.id.right_txt);
        Hub.tapId(R.id.choose_btn);
        Activity form = AppRun.next(detail);
        assertEquals(SettlementInvoiceDetailActivity.class, form.getClass());
        Inv.see(form, Hub.YUNSHAN);
        Inv.type(form, R.id.price_edit, "20000");
        // Opens the contract picker from the form, chooses 软件开发合同 in it, and returns to the form.
        Activity contracts = Deal.open(form, R.id.add_contract_ll);
        Deal.row(contracts, R.id.cs_recycler, "软件开发合同");
        Deal.tap(contracts.findViewById(R.id.sc_next_step));
        Deal.returnTo(form, contracts);
        Inv.pickAddress(form);
        Inv.type(form, R.id.question_name_edit, "韩梅梅");
        Inv.type(form, R.id.question_review_name_edit, "李雷");
        // The 20,000 is requested beside what has already been invoiced; the count dialog appears
        // only once the form is accepted.
        form.findViewById(R.id.post_btn).performClick();
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && Inv.shows(ShadowDialog.getLatestDialog()).contains("预计开票1张"));
        Inv.answer(R.id.right_txt);
        // Accepted: the legal person's face check comes next (the company has no face-free period).
        assertEquals(LegalVerifyActivity.class, AppRun.next(form).getClass());
    }
}
