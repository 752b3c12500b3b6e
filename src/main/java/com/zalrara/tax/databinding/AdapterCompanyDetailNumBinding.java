/*
 * Declares the binding for the adapter_company_detail_num layout. It exposes nameTv and numTv,
 * holds the bound InvoiceNumInfo for a subclass to render, and offers static factories that either
 * inflate the layout or bind a view that is already inflated.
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
import com.zalrara.tax.net.entity.InvoiceNumInfo;

public abstract class AdapterCompanyDetailNumBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numTv;

  @Bindable
  protected InvoiceNumInfo mInvoiceNumInfo;

  protected AdapterCompanyDetailNumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameTv, TextView numTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
    this.numTv = numTv;
  }

  /**
   * Implemented by the concrete binding, which stores the item and schedules a rebind.
   */
  public abstract void setInvoiceNumInfo(@Nullable InvoiceNumInfo invoiceNumInfo);

  @Nullable
  public InvoiceNumInfo getInvoiceNumInfo() {
    return mInvoiceNumInfo;
  }

  @NonNull
  public static AdapterCompanyDetailNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and passes everything on to the overload marked
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCompanyDetailNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCompanyDetailNumBinding>inflateInternal(inflater, R.layout.adapter_company_detail_num, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCompanyDetailNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCompanyDetailNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<AdapterCompanyDetailNumBinding>inflateInternal(inflater, R.layout.adapter_company_detail_num, null, false, component);
  }

  @NonNull
  public static AdapterCompanyDetailNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCompanyDetailNumBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from adapter_company_detail_num; a view from another layout
    // fails the cast.
    return (AdapterCompanyDetailNumBinding)bind(component, view, R.layout.adapter_company_detail_num);
  }
}
