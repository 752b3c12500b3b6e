/*
 * Abstract binding for the cost-filter menu layout. It holds final references to the layout's
 * views, the bound CostListViewModel, and static factories that either inflate the layout or
 * attach to an already inflated view. Every factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.menu_cost_option, and those calls build the concrete subclass. Overloads
 * without a component argument pass DataBindingUtil's default component. The views are fixed at
 * construction; only the view model can change, through the abstract setter.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.cost.viewmodel.CostListViewModel;

public abstract class MenuCostOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final LinearLayout llCostOption;

  @NonNull
  public final LinearLayout llDataEnd;

  @NonNull
  public final LinearLayout llDataStart;

  @NonNull
  public final RecyclerView rvCompany;

  @NonNull
  public final RecyclerView rvCostState;

  @NonNull
  public final RecyclerView rvCostType;

  @NonNull
  public final Button selectClearBtn;

  @NonNull
  public final Button selectConfirmBtn;

  @NonNull
  public final TextView tvCompanyTitle;

  @NonNull
  public final TextView tvCostStateTitle;

  @NonNull
  public final TextView tvCostTypeTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvSubmitDateTitle;

  @NonNull
  public final View vDataLine;

  @NonNull
  public final View vDateBg;

  /**
   * Subclasses assign this field in setCostListViewModel, and getCostListViewModel reads it back,
   * so it stays null until a model is set.
   */
  @Bindable
  protected CostListViewModel mCostListViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 4. The view arguments are assigned by position, so callers must pass them in exactly
   * this order.
   */
  protected MenuCostOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCalendar, LinearLayout llCostOption, LinearLayout llDataEnd,
      LinearLayout llDataStart, RecyclerView rvCompany, RecyclerView rvCostState,
      RecyclerView rvCostType, Button selectClearBtn, Button selectConfirmBtn,
      TextView tvCompanyTitle, TextView tvCostStateTitle, TextView tvCostTypeTitle, TextView tvDate,
      TextView tvDateTitle, TextView tvSubmitDateTitle, View vDataLine, View vDateBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCalendar = ivCalendar;
    this.llCostOption = llCostOption;
    this.llDataEnd = llDataEnd;
    this.llDataStart = llDataStart;
    this.rvCompany = rvCompany;
    this.rvCostState = rvCostState;
    this.rvCostType = rvCostType;
    this.selectClearBtn = selectClearBtn;
    this.selectConfirmBtn = selectConfirmBtn;
    this.tvCompanyTitle = tvCompanyTitle;
    this.tvCostStateTitle = tvCostStateTitle;
    this.tvCostTypeTitle = tvCostTypeTitle;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvSubmitDateTitle = tvSubmitDateTitle;
    this.vDataLine = vDataLine;
    this.vDateBg = vDateBg;
  }

  /**
   * The shown implementation stores the model, sets its dirty bit, notifies the change and
   * requests a rebind. It accepts null.
   */
  public abstract void setCostListViewModel(@Nullable CostListViewModel costListViewModel);

  @Nullable
  public CostListViewModel getCostListViewModel() {
    return mCostListViewModel;
  }

  @NonNull
  public static MenuCostOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, LayoutInflater gives the new views no parent layout params and ignores
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuCostOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.menu_cost_option and returns the binding created for that layout.
    return ViewDataBinding.<MenuCostOptionBinding>inflateInternal(inflater, R.layout.menu_cost_option, root, attachToRoot, component);
  }

  @NonNull
  public static MenuCostOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuCostOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<MenuCostOptionBinding>inflateInternal(inflater, R.layout.menu_cost_option, null, false, component);
  }

  public static MenuCostOptionBinding bind(@NonNull View view) {
    // Wraps a view hierarchy that has already been inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuCostOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from menu_cost_option.
    return (MenuCostOptionBinding)bind(component, view, R.layout.menu_cost_option);
  }
}
