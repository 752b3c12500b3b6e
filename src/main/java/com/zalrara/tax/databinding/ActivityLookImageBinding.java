/*
 * Holds the single view of the activity_look_image layout, a ViewPager, and declares no bindable
 * variables. An instance comes either from the inflate overloads, which inflate the layout, or
 * from bind, which wraps a view already inflated from it. Overloads without a component argument
 * pass DataBindingUtil's default component on to the deprecated variants, which carry the fixed
 * layout id.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalrara.tax.R;

public abstract class ActivityLookImageBinding extends ViewDataBinding {
  /**
   * Final and non-null, fixed at construction; the concrete class takes it from slot 0 of the
   * mapped view array.
   */
  @NonNull
  public final ViewPager viewPager;

  protected ActivityLookImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityLookImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLookImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityLookImageBinding>inflateInternal(inflater, R.layout.activity_look_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLookImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLookImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout parameters take effect only once the caller adds
    // the view to a parent.
    return ViewDataBinding.<ActivityLookImageBinding>inflateInternal(inflater, R.layout.activity_look_image, null, false, component);
  }

  public static ActivityLookImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLookImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_look_image.
    return (ActivityLookImageBinding)bind(component, view, R.layout.activity_look_image);
  }
}
