/*
 * Adds, edits and copies general contracts through ContractAddActivity, reached from the contract
 * list of a new invoice for company 1001, using the Deal and JobRun helpers. list(), fill(),
 * attach() and customer() are shared steps that each leave the form ready for the next one. The
 * tests check the form's validations in their fixed order and that a saved contract lands in the
 * server's contracts array with its customer, commodity, file and date. They also check that
 * templates open in an outside viewer from the attachment screen.
 */
package com.zalrara.tax.app.activity.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.google.gson.JsonObject;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.JobRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.customer.CustomerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Adding, editing and copying a general contract from the contract list. */
@RunWith(RobolectricTestRunner.class)
public class ContractAddTest {

    /** The contract list opened from a new invoice of COMPANY. */
    static Activity list() {
        // Logs in, opens the invoice form for company 1001, taps its add-contract entry and waits
        // until the seeded contract's name shows.
        Deal.login();
        Activity select = Deal.open(Deal.invoiceForm(1001), R.id.add_contract_ll);
        Deal.see(select, "年度咨询服务合同");
        return select;
    }

    /** Fills the name, amount, date, commodity (row item) and ticket order of the form. */
    static void fill(Activity add, String name, String amount, int item) {
        Deal.type(add, R.id.ca_contract_name_edit, name);
        Deal.type(add, R.id.ca_contract_amount_edit, amount);
        Deal.tapShown(add.findViewById(R.id.ca_contract_signing_date_text));
        // pickDate(2024, 6, 1) is saved as "2024-06-01", so the month counts from 1 here.
        JobRun.pickDate(2024, 6, 1);
        Deal.tapShown(add.findViewById(R.id.ca_trade_name_text));
        // The item index picks the commodity in the list dialog; 1 gives 会务服务.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(item);
        JobRun.settle();
    }

    /** Attaches a new photo through the attachment screen. */
    static void attach(Activity add) throws Exception {
        Deal.tapShown(add.findViewById(R.id.ca_contract_real_contract_annex_text));
        // A notice dialog comes before the attachment screen; its right button goes on.
        Deal.answer("温馨提示", R.id.right_txt);
        Activity annex = AppRun.next(add);
        // Taps the add cell of the attachment list's first row, which opens the picker.
        Deal.tapPicker(JobRun.row(annex.findViewById(R.id.uca_list), 0).findViewById(R.id.uca_item_add));
        Deal.pick(annex);
        Deal.tap(annex.findViewById(R.id.uca_save));
        Deal.returnTo(add, annex);
    }

    /** Picks the history customer of the name (a company: the customer kind 企业 first, for a service company's contract). */
    static void customer(Activity add, String name) {
        Deal.tapShown(add.findViewById(R.id.ca_select_or_add_account_open_layout));
        // Only ContractAddActivity asks for the customer kind; for any other form the choice is
        // skipped.
        if (add instanceof ContractAddActivity) {
            Deal.choose("企业");
        }
        Activity customers = AppRun.next(add);
        assertEquals(CustomerActivity.class, customers.getClass());
        JobRun.settle();
        // Selects the customer by tapping the icon area of the row that shows the name.
        Deal.inRow(customers, R.id.customer_recycler, name, R.id.customer_item_icon_layout);
        Deal.tap(customers.findViewById(R.id.customer_select));
        Deal.returnTo(add, customers);
    }

    @Test
    public void addedContractJoinsTheList() throws Exception {
        Activity select = list();
        Deal.navRight(select);
        Activity add = AppRun.next(select);
        assertTrue(add instanceof ContractAddActivity);
        JobRun.settle();
        // The company's legal person stands in as the service team.
        assertEquals("李娜", Deal.text(add, R.id.ca_contractServiceTeamNameText));

        fill(add, "园区会务服务合同", "250000", 1);
        assertEquals("会务服务", Deal.text(add, R.id.ca_trade_name_text));
        Deal.tapShown(add.findViewById(R.id.tickets_tv));
        // Confirming the order dialog without a change keeps its default, 先收款后开票.
        Deal.tap(ShadowDialog.getLatestDialog().findViewById(R.id.right_txt));
        assertEquals("先收款后开票", Deal.text(add, R.id.tickets_tv));
        attach(add);
        assertEquals("图片已上传", Deal.text(add, R.id.ca_contract_real_contract_annex_text));
        customer(add, "杭州澄明科技有限公司");
        assertEquals("杭州澄明科技有限公司", Deal.text(add, R.id.ca_contractCustomerNameText));

        Deal.tapShown(add.findViewById(R.id.ca_save_contract_text));
        // Saving warns that the receipt vouchers are incomplete; the left button goes on with the
        // save and returns to the list.
        Deal.answer("收款凭证尚未完善", R.id.left_txt);
        Deal.returnTo(select, add);
        Deal.see(select, "园区会务服务合同");
        // The new contract sits at index 2 of the server's contracts array, holding the ids the
        // server keeps for the chosen customer and commodity.
        JsonObject saved = Deal.data().getAsJsonArray("contracts").get(2).getAsJsonObject();
        assertEquals(402, saved.get("customCompanyId").getAsInt());
        assertEquals(503, saved.getAsJsonArray("commodityNameArr").get(0).getAsInt());
        assertEquals(1, saved.getAsJsonArray("contractFiles").size());
        assertEquals("2024-06-01", saved.get("signDateStr").getAsString());
    }

