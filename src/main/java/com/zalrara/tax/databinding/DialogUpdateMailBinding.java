/*
 * Gives typed access to five views of the dialog_update_mail layout: a FrameLayout, an email
 * EditText, a ShadowContainer and two TextViews. The inflate overloads build the view tree from
 * that layout and bind it, while bind wraps a view that is already inflated. Each overload without
 * a component fetches DataBindingUtil's default component and passes it to the deprecated overload
 * that takes the component as Object. A concrete subclass supplies all five views through the
 * protected constructor in a fixed parameter order.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.ShadowContainer;

public abstract class DialogUpdateMailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout closeImg;

  @NonNull
  public final EditText edMail;

  @NonNull
  public final ShadowContainer rightLayout;

  @NonNull
  public final TextView rightTxt;

  @NonNull
  public final TextView titleTxt;

  /**
   * Parameters come in alphabetical field order, which need not match the order of the views in
   * the layout; callers must pass them in this order.
   */
  protected DialogUpdateMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout closeImg, EditText edMail, ShadowContainer rightLayout, TextView rightTxt,
      TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.edMail = edMail;
    this.rightLayout = rightLayout;
    this.rightTxt = rightTxt;
    this.titleTxt = titleTxt;
  }

  @NonNull
  public static DialogUpdateMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogUpdateMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout to inflate and the binding type returned.
    return ViewDataBinding.<DialogUpdateMailBinding>inflateInternal(inflater, R.layout.dialog_update_mail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogUpdateMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the caller must attach the returned root view.
    return ViewDataBinding.<DialogUpdateMailBinding>inflateInternal(inflater, R.layout.dialog_update_mail, null, false, component);
  }

  public static DialogUpdateMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogUpdateMailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from dialog_update_mail.
    return (DialogUpdateMailBinding)bind(component, view, R.layout.dialog_update_mail);
  }
}
