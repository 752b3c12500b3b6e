/*
 * Binds fileName into fileTv while fileUrl is only stored. setFileName sets flag 0x1 and schedules
 * a pass, and executeBindings writes the text whenever flag 0x1 or the initial 0x2 is set. The
 * confirm button and the express view are mapped by id, and the bind pass never touches them.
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
 * Shows the name of the papers' file. fileUrl is only kept for the popup, which opens it; the
 * express details are set on expressTv by the popup itself.
 */
public class PopupLogoutDataBindingImpl extends PopupLogoutDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 and 3 come from ids; slot 0 is the root, and slot 1 is fileTv, found by its
        // layout tag.
        sViewsWithIds.put(R.id.express_tv, 2);
        sViewsWithIds.put(R.id.confirm_btn, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PopupLogoutDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupLogoutDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // fileTv is read from the base field, which super has already set from bindings[1], before
        // its tag is cleared.
        this.fileTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // 37 and 38 map to the two setters; 37 is also the id setFileName reports through
        // notifyPropertyChanged. Other ids return false.
        if (37 == variableId) {
            setFileName((String) variable);
        }
        else if (38 == variableId) {
            setFileUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFileName(@Nullable String FileName) {
        this.mFileName = FileName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setFileUrl(@Nullable String FileUrl) {
        // No dirty flag, notification or rebind follows, so setting fileUrl alone changes no view
        // and leaves hasPendingBindings as it was.
        this.mFileUrl = FileUrl;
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
            // Taken and cleared together under the lock; a setFileName during the pass raises 0x1
            // again for the next pass.
            mDirtyFlags = 0;
        }
        String fileName = mFileName;

        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, and a
            // null name leaves the field empty.
            TextViewBindingAdapter.setText(this.fileTv, fileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fileName
        flag 1 (0x2L): null
    flag mapping end*/
}
