/*
 * Declares the view fields and the bindable SetupSubmitViewModel slot for the
 * activity_setup_submit layout, plus static factories that inflate or bind that layout. Each
 * factory without a component argument forwards to its deprecated overload with DataBindingUtil's
 * default component, which passes the layout id to ViewDataBinding's inflateInternal or bind and
 * casts the result to this type.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.setup.viewmodel.SetupSubmitViewModel;

public abstract class ActivitySetupSubmitBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected SetupSubmitViewModel mSetupSubmitViewModel;

  /**
   * Subclasses pass the tab layout and view pager already located in the inflated tree, and the
   * count of observed fields their expressions need.
   */
  protected ActivitySetupSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the subclass decides which dirty flags and rebind a new view model triggers.
   */
  public abstract void setSetupSubmitViewModel(@Nullable SetupSubmitViewModel setupSubmitViewModel);

  @Nullable
  public SetupSubmitViewModel getSetupSubmitViewModel() {
    return mSetupSubmitViewModel;
  }

  @NonNull
  public static ActivitySetupSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetupSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new views are not added to root, which then only supplies layout
    // parameters.
    return ViewDataBinding.<ActivitySetupSubmitBinding>inflateInternal(inflater, R.layout.activity_setup_submit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetupSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetupSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ActivitySetupSubmitBinding>inflateInternal(inflater, R.layout.activity_setup_submit, null, false, component);
  }

  public static ActivitySetupSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetupSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view of this layout rather than inflating a new one.
    return (ActivitySetupSubmitBinding)bind(component, view, R.layout.activity_setup_submit);
  }
}
