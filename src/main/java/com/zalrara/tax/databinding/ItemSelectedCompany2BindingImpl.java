/*
 * Shows an EditNameVo in one row: firstName in the first text view, the current value of the
 * editName LiveData in the second, and thirdName joined to fourthName in the third. Bit 0x2 marks
 * a new item, 0x4 a full refresh, and 0x1 a change reported by the editName LiveData through
 * onFieldChange. executeBindings takes and clears the mask under the lock. A LiveData change alone
 * rewrites only the second text view, while a new item or a refresh rewrites all three and
 * re-registers the LiveData observer.
 */
package com.zalrara.tax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;

public class ItemSelectedCompany2BindingImpl extends ItemSelectedCompany2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_delete, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemSelectedCompany2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the root, 1 to 3 are the bound text views, and 4 is the
        // delete ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSelectedCompany2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the editName LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only 0x4. The 0x6 and 0x7 tests in executeBindings both include it, so
                // every view is redrawn.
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
        // Only id 33 is accepted. Any other id returns false.
        if (33 == variableId) {
            setEditNameVo((com.zalrara.tax.app.repository.vo.EditNameVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditNameVo(@Nullable com.zalrara.tax.app.repository.vo.EditNameVo EditNameVo) {
        this.mEditNameVo = EditNameVo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the editName LiveData registered in executeBindings. A change there sets bit
        // 0x1, and returning true makes the base class ask for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEditNameVoEditName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditNameVoEditName(androidx.lifecycle.MutableLiveData<java.lang.String> EditNameVoEditName, int fieldId) {
        // A LiveData change arrives with field id 0, and any other id is ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String editNameVoEditNameGetValueJavaLangObjectNull = null;
        java.lang.String editNameVoThirdNameEditNameVoFourthName = null;
        java.lang.String editNameVoFourthName = null;
        java.lang.String editNameVoThirdName = null;
        java.lang.String editNameVoFirstName = null;
        com.zalrara.tax.app.repository.vo.EditNameVo editNameVo = mEditNameVo;
        androidx.lifecycle.MutableLiveData<java.lang.String> editNameVoEditName = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The names are read only for a new item or a refresh. On a LiveData-only change they
            // keep their null start values, and the 0x6 block that would write them is skipped
            // too.
            if((dirtyFlags & 0x6L) != 0) {

                    // Java string concatenation adds no separator, so thirdName "ab" and
                    // fourthName "cd" show as "abcd".
                    if (editNameVo != null) {
                        // read editNameVo.fourthName
                        editNameVoFourthName = editNameVo.getFourthName();
                        // read editNameVo.thirdName
                        editNameVoThirdName = editNameVo.getThirdName();
                        // read editNameVo.firstName
                        editNameVoFirstName = editNameVo.getFirstName();
                    }


                    // read editNameVo.thirdName + editNameVo.fourthName
                    editNameVoThirdNameEditNameVoFourthName = ((editNameVoThirdName) + (editNameVoFourthName));
            }

                // editName is read on every pass so that observer slot 0 tracks the current
                // LiveData. A null item or null LiveData unregisters it.
                if (editNameVo != null) {
                    // read editNameVo.editName
                    editNameVoEditName = editNameVo.getEditName();
                }
            updateLiveDataRegistration(0, editNameVoEditName);


                // If the LiveData holds no value yet, getValue returns null and the second text
                // view gets null.
                if (editNameVoEditName != null) {
                    // read editNameVo.editName.getValue()
                    editNameVoEditNameGetValueJavaLangObjectNull = editNameVoEditName.getValue();
                }
        }
        // This is skipped when only the LiveData changed (bit 0x1), so the first and third texts
        // keep their content.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, editNameVoFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, editNameVoThirdNameEditNameVoFourthName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, editNameVoEditNameGetValueJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
