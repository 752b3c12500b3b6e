package com.zalrara.tax.app.activity.company.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.company.Hub;
import com.zalrara.tax.app.activity.invoice.InvoiceViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RobolectricTestRunner;

/** Sending an invoice by mail from the invoice view's "more" icon: the address checks, then the server's answer. */
@RunWith(RobolectricTestRunner.class)
public class SendMailDialogTest {

    /** Sends; the address checks answer at once (the screen's own loading may toast later), the server later. */
    static void send(String applyId, String mail, String answer, boolean checkedHere) {
        Activity main = Hub.main();
        InvoiceViewActivity.startInvoice(main, applyId);
        Activity view = AppRun.next(main);
        Hub.later();
        view.findViewById(R.id.nav_right_layout).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.ed_mail)).setText(mail);
        ShadowDialog.getLatestDialog().findViewById(R.id.right_txt).performClick();
        if (checkedHere) {
            assertEquals(answer, AppRun.toast());
        } else {
            Hub.until(() -> answer.equals(Hub.toast()));
        }
    }

    @Test
    public void addressIsCheckedThenOnlyAnIssuedInvoiceIsSent() {
        send("1", "", "请输入邮箱", true);
        send("1", "finance@", "请输入正确的邮箱", true);
        send("2", "finance@yunshan.example", "发票尚未开具，暂不能发送", false);
        send("1", "finance@yunshan.example", "发送成功", false);
    }
}
