/*
 * Assigns SignChooseActivity's RecyclerView and refresh layout from the inflated layout, and nulls
 * them again on unbind. It sets up no click listeners.
 */
package com.zalrara.tax.app.activity.company;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SignChooseActivity_ViewBinding implements Unbinder {
  private SignChooseActivity target;

  public SignChooseActivity_ViewBinding(SignChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignChooseActivity_ViewBinding(SignChooseActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception that names the field if its id is missing from
    // the layout.
    target.signRv = Utils.findRequiredViewAsType(source, R.id.sign_rv, "field 'signRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SignChooseActivity target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signRv = null;
    target.refreshLayout = null;
  }
}
