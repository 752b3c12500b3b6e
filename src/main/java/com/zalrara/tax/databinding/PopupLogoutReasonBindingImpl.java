/*
 * Writes reason into reasonTv and only stores stage. setReason raises flag 0x1 and schedules a
 * pass, and the constructor's invalidateAll raises 0x2. executeBindings clears both flags and sets
 * the text when either was set. The root and reasonTv are found by layout tags, the confirm button
 * by its id.
 */
package com.zalrara.tax.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrara.tax.R;

/**
 * Shows the rejection reason. stage is only kept for the popup; no view reads it.
 */
public class PopupLogoutReasonBindingImpl extends PopupLogoutReasonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the button has an id; slot 0 is the root and slot 1 is reasonTv.
        sViewsWithIds.put(R.id.confirm_btn, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PopupLogoutReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PopupLogoutReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // reasonTv is the base field, which super assigned from bindings[1] before this line.
        this.reasonTv.setTag(null);
        setRootTag(root);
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
        // 68 and 91 pick the two setters; 68 is the id setReason reports. A non-Integer stage
        // value throws ClassCastException at the cast.
        if (68 == variableId) {
            setReason((String) variable);
        }
        else if (91 == variableId) {
            setStage((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReason(@Nullable String Reason) {
        this.mReason = Reason;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setStage(@Nullable Integer Stage) {
        // No flag or rebind follows, so setting stage alone updates no view and triggers no pass.
        this.mStage = Stage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String reason = mReason;

        // Example: after setReason from clear flags, 0x1 & 0x3 is nonzero and the text is set;
        // with flags 0 the view is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null reason leaves the view's text empty.
            TextViewBindingAdapter.setText(this.reasonTv, reason);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reason
        flag 1 (0x2L): null
    flag mapping end*/
}
