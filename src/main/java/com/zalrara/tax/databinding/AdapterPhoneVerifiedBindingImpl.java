/*
 * Binds a PhoneVerifiedInfo bean to three text views in a list row: the legal name, the legal
 * phone and the approval state text. Setting the bean raises dirty bit 0x1 and requests a rebind,
 * and invalidateAll replaces the flags with bit 0x2. executeBindings takes and clears the flags
 * under the instance lock, then copies the three getters into nameTv, phoneTv and statusTv when
 * either bit is set. A null bean leaves all three strings null, so the views get null text. The
 * constructor calls invalidateAll, so the first pass always writes all three views.
 */
package com.zalrara.tax.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;

public class AdapterPhoneVerifiedBindingImpl extends AdapterPhoneVerifiedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that have no binding expression to slots 4, 5 and 6 of the
        // bindings array so mapBindings can find them; slots 0 to 3 are the tagged root and text
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.head_img, 5);
        sViewsWithIds.put(R.id.round_view, 6);
    }
    @NonNull
    private final com.zalrara.tax.app.widget.ShadowContainer mboundView0;

    public AdapterPhoneVerifiedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each view mapped, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterPhoneVerifiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: this layout observes no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.zalrara.tax.app.widget.ShadowContainer) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views once they are held
        // as fields.
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        this.phoneTv.setTag(null);
        this.statusTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with the full-rebind bit
                // 0x2; executeBindings tests mask 0x3, so this bit alone refreshes all three
                // texts.
                mDirtyFlags = 0x2L;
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
        // 64 is the variable id for phoneVerifiedInfo; any other id returns false so the caller
        // knows this layout has no such variable.
        if (64 == variableId) {
            setPhoneVerifiedInfo((com.zalrara.tax.app.bean.PhoneVerifiedInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhoneVerifiedInfo(@Nullable com.zalrara.tax.app.bean.PhoneVerifiedInfo PhoneVerifiedInfo) {
        this.mPhoneVerifiedInfo = PhoneVerifiedInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock means a setter that runs during this pass sets
            // fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String phoneVerifiedInfoApprovalStateText = null;
        // The field is read once into a local so all three getters in this pass use the same bean
        // even if the setter replaces it meanwhile.
        com.zalrara.tax.app.bean.PhoneVerifiedInfo phoneVerifiedInfo = mPhoneVerifiedInfo;
        java.lang.String phoneVerifiedInfoLegalName = null;
        java.lang.String phoneVerifiedInfoLegalPhone = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (phoneVerifiedInfo != null) {
                    // read phoneVerifiedInfo.legalName
                    phoneVerifiedInfoLegalName = phoneVerifiedInfo.getLegalName();
                    // read phoneVerifiedInfo.approvalStateText
                    phoneVerifiedInfoApprovalStateText = phoneVerifiedInfo.getApprovalStateText();
                    // read phoneVerifiedInfo.legalPhone
                    phoneVerifiedInfoLegalPhone = phoneVerifiedInfo.getLegalPhone();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, phoneVerifiedInfoLegalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTv, phoneVerifiedInfoLegalPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTv, phoneVerifiedInfoApprovalStateText);
        }
    }
    /**
     * Starts with every bit set so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phoneVerifiedInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
