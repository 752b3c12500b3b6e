/*
 * Declares the progress view and pager handles and the bindable view model of the logout payment
 * layout, with static factories that inflate or bind activity_logout_pay. The constructor stores
 * the two views passed in by a subclass. The overloads without a component argument delegate to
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

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.company.logout.widget.TopProgressView;
import com.zalrara.tax.app.activity.company.viewmodel.LogoutPayViewModel;
import com.zalrara.tax.app.widget.linkage.NoScrollViewPager;

public abstract class ActivityLogoutPayBinding extends ViewDataBinding {
  @NonNull
  public final TopProgressView topProgressView;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * This field is written only by the subclass setter, so the getter returns null until a view
   * model is set.
   */
  @Bindable
  protected LogoutPayViewModel mLogoutPayViewModel;

  protected ActivityLogoutPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopProgressView topProgressView, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topProgressView = topProgressView;
    this.viewPager = viewPager;
  }

  public abstract void setLogoutPayViewModel(@Nullable LogoutPayViewModel logoutPayViewModel);

  @Nullable
  public LogoutPayViewModel getLogoutPayViewModel() {
    return mLogoutPayViewModel;
  }

  @NonNull
  public static ActivityLogoutPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root is returned unattached and has no
    // parent layout params.
    return (ActivityLogoutPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_logout_pay, null, false, component);
  }

  @NonNull
  public static ActivityLogoutPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The parent supplies layout params, and the root is attached only when attachToParent is
    // true.
    return (ActivityLogoutPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_logout_pay, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityLogoutPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutPayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_logout_pay for the cast to this type to
    // hold.
    return (ActivityLogoutPayBinding)bind(component, view, R.layout.activity_logout_pay);
  }
}
