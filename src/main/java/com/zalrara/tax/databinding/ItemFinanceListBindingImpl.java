/*
 * Shows the title and time of a FinanceStatementListVo in two TextViews that sit inside a
 * ShadowContainer. A long bit mask records stale state: the setter sets 0x1, and invalidateAll
 * sets 0x2. The constructor calls invalidateAll, so the first pass runs even if no item is ever
 * set. requestRebind schedules executeBindings. That method takes a snapshot of the mask and
 * clears it under the object lock, then reads the item and sets both texts whenever either bit was
 * set. Every read and write of the mask is synchronized on this, so bits set by a setter during a
 * pass are not lost.
 */
package com.zalrara.tax.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.app.repository.vo.FinanceStatementListVo;

public class ItemFinanceListBindingImpl extends ItemFinanceListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.zalrara.tax.app.widget.ShadowContainer shadowContainer;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView timeView;

    public ItemFinanceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects the 3 views of this layout into an array, in the
        // order the private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFinanceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.shadowContainer = (com.zalrara.tax.app.widget.ShadowContainer) bindings[0];
        // Clears the tag that mapBindings used to find each view.
        this.shadowContainer.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[2];
        this.timeView.setTag(null);
        // Marks root as owned by this binding, so a later lookup on the same view can find it.
        setRootTag(root);
        // Leaves the mask at 0x2, so the first executeBindings writes both texts even with a null
        // item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it. 0x2 alone already forces a full
                // pass, because both views are written under the same 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is owed. The field starts with all bits set, so a binding stays
            // pending until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 40 is handled here. Any other id changes nothing and returns false, so the
        // caller knows the variable was not taken. A value of the wrong type makes the cast throw.
        if (40 == variableId) {
            setFinanceStatementListVo((FinanceStatementListVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFinanceStatementListVo(@Nullable FinanceStatementListVo FinanceStatementListVo) {
        this.mFinanceStatementListVo = FinanceStatementListVo;
        synchronized(this) {
            // ORs rather than assigns, so a pending 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 40 changed, then the next line asks for the views to be
        // rebound.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step. A setter that runs during this pass sets a
        // fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String financeStatementListVoTitle = null;
        java.lang.String financeStatementListVoTime = null;
        com.zalrara.tax.app.repository.vo.FinanceStatementListVo financeStatementListVo = mFinanceStatementListVo;

        // The 0x3 mask covers both the item bit and the invalidate bit. For example, right after
        // construction the mask is 0x2, so this branch runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, and null is what the two TextViews
                // receive.
                if (financeStatementListVo != null) {
                    // read financeStatementListVo.title
                    financeStatementListVoTitle = financeStatementListVo.getTitle();
                    // read financeStatementListVo.time
                    financeStatementListVoTime = financeStatementListVo.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, financeStatementListVoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, financeStatementListVoTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): financeStatementListVo
        flag 1 (0x2L): null
    flag mapping end*/
}
