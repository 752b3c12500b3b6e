/*
 * Binds the add-expense screen to its data. Setters and the feeMoney LiveData record what changed
 * as bits in mDirtyFlags and ask for a rebind. executeBindings later reads only the inputs those
 * bits cover and writes them into the views. feeMoney is watched as local field 0, so its updates
 * arrive through onFieldChange and refresh just the amount field. Bits set before the next pass
 * are merged, so several setter calls in a row are applied together in one executeBindings run.
 */
package com.zalrara.tax.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.cost.model.CostDetailInfo;
import com.zalrara.tax.app.activity.cost.viewmodel.AddCostViewModel;
import com.zalrara.tax.utils.CommonAdapterData;

/**
 * Shows the record's company, spend date and pay month, puts addCostViewModel.feeMoney into the
 * amount field, and sends the clicks of the company row, the date row and the three buttons to
 * addCostViewModel.onViewClick. commonAdapterData is only kept; no view reads it.
 */
public class ActivityAddCostBindingImpl extends ActivityAddCostBinding {

    /**
     * No included layouts, so mapBindings has nothing to expand inside this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 9 carry expressions and are found by tag; the lists and the two button bars
        // are found by id.
        sViewsWithIds.put(R.id.rvCostType, 10);
        sViewsWithIds.put(R.id.rvInvoice, 11);
        sViewsWithIds.put(R.id.rvFileFormat, 12);
        sViewsWithIds.put(R.id.llBottom, 13);
        sViewsWithIds.put(R.id.llBottom2, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    /**
     * mapBindings walks root once and fills a 15-entry array: index 0 is the root layout, 1 to 9
     * are the tagged views, and 10 to 14 are the views located through sViewsWithIds.
     */
    public ActivityAddCostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the mapped views to the base class, which exposes them as public fields; each cast
     * must match the view type in the layout, or a ClassCastException is thrown here.
     */
    private ActivityAddCostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is addCostViewModel.feeMoney.
        super(bindingComponent, root, 1
            , (Button) bindings[7]
            , (Button) bindings[8]
            , (Button) bindings[9]
            , (EditText) bindings[6]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[11]
            , (View) bindings[1]
            , (View) bindings[3]
            );
        // The binding tags were needed only to locate the views, so clearing them returns each
        // view's tag to null.
        this.btnSave.setTag(null);
        this.btnSubmit.setTag(null);
        this.btnSubmit2.setTag(null);
        this.etAmount.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.vCompanyBg.setTag(null);
        this.vExpenditureBg.setTag(null);
        // setRootTag links root back to this binding, and invalidateAll then schedules the first
        // full bind so every view gets its initial value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 is the full-refresh bit, and every mask tested in executeBindings (0x17, 0x12,
        // 0x13, 0x14) includes it. Assigning instead of OR-ing is therefore enough: this one bit
        // already rewrites every view.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do; the read uses the same lock the
        // setters write under.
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
        // Routes a variable id to its setter; an id this layout does not declare returns false, so
        // the caller can tell the variable was not taken. A value of the wrong type fails its cast
        // with ClassCastException.
        if (2 == variableId) {
            setAddCostViewModel((AddCostViewModel) variable);
        }
        else if (9 == variableId) {
            setCommonAdapterData((CommonAdapterData) variable);
        }
        else if (22 == variableId) {
            setCostDetailInfo((CostDetailInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddCostViewModel(@Nullable AddCostViewModel AddCostViewModel) {
        this.mAddCostViewModel = AddCostViewModel;
        synchronized(this) {
            // Bit 0x2 drives both the click listeners and the amount field, since feeMoney is
            // reached through the view model. For example, swapping view models gives 0x2, which
            // passes the 0x12 and 0x13 checks but not 0x14.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setCommonAdapterData(@Nullable CommonAdapterData CommonAdapterData) {
        // Only the field is stored: no dirty bit is set and no rebind is requested.
        this.mCommonAdapterData = CommonAdapterData;
    }

    @Override
    public void setCostDetailInfo(@Nullable CostDetailInfo CostDetailInfo) {
        this.mCostDetailInfo = CostDetailInfo;
        synchronized(this) {
            // Bit 0x4 feeds only the company, date and pay-month texts; 0x4 & 0x12 and 0x4 & 0x13
            // are both zero, so the listeners and the amount stay as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only watched field; any other id falls through and returns false,
        // which tells the base class not to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAddCostViewModelFeeMoney((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddCostViewModelFeeMoney(MutableLiveData<String> AddCostViewModelFeeMoney, int fieldId) {
        // LiveData changes arrive with field id 0; only then is bit 0x1 set, and returning true
        // makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change that lands while this pass
        // runs sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddCostViewModel addCostViewModel = mAddCostViewModel;
        CostDetailInfo costDetailInfo = mCostDetailInfo;
        View.OnClickListener addCostViewModelOnViewClick = null;
        MutableLiveData<String> addCostViewModelFeeMoney = null;
        String addCostViewModelFeeMoneyGetValue = null;
        String costDetailInfoCompanyName = null;
        String costDetailInfoSpendTime = null;
        String costDetailInfoPayDays = null;

        // 0x17 is the union of the bits this pass acts on; bit 0x8 is left out because no
        // expression reads commonAdapterData.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x12L) != 0) {

                    if (addCostViewModel != null) {
                        // read addCostViewModel.onViewClick
                        addCostViewModelOnViewClick = addCostViewModel.onViewClick;
                    }
            }
            // The amount depends both on the LiveData's value (0x1) and on which view model holds
            // it (0x2). Example: after a new view model is set, dirty is 0x2, 0x2 & 0x13 is
            // nonzero, so feeMoney is re-read and the observer moves to the new LiveData.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (addCostViewModel != null) {
                        // read addCostViewModel.feeMoney
                        addCostViewModelFeeMoney = addCostViewModel.feeMoney;
                    }
                    // Re-registers local field 0 on the current LiveData and drops any earlier
                    // one; with a null view model it passes null and nothing stays observed.
                    // LiveData updates only arrive once a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, addCostViewModelFeeMoney);


                    if (addCostViewModelFeeMoney != null) {
                        // read addCostViewModel.feeMoney.getValue()
                        addCostViewModelFeeMoneyGetValue = addCostViewModelFeeMoney.getValue();
                    }
            }
            if ((dirtyFlags & 0x14L) != 0) {

                    // A null costDetailInfo leaves all three strings null, which clears the three
                    // texts.
                    if (costDetailInfo != null) {
                        // read costDetailInfo.companyName
                        costDetailInfoCompanyName = costDetailInfo.getCompanyName();
                        // read costDetailInfo.spendTime
                        costDetailInfoSpendTime = costDetailInfo.getSpendTime();
                        // read costDetailInfo.payDays
                        costDetailInfoPayDays = costDetailInfo.getPayDays();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            // All five share the one listener; the screen tells them apart by view id.
            this.btnSave.setOnClickListener(addCostViewModelOnViewClick);
            this.btnSubmit.setOnClickListener(addCostViewModelOnViewClick);
            this.btnSubmit2.setOnClickListener(addCostViewModelOnViewClick);
            this.vCompanyBg.setOnClickListener(addCostViewModelOnViewClick);
            this.vExpenditureBg.setOnClickListener(addCostViewModelOnViewClick);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what the field already shows, so
            // rebinding the same amount leaves the user's cursor and selection alone.
            TextViewBindingAdapter.setText(this.etAmount, addCostViewModelFeeMoneyGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, costDetailInfoCompanyName);
            TextViewBindingAdapter.setText(this.mboundView4, costDetailInfoSpendTime);
            TextViewBindingAdapter.setText(this.mboundView5, costDetailInfoPayDays);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addCostViewModel.feeMoney
        flag 1 (0x2L): addCostViewModel
        flag 2 (0x4L): costDetailInfo
        flag 3 (0x8L): commonAdapterData
        flag 4 (0x10L): null
    flag mapping end*/
}
