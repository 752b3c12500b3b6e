/*
 * Declares the binding handle for the item_evaluation layout, exposing the select1 text view and
 * one bindable EvaluationVO. setEvaluationVO is abstract, so the concrete binding records the
 * change and schedules a rebind, while getEvaluationVO returns the stored value. The inflate and
 * bind overloads without a component argument delegate to the component versions with
 * DataBindingUtil's default component.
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
import com.zalrara.tax.app.repository.vo.EvaluationVO;

public abstract class ItemEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final TextView select1;

  /**
   * Null until set. The subclass reads it to fill the text, the text colour and the icon
   * visibility.
   */
  @Bindable
  protected EvaluationVO mEvaluationVO;

  /**
   * The subclass passes select1 already located. _localFieldCount is the base class's count of
   * observed fields.
   */
  protected ItemEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView select1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.select1 = select1;
  }

  public abstract void setEvaluationVO(@Nullable EvaluationVO evaluationVO);

  @Nullable
  public EvaluationVO getEvaluationVO() {
    return mEvaluationVO;
  }

  @NonNull
  public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to item_evaluation. When attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemEvaluationBinding>inflateInternal(inflater, R.layout.item_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEvaluationBinding>inflateInternal(inflater, R.layout.item_evaluation, null, false, component);
  }

  public static ItemEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose root was inflated from item_evaluation.
    return (ItemEvaluationBinding)bind(component, view, R.layout.item_evaluation);
  }
}
