/*
 * Binds dialog_send_mail, which has no variables or expressions, so the binding only keeps view
 * references and a dirty flag. The constructor maps the inflated tree into a four-slot array: slot
 * 0 holds the root LinearLayout and slots 1–3 hold the views with ids. It passes those views to
 * the parent, stores this binding on the root and marks everything dirty. invalidateAll sets the
 * flag, executeBindings clears it and hasPendingBindings reads it, each under the instance lock.
 */
package com.zalrara.tax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;

public class DialogSendMailBindingImpl extends DialogSendMailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each value is the view's slot in the array from mapBindings; slot 0 is kept for the
        // root, so the array size of 4 at the constructor must be one more than the largest slot.
        sViewsWithIds.put(R.id.ed_mail, 1);
        sViewsWithIds.put(R.id.right_layout, 2);
        sViewsWithIds.put(R.id.right_txt, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSendMailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogSendMailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched; the casts follow the
        // parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (com.zalrara.tax.app.widget.ShadowContainer) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that the root carried for mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The layout has only one thing to bind, so a single bit marks it dirty.
                mDirtyFlags = 0x1L;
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
            // Returns true for every id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to set on the views, a rebind only clears the dirty state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
