/*
 * Declares the typed binding for R.layout.fragment_paper_data: four views exposed by id and two
 * bindable view model slots, PaperDataViewModel and SetupSubmitViewModel. Instances come from the
 * static inflate and bind factories, which all resolve the same layout. Subclasses implement the
 * setters, which store a view model and schedule a rebind. The getters return the last stored
 * value, or null.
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
import com.zalrara.tax.app.activity.setup.viewmodel.PaperDataViewModel;
import com.zalrara.tax.app.activity.setup.viewmodel.SetupSubmitViewModel;

public abstract class FragmentPaperDataBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.RelativeLayout linearLayout2;
    @NonNull
    public final android.widget.TextView textView10;
    @NonNull
    public final android.widget.TextView textView11;

    @Bindable
    protected PaperDataViewModel mPaperDataViewModel;
    @Bindable
    protected SetupSubmitViewModel mSetupSubmitViewModel;

    /**
     * Views arrive in the order linearLayout, linearLayout2, textView10, textView11 and are stored
     * unchanged; subclasses pick each one from their mapped bindings array.
     */
    protected FragmentPaperDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout linearLayout, android.widget.RelativeLayout linearLayout2, android.widget.TextView textView10, android.widget.TextView textView11
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.textView10 = textView10;
        this.textView11 = textView11;
    }
    public abstract void setPaperDataViewModel(@Nullable PaperDataViewModel paperDataViewModel);
    @Nullable
    public PaperDataViewModel getPaperDataViewModel() {
        return mPaperDataViewModel;
    }
    public abstract void setSetupSubmitViewModel(@Nullable SetupSubmitViewModel setupSubmitViewModel);
    @Nullable
    public SetupSubmitViewModel getSetupSubmitViewModel() {
        return mSetupSubmitViewModel;
    }

    @NonNull
    public static FragmentPaperDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaperDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<FragmentPaperDataBinding>inflateInternal(inflater, R.layout.fragment_paper_data, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPaperDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaperDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is not attached and gets no container layout params.
        return ViewDataBinding.<FragmentPaperDataBinding>inflateInternal(inflater, R.layout.fragment_paper_data, null, false, component);
    }
    @NonNull
    public static FragmentPaperDataBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaperDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_paper_data.
        return (FragmentPaperDataBinding)bind(component, view, R.layout.fragment_paper_data);
    }
}
