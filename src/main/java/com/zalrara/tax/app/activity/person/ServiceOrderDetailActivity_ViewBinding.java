/*
 * Connects the eight @BindView TextView fields of ServiceOrderDetailActivity to the views with
 * matching ids under a given root, and clears them again on unbind. The one-argument constructor
 * uses the activity's window decor view as that root. Utils.findRequiredViewAsType looks up each
 * id and checks the view's type. If the view is absent or of the wrong type, the error it raises
 * uses the quoted field name.
 */
package com.zalrara.tax.app.activity.person;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class ServiceOrderDetailActivity_ViewBinding implements Unbinder {
  private ServiceOrderDetailActivity target;

  public ServiceOrderDetailActivity_ViewBinding(ServiceOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceOrderDetailActivity_ViewBinding(ServiceOrderDetailActivity target, View source) {
    this.target = target;

    target.orderIdTv = Utils.findRequiredViewAsType(source, R.id.order_id_tv, "field 'orderIdTv'", TextView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.payNameTv = Utils.findRequiredViewAsType(source, R.id.pay_name_tv, "field 'payNameTv'", TextView.class);
    target.statusNameTv = Utils.findRequiredViewAsType(source, R.id.status_name_tv, "field 'statusNameTv'", TextView.class);
    target.customerNameTv = Utils.findRequiredViewAsType(source, R.id.customer_name_tv, "field 'customerNameTv'", TextView.class);
    target.customerPhoneTv = Utils.findRequiredViewAsType(source, R.id.customer_phone_tv, "field 'customerPhoneTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.submitTimeTv = Utils.findRequiredViewAsType(source, R.id.submit_time_tv, "field 'submitTimeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceOrderDetailActivity target = this.target;
    // A second unbind throws, because target is set to null right after this check. After the
    // first unbind, all eight view fields of the activity are null again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderIdTv = null;
    target.companyNameTv = null;
    target.payNameTv = null;
    target.statusNameTv = null;
    target.customerNameTv = null;
    target.customerPhoneTv = null;
    target.priceTv = null;
    target.submitTimeTv = null;
  }
}
