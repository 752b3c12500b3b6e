/*
 * Holds the views of the abnormal-cause dialog layout: a close frame, title and content texts, and
 * left and right buttons inside ShadowContainers. The static inflate and bind methods all end in
 * ViewDataBinding calls made with R.layout.dialog_abnormal_cause, so the object they return is the
 * binding generated for that layout. The layout declares no variables, so callers set the text and
 * click handlers on these fields themselves.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.ShadowContainer;

public abstract class DialogAbnormalCauseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout closeImg;

  @NonNull
  public final TextView contentTxt;

  @NonNull
  public final ShadowContainer leftLayout;

  @NonNull
  public final TextView leftTxt;

  @NonNull
  public final ShadowContainer rightLayout;

  @NonNull
  public final TextView rightTxt;

  @NonNull
  public final TextView titleTxt;

  /**
   * The view arguments are stored unchanged. Subclasses pass them in the order the layout resolves
   * them, which differs from this parameter order.
   */
  protected DialogAbnormalCauseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout closeImg, TextView contentTxt, ShadowContainer leftLayout, TextView leftTxt,
      ShadowContainer rightLayout, TextView rightTxt, TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.contentTxt = contentTxt;
    this.leftLayout = leftLayout;
    this.leftTxt = leftTxt;
    this.rightLayout = rightLayout;
    this.rightTxt = rightTxt;
    this.titleTxt = titleTxt;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static DialogAbnormalCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast-free generic call returns the binding type that inflateInternal creates for this
   * layout id.
   */
  @Deprecated
  @NonNull
  public static DialogAbnormalCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAbnormalCauseBinding>inflateInternal(inflater, R.layout.dialog_abnormal_cause, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is not attached and takes no layout params from a
   * container.
   */
  @NonNull
  public static DialogAbnormalCauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAbnormalCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAbnormalCauseBinding>inflateInternal(inflater, R.layout.dialog_abnormal_cause, null, false, component);
  }

  /**
   * Wraps a view that already exists, and checks it against this layout id, instead of inflating a
   * new one.
   */
  public static DialogAbnormalCauseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAbnormalCauseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAbnormalCauseBinding)bind(component, view, R.layout.dialog_abnormal_cause);
  }
}
