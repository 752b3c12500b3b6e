/*
 * Declares the binding contract for the adapter_cost_progress layout: the vNodeLine view plus four
 * bindable variables (progress info, position, adapter, adapter data). Subclasses implement the
 * setters, and the getters return whatever was last stored. All inflate and bind factories end in
 * ViewDataBinding.inflateInternal or bind with R.layout.adapter_cost_progress. The non-deprecated
 * overloads supply DataBindingUtil's default component.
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
import com.zalrara.tax.app.activity.cost.model.CostProgressInfo;
import com.zalrara.tax.app.adapter.CommonListAdapter;
import com.zalrara.tax.utils.CommonAdapterData;

public abstract class AdapterCostProgressBinding extends ViewDataBinding {
  @NonNull
  public final View vNodeLine;

  @Bindable
  protected CostProgressInfo mCostProgressInfo;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected CommonListAdapter mAdapter;

  @Bindable
  protected CommonAdapterData mCommonAdapterData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and vNodeLine is the
   * view it resolved from the layout.
   */
  protected AdapterCostProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View vNodeLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vNodeLine = vNodeLine;
  }

  /**
   * Each implementation decides whether a new value marks the binding dirty and requests a rebind.
   */
  public abstract void setCostProgressInfo(@Nullable CostProgressInfo costProgressInfo);

  @Nullable
  public CostProgressInfo getCostProgressInfo() {
    return mCostProgressInfo;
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

  public abstract void setCommonAdapterData(@Nullable CommonAdapterData commonAdapterData);

  @Nullable
  public CommonAdapterData getCommonAdapterData() {
    return mCommonAdapterData;
  }

  @NonNull
  public static AdapterCostProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies layout params and attachToRoot decides whether the new
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCostProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCostProgressBinding>inflateInternal(inflater, R.layout.adapter_cost_progress, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCostProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCostProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view of the layout gets no layout params from a container and is
    // not attached anywhere.
    return ViewDataBinding.<AdapterCostProgressBinding>inflateInternal(inflater, R.layout.adapter_cost_progress, null, false, component);
  }

  @NonNull
  public static AdapterCostProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCostProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was built for adapter_cost_progress.
    return (AdapterCostProgressBinding)bind(component, view, R.layout.adapter_cost_progress);
  }
}
