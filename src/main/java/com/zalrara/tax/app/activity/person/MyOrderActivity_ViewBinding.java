/*
 * Binds the order screen's ViewPager, SlidingTabLayout and merge-pay Button from a source
 * hierarchy into MyOrderActivity. The one-argument constructor searches the window's decor view,
 * so the layout must already be set. unbind nulls all three fields and throws
 * IllegalStateException if called again.
 */
package com.zalrara.tax.app.activity.person;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalrara.tax.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  public MyOrderActivity_ViewBinding(MyOrderActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    target.orderVp = Utils.findRequiredViewAsType(source, R.id.order_vp, "field 'orderVp'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.mergePayBtn = Utils.findRequiredViewAsType(source, R.id.merge_pay_btn, "field 'mergePayBtn'", Button.class);
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    // Clearing target before the fields makes any repeated unbind call fail here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderVp = null;
    target.tabLayout = null;
    target.mergePayBtn = null;
  }
}
