/*
 * Declares the views of the activity_cost_list layout and one bindable CostListViewModel variable
 * for the cost-list screen. The static inflate and bind methods create an instance through
 * ViewDataBinding from that layout id, and the subclass returned there implements
 * setCostListViewModel. Views are passed in once through the constructor and held in final public
 * fields, so callers reach them directly from the binding. includeCostMenu is a nested binding for
 * the included menu layout, not a plain view.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.cost.viewmodel.CostListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCostListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clNoCost;

    /**
     * Holds the binding of the included menu layout, so its own views and variables are reached
     * through this object.
     */
    @NonNull
    public final MenuCostOptionBinding includeCostMenu;

    @NonNull
    public final ImageView ivCostOption;

    @NonNull
    public final LinearLayout llCompany;

    @NonNull
    public final LinearLayout llCompanyOption;

    @NonNull
    public final LinearLayout llCostState;

    @NonNull
    public final LinearLayout llCostStateOption;

    @NonNull
    public final LinearLayout llCostTips;

    @NonNull
    public final LinearLayout llNoCost;

    @NonNull
    public final LinearLayout llOrderTime;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvCompany;

    @NonNull
    public final RecyclerView rvCost;

    @NonNull
    public final RecyclerView rvCostState;

    @NonNull
    public final TextView tvAddCost;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvCostState;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vHeadLine;

    @NonNull
    public final View vTransparentBg;

    /**
     * Written by the subclass's setter, which is where a rebind is also requested;
     * getCostListViewModel only reads it back.
     */
    @Bindable
    protected CostListViewModel mCostListViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; every view
     * argument is stored unchanged in the matching field.
     */
    protected ActivityCostListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clNoCost, MenuCostOptionBinding includeCostMenu, ImageView ivCostOption,
        LinearLayout llCompany, LinearLayout llCompanyOption, LinearLayout llCostState,
        LinearLayout llCostStateOption, LinearLayout llCostTips, LinearLayout llNoCost,
        LinearLayout llOrderTime, SmartRefreshLayout refreshLayout, RecyclerView rvCompany,
        RecyclerView rvCost, RecyclerView rvCostState, TextView tvAddCost, TextView tvCompany,
        TextView tvContent, TextView tvCostState, TextView tvOrderTime, TextView tvTitle,
        View vHeadLine, View vTransparentBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clNoCost = clNoCost;
        this.includeCostMenu = includeCostMenu;
        this.ivCostOption = ivCostOption;
        this.llCompany = llCompany;
        this.llCompanyOption = llCompanyOption;
        this.llCostState = llCostState;
        this.llCostStateOption = llCostStateOption;
        this.llCostTips = llCostTips;
        this.llNoCost = llNoCost;
        this.llOrderTime = llOrderTime;
        this.refreshLayout = refreshLayout;
        this.rvCompany = rvCompany;
        this.rvCost = rvCost;
        this.rvCostState = rvCostState;
        this.tvAddCost = tvAddCost;
        this.tvCompany = tvCompany;
        this.tvContent = tvContent;
        this.tvCostState = tvCostState;
        this.tvOrderTime = tvOrderTime;
        this.tvTitle = tvTitle;
        this.vHeadLine = vHeadLine;
        this.vTransparentBg = vTransparentBg;
    }

    /**
     * Implemented in the concrete subclass, which stores the view model and schedules the views to
     * update.
     */
    public abstract void setCostListViewModel(@Nullable CostListViewModel costListViewModel);

    @Nullable
    public CostListViewModel getCostListViewModel() {
        return mCostListViewModel;
    }

    @NonNull
    public static ActivityCostListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCostListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_cost_list into root when attachToRoot is true; root may be null, in
        // which case nothing is attached.
        return ViewDataBinding.<ActivityCostListBinding>inflateInternal(inflater, R.layout.activity_cost_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCostListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCostListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller has to add the returned root
        // view somewhere.
        return ViewDataBinding.<ActivityCostListBinding>inflateInternal(inflater, R.layout.activity_cost_list, null, false, component);
    }
    @NonNull
    public static ActivityCostListBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_cost_list instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCostListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to create for view, and the
        // result is cast to this type.
        return (ActivityCostListBinding)bind(component, view, R.layout.activity_cost_list);
    }
}
