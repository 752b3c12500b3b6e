/*
 * Typed holder for the adapter_cost row. It keeps seven views (apply, money, tax, time and type
 * text views, the item LinearLayout and a status View) and four bindable inputs: a
 * CommonAdapterData helper, the position, one CostData.RecordsInfo record and the list adapter.
 * Setters are abstract, and the concrete binding decides which views refresh. Getters return the
 * protected fields as last set. All static inflate and bind overloads target R.layout.adapter_cost
 * and differ only in parent, attach flag and component.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.cost.model.CostData;
import com.zalrara.tax.app.adapter.CommonListAdapter;
import com.zalrara.tax.utils.CommonAdapterData;

public abstract class AdapterCostBinding extends ViewDataBinding {
    @NonNull
    public final TextView applyTv;
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final TextView moneyTv;
    @NonNull
    public final View statusView;
    @NonNull
    public final TextView taxTv;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final TextView typeTv;
    /**
     * The subclass passes views already located in the inflated tree, in this parameter order.
     * Swapping two arguments of the same type would silently swap which view each field refers to.
     */
    protected AdapterCostBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView applyTv, LinearLayout llItem, TextView moneyTv, View statusView, TextView taxTv, TextView timeTv, TextView typeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyTv = applyTv;
        this.llItem = llItem;
        this.moneyTv = moneyTv;
        this.statusView = statusView;
        this.taxTv = taxTv;
        this.timeTv = timeTv;
        this.typeTv = typeTv;
    }
    /**
     * The concrete binding asks this helper for the status dot drawable and status text of the
     * current record.
     */
    public abstract void setCommonAdapterData(@Nullable CommonAdapterData commonAdapterData);
    public CommonAdapterData getCommonAdapterData() {
        return mCommonAdapterData;
    }
    public abstract void setPosition(@Nullable Integer position);
    public Integer getPosition() {
        return mPosition;
    }
    /**
     * One cost record. The concrete binding reads its company name, money, type, time and status
     * fields.
     */
    public abstract void setCostData(@Nullable CostData.RecordsInfo costData);
    public CostData.RecordsInfo getCostData() {
        return mCostData;
    }
    public abstract void setAdapter(@Nullable CommonListAdapter adapter);
    public CommonListAdapter getAdapter() {
        return mAdapter;
    }
    @Bindable
    @Nullable
    protected CommonAdapterData mCommonAdapterData;
    @Bindable
    @Nullable
    protected java.lang.Integer mPosition;
    @Bindable
    @Nullable
    protected CostData.RecordsInfo mCostData;
    @Bindable
    @Nullable
    protected CommonListAdapter mAdapter;
    @NonNull
    public static AdapterCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component as the binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.adapter_cost and returns its binding. When attachToRoot is false, the
        // parent only supplies layout params.
        return (AdapterCostBinding)ViewDataBinding.<AdapterCostBinding>inflateInternal(inflater, R.layout.adapter_cost, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterCostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is created detached and without parent layout params.
        return (AdapterCostBinding)ViewDataBinding.<AdapterCostBinding>inflateInternal(inflater, R.layout.adapter_cost, null, false, component);
    }
    /**
     * Attaches a binding to a view tree already inflated from this layout.
     */
    public static AdapterCostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterCostBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the existing view using R.layout.adapter_cost and casts the result to this type.
        return (AdapterCostBinding)bind(component, view, R.layout.adapter_cost);
    }
}
