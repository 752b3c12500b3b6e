package com.zalrara.tax.app.activity.company.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonParser;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.JobRun;
import com.zalrara.tax.R;
import com.zalrara.tax.apiserver.InvoiceApi;
import com.zalrara.tax.app.activity.company.Hub;
import com.zalrara.tax.app.activity.invoice.InvoiceViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Sending an invoice by mail from the invoice view's "more" icon: an empty address is refused at once, an invoice not
 * yet issued by the server (an issued one is sent in InvoiceFilesTest).
 */
@RunWith(RobolectricTestRunner.class)
public class SendMailDialogTest {

    static void send(Activity view, String mail) {
        Hub.later();
        view.findViewById(R.id.nav_right_layout).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.ed_mail)).setText(mail);
        ShadowDialog.getLatestDialog().findViewById(R.id.right_txt).performClick();
    }

    @Test
    public void emptyAddressAndAnUnissuedInvoiceAreRefused() {
        Activity main = Hub.main();
        Map<String, Object> p = new HashMap<>();
        p.put("companyId", 102);
        p.put("contractId", 301);
        p.put("addressId", 1);
        p.put("invoiceType", 1001);
        p.put("invoiceAmount", "20000");
        String applyId = JsonParser.parseString(JobRun.call("app/applyInvoice/saveOrUpdateApply", p))
                .getAsJsonObject().get("applyId").getAsString();
        InvoiceViewActivity.startInvoice(main, applyId);
        Activity view = AppRun.next(main);

        send(view, "");
        assertEquals("请输入邮箱", AppRun.toast());
        send(view, "finance@yunshan.example");
        Hub.until(() -> "发票尚未开具".equals(Hub.toast()));
        assertTrue(InvoiceApi.of(AppRun.server()).mails(Hub.account).isEmpty());
    }
}
