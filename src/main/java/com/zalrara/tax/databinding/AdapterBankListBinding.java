/*
 * Declares the binding for the adapter_bank_list layout. It exposes the two named TextViews, holds
 * the bound BankListInfo for a subclass to render, and offers static factories that either inflate
 * the layout or attach to a view that is already inflated.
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
import com.zalrara.tax.net.entity.BankListInfo;

public abstract class AdapterBankListBinding extends ViewDataBinding {
  @NonNull
  public final TextView bankNameTv;

  @NonNull
  public final TextView personNameTv;

  @Bindable
  protected BankListInfo mBankListInfo;

  protected AdapterBankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bankNameTv, TextView personNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankNameTv = bankNameTv;
    this.personNameTv = personNameTv;
  }

  /**
   * Implemented by the concrete binding, which stores the item and schedules a rebind.
   */
  public abstract void setBankListInfo(@Nullable BankListInfo bankListInfo);

  @Nullable
  public BankListInfo getBankListInfo() {
    return mBankListInfo;
  }

  @NonNull
  public static AdapterBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent and passes the arguments on to the overload
    // marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater's rules; with a null root the layout is inflated without
    // parent layout parameters.
    return ViewDataBinding.<AdapterBankListBinding>inflateInternal(inflater, R.layout.adapter_bank_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<AdapterBankListBinding>inflateInternal(inflater, R.layout.adapter_bank_list, null, false, component);
  }

  @NonNull
  public static AdapterBankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBankListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from adapter_bank_list; the cast fails if the view came from
    // another layout.
    return (AdapterBankListBinding)bind(component, view, R.layout.adapter_bank_list);
  }
}
