/*
 * Declares the binding for the item_image_feedback layout, whose only variable is a CheckImgBean
 * nested inside FeedbackListDTO. The inflate overloads create a fresh view tree from that layout,
 * while bind wraps a view that already exists. Each overload without a component argument hands
 * DataBindingUtil's default component to its deprecated counterpart. setCheckImgBean and
 * getCheckImgBean then write and read the stored image bean.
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
import com.zalrara.tax.app.activity.feedback.model.FeedbackListDTO;

public abstract class ItemImageFeedbackBinding extends ViewDataBinding {
  

  protected ItemImageFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Holds the bean most recently passed to setCheckImgBean. It is null until that happens.
   */
  @Bindable
  protected FeedbackListDTO.DataBean.RowsBean.CheckImgBean mCheckImgBean;

  /**
   * An implementation stores the bean and triggers a rebind so that the image view reflects it.
   */
  public abstract void setCheckImgBean(@Nullable FeedbackListDTO.DataBean.RowsBean.CheckImgBean checkImgBean);

  @Nullable
  public FeedbackListDTO.DataBean.RowsBean.CheckImgBean getCheckImgBean() {
    return mCheckImgBean;
  }

  @NonNull
  public static ItemImageFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemImageFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is only used for layout params, and the caller receives the
    // unattached inflated view.
    return ViewDataBinding.<ItemImageFeedbackBinding>inflateInternal(inflater, R.layout.item_image_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemImageFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemImageFeedbackBinding>inflateInternal(inflater, R.layout.item_image_feedback, null, false, component);
  }

  @NonNull
  public static ItemImageFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemImageFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view was inflated from item_image_feedback.
    return (ItemImageFeedbackBinding)bind(component, view, R.layout.item_image_feedback);
  }
}
