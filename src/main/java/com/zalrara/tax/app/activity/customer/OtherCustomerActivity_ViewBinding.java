/*
 * Looks up the RecyclerView, the button and the refresh layout by id under a root view and assigns
 * them to the activity's fields, failing if any view is missing or has the wrong type; unbind sets
 * the fields back to null and may run only once.
 */
package com.zalrara.tax.app.activity.customer;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OtherCustomerActivity_ViewBinding implements Unbinder {
  private OtherCustomerActivity target;

  public OtherCustomerActivity_ViewBinding(OtherCustomerActivity target) {
    // The decor view serves as the root for all three lookups.
    this(target, target.getWindow().getDecorView());
  }

  public OtherCustomerActivity_ViewBinding(OtherCustomerActivity target, View source) {
    this.target = target;

    target.mCustomerRv = Utils.findRequiredViewAsType(source, R.id.customer_rv, "field 'mCustomerRv'", RecyclerView.class);
    target.mChooseBtn = Utils.findRequiredViewAsType(source, R.id.choose_btn, "field 'mChooseBtn'", Button.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OtherCustomerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind hits the IllegalStateException above.
    this.target = null;

    target.mCustomerRv = null;
    target.mChooseBtn = null;
    target.refreshLayout = null;
  }
}
