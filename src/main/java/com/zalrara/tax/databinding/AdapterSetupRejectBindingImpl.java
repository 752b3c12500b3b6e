/*
 * Binds a SetUpRejectInfo to the reject row: name goes to titleTv and rejectReason to contentTv.
 * Setting the item or calling invalidateAll sets bits in mDirtyFlags under the object's lock and
 * requests a rebind. executeBindings then takes and clears the bits and, when bit 0x1 or 0x2 was
 * set, reads both strings once and writes them. A null item clears both texts.
 */
package com.zalrara.tax.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterSetupRejectBindingImpl extends AdapterSetupRejectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterSetupRejectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the ConstraintLayout root, 1 the title and 2 the content. No
        // id-only views are needed, because both texts are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterSetupRejectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.contentTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Forces a first bind, so both texts start cleared until an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the invalidate bit set, which is enough for executeBindings to
                // rewrite both views.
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
        // Only id 81 is accepted; any other id returns false so the caller knows it belongs to a
        // different layout.
        if (81 == variableId) {
            setSetUpRejectInfo((com.zalrara.tax.app.bean.SetUpRejectInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetUpRejectInfo(@Nullable com.zalrara.tax.app.bean.SetUpRejectInfo SetUpRejectInfo) {
        this.mSetUpRejectInfo = SetUpRejectInfo;
        synchronized(this) {
            // Bit 0x1 marks a new item before observers are told and a rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields of the item are observed, so editing the same SetUpRejectInfo in place needs
        // another setter call to show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a concurrent setter sets new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrara.tax.app.bean.SetUpRejectInfo setUpRejectInfo = mSetUpRejectInfo;
        java.lang.String setUpRejectInfoRejectReason = null;
        java.lang.String setUpRejectInfoName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, so both TextViews are cleared.
                if (setUpRejectInfo != null) {
                    // read setUpRejectInfo.name
                    setUpRejectInfoName = setUpRejectInfo.getName();
                    // read setUpRejectInfo.rejectReason
                    setUpRejectInfoRejectReason = setUpRejectInfo.getRejectReason();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The reason and the name are written together, from the same read of the item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv, setUpRejectInfoRejectReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, setUpRejectInfoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setUpRejectInfo
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
