/*
 * Tests DockingActivity, the contact list reached from YUNSHAN's 对接人 entry, and its add-and-edit
 * form. contacts opens the list once 李娜 shows. type, code and save are the steps each form test
 * repeats: typing into EditTextLayout fields, having the test server send an SMS code and typing
 * it back, and saving. save goes last because it waits for the form to finish and then delivers
 * its result to the list, whose content is then checked.
 */
package com.zalrara.tax.app.activity.company;

import static com.zalrara.tax.app.activity.company.Hub.TEL;
import static com.zalrara.tax.app.activity.company.Hub.YUNSHAN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.EditTextLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The company's contacts: the list, a contact added with its region and SMS code, then edited. */
@RunWith(RobolectricTestRunner.class)
public class DockingActivityTest {

    static Activity contacts() {
        Activity detail = Hub.detail(Hub.main(), YUNSHAN);
        Hub.more(detail, "对接人");
        Activity list = AppRun.next(detail);
        Hub.until(() -> Hub.shows(list).contains("李娜"));
        return list;
    }

    static void type(Activity a, int id, String text) {
        ((EditTextLayout) a.findViewById(id)).setText(text);
    }

    /** Sends the SMS code to the phone typed and types the code sent. */
    static void code(Activity add, String phone) {
        // The code stored for this phone under purpose 2 is removed first, so that the code read
        // below is the one this tap sent. Otherwise the edit step would find the add step's code
        // at once.
        AppRun.server().smsCodes.remove(phone + "/2");
        Hub.later();
        add.findViewById(R.id.send_code_tv).performClick();
        Hub.until(() -> AppRun.server().smsCode(phone, 2) != null);
        ((EditText) add.findViewById(R.id.code_edit)).setText(AppRun.server().smsCode(phone, 2));
    }

    /** Saves, and hands the result to the list as the system would. */
    static void save(Activity list, Activity add) {
        Hub.later();
        add.findViewById(R.id.save_btn).performClick();
        Hub.until(add::isFinishing);
        // The list receives the form's own intent, result code and result data, then shows the
        // saved contact.
        shadowOf(list).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
    }

    @Test
    public void addedContactShowsInTheListAndEditingKeepsItsRegion() {
        Activity list = contacts();
        assertTrue(Hub.shows(list).contains("对接人类型：财务对接人"));

        list.findViewById(R.id.nav_right_layout).performClick();
        Activity add = AppRun.next(list);
        Hub.until(() -> {
            Hub.later();
            add.findViewById(R.id.docking_type).performClick();
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        // Item 1 of the type dialog is what the list later shows as 业务对接人.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        type(add, R.id.docking_name, "赵强");
        type(add, R.id.docking_email, "zhaoq@yunshan.example");
        // A phone with no account of its own.
        type(add, R.id.docking_phone, "13912340001");
        type(add, R.id.docking_wechatNo, "zq_ys");
        code(add, "13912340001");
        add.findViewById(R.id.select_address).performClick();
        // The region picker asks three levels in turn, each in a new dialog; taking item 0 each
        // time gives 上海市市辖区黄浦区.
        for (int level = 0; level < 3; level++) {
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        }
        assertEquals("上海市市辖区黄浦区", AppRun.text(add.getWindow().getDecorView(), R.id.select_address));
        ((EditText) add.findViewById(R.id.docking_address)).setText("华腾路1288号5楼");
        save(list, add);
        assertEquals("添加成功", Hub.toast());
        Hub.until(() -> Hub.shows(list).contains("赵强"));
        assertTrue(Hub.shows(list).contains("对接人类型：业务对接人"));

        Hub.tap(list, "赵强");
        Activity edit = AppRun.next(list);
        Hub.until(() -> Hub.shows(edit).contains("上海市市辖区黄浦区"));
        type(edit, R.id.docking_name, "赵小强");
        // Saving an edit needs a fresh SMS code as well.
        code(edit, "13912340001");
        save(list, edit);
        assertEquals("保存成功", Hub.toast());
        Hub.until(() -> Hub.shows(list).contains("赵小强"));
        Hub.tap(list, "赵小强");
        Activity again = AppRun.next(list);
        // The region shows again on reopening after the edit, so editing the name keeps it.
        Hub.until(() -> Hub.shows(again).contains("上海市市辖区黄浦区"));
    }

    @Test
    public void checksRunInFieldOrderAndAWrongCodeIsRefused() {
        Activity list = contacts();
        list.findViewById(R.id.nav_right_layout).performClick();
        Activity add = AppRun.next(list);
        Runnable save = () -> {
            Hub.later();
            add.findViewById(R.id.save_btn).performClick();
        };
        save.run();
        assertEquals("请选择对接人类型", Hub.toast());
        Hub.until(() -> {
            Hub.later();
            add.findViewById(R.id.docking_type).performClick();
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Each row gives the toast expected and the value typed before that save, written
        // kind:text and split at the first colon. For example, typing zhaoq@ into the email
        // answers 请输入正确的邮箱, and the next row fixes it. The rows follow the order in which the form
        // checks its fields.
        String[][] steps = {
                {"请输入姓名", null},
                {"请输入邮箱", "name:赵强"},
                {"请输入正确的邮箱", "email:zhaoq@"},
                {"请输入手机号", "email:zhaoq@yunshan.example"},
                {"请输入正确的手机号", "phone:1380000"},
                {"请输入验证码", "phone:" + TEL},
                {"请输入微信号", "code:000000"},
                {"请选择地区", "wechat:zq_ys"},
        };
        for (String[] step : steps) {
            if (step[1] != null) {
                String value = step[1].substring(step[1].indexOf(':') + 1);
                // Any kind other than name, email, phone and code falls to the WeChat field, which
                // only the wechat row uses.
                switch (step[1].substring(0, step[1].indexOf(':'))) {
                    case "name": type(add, R.id.docking_name, value); break;
                    case "email": type(add, R.id.docking_email, value); break;
                    case "phone": type(add, R.id.docking_phone, value); break;
                    case "code": ((EditText) add.findViewById(R.id.code_edit)).setText(value); break;
                    default: type(add, R.id.docking_wechatNo, value); break;
                }
            }
            save.run();
            assertEquals(step[0], Hub.toast());
        }
        add.findViewById(R.id.select_address).performClick();
        for (int level = 0; level < 3; level++) {
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        }
        save.run();
        assertEquals("请输入地址", Hub.toast());
        ((EditText) add.findViewById(R.id.docking_address)).setText("华腾路1288号5楼");
        save.run();
        // 000000 was never sent to TEL, so once every field passes, saving is refused with 验证码错误
        // and the form stays open.
        Hub.until(() -> "验证码错误".equals(Hub.toast()));
        assertTrue(!add.isFinishing());
    }
}
