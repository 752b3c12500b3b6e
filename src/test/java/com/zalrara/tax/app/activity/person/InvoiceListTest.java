/*
 * Robolectric tests of the my-invoices list reached from the home screen. apply saves an
 * application through the same request the invoice screens use. invoices adds a company 102
 * application to the seed's two for company 101 and opens the list, and pickMonth sets a month in
 * the filter panel's date picker. The tests narrow the list by company, month, type and state,
 * check the panel's range check and back key, and check which screen a row opens.
 */
package com.zalrara.tax.app.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ListView;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.invoice.InvoiceDetailActivity;
import com.zalrara.tax.app.activity.invoice.SettlementInvoiceDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** My invoices: the user's invoice applications and the list's filters. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceListTest {

    /** An invoice application saved as the invoice screens save it (InvoiceApi's seed: company 101 has contract 302). */
    static void apply(int companyId, int contractId, int invoiceType, String amount) {
        // Address 1 is fixed; the company, contract, invoice type and amount vary with each call.
        Map<String, Object> p = new HashMap<>();
        p.put("companyId", companyId);
        p.put("contractId", contractId);
        p.put("addressId", 1);
        p.put("invoiceType", invoiceType);
        p.put("invoiceAmount", amount);
        Mine.call("app/applyInvoice/saveOrUpdateApply", p);
    }

    static void pickMonth(Activity invoices, int id, int year, int month) {
        invoices.findViewById(id).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 0 is January; the day is set to 1.
        picker.updateDate(year, month, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.waitFor(() -> true);
    }

    /** The list with the seed's two applications of company 101 and a new one of company 102. */
    static Activity invoices() {
        Activity home = Mine.main(false);
        // Company 102 with contract 301, invoice type 1002 and amount 50,000.
        apply(102, 301, 1002, "50000");
        Activity invoices = Mine.tap(home, R.id.home_my_invoice_layout);
        // The new application's company name appears once the list has loaded.
        Mine.waitShows(invoices, "上海远帆贸易有限公司");
        return invoices;
    }

    @Test
    public void companyAndTypeFiltersNarrowTheList() {
        Activity invoices = invoices();
        assertTrue(Mine.shows(invoices).contains("杭州澄明科技有限公司"));

        invoices.findViewById(R.id.nav_right_layout).performClick();
        // Row 1 of the panel's company list, together with a start month, leaves only company
        // 101's two applications of 30,000 and 68,000.
        Mine.row(invoices.getWindow().getDecorView(), R.id.company_list, 1);
        pickMonth(invoices, R.id.start_time_tv, 2024, 0);
        invoices.findViewById(R.id.select_confirm_btn).performClick();
        AppRun.waitFor(() -> !Mine.shows(invoices).contains("上海远帆"));
        assertTrue(Mine.shows(invoices).contains("¥30,000.00"));
        assertTrue(Mine.shows(invoices).contains("¥68,000.00"));

        invoices.findViewById(R.id.invoice_type_tv).performClick();
        ((ListView) invoices.findViewById(R.id.list_filter_listview)).performItemClick(null, 1, 1);
        AppRun.waitFor(() -> !Mine.shows(invoices).contains("¥30,000.00"));
        assertTrue(Mine.shows(invoices).contains("¥68,000.00"));
        assertFalse(Mine.visible(invoices.findViewById(R.id.filter_menu_ll)));

        // Company 101 is an individual's (customerType 1002): its application opens in the settlement form.
        Mine.row(invoices.getWindow().getDecorView(), R.id.invoice_rv, 0);
        assertEquals(SettlementInvoiceDetailActivity.class.getName(),
                shadowOf(invoices).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void stateFilterMonthOrderBackKeyAndRows() {
        Activity invoices = invoices();
        invoices.findViewById(R.id.invoice_status_tv).performClick();
        ListView states = invoices.findViewById(R.id.list_filter_listview);
        // The state list holds six entries once it has loaded.
        AppRun.waitFor(() -> states.getCount() == 6);
        // State item 4 keeps only the 30,000 application; item 0 below restores the whole list.
        states.performItemClick(null, 4, 4);
        AppRun.waitFor(() -> !Mine.shows(invoices).contains("上海远帆"));
        assertTrue(Mine.shows(invoices).contains("¥30,000.00"));
        assertFalse(Mine.shows(invoices).contains("¥68,000.00"));
        invoices.findViewById(R.id.invoice_status_tv).performClick();
        states.performItemClick(null, 0, 0);
        Mine.waitShows(invoices, "上海远帆");

        // The month range must not end before it starts; the back key then closes only the panel.
        invoices.findViewById(R.id.nav_right_layout).performClick();
        // Only the end month is set, to a month before the start the panel holds, so confirming is
        // refused.
        pickMonth(invoices, R.id.end_time_tv, 2024, 0);
        invoices.findViewById(R.id.select_confirm_btn).performClick();
        assertEquals("开始时间不能大于结束时间", Mine.toast());
        // A full back press, down then up, closes the panel while the list itself stays open.
        invoices.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        invoices.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(Mine.visible(invoices.findViewById(R.id.select_layout)));
        assertFalse(invoices.isFinishing());

        // A saved application opens editable in the invoice form.
        Mine.row(invoices.getWindow().getDecorView(), R.id.invoice_rv, 0);
        // Row 0 is the new company 102 application, and it is opened with isEdit set.
        Intent form = shadowOf(invoices).getNextStartedActivity();
        assertEquals(InvoiceDetailActivity.class.getName(), form.getComponent().getClassName());
        assertTrue(form.getBooleanExtra("isEdit", false));
        assertEquals(102, form.getIntExtra("companyId", 0));
    }
}
