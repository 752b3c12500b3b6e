/*
 * Opens an invoice's view screen, opens the send-by-mail dialog from the top-right icon and
 * submits an address, with send() shared by every check. Empty and malformed addresses get an
 * immediate toast and leave the dialog open. A well-formed address reaches the server, which
 * refuses until InvoiceApi.issue marks the invoice issued, and then records exactly one mail.
 */
package com.zalrara.tax.app.activity.company.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.company.Hub;
import com.zalrara.tax.app.activity.invoice.InvoiceViewActivity;
import com.zalrara.tax.apiserver.InvoiceApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** Sending an invoice by mail from the invoice view's "more" icon: the address checks, then the server's answer. */
@RunWith(RobolectricTestRunner.class)
public class SendMailDialogTest {

    /** Sends; the address checks answer at once and keep the dialog open (the screen's own loading may toast later), the server later. */
    static void send(Activity main, String applyId, String mail, String answer, boolean checkedHere) {
        InvoiceViewActivity.startInvoice(main, applyId);
        Activity view = AppRun.next(main);
        Hub.later();
        AppRun.touch(view.findViewById(R.id.nav_right_layout));
        android.app.Dialog dialog = AppRun.dialog("发送发票至邮箱");
        EditText field = dialog.findViewById(R.id.ed_mail);
        AppRun.touch(field);
        field.setText(mail);
        AppRun.touch(dialog.findViewById(R.id.right_txt));
        // Checks in the dialog toast synchronously, so AppRun.toast is read right away; server
        // answers come later and are polled through Hub.toast.
        if (checkedHere) {
            assertEquals(answer, AppRun.toast());
            assertTrue(dialog.isShowing());
        } else {
            Hub.until(() -> answer.equals(Hub.toast()));
        }
    }

    @Test
    public void addressIsCheckedThenOnlyAnIssuedInvoiceIsSent() {
        Activity main = Hub.main();
        String applyId = Hub.application(101, 302);
        send(main, applyId, "", "请输入邮箱", true);
        send(main, applyId, "finance@", "请输入正确的邮箱", true);
        send(main, applyId, "finance@yunshan.example", "发票尚未开具", false);

        InvoiceApi office = InvoiceApi.of(AppRun.server());
        // Issuing gives the invoice a PDF address on the server, a type and a code; after that the
        // same address is sent successfully.
        office.issue(Hub.account, applyId, AppRun.server().baseUrl() + "file/invoice/" + applyId + ".pdf", "pdf", "SF0001");
        send(main, applyId, "finance@yunshan.example", "发送成功", false);
        // Only one mail is recorded, as "id address"; the earlier refused send left no entry.
        assertEquals(Collections.singletonList(applyId + " finance@yunshan.example"), office.mails(Hub.account));
    }
}
