/*
 * Connects the selected-company-name layout to SetupShareViewModel. Two LiveData lists of the view
 * model, one of EditNameVo and one of CompanyNameVo, each feed a RecyclerView through
 * CommonBindingAdapter.bindAdapter with its own item layout, variable id and click listener. Each
 * setter and each LiveData change sets one bit of mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits, re-registers the LiveData observers and rebinds
 * only the list whose inputs changed. Observer slot 0 watches the edit-name list and slot 1 the
 * company-name list.
 */
package com.zalrara.tax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySelectedCompanyNameBindingImpl extends ActivitySelectedCompanyNameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without bound values are listed here, at indexes 3 to 6; the root and the two
        // bound lists take indexes 0 to 2.
        sViewsWithIds.put(com.zalrara.tax.R.id.tips_ll, 3);
        sViewsWithIds.put(com.zalrara.tax.R.id.close_tips_img, 4);
        sViewsWithIds.put(com.zalrara.tax.R.id.textView14, 5);
        sViewsWithIds.put(com.zalrara.tax.R.id.scrollView3, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public ActivitySelectedCompanyNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of size 7 covers indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySelectedCompanyNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves the two observer slots used by updateLiveDataRegistration in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView2 shows the edit-name list, while recyclerView3 at index 1 shows the
        // company-name list.
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit and lies in both masks, 0xd9 and 0xe6, so both
                // lists are rebound.
                mDirtyFlags = 0x80L;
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
        // The int cast unboxes the variable, so null or a non-Integer throws instead of returning
        // false; unknown ids return false and change nothing.
        if (14 == variableId) {
            setCompanyNameBrId((int) variable);
        }
        else if (31 == variableId) {
            setEditNameBrId((int) variable);
        }
        else if (32 == variableId) {
            setEditNameItemClickListener((com.zalrara.tax.app.basic.SimpleAdapter.OnItemClickListener<com.zalrara.tax.app.repository.vo.EditNameVo>) variable);
        }
        else if (16 == variableId) {
            setCompanyNameItemClickListener((com.zalrara.tax.app.basic.SimpleAdapter.OnItemClickListener<com.zalrara.tax.app.repository.vo.CompanyNameVo>) variable);
        }
        else if (84 == variableId) {
            setSetupShareViewModel((com.zalrara.tax.app.activity.setup.viewmodel.SetupShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompanyNameBrId(int CompanyNameBrId) {
        // Bit 0x4 is only in mask 0xe6, so a new company-name id rebinds the company list and
        // leaves the edit list alone.
        this.mCompanyNameBrId = CompanyNameBrId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setEditNameBrId(int EditNameBrId) {
        // Bit 0x8 is only in mask 0xd9: 0x8 & 0xd9 is 0x8 and 0x8 & 0xe6 is 0, so just the
        // edit-name list is rebound.
        this.mEditNameBrId = EditNameBrId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setEditNameItemClickListener(@Nullable com.zalrara.tax.app.basic.SimpleAdapter.OnItemClickListener<com.zalrara.tax.app.repository.vo.EditNameVo> EditNameItemClickListener) {
        this.mEditNameItemClickListener = EditNameItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setCompanyNameItemClickListener(@Nullable com.zalrara.tax.app.basic.SimpleAdapter.OnItemClickListener<com.zalrara.tax.app.repository.vo.CompanyNameVo> CompanyNameItemClickListener) {
        this.mCompanyNameItemClickListener = CompanyNameItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setSetupShareViewModel(@Nullable com.zalrara.tax.app.activity.setup.viewmodel.SetupShareViewModel SetupShareViewModel) {
        // Bit 0x40 is in both masks because a new view model can change both LiveData references.
        this.mSetupShareViewModel = SetupShareViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This is called when a registered LiveData emits; the slot number picks which list's bit
        // to set, and any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSetupShareViewModelEditNameVoListLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.zalrara.tax.app.repository.vo.EditNameVo>>) object, fieldId);
            case 1 :
                return onChangeSetupShareViewModelCompanyNameVoListLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.zalrara.tax.app.repository.vo.CompanyNameVo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSetupShareViewModelEditNameVoListLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.zalrara.tax.app.repository.vo.EditNameVo>> SetupShareViewModelEditNameVoListLiveData, int fieldId) {
        // Only a whole-object change sets the edit-name bit; returning true tells the library to
        // schedule a rebind.
        if (fieldId == com.zalrara.tax.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetupShareViewModelCompanyNameVoListLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.zalrara.tax.app.repository.vo.CompanyNameVo>> SetupShareViewModelCompanyNameVoListLiveData, int fieldId) {
        if (fieldId == com.zalrara.tax.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so a setter or LiveData emission that
        // arrives during this pass sets bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int companyNameBrId = mCompanyNameBrId;
        int editNameBrId = mEditNameBrId;
        com.zalrara.tax.app.basic.SimpleAdapter.OnItemClickListener<com.zalrara.tax.app.repository.vo.EditNameVo> editNameItemClickListener = mEditNameItemClickListener;
        com.zalrara.tax.app.basic.SimpleAdapter.OnItemClickListener<com.zalrara.tax.app.repository.vo.CompanyNameVo> companyNameItemClickListener = mCompanyNameItemClickListener;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zalrara.tax.app.repository.vo.EditNameVo>> setupShareViewModelEditNameVoListLiveData = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zalrara.tax.app.repository.vo.CompanyNameVo>> setupShareViewModelCompanyNameVoListLiveData = null;
        com.zalrara.tax.app.activity.setup.viewmodel.SetupShareViewModel setupShareViewModel = mSetupShareViewModel;
        java.util.List<com.zalrara.tax.app.repository.vo.EditNameVo> setupShareViewModelEditNameVoListLiveDataGetValue = null;
        java.util.List<com.zalrara.tax.app.repository.vo.CompanyNameVo> setupShareViewModelCompanyNameVoListLiveDataGetValue = null;

        // 0xff is the union of all eight bits, so this block runs whenever anything is pending.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xd9 covers bits 0, 3, 4, 6 and 7: the edit-name LiveData, its id, its
            // listener, the view model and full refresh.
            if ((dirtyFlags & 0xd9L) != 0) {

                    if (setupShareViewModel != null) {
                        // read setupShareViewModel.editNameVoListLiveData
                        setupShareViewModelEditNameVoListLiveData = setupShareViewModel.editNameVoListLiveData;
                    }
                    // Registering on each pass keeps slot 0 on the LiveData the view model holds
                    // now; with a null view model, the null argument drops the previous observer.
                    updateLiveDataRegistration(0, setupShareViewModelEditNameVoListLiveData);


                // A LiveData that has no value yet yields null here, and that null is passed to
                // the adapter as the item list.
                if (setupShareViewModelEditNameVoListLiveData != null) {
                    // read setupShareViewModel.editNameVoListLiveData.getValue()
                    setupShareViewModelEditNameVoListLiveDataGetValue = setupShareViewModelEditNameVoListLiveData.getValue();
                }
            }
            // Mask 0xe6 covers bits 1, 2, 5, 6 and 7: the company-name LiveData, its id, its
            // listener, the view model and full refresh.
            if ((dirtyFlags & 0xe6L) != 0) {

                    if (setupShareViewModel != null) {
                        // read setupShareViewModel.companyNameVoListLiveData
                        setupShareViewModelCompanyNameVoListLiveData = setupShareViewModel.companyNameVoListLiveData;
                    }
                    updateLiveDataRegistration(1, setupShareViewModelCompanyNameVoListLiveData);


                if (setupShareViewModelCompanyNameVoListLiveData != null) {
                    // read setupShareViewModel.companyNameVoListLiveData.getValue()
                    setupShareViewModelCompanyNameVoListLiveDataGetValue = setupShareViewModelCompanyNameVoListLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xd9L) != 0) {

            // The edit-name list uses item_selected_company2 as its item layout, and the
            // company-name list below uses item_selected_company.
            com.zalrara.tax.app.binding.CommonBindingAdapter.bindAdapter(this.mboundView2, setupShareViewModelEditNameVoListLiveDataGetValue, com.zalrara.tax.R.layout.item_selected_company2, editNameBrId, editNameItemClickListener);
        }
        if ((dirtyFlags & 0xe6L) != 0) {

            com.zalrara.tax.app.binding.CommonBindingAdapter.bindAdapter(this.recyclerView3, setupShareViewModelCompanyNameVoListLiveDataGetValue, com.zalrara.tax.R.layout.item_selected_company, companyNameBrId, companyNameItemClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setupShareViewModel.editNameVoListLiveData
        flag 1 (0x2L): setupShareViewModel.companyNameVoListLiveData
        flag 2 (0x4L): companyNameBrId
        flag 3 (0x8L): editNameBrId
        flag 4 (0x10L): editNameItemClickListener
        flag 5 (0x20L): companyNameItemClickListener
        flag 6 (0x40L): setupShareViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
