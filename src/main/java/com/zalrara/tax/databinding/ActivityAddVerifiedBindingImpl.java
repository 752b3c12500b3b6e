/*
 * Concrete binding for activity_add_verified. It locates the nine id-bearing views plus the root,
 * hands them to the base class, and keeps a dirty-bit word that decides whether a rebind is
 * pending. No view takes a value from the model, so executeBindings only clears the pending bits,
 * and setting the model only stores it.
 */
package com.zalrara.tax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalrara.tax.R;

public class ActivityAddVerifiedBindingImpl extends ActivityAddVerifiedBinding {

    /**
     * The layout has no included layouts, so the include table is null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
        // is why mapBindings is asked for 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv1, 1);
        sViewsWithIds.put(R.id.choose_company_tv, 2);
        sViewsWithIds.put(R.id.title_tv2, 3);
        sViewsWithIds.put(R.id.name_edit, 4);
        sViewsWithIds.put(R.id.mobile_edit, 5);
        sViewsWithIds.put(R.id.title_tv3, 6);
        sViewsWithIds.put(R.id.receipt_tv, 7);
        sViewsWithIds.put(R.id.example_tv, 8);
        sViewsWithIds.put(R.id.submit_btn, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x2. Any nonzero
     * value means a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddVerifiedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 10-entry array using the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddVerifiedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.zalrara.tax.app.widget.EditTextLayout) bindings[5]
            , (com.zalrara.tax.app.widget.EditTextLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding in the root's tag so that a later bind(View) on the same root can
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets the single 0x2 bit and then schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 4 and casts the argument to the model type, so an object of another
     * type throws ClassCastException. Any other id returns false to signal that the variable was
     * not handled.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setAddVerifiedViewModel((com.zalrara.tax.app.activity.person.viewmodel.AddVerifiedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddVerifiedViewModel(@Nullable com.zalrara.tax.app.activity.person.viewmodel.AddVerifiedViewModel AddVerifiedViewModel) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, since
        // executeBindings reads nothing from the model.
        this.mAddVerifiedViewModel = AddVerifiedViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so no change is ever handled
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits under the lock makes hasPendingBindings return false once the pass
            // has run.
            mDirtyFlags = 0;
        }
    }
}
