/*
 * Runs the archive borrowing flow of the YUNSHAN company, starting from its detail screen's "证件管理"
 * entry. Robolectric does not deliver a finished screen's result on its own, so two helpers do it
 * by hand. returnTo waits until the child screen finishes and passes its result to the parent.
 * faceCheck taps the verify button on the next screen and returns that screen's result the same
 * way, and IdBorrowActivityTest reuses it. One test borrows with a valid day and a newly added
 * address, then checks that the lent state shows again after reopening. The other test checks that
 * a past day and a missing address are both refused.
 */
package com.zalrara.tax.app.activity.company;

import static com.zalrara.tax.app.activity.company.Hub.YUNSHAN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.EditText;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/** Archive borrowing: the two lists, an archive's history, and borrowing it (dates, address, face check). */
@RunWith(RobolectricTestRunner.class)
public class DocumentBorrowActivityTest {

    /** Hands the finished screen's result to the one that started it, as the system would. */
    static void returnTo(Activity parent, Activity child) {
        // Reading the result before the child calls finish could hand the parent a result the
        // child has not yet set.
        Hub.until(child::isFinishing);
        // The child's starting intent, result code and data are fed to the parent's result
        // handling, just as the system would pass them.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** The face check screen opened by from: its button, then its result back to from. */
    static void faceCheck(Activity from) {
        Activity verify = AppRun.next(from);
        // One second of idle time lets the 500 ms double-tap guard pass, so the click that follows
        // is not swallowed.
        Hub.later();
        verify.findViewById(R.id.lv_discern).performClick();
        returnTo(from, verify);
    }

    @Test
    public void archiveHeldByTheParkIsBorrowedAfterTheFaceCheck() {
        Activity detail = Hub.detail(Hub.main(), YUNSHAN);
        Hub.more(detail, "证件管理");
        Activity lists = AppRun.next(detail);
        // Both entries must be on screen before the tap, because the tap searches only views
        // already shown.
        Hub.until(() -> Hub.shows(lists).contains("营业执照正本") && Hub.shows(lists).contains("公司章程"));

        Hub.tap(lists, "公司章程");
        Activity archive = AppRun.next(lists);
        Hub.until(() -> Hub.shows(archive).contains("当前位置：园区档案室"));
        assertTrue(Hub.shows(archive).contains("归档"));

        AppRun.touch(archive.findViewById(R.id.borrow_file_tv));
        // Tapping borrow raises a dialog, and right_txt is its accepting button in the last
        // showing dialog that has it.
        Hub.answer(R.id.right_txt);
        Hub.tapId(R.id.time_tv);
        LocalDate day = LocalDate.now().plusDays(1);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The listener is called directly with a month counted from zero, so getMonthValue() - 1
        // turns March (3) into 2.
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(picker.getDatePicker(), day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // The screen writes the picked day without zero padding and follows it with the start of a
        // range, so the fifth of March shows as the year then "-3-5 ~ ".
        Hub.until(() -> Hub.shows().contains(day.getYear() + "-" + day.getMonthValue() + "-" + day.getDayOfMonth() + " ~ "));

        // An address of the user's, added and picked on the address screen.
        Hub.tapId(R.id.address_tv);
        Activity addresses = AppRun.next(archive);
        Hub.later();
        addresses.findViewById(R.id.nav_right_text).performClick();
        Activity add = AppRun.next(addresses);
        ((EditText) add.findViewById(R.id.aa_receiver_edit)).setText("张明");
        ((EditText) add.findViewById(R.id.aa_phone_edit)).setText(Hub.TEL);
        ((EditText) add.findViewById(R.id.aa_address_edit)).setText("上海市徐汇区漕溪北路88号");
        add.findViewById(R.id.aa_save_btn).performClick();
        // The add screen's saved result must reach the address list before the new entry can be
        // tapped there.
        returnTo(addresses, add);
        Hub.tap(addresses, "上海市徐汇区漕溪北路88号");
        Hub.later();
        addresses.findViewById(R.id.address_select).performClick();
        // Selecting an address finishes the list screen, and its result is handed to the archive
        // screen so that the screen shows the address.
        returnTo(archive, addresses);
        Hub.until(() -> Hub.shows().contains("上海市徐汇区漕溪北路88号"));

        Hub.tapId(R.id.ca_save_contract_text);
        // Saving opens the face check, and only its returned result completes the borrow.
        faceCheck(archive);
        // The borrow button's own text is read by id, so that matching text elsewhere on the
        // screen cannot satisfy the wait.
        Hub.until(() -> "借阅中".equals(AppRun.text(archive.getWindow().getDecorView(), R.id.borrow_file_tv)));
        // Opened again from the lists, the archive shows it lent.
        Activity reopened = AppRun.open(lists.getIntent());
        // A freshly opened list and archive screen prove the lent state does not come from the old
        // screen's views.
        Hub.tap(reopened, "公司章程");
        Activity again = AppRun.next(reopened);
        Hub.until(() -> Hub.shows(again).contains("当前位置：借阅中（张明）"));
        assertTrue(Hub.shows(again).contains("借阅，寄往上海市徐汇区漕溪北路88号"));
        assertEquals("借阅中", AppRun.text(again.getWindow().getDecorView(), R.id.borrow_file_tv));
    }

    @Test
    public void aPastDayAndAMissingAddressAreRefused() {
        Activity detail = Hub.detail(Hub.main(), YUNSHAN);
        Hub.more(detail, "证件管理");
        Activity lists = AppRun.next(detail);
        Hub.tap(lists, "公司章程");
        Activity archive = AppRun.next(lists);
        archive.findViewById(R.id.borrow_file_tv).performClick();
        Hub.answer(R.id.right_txt);
        Hub.tapId(R.id.time_tv);
        LocalDate yesterday = LocalDate.now().minusDays(1);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(picker.getDatePicker(), yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        // A day before today is rejected with a toast, and the time field keeps its placeholder.
        assertEquals("选取的日期需要大于或等于当前时间", Hub.toast());
        // The field is read through the root of the window that currently shows it, not through
        // the archive screen.
        assertEquals("请选择", AppRun.text(Hub.findId(R.id.time_tv).getRootView(), R.id.time_tv));

        Hub.tapId(R.id.ca_save_contract_text);
        faceCheck(archive);
        // With no address picked, the save still passes the face check first and is refused only
        // afterwards.
        assertEquals("请选择地址", Hub.toast());
        // The unchanged button text shows that nothing was borrowed.
        assertEquals("借阅", AppRun.text(archive.getWindow().getDecorView(), R.id.borrow_file_tv));
    }
}
