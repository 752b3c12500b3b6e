/*
 * Holds the views of the invoice evaluation dialog, which are good and bad choices inside
 * ShadowContainers, a remark EditText, a RecyclerView and close, title and content views. It also
 * holds two bindable variables: a plain title string and an ObservableField for the content. The
 * subclass implements the abstract setters, which store the values and schedule a rebind. The
 * static inflate and bind methods all go through R.layout.dialog_invoice_evaluation, and the
 * three-argument and view-only forms use the default binding component.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.ShadowContainer;

public abstract class DialogInvoiceEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout alertTv;

  @NonNull
  public final LinearLayout bad;

  @NonNull
  public final ShadowContainer badLayout;

  @NonNull
  public final TextView chooseTv;

  @NonNull
  public final FrameLayout closeImg;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout good;

  @NonNull
  public final ShadowContainer goodLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final Space space;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView titleTxt;

  /**
   * Read by getTitle; only the subclass setter writes it, so it changes only through setTitle or
   * setVariable.
   */
  @Bindable
  protected String mTitle;

  /**
   * An observable holder, so the subclass can watch changes inside it and not only its
   * replacement.
   */
  @Bindable
  protected ObservableField<String> mContent;

  /**
   * Stores the thirteen views unchanged; _localFieldCount says how many observables the subclass
   * registers.
   */
  protected DialogInvoiceEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout alertTv, LinearLayout bad, ShadowContainer badLayout, TextView chooseTv,
      FrameLayout closeImg, TextView contentTv, LinearLayout good, ShadowContainer goodLayout,
      RecyclerView recyclerView, EditText remarkEdit, Space space, Space space2, TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertTv = alertTv;
    this.bad = bad;
    this.badLayout = badLayout;
    this.chooseTv = chooseTv;
    this.closeImg = closeImg;
    this.contentTv = contentTv;
    this.good = good;
    this.goodLayout = goodLayout;
    this.recyclerView = recyclerView;
    this.remarkEdit = remarkEdit;
    this.space = space;
    this.space2 = space2;
    this.titleTxt = titleTxt;
  }

  /**
   * Implementations must store the value in mTitle and request a rebind; the getter only returns
   * the field.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Implementations must register the field for change tracking, since edits to it happen outside
   * this setter.
   */
  public abstract void setContent(@Nullable ObservableField<String> content);

  @Nullable
  public ObservableField<String> getContent() {
    return mContent;
  }

  /**
   * Delegates to the deprecated overload with the default component, and the result is tied to
   * this dialog's layout.
   */
  @NonNull
  public static DialogInvoiceEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument selects binding adapters; null is allowed.
   */
  @Deprecated
  @NonNull
  public static DialogInvoiceEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInvoiceEvaluationBinding>inflateInternal(inflater, R.layout.dialog_invoice_evaluation, root, attachToRoot, component);
  }

  /**
   * The inflated root has no parent, so it is suited to a dialog that sets its own content view.
   */
  @NonNull
  public static DialogInvoiceEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInvoiceEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInvoiceEvaluationBinding>inflateInternal(inflater, R.layout.dialog_invoice_evaluation, null, false, component);
  }

  /**
   * Binds an existing view inflated from this layout; bind(component, view, layoutId) makes the
   * check.
   */
  public static DialogInvoiceEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInvoiceEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInvoiceEvaluationBinding)bind(component, view, R.layout.dialog_invoice_evaluation);
  }
}
