/*
 * Binds the legal list's recycler view and refresh layout from a source hierarchy into
 * MyLegalActvity. The one-argument constructor searches the window's decor view. unbind nulls both
 * fields, and calling it a second time throws IllegalStateException.
 */
package com.zalrara.tax.app.activity.person;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MyLegalActvity_ViewBinding implements Unbinder {
  private MyLegalActvity target;

  public MyLegalActvity_ViewBinding(MyLegalActvity actvity) {
    this(actvity, actvity.getWindow().getDecorView());
  }

  public MyLegalActvity_ViewBinding(MyLegalActvity target, View source) {
    this.target = target;

    target.legalRv = Utils.findRequiredViewAsType(source, R.id.legal_rv, "field 'legalRv'", SwipeMenuRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyLegalActvity target = this.target;
    // The target is cleared before the fields are, so only the first unbind call gets past this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.legalRv = null;
    target.refreshLayout = null;
  }
}
