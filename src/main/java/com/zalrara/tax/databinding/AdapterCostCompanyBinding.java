/*
 * Typed holder for the adapter_cost_company row. It keeps a TextView and an ImageView plus three
 * bindable inputs: position, adapter and a CommonCodeInfo option. Setters are abstract so a
 * concrete binding decides which views a change refreshes. Getters return the stored values. All
 * static inflate and bind overloads resolve to R.layout.adapter_cost_company and differ only in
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.cost.model.CommonCodeInfo;
import com.zalrara.tax.app.adapter.CommonListAdapter;

public abstract class AdapterCostCompanyBinding extends ViewDataBinding {
    @NonNull
    public final TextView balanceRadio;
    @NonNull
    public final ImageView balanceSubscript;
    /**
     * The subclass passes the two views already located in the inflated tree. The fields are final
     * and keep those views for the binding's lifetime.
     */
    protected AdapterCostCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView balanceRadio, ImageView balanceSubscript) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceRadio = balanceRadio;
        this.balanceSubscript = balanceSubscript;
    }
    /**
     * Each abstract setter is paired with a getter that returns the protected field, which is null
     * until that setter has run.
     */
    public abstract void setPosition(@Nullable Integer position);
    public Integer getPosition() {
        return mPosition;
    }
    public abstract void setAdapter(@Nullable CommonListAdapter adapter);
    public CommonListAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setCommonListOption(@Nullable CommonCodeInfo commonListOption);
    public CommonCodeInfo getCommonListOption() {
        return mCommonListOption;
    }
    @Bindable
    @Nullable
    protected java.lang.Integer mPosition;
    @Bindable
    @Nullable
    protected CommonListAdapter mAdapter;
    @Bindable
    @Nullable
    protected CommonCodeInfo mCommonListOption;
    @NonNull
    public static AdapterCostCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component as the binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterCostCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.adapter_cost_company and returns its binding. When attachToRoot is
        // false, the parent only supplies layout params.
        return (AdapterCostCompanyBinding)ViewDataBinding.<AdapterCostCompanyBinding>inflateInternal(inflater, R.layout.adapter_cost_company, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterCostCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterCostCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is created detached and without parent layout params.
        return (AdapterCostCompanyBinding)ViewDataBinding.<AdapterCostCompanyBinding>inflateInternal(inflater, R.layout.adapter_cost_company, null, false, component);
    }
    /**
     * Attaches a binding to a view tree already inflated from this layout instead of inflating a
     * new one.
     */
    public static AdapterCostCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterCostCompanyBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the existing view using R.layout.adapter_cost_company and casts the result to this
        // type.
        return (AdapterCostCompanyBinding)bind(component, view, R.layout.adapter_cost_company);
    }
}
