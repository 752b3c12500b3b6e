/*
 * Typed binding for the layout adapter_setup_reject, with title and content TextViews and one
 * bindable SetUpRejectInfo. Every inflate and bind overload passes this layout id to
 * ViewDataBinding and uses DataBindingUtil's default component when the caller gives none. The
 * subclass implements setSetUpRejectInfo and copies the item's values into the two views on
 * rebind, so nothing shows until that setter has run.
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

import com.zalrara.tax.R;
import com.zalrara.tax.app.bean.SetUpRejectInfo;

public abstract class AdapterSetupRejectBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The item shown in the row, null until set. Only the subclass setter assigns it.
   */
  @Bindable
  protected SetUpRejectInfo mSetUpRejectInfo;

  /**
   * The content view comes first here, but the subclass takes it from bindings slot 2 and the
   * title from slot 1, so the order must stay in step with those casts.
   */
  protected AdapterSetupRejectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.titleTv = titleTv;
  }

  public abstract void setSetUpRejectInfo(@Nullable SetUpRejectInfo SetUpRejectInfo);

  @Nullable
  public SetUpRejectInfo getSetUpRejectInfo() {
    return mSetUpRejectInfo;
  }

  /**
   * With attachToRoot false the view is returned unattached, while root still supplies layout
   * parameters.
   */
  @NonNull
  public static AdapterSetupRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterSetupRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSetupRejectBinding>inflateInternal(inflater, R.layout.adapter_setup_reject, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved.
   */
  @NonNull
  public static AdapterSetupRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterSetupRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSetupRejectBinding>inflateInternal(inflater, R.layout.adapter_setup_reject, null, false, component);
  }

  /**
   * Use this for a view already inflated from adapter_setup_reject.
   */
  public static AdapterSetupRejectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdapterSetupRejectBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterSetupRejectBinding)bind(component, view, R.layout.adapter_setup_reject);
  }
}
