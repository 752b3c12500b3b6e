/*
 * Holds the rate list and the confirm button of the tax-rate dialog, plus a bindable TaxRateInfo
 * slot. The subclass finds the views, passes them in and supplies setTaxRateInfo to fill
 * mTaxRateInfo.
 */
package com.zalrara.tax.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.net.entity.TaxRateInfo;

/**
 * Base binding for R.layout.dialog_select_tax: the rate grid and the confirm button.
 */
public abstract class DialogSelectTaxBinding extends ViewDataBinding {
    @NonNull
    public final Button chooseBtn;

    @NonNull
    public final RecyclerView rateRecyclerView;

    /**
     * Written only through setTaxRateInfo in the subclass; it is protected so it can be reached
     * there.
     */
    @Bindable
    protected TaxRateInfo mTaxRateInfo;

    protected DialogSelectTaxBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button chooseBtn,
            RecyclerView rateRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseBtn = chooseBtn;
        this.rateRecyclerView = rateRecyclerView;
    }

    public abstract void setTaxRateInfo(@Nullable TaxRateInfo taxRateInfo);
}
