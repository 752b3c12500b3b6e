/*
 * Holds typed references to five views of the fragment_human_face layout: a ShadowContainer, a
 * button and three text views, with no bindable variables. The static inflate methods inflate that
 * layout through ViewDataBinding, and bind attaches to an already inflated root. The forms without
 * a component argument fill in the default binding component and delegate to the deprecated forms
 * that take it explicitly.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.ShadowContainer;

public abstract class FragmentHumanFaceBinding extends ViewDataBinding {
  @NonNull
  public final ShadowContainer bottomRightLayout;

  @NonNull
  public final Button start;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  /**
   * The views arrive already cast by the concrete subclass, which also passes its count of
   * observable local fields on to the base class.
   */
  protected FragmentHumanFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowContainer bottomRightLayout, Button start, TextView textView15, TextView textView16,
      TextView textView17) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRightLayout = bottomRightLayout;
    this.start = start;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
  }

  @NonNull
  public static FragmentHumanFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHumanFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id makes the returned binding match this layout. With attachToRoot false, root
    // only supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<FragmentHumanFaceBinding>inflateInternal(inflater, R.layout.fragment_human_face, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHumanFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHumanFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<FragmentHumanFaceBinding>inflateInternal(inflater, R.layout.fragment_human_face, null, false, component);
  }

  public static FragmentHumanFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHumanFaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_human_face layout, since the cast relies on the
    // binding found for that layout id.
    return (FragmentHumanFaceBinding)bind(component, view, R.layout.fragment_human_face);
  }
}
