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

/** The individual-customer application: submitted straight after the count dialog, without the payment screen. */
@RunWith(RobolectricTestRunner.class)
public class SettlementInvoiceDetailTest {

    @Test
    public void individualApplicationSubmitsWithoutPaymentScreen() {
        Inv.login();
        Activity form = Inv.newForm(SettlementInvoiceDetailActivity.class, 1001);
        Inv.see(form, "¥500,000.00");
        Inv.fill(form, "50000");
        Inv.type(form, R.id.question_name_edit, "韩梅梅");
        Inv.type(form, R.id.question_review_name_edit, "李雷");
        Inv.tap(form, R.id.post_btn);
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && Inv.shows(ShadowDialog.getLatestDialog()).contains("预计开票1张"));
        Inv.answer(R.id.right_txt);
        Activity result = AppRun.next(form);
        assertEquals(ResultActivity.class, result.getClass());
        assertEquals(3, result.getIntent().getIntExtra("status", 0));
        Inv.see(Inv.newForm(1001), "¥450,000.00");
    }
}
