/*
 * Holds the views and the one bindable value of the activity_logout_prove layout: its RecyclerView
 * and a LogoutProveViewModel slot whose setter a concrete subclass supplies. An instance comes
 * either from an inflate overload, which inflates the layout, or from bind, which wraps a view
 * already inflated from it. Every path ends in a ViewDataBinding helper keyed by
 * R.layout.activity_logout_prove. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.company.viewmodel.LogoutProveViewModel;

public abstract class ActivityLogoutProveBinding extends ViewDataBinding {
  /**
   * Final and non-null, set once in the constructor, so the list view reference stays fixed for
   * the life of the binding.
   */
  @NonNull
  public final RecyclerView proveRv;

  /**
   * Null until a setter call stores a model; getLogoutProveViewModel returns this field as it is
   * stored.
   */
  @Bindable
  protected LogoutProveViewModel mLogoutProveViewModel;

  protected ActivityLogoutProveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView proveRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.proveRv = proveRv;
  }

  /**
   * Abstract, so the concrete binding decides what else happens when a model is assigned.
   */
  public abstract void setLogoutProveViewModel(@Nullable LogoutProveViewModel logoutProveViewModel);

  @Nullable
  public LogoutProveViewModel getLogoutProveViewModel() {
    return mLogoutProveViewModel;
  }

  @NonNull
  public static ActivityLogoutProveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLogoutProveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate chains end here with the layout id fixed, so the result always wraps
    // activity_logout_prove.
    return ViewDataBinding.<ActivityLogoutProveBinding>inflateInternal(inflater, R.layout.activity_logout_prove, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoutProveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLogoutProveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root comes back detached and
    // the caller must add it to a view tree.
    return ViewDataBinding.<ActivityLogoutProveBinding>inflateInternal(inflater, R.layout.activity_logout_prove, null, false, component);
  }

  public static ActivityLogoutProveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLogoutProveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_logout_prove.
    return (ActivityLogoutProveBinding)bind(component, view, R.layout.activity_logout_prove);
  }
}
