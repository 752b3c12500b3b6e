/*
 * Abstract binding for popup_invoice_revoke. It exposes the reason list and the title view, plus
 * static factories that either inflate the layout or bind to existing views. Each factory passes
 * R.layout.popup_invoice_revoke to ViewDataBinding.inflateInternal or bind, which construct the
 * concrete subclass; overloads without a component use DataBindingUtil's default. There are no
 * bindable variables, so callers fill reasonRv and titleTv themselves.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;

public abstract class PopupInvoiceRevokeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView reasonRv;

  @NonNull
  public final TextView titleTv;

  /**
   * The views are taken in parameter order, list first and then title. The subclass supplies them
   * from slots 2 and 1.
   */
  protected PopupInvoiceRevokeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView reasonRv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonRv = reasonRv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static PopupInvoiceRevokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, LayoutInflater gives the new views no parent layout params and ignores
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupInvoiceRevokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupInvoiceRevokeBinding>inflateInternal(inflater, R.layout.popup_invoice_revoke, root, attachToRoot, component);
  }

  @NonNull
  public static PopupInvoiceRevokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupInvoiceRevokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<PopupInvoiceRevokeBinding>inflateInternal(inflater, R.layout.popup_invoice_revoke, null, false, component);
  }

  public static PopupInvoiceRevokeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupInvoiceRevokeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from popup_invoice_revoke.
    return (PopupInvoiceRevokeBinding)bind(component, view, R.layout.popup_invoice_revoke);
  }
}
