/*
 * Drives the customer screens of a contract in Robolectric and checks both what the screens show
 * and the account's stored data read back with Deal.data(). Each test logs in first, then walks
 * from screen to screen with AppRun.next, so every step depends on the screen the previous tap
 * opened. The helpers open contract 301's edit form, run a registry search the way the keyboard
 * does, and pick a taxpayer type in the form's popup. The tests cover four flows: editing a
 * history customer and seeing the contract follow, adding a registry company with its
 * qualification picture, the form's save checks in their order, and deleting a kept picture.
 */
package com.zalrara.tax.app.activity.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.JobRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.contract.ContractAddActivity;
import com.zalrara.tax.app.activity.contract.Deal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The customers of contracts: the history list, editing one, finding a company in the registry and adding it. */
@RunWith(RobolectricTestRunner.class)
public class CustomerTest {

    /** The edit screen of contract 301, as the contract list opens it. */
    static Activity contract301() {
        Activity edit = AppRun.open(new Intent(MainApplication.getContext(), ContractAddActivity.class)
                .putExtra("companyId", Deal.COMPANY).putExtra("contractId", 301).putExtra("isIndividual", false)
                .putExtra("type", "edit"));
        // Waiting for the contract's title means the form has loaded before callers read or tap
        // its fields.
        Deal.see(edit, "年度咨询服务合同");
        return edit;
    }

    /** Searches the registry from the customer screen, as the keyboard's search key does. */
    static void search(Activity customers, String words) {
        EditText input = customers.findViewById(R.id.customer_input);
        // Setting the text alone starts no search; the editor action below runs the screen's
        // search handling as the keyboard's search key would.
        input.setText(words);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Lets the search and the list update finish before callers look for result rows.
        JobRun.settle();
    }

    /** Picks the taxpayer type (0 general, 1 small-scale) in the form's popup. */
    static void taxpayer(Activity add, int which) {
        Deal.tap(add.findViewById(R.id.ca_taxpayerTypeText));
        View popup = AppRun.popup().getContentView();
        // 0 selects balance_radio and any other value selects zfb_radio, so taxpayer(add, 2) would
        // also pick small-scale.
        Deal.tap(popup.findViewById(which == 0 ? R.id.balance_radio : R.id.zfb_radio));
        // The choice counts only after the popup's confirm button is tapped.
        Deal.tap(popup.findViewById(R.id.choose_btn));
    }

    @Test
    public void editedCustomerIsShownInTheContractThatUsesIt() {
        Deal.login();
        Activity contract = contract301();
        // Before the edit the contract shows a general taxpayer; the later assertion on this field
        // expects small-scale.
        assertEquals("一般纳税人", Deal.text(contract, R.id.ca_contractCustomerType));
        Deal.tap(contract.findViewById(R.id.ca_contractCustomerSelectLayout));
        // A service contract (1001) asks for the kind of customer first.
        Deal.choose("企业");
        Activity customers = AppRun.next(contract);
        Deal.row(customers, R.id.customer_recycler, "上海远帆贸易有限公司");
        Activity edit = AppRun.next(customers);
        Deal.see(edit, "91310115MA1K4ABC1X");
        assertEquals("图片已上传", Deal.text(edit, R.id.ca_generalTaxpayerText));
        // Switching to small-scale (1) is the change that the contract screen must reflect after
        // the save.
        taxpayer(edit, 1);
        Deal.type(edit, R.id.ca_customerPhoneEdit, "021-66660000");
        Deal.tap(edit.findViewById(R.id.ca_saveText));
        assertEquals("保存成功", Deal.toast());
        Deal.returnTo(customers, edit);
        // The contract underneath shows the new type as soon as the list is back, without being
        // reopened.
        assertEquals("小规模纳税人", Deal.text(contract, R.id.ca_contractCustomerType));
        Deal.see(customers, "小规模纳税人");
        // The first stored customer is the one edited; its phone shows the save reached the server
        // data.
        JsonObject saved = Deal.data().getAsJsonArray("customers").get(0).getAsJsonObject();
        assertEquals("021-66660000", saved.get("phone").getAsString());
    }

