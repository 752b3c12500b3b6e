/*
 * Walks the form's checks in the order they fire, each reported as a toast, then the two server
 * refusals shown as dialogs. It ends with a plain save that leaves the quota untouched.
 */
package com.zalrara.tax.app.activity.invoice;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.ResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The application form's checks in their order, the server's refusals, and a plain save. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceFormChecksTest {

    /**
     * Clicks post directly, without waiting for the button to be shown, and compares the latest
     * toast.
     */
    private static void post(Activity form, String expectToast) {
        form.findViewById(R.id.post_btn).performClick();
        assertEquals(expectToast, Inv.toast());
    }

    /**
     * Dismissing the dialog leaves none showing when the next post is made.
     */
    private static void waitDialog(String text) {
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Inv.shows(ShadowDialog.getLatestDialog()).contains(text));
        ShadowDialog.getLatestDialog().dismiss();
    }

    @Test
    public void checksInOrderThenServerRefusals() {
        Inv.login();
        Activity form = Inv.newForm(1001);
        post(form, form.getString(R.string.invoice_detail_toast1));
        Inv.type(form, R.id.price_edit, "500");
        post(form, form.getString(R.string.invoice_detail_toast4));
        Inv.type(form, R.id.price_edit, "210000");
        // The toast changes as each field is filled in, so each check stops the post before any
        // later check runs.
        post(form, form.getString(R.string.invoice_detail_toast2));
        Inv.pickContract(form);
        post(form, form.getString(R.string.invoice_detail_toast3));
        Inv.pickAddress(form);
        post(form, "请填写开票处理人");
        Inv.type(form, R.id.question_name_edit, "韩梅梅");
        Inv.type(form, R.id.question_review_name_edit, "李雷");

        form.findViewById(R.id.post_btn).performClick();
        // 210000 is more than contract 301's 200000, and the server refuses it with this dialog.
        waitDialog("开票金额超出合同可开票余额");
        Inv.type(form, R.id.price_edit, "600000");
        form.findViewById(R.id.post_btn).performClick();
        // 600000 is more than the 500000 quota and brings the quota alert instead.
        waitDialog(form.getString(R.string.invoice_detail_alert));

        Inv.type(form, R.id.price_edit, "100000");
        form.findViewById(R.id.save_btn).performClick();
        Activity result = AppRun.next(form);
        assertEquals(ResultActivity.class, result.getClass());
        assertEquals(1, result.getIntent().getIntExtra("status", 0));
        Inv.see(Inv.newForm(1001), "¥500,000.00");
    }
}
