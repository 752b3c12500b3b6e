/*
 * Binds the setup-submit layout and keeps the tab bar's visibility in step with the view model's
 * postDataLiveData. Setting the view model raises flag 0x2 and schedules a rebind; executeBindings
 * then reads the LiveData, registers it as observed field 0, and shows the tab layout only when
 * its value is non-null. Later changes to that LiveData come back through onFieldChange, which
 * raises flag 0x1 so the next pass recomputes the visibility. The dirty flags are read and written
 * only inside blocks synchronized on this instance.
 */
package com.zalrara.tax.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;

public class ActivitySetupSubmitBindingImpl extends ActivitySetupSubmitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the view pager is found by id; the tab layout carries a binding expression, so it
        // is found by its binding tag and fills slot 1.
        sViewsWithIds.put(R.id.viewPager, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySetupSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySetupSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the postDataLiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.flyco.tablayout.SlidingTabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag mapBindings used to locate the tab layout, as with the root.
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind flag, dropping pending ones; the 0x7 mask in
                // executeBindings still covers it.
                mDirtyFlags = 0x4L;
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
        if (85 == variableId) {
            setSetupSubmitViewModel((com.zalrara.tax.app.activity.setup.viewmodel.SetupSubmitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSetupSubmitViewModel(@Nullable com.zalrara.tax.app.activity.setup.viewmodel.SetupSubmitViewModel SetupSubmitViewModel) {
        this.mSetupSubmitViewModel = SetupSubmitViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners the bindable view model changed, then schedules
        // executeBindings.
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings; no other slot exists, so
                // any other id falls through to false.
                return onChangeSetupSubmitViewModelPostDataLiveData((androidx.lifecycle.MutableLiveData<com.zalrara.tax.app.repository.dto.OnlineDataDto.PostDataBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSetupSubmitViewModelPostDataLiveData(androidx.lifecycle.MutableLiveData<com.zalrara.tax.app.repository.dto.OnlineDataDto.PostDataBean> SetupSubmitViewModelPostDataLiveData, int fieldId) {
        // Only fieldId 0 raises flag 0x1 and returns true, which makes the base class schedule a
        // rebind.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh flags
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.zalrara.tax.app.repository.dto.OnlineDataDto.PostDataBean> setupSubmitViewModelPostDataLiveData = null;
        int setupSubmitViewModelPostDataLiveDataGetNullViewGONEViewVISIBLE = 0;
        com.zalrara.tax.app.activity.setup.viewmodel.SetupSubmitViewModel setupSubmitViewModel = mSetupSubmitViewModel;
        boolean setupSubmitViewModelPostDataLiveDataGetNull = false;
        com.zalrara.tax.app.repository.dto.OnlineDataDto.PostDataBean setupSubmitViewModelPostDataLiveDataGetValue = null;

        // The mask 0x7 covers the LiveData, view model and full-rebind flags; for example, after
        // setSetupSubmitViewModel the flags are 0x2, and 0x2 & 0x7 is non-zero, so the visibility
        // is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (setupSubmitViewModel != null) {
                    // read setupSubmitViewModel.postDataLiveData
                    setupSubmitViewModelPostDataLiveData = setupSubmitViewModel.postDataLiveData;
                }
                // Moves observed field 0 to the current LiveData; with a null view model this
                // passes null and the previous LiveData is no longer watched.
                updateLiveDataRegistration(0, setupSubmitViewModelPostDataLiveData);


                if (setupSubmitViewModelPostDataLiveData != null) {
                    // read setupSubmitViewModel.postDataLiveData.getValue()
                    setupSubmitViewModelPostDataLiveDataGetValue = setupSubmitViewModelPostDataLiveData.getValue();
                }


                // read setupSubmitViewModel.postDataLiveData.getValue() == null
                setupSubmitViewModelPostDataLiveDataGetNull = (setupSubmitViewModelPostDataLiveDataGetValue) == (null);
            // These branch bits are set on the local copy only and do not reach mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(setupSubmitViewModelPostDataLiveDataGetNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read setupSubmitViewModel.postDataLiveData.getValue() == null ? View.GONE : View.VISIBLE
                setupSubmitViewModelPostDataLiveDataGetNullViewGONEViewVISIBLE = ((setupSubmitViewModelPostDataLiveDataGetNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model, null LiveData or null value each give GONE; any non-null
            // PostDataBean gives VISIBLE.
            this.tabLayout.setVisibility(setupSubmitViewModelPostDataLiveDataGetNullViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setupSubmitViewModel.postDataLiveData
        flag 1 (0x2L): setupSubmitViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): setupSubmitViewModel.postDataLiveData.getValue() == null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): setupSubmitViewModel.postDataLiveData.getValue() == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
