/*
 * Opens the bank list through its ARouter route and checks that choosing needs a selected row
 * before the chosen bank comes back as the result. It then opens the work-order step menu and
 * checks which steps lead to the upload screen.
 */
package com.zalrara.tax.app.activity.invoice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.company.ViewSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bank choice (by its route) and the work-order task menu (as the company detail opens it). */
@RunWith(RobolectricTestRunner.class)
public class InvoiceHelpersTest {

    @Test
    public void bankChoiceNeedsARowAndReturnsIt() {
        Inv.login();
        ARouter.getInstance().build("/invoice/BankListActivity").withInt("companyId", Inv.COMPANY).navigation();
        // Navigation without an activity starts from the application context, so the started
        // intent is read from the application's shadow.
        Activity banks = AppRun.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        RecyclerView rows = banks.findViewById(R.id.bank_rv);
        AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        banks.findViewById(R.id.choose_btn).performClick();
        assertEquals("请选择银行信息", Inv.toast());
        // Rows exist as child views only after measure and layout, which getChildAt(0) below
        // needs.
        OrderInvoiceTest.layOut(rows);
        Inv.see(banks, "招商银行苏州分行");
        rows.getChildAt(0).performClick();
        banks.findViewById(R.id.choose_btn).performClick();
        // The result, with code 2, carries the row's name and card number.
        assertEquals(2, shadowOf(banks).getResultCode());
        assertEquals("苏州青禾咨询服务部", shadowOf(banks).getResultIntent().getStringExtra("personName"));
        assertEquals("6225880212345678", shadowOf(banks).getResultIntent().getStringExtra("bankNum"));
    }

    @Test
    public void taskMenuShowsTheStepsAndOpensTheUploadOfAStepInProgress() {
        Inv.login();
        Activity menu = AppRun.open(new Intent(MainApplication.getContext(), ProgressSetActivity.class)
                .putExtra("woId", "30101").putExtra("companyId", 101));
        RecyclerView rows = menu.findViewById(R.id.progress_rv);
        // Work order 30101 of company 101 is expected to list two rows.
        AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        OrderInvoiceTest.layOut(rows);
        Inv.see(menu, "工商注册");
        Inv.see(menu, "银行开户");
        AppRun.tap(AppRun.find(rows, "银行开户"));
        // Tapping the 银行开户 row starts no screen.
        assertEquals(null, shadowOf(menu).getNextStartedActivity());
        android.view.View step = AppRun.find(rows, "税务登记");
        // The click is handled by the view that holds the 税务登记 text, not by the text view itself.
        AppRun.tap((android.view.View) step.getParent());
        Intent upload = shadowOf(menu).getNextStartedActivity();
        assertEquals(ViewSetActivity.class.getName(), upload.getComponent().getClassName());
        assertEquals("30101", upload.getStringExtra("woId"));
    }
}
