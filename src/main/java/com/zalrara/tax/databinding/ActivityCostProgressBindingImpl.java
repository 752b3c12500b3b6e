/*
 * Binds the expense progress screen. Setters and the isNotData LiveData mark bits in mDirtyFlags,
 * and executeBindings later reads only the inputs those bits cover. It then writes the header
 * texts and sets the visibility of the empty notice. The amount text needs both variables:
 * costDetailInfo supplies the raw fee and costProgressVM formats it through addRmbSymbol.
 * isNotData is observed as local field 0, so toggling it refreshes only the notice.
 */
package com.zalrara.tax.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.zalrara.tax.app.activity.cost.viewmodel.CostProgressViewModel;

/**
 * Heads the progress log with the expense's company, type and amount, and shows the empty
 * notice while costProgressVM.isNotData is true. The log list itself is filled by the screen.
 */
public class ActivityCostProgressBindingImpl extends ActivityCostProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the list is located by id, at index 5, which is why mapBindings is asked for 6
        // slots; indexes 1 to 4 are found by their tags.
        sViewsWithIds.put(R.id.rvProgress, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    /**
     * mapBindings fills a 6-slot array: 0 is the root, 1 to 4 are the bound text views, and 5 is
     * the progress list.
     */
    public ActivityCostProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Only the list reaches the base class as a public field; the four texts stay private because
     * only the expressions here write them.
     */
    private ActivityCostProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is costProgressVM.isNotData.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Ties root to this binding, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings (0xf, 0xc, 0xe, 0xb), so this
                // single bit forces every view to be rewritten.
                mDirtyFlags = 0x8L;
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
        // Maps the two accepted ids to their setters; any other id returns false, so the caller
        // learns the variable is not part of this layout.
        if (26 == variableId) {
            setCostProgressVM((CostProgressViewModel) variable);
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
    public void setCostProgressVM(@Nullable CostProgressViewModel CostProgressVM) {
        this.mCostProgressVM = CostProgressVM;
        synchronized(this) {
            // 0x2 covers the amount (0xe) and the notice (0xb) but not the company and type texts
            // (0xc). For example, a new view model alone gives 0x2 & 0xc = 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setCostDetailInfo(@Nullable CostDetailInfo CostDetailInfo) {
        this.mCostDetailInfo = CostDetailInfo;
        synchronized(this) {
            // 0x4 refreshes the company and type (0xc) and the amount (0xe), but leaves the notice
            // alone because 0x4 & 0xb is zero.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // isNotData in local slot 0 is the only watched field; other ids return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCostProgressVMIsNotData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCostProgressVMIsNotData(MutableLiveData<Boolean> CostProgressVMIsNotData, int fieldId) {
        // LiveData reports changes with field id 0; returning true lets the base class schedule a
        // rebind for bit 0x1.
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
        // Copying and clearing under the lock means a change during this pass starts a new one
        // rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CostProgressViewModel costProgressVM = mCostProgressVM;
        CostDetailInfo costDetailInfo = mCostDetailInfo;
        String costDetailInfoCompanyName = null;
        String costDetailInfoFeeTypeStr = null;
        String costDetailInfoFeeMoney = null;
        String costProgressVMAddRmbSymbolCostDetailInfoFeeMoney = null;
        MutableLiveData<Boolean> costProgressVMIsNotData = null;
        Boolean costProgressVMIsNotDataGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCostProgressVMIsNotDataGetValue = false;
        int costProgressVMIsNotDataViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    if (costDetailInfo != null) {
                        // read costDetailInfo.companyName
                        costDetailInfoCompanyName = costDetailInfo.getCompanyName();
                        // read costDetailInfo.feeTypeStr
                        costDetailInfoFeeTypeStr = costDetailInfo.getFeeTypeStr();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (costDetailInfo != null) {
                        // read costDetailInfo.feeMoney
                        costDetailInfoFeeMoney = costDetailInfo.getFeeMoney();
                    }
                    // If costProgressVM is null, the amount text is null even when costDetailInfo
                    // has a fee. If costDetailInfo is null, addRmbSymbol still runs, with a null
                    // argument.
                    if (costProgressVM != null) {
                        // read costProgressVM.addRmbSymbol(costDetailInfo.feeMoney)
                        costProgressVMAddRmbSymbolCostDetailInfoFeeMoney = costProgressVM.addRmbSymbol(costDetailInfoFeeMoney);
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (costProgressVM != null) {
                        // read costProgressVM.isNotData
                        costProgressVMIsNotData = costProgressVM.isNotData;
                    }
                    // Moves the observer to the current isNotData LiveData, or drops it when the
                    // view model is null; LiveData only delivers updates once a lifecycle owner is
                    // set on the binding.
                    updateLiveDataRegistration(0, costProgressVMIsNotData);


                    // safeUnbox turns a null Boolean into false, so with no view model or no value
                    // yet the notice is GONE; only an explicit true shows it.
                    if (costProgressVMIsNotData != null) {
                        // read costProgressVM.isNotData.getValue()
                        costProgressVMIsNotDataGetValue = costProgressVMIsNotData.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(costProgressVM.isNotData.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxCostProgressVMIsNotDataGetValue = ViewDataBinding.safeUnbox(costProgressVMIsNotDataGetValue);
                    // read ... ? View.VISIBLE : View.GONE
                    costProgressVMIsNotDataViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxCostProgressVMIsNotDataGetValue ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, costDetailInfoCompanyName);
            TextViewBindingAdapter.setText(this.mboundView2, costDetailInfoFeeTypeStr);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, costProgressVMAddRmbSymbolCostDetailInfoFeeMoney);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // GONE rather than INVISIBLE, so the hidden notice takes no space in the layout.
            this.mboundView4.setVisibility(costProgressVMIsNotDataViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): costProgressVM.isNotData
        flag 1 (0x2L): costProgressVM
        flag 2 (0x4L): costDetailInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
