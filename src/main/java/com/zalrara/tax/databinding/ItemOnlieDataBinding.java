/*
 * Declares the binding for the item_onlie_data layout, which carries one OnlineDataVo and exposes
 * two TextViews, tvExample and tvUploading, as public fields. The inflate overloads build that
 * layout, and bind wraps an already inflated view. Each overload without a component passes
 * DataBindingUtil's default component to its deprecated twin. setOnlineDataVo stores the item, and
 * getOnlineDataVo returns it.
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
import com.zalrara.tax.app.repository.vo.OnlineDataVo;

public abstract class ItemOnlieDataBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the subclass's view lookup, and readable by callers for
   * direct access.
   */
  @NonNull
  public final TextView tvExample;
  @NonNull
  public final TextView tvUploading;

  protected ItemOnlieDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvExample, TextView tvUploading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExample = tvExample;
    this.tvUploading = tvUploading;
  }

  /**
   * Holds the value most recently passed to setOnlineDataVo. It is null until set.
   */
  @Bindable
  protected OnlineDataVo mOnlineDataVo;

  /**
   * Implementations keep the value here and schedule a rebind so that the views reflect it.
   */
  public abstract void setOnlineDataVo(@Nullable OnlineDataVo onlineDataVo);

  @Nullable
  public OnlineDataVo getOnlineDataVo() {
    return mOnlineDataVo;
  }

  @NonNull
  public static ItemOnlieDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemOnlieDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only contributes layout params, and the view is returned
    // unattached.
    return ViewDataBinding.<ItemOnlieDataBinding>inflateInternal(inflater, R.layout.item_onlie_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnlieDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemOnlieDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ItemOnlieDataBinding>inflateInternal(inflater, R.layout.item_onlie_data, null, false, component);
  }

  @NonNull
  public static ItemOnlieDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemOnlieDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_onlie_data.
    return (ItemOnlieDataBinding)bind(component, view, R.layout.item_onlie_data);
  }
}
