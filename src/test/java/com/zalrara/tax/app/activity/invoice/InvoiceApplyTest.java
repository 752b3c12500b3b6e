/*
 * Drives one type-1001 application from a new form through submit, the confirm dialog and payment,
 * and checks that the company quota drops by the amount. Worked through: 150000 at the seeded 3%
 * rate gives a 4,500.00 fee, and the 500,000.00 quota leaves 350,000.00 on a fresh form
 * afterwards.
 */
package com.zalrara.tax.app.activity.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.ResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The company invoice application: new form, checks, save, submit and the confirm-payment step. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceApplyTest {

    @Test
    public void submitAndPayTakesTheQuota() {
        Inv.login();
        Activity form = Inv.newForm(1001);
        Inv.see(form, "¥500,000.00");
        Inv.fill(form, "150000");
        // 150000 × 3% = 4,500.00; waiting for the text first lets the fee calculation land before
        // the exact field is read.
        Inv.see(form, "4,500.00");
        assertEquals("4,500.00", Inv.text(form, R.id.pre_price_tv));
        assertTrue(Inv.shows(form).contains("HT-2024-001"));

        Inv.type(form, R.id.question_name_edit, "韩梅梅");
        Inv.type(form, R.id.question_review_name_edit, "李雷");
        Inv.tap(form, R.id.post_btn);
        AppRun.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && Inv.shows(org.robolectric.shadows.ShadowDialog.getLatestDialog()).contains("预计将开票2张"));
        Inv.answer(R.id.right_txt);
        Activity pay = AppRun.next(form);
        assertEquals(InvoicePayActivity.class, pay.getClass());
        assertEquals("¥4,500.00", Inv.text(pay, R.id.balance_tv));
        assertEquals("快递费12.00元", Inv.text(pay, R.id.express_tv));

        pay.findViewById(R.id.pay_btn).performClick();
        Activity result = AppRun.next(pay);
        assertEquals(ResultActivity.class, result.getClass());
        assertEquals(3, result.getIntent().getIntExtra("status", 0));
        // Once payment opens the result screen, the form has been finished.
        assertTrue(form.isFinishing());

        Activity again = Inv.newForm(1001);
        Inv.see(again, "¥350,000.00");
    }
}
