/*
 * Robolectric tests of the address screens reached from the mine tab. The first test adds an
 * address through AddAddressActivity, edits it and deletes it, checking the list after each
 * return. The second checks the form's field messages in order, then opens MyAddressActivity in
 * pick mode, where the chosen address and the caller's message id come back as the result.
 */
package com.zalrara.tax.app.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.net.entity.MyAddressInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Addresses: the mine tab's list, adding, editing and deleting through AddAddressActivity. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @Test
    public void addEditAndDeleteShowInTheList() {
        Activity list = Mine.tap(Mine.main(true), R.id.mine_address);
        // The list starts empty and shows 暂无.
        Mine.waitShows(list, "暂无");

        Activity add = Mine.tap(list, R.id.nav_right_text);
        Mine.type(add, R.id.aa_receiver_edit, "李雷");
        Mine.type(add, R.id.aa_phone_edit, "13912345678");
        Mine.type(add, R.id.aa_address_edit, "上海市徐汇区漕溪北路88号");
        add.findViewById(R.id.aa_save_btn).performClick();
        // Returns the form's result to the list, which then shows the new street.
        Mine.returnTo(list, add);
        Mine.waitShows(list, "漕溪北路88号");

        // The row's edit icon opens the same form, filled with the address.
        Activity edit = Mine.tap(list, R.id.edit_iv);
        // The form's fields are filled only after it loads, so the receiver is awaited before
        // typing.
        AppRun.waitFor(() -> Mine.text(edit, R.id.aa_receiver_edit).equals("李雷"));
        Mine.type(edit, R.id.aa_address_edit, "上海市黄浦区南京东路1号");
        edit.findViewById(R.id.aa_save_btn).performClick();
        Mine.returnTo(list, edit);
        Mine.waitShows(list, "南京东路1号");
        // The old street is gone, so the edit replaced the address rather than adding a second
        // one.
        assertFalse(Mine.shows(list).contains("漕溪北路"));

        Activity delete = Mine.tap(list, R.id.edit_iv);
        AppRun.waitFor(() -> Mine.text(delete, R.id.aa_receiver_edit).equals("李雷"));
        // In edit mode the title bar's right text deletes the address, after the confirm dialog.
        delete.findViewById(R.id.nav_right_text).performClick();
        Mine.answer(R.id.right_txt);
        Mine.returnTo(list, delete);
        Mine.waitShows(list, "暂无");
    }

    @Test
    public void formChecksAndPickModeReturnsTheChosenAddress() {
        Activity main = Mine.main(true);
        Activity list = Mine.tap(main, R.id.mine_address);
        Activity add = Mine.tap(list, R.id.nav_right_text);
        // Each case makes one more field valid, so each toast names the next failing check:
        // receiver, phone, a 7-digit phone refused as incorrect, then address.
        String[][] cases = {{"", "", "", "请输入收件人"}, {"李雷", "", "", "请输入手机号"},
                {"李雷", "1391234", "", "请输入正确的手机号"}, {"李雷", "13912345678", "", "请输入详细地址"}};
        for (String[] c : cases) {
            Mine.type(add, R.id.aa_receiver_edit, c[0]);
            Mine.type(add, R.id.aa_phone_edit, c[1]);
            Mine.type(add, R.id.aa_address_edit, c[2]);
            add.findViewById(R.id.aa_save_btn).performClick();
            assertEquals(c[3], Mine.toast());
        }
        // The fields from the last case are kept, so only the address is needed to save.
        Mine.type(add, R.id.aa_address_edit, "上海市徐汇区漕溪北路88号");
        add.findViewById(R.id.aa_save_btn).performClick();
        AppRun.waitFor(add::isFinishing);

        // Pick mode, as the invoice screens open it: the chosen address comes back with the caller's message id.
        MyAddressActivity.startForResult(main, 7);
        Activity pick = AppRun.next(main);
        Mine.waitShows(pick, "漕溪北路88号");
        // The select button is visible in pick mode.
        assertTrue(Mine.visible(pick.findViewById(R.id.address_select)));
        Mine.row(pick.getWindow().getDecorView(), R.id.address_rv, 0);
        pick.findViewById(R.id.address_select).performClick();
        // Result code 1 carries the address under address_data and the id under msg_id.
        assertEquals(1, shadowOf(pick).getResultCode());
        MyAddressInfo chosen = shadowOf(pick).getResultIntent().getParcelableExtra("address_data");
        assertEquals("13912345678", chosen.getContactsPhone());
        assertEquals(7, shadowOf(pick).getResultIntent().getIntExtra("msg_id", 0));
    }
}
