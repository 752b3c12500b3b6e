/*
 * Two-way binds an EditNameVo to a name-editing row: firstNameTv shows firstName, secondNameTv
 * shows thirdName followed by fourthName, and nameEdit both shows and writes back the editName
 * LiveData. executeBindings registers that LiveData as local field 0, so a change to its value
 * reaches onFieldChange, which sets dirty bit 0x1 and leads to a pass that updates only the
 * EditText. Typing goes through the TextWatcher installed on a full invalidate, which fires
 * nameEditandroidTextAttrChanged and sets the LiveData value. setEditNameVo sets 0x2 and
 * invalidateAll sets 0x4; either refreshes all three texts, but only 0x4 installs the watcher.
 */
package com.zalrara.tax.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class AdapterSetupEditNameBindingImpl extends AdapterSetupEditNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Runs on each text change once the watcher is installed; if the vo or its editName LiveData
     * is null, the typed text is not stored anywhere.
     */
    private InverseBindingListener nameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of editNameVo.editName.value
            //         is editNameVo.getEditName().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            // localize variables for thread safety
            // editNameVo != null
            boolean editNameVoJavaLangObjectNull = false;
            // editNameVo.getEditName()
            androidx.lifecycle.MutableLiveData<java.lang.String> editNameVoEditName = null;
            // editNameVo.getEditName() != null
            boolean editNameVoEditNameJavaLangObjectNull = false;
            // editNameVo
            com.zalrara.tax.app.repository.vo.EditNameVo editNameVo = mEditNameVo;



            editNameVoJavaLangObjectNull = (editNameVo) != (null);
            if (editNameVoJavaLangObjectNull) {




                editNameVoEditName = editNameVo.getEditName();

                editNameVoEditNameJavaLangObjectNull = (editNameVoEditName) != (null);
                if (editNameVoEditNameJavaLangObjectNull) {




                    editNameVoEditName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public AdapterSetupEditNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root layout and the three tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterSetupEditNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for observing the editName LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.firstNameTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameEdit.setTag(null);
        this.secondNameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (33 == variableId) {
            setEditNameVo((com.zalrara.tax.app.repository.vo.EditNameVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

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
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the editName LiveData registered in executeBindings; returning true
                // makes the base class schedule a rebind.
                return onChangeEditNameVoEditName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditNameVoEditName(androidx.lifecycle.MutableLiveData<java.lang.String> EditNameVoEditName, int fieldId) {
        // Only fieldId 0, the any-property change id that a LiveData reports, marks the EditText
        // dirty.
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
        java.lang.String editNameVoEditNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> editNameVoEditName = null;
        java.lang.String editNameVoThirdName = null;
        com.zalrara.tax.app.repository.vo.EditNameVo editNameVo = mEditNameVo;
        java.lang.String editNameVoFourthName = null;
        java.lang.String editNameVoFirstName = null;

        // 0x7 covers all three bits, so a LiveData value change alone (0x1) still re-reads
        // editName here.
        if ((dirtyFlags & 0x7L) != 0) {





                if (editNameVo != null) {
                    // read editNameVo.editName
                    editNameVoEditName = editNameVo.getEditName();
                }
                // Called even with a null value so that a LiveData observed earlier is
                // unregistered when the vo is replaced or cleared.
                updateLiveDataRegistration(0, editNameVoEditName);


                // The labels are re-read only when the vo changed or on a full rebind; a bare
                // LiveData change leaves them null, and the label block below is skipped by the
                // same mask.
                if ((dirtyFlags & 0x6L) != 0 && editNameVo != null) {
                    // read editNameVo.fourthName
                    editNameVoFourthName = editNameVo.getFourthName();
                    // read editNameVo.thirdName
                    editNameVoThirdName = editNameVo.getThirdName();
                    // read editNameVo.firstName
                    editNameVoFirstName = editNameVo.getFirstName();
                }


                if (editNameVoEditName != null) {
                    // read editNameVo.editName.value
                    editNameVoEditNameGetValue = editNameVoEditName.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameTv, editNameVoFirstName);
            // String concatenation turns a null part into the text "null": thirdName "A" with
            // fourthName null shows "Anull".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondNameTv, ((editNameVoThirdName) + (editNameVoFourthName)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // so the watcher-to-LiveData-to-view round trip does not reset what the user is
            // typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, editNameVoEditNameGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher is attached only on a full invalidate (0x4); the listener field never
            // changes, so one attachment is enough.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditandroidTextAttrChanged);
        }
    }
    /**
     * Starts with every bit set so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editNameVo.editName
        flag 1 (0x2L): editNameVo
        flag 2 (0x4L): null
    flag mapping end*/
}
