/*
 * Declares the typed binding for R.layout.fragment_online_data: a RecyclerView reference plus two
 * bindable view model slots. Callers get an instance through the static inflate or bind factories.
 * Subclasses implement the two setters, which is where a rebind gets scheduled. The getters only
 * return what the last setter stored, or null before any set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.setup.viewmodel.OnlineDataViewModel;
import com.zalrara.tax.app.activity.setup.viewmodel.SetupSubmitViewModel;

public abstract class FragmentOnlineDataBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected OnlineDataViewModel mOnlineDataViewModel;
    @Bindable
    protected SetupSubmitViewModel mSetupSubmitViewModel;

    /**
     * _localFieldCount is how many observable fields a subclass may register. The RecyclerView
     * arrives already looked up from the inflated tree.
     */
    protected FragmentOnlineDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setOnlineDataViewModel(@Nullable OnlineDataViewModel onlineDataViewModel);
    @Nullable
    public OnlineDataViewModel getOnlineDataViewModel() {
        return mOnlineDataViewModel;
    }
    public abstract void setSetupSubmitViewModel(@Nullable SetupSubmitViewModel setupSubmitViewModel);
    @Nullable
    public SetupSubmitViewModel getSetupSubmitViewModel() {
        return mSetupSubmitViewModel;
    }

    @NonNull
    public static FragmentOnlineDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which is null unless one was set
        // there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnlineDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<FragmentOnlineDataBinding>inflateInternal(inflater, R.layout.fragment_online_data, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOnlineDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnlineDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is not attached and gets no layout params from a
        // container.
        return ViewDataBinding.<FragmentOnlineDataBinding>inflateInternal(inflater, R.layout.fragment_online_data, null, false, component);
    }
    @NonNull
    public static FragmentOnlineDataBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnlineDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_online_data.
        return (FragmentOnlineDataBinding)bind(component, view, R.layout.fragment_online_data);
    }
}
