/*
 * Wires the views of CustomerActivity's layout into its fields and routes taps on the clear,
 * select and search views to its onButtonClick, implementing ButterKnife's Unbinder. The
 * constructor looks up each required view in the source tree and casts it to the field's type. It
 * also keeps the three clickable views in its own fields. unbind later clears the activity's
 * fields and those listeners, so construction must come first and unbind can run only once.
 */
package com.zalrara.tax.app.activity.customer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.ShadowContainer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomerActivity_ViewBinding implements Unbinder {
  private CustomerActivity target;

  private View inputClearClickView;

  private View customerSelectClickView;

  private View customerSearchClickView;

  /**
   * Uses the window's decor view as the lookup root, so every id must be found somewhere in the
   * activity's window.
   */
  public CustomerActivity_ViewBinding(CustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerActivity_ViewBinding(final CustomerActivity target, View source) {
    this.target = target;

    View view;
    target.mCustomerRecycler = Utils.findRequiredViewAsType(source, R.id.customer_recycler, "field 'mCustomerRecycler'", RecyclerView.class);
    target.mCustomerRefresh = Utils.findRequiredViewAsType(source, R.id.customer_refresh, "field 'mCustomerRefresh'", SmartRefreshLayout.class);
    target.customerInput = Utils.findRequiredViewAsType(source, R.id.customer_input, "field 'customerInput'", EditText.class);
    // A single lookup serves both the inputClear field and its click listener, and the view is
    // kept so unbind can detach that listener.
    view = Utils.findRequiredView(source, R.id.customer_clear, "field 'inputClear' and method 'onButtonClick'");
    target.inputClear = Utils.castView(view, R.id.customer_clear, "field 'inputClear'", ImageView.class);
    inputClearClickView = view;
    // DebouncingOnClickListener hands the tap to doClick, which forwards the tapped view so
    // onButtonClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.customerTitle = Utils.findRequiredViewAsType(source, R.id.customer_title, "field 'customerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.customer_select, "field 'customerSelect' and method 'onButtonClick'");
    target.customerSelect = Utils.castView(view, R.id.customer_select, "field 'customerSelect'", Button.class);
    customerSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.customerSelectLayout = Utils.findRequiredViewAsType(source, R.id.customer_select_layout, "field 'customerSelectLayout'", ShadowContainer.class);
    // The search view gets a listener but no field on the activity, so this binding holds the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.customer_search, "method 'onButtonClick'");
    customerSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerActivity target = this.target;
    // Clearing target on the first call makes a second unbind fail here, before it reaches the
    // nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomerRecycler = null;
    target.mCustomerRefresh = null;
    target.customerInput = null;
    target.inputClear = null;
    target.customerTitle = null;
    target.customerSelect = null;
    target.customerSelectLayout = null;

    // Each listener is removed before its holder is nulled, so the views stop holding the
    // anonymous listeners that capture the activity.
    inputClearClickView.setOnClickListener(null);
    inputClearClickView = null;
    customerSelectClickView.setOnClickListener(null);
    customerSelectClickView = null;
    customerSearchClickView.setOnClickListener(null);
    customerSearchClickView = null;
  }
}
