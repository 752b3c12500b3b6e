/*
 * Binds one ProcessFilesBean to a list row. Its cancel name goes to nameTv, and its cancel URL
 * goes to the image view through CommonBindingAdapter.bindImageUrl. setLogoutProveInfo stores the
 * bean and sets bit 0x1, and invalidateAll sets bit 0x2; each of them then requests a rebind.
 * executeBindings later takes and clears the flags under the lock, and updates both views when
 * either bit is set. A null bean leaves both values null, so both views are given null.
 */
package com.zalrara.tax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterLogoutProveBindingImpl extends AdapterLogoutProveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public AdapterLogoutProveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array with the layout's views by binding index. No
        // included layouts or id-only views are passed, since both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterLogoutProveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are watched. Slot 1 becomes nameTv;
        // slot 0 is the root and slot 2 is the image view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The binding tags were only needed by mapBindings to find these views, so they are
        // cleared once the views are held.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.nameTv.setTag(null);
        // Links this binding to the root view so a later lookup of the root returns it.
        setRootTag(root);
        // Sets the invalidate bit so the first executeBindings fills both views even if no bean
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with only bit 0x2. This loses nothing,
                // because 0x2 alone passes the 0x3 mask in executeBindings.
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
        // Only variable id 53 is accepted. Any other id returns false and leaves the binding
        // untouched.
        if (53 == variableId) {
            setLogoutProveInfo((com.zalrara.tax.net.entity.LogoutProgressInfo.ProcessFilesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogoutProveInfo(@Nullable com.zalrara.tax.net.entity.LogoutProgressInfo.ProcessFilesBean logoutProveInfo) {
        this.mLogoutProveInfo = logoutProveInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(53) informs listeners of the bindable property; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, so no field change can trigger
        // a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a setter call made during the view updates
            // sets fresh bits for the next pass, and those bits are not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String logoutProveInfoCancelName = null;
        com.zalrara.tax.net.entity.LogoutProgressInfo.ProcessFilesBean logoutProveInfo = mLogoutProveInfo;
        java.lang.String logoutProveInfoCancelUrl = null;

        // Mask 0x3 joins the bean bit and the invalidate bit. For example, after only
        // invalidateAll the flags are 0x2, 0x2 & 0x3 = 2, and the views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (logoutProveInfo != null) {
                    // read logoutProveInfo.cancelName
                    logoutProveInfoCancelName = logoutProveInfo.getCancelName();
                    // read logoutProveInfo.cancelUrl
                    logoutProveInfoCancelUrl = logoutProveInfo.getCancelUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.zalrara.tax.app.binding.CommonBindingAdapter.bindImageUrl(this.mboundView2, logoutProveInfoCancelUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, logoutProveInfoCancelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): logoutProveInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
