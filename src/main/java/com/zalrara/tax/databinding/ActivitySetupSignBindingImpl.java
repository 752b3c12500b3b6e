/*
 * Binds the setup-sign screen layout to its views. A static table maps six view ids to slots 1 to
 * 6 of a seven-slot array, and the constructor fills that array from the inflated tree and hands
 * the views to the superclass; slot 0 holds the root ConstraintLayout. No expression reads the
 * view model, so setting it only stores the reference, and executeBindings just clears the flag
 * that invalidateAll raised.
 */
package com.zalrara.tax.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;

public class ActivitySetupSignBindingImpl extends ActivitySetupSignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot index that mapBindings fills with the view of that id; slot 0 is
        // left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.file_tv, 1);
        sViewsWithIds.put(R.id.file_line, 2);
        sViewsWithIds.put(R.id.express_tv, 3);
        sViewsWithIds.put(R.id.express_line, 4);
        sViewsWithIds.put(R.id.alert_tv, 5);
        sViewsWithIds.put(R.id.submit_btn, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySetupSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six id'd views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySetupSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields; the views are read from slots 5, 4, 3, 2, 1 and 6
        // in that order and cast, so a slot holding another view type fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the dirty flag and requests a rebind so a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 83 is accepted; any other id returns false so the caller knows this binding has
        // no such variable, and a value of the wrong type throws ClassCastException in the cast.
        if (83 == variableId) {
            setSetUpSignViewModel((com.zalrara.tax.app.activity.setup.viewmodel.SetupSignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSetUpSignViewModel(@Nullable com.zalrara.tax.app.activity.setup.viewmodel.SetupSignViewModel SetUpSignViewModel) {
        // Stores the reference only: no dirty flag is set and no rebind is requested.
        this.mSetUpSignViewModel = SetUpSignViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is all a pass does, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
