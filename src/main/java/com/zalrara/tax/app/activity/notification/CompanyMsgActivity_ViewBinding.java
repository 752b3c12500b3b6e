/*
 * Finds the refresh layout and the recycler view of CompanyMsgActivity by id, assigns them to its
 * fields, and clears them again on unbind. The one-argument constructor uses the activity window's
 * decor view as the search root.
 */
package com.zalrara.tax.app.activity.notification;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyMsgActivity_ViewBinding implements Unbinder {
  private CompanyMsgActivity target;

  public CompanyMsgActivity_ViewBinding(CompanyMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyMsgActivity_ViewBinding(CompanyMsgActivity target, View source) {
    this.target = target;

    // Throws if either view is missing from the layout or has a different type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CompanyMsgActivity target = this.target;
    // Each binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
