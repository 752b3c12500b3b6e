/*
 * Covers service-order invoices: picking orders, the order invoice form and its field checks, the
 * success and history screens, and a rejected invoice's detail with its cancel. The second test
 * edits a rejected one again and follows paper and electronic ones to their files and tracking.
 * Applications come either through the screens or from submitted, which posts a map built by form
 * straight to the submit endpoint. The office API reports each order invoice as "applyId:status",
 * which the assertions compare after each step. layOut and row make RecyclerView rows exist as
 * children so they can be tapped.
 */
package com.zalrara.tax.app.activity.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.apiserver.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** Service-order invoices: pick orders, the form, success, history, and a rejected one's detail with cancel. */
@RunWith(RobolectricTestRunner.class)
public class OrderInvoiceTest {

    /**
     * Measures to exactly 1000 wide and at most 3000 high, then lays out in that box; without
     * this, a RecyclerView has no child views for getChildAt or tapRow.
     */
    static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1000, 3000);
    }

    @Test
    public void pickSubmitHistoryRejectAndCancel() {
        ApiServer.Account me = Inv.login();
        Activity select = AppRun.open(new Intent(MainApplication.getContext(), OrderSelectActivity.class));
        RecyclerView list = select.findViewById(R.id.os_order_list);
        AppRun.waitFor(() -> AppRun.find(list, "地址变更") != null);
        AppRun.touch(select.findViewById(R.id.close_tips_img));
        assertFalse(select.findViewById(R.id.top_alert_layout).isShown());
        // Two orders picked go on together, their amounts added up.
        AppRun.touch(AppRun.find(list, "工商年报"));
        AppRun.touch(AppRun.find(list, "地址变更"));
        // With both picked, 工商年报 and 地址变更 add up to 1,100.00.
        Inv.see(select, "¥1,100.00");
        AppRun.touch(select.findViewById(R.id.os_next_step));
        Activity both = AppRun.next(select);
        assertEquals(OrderInvoiceActivity.class, both.getClass());
        // The next screen gets both order ids as a string list.
        assertEquals(java.util.Arrays.asList("20201", "20105"), both.getIntent().getStringArrayListExtra("selectOrderId"));
        Inv.see(both, "¥ 1,100.00");
        both.finish();
        // One of them is invoiced here: the other is picked off again.
        AppRun.touch(AppRun.find(list, "地址变更"));
        Inv.see(select, "¥300.00");
        AppRun.touch(select.findViewById(R.id.os_next_step));
        Activity form = AppRun.next(select);
        assertEquals(OrderInvoiceActivity.class, form.getClass());
        Inv.see(form, "300");

        Inv.type(form, R.id.oie_head_edit, "上海云杉信息技术服务部");
        Inv.type(form, R.id.oie_tax_no_edit, "91310000MA1K1234");
        // The field takes no new line: Enter is consumed.
        EditText taxNo = form.findViewById(R.id.oie_tax_no_edit);
        taxNo.setSelection(taxNo.length());
        taxNo.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        assertEquals("91310000MA1K1234", Inv.text(form, R.id.oie_tax_no_edit));
        Inv.type(form, R.id.oie_email_edit, "li.lei@example");
        Inv.tap(form, R.id.oi_invoice_submit);
        // The 16-character number is refused before the e-mail is checked, although the e-mail is
        // also wrong at this point.
        assertEquals("您好，请输入正确的纳税人识别号", Inv.toast());
        Inv.type(form, R.id.oie_tax_no_edit, "91310000MA1K123456");
        Inv.tap(form, R.id.oi_invoice_submit);
        // With the 18-character number accepted, the e-mail check is the one that fails.
        assertEquals("您好，请输入正确的电子邮件", Inv.toast());
        Inv.type(form, R.id.oie_email_edit, "li.lei@example.com");
        Inv.tap(form, R.id.oi_invoice_submit);
        // Submitting opens a confirm popup, and its oiep_submit sends the application.
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        confirm.getContentView().findViewById(R.id.oiep_submit).performClick();
        Activity success = AppRun.next(form);
        assertEquals(OrderInvoiceSuccessActivity.class, success.getClass());
        // The applyId is the part before the colon of the single entry; the account is fresh, so
        // this is its only order invoice.
        String applyId = Inv.office().orderInvoices(me).get(0).split(":")[0];
        assertEquals(Collections.singletonList(applyId + ":1001"), Inv.office().orderInvoices(me));

        // Back on the success screen opens the history rather than returning to the form.
        success.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        Activity history = AppRun.next(success);
        assertEquals(OrderInvoiceHistoryActivity.class, history.getClass());
        RecyclerView rows = history.findViewById(R.id.history_rv);
        AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        layOut(rows);
        Inv.see(history, "审核中");

        Inv.office().reject(me, applyId, "抬头与税号不符");
        // The detail is started through its start helper once the office has rejected the invoice
        // with a reason.
        OrderInvoiceDetailActivity.start(history, "1001", "1003", applyId);
        Activity detail = AppRun.next(history);
        Inv.see(detail, "91310000MA1K123456");
        Inv.tap(detail, R.id.see_ll);
        // The see_ll entry opens a screen showing the rejection reason.
        Inv.see(AppRun.next(detail), "抬头与税号不符");
        Inv.tap(detail, R.id.cancel_btn);
        Inv.answer(R.id.right_txt);
        AppRun.waitFor(() -> "取消成功".equals(Inv.toast()));
        // After the cancel, the entry's status changes from 1001 to 1004.
        assertEquals(Collections.singletonList(applyId + ":1004"), Inv.office().orderInvoices(me));
        Activity again = AppRun.open(new Intent(MainApplication.getContext(), OrderSelectActivity.class));
        // After the cancel, the picker lists two orders.
        AppRun.waitFor(() -> ((RecyclerView) again.findViewById(R.id.os_order_list)).getAdapter().getItemCount() == 2);
    }

    /** An order invoice sent as the form sends it (its state the test makes itself); its applyId. */
    static String submitted(java.util.Map<String, Object> form) {
        // A one-slot array holds the id because the anonymous callback can write only into the
        // contents of an effectively final local.
        String[] id = new String[1];
        new com.zalrara.tax.net.ApiRealCall().requestByLogin(MainApplication.getContext(), "app/invoice/submit", form,
                new com.zalrara.tax.net.api.ApiCallback<String>() {
                    @Override
                    public void onSuccess(String applyId) {
                        id[0] = applyId;
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A refused submit fails the test from inside the callback instead of
                        // leaving the wait below to run out.
                        throw new AssertionError(msg);
                    }
                });
        // Polls until the reply arrives, then returns the applyId it carried.
        AppRun.waitFor(() -> id[0] != null);
        return id[0];
    }

    /**
     * Builds the invoice fields that the submit endpoint takes for one order; type is the
     * invoiceType, 1001 or 1002 as used below.
     */
    static java.util.Map<String, Object> form(String type, String order) {
        java.util.Map<String, Object> f = new java.util.HashMap<>();
        f.put("invoiceType", type);
        f.put("orders", Collections.singletonList(order));
        f.put("invoiceTitle", "上海云杉信息技术服务部");
        f.put("invoiceTitleType", "1001");
        f.put("taxpayerNo", "91310000MA1K123456");
        f.put("invoiceContent", "服务费");
        f.put("reservedEmail", "li.lei@example.com");
        return f;
    }

    static Activity row(Activity history, String text) {
        RecyclerView rows = history.findViewById(R.id.history_rv);
        AppRun.waitFor(() -> AppRun.find(rows, text) != null);
        layOut(rows);
        // Layout happens after the text is found, so the row tapped is a laid-out child.
        AppRun.tapRow(rows, text);
        return AppRun.next(history);
    }

    @Test
    public void rejectedIsEditedAgainAndAPaperOneIsIssuedAndTracked() {
        ApiServer.Account me = Inv.login();
        String electronic = submitted(form("1001", "20201"));
        Inv.office().reject(me, electronic, "抬头与税号不符");
        Activity history = AppRun.open(new Intent(MainApplication.getContext(), OrderInvoiceHistoryActivity.class));
        Activity detail = row(history, "已驳回");
        Inv.see(detail, "91310000MA1K123456");
        // The 14-character number is refused by the detail screen's own check.
        Inv.type(detail, R.id.tax_edit, "91310000MA1K12");
        Inv.tap(detail, R.id.submit_btn);
        assertEquals("请输入正确的税号", Inv.toast());
        Inv.type(detail, R.id.tax_edit, "91310000MA1K12345X");
        Inv.tap(detail, R.id.submit_btn);
        // Resubmitting finishes the detail; its result is handed to the history, which then shows
        // the invoice in review again with status 1001.
        Inv.returnTo(history, detail);
        assertEquals(Collections.singletonList(electronic + ":1001"), Inv.office().orderInvoices(me));
        Inv.see(history, "审核中");

        java.util.Map<String, Object> paper = form("1002", "20105");
        for (String k : new String[]{"fileId", "authFileId", "companyAddress", "companyTel", "openBank", "accountNo",
                "expressAddress", "expressReceiver", "expressReceiverTel"}) {
            // Express fields get the receiver name and every other field F-<key>, which is enough
            // for a type-1002 invoice to be submitted.
            paper.put(k, k.startsWith("express") ? "李雷" : "F-" + k);
        }
        String applyId = submitted(paper);
        Inv.office().issueOrder(me, applyId, AppRun.server().baseUrl() + "file/order/" + applyId + ".pdf", "pdf");
        Activity list = AppRun.open(new Intent(MainApplication.getContext(), OrderInvoiceHistoryActivity.class));
        Activity issued = row(list, "已开票");
        Inv.see(issued, "查看发票");
        // An issued invoice offers neither resubmit nor cancel.
        assertFalse(issued.findViewById(R.id.submit_btn).isShown() || issued.findViewById(R.id.cancel_btn).isShown());
        Inv.tap(issued, R.id.see_ll);
        Inv.see(AppRun.next(issued), applyId + ".pdf");

        // Shipping moves the paper invoice from issued to sent, and its see_ll then opens the
        // track with the waybill number.
        Inv.office().shipOrder(me, applyId, "YT20240601");
        Activity shipped = row(AppRun.open(new Intent(MainApplication.getContext(), OrderInvoiceHistoryActivity.class)), "已寄出");
        Inv.see(shipped, "查看物流");
        Inv.tap(shipped, R.id.see_ll);
        Activity track = AppRun.next(shipped);
        assertEquals(OrderInvoiceLogisticsActivity.class, track.getClass());
        Inv.see(track, "快件已揽收，运单号YT20240601");

        // The electronic one, issued: 查看发票 opens its file.
        String file = AppRun.server().baseUrl() + "file/order/" + electronic + ".pdf";
        Inv.office().issueOrder(me, electronic, file, "pdf");
        Activity issuedFile = row(AppRun.open(new Intent(MainApplication.getContext(), OrderInvoiceHistoryActivity.class)), "已开票");
        Inv.see(issuedFile, "查看发票");
        issuedFile.findViewById(R.id.see_ll).performClick();
        // For the electronic file, see_ll starts an ACTION_VIEW intent on the file URL, unlike the
        // paper one above, whose see_ll opened a screen listing the file.
        Intent view = AppRun.started(issuedFile);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(file, view.getDataString());
    }
}
