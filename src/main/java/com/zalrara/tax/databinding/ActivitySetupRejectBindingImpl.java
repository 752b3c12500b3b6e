/*
 * Drives the reject screen from two inputs: rejectStatus (bit 0x2) and the view model's
 * applyRejectReason LiveData (observed as local field 0, bit 0x1). The status sets the visibility
 * of the reason list, the reason text and the submit button, and picks one of two button labels.
 * The LiveData value becomes the reason text. Setters mark bits under the lock and request a
 * rebind. executeBindings recomputes status outputs under mask 0xa and reason text under mask 0xd,
 * and bit 0x8 from invalidateAll sits in both masks.
 */
package com.zalrara.tax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrara.tax.R;

public class ActivitySetupRejectBindingImpl extends ActivitySetupRejectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // title_tv has no binding expression, so it is placed by id into slot 4.
        sViewsWithIds.put(R.id.title_tv, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySetupRejectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySetupRejectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the applyRejectReason LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rejectReasonRv.setTag(null);
        this.rejectReasonTv.setTag(null);
        this.submitBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both 0xa and 0xd, so a full invalidation reruns every output.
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
        // Matches numeric variable ids; an unknown id returns false, and a value of the wrong type
        // fails at the cast.
        if (71 == variableId) {
            setRejectStatus((java.lang.Integer) variable);
        }
        else if (82 == variableId) {
            setSetUpRejectViewModel((com.zalrara.tax.app.activity.setup.viewmodel.SetUpRejectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRejectStatus(@Nullable java.lang.Integer RejectStatus) {
        // The field is stored before bit 0x2 is set, so the next pass reads the new status.
        this.mRejectStatus = RejectStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setSetUpRejectViewModel(@Nullable com.zalrara.tax.app.activity.setup.viewmodel.SetUpRejectViewModel SetUpRejectViewModel) {
        // A new view model sets 0x4, which is in mask 0xd, so its LiveData is registered again and
        // the reason text is re-read.
        this.mSetUpRejectViewModel = SetUpRejectViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSetUpRejectViewModelApplyRejectReason((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSetUpRejectViewModelApplyRejectReason(androidx.lifecycle.MutableLiveData<java.lang.String> SetUpRejectViewModelApplyRejectReason, int fieldId) {
        // Field id 0 is a LiveData value change; returning true makes the parent schedule a rebind
        // that refreshes the reason text.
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
            // Copying and clearing under the lock lets changes made during this pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer rejectStatus = mRejectStatus;
        com.zalrara.tax.app.activity.setup.viewmodel.SetUpRejectViewModel setUpRejectViewModel = mSetUpRejectViewModel;
        java.lang.String submitBtnTextRejectStatusJavaLangObjectIntegerGetUnboxedInt1Apply = null;
        java.lang.String setUpRejectViewModelApplyRejectReasonGetValue = null;
        boolean rejectReasonTvShow = false;
        int rejectReasonRvVisibility = 0;
        int submitBtnVisibility = 0;
        int rejectReasonTvVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> setUpRejectViewModelApplyRejectReason = null;
        int rejectStatusJavaLangObjectIntegerGetUnboxedInt = 0;
        boolean rejectStatusJavaLangObjectIntegerGetUnboxedInt1 = false;
        boolean rejectStatusJavaLangObjectIntegerGetUnboxedInt3 = false;

        // A null status unboxes to 0. Status 1 gives a hidden reason list, a visible reason text
        // and the first label. Status 3 gives a visible list, a visible text, the second label and
        // a hidden button. Any other value, null included, gives a visible list, a hidden text and
        // a visible button.
        if ((dirtyFlags & 0xaL) != 0) {
                // read rejectStatus.getUnboxed(int).intValue()
                rejectStatusJavaLangObjectIntegerGetUnboxedInt = androidx.databinding.ViewDataBinding.safeUnbox(rejectStatus);
                // read rejectStatus.getUnboxed(int).intValue() == 1
                rejectStatusJavaLangObjectIntegerGetUnboxedInt1 = (rejectStatusJavaLangObjectIntegerGetUnboxedInt) == (1);
                // read rejectStatus.getUnboxed(int).intValue() == 3
                rejectStatusJavaLangObjectIntegerGetUnboxedInt3 = (rejectStatusJavaLangObjectIntegerGetUnboxedInt) == (3);
                // Branch bits go only into the local copy and gate no later update.
                if((dirtyFlags & 0xaL) != 0) {
                    if(rejectStatusJavaLangObjectIntegerGetUnboxedInt1) {
                            dirtyFlags |= 0x80L | 0x800L | 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L | 0x400L | 0x1000L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(rejectStatusJavaLangObjectIntegerGetUnboxedInt3) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read rejectStatus.getUnboxed(int).intValue() == 1 ? View.GONE : View.VISIBLE
                rejectReasonRvVisibility = (rejectStatusJavaLangObjectIntegerGetUnboxedInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read rejectStatus.getUnboxed(int).intValue() == 1 ? "提交申请" : "提交资料"
                submitBtnTextRejectStatusJavaLangObjectIntegerGetUnboxedInt1Apply = (rejectStatusJavaLangObjectIntegerGetUnboxedInt1) ? "提交申请" : "提交资料";
                // read rejectStatus.getUnboxed(int).intValue() == 3 ? View.GONE : View.VISIBLE
                submitBtnVisibility = (rejectStatusJavaLangObjectIntegerGetUnboxedInt3) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Runs for a LiveData change, a new view model or invalidateAll; a null view model leaves
        // the LiveData null and the reason text null.
        if ((dirtyFlags & 0xdL) != 0) {

                if (setUpRejectViewModel != null) {
                    // read setUpRejectViewModel.applyRejectReason
                    setUpRejectViewModelApplyRejectReason = setUpRejectViewModel.applyRejectReason;
                }
            // Called with null too, so the LiveData of a replaced view model is no longer
            // observed.
            updateLiveDataRegistration(0, setUpRejectViewModelApplyRejectReason);


                if (setUpRejectViewModelApplyRejectReason != null) {
                    // read setUpRejectViewModel.applyRejectReason.getValue()
                    setUpRejectViewModelApplyRejectReasonGetValue = setUpRejectViewModelApplyRejectReason.getValue();
                }
        }
        // The reason text shows only for status 1 or 3.
        if ((dirtyFlags & 0xaL) != 0) {

                // read rejectStatus == 1 || rejectStatus == 3
                rejectReasonTvShow = rejectStatusJavaLangObjectIntegerGetUnboxedInt1 || rejectStatusJavaLangObjectIntegerGetUnboxedInt3;
            if((dirtyFlags & 0xaL) != 0) {
                if(rejectReasonTvShow) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read rejectStatus == 1 || rejectStatus == 3 ? View.VISIBLE : View.GONE
                rejectReasonTvVisibility = (rejectReasonTvShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // All status-driven view writes share mask 0xa, so the label and the visibilities change
        // together.
        if ((dirtyFlags & 0xaL) != 0) {

            this.rejectReasonRv.setVisibility(rejectReasonRvVisibility);
            this.rejectReasonTv.setVisibility(rejectReasonTvVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitBtn, submitBtnTextRejectStatusJavaLangObjectIntegerGetUnboxedInt1Apply);
            this.submitBtn.setVisibility(submitBtnVisibility);
        }
        // Writes the reason text only when the LiveData or view model inputs changed.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rejectReasonTv, setUpRejectViewModelApplyRejectReasonGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setUpRejectViewModel.applyRejectReason
        flag 1 (0x2L): rejectStatus
        flag 2 (0x4L): setUpRejectViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
