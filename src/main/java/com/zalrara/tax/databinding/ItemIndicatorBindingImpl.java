/*
 * Toggles two indicator views inside a RelativeLayout from a nullable Boolean, so that exactly one
 * of them is visible. A bit mask tracks staleness: 0x1 from setSelect and 0x2 from invalidateAll,
 * which the constructor calls so that one pass always runs. executeBindings clears the mask under
 * the lock, unboxes the flag with safeUnbox (null becomes false), and derives both visibilities
 * from that single boolean. As a result the two views can never both be visible or both be gone.
 * Every access to the mask is synchronized on this.
 */
package com.zalrara.tax.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemIndicatorBindingImpl extends ItemIndicatorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.view.View firstIndicator;
    @NonNull
    private final android.view.View secondIndicator;

    public ItemIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers the 3 views of the layout, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstIndicator = (android.view.View) bindings[1];
        // Clears the tag each view carried for the lookup.
        this.firstIndicator.setTag(null);
        this.secondIndicator = (android.view.View) bindings[2];
        this.secondIndicator.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2, so both visibilities are applied even if setSelect is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 by itself forces the full pass, since both views are updated under the 0x3
                // test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Handles only id 77. Anything else returns false. A non-Boolean value makes the cast
        // throw.
        if (77 == variableId) {
            setSelect((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelect(@Nullable Boolean Select) {
        this.mSelect = Select;
        synchronized(this) {
            // Uses OR, so a pending invalidate bit is kept alongside the new one.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 77, then asks for a rebind.
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int selectViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelect = false;
        int notSelectViewVISIBLEViewGONE = 0;
        boolean notSelect = false;

        // Snapshots and zeroes the mask in one locked step, so a concurrent setSelect sets a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean select = mSelect;

        // Runs on either bit. For example, after setSelect(null) the mask is 0x1 or 0x3, safeUnbox
        // gives false, notSelect is true, firstIndicator gets GONE and secondIndicator gets
        // VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(select)
                androidxDatabindingViewDataBindingSafeUnboxSelect = androidx.databinding.ViewDataBinding.safeUnbox(select);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelect) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(select)
                notSelect = !androidxDatabindingViewDataBindingSafeUnboxSelect;


                // read androidx.databinding.ViewDataBinding.safeUnbox(select) ? View.VISIBLE : View.GONE
                selectViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSelect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(notSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(select) ? View.VISIBLE : View.GONE
                notSelectViewVISIBLEViewGONE = ((notSelect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both views are written together, so their visibilities always come from the same unboxed
        // value.
        if ((dirtyFlags & 0x3L) != 0) {

            this.firstIndicator.setVisibility(selectViewVISIBLEViewGONE);
            this.secondIndicator.setVisibility(notSelectViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): select
        flag 1 (0x2L): null
        flag 2 (0x4L): !androidx.databinding.ViewDataBinding.safeUnbox(select) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): !androidx.databinding.ViewDataBinding.safeUnbox(select) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(select) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(select) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
