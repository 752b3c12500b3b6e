/*
 * Exposes the row layout adapter_setup_naming as a typed binding with a name TextView, a selection
 * ImageView and one bindable CompanyNameVo. Callers get an instance through inflate or bind. Every
 * overload ends in ViewDataBinding.inflateInternal or the static bind with this layout id, and
 * DataBindingUtil's default component is used when the caller gives none. The concrete subclass
 * implements setCompanyNameInfo and reads mCompanyNameInfo when it rebinds, so the views change
 * only after that setter has run.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;
import com.zalrara.tax.app.repository.vo.CompanyNameVo;

public abstract class AdapterSetupNamingBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView selectImg;

  /**
   * The row's current item, null until set. Only the subclass setter assigns it, and only
   * rebinding reads it.
   */
  @Bindable
  protected CompanyNameVo mCompanyNameInfo;

  /**
   * The subclass passes in views it has already located. The field count tells the base class how
   * many observable fields it watches.
   */
  protected AdapterSetupNamingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTv, ImageView selectImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
    this.selectImg = selectImg;
  }

  public abstract void setCompanyNameInfo(@Nullable CompanyNameVo CompanyNameInfo);

  @Nullable
  public CompanyNameVo getCompanyNameInfo() {
    return mCompanyNameInfo;
  }

  /**
   * With attachToRoot false the returned view is not added to root, so a list adapter can attach
   * it itself, while root still supplies layout parameters.
   */
  @NonNull
  public static AdapterSetupNamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterSetupNamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSetupNamingBinding>inflateInternal(inflater, R.layout.adapter_setup_naming, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static AdapterSetupNamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterSetupNamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSetupNamingBinding>inflateInternal(inflater, R.layout.adapter_setup_naming, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout, such as a recycled list item.
   */
  public static AdapterSetupNamingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdapterSetupNamingBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterSetupNamingBinding)bind(component, view, R.layout.adapter_setup_naming);
  }
}
