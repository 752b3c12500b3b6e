/*
 * Holds the views and bindable values of the activity_merge_pay layout. The views are an order
 * list inside a SmartRefreshLayout, a bottom bar with an icon, a label and a confirm button, and
 * an error panel. The bindable values are a select-all flag, an empty flag and a
 * MergePayViewModel. The setters are abstract: the concrete binding stores each value and
 * schedules a rebind, while the getters here read the stored fields directly. An instance comes
 * from an inflate overload or from bind on an already inflated view, and each path ends in a
 * ViewDataBinding helper keyed by R.layout.activity_merge_pay.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.person.viewmodel.MergePayViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMergePayBinding extends ViewDataBinding {
  @NonNull
  public final TextView allChooseTv;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * The concrete binding sets this icon from mIsChooseAll: ic_circle_selected when true,
   * ic_circle_unselect when false.
   */
  @NonNull
  public final ImageView chooseAllImg;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final ImageView errorImg;

  /**
   * The concrete binding drives this panel's visibility from mShowEmpty: VISIBLE when true, GONE
   * when false.
   */
  @NonNull
  public final RelativeLayout errorRl;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final RecyclerView orderRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * False until setIsChooseAll runs; getIsChooseAll returns the stored field without any
   * recomputation.
   */
  @Bindable
  protected boolean mIsChooseAll;

  @Bindable
  protected boolean mShowEmpty;

  /**
   * Null until set; the concrete binding reads this model's chooseNum LiveData to build the count
   * text.
   */
  @Bindable
  protected MergePayViewModel mMergePayViewModel;

  /**
   * The view parameters come in alphabetical order of field name, not layout order; the subclass
   * casts each one from a fixed slot of the mapped array.
   */
  protected ActivityMergePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allChooseTv, ConstraintLayout bottomLayout, ImageView chooseAllImg, Button confirmBtn,
      ImageView errorImg, RelativeLayout errorRl, TextView errorTv, RecyclerView orderRv,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allChooseTv = allChooseTv;
    this.bottomLayout = bottomLayout;
    this.chooseAllImg = chooseAllImg;
    this.confirmBtn = confirmBtn;
    this.errorImg = errorImg;
    this.errorRl = errorRl;
    this.errorTv = errorTv;
    this.orderRv = orderRv;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Abstract, so the subclass can set a dirty bit and request a rebind along with storing the
   * value.
   */
  public abstract void setIsChooseAll(boolean isChooseAll);

  public abstract void setShowEmpty(boolean showEmpty);

  public abstract void setMergePayViewModel(@Nullable MergePayViewModel mergePayViewModel);

  public boolean getIsChooseAll() {
    return mIsChooseAll;
  }

  public boolean getShowEmpty() {
    return mShowEmpty;
  }

  @Nullable
  public MergePayViewModel getMergePayViewModel() {
    return mMergePayViewModel;
  }

  @NonNull
  public static ActivityMergePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMergePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate path yields a binding for activity_merge_pay.
    return ViewDataBinding.<ActivityMergePayBinding>inflateInternal(inflater, R.layout.activity_merge_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMergePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMergePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached.
    return ViewDataBinding.<ActivityMergePayBinding>inflateInternal(inflater, R.layout.activity_merge_pay, null, false, component);
  }

  public static ActivityMergePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMergePayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_merge_pay.
    return (ActivityMergePayBinding)bind(component, view, R.layout.activity_merge_pay);
  }
}
