/*
 * Inflates the company detail layout through data binding without an activity, sets a detail
 * parsed from JSON and checks the formatted text and visibility of the bound views.
 */
package com.zalrara.tax.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.zalrara.tax.R;
import com.zalrara.tax.net.entity.CompanyDetailInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The company screen's binding, inflated from its layout, shows the detail it is given. */
@RunWith(RobolectricTestRunner.class)
public class ActivityCompanyDetailBindingTest {

    @Test
    public void detailInfoIsShownAfterPendingBindings() {
        ActivityCompanyDetailBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.activity_company_detail, null, false);
        // Gson's default parsing accepts the unquoted names and single-quoted values of this JSON.
        binding.setDetailInfo(new Gson().fromJson("{companyId:52,companyName:'云杉科技',monthLastInvoiceAmt:'1200',"
                + "taxRate:'',showSetting:1001}", CompanyDetailInfo.class));
        // executePendingBindings applies the detail at once, so the views read below already hold
        // the bound values.
        binding.executePendingBindings();
        assertEquals("云杉科技", binding.nameTv.getText().toString());
        assertEquals("企业ID：52", binding.idTv.getText().toString());
        // The amount 1200 is shown with a thousands separator and two decimals, and the empty
        // taxRate below is shown as "-".
        assertEquals("1,200.00", binding.monthLastTv.getText().toString());
        assertEquals("-", binding.taxRateTv.getText().toString());
        // With showSetting 1001, the label reads as the invoice-deadline text, and companyTypeTv
        // is INVISIBLE for this detail.
        assertEquals("距本月开票截止", binding.showSettingTv.getText().toString());
        assertEquals(View.INVISIBLE, binding.companyTypeTv.getVisibility());
    }
}
