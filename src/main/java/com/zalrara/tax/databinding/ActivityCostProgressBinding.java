/*
 * Declares the cost-progress layout's single RecyclerView and two bindable variables, a
 * CostProgressViewModel and a CostDetailInfo, for the cost-progress screen. The static inflate and
 * bind methods create an instance through ViewDataBinding from activity_cost_progress. The
 * subclass returned there implements both setters, while the getters here return the stored
 * fields.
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
import com.zalrara.tax.app.activity.cost.model.CostDetailInfo;
import com.zalrara.tax.app.activity.cost.viewmodel.CostProgressViewModel;

public abstract class ActivityCostProgressBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvProgress;

    /**
     * Like mCostDetailInfo, this is set only through the subclass setter and may be null until it
     * is called.
     */
    @Bindable
    protected CostProgressViewModel mCostProgressVM;

    @Bindable
    protected CostDetailInfo mCostDetailInfo;

    /**
     * rvProgress is the only view that the layout exposes through this binding.
     */
    protected ActivityCostProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvProgress = rvProgress;
    }

    public abstract void setCostProgressVM(@Nullable CostProgressViewModel costProgressVM);

    @Nullable
    public CostProgressViewModel getCostProgressVM() {
        return mCostProgressVM;
    }

    public abstract void setCostDetailInfo(@Nullable CostDetailInfo costDetailInfo);

    @Nullable
    public CostDetailInfo getCostDetailInfo() {
        return mCostDetailInfo;
    }

    @NonNull
    public static ActivityCostProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCostProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_cost_progress, attaching it to root only when attachToRoot is true.
        return ViewDataBinding.<ActivityCostProgressBinding>inflateInternal(inflater, R.layout.activity_cost_progress, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCostProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCostProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller has to attach the returned root view.
        return ViewDataBinding.<ActivityCostProgressBinding>inflateInternal(inflater, R.layout.activity_cost_progress, null, false, component);
    }
    @NonNull
    public static ActivityCostProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCostProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_cost_progress and casts the result to this
        // type.
        return (ActivityCostProgressBinding)bind(component, view, R.layout.activity_cost_progress);
    }
}
