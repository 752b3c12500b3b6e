/*
 * Abstract binding for the reminder-info layout. It holds the layout's two buttons, bottom bar,
 * shadow container and web-view container, plus the ReminderInfoViewModel last set on it. Every
 * inflate overload ends in inflateInternal with R.layout.activity_reminder_info, and bind casts
 * the result of binding an existing view of that layout. A concrete subclass supplies the located
 * views and implements the setter.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.cost.viewmodel.ReminderInfoViewModel;
import com.zalrara.tax.app.widget.ShadowContainer;

public abstract class ActivityReminderInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBottom;

  @NonNull
  public final Button btnTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ShadowContainer topContainer;

  @NonNull
  public final FrameLayout webView;

  /**
   * Written only through the subclass's setReminderInfoVm and returned by getReminderInfoVm; it
   * stays null until set.
   */
  @Bindable
  protected ReminderInfoViewModel mReminderInfoVm;

  /**
   * _localFieldCount tells the parent how many observable fields the subclass will watch; the
   * views arrive already located and are stored once in final fields.
   */
  protected ActivityReminderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBottom, Button btnTop, LinearLayout llBottom, ShadowContainer topContainer,
      FrameLayout webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBottom = btnBottom;
    this.btnTop = btnTop;
    this.llBottom = llBottom;
    this.topContainer = topContainer;
    this.webView = webView;
  }

  public abstract void setReminderInfoVm(@Nullable ReminderInfoViewModel reminderInfoVm);

  @Nullable
  public ReminderInfoViewModel getReminderInfoVm() {
    return mReminderInfoVm;
  }

  @NonNull
  public static ActivityReminderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards the app-wide default DataBindingComponent, so it behaves like the deprecated
    // overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReminderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReminderInfoBinding>inflateInternal(inflater, R.layout.activity_reminder_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReminderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReminderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the root detached, with no parent to supply its
    // layout params.
    return ViewDataBinding.<ActivityReminderInfoBinding>inflateInternal(inflater, R.layout.activity_reminder_info, null, false, component);
  }

  public static ActivityReminderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReminderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_reminder_info layout.
    return (ActivityReminderInfoBinding)bind(component, view, R.layout.activity_reminder_info);
  }
}
