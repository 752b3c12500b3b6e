/*
 * Declares the typed handle for the invoice-revoke screen's layout. It exposes the eight views
 * that carry ids as public final fields and holds one bindable variable, an
 * InvoiceRevokeViewModel. The static inflate and bind factories create the layout or attach to an
 * existing one. Each factory returns the concrete subclass that ViewDataBinding builds, so callers
 * only see this abstract type. The subclass does the work of copying view-model data into views.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.invoice.viewmodel.InvoiceRevokeViewModel;

public abstract class ActivityInvoiceRevokeBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseTv;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView reasonTitleTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView xing;

  /**
   * The setter is abstract, so this field is written only by the subclass. It may be null until a
   * view model is supplied, and the getter then returns null.
   */
  @Bindable
  protected InvoiceRevokeViewModel mInvoiceRevokeViewModel;

  protected ActivityInvoiceRevokeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chooseTv, Button confirmBtn, View line1, View line2, TextView priceTv,
      TextView reasonTitleTv, TextView titleTv, TextView xing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseTv = chooseTv;
    this.confirmBtn = confirmBtn;
    this.line1 = line1;
    this.line2 = line2;
    this.priceTv = priceTv;
    this.reasonTitleTv = reasonTitleTv;
    this.titleTv = titleTv;
    this.xing = xing;
  }

  /**
   * Implementations store the view model, mark the binding dirty and request a rebind, so views
   * update on the next frame rather than inside this call.
   */
  public abstract void setInvoiceRevokeViewModel(@Nullable InvoiceRevokeViewModel invoiceRevokeViewModel);

  @Nullable
  public InvoiceRevokeViewModel getInvoiceRevokeViewModel() {
    return mInvoiceRevokeViewModel;
  }

  @NonNull
  public static ActivityInvoiceRevokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when none is given. With attachToRoot false, a non-null
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceRevokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type holds only if the inflated layout id matches the one passed here.
    return ViewDataBinding.<ActivityInvoiceRevokeBinding>inflateInternal(inflater, R.layout.activity_invoice_revoke, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceRevokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceRevokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached to any parent and
    // the caller must add it.
    return ViewDataBinding.<ActivityInvoiceRevokeBinding>inflateInternal(inflater, R.layout.activity_invoice_revoke, null, false, component);
  }

  public static ActivityInvoiceRevokeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceRevokeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view inflated elsewhere. The view must be the root of this same layout, or the
    // cast fails.
    return (ActivityInvoiceRevokeBinding)bind(component, view, R.layout.activity_invoice_revoke);
  }
}
