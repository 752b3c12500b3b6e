/*
 * Declares three image views, three text views and the bindable NoticeOrderDto for an order-status
 * row, plus static factories for R.layout.adapter_order_status. Each factory without a component
 * argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(). The twin
 * calls ViewDataBinding.inflateInternal or bind with this layout id and casts the result.
 * AdapterOrderStatusBindingImpl supplies the views and implements setNoticeOrderDto.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;
import com.zalrara.tax.app.repository.dto.NoticeOrderDto;

public abstract class AdapterOrderStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  /**
   * The last DTO given to setNoticeOrderDto; null until one is set.
   */
  @Bindable
  protected NoticeOrderDto mNoticeOrderDto;

  /**
   * Stores views already located in the inflated layout as public final fields, so callers can use
   * them directly.
   */
  protected AdapterOrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView7, ImageView imageView8, ImageView imageView9, TextView textView24,
      TextView textView25, TextView textView26) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
  }

  /**
   * In AdapterOrderStatusBindingImpl this stores the DTO, sets a dirty bit and schedules a rebind.
   */
  public abstract void setNoticeOrderDto(@Nullable NoticeOrderDto noticeOrderDto);

  @Nullable
  public NoticeOrderDto getNoticeOrderDto() {
    return mNoticeOrderDto;
  }

  @NonNull
  public static AdapterOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root or root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterOrderStatusBinding>inflateInternal(inflater, R.layout.adapter_order_status, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterOrderStatusBinding>inflateInternal(inflater, R.layout.adapter_order_status, null, false, component);
  }

  /**
   * Wraps a view already inflated from adapter_order_status, using the default component.
   */
  public static AdapterOrderStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterOrderStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterOrderStatusBinding)bind(component, view, R.layout.adapter_order_status);
  }
}
