/*
 * Binds the phone-verification screen to a PhoneVerifiedViewModel so that a hint TextView shows
 * only while the view model's verified list is missing or empty. Setting the view model, or a
 * change in its LiveData list, sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits, re-registers the LiveData observer and sets the hint's
 * visibility. The constructor maps the layout's views into an array and hands the title TextView
 * and RecyclerView to the parent binding. It ends with invalidateAll so the first pass always
 * runs.
 */
package com.zalrara.tax.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.person.viewmodel.PhoneVerifiedViewModel;
import com.zalrara.tax.app.bean.PhoneVerifiedInfo;

import java.util.List;

public class ActivityPhoneVerifiedBindingImpl extends ActivityPhoneVerifiedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The views found by resource id fill slots 2 and 3 of the array that mapBindings builds;
        // slot 0 is the root and slot 1 is the hint TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView12, 2);
        sViewsWithIds.put(R.id.verified_rv, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    /**
     * Bit 0x1 means the observed list emitted, 0x2 means a new view model was set, and 0x4 means a
     * full refresh was requested. Starting at all ones makes hasPendingBindings report true even
     * before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityPhoneVerifiedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneVerifiedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which the verified-list LiveData uses as local field
        // 0 in onFieldChange and executeBindings.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // mapBindings has already located this view by its tag, so the tag is cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone falls inside the 0x7 mask that
                // guards every step of executeBindings.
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
        // Only this one variable id is accepted; any other id returns false, so the caller knows
        // the variable does not belong to this layout.
        if (65 == variableId) {
            setPhoneVerifiedViewModel((PhoneVerifiedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoneVerifiedViewModel(@Nullable PhoneVerifiedViewModel PhoneVerifiedViewModel) {
        this.mPhoneVerifiedViewModel = PhoneVerifiedViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next pass re-reads the list from the new
            // view model and moves the observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhoneVerifiedViewModelVerifiedList((MutableLiveData<List<PhoneVerifiedInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhoneVerifiedViewModelVerifiedList(MutableLiveData<List<PhoneVerifiedInfo>> PhoneVerifiedViewModelVerifiedList, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; any other id returns false and
        // schedules no rebind.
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
            // The bits are read and zeroed under the lock, so a change that arrives while the
            // views are updating sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhoneVerifiedViewModel phoneVerifiedViewModel = mPhoneVerifiedViewModel;
        MutableLiveData<List<PhoneVerifiedInfo>> phoneVerifiedViewModelVerifiedList = null;
        List<PhoneVerifiedInfo> phoneVerifiedViewModelVerifiedListGetValue = null;
        boolean hasVerifiedItems = false;
        int emptyHintVisibility = 0;



        if ((dirtyFlags & 0x7L) != 0) {


                if (phoneVerifiedViewModel != null) {
                    // read phoneVerifiedViewModel.verifiedList
                    phoneVerifiedViewModelVerifiedList = phoneVerifiedViewModel.getVerifiedList();
                }
                // Moves observer slot 0 onto the current list LiveData and drops any earlier one,
                // so replacing the view model stops updates from the old list; with a null view
                // model nothing is observed.
                updateLiveDataRegistration(0, phoneVerifiedViewModelVerifiedList);


                if (phoneVerifiedViewModelVerifiedList != null) {
                    // read phoneVerifiedViewModel.verifiedList.getValue()
                    phoneVerifiedViewModelVerifiedListGetValue = phoneVerifiedViewModelVerifiedList.getValue();
                }


                // a missing list counts as empty
                hasVerifiedItems = (phoneVerifiedViewModelVerifiedListGetValue != null ? phoneVerifiedViewModelVerifiedListGetValue.size() : 0) > 0;
            if((dirtyFlags & 0x7L) != 0) {
                if(hasVerifiedItems) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // hide the hint once the list has items
                emptyHintVisibility = hasVerifiedItems ? View.GONE : View.VISIBLE;
        }
        // Example: a list of 3 items gives hasVerifiedItems true and the hint GONE. A null view
        // model, a null LiveData value or an empty list leaves the hint VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(emptyHintVisibility);
        }
    }
}
