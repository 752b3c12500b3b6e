/*
 * Declares the typed binding for the activity_termination layout. It exposes the layout's views as
 * final fields and holds three bindable variables, the view model and two Boolean flags, whose
 * setters a subclass implements. Static inflate and bind methods create or attach the binding, and
 * the overloads without a component pass the default component from DataBindingUtil.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.company.viewmodel.TerminationViewModel;
import com.zalrara.tax.app.widget.ShadowContainer;

/**
 * Holds the views by reference and leaves variable handling to a concrete subclass that implements
 * the three abstract setters.
 */
public abstract class ActivityTerminationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView processImg;

  @NonNull
  public final ShadowContainer progressContainer;

  @NonNull
  public final RecyclerView progressRv;

  @NonNull
  public final TextView progressTitle;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final Space space4;

  @NonNull
  public final ShadowContainer terminationNoticeContainer;

  @NonNull
  public final ShadowContainer terminationProcessContainer;

  /**
   * Is read back by getTerminationViewModel. The subclass's setter is expected to assign this
   * field before a rebind.
   */
  @Bindable
  protected TerminationViewModel mTerminationViewModel;

  /**
   * Is a boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mShowProcess;

  @Bindable
  protected Boolean mShowNotice;

  /**
   * Passes the observed-field count to the superclass and stores each view once. The views are
   * final and therefore fixed for the life of the binding.
   */
  protected ActivityTerminationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView processImg, ShadowContainer progressContainer, RecyclerView progressRv,
      TextView progressTitle, Space space1, Space space2, Space space3, Space space4,
      ShadowContainer terminationNoticeContainer, ShadowContainer terminationProcessContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.processImg = processImg;
    this.progressContainer = progressContainer;
    this.progressRv = progressRv;
    this.progressTitle = progressTitle;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.space4 = space4;
    this.terminationNoticeContainer = terminationNoticeContainer;
    this.terminationProcessContainer = terminationProcessContainer;
  }

  /**
   * Left abstract so the subclass can store the value and schedule the matching rebind.
   */
  public abstract void setTerminationViewModel(@Nullable TerminationViewModel terminationViewModel);

  @Nullable
  public TerminationViewModel getTerminationViewModel() {
    return mTerminationViewModel;
  }

  public abstract void setShowProcess(@Nullable Boolean showProcess);

  @Nullable
  public Boolean getShowProcess() {
    return mShowProcess;
  }

  public abstract void setShowNotice(@Nullable Boolean showNotice);

  @Nullable
  public Boolean getShowNotice() {
    return mShowNotice;
  }

  /**
   * Inflates activity_termination under the given parent with the default binding component,
   * attaching it when attachToRoot is true.
   */
  @NonNull
  public static ActivityTerminationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component, and hands inflation and binding creation to
   * inflateInternal with this layout's resource id.
   */
  @NonNull
  @Deprecated
  public static ActivityTerminationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTerminationBinding>inflateInternal(inflater, R.layout.activity_termination, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityTerminationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null as the parent and false for attaching, so the returned root is left for the caller
   * to add to a view tree.
   */
  @NonNull
  @Deprecated
  public static ActivityTerminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTerminationBinding>inflateInternal(inflater, R.layout.activity_termination, null, false, component);
  }

  /**
   * Binds an already inflated activity_termination view using the default component.
   */
  public static ActivityTerminationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view with the given component and casts the result to this type, which holds only
   * for a view inflated from activity_termination.
   */
  @Deprecated
  public static ActivityTerminationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTerminationBinding)bind(component, view, R.layout.activity_termination);
  }
}
