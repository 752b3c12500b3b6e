/*
 * Takes a submitted application through its detail, the progress screen, revoking with a chosen
 * reason and the revoke result, then rates an issued one. The revoke path checks that a reason is
 * required, and that the progress screen shows the revoked state once the revoke screen's result
 * is handed back. It also checks that the quota returns to 500,000. clickText finds a visible text
 * view by its exact text anywhere under a view and clicks it.
 */
package com.zalrara.tax.app.activity.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** After submission: the application's detail, its progress, revoking it and the revoke result. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceProgressTest {

    @Test
    public void progressRevokeAndItsResult() {
        Inv.login();
        String applyId = Inv.submitNew("120000");
        Activity view = Inv.detail(applyId, false);
        Inv.see(view, "审核中");
        Inv.see(view, "120000.00");

        Inv.tap(view, R.id.see_progress_ll);
        Activity progress = AppRun.next(view);
        assertEquals(InvoiceProgressActivity.class, progress.getClass());
        Inv.see(progress, "撤销开票");
        Inv.see(progress, "捷税宝团队审核中需1-2个工作日");

        clickText(progress.getWindow().getDecorView(), "撤销开票");
        Activity revoke = AppRun.next(progress);
        assertEquals(InvoiceRevokeActivity.class, revoke.getClass());
        // The revoke screen shows the 120000 amount in currency form.
        Inv.see(revoke, "¥120,000.00");
        Inv.tap(revoke, R.id.confirm_btn);
        Inv.answer(R.id.right_txt);
        // Confirming with no reason chosen is refused after the dialog.
        assertEquals("请选择撤销原因", Inv.toast());

        // The click is retried on each poll until a popup window has been shown.
        AppRun.waitFor(() -> {
            revoke.findViewById(R.id.choose_tv).performClick();
            return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView reasons = popup.getContentView().findViewById(R.id.reason_rv);
        // The popup's list gets a layout 1000 wide and at most 2000 high so its rows exist as
        // children; getChildAt(1) is the second reason.
        reasons.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        reasons.layout(0, 0, 1000, 2000);
        reasons.getChildAt(1).performClick();
        assertEquals("暂不需要开票", Inv.text(revoke, R.id.choose_tv));
        Inv.tap(revoke, R.id.confirm_btn);
        Inv.answer(R.id.right_txt);
        // The revoke screen's result must be delivered by hand before the progress screen shows
        // the revoked state.
        Inv.returnTo(progress, revoke);
        Inv.see(progress, "已撤销");
        assertFalse(AppRun.texts(progress.getWindow().getDecorView()).contains("撤销开票"));

        // The row's button navigates by ARouter without an activity, which starts from the context ARouter was
        // first set up with (a stale one after earlier tests in the same run): the screen is opened as it would be.
        Inv.see(progress, "查看详情");
        Activity result = AppRun.open(new android.content.Intent(progress, RevokeResultActivity.class).putExtra("applyId", applyId));
        assertEquals(RevokeResultActivity.class, result.getClass());
        Inv.see(result, "暂不需要开票");

        Activity form = Inv.newForm(1001);
        // The revoked 120000 no longer holds quota, so a new form shows the full 500,000.00.
        Inv.see(form, "¥500,000.00");
    }

    @Test
    public void anIssuedInvoiceIsRatedWithAStage() {
        com.zalrara.tax.apiserver.ApiServer.Account me = Inv.login();
        String applyId = Inv.submitNew("100000");
        Inv.office().issue(me, applyId, AppRun.server().baseUrl() + "file/invoice/" + applyId + ".pdf", "pdf", "SF0001");
        Activity view = Inv.detail(applyId, false);
        Inv.see(view, "已寄出");
        // touch is used here instead of Inv.tap, which would first wait for the view to be shown
        // with a size.
        AppRun.touch(view.findViewById(R.id.see_progress_ll));
        Activity progress = AppRun.next(view);
        Inv.see(progress, "已开票");
        AppRun.touch(progress.findViewById(R.id.evaluation_btn));
        android.app.Dialog rate = AppRun.dialog("请对本次开票服务进行评价");
        AppRun.touch(rate.findViewById(R.id.good));
        // Rating before a stage is chosen is refused.
        assertEquals("请选择阶段", Inv.toast());
        AppRun.touch(rate.findViewById(R.id.alert_tv));
        AppRun.waitFor(() -> AppRun.find(rate.findViewById(R.id.recyclerView), "已开票") != null);
        AppRun.touch(AppRun.find(rate.findViewById(R.id.recyclerView), "已开票"));
        assertEquals("已开票", AppRun.text(rate.getWindow().getDecorView(), R.id.choose_tv));
        ((android.widget.EditText) rate.findViewById(R.id.remark_edit)).setText("很快");
        AppRun.touch(rate.findViewById(R.id.good));
        AppRun.waitFor(() -> "感谢您的评价".equals(Inv.toast()));
        // The office records one evaluation: "KP" plus the applyId, then two numbers and the
        // remark.
        assertEquals(java.util.Collections.singletonList("KP" + applyId + " 1030 1010 很快"), Inv.office().evaluations(me));
    }

    /** Taps the visible text view showing text. */
    static boolean clickText(View v, String text) {
        // An invisible view hides its whole subtree, so a matching text under it is never clicked.
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
            // Returns what performClick returns, so a match that reports the click as not handled
            // counts as not found, and the search goes on to later siblings.
            return v.performClick();
        }
        if (v instanceof ViewGroup) {
            // Children are searched in order, depth first, and the first click reported as handled
            // stops the search.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (clickText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