    @Test
    public void companyFoundInTheRegistryIsAddedWithItsQualification() throws Exception {
        Deal.login();
        Activity customers = AppRun.open(new Intent(MainApplication.getContext(), CustomerActivity.class));
        Deal.see(customers, "以下是您的历史客户");
        // Tapping select before any customer is chosen is refused with a toast.
        Deal.tap(customers.findViewById(R.id.customer_select));
        assertEquals("您好，请选择客户", Deal.toast());
        search(customers, "远景");
        Deal.see(customers, "搜索结果");
        Deal.row(customers, R.id.customer_recycler, "上海远景建筑设计有限公司");
        Activity add = AppRun.next(customers);
        assertEquals("91310104MA1FR0031Q", Deal.text(add, R.id.ca_paymentCodeEdit));
        // A company taken from the registry keeps its registered name, so the name field is
        // disabled.
        assertTrue(!add.findViewById(R.id.ca_customerNameEdit).isEnabled());

        // A general taxpayer (0) needs a qualification picture, which is why the picture screen is
        // visited before saving.
        taxpayer(add, 0);
        Deal.tap(add.findViewById(R.id.ca_generalTaxpayerText));
        Activity picture = AppRun.next(add);
        Deal.tapPicker(JobRun.row(picture.findViewById(R.id.pu_images), 0));
        Deal.pick(picture);
        Deal.tap(picture.findViewById(R.id.pu_confirm));
        Deal.returnTo(add, picture);
        assertEquals("图片已上传", Deal.text(add, R.id.ca_generalTaxpayerText));
        Deal.type(add, R.id.ca_customerPhoneEdit, "021-64000000");
        Deal.type(add, R.id.ca_customerAddressEdit, "上海市徐汇区虹桥路100号");
        Deal.type(add, R.id.ca_openBankEdit, "工商银行徐汇支行");
        Deal.type(add, R.id.ca_openBankAccountEdit, "1001234567890");
        Deal.tap(add.findViewById(R.id.ca_saveText));
        assertEquals("保存成功", Deal.toast());
        // A successful save closes the add form.
        Deal.until(add::isFinishing);

        // Back on the customer screen, the history shows the new customer.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(customers);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(customers);
        Deal.see(customers, "上海远景建筑设计有限公司");
        // Index 3: the account starts with three customers, so the new one is the fourth.
        JsonObject saved = Deal.data().getAsJsonArray("customers").get(3).getAsJsonObject();
        // After option 0 was chosen in the popup, the stored taxpayerType must be 100086.
        assertEquals(100086, saved.get("taxpayerType").getAsInt());
        // A fileId longer than ten characters shows the uploaded picture was linked to the
        // customer.
        assertTrue(saved.get("fileId").getAsString().length() > 10);
    }

    /**
     * Each call taps save once and expects the message of the first rule the form still breaks.
     */
    static void save(Activity add, String expected) {
        Deal.tap(add.findViewById(R.id.ca_saveText));
        assertEquals(expected, Deal.toast());
    }

