/*
 * Declares the binding contract for the adapter_file_format layout: an ivFormatDel image view and
 * a tvFormatName text view, plus bindable position, adapter and UrlInfo variables. The getters
 * return whatever a subclass setter last stored. All inflate and bind factories resolve through
 * ViewDataBinding with R.layout.adapter_file_format. The non-deprecated overloads pass
 * DataBindingUtil's default component.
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
import com.zalrara.tax.app.activity.cost.model.CostDetailInfo;
import com.zalrara.tax.app.adapter.CommonListAdapter;

public abstract class AdapterFileFormatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFormatDel;

  @NonNull
  public final TextView tvFormatName;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected CommonListAdapter mAdapter;

  @Bindable
  protected CostDetailInfo.UrlInfo mUrlInfo;

  /**
   * Both views are resolved by the subclass from the layout and stay final.
   */
  protected AdapterFileFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFormatDel, TextView tvFormatName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFormatDel = ivFormatDel;
    this.tvFormatName = tvFormatName;
  }

  /**
   * How each setter reacts, whether it only stores or also rebinds, is left to the implementation.
   */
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

  public abstract void setUrlInfo(@Nullable CostDetailInfo.UrlInfo urlInfo);

  @Nullable
  public CostDetailInfo.UrlInfo getUrlInfo() {
    return mUrlInfo;
  }

  @NonNull
  public static AdapterFileFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFileFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the inflated view to root.
    return ViewDataBinding.<AdapterFileFormatBinding>inflateInternal(inflater, R.layout.adapter_file_format, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFileFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFileFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root view gets no container layout params and is not attached.
    return ViewDataBinding.<AdapterFileFormatBinding>inflateInternal(inflater, R.layout.adapter_file_format, null, false, component);
  }

  @NonNull
  public static AdapterFileFormatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFileFormatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was built for adapter_file_format.
    return (AdapterFileFormatBinding)bind(component, view, R.layout.adapter_file_format);
  }
}
