/*
 * Declares the view handles and three bindable inputs of the logout layout, plus static factories
 * that inflate or bind that layout. The constructor stores ten view references passed in by a
 * subclass, and that subclass supplies the setters. The overloads without a component argument
 * delegate to the ones that take DataBindingUtil's default component.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.company.viewmodel.LogoutViewModel;
import com.zalrara.tax.app.widget.ShadowContainer;

public abstract class ActivityLogoutBinding extends ViewDataBinding {
  @NonNull
  public final ShadowContainer logoutNoticeContainer;

  @NonNull
  public final ShadowContainer logoutProcessContainer;

  @NonNull
  public final ImageView processImg;

  @NonNull
  public final ShadowContainer progressContainer;

  @NonNull
  public final RecyclerView progressRv;

  @NonNull
  public final TextView progressTitle;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final Space space4;

  /**
   * These three fields are written only by the subclass setters, so each getter returns the last
   * value set, or null before any set.
   */
  @Bindable
  protected LogoutViewModel mLogoutViewModel;

  @Bindable
  protected Boolean mShowProcess;

  @Bindable
  protected Boolean mShowNotice;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will watch. The
   * view arguments must arrive in the order of the fields they fill.
   */
  protected ActivityLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowContainer logoutNoticeContainer, ShadowContainer logoutProcessContainer,
      ImageView processImg, ShadowContainer progressContainer, RecyclerView progressRv,
      TextView progressTitle, Space space1, Space space2, Space space3, Space space4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutNoticeContainer = logoutNoticeContainer;
    this.logoutProcessContainer = logoutProcessContainer;
    this.processImg = processImg;
    this.progressContainer = progressContainer;
    this.progressRv = progressRv;
    this.progressTitle = progressTitle;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.space4 = space4;
  }

  public abstract void setLogoutViewModel(@Nullable LogoutViewModel logoutViewModel);

  @Nullable
  public LogoutViewModel getLogoutViewModel() {
    return mLogoutViewModel;
  }

  public abstract void setShowProcess(@Nullable Boolean showProcess);

  @Nullable
  public Boolean getShowProcess() {
    return mShowProcess;
  }

  public abstract void setShowNotice(@Nullable Boolean showNotice);

  @Nullable
  public Boolean getShowNotice() {
    return mShowNotice;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the inflated root has no parent and is not
    // attached. The cast holds only if the binding registered for activity_logout is of this type.
    return (ActivityLogoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_logout, null, false, component);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Passing a parent without attaching lets the inflated root receive layout params from that
    // parent, while attachment is left to the caller.
    return (ActivityLogoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_logout, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an already inflated activity_logout, or the lookup cannot
    // return this binding type.
    return (ActivityLogoutBinding)bind(component, view, R.layout.activity_logout);
  }
}
