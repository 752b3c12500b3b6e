/*
 * Abstract binding for the reminder-list layout. It exposes the refresh layout, three
 * RecyclerViews (reminders plus company and task options), their option containers, two labels and
 * two plain views, along with the ReminderListViewModel last set. All inflate overloads resolve to
 * inflateInternal with R.layout.activity_reminder_list, the non-deprecated ones through the
 * default component. bind attaches to an existing view of that layout. The view-model setter is
 * abstract and left to a concrete subclass, which also supplies the views to the constructor.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.cost.viewmodel.ReminderListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityReminderListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCompanyOption;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final LinearLayout llTaskOption;

  /**
   * A SmartRefreshLayout from the scwang library, exposed so callers can drive pull-to-refresh
   * directly.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCompanyOption;

  @NonNull
  public final RecyclerView rvReminder;

  @NonNull
  public final RecyclerView rvTaskOption;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvTaskType;

  @NonNull
  public final View vHeadLine;

  @NonNull
  public final View vOptionBg;

  /**
   * Stays null until setReminderListViewModel runs, and getReminderListViewModel returns whatever
   * was last stored.
   */
  @Bindable
  protected ReminderListViewModel mReminderListViewModel;

  /**
   * The views arrive already located; the constructor only stores them in final fields, so each
   * reference stays fixed for the binding's lifetime.
   */
  protected ActivityReminderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCompanyOption, LinearLayout llOption, LinearLayout llTaskOption,
      SmartRefreshLayout refreshLayout, RecyclerView rvCompanyOption, RecyclerView rvReminder,
      RecyclerView rvTaskOption, TextView tvCompany, TextView tvTaskType, View vHeadLine,
      View vOptionBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCompanyOption = llCompanyOption;
    this.llOption = llOption;
    this.llTaskOption = llTaskOption;
    this.refreshLayout = refreshLayout;
    this.rvCompanyOption = rvCompanyOption;
    this.rvReminder = rvReminder;
    this.rvTaskOption = rvTaskOption;
    this.tvCompany = tvCompany;
    this.tvTaskType = tvTaskType;
    this.vHeadLine = vHeadLine;
    this.vOptionBg = vOptionBg;
  }

  public abstract void setReminderListViewModel(
      @Nullable ReminderListViewModel reminderListViewModel);

  @Nullable
  public ReminderListViewModel getReminderListViewModel() {
    return mReminderListViewModel;
  }

  @NonNull
  public static ActivityReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReminderListBinding>inflateInternal(inflater, R.layout.activity_reminder_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReminderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the layout is inflated with no parent and left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReminderListBinding>inflateInternal(inflater, R.layout.activity_reminder_list, null, false, component);
  }

  public static ActivityReminderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReminderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_reminder_list layout.
    return (ActivityReminderListBinding)bind(component, view, R.layout.activity_reminder_list);
  }
}
