/*
 * Styles a single TextView from one CommonCodeInfo: codeValue becomes the text, and isChecked
 * picks the text color and the background drawable. setCommonCodeInfo sets bit 0x1 and requests a
 * rebind. executeBindings takes and clears the bits under the lock, then writes all three
 * properties when 0x1 or the invalidateAll bit 0x2 is present.
 */
package com.zalrara.tax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.zalrara.tax.R;

public class AdapterCostTypeBindingImpl extends AdapterCostTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AdapterCostTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped, and index 0 is the layout root itself, so titleTv is the whole
        // row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AdapterCostTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.titleTv.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to style titleTv even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so an invalidate shows the unchecked look with
                // null text when no item is set.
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
        // Only id 10 is handled. Any other id returns false.
        if (10 == variableId) {
            setCommonCodeInfo((com.zalrara.tax.app.activity.cost.model.CommonCodeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommonCodeInfo(@Nullable com.zalrara.tax.app.activity.cost.model.CommonCodeInfo CommonCodeInfo) {
        this.mCommonCodeInfo = CommonCodeInfo;
        synchronized(this) {
            // Bit 0x1 is inside the 0x3 mask that executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a concurrent setter's bit for either this
            // pass or the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commonCodeInfoCodeValue = null;
        int mboundView0AndroidColorCommonCodeInfoIsCheckedColor333333Color666666 = 0;
        com.zalrara.tax.app.activity.cost.model.CommonCodeInfo commonCodeInfo = mCommonCodeInfo;
        android.graphics.drawable.Drawable commonCodeInfoIsCheckedBgCostTypeSelerBgCostTypeNorm = null;
        boolean CommonCodeInfoIsChecked = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // read commonCodeInfo != null
                boolean commonCodeInfoJavaLangObjectNull = false;
                // read commonCodeInfo.codeValue
                java.lang.String commonCodeInfoCodeValue1 = null;


                // A null item leaves the text null and checked false.
                commonCodeInfoJavaLangObjectNull = (commonCodeInfo) != (null);
                if (commonCodeInfoJavaLangObjectNull) {


                    commonCodeInfoCodeValue1 = commonCodeInfo.getCodeValue();
                    CommonCodeInfoIsChecked = commonCodeInfo.isChecked();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // The branch bits are set only on the local copy and are not read again here.
                if(CommonCodeInfoIsChecked) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read getColorFromResource(titleTv, commonCodeInfo.isChecked() ? R.color.color_333333 : R.color.color_666666)
                mboundView0AndroidColorCommonCodeInfoIsCheckedColor333333Color666666 = getColorFromResource(titleTv, (CommonCodeInfoIsChecked) ? R.color.color_333333 : R.color.color_666666);
                // read AppCompatResources.getDrawable(titleTv.getContext(), commonCodeInfo.isChecked() ? R.drawable.bg_ffd74e_ffc43e_2dp : R.drawable.bg_round_f5f5f5_2dp)
                commonCodeInfoIsCheckedBgCostTypeSelerBgCostTypeNorm = AppCompatResources.getDrawable(titleTv.getContext(), (CommonCodeInfoIsChecked) ? R.drawable.bg_ffd74e_ffc43e_2dp : R.drawable.bg_round_f5f5f5_2dp);


            commonCodeInfoCodeValue = commonCodeInfoCodeValue1;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a checked item gives color_333333 text on bg_ffd74e_ffc43e_2dp. An
            // unchecked or null item gives color_666666 on bg_round_f5f5f5_2dp.
            this.titleTv.setTextColor(mboundView0AndroidColorCommonCodeInfoIsCheckedColor333333Color666666);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleTv, commonCodeInfoIsCheckedBgCostTypeSelerBgCostTypeNorm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, commonCodeInfoCodeValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonCodeInfo
        flag 1 (0x2L): null (invalidateAll)
        flag 2 (0x4L), flag 4 (0x10L): !commonCodeInfo.isChecked()
        flag 3 (0x8L), flag 5 (0x20L): commonCodeInfo.isChecked()
    flag mapping end*/
}
