/*
 * Holds the view handles and the bindable MyOrderInfo for a merge-pay order row, plus static
 * factories that inflate or bind R.layout.adapter_merge_pay. Each factory without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin calls
 * ViewDataBinding.inflateInternal or bind with this layout id and casts the result to this type.
 * AdapterMergePayBindingImpl supplies the view instances and implements setOrderInfo.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.CircleView;
import com.zalrara.tax.net.entity.MyOrderInfo;

public abstract class AdapterMergePayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chooseImg;

  @NonNull
  public final TextView commodityName;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final CircleView statusView;

  @NonNull
  public final TextView timeTv;

  /**
   * Holds the last order given to setOrderInfo. It stays null until one is set, and getOrderInfo
   * returns it unchanged.
   */
  @Bindable
  protected MyOrderInfo mOrderInfo;

  /**
   * Receives views that have already been located in the inflated layout. Each is kept in a public
   * final field, so callers reach it directly instead of searching the tree.
   */
  protected AdapterMergePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chooseImg, TextView commodityName, LinearLayout line, View lineView, TextView nameTv,
      TextView orderNumTv, TextView priceTv, TextView statusTv, CircleView statusView,
      TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseImg = chooseImg;
    this.commodityName = commodityName;
    this.line = line;
    this.lineView = lineView;
    this.nameTv = nameTv;
    this.orderNumTv = orderNumTv;
    this.priceTv = priceTv;
    this.statusTv = statusTv;
    this.statusView = statusView;
    this.timeTv = timeTv;
  }

  /**
   * In AdapterMergePayBindingImpl this stores the order, sets its dirty bit, notifies listeners
   * and schedules a rebind.
   */
  public abstract void setOrderInfo(@Nullable MyOrderInfo orderInfo);

  @Nullable
  public MyOrderInfo getOrderInfo() {
    return mOrderInfo;
  }

  @NonNull
  public static AdapterMergePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMergePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMergePayBinding>inflateInternal(inflater, R.layout.adapter_merge_pay, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMergePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached and gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMergePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterMergePayBinding>inflateInternal(inflater, R.layout.adapter_merge_pay, null, false, component);
  }

  /**
   * Wraps a view already inflated from adapter_merge_pay, using the default component.
   */
  public static AdapterMergePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMergePayBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterMergePayBinding)bind(component, view, R.layout.adapter_merge_pay);
  }
}
