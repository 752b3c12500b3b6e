/*
 * Declares the binding handle for the item_feedback_list layout. It exposes an image RecyclerView,
 * an ImageView and four text views as final fields, plus one bindable feedback row bean. The
 * concrete subclass implements setRowsBean to mark the row dirty and rebind, while getRowsBean
 * returns the stored value. The static inflate and bind overloads resolve to the
 * item_feedback_list layout id, and those without a component pass DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.feedback.model.FeedbackListDTO;

public abstract class ItemFeedbackListBinding extends ViewDataBinding {
  /**
   * The subclass sets only its visibility, from the row status. This binding never fills its
   * contents.
   */
  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final ImageView imageView2;

  /**
   * This view has no binding expression. The subclass finds it by id alone.
   */
  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Null until setRowsBean runs. A null bean leaves every text empty and shows all
   * status-dependent views.
   */
  @Bindable
  protected FeedbackListDTO.DataBean.RowsBean mRowsBean;

  /**
   * The subclass supplies the views in this order, taking each from a fixed index of its bindings
   * array.
   */
  protected ItemFeedbackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView imageRecyclerView, ImageView imageView2, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRecyclerView = imageRecyclerView;
    this.imageView2 = imageView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  public abstract void setRowsBean(@Nullable FeedbackListDTO.DataBean.RowsBean rowsBean);

  @Nullable
  public FeedbackListDTO.DataBean.RowsBean getRowsBean() {
    return mRowsBean;
  }

  @NonNull
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the layout id is specific to this class. root and attachToRoot follow the usual
    // LayoutInflater rules.
    return ViewDataBinding.<ItemFeedbackListBinding>inflateInternal(inflater, R.layout.item_feedback_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackListBinding>inflateInternal(inflater, R.layout.item_feedback_list, null, false, component);
  }

  public static ItemFeedbackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must come from item_feedback_list.
    return (ItemFeedbackListBinding)bind(component, view, R.layout.item_feedback_list);
  }
}
