/*
 * Declares the binding for the item_tax_rate layout: it holds the bindable ButtonsBean variable
 * and offers static factories that inflate or bind that layout and return it as this type. Each
 * inflate and bind overload without a component passes DataBindingUtil's default component on to
 * the overload that does the work.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;
import com.zalrara.tax.net.entity.TaxRateInfo;

public abstract class ItemTaxRateBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setButtonsBean and read when the views are rebound; null is allowed
   * and gives the unselected styling with no title.
   */
  @Bindable
  protected TaxRateInfo.ButtonsBean mButtonsBean;

  protected ItemTaxRateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the bean, mark it dirty and schedule a rebind rather than updating the
   * views at once.
   */
  public abstract void setButtonsBean(@Nullable TaxRateInfo.ButtonsBean buttonsBean);

  @Nullable
  public TaxRateInfo.ButtonsBean getButtonsBean() {
    return mButtonsBean;
  }

  @NonNull
  public static ItemTaxRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaxRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on item_tax_rate producing an ItemTaxRateBinding; with attachToRoot false
    // the views come back unattached to root.
    return (ItemTaxRateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_tax_rate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaxRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaxRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTaxRateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_tax_rate, null, false, component);
  }

  public static ItemTaxRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaxRateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaxRateBinding)bind(component, view, R.layout.item_tax_rate);
  }
}
