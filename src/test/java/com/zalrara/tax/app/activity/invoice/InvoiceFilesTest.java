/*
 * Follows an application issued by the office API from the progress screen to its file list, the
 * mail dialog and the express track. The mail dialog refuses an incomplete address with a toast;
 * with a valid one, the office records one mail in the form "applyId address".
 */
package com.zalrara.tax.app.activity.invoice;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.apiserver.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** The issued invoice: its files from the progress screen, sending them by e-mail, and the express track. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceFilesTest {

    @Test
    public void issuedInvoiceOpensSendsByMailAndTracks() {
        ApiServer.Account me = Inv.login();
        String applyId = Inv.submitNew("100000");
        String url = AppRun.server().baseUrl() + "file/invoice/" + applyId + ".pdf";
        Inv.office().issue(me, applyId, url, "pdf", "SF1234567890");

        // The progress screen takes applyId as a string extra and the amount as priceStr, unlike
        // the detail form, which takes an int applyId.
        Intent open = new Intent(com.zalrara.tax.app.MainApplication.getContext(),
                InvoiceProgressActivity.class).putExtra("applyId", applyId).putExtra("priceStr", "100000");
        Activity progress = AppRun.open(open);
        Inv.see(progress, "查看发票");
        InvoiceProgressTest.clickText(progress.getWindow().getDecorView(), "查看发票");
        Activity files = AppRun.next(progress);
        assertEquals(InvoiceViewActivity.class, files.getClass());
        Inv.see(files, applyId + ".pdf");

        files.findViewById(R.id.nav_right_layout).performClick();
        Dialog mail = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) mail.findViewById(R.id.ed_mail)).setText("li.lei@");
        mail.findViewById(R.id.right_txt).performClick();
        assertEquals("请输入正确的邮箱", Inv.toast());
        // The dialog is opened again from the nav button before the second address is typed.
        files.findViewById(R.id.nav_right_layout).performClick();
        mail = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) mail.findViewById(R.id.ed_mail)).setText("li.lei@example.com");
        mail.findViewById(R.id.right_txt).performClick();
        AppRun.waitFor(() -> "发送成功".equals(Inv.toast()));
        assertEquals(Collections.singletonList(applyId + " li.lei@example.com"), Inv.office().mails(me));

        // The progress screen is still there under the file list, so its express entry is tapped
        // directly.
        InvoiceProgressTest.clickText(progress.getWindow().getDecorView(), "查看物流");
        Activity track = AppRun.next(progress);
        assertEquals(OrderInvoiceLogisticsActivity.class, track.getClass());
        Inv.see(track, "SF1234567890");
    }
}
