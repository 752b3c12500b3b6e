/*
 * Binds a logout-progress row. The stage name and finish time come from a LogoutProgressInfo, and
 * the showButton flag switches between a state label and an action label. Setters mark bits in
 * mDirtyFlags (0x2 info, 0x4 showButton, 0x8 full refresh) and request a rebind. executeBindings
 * splits its work by mask, so a new info object rewrites only the two texts and a new flag only
 * toggles the two visibilities. The position value is stored but marks no bit and reaches no view.
 */
package com.zalrara.tax.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;

public class AdapterLogoutProgressBindingImpl extends AdapterLogoutProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // circle_view and line carry ids but no bound expressions, so they are looked up by id
        // into slots 5 and 6 of the seven-slot array. The other views come from the layout's
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circle_view, 5);
        sViewsWithIds.put(R.id.line, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterLogoutProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterLogoutProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order decides which view each field gets: 3 is actionTv, 5 circleView, 6 line,
        // 4 stateTv, 2 timeTv and 1 titleTv, with the root at 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.actionTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stateTv.setTag(null);
        this.timeTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 satisfies both the 0xa text mask and the 0xc visibility mask, so a full
                // refresh updates all four bound views.
                mDirtyFlags = 0x8L;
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
        if (66 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (52 == variableId) {
            setLogoutProgressInfo((com.zalrara.tax.net.entity.LogoutProgressInfo) variable);
        }
        else if (87 == variableId) {
            setShowButton((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only. No dirty bit is set and no rebind is requested, so a new position by
     * itself changes nothing on screen.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    @Override
    public void setLogoutProgressInfo(@Nullable com.zalrara.tax.net.entity.LogoutProgressInfo LogoutProgressInfo) {
        this.mLogoutProgressInfo = LogoutProgressInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setShowButton(@Nullable java.lang.Boolean ShowButton) {
        this.mShowButton = ShowButton;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String logoutProgressInfoOverTime = null;
        java.lang.String logoutProgressInfoStageName = null;
        com.zalrara.tax.net.entity.LogoutProgressInfo logoutProgressInfo = mLogoutProgressInfo;
        int stateTvAndroidViewViewGONEStateTvAndroidViewViewVISIBLE = 0;
        int actionTvAndroidViewViewVISIBLEActionTvAndroidViewViewGONE = 0;
        java.lang.Boolean showButton = mShowButton;
        boolean showButton0 = false;

        // Mask 0xa: a new info object (0x2) or a full refresh (0x8). A null info leaves both
        // strings null, which clears timeTv and titleTv.
        if ((dirtyFlags & 0xaL) != 0) {



                if (logoutProgressInfo != null) {
                    // read logoutProgressInfo.overTime
                    logoutProgressInfoOverTime = logoutProgressInfo.getOverTime();
                    // read logoutProgressInfo.stageName
                    logoutProgressInfoStageName = logoutProgressInfo.getStageName();
                }
        }
        // Mask 0xc: a new flag (0x4) or a full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            // read showButton
            showButton0 = androidx.databinding.ViewDataBinding.safeUnbox(showButton);
            // safeUnbox maps a null flag to false. A true flag gives actionTv VISIBLE and stateTv
            // GONE; false or null gives the reverse, so exactly one of the two labels is shown.
            if((dirtyFlags & 0xcL) != 0) {
                if(showButton0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read showButton ? View.GONE : View.VISIBLE
                stateTvAndroidViewViewGONEStateTvAndroidViewViewVISIBLE = ((showButton0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read showButton ? View.VISIBLE : View.GONE
                actionTvAndroidViewViewVISIBLEActionTvAndroidViewViewGONE = ((showButton0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.actionTv.setVisibility(actionTvAndroidViewViewVISIBLEActionTvAndroidViewViewGONE);
            this.stateTv.setVisibility(stateTvAndroidViewViewGONEStateTvAndroidViewViewVISIBLE);
        }
        // Texts and visibilities are applied in separate blocks, so each setter touches only its
        // own views.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, logoutProgressInfoOverTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, logoutProgressInfoStageName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
