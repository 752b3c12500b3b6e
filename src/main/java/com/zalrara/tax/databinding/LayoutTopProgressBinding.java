/*
 * Declares the binding for layout_top_progress: five public view fields filled through the
 * constructor and one bindable ObservableInt holding the current progress step. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). setCurrProgress is
 * left abstract, so the subclass decides how the observable is stored and watched.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;

public abstract class LayoutTopProgressBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final ImageView progress2;
    @NonNull
    public final TextView tvTitle;
    /**
     * Null until setCurrProgress is called; getCurrProgress returns it as stored.
     */
    @Bindable
    protected ObservableInt mCurrProgress;

    /**
     * _localFieldCount tells the base class how many observable slots to track for this binding.
     */
    protected LayoutTopProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView progress2
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.progress2 = progress2;
        this.tvTitle = tvTitle;
    }
    public abstract void setCurrProgress(@Nullable ObservableInt CurrProgress);
    public ObservableInt getCurrProgress() {
        return mCurrProgress;
    }
    @NonNull
    public static LayoutTopProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates under the given parent, adding the view to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTopProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutTopProgressBinding>inflateInternal(inflater, R.layout.layout_top_progress, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutTopProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTopProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<LayoutTopProgressBinding>inflateInternal(inflater, R.layout.layout_top_progress, null, false, component);
    }
    public static LayoutTopProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutTopProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_top_progress.
        return (LayoutTopProgressBinding)bind(component, view, R.layout.layout_top_progress);
    }
}
