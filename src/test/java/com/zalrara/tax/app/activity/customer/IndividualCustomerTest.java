/*
 * Tests the customer of an individual's settlement invoice. One test opens the customer form from
 * a new invoice, checks the refusals for empty fields and a bad tax number, then finds the saved
 * customer both on the invoice and in the account's stored consumers. The other test opens the YGY
 * company list directly and picks one. Both read the returned YgyCustomer from the finished
 * screen's result intent, whose result code must be 1003.
 */
package com.zalrara.tax.app.activity.customer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.contract.Deal;
import com.zalrara.tax.app.activity.invoice.SettlementInvoiceActivity;
import com.zalrara.tax.net.entity.YgyCustomer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The customer of an individual's settlement invoice: typed in and saved, or picked from the YGY companies. */
@RunWith(RobolectricTestRunner.class)
public class IndividualCustomerTest {

    @Test
    public void customerSavedForTheSettlementInvoiceIsShownThere() {
        Deal.login();
        Activity invoice = AppRun.open(new Intent(MainApplication.getContext(), SettlementInvoiceActivity.class)
                .putExtra("isAdd", true).putExtra("companyId", Deal.COMPANY));
        Deal.tap(invoice.findViewById(R.id.tv_edit_costum));
        Activity customer = AppRun.next(invoice);
        Deal.tap(customer.findViewById(R.id.custom_select));
        // Saving with no fields filled is refused.
        assertEquals("请输入必填信息", Deal.toast());
        Deal.type(customer, R.id.et_companey_name, "刘洋");
        // A two-digit tax number is refused at save; the 18-character number typed next is
        // accepted.
        Deal.type(customer, R.id.et_tax_num, "12");
        Deal.tap(customer.findViewById(R.id.custom_select));
        assertEquals("保存失败！", Deal.toast());

        Deal.type(customer, R.id.et_tax_num, "110101199003071234");
        Deal.tap(customer.findViewById(R.id.custom_select));
        Deal.returnTo(invoice, customer);
        // The screen has finished, so its result code and intent are read from its Robolectric
        // shadow.
        assertEquals(1003, shadowOf(customer).getResultCode());
        Deal.see(invoice, "刘洋");
        JsonObject saved = Deal.data().getAsJsonArray("consumers").get(0).getAsJsonObject();
        assertEquals("110101199003071234", saved.get("taxNumber").getAsString());
        // The returned YgyCustomer carries the stored consumer's id, so the invoice points at the
        // saved record.
        assertEquals(saved.get("id").getAsString(),
                ((YgyCustomer) shadowOf(customer).getResultIntent().getSerializableExtra("ygyCustomer")).getYgyCompanyId());
    }

    @Test
    public void ygyCompanyIsPickedFromTheList() {
        Deal.login();
        // No screen opens this one; it reads the company as text.
        Activity list = AppRun.open(new Intent(MainApplication.getContext(), IndividualCustomerSelect1Activity.class)
                .putExtra("companyId", String.valueOf(Deal.COMPANY)));
        Deal.see(list, "杭州澄明科技有限公司");
        Deal.tap(list.findViewById(R.id.custom_select));
        // Confirming before any row is picked is refused with a toast.
        assertEquals("请选择客户！", Deal.toast());
        Deal.row(list, R.id.recycler_view, "杭州澄明科技有限公司");
        Deal.tap(list.findViewById(R.id.custom_select));
        Deal.until(list::isFinishing);
        assertEquals(1003, shadowOf(list).getResultCode());
        YgyCustomer picked = (YgyCustomer) shadowOf(list).getResultIntent().getSerializableExtra("ygyCustomer");
        assertEquals("9002", picked.getYgyCompanyId());
    }
}