    static void save(Activity add, String expected) {
        // Taps save and expects the given toast as the form's answer.
        Deal.tap(add.findViewById(R.id.ca_save_contract_text));
        assertEquals(expected, Deal.toast());
    }

    /** Each check of the form in its order; an "invoice after" contract closes the form at once. */
    @Test
    public void formChecksEachFieldAndAnInvoiceFirstContractIsSavedAtOnce() throws Exception {
        Activity select = list();
        Deal.navRight(select);
        Activity add = AppRun.next(select);
        JobRun.settle();
        save(add, "请输入合同名称");
        Deal.type(add, R.id.ca_contract_name_edit, "设备维护合同");
        save(add, "请输入金额");
        // 1000000001 is one above 10亿 (1,000,000,000), so it is refused; 1000, the lower bound,
        // passes.
        Deal.type(add, R.id.ca_contract_amount_edit, "1000000001");
        save(add, "您好，合同金额应在1000-10亿之间");
        Deal.type(add, R.id.ca_contract_amount_edit, "1000");
        save(add, "您好，请选择合同日期");
        Deal.tap(add.findViewById(R.id.ca_contract_signing_date_text));
        JobRun.pickDate(2024, 5, 5);
        save(add, "您好，请上传合同附件");
        attach(add);
        save(add, "您好，请选择商品名称");
        Deal.tap(add.findViewById(R.id.ca_trade_name_text));
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        save(add, "您好，请选择票款顺序");
        Deal.tap(add.findViewById(R.id.tickets_tv));
        android.app.Dialog order = ShadowDialog.getLatestDialog();
        // Taps two choices in a row; the second one stands, which makes the order 先开票后收款.
        Deal.tap(order.findViewById(R.id.zfb_radio));
        Deal.tap(order.findViewById(R.id.balance_radio));
        Deal.tap(order.findViewById(R.id.right_txt));
        // Confirming the order brings a notice dialog, closed with its right button.
        Deal.answer("温馨提示", R.id.right_txt);
        assertEquals("先开票后收款", Deal.text(add, R.id.tickets_tv));
        save(add, "您好，请选择客户");
        customer(add, "上海远帆贸易有限公司");

        Deal.tap(add.findViewById(R.id.ca_save_contract_text));
        Deal.returnTo(select, add);
        // An invoice-first contract closes the form with result code 16 and is saved with makeType
        // 1002.
        assertEquals(16, shadowOf(add).getResultCode());
        Deal.see(select, "设备维护合同");
        assertEquals(1002, Deal.data().getAsJsonArray("contracts").get(2).getAsJsonObject().get("makeType").getAsInt());
    }

    @Test
    public void templatesOpenFromTheAttachmentScreen() {
        Activity select = list();
        Deal.navRight(select);
        Activity add = AppRun.next(select);
        Deal.tap(add.findViewById(R.id.ca_contract_real_contract_annex_text));
        Deal.answer("温馨提示", R.id.right_txt);
        Activity annex = AppRun.next(add);
        // The attachment screen's mode button opens the template list.
        Deal.tap(annex.findViewById(R.id.uca_mode));
        Activity templates = AppRun.next(annex);
        Deal.see(templates, "咨询服务合同模板");
        // The second template opens by ACTION_VIEW on its document's address on the server.
        Deal.tap(JobRun.row(templates.findViewById(R.id.template_rv), 1));
        android.content.Intent view = AppRun.started(templates);
        assertEquals(android.content.Intent.ACTION_VIEW, view.getAction());
        assertEquals(AppRun.server().baseUrl() + "contract/template/consulting.docx", view.getDataString());
    }
}
