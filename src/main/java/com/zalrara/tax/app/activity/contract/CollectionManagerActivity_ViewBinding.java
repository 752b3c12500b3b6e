/*
 * Binds CollectionManagerActivity's annotated view fields to the views with matching ids under a
 * root view, and clears them again on unbind. The one-argument constructor uses the activity
 * window's decor view as that root, so the content view must already be set when it runs.
 */
package com.zalrara.tax.app.activity.contract;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.ShadowContainer;

public class CollectionManagerActivity_ViewBinding implements Unbinder {
  private CollectionManagerActivity target;

  @UiThread
  public CollectionManagerActivity_ViewBinding(CollectionManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionManagerActivity_ViewBinding(CollectionManagerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, with the quoted field name in its message, if a view is
    // missing or has another type.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.cm_recycler, "field 'mRecycler'", RecyclerView.class);
    target.errorTv = Utils.findRequiredViewAsType(source, R.id.error_tv, "field 'errorTv'", TextView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
    target.shadowContainer = Utils.findRequiredViewAsType(source, R.id.shadow_container, "field 'shadowContainer'", ShadowContainer.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectionManagerActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.errorTv = null;
    target.errorLayout = null;
    target.shadowContainer = null;
    target.tipsTv = null;
  }
}
