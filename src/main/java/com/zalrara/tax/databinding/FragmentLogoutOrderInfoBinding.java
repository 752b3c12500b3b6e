/*
 * Holds typed references to twelve views of the fragment_logout_order_info layout, plus two
 * bindable view model fields: one for order info and one for payment. The setters are abstract, so
 * a concrete subclass decides how a new model is stored and marked for rebinding; the getters
 * return the protected fields directly. The static inflate and bind methods mirror each other. The
 * forms without a component pass the default one to the deprecated forms, which inflate or bind
 * the layout through ViewDataBinding and cast the result.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.company.viewmodel.LogoutOrderInfoViewModel;
import com.zalrara.tax.app.activity.company.viewmodel.LogoutPayViewModel;
import com.zalrara.tax.app.widget.ShadowContainer;

public abstract class FragmentLogoutOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final ShadowContainer bottomRightLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View include;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final Button readBtn;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final View view;

  /**
   * Marked as a binding property. It is protected so a subclass setter can assign it, while this
   * class only reads it in the getter.
   */
  @Bindable
  protected LogoutOrderInfoViewModel mLogoutOrderInfoViewModel;

  @Bindable
  protected LogoutPayViewModel mLogoutPayViewModel;

  /**
   * Assigns each view once. The fields are final, so the set of views is fixed for the binding's
   * lifetime.
   */
  protected FragmentLogoutOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowContainer bottomRightLayout, FrameLayout frameLayout, View include, Button payBtn,
      Button readBtn, TextView textView18, TextView textView19, TextView textView20,
      TextView textView21, TextView textView22, TextView textView23, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRightLayout = bottomRightLayout;
    this.frameLayout = frameLayout;
    this.include = include;
    this.payBtn = payBtn;
    this.readBtn = readBtn;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.view = view;
  }

  /**
   * Abstract, so each concrete binding defines how a new order-info model affects its views.
   * getLogoutOrderInfoViewModel reads the protected field.
   */
  public abstract void setLogoutOrderInfoViewModel(@Nullable LogoutOrderInfoViewModel logoutOrderInfoViewModel);

  public LogoutOrderInfoViewModel getLogoutOrderInfoViewModel() {
    return mLogoutOrderInfoViewModel;
  }

  /**
   * Abstract like the order-info setter. getLogoutPayViewModel returns the protected field as it
   * stands, which is null until something assigns it.
   */
  public abstract void setLogoutPayViewModel(@Nullable LogoutPayViewModel logoutPayViewModel);

  public LogoutPayViewModel getLogoutPayViewModel() {
    return mLogoutPayViewModel;
  }

  @NonNull
  public static FragmentLogoutOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogoutOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is also added to root; the binding is returned
    // either way.
    return ViewDataBinding.<FragmentLogoutOrderInfoBinding>inflateInternal(inflater, R.layout.fragment_logout_order_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogoutOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogoutOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root stays detached and the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentLogoutOrderInfoBinding>inflateInternal(inflater, R.layout.fragment_logout_order_info, null, false, component);
  }

  public static FragmentLogoutOrderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogoutOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_logout_order_info layout, since the cast relies on
    // the binding found for that layout id.
    return (FragmentLogoutOrderInfoBinding)bind(component, view, R.layout.fragment_logout_order_info);
  }
}
