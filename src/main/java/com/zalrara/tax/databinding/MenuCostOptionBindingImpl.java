/*
 * Concrete binding for the cost-filter menu. It watches four LiveData fields of CostListViewModel
 * (show flag, start date, end date, pay day) plus the model reference itself. On each rebind it
 * pushes their values into the menu's visibility, its click listeners and its texts. Changes
 * arrive through setCostListViewModel (bit 0x10) or through onFieldChange (bits 0x1 to 0x8); each
 * ORs a bit into mDirtyFlags under the object lock. executeBindings copies and clears the flags,
 * re-reads only the sources whose bits are set, moves the LiveData observers to the current
 * objects, and then writes each view whose mask matched.
 */
package com.zalrara.tax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.cost.viewmodel.CostListViewModel;

public class MenuCostOptionBindingImpl extends MenuCostOptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDateTitle, 9);
        sViewsWithIds.put(R.id.tvCompanyTitle, 10);
        sViewsWithIds.put(R.id.rvCompany, 11);
        sViewsWithIds.put(R.id.tvCostTypeTitle, 12);
        sViewsWithIds.put(R.id.rvCostType, 13);
        sViewsWithIds.put(R.id.tvCostStateTitle, 14);
        sViewsWithIds.put(R.id.rvCostState, 15);
        sViewsWithIds.put(R.id.tvSubmitDateTitle, 16);
        sViewsWithIds.put(R.id.ivCalendar, 17);
        sViewsWithIds.put(R.id.vDataLine, 18);
    }
    // views
    @Nullable
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.widget.TextView mboundView6;

    public MenuCostOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the total number of slots, one more than the highest index used, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MenuCostOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of watched LiveData fields, matching local field ids 0 to 3 in
        // onFieldChange. The remaining arguments are picked by slot: for example, slot 17 is the
        // calendar icon and slot 0, the root, is llCostOption.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[1]
            );
        this.llCostOption.setTag(null);
        this.llDataEnd.setTag(null);
        this.llDataStart.setTag(null);
        // The TextViews in slots 4 and 6 have no public field in the base class. They are kept
        // here because the start and end dates are written into them.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.selectClearBtn.setTag(null);
        this.selectConfirmBtn.setTag(null);
        this.tvDate.setTag(null);
        this.vDateBg.setTag(null);
        setRootTag(root);
        // The first full bind is scheduled here, so visibility, listeners and texts reflect the
        // model, or the lack of one, before any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. It falls inside every group mask in
                // executeBindings (0x30, 0x31, 0x32, 0x34, 0x38), so every value is re-read.
                mDirtyFlags = 0x20L;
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
        // Only variable id 24 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (24 == variableId) {
            setCostListViewModel((CostListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCostListViewModel(@Nullable CostListViewModel CostListViewModel) {
        // A new model sets bit 0x10, which lies in every group mask. All four LiveData sources are
        // therefore fetched again from the new model, and their observers are moved over.
        this.mCostListViewModel = CostListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the show flag, 1 the
        // start date, 2 the end date and 3 the pay day. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCostListViewModelIsShowCostOption((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCostListViewModelStartSubDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCostListViewModelEndSubDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCostListViewModelPayDay((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCostListViewModelIsShowCostOption(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CostListViewModelIsShowCostOption, int fieldId) {
        // Only a whole-value notification (BR._all) marks the field dirty. Returning true makes
        // the base class request a rebind.
        if (fieldId == com.zalrara.tax.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCostListViewModelStartSubDate(androidx.lifecycle.MutableLiveData<java.lang.String> CostListViewModelStartSubDate, int fieldId) {
        // Same rule as the show flag, using bit 0x2 for the start date.
        if (fieldId == com.zalrara.tax.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCostListViewModelEndSubDate(androidx.lifecycle.MutableLiveData<java.lang.String> CostListViewModelEndSubDate, int fieldId) {
        // Same rule, using bit 0x4 for the end date.
        if (fieldId == com.zalrara.tax.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCostListViewModelPayDay(androidx.lifecycle.MutableLiveData<java.lang.String> CostListViewModelPayDay, int fieldId) {
        // Same rule, using bit 0x8 for the pay day.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock. A change that arrives mid-pass sets new
            // bits and causes another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String costListViewModelStartSubDateGetValue = null;
        java.lang.String costListViewModelEndSubDateGetValue = null;
        java.lang.Boolean costListViewModelIsShowCostOptionGetValue = null;
        android.view.View.OnClickListener costListViewModelOnViewClick = null;
        int costListViewModelIsShowCostOptionBoolean0ViewGONE = 0;
        boolean costListViewModelIsShowCostOptionGetValueBoolean = false;
        com.zalrara.tax.app.activity.cost.viewmodel.CostListViewModel costListViewModel = mCostListViewModel;
        java.lang.String costListViewModelPayDayGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> costListViewModelStartSubDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> costListViewModelIsShowCostOption = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> costListViewModelPayDay = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> costListViewModelEndSubDate = null;

        // 0x3f is the union of bits 0x1 to 0x20. Bits 0x40 and 0x80 are set only inside this
        // method, so they never start a pass.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The click listener depends only on the model reference. It is re-read on bit 0x10 or
            // 0x20, and never on a LiveData change.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (costListViewModel != null) {
                        // read CostListViewModel.onViewClick
                        costListViewModelOnViewClick = costListViewModel.onViewClick;
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (costListViewModel != null) {
                        // read CostListViewModel.isShowCostOption
                        costListViewModelIsShowCostOption = costListViewModel.isShowCostOption;
                    }
                    // Moves the slot-0 observer to the current LiveData. With a null LiveData, for
                    // example when there is no model, the old observer is dropped so its updates
                    // stop arriving.
                    updateLiveDataRegistration(0, costListViewModelIsShowCostOption);


                    if (costListViewModelIsShowCostOption != null) {
                        // read CostListViewModel.isShowCostOption.getValue()
                        costListViewModelIsShowCostOptionGetValue = costListViewModelIsShowCostOption.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(CostListViewModel.isShowCostOption.getValue())
                    costListViewModelIsShowCostOptionGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(costListViewModelIsShowCostOptionGetValue);
                // Records in the local copy of the flags which branch of the visibility expression
                // was taken: 0x80 for true, 0x40 for false.
                if((dirtyFlags & 0x31L) != 0) {
                    if(costListViewModelIsShowCostOptionGetValueBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(CostListViewModel.isShowCostOption.getValue()) ? View.VISIBLE : View.GONE
                    costListViewModelIsShowCostOptionBoolean0ViewGONE = ((costListViewModelIsShowCostOptionGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The start date is re-read on its own bit 0x2 or on a model or refresh change. A null
            // model or value leaves the text null.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (costListViewModel != null) {
                        // read CostListViewModel.startSubDate
                        costListViewModelStartSubDate = costListViewModel.startSubDate;
                    }
                    updateLiveDataRegistration(1, costListViewModelStartSubDate);


                    if (costListViewModelStartSubDate != null) {
                        // read CostListViewModel.startSubDate.getValue()
                        costListViewModelStartSubDateGetValue = costListViewModelStartSubDate.getValue();
                    }
            }
            // The end date follows the same pattern, using bit 0x4 and observer slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (costListViewModel != null) {
                        // read CostListViewModel.endSubDate
                        costListViewModelEndSubDate = costListViewModel.endSubDate;
                    }
                    updateLiveDataRegistration(2, costListViewModelEndSubDate);


                    if (costListViewModelEndSubDate != null) {
                        // read CostListViewModel.endSubDate.getValue()
                        costListViewModelEndSubDateGetValue = costListViewModelEndSubDate.getValue();
                    }
            }
            // The pay day follows the same pattern, using bit 0x8 and observer slot 3.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (costListViewModel != null) {
                        // read CostListViewModel.payDay
                        costListViewModelPayDay = costListViewModel.payDay;
                    }
                    updateLiveDataRegistration(3, costListViewModelPayDay);


                    if (costListViewModelPayDay != null) {
                        // read CostListViewModel.payDay.getValue()
                        costListViewModelPayDayGetValue = costListViewModelPayDay.getValue();
                    }
            }
        }
        // Reads and writes are separated, so each view is written only when its own mask matched.
        // For example, a pay-day change (0x8) reaches only tvDate.
        if ((dirtyFlags & 0x31L) != 0) {

            this.llCostOption.setVisibility(costListViewModelIsShowCostOptionBoolean0ViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Five views share the model's single listener. With no model they receive null, which
            // removes any listener set earlier.
            this.llDataEnd.setOnClickListener(costListViewModelOnViewClick);
            this.llDataStart.setOnClickListener(costListViewModelOnViewClick);
            this.selectClearBtn.setOnClickListener(costListViewModelOnViewClick);
            this.selectConfirmBtn.setOnClickListener(costListViewModelOnViewClick);
            this.vDateBg.setOnClickListener(costListViewModelOnViewClick);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, costListViewModelStartSubDateGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, costListViewModelEndSubDateGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, costListViewModelPayDayGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CostListViewModel.isShowCostOption
        flag 1 (0x2L): CostListViewModel.startSubDate
        flag 2 (0x4L): CostListViewModel.endSubDate
        flag 3 (0x8L): CostListViewModel.payDay
        flag 4 (0x10L): CostListViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(CostListViewModel.isShowCostOption.getValue()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(CostListViewModel.isShowCostOption.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
