/*
 * Binds the cost tips screen without watching any fields. Setting costTipsVm marks bit 0x1 and
 * requests a rebind, and executeBindings then hands the view model's onViewClick listener to the
 * confirm button. A full invalidation uses bit 0x2, and either bit leads to the same single step.
 */
package com.zalrara.tax.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.cost.viewmodel.CostTipsViewModel;

/**
 * The confirm button reports its click through costTipsVm.onViewClick; the frame only receives
 * the web page the screen adds.
 */
public class ActivityCostTipsBindingImpl extends ActivityCostTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.webView, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * mapBindings fills three slots: 0 is the root, 1 is the tagged button, and 2 is the frame
     * found by id.
     */
    public ActivityCostTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCostTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the layout reads no LiveData or observable values.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (FrameLayout) bindings[2]
            );
        this.btnConfirm.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the 0x3 mask in executeBindings includes it, so the
                // button is bound on the first pass even before a view model exists.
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
        // Only this one id is accepted; any other returns false.
        if (27 == variableId) {
            setCostTipsVm((CostTipsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCostTipsVm(@Nullable CostTipsViewModel CostTipsVm) {
        this.mCostTipsVm = CostTipsVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a field change to act on and no rebind is
        // requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CostTipsViewModel costTipsVm = mCostTipsVm;
        View.OnClickListener costTipsVmOnViewClick = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model the listener stays null, and setting it removes any
                // listener attached before.
                if (costTipsVm != null) {
                    // read costTipsVm.onViewClick
                    costTipsVmOnViewClick = costTipsVm.onViewClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // onViewClick is read at bind time, not at click time, so replacing it inside the same
            // view model only reaches the button after another setCostTipsVm call or full
            // invalidation.
            this.btnConfirm.setOnClickListener(costTipsVmOnViewClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): costTipsVm
        flag 1 (0x2L): null
    flag mapping end*/
}