    /** The search screen with a select button, and each check of the customer form (code typed in). */
    @Test
    public void companyWithoutCodeIsCheckedFieldByFieldAndTheSearchScreenCloses() {
        Deal.login();
        // No screen opens this one.
        Activity select = AppRun.open(new Intent(MainApplication.getContext(), CustomerSelectActivity.class));
        EditText input = select.findViewById(R.id.cs_search_edit);
        input.setText("不存在的公司");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Deal.see(select, "无法搜索到相关客户公司信息");
        input.setText("河畔");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Deal.row(select, R.id.cs_content_recycler, "苏州河畔餐饮管理部");
        // A search that then finds nothing hides the select button again.
        input.setText("不存在的公司");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Deal.see(select, "无法搜索到相关客户公司信息");
        // The select button appears only while a result is shown.
        assertEquals(View.GONE, select.findViewById(R.id.cs_content_select).getVisibility());
        input.setText("河畔");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Deal.row(select, R.id.cs_content_recycler, "苏州河畔餐饮管理部");
        Deal.tap(select.findViewById(R.id.cs_content_select));
        Activity add = AppRun.next(select);
        assertEquals("苏州河畔餐饮管理部", Deal.text(add, R.id.ca_customerNameEdit));
        // Unlike a registry company, this one's code field stays editable, so the code checks
        // below apply.
        assertTrue(add.findViewById(R.id.ca_paymentCodeEdit).isEnabled());

        // The refusals come in a fixed order: taxpayer type, code present, code format,
        // qualification picture for a general taxpayer, phone, bank account, duplicate customer.
        save(add, "请选择纳税人类型");
        taxpayer(add, 0);
        save(add, "请输入纳税人识别号");
        Deal.type(add, R.id.ca_paymentCodeEdit, "91320500MA1XYZ12");
        // This code has 16 characters and is refused; the 18-character codes below pass the format
        // check.
        save(add, "您好，请输入正确的纳税识别号");
        Deal.type(add, R.id.ca_paymentCodeEdit, "91310115MA1K4ABC1X");
        save(add, "您好，请上传一般纳税人资质");
        // Switching to small-scale removes the picture rule, so the next refusal concerns the
        // phone.
        taxpayer(add, 1);
        save(add, "请输入客户电话");
        Deal.type(add, R.id.ca_customerPhoneEdit, "0512-65550000");
        Deal.type(add, R.id.ca_openBankAccountEdit, "12");
        save(add, "您好，请输入正确的银行卡号");
        // With the account cleared, the save gets past the account check, so an empty account is
        // accepted.
        Deal.type(add, R.id.ca_openBankAccountEdit, "");
        // The code is the one of customer 401.
        save(add, "该客户已存在");
        // A different 18-character code is no longer a duplicate, so the save succeeds.
        Deal.type(add, R.id.ca_paymentCodeEdit, "92320508MA1XYZ123X");
        save(add, "保存成功");
        // A successful save closes both the form and the search screen that opened it.
        Deal.until(() -> add.isFinishing() && select.isFinishing());
        assertEquals(4, Deal.data().getAsJsonArray("customers").size());
    }

    /** The qualification picture screen: the kept picture is marked and deleted, and leaving then asks. */
    @Test
    public void keptQualificationPictureIsDeletedInEditMode() {
        Deal.login();
        Activity edit = AppRun.open(new Intent(MainApplication.getContext(), CustomerAddActivity.class)
                .putExtra("edit", true).putExtra("customerCompanyId", "401"));
        Deal.see(edit, "图片已上传");
        Deal.tap(edit.findViewById(R.id.ca_generalTaxpayerText));
        Activity picture = AppRun.next(edit);
        // The customer has one kept picture, shown as "1/1".
        assertEquals("1/1", Deal.text(picture, R.id.pu_count));
        // The right nav button switches to delete mode, which hides the confirm button.
        Deal.tap(picture.findViewById(R.id.nav_right_img));
        assertEquals(View.GONE, picture.findViewById(R.id.pu_confirm).getVisibility());
        Deal.tap(picture.findViewById(R.id.pu_delete));
        assertEquals("请选择需要删除的图片", Deal.toast());
        Deal.tap(JobRun.row(picture.findViewById(R.id.pu_images), 0));
        Deal.tap(picture.findViewById(R.id.pu_delete));
        // Once the selected picture is deleted, the count drops to "0/1".
        assertEquals("0/1", Deal.text(picture, R.id.pu_count));
        picture.onBackPressed();
        // Because the pictures changed, leaving asks first; the test answers with the left button
        // and the screen then finishes.
        Deal.answer("图片已更改，是否上传", R.id.left_txt);
        Deal.until(picture::isFinishing);
    }
}
