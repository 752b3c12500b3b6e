/*
 * Holds the views of the order screen dialog: a RecyclerView, a save button inside a
 * ShadowContainer and a text view. No variables are declared, so callers fill the list and handle
 * the save button through these fields directly. The static inflate and bind methods all go
 * through R.layout.dialog_order_screen, and the shorter forms use the default binding component.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.ShadowContainer;

public abstract class DialogOrderScreenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final ShadowContainer saveContainer;

  @NonNull
  public final TextView textView9;

  /**
   * The four views are stored as resolved; the count of local fields covers the observables a
   * subclass watches.
   */
  protected DialogOrderScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView2, Button saveBtn, ShadowContainer saveContainer, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView2 = recyclerView2;
    this.saveBtn = saveBtn;
    this.saveContainer = saveContainer;
    this.textView9 = textView9;
  }

  /**
   * Uses the default component; with attachToRoot false the view is built with root's layout
   * params but is not added to it.
   */
  @NonNull
  public static DialogOrderScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOrderScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOrderScreenBinding>inflateInternal(inflater, R.layout.dialog_order_screen, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is not attached to any view.
   */
  @Deprecated
  @NonNull
  public static DialogOrderScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOrderScreenBinding>inflateInternal(inflater, R.layout.dialog_order_screen, null, false, component);
  }

  public static DialogOrderScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on bind returning the binding generated for this layout id.
   */
  @Deprecated
  public static DialogOrderScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOrderScreenBinding)bind(component, view, R.layout.dialog_order_screen);
  }
}
