/*
 * Typed binding for the layout adapter_upload_invoice, with three ImageViews and three bindable
 * values: a position, a CommonListAdapter and a CostDetailInfo.UrlInfo. Every inflate and bind
 * overload passes this layout id to ViewDataBinding, defaulting the component to
 * DataBindingUtil's. The three setters are abstract, so a subclass decides how the values reach
 * the views. Each getter returns only its stored field, which is null until the matching setter
 * has run.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.cost.model.CostDetailInfo;
import com.zalrara.tax.app.adapter.CommonListAdapter;

public abstract class AdapterUploadInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddUpload;

  @NonNull
  public final ImageView ivUploadDel;

  @NonNull
  public final ImageView ivUploadFile;

  /**
   * Boxed, so it can be null before setPosition runs. Code that unboxes getPosition to an int must
   * check for null first.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Holds the list adapter reference given to this binding; it stays null until setAdapter is
   * called.
   */
  @Bindable
  protected CommonListAdapter mAdapter;

  /**
   * The upload entry for this item, null until setUrlInfo is called.
   */
  @Bindable
  protected CostDetailInfo.UrlInfo mUrlInfo;

  /**
   * The views are received in the order add, delete, file, and each is stored in the matching
   * public field.
   */
  protected AdapterUploadInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddUpload, ImageView ivUploadDel, ImageView ivUploadFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddUpload = ivAddUpload;
    this.ivUploadDel = ivUploadDel;
    this.ivUploadFile = ivUploadFile;
  }

  /**
   * The three values are set separately, so in between calls a getter can return a value that does
   * not match the others.
   */
  public abstract void setPosition(@Nullable Integer position);

  public abstract void setAdapter(@Nullable CommonListAdapter adapter);

  public abstract void setUrlInfo(@Nullable CostDetailInfo.UrlInfo urlInfo);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public CommonListAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public CostDetailInfo.UrlInfo getUrlInfo() {
    return mUrlInfo;
  }

  /**
   * With attachToRoot false the caller attaches the returned root, for example inside a list
   * adapter.
   */
  @NonNull
  public static AdapterUploadInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterUploadInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterUploadInvoiceBinding>inflateInternal(inflater, R.layout.adapter_upload_invoice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved.
   */
  @NonNull
  public static AdapterUploadInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterUploadInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterUploadInvoiceBinding>inflateInternal(inflater, R.layout.adapter_upload_invoice, null, false, component);
  }

  /**
   * Use this for a view already inflated from adapter_upload_invoice, such as a recycled item.
   */
  public static AdapterUploadInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdapterUploadInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterUploadInvoiceBinding)bind(component, view, R.layout.adapter_upload_invoice);
  }
}
