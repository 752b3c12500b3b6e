/*
 * Renders one node of a progress log. Two marker views swap visibility depending on whether
 * position is 0, and the second marker's background comes from
 * commonAdapterData.getProgressNodeColor(userName). vNodeLine is hidden when commonAdapterData
 * reports the last item. Three texts show the user name, the log content (whose visibility follows
 * StringUtil.isNotEmpty) and the operation time. The commonAdapterData, position and
 * costProgressInfo setters set bits 0x1, 0x2 and 0x4 and request a rebind. executeBindings
 * computes each value only when its mask matches and writes each group of views under its own
 * mask.
 */
package com.zalrara.tax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterCostProgressBindingImpl extends AdapterCostProgressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public AdapterCostProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 views are mapped. Index 3 is vNodeLine, handed to the superclass, and the rest are
        // kept as fields here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterCostProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.vNodeLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings tests (0x12, 0x13, 0x14, 0x15), so an
                // invalidate rewrites all views.
                mDirtyFlags = 0x10L;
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
        // Handles ids 9, 66, 25 and 1. Any other id returns false, and a mismatched type fails at
        // its cast.
        if (9 == variableId) {
            setCommonAdapterData((com.zalrara.tax.utils.CommonAdapterData) variable);
        }
        else if (66 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (25 == variableId) {
            setCostProgressInfo((com.zalrara.tax.app.activity.cost.model.CostProgressInfo) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.zalrara.tax.app.adapter.CommonListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 reaches the vNodeLine mask (0x13) and the node color mask (0x15), but not the marker
     * visibility mask (0x12).
     */
    public void setCommonAdapterData(@Nullable com.zalrara.tax.utils.CommonAdapterData CommonAdapterData) {
        this.mCommonAdapterData = CommonAdapterData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x2 reaches masks 0x12 and 0x13, so both marker visibility and vNodeLine are recomputed.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reaches masks 0x14 and 0x15, which cover the three texts and the node color.
     */
    public void setCostProgressInfo(@Nullable com.zalrara.tax.app.activity.cost.model.CostProgressInfo CostProgressInfo) {
        this.mCostProgressInfo = CostProgressInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Stores the adapter only: no dirty bit, so no rebind follows.
     */
    public void setAdapter(@Nullable com.zalrara.tax.app.adapter.CommonListAdapter Adapter) {
        this.mAdapter = Adapter;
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
        java.lang.String logInforUserName = null;
        java.lang.Integer position = null;
        int commonAdapterDataIsLastItemPositionInteger = 0;
        android.graphics.drawable.Drawable PROGRESS_NODE_COLOR = null;
        int vNodeLineAndroidVisibility = 0;
        com.zalrara.tax.utils.CommonAdapterData commonAdapterData = mCommonAdapterData;
        boolean commonAdapterDataIsLastItemPositionInteger1 = false;
        boolean position0 = false;
        int mboundView2AndroidVisibility = 0;
        int mboundView1AndroidVisibility = 0;
        java.lang.String LOG_CONTENT = null;
        java.lang.String operationTime = null;
        com.zalrara.tax.app.activity.cost.model.CostProgressInfo logInfor = mCostProgressInfo;
        boolean LOG_CONTENTJavaLangStringTrimLength0 = false;
        int mboundView5TextAndroidVisibility = 0;

        // safeUnbox turns a null position into 0, so a missing position is treated as the first
        // row.
        if ((dirtyFlags & 0x13L) != 0) {
                // read position
                position = mPosition;
            // read position == 0
            position0 = (ViewDataBinding.safeUnbox(position)) == (0);
            // Example: position 0 makes view 2 VISIBLE and view 1 GONE. Position 3 makes view 2
            // GONE and view 1 VISIBLE.
            if((dirtyFlags & 0x12L) != 0) {
                if(position0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read position == 0 ? View.VISIBLE : View.GONE
                mboundView2AndroidVisibility = ((position0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read position == 0 ? View.GONE : View.VISIBLE
                mboundView1AndroidVisibility = ((position0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));



            if ((dirtyFlags & 0x13L) != 0) {

                if ((dirtyFlags & 0x13L) != 0) {
                    // read commonAdapterData != null ? commonAdapterData.isLastItem(position) : false
                    commonAdapterDataIsLastItemPositionInteger1 = false;
                    // read commonAdapterData != null
                    boolean commonAdapterDataJavaLangObjectNull = false;


                    // With no commonAdapterData, isLastItem stays false and vNodeLine stays
                    // VISIBLE.
                    commonAdapterDataJavaLangObjectNull = (commonAdapterData) != (null);
                    if (commonAdapterDataJavaLangObjectNull) {


                        // read commonAdapterData.isLastItem(position)
                        commonAdapterDataIsLastItemPositionInteger = ViewDataBinding.safeUnbox(position);
                        // The boxed position is unboxed here, so a null position asks isLastItem
                        // about index 0.
                        commonAdapterDataIsLastItemPositionInteger1 = commonAdapterData.isLastItem(commonAdapterDataIsLastItemPositionInteger);
                    }
                    // The branch bits go only into the local copy and are not tested later.
                    if((dirtyFlags & 0x13L) != 0) {
                        if(commonAdapterDataIsLastItemPositionInteger1) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read commonAdapterData.isLastItem(position) ? View.GONE : View.VISIBLE
                    vNodeLineAndroidVisibility = ((commonAdapterDataIsLastItemPositionInteger1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
        }
        // 0x15 covers commonAdapterData, costProgressInfo and invalidateAll, because the node
        // color depends on both the adapter data and the user name.
        if ((dirtyFlags & 0x15L) != 0) {
                if (logInfor != null) {
                    // read logInfor.userName
                    logInforUserName = logInfor.getUserName();
                }


                // If commonAdapterData is null, the drawable stays null and the later
                // setBackground call gets null.
                if (commonAdapterData != null) {
                    // read commonAdapterData.getProgressNodeColor(logInforUserName)
                    PROGRESS_NODE_COLOR = commonAdapterData.getProgressNodeColor(logInforUserName);
                }
            // 0x14 covers only costProgressInfo and invalidateAll. The texts do not depend on
            // commonAdapterData.
            if ((dirtyFlags & 0x14L) != 0) {

                if ((dirtyFlags & 0x14L) != 0) {
                    // A null info leaves content and time null, and the null content is what
                    // StringUtil.isNotEmpty receives.
                    if (logInfor != null) {
                        // read logInfor.logContent
                        LOG_CONTENT = logInfor.getLogContent();
                        // read logInfor.operationTime
                        operationTime = logInfor.getOperationTime();
                    }


                    // read StringUtil.isNotEmpty(logInfor.logContent)
                    LOG_CONTENTJavaLangStringTrimLength0 = (com.zalrara.tax.utils.StringUtil.isNotEmpty(LOG_CONTENT));
                if((dirtyFlags & 0x14L) != 0) {
                    if(LOG_CONTENTJavaLangStringTrimLength0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read StringUtil.isNotEmpty(logInfor.logContent) ? View.VISIBLE : View.GONE
                    mboundView5TextAndroidVisibility = ((LOG_CONTENTJavaLangStringTrimLength0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }

        }
        // Only position changes or an invalidate touch the two marker views.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView1.setVisibility(mboundView1AndroidVisibility);
            this.mboundView2.setVisibility(mboundView2AndroidVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, PROGRESS_NODE_COLOR);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Every bit in mask 0x14 is also in 0x15, so logInforUserName was always read above
            // before this write.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, logInforUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, LOG_CONTENT);
            this.mboundView5.setVisibility(mboundView5TextAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, operationTime);
        }
        // Written last, under the same mask used to compute isLastItem.
        if ((dirtyFlags & 0x13L) != 0) {

            this.vNodeLine.setVisibility(vNodeLineAndroidVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonAdapterData
        flag 1 (0x2L): position
        flag 2 (0x4L): costProgressInfo
        flag 4 (0x10L): null (invalidateAll)
        flag 5 (0x20L), flag 11 (0x800L): position != 0
        flag 6 (0x40L), flag 12 (0x1000L): position == 0
        flag 7 (0x80L): !commonAdapterData.isLastItem(position)
        flag 8 (0x100L): commonAdapterData.isLastItem(position)
        flag 9 (0x200L): !StringUtil.isNotEmpty(logInfor.logContent)
        flag 10 (0x400L): StringUtil.isNotEmpty(logInfor.logContent)
    flag mapping end*/
}
