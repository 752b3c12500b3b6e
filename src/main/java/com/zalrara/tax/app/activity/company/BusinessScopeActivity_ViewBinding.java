/*
 * Binds BusinessScopeActivity's scopeRv field to the RecyclerView with id scope_rv, found from the
 * window's decor view. unbind clears the field and throws if the binding was already cleared.
 */
package com.zalrara.tax.app.activity.company;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class BusinessScopeActivity_ViewBinding implements Unbinder {
  private BusinessScopeActivity target;

  @UiThread
  public BusinessScopeActivity_ViewBinding(BusinessScopeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessScopeActivity_ViewBinding(BusinessScopeActivity target, View source) {
    this.target = target;

    target.scopeRv = Utils.findRequiredViewAsType(source, R.id.scope_rv, "field 'scopeRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessScopeActivity target = this.target;
    // target is set to null right after this check, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scopeRv = null;
  }
}
