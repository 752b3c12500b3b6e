package com.zalrara.tax.app.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Addresses: the mine tab's list, adding, editing and deleting through AddAddressActivity. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @Test
    public void addEditAndDeleteShowInTheList() {
        Activity list = Mine.tap(Mine.main(true), R.id.mine_address);
        Mine.waitShows(list, "暂无");

        Activity add = Mine.tap(list, R.id.nav_right_text);
        Mine.type(add, R.id.aa_receiver_edit, "李雷");
        Mine.type(add, R.id.aa_phone_edit, "13912345678");
        Mine.type(add, R.id.aa_address_edit, "上海市徐汇区漕溪北路88号");
        add.findViewById(R.id.aa_save_btn).performClick();
        Mine.returnTo(list, add);
        Mine.waitShows(list, "漕溪北路88号");

        Activity edit = Mine.tap(list, R.id.edit_iv);
        AppRun.waitFor(() -> Mine.text(edit, R.id.aa_receiver_edit).equals("李雷"));
        Mine.type(edit, R.id.aa_address_edit, "上海市黄浦区南京东路1号");
        edit.findViewById(R.id.aa_save_btn).performClick();
        Mine.returnTo(list, edit);
        Mine.waitShows(list, "南京东路1号");
        assertFalse(Mine.shows(list).contains("漕溪北路"));

        Activity delete = Mine.tap(list, R.id.edit_iv);
        AppRun.waitFor(() -> Mine.text(delete, R.id.aa_receiver_edit).equals("李雷"));
        delete.findViewById(R.id.nav_right_text).performClick();
        Mine.answer(R.id.right_txt);
        Mine.returnTo(list, delete);
        Mine.waitShows(list, "暂无");
    }
}
