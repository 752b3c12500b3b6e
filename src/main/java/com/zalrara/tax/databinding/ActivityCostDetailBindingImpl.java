/*
 * Binds the cost-detail screen's views to three variables: a CostDetailViewModel, a CostDetailInfo
 * and a CommonAdapterData. Setters and LiveData change callbacks only set bits in mDirtyFlags
 * under the object lock and then request a rebind. executeBindings later takes and clears those
 * bits, recomputes only the values whose inputs changed, and writes them into the views. Four
 * LiveData fields of the view model (payDays, fileState, isShowFile, isShowImg) are observed
 * through local slots 0 to 3, so their changes come back through onFieldChange as bits 0x1 to 0x8.
 * Bit 0x80 is part of every mask, so setting it makes every block run.
 */
package com.zalrara.tax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrara.tax.R;

public class ActivityCostDetailBindingImpl extends ActivityCostDetailBinding {

    /**
     * No included layouts are registered, so mapBindings has no nested bindings to create for this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that are found by ID their fixed slots 17 to 25 in the 26-entry bindings
        // array; executeBindings never writes to any of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vLine, 17);
        sViewsWithIds.put(R.id.verticalLine, 18);
        sViewsWithIds.put(R.id.tax_layout, 19);
        sViewsWithIds.put(R.id.tvOrder, 20);
        sViewsWithIds.put(R.id.tvCompany, 21);
        sViewsWithIds.put(R.id.vLine2, 22);
        sViewsWithIds.put(R.id.vLine3, 23);
        sViewsWithIds.put(R.id.vLine4, 24);
        sViewsWithIds.put(R.id.vLine5, 25);
    }
    /**
     * Root layout from slot 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Layout from slot 14, whose visibility follows the same feeStatus test as clTips.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;

    public ActivityCostDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree under root and fills a 26-element array, so every
        // slot index used below must stay below 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityCostDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots that updateLiveDataRegistration and onFieldChange
        // use (0 to 3), and the array entries must follow the parameter order of the base class
        // constructor.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.zalrara.tax.app.widget.ShadowContainer) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[18]
            );
        // Each bound view's tag is cleared once the view has been mapped to its slot.
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        this.clTips.setTag(null);
        this.includeLine.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.rvFileFormat.setTag(null);
        this.rvInvoiceFile.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvCostAmount.setTag(null);
        this.tvCostType.setTag(null);
        this.tvInvoiceFile.setTag(null);
        this.tvOrderDate.setTag(null);
        this.tvPaymentDate.setTag(null);
        this.tvProgress.setTag(null);
        this.tvState.setTag(null);
        this.vDot.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so every bound view is filled from the initial, possibly
        // null, variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x80 is in every block mask and a full
                // pass already covers any bits that were pending.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including bits set by LiveData changes that have
            // not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR ids of the three variables; any other id leaves the binding
        // unchanged and returns false so the caller knows the variable does not belong to this
        // layout.
        if (23 == variableId) {
            setCostDetailVM((com.zalrara.tax.app.activity.cost.viewmodel.CostDetailViewModel) variable);
        }
        else if (22 == variableId) {
            setCostDetailInfo((com.zalrara.tax.app.activity.cost.model.CostDetailInfo) variable);
        }
        else if (9 == variableId) {
            setCommonAdapterData((com.zalrara.tax.utils.CommonAdapterData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCostDetailVM(@Nullable com.zalrara.tax.app.activity.cost.viewmodel.CostDetailViewModel CostDetailVM) {
        // The field is stored before the bit is set so that the rebind reads the new view model;
        // bit 0x10 reaches every block whose mask includes the view model.
        this.mCostDetailVM = CostDetailVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setCostDetailInfo(@Nullable com.zalrara.tax.app.activity.cost.model.CostDetailInfo CostDetailInfo) {
        // Bit 0x20 makes the 0xa0, 0xb0 and 0xe0 blocks run, because every value read from
        // CostDetailInfo lies in one of them.
        this.mCostDetailInfo = CostDetailInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setCommonAdapterData(@Nullable com.zalrara.tax.utils.CommonAdapterData CommonAdapterData) {
        // Bit 0x40 appears only in the 0xe0 mask, which recomputes the status dot and the
        // feeStatus visibility.
        this.mCommonAdapterData = CommonAdapterData;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, so case n must
        // match the LiveData registered under slot n in executeBindings; a true result lets the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCostDetailVMPayDays((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCostDetailVMFileState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCostDetailVMIsShowFile((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCostDetailVMIsShowImg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCostDetailVMPayDays(androidx.lifecycle.MutableLiveData<java.lang.String> CostDetailVMPayDays, int fieldId) {
        // Only BR._all marks the payDays bit; any other field id is ignored and returns false.
        if (fieldId == com.zalrara.tax.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCostDetailVMFileState(androidx.lifecycle.MutableLiveData<java.lang.String> CostDetailVMFileState, int fieldId) {
        if (fieldId == com.zalrara.tax.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCostDetailVMIsShowFile(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CostDetailVMIsShowFile, int fieldId) {
        if (fieldId == com.zalrara.tax.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCostDetailVMIsShowImg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CostDetailVMIsShowImg, int fieldId) {
        if (fieldId == com.zalrara.tax.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives while the
        // views are being written sets fresh bits and gets a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String costDetailVMPayDaysGetValue = null;
        java.lang.String costDetailVMFileStateGetValue = null;
        com.zalrara.tax.app.activity.cost.viewmodel.CostDetailViewModel costDetailVM = mCostDetailVM;
        androidx.lifecycle.MutableLiveData<java.lang.String> costDetailVMPayDays = null;
        java.lang.String costAmountAddRmbSymbol = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> costDetailVMFileState = null;
        java.lang.String companyName = null;
        java.lang.String feeTypeStr = null;
        java.lang.String feeStatusStr = null;
        com.zalrara.tax.app.activity.cost.model.CostDetailInfo costDetailInfo = mCostDetailInfo;
        java.lang.String feeMoney = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> costDetailVMIsShowFile = null;
        boolean costDetailVMIsShowFileGetValue = false;
        java.lang.String spendTime = null;
        int costDetailInfoFeeStatus = 0;
        com.zalrara.tax.utils.CommonAdapterData commonAdapterData = mCommonAdapterData;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> costDetailVMIsShowImg = null;
        boolean costDetailVMIsShowImgGetValue = false;
        android.view.View.OnClickListener costDetailVMOnViewClick = null;
        int costDetailInfoFeeStatusIsPositionCostPaid = 0;
        int costDetailVMIsShowFileViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable commonAdapterDataCostStateDot = null;
        int costDetailVMIsShowImgViewVISIBLEViewGONE = 0;
        int clTipsViewGONE = 0;

        // 0x91 is payDays (0x1), the view model (0x10) or a full pass (0x80); for example, a new
        // payDays value gives dirtyFlags 0x1, 0x1 & 0x91 is nonzero, and only this block and the
        // tvOrderDate write run.
        if ((dirtyFlags & 0x91L) != 0) {


                if (costDetailVM != null) {
                    // read costDetailVM.payDays
                    costDetailVMPayDays = costDetailVM.payDays;
                }
                // This runs even when the LiveData is null, so the slot's observer moves to the
                // current view model's field, or is dropped when there is none.
                updateLiveDataRegistration(0, costDetailVMPayDays);


                if (costDetailVMPayDays != null) {
                    // read costDetailVM.payDays.getValue()
                    costDetailVMPayDaysGetValue = costDetailVMPayDays.getValue();
                }
        }
        if ((dirtyFlags & 0x92L) != 0) {


                if (costDetailVM != null) {
                    // read costDetailVM.fileState
                    costDetailVMFileState = costDetailVM.fileState;
                }
                updateLiveDataRegistration(1, costDetailVMFileState);


                if (costDetailVMFileState != null) {
                    // read costDetailVM.fileState.getValue()
                    costDetailVMFileStateGetValue = costDetailVMFileState.getValue();
                }
        }
        if ((dirtyFlags & 0x94L) != 0) {


                if (costDetailVM != null) {
                    // read costDetailVM.isShowFile
                    costDetailVMIsShowFile = costDetailVM.isShowFile;
                }
                updateLiveDataRegistration(2, costDetailVMIsShowFile);


                if (costDetailVMIsShowFile != null) {
                    // read costDetailVM.isShowFile.getValue()
                    costDetailVMIsShowFileGetValue = androidx.databinding.ViewDataBinding.safeUnbox(costDetailVMIsShowFile.getValue());
                }
            if((dirtyFlags & 0x94L) != 0) {
                if(costDetailVMIsShowFileGetValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read costDetailVM.isShowFile.getValue() ? View.VISIBLE : View.GONE
                costDetailVMIsShowFileViewVISIBLEViewGONE = ((costDetailVMIsShowFileGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when CostDetailInfo changes or on a full pass; a null info leaves all four texts
        // null.
        if ((dirtyFlags & 0xa0L) != 0) {



                if (costDetailInfo != null) {
                    // read costDetailInfo.companyName
                    companyName = costDetailInfo.getCompanyName();
                    // read costDetailInfo.feeTypeStr
                    feeTypeStr = costDetailInfo.getFeeTypeStr();
                    // read costDetailInfo.spendTime
                    spendTime = costDetailInfo.getSpendTime();
                    // read costDetailInfo.feeStatusStr
                    feeStatusStr = costDetailInfo.getFeeStatusStr();
                }
        }
        // Bit 0x10 or 0x80 only, because the listener depends on nothing but the view model.
        if ((dirtyFlags & 0x90L) != 0) {

                if (costDetailVM != null) {
                    // read costDetailVM.onViewClick
                    costDetailVMOnViewClick = costDetailVM.onViewClick;
                }
        }
        if ((dirtyFlags & 0x98L) != 0) {


                if (costDetailVM != null) {
                    // read costDetailVM.isShowImg
                    costDetailVMIsShowImg = costDetailVM.isShowImg;
                }
                updateLiveDataRegistration(3, costDetailVMIsShowImg);


                if (costDetailVMIsShowImg != null) {
                    // read costDetailVM.isShowImg.getValue()
                    costDetailVMIsShowImgGetValue = androidx.databinding.ViewDataBinding.safeUnbox(costDetailVMIsShowImg.getValue());
                }
            if((dirtyFlags & 0x98L) != 0) {
                if(costDetailVMIsShowImgGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read costDetailVM.isShowImg.getValue() ? View.VISIBLE : View.GONE
                costDetailVMIsShowImgViewVISIBLEViewGONE = ((costDetailVMIsShowImgGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xe0 adds the CommonAdapterData bit because feeStatus also feeds getCostStateDot; with
        // feeStatus 1040 clTipsViewGONE is VISIBLE, while a null info leaves feeStatus 0, which
        // gives GONE.
        if ((dirtyFlags & 0xe0L) != 0) {



                if (costDetailInfo != null) {
                    // read costDetailInfo.feeStatus
                    costDetailInfoFeeStatus = costDetailInfo.getFeeStatus();
                }


                // read costDetailInfo.feeStatus == 1040
                costDetailInfoFeeStatusIsPositionCostPaid = ((costDetailInfoFeeStatus) == (1040)) ? 1 : 0;
            if((dirtyFlags & 0xe0L) != 0) {
                if(costDetailInfoFeeStatusIsPositionCostPaid != 0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read costDetailInfo.feeStatus == 1040 ? View.VISIBLE : View.GONE
                clTipsViewGONE = ((costDetailInfoFeeStatusIsPositionCostPaid != 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xb0 covers both inputs of the amount text: feeMoney from the info and addRmbSymbol from
        // the view model; a null info passes a null feeMoney into addRmbSymbol, and a null view
        // model leaves the text null.
        if ((dirtyFlags & 0xb0L) != 0) {



                if (costDetailInfo != null) {
                    // read costDetailInfo.feeMoney
                    feeMoney = costDetailInfo.getFeeMoney();
                }


                if (costDetailVM != null) {
                    // read costDetailVM.addRmbSymbol(costDetailInfo.feeMoney)
                    costAmountAddRmbSymbol = costDetailVM.addRmbSymbol(feeMoney);
                }
        }
        if ((dirtyFlags & 0x94L) != 0) {

            this.rvFileFormat.setVisibility(costDetailVMIsShowFileViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            this.rvInvoiceFile.setVisibility(costDetailVMIsShowImgViewVISIBLEViewGONE);
        }
        // One click listener from the view model serves btnLeft, btnRight and tvProgress, so it
        // has to tell the views apart itself.
        if ((dirtyFlags & 0x90L) != 0) {

            this.btnLeft.setOnClickListener(costDetailVMOnViewClick);
            this.btnRight.setOnClickListener(costDetailVMOnViewClick);
            this.tvProgress.setOnClickListener(costDetailVMOnViewClick);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                // Uses the feeStatus computed in the 0xe0 block above, which is 0 when
                // CostDetailInfo is null; a null CommonAdapterData leaves the background null.
                if (commonAdapterData != null) {
                    // read commonAdapterData.getCostStateDot(costDetailInfo.feeStatus)
                    commonAdapterDataCostStateDot = commonAdapterData.getCostStateDot(costDetailInfoFeeStatus);
                }
        }
        // clTips and mboundView14 are written only on an info change or a full pass; the value is
        // always ready here because 0xa0 is a subset of the 0xe0 mask that computes it.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.clTips.setVisibility(clTipsViewGONE);
            this.mboundView14.setVisibility(clTipsViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, companyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCostType, feeTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentDate, spendTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, feeStatusStr);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCostAmount, costAmountAddRmbSymbol);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceFile, costDetailVMFileStateGetValue);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDate, costDetailVMPayDaysGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Applied through the binding adapter so the drawable from getCostStateDot becomes
            // vDot's background, or clears it when null.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vDot, commonAdapterDataCostStateDot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): costDetailVM.payDays
        flag 1 (0x2L): costDetailVM.fileState
        flag 2 (0x4L): costDetailVM.isShowFile
        flag 3 (0x8L): costDetailVM.isShowImg
        flag 4 (0x10L): costDetailVM
        flag 5 (0x20L): costDetailInfo
        flag 6 (0x40L): commonAdapterData
        flag 7 (0x80L): null
        flag 8 (0x100L): costDetailVM.isShowImg.getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): costDetailVM.isShowImg.getValue() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): costDetailInfo.feeStatus == 1040 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): costDetailInfo.feeStatus == 1040 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): costDetailVM.isShowFile.getValue() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): costDetailVM.isShowFile.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
