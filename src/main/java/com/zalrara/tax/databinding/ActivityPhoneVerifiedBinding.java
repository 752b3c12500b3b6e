/*
 * Holds the views and bindable value of the activity_phone_verified layout: a TextView, a
 * RecyclerView and one PhoneVerifiedViewModel slot whose setter a concrete subclass supplies. An
 * instance comes from the inflate overloads, which inflate the layout, or from bind on a view
 * already inflated from it. Overloads without a component argument pass DataBindingUtil's default
 * component on to the deprecated variants, which carry the layout id.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.person.viewmodel.PhoneVerifiedViewModel;

public abstract class ActivityPhoneVerifiedBinding extends ViewDataBinding {
  /**
   * Both view references are final and non-null, set once in the constructor.
   */
  @NonNull
  public final TextView textView12;

  @NonNull
  public final RecyclerView verifiedRv;

  /**
   * Null until the setter stores a model; getPhoneVerifiedViewModel returns the field as it is
   * stored.
   */
  @Bindable
  protected PhoneVerifiedViewModel mPhoneVerifiedViewModel;

  protected ActivityPhoneVerifiedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView12, RecyclerView verifiedRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView12 = textView12;
    this.verifiedRv = verifiedRv;
  }

  /**
   * Abstract, so the concrete binding decides whether assigning a model schedules a rebind.
   */
  public abstract void setPhoneVerifiedViewModel(
      @Nullable PhoneVerifiedViewModel phoneVerifiedViewModel);

  @Nullable
  public PhoneVerifiedViewModel getPhoneVerifiedViewModel() {
    return mPhoneVerifiedViewModel;
  }

  @NonNull
  public static ActivityPhoneVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPhoneVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityPhoneVerifiedBinding>inflateInternal(inflater, R.layout.activity_phone_verified, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPhoneVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached for the caller to place.
    return ViewDataBinding.<ActivityPhoneVerifiedBinding>inflateInternal(inflater, R.layout.activity_phone_verified, null, false, component);
  }

  public static ActivityPhoneVerifiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPhoneVerifiedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_phone_verified.
    return (ActivityPhoneVerifiedBinding)bind(component, view, R.layout.activity_phone_verified);
  }
}
