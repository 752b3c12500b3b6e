/*
 * Declares the binding for the item_finance_list layout, which carries one FinanceStatementListVo
 * for a concrete subclass to push into the views. Callers get an instance in one of two ways: an
 * inflate overload builds the view tree from that layout, or bind attaches to a view that was
 * already inflated. Each overload without a component argument forwards to its deprecated twin,
 * passing DataBindingUtil's default component. After that, setFinanceStatementListVo stores the
 * item and getFinanceStatementListVo reads it back.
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
import com.zalrara.tax.app.repository.vo.FinanceStatementListVo;

public abstract class ItemFinanceListBinding extends ViewDataBinding {
  

  protected ItemFinanceListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Holds the last value given to setFinanceStatementListVo. It stays null until a value is set,
   * and the getter returns it unchanged.
   */
  @Bindable
  protected FinanceStatementListVo mFinanceStatementListVo;

  /**
   * An implementation must store the value here and schedule a rebind so that the views show it.
   */
  public abstract void setFinanceStatementListVo(@Nullable FinanceStatementListVo financeStatementListVo);

  @Nullable
  public FinanceStatementListVo getFinanceStatementListVo() {
    return mFinanceStatementListVo;
  }

  @NonNull
  public static ItemFinanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFinanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_finance_list under root. When attachToRoot is false, root only supplies layout
    // params and the returned view is not added to it.
    return ViewDataBinding.<ItemFinanceListBinding>inflateInternal(inflater, R.layout.item_finance_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFinanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFinanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ItemFinanceListBinding>inflateInternal(inflater, R.layout.item_finance_list, null, false, component);
  }

  @NonNull
  public static ItemFinanceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFinanceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build. The cast assumes view came from
    // item_finance_list.
    return (ItemFinanceListBinding)bind(component, view, R.layout.item_finance_list);
  }
}
