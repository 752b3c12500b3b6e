/*
 * Loads the img string of a CheckImgBean into a single ImageView through
 * CommonBindingAdapter.bindImageUrl. A bit mask marks stale state: 0x1 when a new bean arrives and
 * 0x2 for a full invalidate. The constructor's invalidateAll guarantees one initial pass.
 * executeBindings swaps the mask to zero under the lock and rebinds the image if either bit was
 * set. Each access to the mask holds the object lock.
 */
package com.zalrara.tax.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.app.activity.feedback.model.FeedbackListDTO;

public class ItemImageFeedbackBindingImpl extends ItemImageFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView imageView;

    public ItemImageFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the one view of this layout, the ImageView, into an array for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemImageFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.imageView = (android.widget.ImageView) bindings[0];
        // Clears the lookup tag now that the view is held in a field.
        this.imageView.setTag(null);
        setRootTag(root);
        // Seeds the mask with 0x2, so the image adapter is called once even if no bean is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate needs only 0x2, because the single view is rebound whenever
                // 0x1 or 0x2 is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit remains, including the all-ones value the
            // field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 8. Other ids return false without touching state.
        if (8 == variableId) {
            setCheckImgBean((FeedbackListDTO.DataBean.RowsBean.CheckImgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckImgBean(@Nullable FeedbackListDTO.DataBean.RowsBean.CheckImgBean CheckImgBean) {
        this.mCheckImgBean = CheckImgBean;
        synchronized(this) {
            // Sets 0x1 with OR, so a pending full invalidate is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 8 before asking for the rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the mask atomically with respect to the setters.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String checkImgBeanImg = null;
        com.zalrara.tax.app.activity.feedback.model.FeedbackListDTO.DataBean.RowsBean.CheckImgBean checkImgBean = mCheckImgBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves checkImgBeanImg null, and bindImageUrl is still called with
                // that null.
                if (checkImgBean != null) {
                    // read checkImgBean.img
                    checkImgBeanImg = checkImgBean.getImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.zalrara.tax.app.binding.CommonBindingAdapter.bindImageUrl(this.imageView, checkImgBeanImg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkImgBean
        flag 1 (0x2L): null
    flag mapping end*/
}
