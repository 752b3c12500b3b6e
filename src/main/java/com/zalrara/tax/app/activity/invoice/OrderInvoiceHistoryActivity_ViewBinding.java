/*
 * Binds the history list and its refresh layout to an OrderInvoiceHistoryActivity by id, and
 * clears both fields in unbind, which throws if called a second time.
 */
package com.zalrara.tax.app.activity.invoice;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class OrderInvoiceHistoryActivity_ViewBinding implements Unbinder {
  private OrderInvoiceHistoryActivity target;

  public OrderInvoiceHistoryActivity_ViewBinding(OrderInvoiceHistoryActivity target) {
    // Looks up views under the window's decor view, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OrderInvoiceHistoryActivity_ViewBinding(OrderInvoiceHistoryActivity target,
      View source) {
    this.target = target;

    target.historyRv = Utils.findRequiredViewAsType(source, R.id.history_rv, "field 'historyRv'", SwipeMenuRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderInvoiceHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyRv = null;
    target.refreshLayout = null;
  }
}
