/*
 * Links the detail screen's annotated fields to views in an inflated hierarchy and later unlinks
 * them. The one-argument constructor uses the activity window's decor view as the root and hands
 * off to the two-argument one. That constructor looks up each id, checks the view's type and
 * assigns it straight into the activity's package-private fields. unbind clears those same fields
 * plus the stored target, so each binding can be cleared once. titleTv is not handled here,
 * because the activity takes it from the navigation bar.
 */
package com.zalrara.tax.app.activity.company;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.ShadowContainer;

// Generated code from Butter Knife. Do not modify!
public class CompanyInfoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the binding as cleared.
   */
  private CompanyInfoDetailActivity target;

  public CompanyInfoDetailActivity_ViewBinding(CompanyInfoDetailActivity target) {
    // The decor view is the root of the whole window, so lookups reach the content layout, which
    // must already be set by setContentView when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyInfoDetailActivity_ViewBinding(CompanyInfoDetailActivity target, View source) {
    this.target = target;

    // When an id is absent or the view has another type, each lookup throws with the quoted field
    // description rather than leaving a null field.
    target.licenseNumTv = Utils.findRequiredViewAsType(source, R.id.license_num_tv, "field 'licenseNumTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.registerCapitalTv = Utils.findRequiredViewAsType(source, R.id.register_capital_tv, "field 'registerCapitalTv'", TextView.class);
    target.foundDataTv = Utils.findRequiredViewAsType(source, R.id.found_data_tv, "field 'foundDataTv'", TextView.class);
    target.openDataTv = Utils.findRequiredViewAsType(source, R.id.open_data_tv, "field 'openDataTv'", TextView.class);
    target.caNumTv = Utils.findRequiredViewAsType(source, R.id.ca_num_tv, "field 'caNumTv'", TextView.class);
    target.caPwdTv = Utils.findRequiredViewAsType(source, R.id.ca_pwd_tv, "field 'caPwdTv'", TextView.class);
    target.resultOpenBankTv = Utils.findRequiredViewAsType(source, R.id.result_open_bank_tv, "field 'resultOpenBankTv'", TextView.class);
    target.bankNumTv = Utils.findRequiredViewAsType(source, R.id.bank_num_tv, "field 'bankNumTv'", TextView.class);
    target.openPwdTv = Utils.findRequiredViewAsType(source, R.id.open_pwd_tv, "field 'openPwdTv'", TextView.class);
    target.taxPeriodTv = Utils.findRequiredViewAsType(source, R.id.tax_period_tv, "field 'taxPeriodTv'", TextView.class);
    target.hasTakenTv = Utils.findRequiredViewAsType(source, R.id.has_taken_tv, "field 'hasTakenTv'", TextView.class);
    target.operationTaxTv = Utils.findRequiredViewAsType(source, R.id.operation_tax_tv, "field 'operationTaxTv'", TextView.class);
    target.operationTaxNumTv = Utils.findRequiredViewAsType(source, R.id.operation_tax_num_tv, "field 'operationTaxNumTv'", TextView.class);
    target.vatNumTv = Utils.findRequiredViewAsType(source, R.id.vat_num_tv, "field 'vatNumTv'", TextView.class);
    target.riverFeeTv = Utils.findRequiredViewAsType(source, R.id.river_fee_tv, "field 'riverFeeTv'", TextView.class);
    target.addTaxTv = Utils.findRequiredViewAsType(source, R.id.add_tax_tv, "field 'addTaxTv'", TextView.class);
    target.invoiceNumTv = Utils.findRequiredViewAsType(source, R.id.invoice_num_tv, "field 'invoiceNumTv'", TextView.class);
    target.taxpayerNameTv = Utils.findRequiredViewAsType(source, R.id.taxpayer_name_tv, "field 'taxpayerNameTv'", TextView.class);
    target.taxpayerIdcardTv = Utils.findRequiredViewAsType(source, R.id.taxpayer_idcard_tv, "field 'taxpayerIdcardTv'", TextView.class);
    // The card containers are requested as ShadowContainer, so the views with these ids in the
    // layout must be of that class.
    target.licenseLayout = Utils.findRequiredViewAsType(source, R.id.license_layout, "field 'licenseLayout'", ShadowContainer.class);
    target.openResultLayout = Utils.findRequiredViewAsType(source, R.id.open_result_layout, "field 'openResultLayout'", ShadowContainer.class);
    target.taxLayout = Utils.findRequiredViewAsType(source, R.id.tax_layout, "field 'taxLayout'", ShadowContainer.class);
  }

  @Override
  public void unbind() {
    CompanyInfoDetailActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    // Nulling each field drops the activity's references to its views once the binding is
    // released.
    target.licenseNumTv = null;
    target.addressTv = null;
    target.registerCapitalTv = null;
    target.foundDataTv = null;
    target.openDataTv = null;
    target.caNumTv = null;
    target.caPwdTv = null;
    target.resultOpenBankTv = null;
    target.bankNumTv = null;
    target.openPwdTv = null;
    target.taxPeriodTv = null;
    target.hasTakenTv = null;
    target.operationTaxTv = null;
    target.operationTaxNumTv = null;
    target.vatNumTv = null;
    target.riverFeeTv = null;
    target.addTaxTv = null;
    target.invoiceNumTv = null;
    target.taxpayerNameTv = null;
    target.taxpayerIdcardTv = null;
    target.licenseLayout = null;
    target.openResultLayout = null;
    target.taxLayout = null;
  }
}
