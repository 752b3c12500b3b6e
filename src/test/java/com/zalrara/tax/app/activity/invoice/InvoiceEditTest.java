/*
 * Exercises the form's special tax rate dialog, its question tip popup, saving without submitting,
 * and reopening the saved application in edit mode; then the path where the office asks the user
 * to confirm. Each test logs in a new account, so the quota starts at 500,000 and the office API
 * reads that account's applications.
 */
package com.zalrara.tax.app.activity.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.ResultActivity;
import com.zalrara.tax.apiserver.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The special tax rate and the question tips of the form, editing a saved application, and the user's confirmation. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceEditTest {

    @Test
    public void specialRateIsChosenSavedAndTheApplicationEdited() {
        ApiServer.Account me = Inv.login();
        Activity form = Inv.newForm(1001);
        Dialog rates = AppRun.dialog("3%");
        assertTrue(Inv.shows(rates).contains("1%"));
        rates.findViewById(R.id.choose_btn).performClick();
        // Choosing from the rate dialog replaces 3% with 1%, so the 100000 below shows a 1,000.00
        // fee.
        AppRun.waitFor(() -> "1%".equals(Inv.text(form, R.id.epidemic_pre_price_tv)));
        Inv.fill(form, "100000");
        Inv.see(form, "1,000.00");
        Inv.type(form, R.id.question_name_edit, "韩梅梅");
        Inv.type(form, R.id.question_review_name_edit, "李雷");

        form.findViewById(R.id.question_title).performClick();
        AppRun.waitFor(() -> AppRun.popup() != null && AppRun.popup().isShowing());
        assertTrue(AppRun.texts(AppRun.popup().getContentView()).contains("开票处理人为贵司负责收取和复核发票的人员"));

        Inv.tap(form, R.id.save_btn);
        Activity saved = AppRun.next(form);
        assertEquals(ResultActivity.class, saved.getClass());
        // A fresh account holds only this saved application, so the first id is it.
        String applyId = Inv.office().applyIds(me).get(0);

        Activity edit = Inv.detail(applyId, true);
        AppRun.waitFor(() -> "100000.00".equals(Inv.text(edit, R.id.price_edit)));
        // The rest of its loading too: a later quota reply (getTaxRate) fills the form from the detail again.
        com.zalrara.tax.JobRun.settle();
        // The edit form opens the rate dialog again, and choosing closes it before the amount is
        // retyped.
        AppRun.dialog("3%").findViewById(R.id.choose_btn).performClick();
        Inv.type(edit, R.id.price_edit, "80000");
        // Back on the form, the quota asked again keeps what was typed.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(edit);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(edit);
        com.zalrara.tax.JobRun.settle();
        assertEquals("80000", Inv.text(edit, R.id.price_edit));
        Inv.tap(edit, R.id.save_btn);
        AppRun.next(edit);
        // Reopened in view mode, the saved amount shows in the same two-decimal form as 100000.00
        // did.
        Inv.see(Inv.detail(applyId, false), "80000.00");
    }

    @Test
    public void confirmationAskedIsPassedOrTakenBackForEditing() {
        ApiServer.Account me = Inv.login();
        String first = Inv.submitNew("100000");
        // The office marks the submitted application as waiting for the user's confirmation; the
        // detail screen then offers confirm on post_btn and take back on save_btn.
        Inv.office().askConfirm(me, first);
        Activity view = Inv.detail(first, false);
        Inv.see(view, "信息无误");
        Inv.tap(view, R.id.post_btn);
        Inv.answer(R.id.right_txt);
        Activity result = AppRun.next(view);
        assertEquals(3, result.getIntent().getIntExtra("status", 0));
        Activity inReview = Inv.detail(first, false);
        Inv.see(inReview, "审核中");
        // Once confirmed and in review, neither save nor post is left on the screen.
        assertFalse(inReview.findViewById(R.id.save_btn).isShown() || inReview.findViewById(R.id.post_btn).isShown());

        String second = Inv.submitNew("50000");
        Inv.office().askConfirm(me, second);
        Activity again = Inv.detail(second, false);
        Inv.see(again, "修改信息");
        Inv.tap(again, R.id.save_btn);
        Inv.answer(R.id.right_txt);
        Activity edit = AppRun.next(again);
        assertTrue(edit.getIntent().getBooleanExtra("isEdit", false));
        Inv.see(edit, "待提交");
        // Only the confirmed 100000 still holds quota: 500000 − 100000 = 400000, while the 50000
        // one taken back to editing holds none.
        Inv.see(Inv.newForm(1001), "¥400,000.00");
    }
}
