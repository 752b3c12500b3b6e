/*
 * Fills one feedback row from a RowsBean: the created time, content, checked time and check
 * content go into text views, and one shared visibility chosen from the status applies to several
 * views. setRowsBean stores the bean, sets bit 0x1 and requests a rebind. executeBindings copies
 * and clears the bits, reads each field once, and writes every view when 0x1 or the full-refresh
 * bit 0x2 is set. A status of 1 hides the image list, imageView2, the checked-time view, textView5
 * and textView6, and any other status shows them.
 */
package com.zalrara.tax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrara.tax.R;

public class ItemFeedbackListBindingImpl extends ItemFeedbackListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // textView3 carries no binding tag, so it is mapped by id to slot 8, and the constructor
        // reads it from bindings[8].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView3, 8);
    }
    // views
    @NonNull
    private final com.zalrara.tax.app.widget.ShadowContainer mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemFeedbackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indices 0 to 7 come from binding tags and 8 comes from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the RecyclerView, imageView2 and textView3 to textView6
        // from slots 7, 3, 8, 2, 4 and 6.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Only tagged views get their tag cleared. textView3 was found by id and keeps its tag.
        this.imageRecyclerView.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (com.zalrara.tax.app.widget.ShadowContainer) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. The 0x3 mask in executeBindings covers it, so the
                // first pass writes every view.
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
        // Only id 76, the one setRowsBean notifies, is accepted.
        if (76 == variableId) {
            setRowsBean((com.zalrara.tax.app.activity.feedback.model.FeedbackListDTO.DataBean.RowsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowsBean(@Nullable com.zalrara.tax.app.activity.feedback.model.FeedbackListDTO.DataBean.RowsBean RowsBean) {
        this.mRowsBean = RowsBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits inside a bound RowsBean need another setRowsBean or
        // invalidateAll to show.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps bits set by a concurrent setter for the next pass.
            mDirtyFlags = 0;
        }
        com.zalrara.tax.app.activity.feedback.model.FeedbackListDTO.DataBean.RowsBean rowsBean = mRowsBean;
        java.lang.String rowsBeanCheckedTime = null;
        boolean statusStatus1Int = false;
        java.lang.String rowsBeanCheckContent = null;
        int viewVISIBLEViewGONE = 0;
        java.lang.String rowsBeanCreatedTime = null;
        int statusInt = 0;
        java.lang.String rowsBeanContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the bean is null, all strings stay null and statusInt stays 0, which counts
                // as not equal to 1.
                if (rowsBean != null) {
                    // read rowsBean.createdTime
                    rowsBeanCreatedTime = rowsBean.getCreatedTime();
                    // read rowsBean.status
                    statusInt = rowsBean.getStatus();
                    // read rowsBean.checkContent
                    rowsBeanCheckContent = rowsBean.getCheckContent();
                    // read rowsBean.content
                    rowsBeanContent = rowsBean.getContent();
                    // read rowsBean.checkedTime
                    rowsBeanCheckedTime = rowsBean.getCheckedTime();
                }




                // read (rowsBean.status) == (1)
                statusStatus1Int = (statusInt) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(statusStatus1Int) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read ((rowsBean.status) == (1)) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                viewVISIBLEViewGONE = ((statusStatus1Int) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: status 1 gives GONE, removing five views from the layout. Status 0 or 2
            // gives VISIBLE.
            this.imageRecyclerView.setVisibility(viewVISIBLEViewGONE);
            this.imageView2.setVisibility(viewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rowsBeanCreatedTime);
            this.mboundView5.setVisibility(viewVISIBLEViewGONE);
            // mboundView5 receives both the shared visibility and the checked time, so when it is
            // hidden its text is still set but not shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, rowsBeanCheckedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, rowsBeanContent);
            this.textView5.setVisibility(viewVISIBLEViewGONE);
            this.textView6.setVisibility(viewVISIBLEViewGONE);
            // textView6 gets the check content and the same visibility, so it shows only while the
            // status is not 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, rowsBeanCheckContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowsBean
        flag 1 (0x2L): null
    flag mapping end*/
}
