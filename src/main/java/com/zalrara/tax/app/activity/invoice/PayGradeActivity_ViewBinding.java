/*
 * Connects a PayGradeActivity to its layout: the constructor finds five views by id and writes
 * them into the activity's fields, and unbind clears them again. No listeners are attached here,
 * so unbind only nulls fields, and it throws if called twice.
 */
package com.zalrara.tax.app.activity.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class PayGradeActivity_ViewBinding implements Unbinder {
  private PayGradeActivity target;

  @UiThread
  public PayGradeActivity_ViewBinding(PayGradeActivity target) {
    // The window's decor view is the search root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayGradeActivity_ViewBinding(PayGradeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type.
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.alreadyPriceTv = Utils.findRequiredViewAsType(source, R.id.already_price_tv, "field 'alreadyPriceTv'", TextView.class);
    target.diffRateTv = Utils.findRequiredViewAsType(source, R.id.diff_rate_tv, "field 'diffRateTv'", TextView.class);
    target.diffPriceTv = Utils.findRequiredViewAsType(source, R.id.diff_price_tv, "field 'diffPriceTv'", TextView.class);
    target.payBtn = Utils.findRequiredViewAsType(source, R.id.pay_btn, "field 'payBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayGradeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyNameTv = null;
    target.alreadyPriceTv = null;
    target.diffRateTv = null;
    target.diffPriceTv = null;
    target.payBtn = null;
  }
}
