/*
 * Links the list screen's RecyclerView and SwipeRefreshLayout fields to views found under the
 * window's decor view, and clears them again in unbind. A second unbind throws, because the first
 * call nulls the stored target.
 */
package com.zalrara.tax.app.activity.company;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

// Generated code from Butter Knife. Do not modify!
public class DockingActivity_ViewBinding implements Unbinder {
  private DockingActivity target;

  public DockingActivity_ViewBinding(DockingActivity target) {
    // The root is the decor view, so the content layout must already be set when this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public DockingActivity_ViewBinding(DockingActivity target, View source) {
    this.target = target;

    target.mDockingRv = Utils.findRequiredViewAsType(source, R.id.docking_rv, "field 'mDockingRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DockingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDockingRv = null;
    target.refreshLayout = null;
  }
}
