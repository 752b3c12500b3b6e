/*
 * Connects a RecyclerView to two view models: the list comes from
 * SetupSubmitViewModel.onlineDataVoLiveData, and the item id and click listener come from
 * OnlineDataViewModel. Setting either view model, or a change in the observed LiveData, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the flags under
 * the lock, re-registers the LiveData observer and passes list, row layout, id and listener to
 * CommonBindingAdapter.bindAdapter. All four flags gate that one call, so any change rebinds the
 * whole adapter.
 */
package com.zalrara.tax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrara.tax.R;

public class FragmentOnlineDataBindingImpl extends FragmentOnlineDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOnlineDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are collected: index 0 is the ConstraintLayout root and index 1 is the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentOnlineDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which slot 0 uses for the observed list LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the whole-layout flag; it falls inside the 0xf mask tested in
                // executeBindings.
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
        // 59 is the id that setOnlineDataViewModel also passes to notifyPropertyChanged, and 85 is
        // the one setSetupSubmitViewModel uses. Any other id returns false, so the caller can tell
        // that nothing was set.
        if (59 == variableId) {
            setOnlineDataViewModel((com.zalrara.tax.app.activity.setup.viewmodel.OnlineDataViewModel) variable);
        }
        else if (85 == variableId) {
            setSetupSubmitViewModel((com.zalrara.tax.app.activity.setup.viewmodel.SetupSubmitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnlineDataViewModel(@Nullable com.zalrara.tax.app.activity.setup.viewmodel.OnlineDataViewModel OnlineDataViewModel) {
        this.mOnlineDataViewModel = OnlineDataViewModel;
        synchronized(this) {
            // 0x2 records that the OnlineDataViewModel reference changed.
            mDirtyFlags |= 0x2L;
        }
        // Property observers of this binding are told before the rebind is scheduled.
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setSetupSubmitViewModel(@Nullable com.zalrara.tax.app.activity.setup.viewmodel.SetupSubmitViewModel SetupSubmitViewModel) {
        this.mSetupSubmitViewModel = SetupSubmitViewModel;
        synchronized(this) {
            // 0x4 records that the SetupSubmitViewModel changed; which LiveData is observed is
            // only updated in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field: the list LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeSetupSubmitViewModelOnlineDataVoLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.zalrara.tax.app.repository.vo.OnlineDataVo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSetupSubmitViewModelOnlineDataVoLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.zalrara.tax.app.repository.vo.OnlineDataVo>> SetupSubmitViewModelOnlineDataVoLiveData, int fieldId) {
        // Only fieldId 0 sets 0x1 and returns true, which lets the base class schedule a rebind;
        // other ids return false and cause none.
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
        // Because the flags are copied and zeroed under the lock, a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrara.tax.app.activity.setup.viewmodel.OnlineDataViewModel onlineDataViewModel = mOnlineDataViewModel;
        // These defaults, 0 and null, are what bindAdapter receives when a view model is null.
        int onlineDataViewModelBrId = 0;
        com.zalrara.tax.app.activity.setup.viewmodel.SetupSubmitViewModel setupSubmitViewModel = mSetupSubmitViewModel;
        com.zalrara.tax.app.basic.SimpleAdapter.OnItemClickListener<com.zalrara.tax.app.repository.vo.OnlineDataVo> onlineDataViewModelListener = null;
        java.util.List<com.zalrara.tax.app.repository.vo.OnlineDataVo> setupSubmitViewModelOnlineDataVoLiveData = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zalrara.tax.app.repository.vo.OnlineDataVo>> setupSubmitViewModelOnlineDataVoLiveData1 = null;

        // 0xf covers all four flags, so every dirty cause reaches this block.
        if ((dirtyFlags & 0xfL) != 0) {



                if (onlineDataViewModel != null) {
                    // read onlineDataViewModel.listener
                    onlineDataViewModelListener = onlineDataViewModel.listener;
                    // read onlineDataViewModel.brId
                    onlineDataViewModelBrId = onlineDataViewModel.brId;
                }

                if (setupSubmitViewModel != null) {
                    // read setupSubmitViewModel.onlineDataVoLiveData
                    setupSubmitViewModelOnlineDataVoLiveData1 = setupSubmitViewModel.onlineDataVoLiveData;
                }
                // Re-registering slot 0 with the current LiveData moves the observer off any
                // earlier instance; passing null stops observing.
                updateLiveDataRegistration(0, setupSubmitViewModelOnlineDataVoLiveData1);


            if (setupSubmitViewModelOnlineDataVoLiveData1 != null) {
                // read setupSubmitViewModel.onlineDataVoLiveData.getValue()
                setupSubmitViewModelOnlineDataVoLiveData = setupSubmitViewModelOnlineDataVoLiveData1.getValue();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Passes the row layout item_onlie_data, the brId and listener from
            // OnlineDataViewModel, and the list value current at this moment.
            com.zalrara.tax.app.binding.CommonBindingAdapter.bindAdapter(this.recyclerView, setupSubmitViewModelOnlineDataVoLiveData, R.layout.item_onlie_data, onlineDataViewModelBrId, onlineDataViewModelListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setupSubmitViewModel.onlineDataVoLiveData
        flag 1 (0x2L): onlineDataViewModel
        flag 2 (0x4L): setupSubmitViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
