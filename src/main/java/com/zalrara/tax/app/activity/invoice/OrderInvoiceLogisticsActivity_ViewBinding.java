/*
 * Connects the two annotated fields of OrderInvoiceLogisticsActivity to views of its layout and
 * clears them again. The one-argument constructor searches the activity's window decor view.
 * unbind may run only once: it nulls the target, so a second call throws IllegalStateException.
 */
package com.zalrara.tax.app.activity.invoice;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class OrderInvoiceLogisticsActivity_ViewBinding implements Unbinder {
  private OrderInvoiceLogisticsActivity target;

  @UiThread
  public OrderInvoiceLogisticsActivity_ViewBinding(OrderInvoiceLogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderInvoiceLogisticsActivity_ViewBinding(OrderInvoiceLogisticsActivity target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is absent from the layout or the view has another type, and the
    // quoted field name goes into that error.
    target.scrollRecycler = Utils.findRequiredViewAsType(source, R.id.scroll_recycler, "field 'scrollRecycler'", RecyclerView.class);
    target.expressTv = Utils.findRequiredViewAsType(source, R.id.express_tv, "field 'expressTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInvoiceLogisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollRecycler = null;
    target.expressTv = null;
  }
}
