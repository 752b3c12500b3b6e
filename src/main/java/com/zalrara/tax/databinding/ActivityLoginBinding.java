/*
 * Declares the typed handle for the login layout. It exposes ten id-bearing views, including the
 * custom ShadowContainer and LoginInputLayout widgets, as public final fields. It holds three
 * bindable variables: a LoginViewModel, a LoginActivity.LoginClick handler and a boxed Integer
 * mode. Each variable has a concrete getter and an abstract setter, which a subclass implements to
 * store the value and refresh the views. The static inflate and bind factories create the layout
 * or wrap an existing root and return that subclass.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.user.LoginActivity;
import com.zalrara.tax.app.activity.user.viewmodel.LoginViewModel;
import com.zalrara.tax.app.widget.ShadowContainer;
import com.zalrara.tax.app.widget.layout.LoginInputLayout;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final View centerView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final ShadowContainer loginBtnLayout;

  @NonNull
  public final TextView loginForget;

  @NonNull
  public final LoginInputLayout loginInputLayout;

  @NonNull
  public final TextView loginRegister;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final TextView loginTypeTv;

  @NonNull
  public final TextView loginWelcome;

  /**
   * May be null until setLoginVM is called. The getter returns whatever was last stored.
   */
  @Bindable
  protected LoginViewModel mLoginVM;

  /**
   * Holds the click handler object for the layout. It stays null until setLoginClick supplies one.
   */
  @Bindable
  protected LoginActivity.LoginClick mLoginClick;

  /**
   * A boxed Integer, so it can be null as well as any int. Code that unboxes it must handle null.
   */
  @Bindable
  protected Integer mCurrentLoginMode;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View centerView, ConstraintLayout constraintLayout, Button loginBtn,
      ShadowContainer loginBtnLayout, TextView loginForget, LoginInputLayout loginInputLayout,
      TextView loginRegister, TextView loginTitle, TextView loginTypeTv, TextView loginWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerView = centerView;
    this.constraintLayout = constraintLayout;
    this.loginBtn = loginBtn;
    this.loginBtnLayout = loginBtnLayout;
    this.loginForget = loginForget;
    this.loginInputLayout = loginInputLayout;
    this.loginRegister = loginRegister;
    this.loginTitle = loginTitle;
    this.loginTypeTv = loginTypeTv;
    this.loginWelcome = loginWelcome;
  }

  /**
   * Implementations store the view model and schedule a rebind, so the views change on a later
   * pass rather than during this call.
   */
  public abstract void setLoginVM(@Nullable LoginViewModel loginVM);

  @Nullable
  public LoginViewModel getLoginVM() {
    return mLoginVM;
  }

  public abstract void setLoginClick(@Nullable LoginActivity.LoginClick loginClick);

  @Nullable
  public LoginActivity.LoginClick getLoginClick() {
    return mLoginClick;
  }

  /**
   * Accepts null because the field is a boxed Integer, not an int.
   */
  public abstract void setCurrentLoginMode(@Nullable Integer currentLoginMode);

  @Nullable
  public Integer getCurrentLoginMode() {
    return mCurrentLoginMode;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root with attachToRoot false only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout id, so the returned binding always belongs to the login layout.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the login layout, or the cast throws.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
