/*
 * Concrete binding for activity_logout_prove. The constructor maps the inflated tree into a
 * two-slot array, passes slot 1 to the parent as the RecyclerView and keeps slot 0 as the root
 * layout. The view model setter only stores the reference. executeBindings writes to no view and
 * only clears the dirty flags that construction and invalidateAll set.
 */
package com.zalrara.tax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;

public class ActivityLogoutProveBindingImpl extends ActivityLogoutProveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only prove_rv is registered by id, at index 1; index 0 holds the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.prove_rv, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLogoutProveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the array for index 0 (root) and index 1 (prove_rv).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityLogoutProveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this layout observes no values, and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so that executeBindings runs once before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag set here; any nonzero value keeps hasPendingBindings true
                // until executeBindings zeroes it.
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
        // Only id 54 is recognised; for any other id the method returns false and stores nothing.
        if (54 == variableId) {
            setLogoutProveViewModel((com.zalrara.tax.app.activity.company.viewmodel.LogoutProveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogoutProveViewModel(@Nullable com.zalrara.tax.app.activity.company.viewmodel.LogoutProveViewModel LogoutProveViewModel) {
        // Sets no dirty flag and calls neither notifyPropertyChanged nor requestRebind, so
        // assigning a model does not schedule a rebind by itself.
        this.mLogoutProveViewModel = LogoutProveViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears under the same lock invalidateAll uses, so an invalidate that lands
            // afterwards sets the flag again and reschedules.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
