/*
 * Abstract binding for the popup_invoice_question layout. It exposes the layout's single text view
 * and static factories that either inflate the layout or attach to an existing view. All factories
 * end in ViewDataBinding.inflateInternal or bind with R.layout.popup_invoice_question, which
 * create the concrete subclass; overloads without a component use DataBindingUtil's default. The
 * binding declares no variables, so it only gives typed access to the view.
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

import com.zalrara.tax.R;

public abstract class PopupInvoiceQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * The subclass passes the text view from its binding array and a local field count of 0, because
   * nothing is observed.
   */
  protected PopupInvoiceQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static PopupInvoiceQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, LayoutInflater gives the new views no parent layout params and ignores
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupInvoiceQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupInvoiceQuestionBinding>inflateInternal(inflater, R.layout.popup_invoice_question, root, attachToRoot, component);
  }

  @NonNull
  public static PopupInvoiceQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupInvoiceQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<PopupInvoiceQuestionBinding>inflateInternal(inflater, R.layout.popup_invoice_question, null, false, component);
  }

  public static PopupInvoiceQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupInvoiceQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from popup_invoice_question.
    return (PopupInvoiceQuestionBinding)bind(component, view, R.layout.popup_invoice_question);
  }
}
