/*
 * Binds one TasksBean to the progress row. Its task name fills nameTv, and auditTv is shown only
 * when taskState equals 1004; otherwise it is hidden with GONE. The other four views are found by
 * id for the owner's use, and this class never writes to them. The setter and invalidateAll set
 * bits in mDirtyFlags under a lock and request a rebind. executeBindings then takes and clears
 * those bits before reading the task once.
 */
package com.zalrara.tax.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;

public class AdapterSetupProgressContentBindingImpl extends AdapterSetupProgressContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four ids have no binding expressions. Listing them here with slots 3 to 6 lets
        // mapBindings still find them and fill the public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkmark_img, 3);
        sViewsWithIds.put(R.id.submit_layout, 4);
        sViewsWithIds.put(R.id.submit_img, 5);
        sViewsWithIds.put(R.id.submit_tv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterSetupProgressContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 is the root, 1 the name text and 2 the audit text, all found by
        // tag; slots 3 to 6 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterSetupProgressContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the lookup tags of the three tagged views; the four id-only views are left alone.
        this.auditTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the name is cleared and the audit text hidden before any
        // task is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the invalidate bit set, which executeBindings treats like a changed
                // task.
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
        // Only id 79 is accepted; any other id returns false.
        if (79 == variableId) {
            setSetUpProgressContentInfo((com.zalrara.tax.app.bean.SetUpProgressInfo.TasksBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetUpProgressContentInfo(@Nullable com.zalrara.tax.app.bean.SetUpProgressInfo.TasksBean SetUpProgressContentInfo) {
        this.mSetUpProgressContentInfo = SetUpProgressContentInfo;
        synchronized(this) {
            // Bit 0x1 marks the task as changed before observers are told and a rebind is
            // scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields of the task are observed, so an in-place change to the same TasksBean needs
        // another setter call to show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps a setter call made during binding
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrara.tax.app.bean.SetUpProgressInfo.TasksBean setUpProgressContentInfo = mSetUpProgressContentInfo;
        java.lang.String setUpProgressContentInfoTaskName = null;
        int setUpProgressContentInfoTaskState = 0;
        boolean setUpProgressContentInfoTaskStateEq1004 = false;
        int processingAuditTvVISIBLEAuditTvGONE = 0;

        // Values are recomputed only when bit 0x1 (new task) or 0x2 (full invalidate) is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null task leaves the name null and the state 0. Since 0 is not 1004, auditTv
                // is hidden and the name is cleared.
                if (setUpProgressContentInfo != null) {
                    // read setUpProgressContentInfo.taskName
                    setUpProgressContentInfoTaskName = setUpProgressContentInfo.getTaskName();
                    // read setUpProgressContentInfo.taskState
                    setUpProgressContentInfoTaskState = setUpProgressContentInfo.getTaskState();
                }


            // read setUpProgressContentInfo.taskState == 1004
            setUpProgressContentInfoTaskStateEq1004 = (setUpProgressContentInfoTaskState) == (1004);
            if((dirtyFlags & 0x3L) != 0) {
                // For example, taskState 1004 makes auditTv VISIBLE, while any other value gives
                // GONE. GONE also frees its layout space, unlike INVISIBLE.
                if(setUpProgressContentInfoTaskStateEq1004) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read setUpProgressContentInfo.taskState == 1004 ? View.VISIBLE : View.GONE
                processingAuditTvVISIBLEAuditTvGONE = ((setUpProgressContentInfoTaskState) == (1004)) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Both views are written from the same snapshot of the task, so the visibility and the
        // name always match one read.
        if ((dirtyFlags & 0x3L) != 0) {

            this.auditTv.setVisibility(processingAuditTvVISIBLEAuditTvGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, setUpProgressContentInfoTaskName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setUpProgressContentInfo
        flag 1 (0x2L): invalidateAll
        flags 2-3 (0x4L, 0x8L): branches taken on setUpProgressContentInfo.taskState == 1004
    flag mapping end*/
}
