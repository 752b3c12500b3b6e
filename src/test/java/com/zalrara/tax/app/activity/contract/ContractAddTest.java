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
        Deal.login();
        Activity select = Deal.open(Deal.invoiceForm(1001), R.id.add_contract_ll);
        Deal.see(select, "年度咨询服务合同");
        return select;
    }

    /** Fills the name, amount, date, commodity (row item) and ticket order of the form. */
    static void fill(Activity add, String name, String amount, int item) {
        Deal.type(add, R.id.ca_contract_name_edit, name);
        Deal.type(add, R.id.ca_contract_amount_edit, amount);
        Deal.tap(add.findViewById(R.id.ca_contract_signing_date_text));
        JobRun.pickDate(2024, 6, 1);
        Deal.tap(add.findViewById(R.id.ca_trade_name_text));
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(item);
        JobRun.settle();
    }

    /** Attaches a new photo through the attachment screen. */
    static void attach(Activity add) throws Exception {
        Deal.tap(add.findViewById(R.id.ca_contract_real_contract_annex_text));
        Deal.answer("温馨提示", R.id.right_txt);
        Activity annex = AppRun.next(add);
        Deal.tapPicker(JobRun.row(annex.findViewById(R.id.uca_list), 0).findViewById(R.id.uca_item_add));
        Deal.pick(annex);
        Deal.tap(annex.findViewById(R.id.uca_save));
        Deal.returnTo(add, annex);
    }

    /** Picks the history customer of the name. */
    static void customer(Activity add, String name) {
        Deal.tap(add.findViewById(R.id.ca_select_or_add_account_open_layout));
        Activity customers = AppRun.next(add);
        assertEquals(CustomerActivity.class, customers.getClass());
        JobRun.settle();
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
        Deal.tap(add.findViewById(R.id.tickets_tv));
        Deal.tap(ShadowDialog.getLatestDialog().findViewById(R.id.right_txt));
        assertEquals("先收款后开票", Deal.text(add, R.id.tickets_tv));
        attach(add);
        assertEquals("图片已上传", Deal.text(add, R.id.ca_contract_real_contract_annex_text));
        customer(add, "杭州澄明科技有限公司");
        assertEquals("杭州澄明科技有限公司", Deal.text(add, R.id.ca_contractCustomerNameText));

        Deal.tap(add.findViewById(R.id.ca_save_contract_text));
        Deal.answer("收款凭证尚未完善", R.id.left_txt);
        Deal.returnTo(select, add);
        Deal.see(select, "园区会务服务合同");
        JsonObject saved = Deal.data().getAsJsonArray("contracts").get(2).getAsJsonObject();
        assertEquals(402, saved.get("customCompanyId").getAsInt());
        assertEquals(503, saved.getAsJsonArray("commodityNameArr").get(0).getAsInt());
        assertEquals(1, saved.getAsJsonArray("contractFiles").size());
        assertEquals("2024-06-01", saved.get("signDateStr").getAsString());
    }
}
