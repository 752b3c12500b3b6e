/*
 * Gives typed access to three views of the dialog_send_mail layout: an email EditText, a
 * ShadowContainer and a TextView. The inflate overloads build the view tree from that layout and
 * bind it, while bind wraps a view that is already inflated. Each overload without a component
 * fetches DataBindingUtil's default component and passes it to the deprecated overload that takes
 * the component as Object. A concrete subclass supplies the view references through the protected
 * constructor.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.ShadowContainer;

public abstract class DialogSendMailBinding extends ViewDataBinding {
  @NonNull
  public final EditText edMail;

  @NonNull
  public final ShadowContainer rightLayout;

  @NonNull
  public final TextView rightTxt;

  /**
   * The view fields are final and are set only here, so each binding keeps the same views for its
   * whole life; _localFieldCount is passed up as the number of observed fields.
   */
  protected DialogSendMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edMail, ShadowContainer rightLayout, TextView rightTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edMail = edMail;
    this.rightLayout = rightLayout;
    this.rightTxt = rightTxt;
  }

  @NonNull
  public static DialogSendMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules: with true the new tree is added to root,
    // with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogSendMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding type to return
    // for it.
    return ViewDataBinding.<DialogSendMailBinding>inflateInternal(inflater, R.layout.dialog_send_mail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogSendMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached, so the caller must
    // add it to a parent.
    return ViewDataBinding.<DialogSendMailBinding>inflateInternal(inflater, R.layout.dialog_send_mail, null, false, component);
  }

  public static DialogSendMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogSendMailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from dialog_send_mail, whose layout id selects this
    // binding type.
    return (DialogSendMailBinding)bind(component, view, R.layout.dialog_send_mail);
  }
}
