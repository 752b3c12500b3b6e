/*
 * Declares the view handles and the bindable PhoneVerifiedInfo for a phone-verification row, plus
 * static factories for R.layout.adapter_phone_verified. Each factory without a component argument
 * forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(). The twin calls
 * ViewDataBinding.inflateInternal or bind with this layout id and casts the result to this type. A
 * subclass supplies the view instances through the constructor and implements
 * setPhoneVerifiedInfo.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;
import com.zalrara.tax.app.bean.PhoneVerifiedInfo;

public abstract class AdapterPhoneVerifiedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  /**
   * Typed as a plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View roundView;

  @NonNull
  public final TextView statusTv;

  /**
   * The last info given to setPhoneVerifiedInfo; null until one is set, and getPhoneVerifiedInfo
   * returns it unchanged.
   */
  @Bindable
  protected PhoneVerifiedInfo mPhoneVerifiedInfo;

  /**
   * Receives views already located in the inflated layout and keeps each as a public final field
   * for direct access.
   */
  protected AdapterPhoneVerifiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ImageView headImg, TextView nameTv, TextView phoneTv,
      View roundView, TextView statusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.headImg = headImg;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.roundView = roundView;
    this.statusTv = statusTv;
  }

  /**
   * Subclasses decide how the info reaches the views; this class only holds the field and its
   * getter.
   */
  public abstract void setPhoneVerifiedInfo(@Nullable PhoneVerifiedInfo phoneVerifiedInfo);

  @Nullable
  public PhoneVerifiedInfo getPhoneVerifiedInfo() {
    return mPhoneVerifiedInfo;
  }

  @NonNull
  public static AdapterPhoneVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row joins root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPhoneVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPhoneVerifiedBinding>inflateInternal(inflater, R.layout.adapter_phone_verified, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPhoneVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is neither attached nor given parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPhoneVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterPhoneVerifiedBinding>inflateInternal(inflater, R.layout.adapter_phone_verified, null, false, component);
  }

  /**
   * Wraps a view already inflated from adapter_phone_verified, using the default component.
   */
  public static AdapterPhoneVerifiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPhoneVerifiedBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterPhoneVerifiedBinding)bind(component, view, R.layout.adapter_phone_verified);
  }
}
