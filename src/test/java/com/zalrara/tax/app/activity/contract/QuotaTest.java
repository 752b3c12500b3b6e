package com.zalrara.tax.app.activity.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.JobRun;
import com.zalrara.tax.R;
import com.zalrara.tax.apiserver.ContractApi;
import com.zalrara.tax.net.entity.MyAddressInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An "invoice first" contract: what its submitted invoice takes of the company's quota (the list's tip), its
 * collection vouchers (which give the quota back once passed), a rejected voucher sent again; the check before an
 * invoice is asked on a contract.
 */
@RunWith(RobolectricTestRunner.class)
public class QuotaTest {

    /** Asks an invoice of the amount on contract 301, picked through the contract list, and pays it. */
    static void invoice(String amount) {
        Activity form = Deal.invoiceForm(1001);
        Deal.type(form, R.id.price_edit, amount);
        Activity select = Deal.open(form, R.id.add_contract_ll);
        Deal.row(select, R.id.cs_recycler, "年度咨询服务合同");
        Deal.tap(select.findViewById(R.id.sc_next_step));
        Deal.returnTo(form, select);
        // The address book is another job's: it answers as it does.
        form.findViewById(R.id.add_address_ll).performClick();
        MyAddressInfo address = new Gson().fromJson("{addressId:7,expressReceiver:'李雷',contactsPhone:'13912345678',"
                + "expressAddress:'上海市徐汇区漕溪北路88号',defaultFlag:1001}", MyAddressInfo.class);
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), 1, new Intent().putExtra("address_data", address));
        Deal.type(form, R.id.question_name_edit, "韩梅梅");
        Deal.type(form, R.id.question_review_name_edit, "李雷");
        Deal.tap(form.findViewById(R.id.post_btn));
        Deal.answer("预计将开票", R.id.right_txt);
        Activity pay = AppRun.next(form);
        Deal.tap(pay.findViewById(R.id.pay_btn));
        AppRun.next(pay);
    }

    @Test
    public void invoicedContractTakesQuotaUntilItsVoucherPasses() throws Exception {
        Deal.login();
        JsonObject k301 = Deal.data().getAsJsonArray("contracts").get(0).getAsJsonObject();
        k301.addProperty("makeType", 1002);
        invoice("100000");

        // The voucher of 50000 seeded on it has passed: 50000 of the quota is taken.
        Activity select = Deal.open(Deal.invoiceForm(1001), R.id.add_contract_ll);
        Deal.see(select, "目前已使用额度¥50000.0");
        Deal.see(select, "先票后款已用额度：¥50000.0");

        Deal.inRow(select, R.id.cs_recycler, "年度咨询服务合同", R.id.cs_item_edit);
        Activity edit = AppRun.next(select);
        Deal.see(edit, "¥100000.00");
        Deal.tap(edit.findViewById(R.id.ca_select_or_add_collect_open_layout));
        Activity vouchers = AppRun.next(edit);
        Deal.see(vouchers, "SK-2024-001");
        assertTrue(Deal.shows(vouchers).contains("¥50,000.00"));

        // The back office rejects it: it is sent again with a new picture, and waits for review.
        ContractApi.of(AppRun.server()).review(Deal.account, 701, 1003);
        Activity again = AppRun.open(vouchers.getIntent());
        Deal.inRow(again, R.id.cm_recycler, "SK-2024-001", R.id.cs_item_again);
        Deal.pick(again);
        assertEquals("上传成功", Deal.toast());
        JsonObject voucher = Deal.data().getAsJsonArray("receipts").get(0).getAsJsonObject();
        assertEquals(1001, voucher.get("checkState").getAsInt());
        assertTrue(voucher.get("fileId").getAsString().length() > 10);
        assertEquals(View.GONE, again.findViewById(R.id.cs_item_again).getVisibility());
        Activity list = Deal.open(Deal.invoiceForm(1001), R.id.add_contract_ll);
        Deal.see(list, "目前已使用额度¥100000.0");
    }

    @Test
    public void specialInvoiceNeedsAGeneralTaxpayerCustomer() {
        Deal.login();
        // Contract 301 made out to the small-scale customer 402.
        Deal.data().getAsJsonArray("contracts").get(0).getAsJsonObject().addProperty("customCompanyId", 402);
        Activity select = Deal.open(Deal.invoiceForm(1002), R.id.add_contract_ll);
        Deal.row(select, R.id.cs_recycler, "年度咨询服务合同");
        Deal.tap(select.findViewById(R.id.sc_next_step));
        AppRun.dialog("专票需客户为一般纳税人");
        assertTrue(!select.isFinishing());
    }
}
