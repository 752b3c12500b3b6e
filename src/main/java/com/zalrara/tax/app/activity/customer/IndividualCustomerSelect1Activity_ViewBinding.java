/*
 * Binds IndividualCustomerSelect1Activity's refresh layout, list and select button to its layout,
 * the way ButterKnife bindings do. It routes clicks on the select button to choose through a
 * debouncing listener. The button is kept so unbind can remove its listener and clear the
 * activity's fields.
 */
package com.zalrara.tax.app.activity.customer;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IndividualCustomerSelect1Activity_ViewBinding implements Unbinder {
  private IndividualCustomerSelect1Activity target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View view2131362427;

  public IndividualCustomerSelect1Activity_ViewBinding(
      IndividualCustomerSelect1Activity target) {
    // The decor view is the lookup root, so the content layout must be in place before this runs;
    // a missing required id throws.
    this(target, target.getWindow().getDecorView());
  }

  public IndividualCustomerSelect1Activity_ViewBinding(
      final IndividualCustomerSelect1Activity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.custom_select, "field 'selectBtn' and method 'choose'");
    target.selectBtn = Utils.castView(view, R.id.custom_select, "field 'selectBtn'", Button.class);
    view2131362427 = view;
    // Taps that arrive before the previous click's re-enable step has run are dropped, so a fast
    // double tap runs choose once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.choose();
      }
    });
  }

  @Override
  public void unbind() {
    IndividualCustomerSelect1Activity target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.selectBtn = null;

    view2131362427.setOnClickListener(null);
    view2131362427 = null;
  }
}
