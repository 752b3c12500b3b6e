/*
 * Connects ElectronicContractActivity's annotated fields and click handler to views of the
 * inflated layout, and undoes that on unbind. The one-argument constructor searches the window's
 * decor view. Every lookup uses a required find. The next button gets a debouncing listener that
 * forwards to target.onClick.
 */
package com.zalrara.tax.app.activity.create;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ElectronicContractActivity_ViewBinding implements Unbinder {
  private ElectronicContractActivity target;

  /**
   * Kept so unbind can detach the listener from the next button.
   */
  private View view7f0a05d2;

  public ElectronicContractActivity_ViewBinding(ElectronicContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElectronicContractActivity_ViewBinding(final ElectronicContractActivity target,
      View source) {
    this.target = target;

    View view;
    target.contractRv = Utils.findRequiredViewAsType(source, R.id.contract_rv, "field 'contractRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'onClick'");
    view7f0a05d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ElectronicContractActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contractRv = null;
    target.refreshLayout = null;

    view7f0a05d2.setOnClickListener(null);
    view7f0a05d2 = null;
  }
}
