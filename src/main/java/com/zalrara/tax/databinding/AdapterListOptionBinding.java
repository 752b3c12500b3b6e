/*
 * Declares the bound views and bindable variables of the list-option row layout, and offers
 * inflate and bind factories that create it. The three view fields are fixed at construction. The
 * position, adapter and option fields are written only through abstract setters, which the
 * implementing class backs with a dirty bit and a rebind request. The getters here just return the
 * stored value.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.cost.model.CommonCodeInfo;
import com.zalrara.tax.app.adapter.CommonListAdapter;

public abstract class AdapterListOptionBinding extends ViewDataBinding {

    public final ConstraintLayout clItem;

    public final ImageView ivSelected;

    public final TextView tvCompany;

    @Bindable
    protected Integer mPosition;

    @Bindable
    protected CommonListAdapter mAdapter;

    @Bindable
    protected CommonCodeInfo mCommonListOption;

    protected AdapterListOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clItem, ImageView ivSelected, TextView tvCompany) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem = clItem;
        this.ivSelected = ivSelected;
        this.tvCompany = tvCompany;
    }

    public abstract void setPosition(@Nullable Integer Position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setAdapter(@Nullable CommonListAdapter Adapter);

    @Nullable
    public CommonListAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setCommonListOption(@Nullable CommonCodeInfo CommonListOption);

    @Nullable
    public CommonCodeInfo getCommonListOption() {
        return mCommonListOption;
    }

    /**
     * Inflates adapter_list_option with the default binding component. With attachToRoot false,
     * root only supplies layout parameters and the row is not added to it.
     */
    @NonNull
    public static AdapterListOptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterListOptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal both inflates the layout and creates the binding object that matches it.
        return ViewDataBinding.<AdapterListOptionBinding>inflateInternal(inflater, R.layout.adapter_list_option, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterListOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterListOptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is passed, so the row is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<AdapterListOptionBinding>inflateInternal(inflater, R.layout.adapter_list_option, null, false, component);
    }

    /**
     * Binds a view that was already inflated from adapter_list_option instead of inflating a new
     * one.
     */
    public static AdapterListOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterListOptionBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (AdapterListOptionBinding)bind(component, view, R.layout.adapter_list_option);
    }
}
