/*
 * Binds the activity's custom_select view so a click calls target.doOk() through ButterKnife's
 * debouncing listener, which drops rapid repeat clicks; unbind removes that listener and may run
 * only once.
 */
package com.zalrara.tax.app.activity.customer;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public final class IndividualCustomerSelectActivity_ViewBinding implements Unbinder {
  private IndividualCustomerSelectActivity target;

  private View customSelectView;

  public IndividualCustomerSelectActivity_ViewBinding(IndividualCustomerSelectActivity target) {
    // Uses the window's decor view as the root under which the view is looked up.
    this(target, target.getWindow().getDecorView());
  }

  public IndividualCustomerSelectActivity_ViewBinding(final IndividualCustomerSelectActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.custom_select, "method 'doOk'");
    customSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOk();
      }
    });
  }

  @Override
  public void unbind() {
    IndividualCustomerSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw instead of touching the detached view
    // again.
    this.target = null;

    customSelectView.setOnClickListener(null);
    customSelectView = null;
  }
}
