/*
 * Declares the binding contract for the adapter_cost_type layout: a single titleTv and one
 * bindable CommonCodeInfo that the getter returns as last stored. All inflate and bind factories
 * go through ViewDataBinding with R.layout.adapter_cost_type. The non-deprecated overloads pass
 * DataBindingUtil's default component.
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

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.cost.model.CommonCodeInfo;

public abstract class AdapterCostTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;

  @Bindable
  protected CommonCodeInfo mCommonCodeInfo;

  /**
   * titleTv is the view the subclass resolved from the layout and is kept final for callers.
   */
  protected AdapterCostTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
  }

  /**
   * The implementation decides whether setting the item triggers a rebind.
   */
  public abstract void setCommonCodeInfo(@Nullable CommonCodeInfo commonCodeInfo);

  @Nullable
  public CommonCodeInfo getCommonCodeInfo() {
    return mCommonCodeInfo;
  }

  @NonNull
  public static AdapterCostTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCostTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the new view to root.
    return ViewDataBinding.<AdapterCostTypeBinding>inflateInternal(inflater, R.layout.adapter_cost_type, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCostTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCostTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterCostTypeBinding>inflateInternal(inflater, R.layout.adapter_cost_type, null, false, component);
  }

  @NonNull
  public static AdapterCostTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCostTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was built for adapter_cost_type.
    return (AdapterCostTypeBinding)bind(component, view, R.layout.adapter_cost_type);
  }
}
