/*
 * Declares the binding for the layout_choose_pay layout and exposes seventeen of its views as
 * final public fields, so callers reach the two radio groups, the radio buttons, their row layouts
 * and the subscript images directly. The layout has no variables; the protected constructor only
 * stores the views the concrete subclass passes in. The static inflate and bind overloads create
 * or attach the binding, falling back to DataBindingUtil's default component when none is given.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.XRadioGroup;

public abstract class LayoutChoosePayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout aliLayout;

  @NonNull
  public final ConstraintLayout balanceLayout;

  @NonNull
  public final RadioButton balanceRadio;

  @NonNull
  public final ImageView balanceSubscript;

  @NonNull
  public final ConstraintLayout publicLayout;

  @NonNull
  public final RadioButton publicRadio;

  @NonNull
  public final ImageView publicSubscript;

  @NonNull
  public final XRadioGroup radioGroup;

  @NonNull
  public final XRadioGroup radioGroup2;

  @NonNull
  public final ConstraintLayout wxLayout;

  @NonNull
  public final ConstraintLayout wxLayout2;

  @NonNull
  public final RadioButton wxRadio;

  @NonNull
  public final RadioButton wxRadio2;

  @NonNull
  public final ImageView wxSubscript;

  @NonNull
  public final ImageView wxSubscript2;

  @NonNull
  public final RadioButton zfbRadio;

  @NonNull
  public final ImageView zfbSubscript;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass must pass each
   * view cast from its matching slot; swapping two views of the same type would still compile but
   * put the wrong view in a field.
   */
  protected LayoutChoosePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout aliLayout, ConstraintLayout balanceLayout, RadioButton balanceRadio,
      ImageView balanceSubscript, ConstraintLayout publicLayout, RadioButton publicRadio,
      ImageView publicSubscript, XRadioGroup radioGroup, XRadioGroup radioGroup2,
      ConstraintLayout wxLayout, ConstraintLayout wxLayout2, RadioButton wxRadio,
      RadioButton wxRadio2, ImageView wxSubscript, ImageView wxSubscript2, RadioButton zfbRadio,
      ImageView zfbSubscript) {
    // _localFieldCount is the number of observable slots; the subclass passes 0 because nothing in
    // this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.aliLayout = aliLayout;
    this.balanceLayout = balanceLayout;
    this.balanceRadio = balanceRadio;
    this.balanceSubscript = balanceSubscript;
    this.publicLayout = publicLayout;
    this.publicRadio = publicRadio;
    this.publicSubscript = publicSubscript;
    this.radioGroup = radioGroup;
    this.radioGroup2 = radioGroup2;
    this.wxLayout = wxLayout;
    this.wxLayout2 = wxLayout2;
    this.wxRadio = wxRadio;
    this.wxRadio2 = wxRadio2;
    this.wxSubscript = wxSubscript;
    this.wxSubscript2 = wxSubscript2;
    this.zfbRadio = zfbRadio;
    this.zfbSubscript = zfbSubscript;
  }

  @NonNull
  public static LayoutChoosePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChoosePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the tree stays detached.
    return (LayoutChoosePayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_choose_pay, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChoosePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChoosePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false: the returned views have no parent until the caller adds
    // them.
    return (LayoutChoosePayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_choose_pay, null, false, component);
  }

  public static LayoutChoosePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChoosePayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that is already inflated; the cast expects that tree to come from
    // layout_choose_pay.
    return (LayoutChoosePayBinding)bind(component, view, R.layout.layout_choose_pay);
  }
}
