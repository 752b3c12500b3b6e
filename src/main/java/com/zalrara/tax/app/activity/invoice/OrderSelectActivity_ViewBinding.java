/*
 * Connects an OrderSelectActivity to the views in its layout. The constructor looks up each
 * required view by id, stores it in the activity's fields and attaches click handlers, and unbind
 * undoes all of this. The two clickable views are also kept in fields here so that unbind can
 * detach their listeners later. unbind must follow the constructor and may run only once.
 */
package com.zalrara.tax.app.activity.invoice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderSelectActivity_ViewBinding implements Unbinder {
  private OrderSelectActivity target;

  private View view7f0a066f;

  private View view7f0a0202;

  @UiThread
  public OrderSelectActivity_ViewBinding(OrderSelectActivity target) {
    // With no explicit root, views are searched in the activity window's decor view, so the
    // content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSelectActivity_ViewBinding(final OrderSelectActivity target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.os_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.os_order_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mAmountAll = Utils.findRequiredViewAsType(source, R.id.os_amount_all, "field 'mAmountAll'", TextView.class);
    // The next-step view is both stored and made clickable, so it is first found untyped and then
    // cast; either step throws if the id is absent or the type differs.
    view = Utils.findRequiredView(source, R.id.os_next_step, "field 'mNextStep' and method 'onButtonClick'");
    target.mNextStep = Utils.castView(view, R.id.os_next_step, "field 'mNextStep'", TextView.class);
    view7f0a066f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.os_bottom_layout, "field 'mBottomLayout'", ConstraintLayout.class);
    target.topAlertLayout = Utils.findRequiredViewAsType(source, R.id.top_alert_layout, "field 'topAlertLayout'", LinearLayout.class);
    // The close-tips icon gets no field, only a click handler, and it shares onButtonClick with
    // the next-step button, so that method must tell the two apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.close_tips_img, "method 'onButtonClick'");
    view7f0a0202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderSelectActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mAmountAll = null;
    target.mNextStep = null;
    target.mBottomLayout = null;
    target.topAlertLayout = null;

    // Removing the listeners drops the references to the activity held by the anonymous click
    // classes.
    view7f0a066f.setOnClickListener(null);
    view7f0a066f = null;
    view7f0a0202.setOnClickListener(null);
    view7f0a0202 = null;
  }
}
