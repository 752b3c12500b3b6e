/*
 * Fills one cost-record row and routes clicks on its item layout to a list adapter. Four setters
 * store commonAdapterData, position, costData or adapter, set a dirty bit and request a rebind.
 * executeBindings snapshots and clears the bits and updates only the view groups whose inputs
 * changed. Plain record fields go straight into four text views. The status dot and status text
 * come from commonAdapterData converting the record's feeStatus and feeStatusStr, so those two
 * views depend on both inputs. Clicks reach _internalCallbackOnClick, which uses the values
 * current at click time.
 */
package com.zalrara.tax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;

public class AdapterCostBindingImpl extends AdapterCostBinding implements com.zalrara.tax.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // money_tv and tax_tv carry ids but no binding expressions, so mapBindings finds them by
        // id and places them in slots 8 and 9.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.money_tv, 8);
        sViewsWithIds.put(R.id.tax_tv, 9);
    }
    @NonNull
    private final com.zalrara.tax.app.widget.ShadowContainer mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * A single listener with source id 1, built once and reused on every full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public AdapterCostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 through 7 hold views with expressions, and 8 and 9 hold the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterCostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: llItem is 1, timeTv 2, statusView 3, typeTv 4,
        // applyTv 5, moneyTv 8 and taxTv 9.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.applyTv.setTag(null);
        this.llItem.setTag(null);
        this.mboundView0 = (com.zalrara.tax.app.widget.ShadowContainer) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 6 and 7 are text views with no id; executeBindings writes feeMoney into the first
        // and feeTypeStr into the second.
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.statusView.setTag(null);
        this.timeTv.setTag(null);
        this.typeTv.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the first binding pass attaches a non-null listener.
        mCallback31 = new com.zalrara.tax.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and lies in masks 0x15, 0x14 and 0x10, so a full
                // pass fills every bound view and attaches the listener.
                mDirtyFlags = 0x10L;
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
        // Ids 9, 66, 21 and 1 route to the four setters. An unknown id returns false without
        // casting.
        if (9 == variableId) {
            setCommonAdapterData((com.zalrara.tax.utils.CommonAdapterData) variable);
        }
        else if (66 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (21 == variableId) {
            setCostData((com.zalrara.tax.app.activity.cost.model.CostData.RecordsInfo) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.zalrara.tax.app.adapter.CommonListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonAdapterData(@Nullable com.zalrara.tax.utils.CommonAdapterData CommonAdapterData) {
        this.mCommonAdapterData = CommonAdapterData;
        synchronized(this) {
            // Bit 0x1 lies only in mask 0x15, so a new helper refreshes just the status dot and
            // the status text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 is in no mask, so a position change updates no view and only affects later
            // clicks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setCostData(@Nullable com.zalrara.tax.app.activity.cost.model.CostData.RecordsInfo CostData) {
        this.mCostData = CostData;
        synchronized(this) {
            // Bit 0x4 lies in both 0x14 and 0x15, so a new record refreshes the plain text views
            // and the status views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.zalrara.tax.app.adapter.CommonListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 is in no mask either; the new adapter is picked up on the next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrara.tax.utils.CommonAdapterData commonAdapterData = mCommonAdapterData;
        java.lang.Integer position = mPosition;
        com.zalrara.tax.app.activity.cost.model.CostData.RecordsInfo costData = mCostData;
        com.zalrara.tax.app.adapter.CommonListAdapter adapter = mAdapter;
        java.lang.String costDataFeeMoney = null;
        java.lang.String costDataFeeTypeStr = null;
        java.lang.String costDataCompanyName = null;
        java.lang.String costDataSubTime = null;
        int costDataFeeStatus = 0;
        java.lang.String costDataFeeStatusStr = null;
        android.graphics.drawable.Drawable commonAdapterDataCostStateDotCostDataFeeStatus1 = null;
        java.lang.String commonAdapterDataGetCostStateTextCostDataFeeStatusStr1 = null;

        // 0x15 is helper 0x1, record 0x4 or full 0x10. For example, a costData change gives 0x4,
        // which matches both this mask and 0x14.
        if ((dirtyFlags & 0x15L) != 0) {


            // 0x14 is record or full refresh, so a helper-only change skips re-reading these four
            // fields.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (costData != null) {
                        // read costData.feeMoney
                        costDataFeeMoney = costData.getFeeMoney();
                        // read costData.feeTypeStr
                        costDataFeeTypeStr = costData.getFeeTypeStr();
                        // read costData.companyName
                        costDataCompanyName = costData.getCompanyName();
                        // read costData.subTime
                        costDataSubTime = costData.getSubTime();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    // With a null costData, the status stays 0 and the status string null, and
                    // both are still handed to the helper below.
                    if (costData != null) {
                        // read costData.feeStatus
                        costDataFeeStatus = costData.getFeeStatus();
                        // read costData.feeStatusStr
                        costDataFeeStatusStr = costData.getFeeStatusStr();
                    }
                // With a null helper, the dot and text stay null, so statusView's background is
                // set to null and typeTv gets null text.
                if (commonAdapterData != null) {
                    // read commonAdapterData.getCostStateDot(costData.feeStatus)
                    commonAdapterDataCostStateDotCostDataFeeStatus1 = commonAdapterData.getCostStateDot(costDataFeeStatus);
                    // read commonAdapterData.getCostStateText(costData.feeStatusStr)
                    commonAdapterDataGetCostStateTextCostDataFeeStatusStr1 = commonAdapterData.getCostStateText(costDataFeeStatusStr);
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusView, commonAdapterDataCostStateDotCostDataFeeStatus1);
            // typeTv shows the helper's status text, while the record's feeTypeStr goes to the
            // id-less view in slot 7.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTv, commonAdapterDataGetCostStateTextCostDataFeeStatusStr1);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The company name goes to applyTv and the submit time to timeTv, while money and type
            // fill the id-less views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyTv, costDataCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, costDataFeeMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, costDataFeeTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, costDataSubTime);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the full-refresh bit attaches the listener, since mCallback31 never changes
            // after construction.
            this.llItem.setOnClickListener(mCallback31);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer position = mPosition;
        // adapter
        com.zalrara.tax.app.adapter.CommonListAdapter adapter = mAdapter;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // costData
        com.zalrara.tax.app.activity.cost.model.CostData.RecordsInfo costData = mCostData;



        // A click is ignored while no adapter is set. Otherwise position and record are passed
        // even if null, along with the clicked view.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {




            adapter.onItemClick(callbackArg_0, position, costData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CommonAdapterData
        flag 1 (0x2L): position
        flag 2 (0x4L): costData
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
