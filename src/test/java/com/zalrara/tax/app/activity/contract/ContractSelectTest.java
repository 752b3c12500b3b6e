/*
 * Robolectric tests of ContractSelectActivity in three roles: picking a contract for an invoice
 * form, listing a company's contracts from its company screen, and serving an individual-customer
 * invoice. Each test starts from a fresh login and drives its taps through Deal. It checks the
 * screens, the result handed back to the form and, for a new contract, the record the server
 * stored.
 */
package com.zalrara.tax.app.activity.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.JobRun;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.company.Hub;
import com.zalrara.tax.app.activity.invoice.SettlementInvoiceDetailActivity;
import com.zalrara.tax.R;
import com.zalrara.tax.net.entity.ContractInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The contract list of a company and picking one of its contracts for an invoice. */
@RunWith(RobolectricTestRunner.class)
public class ContractSelectTest {

    @Test
    public void contractPickedInTheInvoiceFormIsShownThere() {
        Deal.login();
        Activity form = Deal.invoiceForm(1001);
        Activity select = Deal.open(form, R.id.add_contract_ll);
        // Tapping the contract row in the invoice form opens the select list.
        assertTrue(select instanceof ContractSelectActivity);
        Deal.see(select, "年度咨询服务合同");
        // Company 102 is a small-scale taxpayer (1001): the quota tip shows what its "invoice first" contracts use.
        Deal.see(select, "目前已使用额度¥0.0");

        Deal.tap(select.findViewById(R.id.sc_next_step));
        // Next step with nothing picked is refused with a toast.
        assertEquals("请选择合同", Deal.toast());
        Deal.row(select, R.id.cs_recycler, "年度咨询服务合同");
        Deal.tap(select.findViewById(R.id.sc_next_step));
        Deal.returnTo(form, select);
        // The list finishes with result code 10 and the picked ContractInfo, from which the form
        // fills in its customer and contract number.
        assertEquals(10, shadowOf(select).getResultCode());
        assertEquals(301, ((ContractInfo) shadowOf(select).getResultIntent().getSerializableExtra("contractInfo")).getId());
        Deal.see(form, "上海远帆贸易有限公司");
        assertEquals("HT-2024-001", Deal.text(form, R.id.contract_num_tv));
    }

    /** A service company's (1001) list shows the quota tip, and its new contract offers the three customer kinds. */
    @Test
    public void companyScreenListsItsContractsAndANewOneOffersTheCustomerKinds() {
        Deal.login();
        Activity detail = Hub.detail(Hub.start(), Hub.QINGHE);
        Activity list = Deal.open(detail, R.id.mine_contract_layout);
        assertTrue(list instanceof ContractSelectActivity);
        Deal.see(list, "年度咨询服务合同");
        // Opened from the company screen, the list hides its next-step button (GONE) and the icon
        // in row 0 (INVISIBLE).
        assertEquals(View.GONE, list.findViewById(R.id.sc_next_step).getVisibility());
        Deal.see(list, "目前已使用额度");
        assertEquals(View.INVISIBLE, JobRun.row(list.findViewById(R.id.cs_recycler), 0).findViewById(R.id.cs_item_icon).getVisibility());

        Deal.navRight(list);
        Activity add = AppRun.next(list);
        JobRun.settle();
        // A new contract for this company comes preset to the service type.
        assertEquals("服务类", Deal.text(add, R.id.ca_contract_type_text));
        Deal.tap(add.findViewById(R.id.ca_select_or_add_account_open_layout));
        // The customer popup loads its options; waiting for the overseas row makes sure the popup
        // is filled before the other two kinds are checked.
        AppRun.waitFor(() -> AppRun.popup() != null && AppRun.find(AppRun.popup().getContentView(), "境外") != null);
        assertTrue(AppRun.find(AppRun.popup().getContentView(), "企业") != null);
        assertTrue(AppRun.find(AppRun.popup().getContentView(), "个人") != null);
        Deal.choose("境外");
        // Choosing the overseas kind opens a customer screen whose nav title names that kind.
        assertEquals("境外客户", AppRun.text(AppRun.next(add).getWindow().getDecorView(), R.id.nav_title));
    }

    /** The individual-customer invoice's contract: no ticket order, team or quota; its customer is a person. */
    @Test
    public void individualContractIsAddedForAPerson() throws Exception {
        Deal.login();
        // The form is the settlement invoice screen, opened for a new invoice of type 1001.
        Activity form = AppRun.open(new Intent(MainApplication.getContext(), SettlementInvoiceDetailActivity.class)
                .putExtra("isAdd", true).putExtra("invoiceType", 1001).putExtra("companyId", Deal.COMPANY));
        JobRun.settle();
        Activity select = Deal.open(form, R.id.add_contract_ll);
        Deal.see(select, "年度咨询服务合同");
        // This list shows no quota tip.
        assertEquals(View.GONE, select.findViewById(R.id.tips_tv).getVisibility());
        Deal.navRight(select);
        Activity add = AppRun.next(select);
        JobRun.settle();
        // For this invoice the add screen hides the ticket-type and service-team rows.
        assertEquals(View.GONE, add.findViewById(R.id.ll_tickets_type).getVisibility());
        assertEquals(View.GONE, add.findViewById(R.id.service_team_layout).getVisibility());
        ContractAddTest.fill(add, "个人咨询服务协议", "20000", 0);
        ContractAddTest.attach(add);
        Deal.tap(add.findViewById(R.id.ca_select_or_add_account_open_layout));
        Deal.choose("个人");
        Activity persons = AppRun.next(add);
        // The person kind opens a list of people; the seeded person's row is checked and then
        // confirmed.
        Deal.inRow(persons, R.id.customer_rv, "王芳", R.id.choose_layout);
        Deal.tap(persons.findViewById(R.id.choose_btn));
        Deal.returnTo(add, persons);

        Deal.tap(add.findViewById(R.id.ca_save_contract_text));
        // The missing-voucher warning is answered with its left button this time, so the add
        // screen finishes back to the list instead of opening the voucher screen.
        Deal.answer("收款凭证尚未完善", R.id.left_txt);
        Deal.returnTo(select, add);
        Deal.see(select, "个人咨询服务协议");
        JsonObject saved = Deal.data().getAsJsonArray("contracts").get(2).getAsJsonObject();
        // The stored contract has type 1005, customer 403 and executorId 0, since no service team
        // row was shown.
        assertEquals(1005, saved.get("contractType").getAsInt());
        assertEquals(403, saved.get("customCompanyId").getAsInt());
        assertEquals(0, saved.get("executorId").getAsInt());
    }
}
