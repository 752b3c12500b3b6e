package com.zalrara.tax.app.activity.person;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.ListView;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My invoices: the list and its filters (company and months in the side panel, invoice type above the list). */
@RunWith(RobolectricTestRunner.class)
public class InvoiceListTest {

    static void pickMonth(Activity invoices, int id, int year, int month) {
        invoices.findViewById(id).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.waitFor(() -> true);
    }

    @Test
    public void filtersNarrowTheList() {
        Activity invoices = Mine.tap(Mine.main(false), R.id.home_my_invoice_layout);
        Mine.waitShows(invoices, "苏州工业园区和光物业管理有限公司");

        invoices.findViewById(R.id.nav_right_layout).performClick();
        Mine.row(invoices.getWindow().getDecorView(), R.id.company_list, 0);
        pickMonth(invoices, R.id.start_time_tv, 2024, 0);
        invoices.findViewById(R.id.select_confirm_btn).performClick();
        Mine.waitShows(invoices, "杭州北辰科技有限公司");
        assertTrue(Mine.shows(invoices).contains("南京远山贸易有限公司"));
        assertFalse(Mine.shows(invoices).contains("苏州工业园区"));

        invoices.findViewById(R.id.invoice_type_tv).performClick();
        ListView types = invoices.findViewById(R.id.list_filter_listview);
        types.performItemClick(null, 2, 2);
        AppRun.waitFor(() -> !Mine.shows(invoices).contains("杭州北辰"));
        assertTrue(Mine.shows(invoices).contains("南京远山贸易有限公司"));
    }
}
