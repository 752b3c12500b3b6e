/*
 * Robolectric tests of the two special contract forms, reached from the contract list opened for
 * company type 1003 or 1004. addScreen opens that list, passes it back to the caller through a
 * one-slot array, and returns the add screen. save taps the save button and checks the toast, and
 * attach runs the upload screen with one picked photo. Each test saves repeatedly while filling
 * one field at a time, so the toasts prove the order in which the form checks its fields. It then
 * saves for real and reads the new contract from the server data.
 */
package com.zalrara.tax.app.activity.contract;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.JobRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The intellectual-property and purchase contracts, added from the list of a company of that kind, and their checks. */
@RunWith(RobolectricTestRunner.class)
public class ContractKindsTest {

    /** The contract list of COMPANY as the company screen opens it for a company of the type, and its add screen. */
    static Activity addScreen(int companyType, Activity[] list) {
        Deal.login();
        // With invoiceType 0 and isIndividual false, the list is opened as the company screen
        // opens it, not from an invoice form.
        Activity select = AppRun.open(new Intent(MainApplication.getContext(), ContractSelectActivity.class)
                .putExtra("companyId", Deal.COMPANY).putExtra("invoiceType", 0).putExtra("companyType", companyType)
                .putExtra("isIndividual", false));
        // Waiting for the seeded contract makes sure the list has loaded before the add screen is
        // opened.
        Deal.see(select, "年度咨询服务合同");
        Deal.navRight(select);
        // The caller needs the list to return to after saving, but the method already returns the
        // add screen, so the list goes out through the array.
        list[0] = select;
        Activity add = AppRun.next(select);
        JobRun.settle();
        return add;
    }

    /** Attaches a new photo through the upload screen that the view of id opens. */
    static void attach(Activity host, int id) throws Exception {
        Deal.tap(host.findViewById(id));
        Activity annex = AppRun.next(host);
        // The upload screen starts with no files, so its row 0 is the add cell.
        Deal.tapPicker(JobRun.row(annex.findViewById(R.id.uca_list), 0).findViewById(R.id.uca_item_add));
        Deal.pick(annex);
        // Saving finishes the upload screen; returnTo then hands the files back to the host form.
        Deal.tap(annex.findViewById(R.id.uca_save));
        Deal.returnTo(host, annex);
    }

    static void save(Activity add, String expected) {
        // Deal.tap clears earlier toasts first, so expected is compared with the toast from this
        // save alone, or with null if no toast came.
        Deal.tap(add.findViewById(R.id.ca_save_contract_text));
        assertEquals(expected, Deal.toast());
    }

    @Test
    public void ipContractNeedsItsProofAndJoinsTheList() throws Exception {
        Activity[] list = new Activity[1];
        Activity add = addScreen(1003, list);
        // Company type 1003 brings up KnowContractAddActivity rather than the plain add screen.
        assertEquals(KnowContractAddActivity.class, add.getClass());
        // Each failed save names the first missing item, so the sequence fixes the check order:
        // name, goods, amount, amount range, date, attachment, proof, then customer.
        save(add, "请输入合同名称");
        Deal.type(add, R.id.ca_contract_name_edit, "软件著作权许可合同");
        save(add, "您好，请选择商品名称");
        Deal.tap(add.findViewById(R.id.ca_trade_name_text));
        // Goods are picked here from a list dialog, and item 0 is taken.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        save(add, "请输入金额");
        Deal.type(add, R.id.ca_contract_amount_edit, "999.99");
        // 999.99 is refused with the range message, and the 80000 typed next passes.
        save(add, "您好，合同金额应在1000-10亿之间");
        Deal.type(add, R.id.ca_contract_amount_edit, "80000");
        save(add, "您好，请选择合同日期");
        Deal.tap(add.findViewById(R.id.ca_contract_signing_date_text));
        JobRun.pickDate(2024, 8, 8);
        save(add, "您好，请上传合同附件");
        attach(add, R.id.ca_contract_real_contract_annex_text);
        save(add, "您好，请上传知识产权证明");
        attach(add, R.id.know_upload_property_tv);
        save(add, "您好，请选择客户");
        // Choosing a customer by name is the last requirement, so the next save goes through.
        ContractAddTest.customer(add, "上海远帆贸易有限公司");

        Deal.tap(add.findViewById(R.id.ca_save_contract_text));
        Deal.returnTo(list[0], add);
        Deal.see(list[0], "软件著作权许可合同");
        // The new contract is read at index 2; the single attach on each upload screen left
        // exactly one file in each of the two lists.
        JsonObject saved = Deal.data().getAsJsonArray("contracts").get(2).getAsJsonObject();
        assertEquals(1, saved.getAsJsonArray("contractFilesKnowledge").size());
        assertEquals(1, saved.getAsJsonArray("contractFiles").size());
    }

    @Test
    public void purchaseContractNeedsSevenProofsAndJoinsTheList() throws Exception {
        Activity[] list = new Activity[1];
        Activity add = addScreen(1004, list);
        // Type 1004 brings up PurchaseContractAddActivity, which comes with its service team
        // already filled in.
        assertEquals(PurchaseContractAddActivity.class, add.getClass());
        assertEquals("李娜", Deal.text(add, R.id.ca_contractServiceTeamNameText));
        Deal.type(add, R.id.ca_contract_name_edit, "办公家具采购合同");
        // On this form the goods name is a typed field, not a dialog.
        save(add, "您好，请输入商品名称");
        Deal.type(add, R.id.ca_trade_name_edit, "办公家具");
        Deal.type(add, R.id.ca_contract_amount_edit, "56000");
        Deal.tap(add.findViewById(R.id.ca_contract_signing_date_text));
        JobRun.pickDate(2024, 9, 9);
        // Each row pairs an upload view's id with the toast shown while that proof is missing,
        // listed in the order the form checks them.
        Object[][] proofs = {
                {R.id.purchase_upload_property_tv, "您好，请上传采购合同或订单"},
                {R.id.purchase_upload_goods_tv, "您好，请上传采购货物入库单"},
                {R.id.purchase_upload_payed_tv, "您好，请上传采购付款证明"},
                {R.id.purchase_upload_sale_tv, "您好，请上传销售合同"},
                {R.id.purchase_upload_receipt_tv, "您好，请上传销售收款证明文件"},
                {R.id.purchase_upload_out_tv, "您好，请上传货物出库单"},
                {R.id.purchase_upload_recording_tv, "您好，请上传电商平台销售记录"},
        };
        // Each pass saves first to see which proof is asked for, then attaches it so that the next
        // save asks for the next one; after seven passes only the customer is missing.
        for (Object[] p : proofs) {
            save(add, (String) p[1]);
            attach(add, (Integer) p[0]);
        }
        save(add, "您好，请选择客户");
        ContractAddTest.customer(add, "杭州澄明科技有限公司");

        Deal.tap(add.findViewById(R.id.ca_save_contract_text));
        Deal.returnTo(list[0], add);
        Deal.see(list[0], "办公家具采购合同");
        JsonObject saved = Deal.data().getAsJsonArray("contracts").get(2).getAsJsonObject();
        // The typed goods name is stored as purchaseCommodityName; one file sits in
        // contractFilesGoodsOut, while contractFilesInvoicePayment stays empty.
        assertEquals("办公家具", saved.get("purchaseCommodityName").getAsString());
        assertEquals(1, saved.getAsJsonArray("contractFilesGoodsOut").size());
        assertEquals(0, saved.getAsJsonArray("contractFilesInvoicePayment").size());
    }
}
