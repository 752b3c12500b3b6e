/*
 * Connects each ProductPayActivity view field to the layout view with the same id, and routes
 * clicks on the service link and the pay button to target.onClick. The constructor performs all
 * lookups and sets the listeners; unbind reverses this and may run only once.
 */
package com.zalrara.tax.app.activity.company;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.ChoosePayLayout;

public class ProductPayActivity_ViewBinding implements Unbinder {
  private ProductPayActivity target;

  /**
   * These two clickable views are kept so unbind can remove their listeners.
   */
  private View view7f0a0835;

  private View view7f0a069d;

  public ProductPayActivity_ViewBinding(ProductPayActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ProductPayActivity_ViewBinding(final ProductPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field if the id is absent or the view
    // has a different type.
    target.orderNameTv = Utils.findRequiredViewAsType(source, R.id.order_name_tv, "field 'orderNameTv'", TextView.class);
    target.serviceNameTv = Utils.findRequiredViewAsType(source, R.id.service_name_tv, "field 'serviceNameTv'", TextView.class);
    target.orderPriceTv = Utils.findRequiredViewAsType(source, R.id.order_price_tv, "field 'orderPriceTv'", TextView.class);
    target.orderTypeTv = Utils.findRequiredViewAsType(source, R.id.order_type_tv, "field 'orderTypeTv'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    // The service link and the pay button share target.onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.service_img, "field 'serviceImg' and method 'onClick'");
    target.serviceImg = Utils.castView(view, R.id.service_img, "field 'serviceImg'", TextView.class);
    view7f0a0835 = view;
    // ButterKnife's DebouncingOnClickListener filters out rapid repeat clicks before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.serviceLl = Utils.findRequiredViewAsType(source, R.id.service_ll, "field 'serviceLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onClick'");
    target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", Button.class);
    view7f0a069d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.companyTypeTv = Utils.findRequiredViewAsType(source, R.id.company_type_tv, "field 'companyTypeTv'", TextView.class);
    target.taxPriceTv = Utils.findRequiredViewAsType(source, R.id.tax_price_tv, "field 'taxPriceTv'", TextView.class);
    target.taxPayerType = Utils.findRequiredViewAsType(source, R.id.tax_payer_type, "field 'taxPayerType'", TextView.class);
    target.inputDeduction = Utils.findRequiredViewAsType(source, R.id.input_deduction, "field 'inputDeduction'", TextView.class);
    target.taxIntervalTv = Utils.findRequiredViewAsType(source, R.id.tax_interval_tv, "field 'taxIntervalTv'", TextView.class);
    target.serviceNormalTimeYear = Utils.findRequiredViewAsType(source, R.id.service_normal_time_year, "field 'serviceNormalTimeYear'", TextView.class);
    target.normalLl = Utils.findRequiredViewAsType(source, R.id.normal_ll, "field 'normalLl'", LinearLayout.class);
    target.payLayout = Utils.findRequiredViewAsType(source, R.id.pay_layout, "field 'payLayout'", ChoosePayLayout.class);
    target.taxPriceFrontTv = Utils.findRequiredViewAsType(source, R.id.tax_price_front_tv, "field 'taxPriceFrontTv'", TextView.class);
    target.introductionTv = Utils.findRequiredViewAsType(source, R.id.introduction_tv, "field 'introductionTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductPayActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderNameTv = null;
    target.serviceNameTv = null;
    target.orderPriceTv = null;
    target.orderTypeTv = null;
    target.checkBox = null;
    target.serviceImg = null;
    target.serviceLl = null;
    target.payBtn = null;
    target.companyTypeTv = null;
    target.taxPriceTv = null;
    target.taxPayerType = null;
    target.inputDeduction = null;
    target.taxIntervalTv = null;
    target.serviceNormalTimeYear = null;
    target.normalLl = null;
    target.payLayout = null;
    target.taxPriceFrontTv = null;
    target.introductionTv = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // click callbacks.
    view7f0a0835.setOnClickListener(null);
    view7f0a0835 = null;
    view7f0a069d.setOnClickListener(null);
    view7f0a069d = null;
  }
}
