/*
 * Declares the typed handle for the revoke-result layout. It exposes seven id-bearing views,
 * including a LottieAnimationView, as public final fields, plus one bindable
 * RevokeResultViewModel. The static inflate and bind factories either inflate the layout or wrap
 * an already inflated root. They return the subclass instance that ViewDataBinding creates for
 * this layout id. Populating the reason and remark text is left to the subclass through the
 * abstract setter.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.invoice.viewmodel.RevokeResultViewModel;

public abstract class ActivityInvoiceRevokeResultBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TextView reasonTv;

  @NonNull
  public final TextView remarkTitle;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView successContent;

  @NonNull
  public final LottieAnimationView successIcon;

  @NonNull
  public final TextView successTitle;

  /**
   * Written only through the subclass's setter, and null until one is called.
   */
  @Bindable
  protected RevokeResultViewModel mRevokeResultViewModel;

  protected ActivityInvoiceRevokeResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, TextView reasonTv, TextView remarkTitle, TextView remarkTv,
      TextView successContent, LottieAnimationView successIcon, TextView successTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.reasonTv = reasonTv;
    this.remarkTitle = remarkTitle;
    this.remarkTv = remarkTv;
    this.successContent = successContent;
    this.successIcon = successIcon;
    this.successTitle = successTitle;
  }

  /**
   * Implementations mark the binding dirty and request a rebind, so text updates happen later on
   * the UI thread, not during the call.
   */
  public abstract void setRevokeResultViewModel(@Nullable RevokeResultViewModel revokeResultViewModel);

  @Nullable
  public RevokeResultViewModel getRevokeResultViewModel() {
    return mRevokeResultViewModel;
  }

  @NonNull
  public static ActivityInvoiceRevokeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. When attachToRoot is false, root only contributes
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceRevokeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which binding class is built, so the cast depends on it
    // matching this type.
    return ViewDataBinding.<ActivityInvoiceRevokeResultBinding>inflateInternal(inflater, R.layout.activity_invoice_revoke_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceRevokeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceRevokeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the returned root.
    return ViewDataBinding.<ActivityInvoiceRevokeResultBinding>inflateInternal(inflater, R.layout.activity_invoice_revoke_result, null, false, component);
  }

  public static ActivityInvoiceRevokeResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceRevokeResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root. A view from another layout yields a different binding
    // type and the cast throws.
    return (ActivityInvoiceRevokeResultBinding)bind(component, view, R.layout.activity_invoice_revoke_result);
  }
}
