/*
 * Declares the binding for layout_feedback_content, exposing the EditText and a second TextView as
 * public fields and holding the bindable FeedbackViewModel, whose content and submit action the
 * subclass wires to the views. Static inflate and bind overloads create or attach the binding,
 * using DataBindingUtil's default component when none is given.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.feedback.viewmodel.FeedbackViewModel;

public abstract class LayoutFeedbackContentBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textView2;

  /**
   * May be null; the subclass then shows empty content, does not copy typing into any model and
   * ignores submit clicks.
   */
  @Bindable
  protected FeedbackViewModel mFeedbackViewModel;

  /**
   * editText and textView2 come from slots 1 and 3 of the array the subclass maps.
   */
  protected LayoutFeedbackContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.textView2 = textView2;
  }

  /**
   * Implementations record the change and request a rebind so the views follow the new model's
   * content.
   */
  public abstract void setFeedbackViewModel(@Nullable FeedbackViewModel feedbackViewModel);

  @Nullable
  public FeedbackViewModel getFeedbackViewModel() {
    return mFeedbackViewModel;
  }

  @NonNull
  public static LayoutFeedbackContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFeedbackContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes layout_feedback_content yields a LayoutFeedbackContentBinding.
    return (LayoutFeedbackContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_feedback_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFeedbackContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFeedbackContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutFeedbackContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_feedback_content, null, false, component);
  }

  public static LayoutFeedbackContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFeedbackContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFeedbackContentBinding)bind(component, view, R.layout.layout_feedback_content);
  }
}
