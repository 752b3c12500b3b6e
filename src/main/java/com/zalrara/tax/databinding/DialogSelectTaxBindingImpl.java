/*
 * Builds the tax-rate dialog binding from an inflated root with three slots: the root and the two
 * views for the ids in sViewsWithIds. It accepts one variable, taxRateInfo, under id 94. Setting
 * it only stores the value, with no flag marked and no rebind scheduled, and executeBindings just
 * clears the flag set at construction.
 */
package com.zalrara.tax.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.net.entity.TaxRateInfo;

/**
 * taxRateInfo is kept for the dialog; no view reads it, since SelectTaxRateDialog fills the rate
 * grid with its buttons itself.
 */
public class DialogSelectTaxBindingImpl extends DialogSelectTaxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only two ids are mapped, so mapBindings is given a count of 3, which covers the root in
        // slot 0.
        sViewsWithIds.put(R.id.rate_recycler_view, 1);
        sViewsWithIds.put(R.id.choose_btn, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogSelectTaxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogSelectTaxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is chooseBtn then rateRecyclerView, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty so hasPendingBindings is true until executeBindings
                // runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 94 is left unhandled and reported by returning false, so the caller
        // can tell the variable does not belong to this binding.
        if (94 == variableId) {
            setTaxRateInfo((TaxRateInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaxRateInfo(@Nullable TaxRateInfo TaxRateInfo) {
        // Only the field changes. No flag, property notice or rebind follows, so the views stay as
        // they are.
        this.mTaxRateInfo = TaxRateInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
