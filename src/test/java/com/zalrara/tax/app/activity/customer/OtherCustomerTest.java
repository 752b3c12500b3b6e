/*
 * Tests the personal customers reached from contract 301's customer selector once the kind "个人" is
 * chosen. The persons helper opens that list and waits until an existing person shows, so callers
 * find it loaded. One test adds a person with an ID photo, picks them for the contract, then
 * checks the contract's fields and the stored record. The other test checks that an edited person
 * needs both a name and an address, and that editing adds no customer.
 */
package com.zalrara.tax.app.activity.customer;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.JobRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.contract.Deal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Customers of the other kinds (persons, foreign companies): adding one with its ID photos, picking, editing. */
@RunWith(RobolectricTestRunner.class)
public class OtherCustomerTest {

    /** The list of personal customers, as contract 301's form opens it. */
    static Activity persons(Activity contract) {
        Deal.tap(contract.findViewById(R.id.ca_contractCustomerSelectLayout));
        // Choosing "个人" in the kind dialog leads to the personal list instead of the company list
        // that CustomerTest uses.
        Deal.choose("个人");
        Activity list = AppRun.next(contract);
        Deal.see(list, "王芳");
        return list;
    }

    @Test
    public void personAddedWithIdPhotosIsPickedForTheContract() throws Exception {
        Deal.login();
        Activity contract = CustomerTest.contract301();
        Activity list = persons(contract);
        Deal.tap(list.findViewById(R.id.nav_right_layout));
        Activity add = AppRun.next(list);
        Deal.see(add, "您当前选择的客户类型为个人");
        Deal.type(add, R.id.name_edit, "陈晓");
        Deal.type(add, R.id.phone_edit, "13755556666");
        Deal.type(add, R.id.address_edit, "上海市长宁区天山路200号");
        Deal.tap(add.findViewById(R.id.upload_layout));
        Activity photos = AppRun.next(add);
        Deal.see(photos, "请上传您的身份证或护照");
        // The photo list's first row has its own add button, which starts the picture picker.
        Deal.tapPicker(JobRun.row(photos.findViewById(R.id.uca_list), 0).findViewById(R.id.uca_item_add));
        Deal.pick(photos);
        Deal.tap(photos.findViewById(R.id.uca_save));
        Deal.returnTo(add, photos);
        // "已上传" on the form confirms the photo was kept for the new person.
        Deal.see(add, "已上传");
        Deal.tap(add.findViewById(R.id.save_btn));
        assertEquals("添加成功", Deal.toast());
        Deal.returnTo(list, add);

        // Tapping the row's choose_layout only marks the person; choose_btn then confirms the
        // choice.
        Deal.inRow(list, R.id.customer_rv, "陈晓", R.id.choose_layout);
        Deal.tap(list.findViewById(R.id.choose_btn));
        Deal.returnTo(contract, list);
        assertEquals("陈晓", Deal.text(contract, R.id.ca_contractCustomerNameText));
        // For a person the contract's code field shows the phone with a contact prefix.
        assertEquals("联系方式：13755556666", Deal.text(contract, R.id.ca_contractCustomerCodeText));
        assertEquals("个人", Deal.text(contract, R.id.ca_contractCustomerType));
        // The account held three customers, so the added person is the fourth; it is stored with
        // type 1002 and its one photo.
        JsonObject saved = Deal.data().getAsJsonArray("customers").get(3).getAsJsonObject();
        assertEquals(1002, saved.get("companyCustomerType").getAsInt());
        assertEquals(1, saved.getAsJsonArray("customerFiles").size());
    }

    @Test
    public void editedPersonNeedsANameAndAnAddress() {
        Deal.login();
        Activity list = persons(CustomerTest.contract301());
        Deal.row(list, R.id.customer_rv, "王芳");
        Activity edit = AppRun.next(list);
        Deal.see(edit, "南京西路1000号");
        Deal.type(edit, R.id.name_edit, "");
        Deal.tap(edit.findViewById(R.id.save_btn));
        // An empty name is refused before the address is looked at, so the two fields are checked
        // one at a time.
        assertEquals("请输入客户名称", Deal.toast());
        Deal.type(edit, R.id.name_edit, "王芳芳");
        Deal.type(edit, R.id.address_edit, "");
        Deal.tap(edit.findViewById(R.id.save_btn));
        assertEquals("请输入客户地址", Deal.toast());
        Deal.type(edit, R.id.address_edit, "上海市静安区南京西路1266号");
        Deal.tap(edit.findViewById(R.id.save_btn));
        assertEquals("保存成功", Deal.toast());
        Deal.returnTo(list, edit);
        Deal.see(list, "王芳芳");
        // Editing changes the person in place: the count stays at three.
        assertEquals(3, Deal.data().getAsJsonArray("customers").size());
    }
}
