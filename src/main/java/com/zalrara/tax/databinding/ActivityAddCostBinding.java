/*
 * Abstract data-binding base that holds typed references to the views of activity_add_cost and
 * three bindable variables. The view fields are final and set once in the constructor, so callers
 * use them directly instead of findViewById. The three abstract setters must be supplied by a
 * concrete subclass, which the data-binding library provides for this layout.
 */
package com.zalrara.tax.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.app.activity.cost.model.CostDetailInfo;
import com.zalrara.tax.app.activity.cost.viewmodel.AddCostViewModel;
import com.zalrara.tax.utils.CommonAdapterData;

/**
 * Base binding for R.layout.activity_add_cost: the expense form with its three lists and
 * the two bottom button bars.
 */
public abstract class ActivityAddCostBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSave;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final Button btnSubmit2;

    @NonNull
    public final EditText etAmount;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llBottom2;

    @NonNull
    public final RecyclerView rvCostType;

    @NonNull
    public final RecyclerView rvFileFormat;

    @NonNull
    public final RecyclerView rvInvoice;

    @NonNull
    public final View vCompanyBg;

    @NonNull
    public final View vExpenditureBg;

    /**
     * Protected and reached from outside only through the setters below; the layout refers to
     * these as addCostViewModel, commonAdapterData and costDetailInfo.
     */
    @Bindable
    protected AddCostViewModel mAddCostViewModel;

    @Bindable
    protected CommonAdapterData mCommonAdapterData;

    @Bindable
    protected CostDetailInfo mCostDetailInfo;

    /**
     * _bindingComponent and _localFieldCount go unchanged to ViewDataBinding; the rest are the
     * layout's views, in the same order as the fields.
     */
    protected ActivityAddCostBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSave,
            Button btnSubmit,
            Button btnSubmit2,
            EditText etAmount,
            LinearLayout llBottom,
            LinearLayout llBottom2,
            RecyclerView rvCostType,
            RecyclerView rvFileFormat,
            RecyclerView rvInvoice,
            View vCompanyBg,
            View vExpenditureBg) {
        // The super call comes first, as Java requires; after it each final view field is assigned
        // exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.btnSubmit = btnSubmit;
        this.btnSubmit2 = btnSubmit2;
        this.etAmount = etAmount;
        this.llBottom = llBottom;
        this.llBottom2 = llBottom2;
        this.rvCostType = rvCostType;
        this.rvFileFormat = rvFileFormat;
        this.rvInvoice = rvInvoice;
        this.vCompanyBg = vCompanyBg;
        this.vExpenditureBg = vExpenditureBg;
    }

    public abstract void setAddCostViewModel(@Nullable AddCostViewModel addCostViewModel);

    public abstract void setCommonAdapterData(@Nullable CommonAdapterData commonAdapterData);

    public abstract void setCostDetailInfo(@Nullable CostDetailInfo costDetailInfo);
}
