/*
 * Declares the typed handle for the activity_cost_detail layout. It holds twenty-four view
 * references and three bindable variables: a cost detail view model, cost detail data and adapter
 * data. Static inflate and bind methods create or attach an instance through ViewDataBinding,
 * using either a given binding component or the default one. The abstract setters are left to a
 * concrete subclass, which stores the variables and refreshes the views.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.cost.model.CostDetailInfo;
import com.zalrara.tax.app.activity.cost.viewmodel.CostDetailViewModel;
import com.zalrara.tax.utils.CommonAdapterData;

public abstract class ActivityCostDetailBinding extends ViewDataBinding {

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to track. The views arrive
     * in parameter order, so a subclass must pass them in exactly this order or fields will hold
     * the wrong views.
     */
    protected ActivityCostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnLeft
        , android.widget.Button btnRight
        , androidx.constraintlayout.widget.ConstraintLayout clTips
        , android.widget.LinearLayout includeLine
        , androidx.recyclerview.widget.RecyclerView rvFileFormat
        , androidx.recyclerview.widget.RecyclerView rvInvoiceFile
        , com.zalrara.tax.app.widget.ShadowContainer taxLayout
        , android.widget.TextView tvCompany
        , android.widget.TextView tvCompanyName
        , android.widget.TextView tvCostAmount
        , android.widget.TextView tvCostType
        , android.widget.TextView tvInvoiceFile
        , android.widget.TextView tvOrder
        , android.widget.TextView tvOrderDate
        , android.widget.TextView tvPaymentDate
        , android.widget.TextView tvProgress
        , android.widget.TextView tvState
        , android.view.View vDot
        , android.view.View vLine
        , android.view.View vLine2
        , android.view.View vLine3
        , android.view.View vLine4
        , android.view.View vLine5
        , android.view.View verticalLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.clTips = clTips;
        this.includeLine = includeLine;
        this.rvFileFormat = rvFileFormat;
        this.rvInvoiceFile = rvInvoiceFile;
        this.taxLayout = taxLayout;
        this.tvCompany = tvCompany;
        this.tvCompanyName = tvCompanyName;
        this.tvCostAmount = tvCostAmount;
        this.tvCostType = tvCostType;
        this.tvInvoiceFile = tvInvoiceFile;
        this.tvOrder = tvOrder;
        this.tvOrderDate = tvOrderDate;
        this.tvPaymentDate = tvPaymentDate;
        this.tvProgress = tvProgress;
        this.tvState = tvState;
        this.vDot = vDot;
        this.vLine = vLine;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
        this.vLine4 = vLine4;
        this.vLine5 = vLine5;
        this.verticalLine = verticalLine;
    }

    /**
     * These three setters are the only way the variables are assigned from outside; the getters
     * below return whatever the implementing subclass stored.
     */
    public abstract void setCommonAdapterData(@Nullable CommonAdapterData commonAdapterData);

    public abstract void setCostDetailInfo(@Nullable CostDetailInfo costDetailInfo);

    public abstract void setCostDetailVM(@Nullable CostDetailViewModel costDetailVM);

    /**
     * Returns the protected field directly, which is null until a view model has been set.
     */
    @Nullable
    public CostDetailViewModel getCostDetailVM() {
        return mCostDetailVM;
    }

    @Nullable
    public CostDetailInfo getCostDetailInfo() {
        return mCostDetailInfo;
    }

    @Nullable
    public CommonAdapterData getCommonAdapterData() {
        return mCommonAdapterData;
    }

    /**
     * Inflates R.layout.activity_cost_detail and, when attachToRoot is true, adds the result to
     * root. The component supplies any custom binding adapters used for this inflation.
     */
    @Deprecated
    public static ActivityCostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityCostDetailBinding>inflateInternal(inflater, R.layout.activity_cost_detail, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityCostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityCostDetailBinding>inflateInternal(inflater, R.layout.activity_cost_detail, null, false, component);
    }

    /**
     * Passes DataBindingUtil.getDefaultComponent(), which is null unless the app has installed one
     * through setDefaultComponent.
     */
    public static ActivityCostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the root view's XML layout params are not
     * resolved against a parent.
     */
    public static ActivityCostDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Binds to a view that is already inflated; the result is cast to this type, so the view
     * should come from activity_cost_detail.
     */
    @Deprecated
    public static ActivityCostDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCostDetailBinding)bind(component, view, R.layout.activity_cost_detail);
    }

    public static ActivityCostDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Bindable
    protected CostDetailViewModel mCostDetailVM;
    @Bindable
    protected CostDetailInfo mCostDetailInfo;
    @Bindable
    protected CommonAdapterData mCommonAdapterData;
    /**
     * The view references are assigned once in the constructor, so they stay fixed for the life of
     * the binding.
     */
    public final android.widget.Button btnLeft;
    public final android.widget.Button btnRight;
    public final androidx.constraintlayout.widget.ConstraintLayout clTips;
    public final android.widget.LinearLayout includeLine;
    public final androidx.recyclerview.widget.RecyclerView rvFileFormat;
    public final androidx.recyclerview.widget.RecyclerView rvInvoiceFile;
    public final com.zalrara.tax.app.widget.ShadowContainer taxLayout;
    public final android.widget.TextView tvCompany;
    public final android.widget.TextView tvCompanyName;
    public final android.widget.TextView tvCostAmount;
    public final android.widget.TextView tvCostType;
    public final android.widget.TextView tvInvoiceFile;
    public final android.widget.TextView tvOrder;
    public final android.widget.TextView tvOrderDate;
    public final android.widget.TextView tvPaymentDate;
    public final android.widget.TextView tvProgress;
    public final android.widget.TextView tvState;
    public final android.view.View vDot;
    public final android.view.View vLine;
    public final android.view.View vLine2;
    public final android.view.View vLine3;
    public final android.view.View vLine4;
    public final android.view.View vLine5;
    public final android.view.View verticalLine;
}
