/*
 * Typed holder for the adapter_company_option row. It keeps three views (the clickable
 * ConstraintLayout, a selection ImageView and the company TextView) and three bindable inputs:
 * position, adapter and a CommonCodeInfo option. Setters are abstract, so the concrete subclass
 * decides how a change marks views for update. Getters return the protected fields as last set.
 * All static inflate and bind overloads resolve to the same layout resource and differ only in
 * parent, attach flag and binding component.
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

public abstract class AdapterCompanyOptionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clItem;
    @NonNull
    public final ImageView ivSelected;
    @NonNull
    public final TextView tvCompany;
    /**
     * The subclass passes views it has already located in the inflated tree, in this parameter
     * order. The fields are final and keep those views for the binding's lifetime.
     */
    protected AdapterCompanyOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clItem, ImageView ivSelected, TextView tvCompany) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem = clItem;
        this.ivSelected = ivSelected;
        this.tvCompany = tvCompany;
    }
    public abstract void setPosition(@Nullable Integer position);
    /**
     * Returns the stored field, which is null until the subclass setter has run.
     */
    public Integer getPosition() {
        return mPosition;
    }
    public abstract void setAdapter(@Nullable CommonListAdapter adapter);
    public CommonListAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setCompanyListOption(@Nullable CommonCodeInfo companyListOption);
    public CommonCodeInfo getCompanyListOption() {
        return mCompanyListOption;
    }
    @Bindable
    @Nullable
    protected java.lang.Integer mPosition;
    @Bindable
    @Nullable
    protected CommonListAdapter mAdapter;
    @Bindable
    @Nullable
    protected CommonCodeInfo mCompanyListOption;
    @NonNull
    public static AdapterCompanyOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component as the binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterCompanyOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.adapter_company_option and returns the binding tied to
        // it. When attachToRoot is false, the parent only supplies layout params.
        return (AdapterCompanyOptionBinding)ViewDataBinding.<AdapterCompanyOptionBinding>inflateInternal(inflater, R.layout.adapter_company_option, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterCompanyOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterCompanyOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is created detached and without parent layout params.
        return (AdapterCompanyOptionBinding)ViewDataBinding.<AdapterCompanyOptionBinding>inflateInternal(inflater, R.layout.adapter_company_option, null, false, component);
    }
    /**
     * For a view tree already inflated from this layout, attaching a binding instead of inflating
     * a new one.
     */
    public static AdapterCompanyOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterCompanyOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the existing view using the layout id R.layout.adapter_company_option and casts
        // the result to this type.
        return (AdapterCompanyOptionBinding)bind(component, view, R.layout.adapter_company_option);
    }
}
