/*
 * Binds one InvoiceNumInfo to a row, putting its invoice state into nameTv and its num, converted
 * to text, into numTv. setInvoiceNumInfo, or setVariable with id 44, stores the value, sets a
 * dirty bit and requests a rebind. executeBindings later reads and clears the dirty bits under the
 * object lock and then writes both text views. The two-bit mask in mDirtyFlags is the only state
 * shared by the setter, invalidateAll and executeBindings.
 */
package com.zalrara.tax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterCompanyDetailNumBindingImpl extends AdapterCompanyDetailNumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterCompanyDetailNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 3 views into an array indexed by binding slot.
        // No included layouts or id-only views are declared, so both static tables stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterCompanyDetailNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root LinearLayout, and slots 1 and 2 went to the superclass as nameTv and
        // numTv. Each view's tag is cleared once it has been mapped.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        this.numTv.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views are filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh flag, and executeBindings tests against mask 0x3, so
                // this bit alone redraws every view. Plain assignment drops other bits because 0x2
                // already covers them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because the setter and executeBindings change mDirtyFlags inside
            // synchronized blocks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 44 belongs to this layout. Any other id returns false and leaves the object
        // uncast, so the caller can tell the variable was not taken.
        if (44 == variableId) {
            setInvoiceNumInfo((com.zalrara.tax.net.entity.InvoiceNumInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInvoiceNumInfo(@Nullable com.zalrara.tax.net.entity.InvoiceNumInfo InvoiceNumInfo) {
        // Null is accepted; executeBindings then writes null state text and "0" for the number.
        this.mInvoiceNumInfo = InvoiceNumInfo;
        synchronized(this) {
            // OR keeps any bits already pending, so several setter calls before the next pass end
            // in a single rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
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
            // Copying and clearing in one locked step means a setter that runs during binding sets
            // a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int invoiceNumInfoNum = 0;
        com.zalrara.tax.net.entity.InvoiceNumInfo invoiceNumInfo = mInvoiceNumInfo;
        java.lang.String stringValueOfInvoiceNumInfoNum = null;
        java.lang.String invoiceNumInfoInvoiceState = null;

        // 0x3 covers both the variable bit 0x1 and the full-refresh bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null invoiceNumInfo the number stays 0, so numTv shows "0" and nameTv
                // gets null. With num 12, numTv shows "12".
                if (invoiceNumInfo != null) {
                    // read invoiceNumInfo.num
                    invoiceNumInfoNum = invoiceNumInfo.getNum();
                    // read invoiceNumInfo.invoiceState
                    invoiceNumInfoInvoiceState = invoiceNumInfo.getInvoiceState();
                }


                // read String.valueOf(invoiceNumInfo.num)
                stringValueOfInvoiceNumInfoNum = java.lang.String.valueOf(invoiceNumInfoNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, invoiceNumInfoInvoiceState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numTv, stringValueOfInvoiceNumInfoNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invoiceNumInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
