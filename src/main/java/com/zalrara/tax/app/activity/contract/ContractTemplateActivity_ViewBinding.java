/*
 * Looks up a ContractTemplateActivity's swipe-menu list, refresh layout and the scroll view that
 * the activity shows when its list is empty, and assigns them to its fields. unbind nulls those
 * fields again. No click listeners are set here, so row taps are wired by the activity itself.
 */
package com.zalrara.tax.app.activity.contract;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ContractTemplateActivity_ViewBinding implements Unbinder {
  private ContractTemplateActivity target;

  public ContractTemplateActivity_ViewBinding(ContractTemplateActivity target) {
    // Searches the whole window decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ContractTemplateActivity_ViewBinding(ContractTemplateActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with the quoted text naming
    // the field.
    target.templateRv = Utils.findRequiredViewAsType(source, R.id.template_rv, "field 'templateRv'", SwipeMenuRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.contractTemplate = Utils.findRequiredViewAsType(source, R.id.contract_template, "field 'contractTemplate'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    ContractTemplateActivity target = this.target;
    // Calling unbind twice throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.templateRv = null;
    target.refreshLayout = null;
    target.contractTemplate = null;
  }
}
