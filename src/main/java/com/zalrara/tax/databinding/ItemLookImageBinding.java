/*
 * Declares the binding for the item_look_image layout, which carries one String imageUrl and
 * exposes its ImageView as the public field image. The inflate overloads create the layout, and
 * bind wraps a view that already exists. Overloads without a component forward DataBindingUtil's
 * default component to their deprecated twins. setImageUrl stores the URL for the subclass to
 * load, and getImageUrl returns what was stored.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;

public abstract class ItemLookImageBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the subclass's view lookup. Callers may use it directly, for
   * example to add listeners.
   */
  @NonNull
  public final ImageView image;

  protected ItemLookImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * Holds the URL most recently passed to setImageUrl. It is null until set.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * Implementations store the URL and schedule a rebind so that the image is loaded.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static ItemLookImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemLookImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_look_image. The result is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemLookImageBinding>inflateInternal(inflater, R.layout.item_look_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLookImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemLookImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent. The caller is responsible for attaching the returned root.
    return ViewDataBinding.<ItemLookImageBinding>inflateInternal(inflater, R.layout.item_look_image, null, false, component);
  }

  @NonNull
  public static ItemLookImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemLookImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_look_image, because the result is cast.
    return (ItemLookImageBinding)bind(component, view, R.layout.item_look_image);
  }
}
