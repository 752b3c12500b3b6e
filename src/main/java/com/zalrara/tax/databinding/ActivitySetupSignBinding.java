/*
 * Declares the views and the one bindable value, a SetupSignViewModel, of the setup sign layout.
 * Setting the view model is left abstract for an implementing class, and the getter just returns
 * the stored field. Each inflate overload reaches inflateInternal with
 * R.layout.activity_setup_sign, and the bind overloads cast the binding made for an existing view.
 * The overloads without a component pass DataBindingUtil's default component.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.setup.viewmodel.SetupSignViewModel;

public abstract class ActivitySetupSignBinding extends ViewDataBinding {
    @NonNull
    public final TextView alertTv;
    @NonNull
    public final View expressLine;
    @NonNull
    public final TextView expressTv;
    @NonNull
    public final View fileLine;
    @NonNull
    public final TextView fileTv;
    @NonNull
    public final Button submitBtn;
    /**
     * Stays null until the implementing class's setter stores a view model.
     */
    @Bindable
    protected SetupSignViewModel mSetUpSignViewModel;
    /**
     * The views come already resolved from the layout; the parent keeps _localFieldCount slots for
     * observed fields.
     */
    protected ActivitySetupSignBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView alertTv, View expressLine
            , TextView expressTv, View fileLine, TextView fileTv, Button submitBtn) {
        super( _bindingComponent, _root, _localFieldCount);
        this.alertTv = alertTv;
        this.expressLine = expressLine;
        this.expressTv = expressTv;
        this.fileLine = fileLine;
        this.fileTv = fileTv;
        this.submitBtn = submitBtn;
    }
    public abstract void setSetUpSignViewModel( @Nullable SetupSignViewModel SetUpSignViewModel);

    @Nullable
    public SetupSignViewModel getSetUpSignViewModel() {
        return mSetUpSignViewModel;
    }

    @NonNull
    public static ActivitySetupSignBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetupSignBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Always uses the sign layout id, so the result matches the declared view fields.
        return inflateInternal(inflater, R.layout.activity_setup_sign, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySetupSignBinding inflate( @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetupSignBinding inflate( @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must place the root view itself.
        return inflateInternal(inflater, R.layout.activity_setup_sign, null, false, component);
    }

    public static ActivitySetupSignBinding bind( @NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySetupSignBinding bind( @NonNull View view, @Nullable Object component) {
        // Binds an existing view from the sign layout and casts the result to this type.
        return (ActivitySetupSignBinding)bind(component, view, R.layout.activity_setup_sign);
    }
}
