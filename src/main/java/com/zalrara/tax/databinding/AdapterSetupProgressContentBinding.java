/*
 * Exposes the layout adapter_setup_progress_content as a typed binding with three TextViews, two
 * ImageViews, a LinearLayout and one bindable SetUpProgressInfo.TasksBean. Every inflate and bind
 * overload reaches ViewDataBinding.inflateInternal or the static bind with this layout id, using
 * DataBindingUtil's default component when none is given. The subclass implements the setter and
 * uses the stored task whenever it rebinds. Only the name and audit views are driven by the task;
 * the other four are exposed for the caller to set up directly.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;
import com.zalrara.tax.app.bean.SetUpProgressInfo;

public abstract class AdapterSetupProgressContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView auditTv;

  @NonNull
  public final ImageView checkmarkImg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView submitImg;

  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final TextView submitTv;

  /**
   * The row's current task, null until set. Only the subclass setter assigns it.
   */
  @Bindable
  protected SetUpProgressInfo.TasksBean mSetUpProgressContentInfo;

  /**
   * The views arrive already resolved, in the order of the subclass's casts, so the parameter
   * order must match that bindings array.
   */
  protected AdapterSetupProgressContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView auditTv, ImageView checkmarkImg, TextView nameTv,
      ImageView submitImg, LinearLayout submitLayout, TextView submitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auditTv = auditTv;
    this.checkmarkImg = checkmarkImg;
    this.nameTv = nameTv;
    this.submitImg = submitImg;
    this.submitLayout = submitLayout;
    this.submitTv = submitTv;
  }

  public abstract void setSetUpProgressContentInfo(@Nullable SetUpProgressInfo.TasksBean SetUpProgressContentInfo);

  @Nullable
  public SetUpProgressInfo.TasksBean getSetUpProgressContentInfo() {
    return mSetUpProgressContentInfo;
  }

  /**
   * Use this form to inflate into a parent such as a list; with attachToRoot false the caller
   * attaches the returned root later.
   */
  @NonNull
  public static AdapterSetupProgressContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterSetupProgressContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSetupProgressContentBinding>inflateInternal(inflater, R.layout.adapter_setup_progress_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static AdapterSetupProgressContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterSetupProgressContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSetupProgressContentBinding>inflateInternal(inflater, R.layout.adapter_setup_progress_content, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout, such as a recycled item view.
   */
  public static AdapterSetupProgressContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdapterSetupProgressContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterSetupProgressContentBinding)bind(component, view, R.layout.adapter_setup_progress_content);
  }
}
