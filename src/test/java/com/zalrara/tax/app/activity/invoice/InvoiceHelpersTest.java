package com.zalrara.tax.app.activity.invoice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bank choice and the work-order task menu. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceHelpersTest {

    @Test
    public void bankChoiceNeedsARowAndReturnsIt() {
        Inv.login();
        Activity banks = AppRun.open(new Intent(MainApplication.getContext(), BankListActivity.class)
                .putExtra("companyId", Inv.COMPANY));
        RecyclerView rows = banks.findViewById(R.id.bank_rv);
        AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        banks.findViewById(R.id.choose_btn).performClick();
        assertEquals("请选择银行信息", Inv.toast());
        OrderInvoiceTest.layOut(rows);
        rows.getChildAt(0).performClick();
        banks.findViewById(R.id.choose_btn).performClick();
        assertEquals(2, shadowOf(banks).getResultCode());
        assertEquals("招商银行苏州分行", shadowOf(banks).getResultIntent().getStringExtra("bankName"));
        assertEquals("6225880212345678", shadowOf(banks).getResultIntent().getStringExtra("bankNum"));
    }

    @Test
    public void taskMenuShowsTheWorkOrdersSteps() {
        Inv.login();
        Activity menu = AppRun.open(new Intent(MainApplication.getContext(), ProgressSetActivity.class)
                .putExtra("woId", "WO-102-1").putExtra("companyId", Inv.COMPANY));
        RecyclerView rows = menu.findViewById(R.id.progress_rv);
        AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        OrderInvoiceTest.layOut(rows);
        Inv.see(menu, "工商注册");
        Inv.see(menu, "银行开户");
    }
}
