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

    static String send(String applyId, String mail) {
        Activity main = Hub.main();
        InvoiceViewActivity.startInvoice(main, applyId);
        Activity view = AppRun.next(main);
        Hub.later();
        view.findViewById(R.id.nav_right_layout).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.ed_mail)).setText(mail);
        Hub.answer(R.id.right_txt);
        Hub.until(() -> Hub.toast() != null && !Hub.toast().isEmpty());
        return Hub.toast();
    }

    @Test
    public void addressIsCheckedThenOnlyAnIssuedInvoiceIsSent() {
        assertEquals("请输入邮箱", send("1", ""));
        assertEquals("请输入正确的邮箱", send("1", "finance@"));
        assertEquals("发票尚未开具，暂不能发送", send("2", "finance@yunshan.example"));
        assertEquals("发送成功", send("1", "finance@yunshan.example"));
    }
}
