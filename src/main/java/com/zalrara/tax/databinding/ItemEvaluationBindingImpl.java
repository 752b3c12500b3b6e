/*
 * Renders one evaluation option: the title text, a title colour chosen by the select flag, and an
 * image view shown or hidden by the same flag. setEvaluationVO stores the object, sets bit 0x1 and
 * requests a rebind. executeBindings takes the bits, and when the object bit or the full-refresh
 * bit 0x2 is set it recomputes all three values from one read of the object. There are no
 * listeners or observed fields, so changes inside a bound EvaluationVO show only after
 * setEvaluationVO or invalidateAll runs again.
 */
package com.zalrara.tax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrara.tax.R;

public class ItemEvaluationBindingImpl extends ItemEvaluationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null, so mapBindings sees only the three tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the ImageView at 1 and select1 at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.select1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. The 0x3 mask in executeBindings includes it, so the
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
        // Only id 34, the one setEvaluationVO notifies, is handled. Other ids return false.
        if (34 == variableId) {
            setEvaluationVO((com.zalrara.tax.app.repository.vo.EvaluationVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvaluationVO(@Nullable com.zalrara.tax.app.repository.vo.EvaluationVO EvaluationVO) {
        this.mEvaluationVO = EvaluationVO;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a concurrent setter's bit survive for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String evaluationVOTitle = null;
        int select1AndroidColorColorF4a000Select1AndroidColorColor333333 = 0;
        int evaluationVOSelectViewVISIBLEViewINVISIBLE = 0;
        com.zalrara.tax.app.repository.vo.EvaluationVO evaluationVO = mEvaluationVO;
        boolean evaluationVOSelect = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null object leaves select false and the title null, so the row shows no text,
                // uses the unselected colour and hides the icon.
                if (evaluationVO != null) {
                    // read evaluationVO.select
                    evaluationVOSelect = evaluationVO.isSelect();
                    // read evaluationVO.title
                    evaluationVOTitle = evaluationVO.getTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(evaluationVOSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read evaluationVO.select ? View.VISIBLE : View.INVISIBLE
                evaluationVOSelectViewVISIBLEViewINVISIBLE = ((evaluationVOSelect) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read evaluationVO.select ? @color/color_f4a000 : @color/color_333333
            select1AndroidColorColorF4a000Select1AndroidColorColor333333 = evaluationVOSelect ? getColorFromResource(select1, R.color.color_f4a000) : getColorFromResource(select1, R.color.color_333333);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // INVISIBLE hides the icon but keeps its layout space.
            this.mboundView1.setVisibility(evaluationVOSelectViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.select1, evaluationVOTitle);
            // Example: select true gives VISIBLE and color_f4a000, and select false gives
            // INVISIBLE and color_333333. Each colour is resolved through getColorFromResource on
            // select1.
            this.select1.setTextColor(select1AndroidColorColorF4a000Select1AndroidColorColor333333);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): evaluationVO
        flag 1 (0x2L): null
    flag mapping end*/
}
