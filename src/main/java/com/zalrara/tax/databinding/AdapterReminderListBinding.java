/*
 * Declares the binding for the adapter_reminder_list layout: it exposes the row container and five
 * text views as final fields and holds four bindable variables (position, adapter, record and
 * helper data) that the concrete subclass writes through the abstract setters. The inflate
 * overloads without a component delegate to those taking DataBindingUtil's default component,
 * which call inflateInternal with the layout id. bind wraps a view that is already inflated. Each
 * getter returns the last value set, or null before any setter has run.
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

import com.zalrara.tax.R;
import com.zalrara.tax.app.adapter.CommonListAdapter;
import com.zalrara.tax.net.entity.RemindInfo;
import com.zalrara.tax.utils.CommonAdapterData;

public abstract class AdapterReminderListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView reminderCompanyNameTv;

  @NonNull
  public final TextView reminderOptTv;

  @NonNull
  public final TextView reminderTaskTv;

  @NonNull
  public final TextView reminderTimeTv;

  @NonNull
  public final TextView reminderTypeTv;

  /**
   * Has no bound view; the subclass's click callbacks pass it, together with the view and the
   * record, to CommonListAdapter.onItemClick.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Receives both click callbacks of the row; while it is null, clicks do nothing.
   */
  @Bindable
  protected CommonListAdapter mAdapter;

  /**
   * Source of the company name, task, time, type and status shown in the row.
   */
  @Bindable
  protected RemindInfo.RecordsInfo mRecordsInfo;

  /**
   * Helper that turns the record's status into text and its type into a background and a text
   * colour.
   */
  @Bindable
  protected CommonAdapterData mCommonAdapterData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes 0
   * because none of these variables is observed.
   */
  protected AdapterReminderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItem, TextView reminderCompanyNameTv, TextView reminderOptTv,
      TextView reminderTaskTv, TextView reminderTimeTv, TextView reminderTypeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.reminderCompanyNameTv = reminderCompanyNameTv;
    this.reminderOptTv = reminderOptTv;
    this.reminderTaskTv = reminderTaskTv;
    this.reminderTimeTv = reminderTimeTv;
    this.reminderTypeTv = reminderTypeTv;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setAdapter(@Nullable CommonListAdapter adapter);

  @Nullable
  public CommonListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setRecordsInfo(@Nullable RemindInfo.RecordsInfo recordsInfo);

  @Nullable
  public RemindInfo.RecordsInfo getRecordsInfo() {
    return mRecordsInfo;
  }

  public abstract void setCommonAdapterData(@Nullable CommonAdapterData commonAdapterData);

  @Nullable
  public CommonAdapterData getCommonAdapterData() {
    return mCommonAdapterData;
  }

  @NonNull
  public static AdapterReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view is sized with root's layout params but not added to it,
    // the usual case for list rows.
    return ViewDataBinding.<AdapterReminderListBinding>inflateInternal(inflater, R.layout.adapter_reminder_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterReminderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params.
    return ViewDataBinding.<AdapterReminderListBinding>inflateInternal(inflater, R.layout.adapter_reminder_list, null, false, component);
  }

  @NonNull
  public static AdapterReminderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReminderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view that must come from adapter_reminder_list, since the layout
    // id is passed along with it.
    return (AdapterReminderListBinding)bind(component, view, R.layout.adapter_reminder_list);
  }
}
