/*
 * Binds a BankListViewModel and a showEmpty flag to the visibility of four views in
 * activity_bank_list. Each input records its change as a bit in mDirtyFlags: 0x1 for the list
 * contents, 0x2 for showEmpty, 0x4 for the model and 0x8 for full invalidation. executeBindings
 * later takes and clears those bits and updates only the views whose inputs are dirty. The model's
 * bankList LiveData is watched in local slot 0, so a new list value reaches onFieldChange and sets
 * bit 0x1 without any setter call.
 */
package com.zalrara.tax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalrara.tax.R;

public class ActivityBankListBindingImpl extends ActivityBankListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only bankRv is found by id. Slots 1 to 4 are filled from binding tags on the layout's
        // views and slot 0 is the root, which gives 6 slots.
        sViewsWithIds.put(R.id.bank_rv, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces the value with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBankListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBankListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot used for the bankList
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.chooseBtn.setTag(null);
        this.linCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.qrImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks that executeBindings tests (0xa and 0xd), so the
                // next pass refreshes every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 88 feeds setShowEmpty and id 6 feeds setBankListVM. The boolean cast unboxes the
        // argument, so passing null for id 88 throws.
        if (88 == variableId) {
            setShowEmpty((boolean) variable);
        }
        else if (6 == variableId) {
            setBankListVM((com.zalrara.tax.app.activity.invoice.viewmodel.BankListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowEmpty(boolean ShowEmpty) {
        // Sets bit 0x2, announces property 88 and schedules a rebind. Only views driven by
        // showEmpty are refreshed.
        this.mShowEmpty = ShowEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setBankListVM(@Nullable com.zalrara.tax.app.activity.invoice.viewmodel.BankListViewModel BankListVM) {
        // Sets bit 0x4, so the next pass re-reads getBankList and moves the observer to the new
        // model's list.
        this.mBankListVM = BankListVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the bankList LiveData registered in executeBindings. The return value
                // tells the base class whether to schedule a rebind.
                return onChangeBankListVMBankList((androidx.lifecycle.MutableLiveData<java.util.List<com.zalrara.tax.net.entity.BankListInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBankListVMBankList(androidx.lifecycle.MutableLiveData<java.util.List<com.zalrara.tax.net.entity.BankListInfo>> BankListVMBankList, int fieldId) {
        // Only field id 0 sets bit 0x1. Any other id is ignored and returns false.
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
        // Snapshots and clears the bits under the lock, so a setter that runs during the pass sets
        // bits for a later pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showEmpty = mShowEmpty;
        java.util.List<com.zalrara.tax.net.entity.BankListInfo> bankListVMBankListGetValue = null;
        int bankListVMBankListGetValueSizeInt0 = 0;
        com.zalrara.tax.app.activity.invoice.viewmodel.BankListViewModel bankListVM = mBankListVM;
        boolean bankListVMBankListGetValueGetSizeInt01Int8Int0 = false;
        int showEmptyViewVISIBLEViewGONE = 0;
        int bankListVMBankListGetValueSizeInt0GetInt8Int0 = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zalrara.tax.net.entity.BankListInfo>> bankListVMBankList = null;

        // Mask 0xa means either showEmpty (0x2) or full invalidation (0x8) is dirty.
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if(showEmpty) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read showEmpty ? View.VISIBLE : View.GONE
                showEmptyViewVISIBLEViewGONE = ((showEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xd covers the list contents (0x1), the model (0x4) and full invalidation (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (bankListVM != null) {
                    // read bankListVM.bankList
                    bankListVMBankList = bankListVM.getBankList();
                }
                // Points observer slot 0 at the current LiveData, or clears it when the model or
                // its list is null, so an old model's list stops triggering rebinds.
                updateLiveDataRegistration(0, bankListVMBankList);


                if (bankListVMBankList != null) {
                    // read bankListVM.bankList.getValue()
                    bankListVMBankListGetValue = bankListVMBankList.getValue();
                }


                // A null model, a null LiveData or a null value all leave the size at 0, which
                // hides chooseBtn. A list of 3 entries gives 3 > 0 and VISIBLE, while an empty
                // list gives GONE.
                if (bankListVMBankListGetValue != null) {
                    // read bankListVM.bankList.getValue().size()
                    bankListVMBankListGetValueSizeInt0 = bankListVMBankListGetValue.size();
                }


                // read bankListVM.bankList.getValue().size() > 0
                bankListVMBankListGetValueGetSizeInt01Int8Int0 = ((bankListVMBankListGetValueSizeInt0) > (0) ? true : false);
            if ((dirtyFlags & 0xdL) != 0) {
                if(bankListVMBankListGetValueGetSizeInt01Int8Int0) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read bankListVM.bankList.getValue().size() > 0 ? View.VISIBLE : View.GONE
                bankListVMBankListGetValueSizeInt0GetInt8Int0 = ((bankListVMBankListGetValueGetSizeInt01Int8Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The visibility of chooseBtn depends only on the list size, never on showEmpty.
            this.chooseBtn.setVisibility(bankListVMBankListGetValueSizeInt0GetInt8Int0);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // When showEmpty is true, linCode, the untagged text view and qrImg become VISIBLE.
            // When it is false they become GONE, which also removes them from the layout.
            this.linCode.setVisibility(showEmptyViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(showEmptyViewVISIBLEViewGONE);
            this.qrImg.setVisibility(showEmptyViewVISIBLEViewGONE);
        }
    }
}
