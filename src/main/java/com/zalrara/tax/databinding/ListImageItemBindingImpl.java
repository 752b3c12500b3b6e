/*
 * Binds one image view to a file-info item. Setting the item marks a dirty bit and asks for a
 * rebind; executeBindings later reads the item's URL and hands it to the shared image-loading
 * adapter. The dirty state lives in mDirtyFlags and is always read and written under
 * synchronized(this): bit 0x1 means the item changed and bit 0x2 means a full refresh.
 */
package com.zalrara.tax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListImageItemBindingImpl extends ListImageItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView0;

    public ListImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 1 slot, holding only the root image view at index 0. There
        // are no included layouts and no extra views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first full bind is scheduled here, so the image view is updated even if no item is
        // ever assigned; with no item, a null URL is passed on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 on its own still matches the 0x3 mask in
                // executeBindings, so the URL is re-read.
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
        // Only variable id 43 is recognised; any other id returns false. A value that is not a
        // FileInfoVo makes the cast throw ClassCastException.
        if (43 == variableId) {
            setImgsVm((com.zalrara.tax.app.repository.vo.FileInfoVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImgsVm(@Nullable com.zalrara.tax.app.repository.vo.FileInfoVo ImgsVm) {
        // The field is written before the dirty bit is set, so any pass that sees bit 0x1 also
        // sees the new item.
        this.mImgsVm = ImgsVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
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
            // Flags are copied and reset under the lock. A change that arrives during binding sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.zalrara.tax.app.repository.vo.FileInfoVo imgsVm = mImgsVm;
        java.lang.String imgsVmFileUrl = null;

        // 0x3 covers both the item bit and the refresh bit. For example, after invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 = 0x2, so the URL is re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (imgsVm != null) {
                    // read ImgsVm.fileUrl
                    imgsVmFileUrl = imgsVm.getFileUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives null when there is no item or the item has no URL.
            com.zalrara.tax.app.binding.CommonBindingAdapter.bindImageUrl(this.mboundView0, imgsVmFileUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ImgsVm
        flag 1 (0x2L): null
    flag mapping end*/
}
