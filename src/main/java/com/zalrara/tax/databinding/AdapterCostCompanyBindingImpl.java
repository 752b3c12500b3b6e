/*
 * Binds one CommonCodeInfo item to a row made of a root RelativeLayout, a TextView and an
 * ImageView. The company name fills the text, and the checked state picks the text view's
 * background and shows or hides the image. Setting commonListOption marks a dirty bit and requests
 * a rebind. executeBindings later takes and clears the dirty bits under the object's lock and
 * rewrites the three view properties only when that bit or the invalidateAll bit is set. Position
 * and adapter are only stored and never read while binding, so setting them alone changes nothing
 * on screen.
 */
package com.zalrara.tax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.zalrara.tax.R;

public class AdapterCostCompanyBindingImpl extends AdapterCostCompanyBinding {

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
    private final android.widget.RelativeLayout mboundView0;

    public AdapterCostCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from the layout: index 0 is the root RelativeLayout, 1 the
        // TextView and 2 the ImageView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterCostCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.balanceRadio.setTag(null);
        this.balanceSubscript.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of the 0xc mask tested in executeBindings. With no item set, the
                // views get null text, the border_pay_normal background and a GONE image.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the branch bits from the flag mapping.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 66, 1 and 11 are handled. Any other id returns false, and a value of the wrong
        // type fails at its cast with ClassCastException.
        if (66 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.zalrara.tax.app.adapter.CommonListAdapter) variable);
        }
        else if (11 == variableId) {
            setCommonListOption((com.zalrara.tax.app.activity.cost.model.CommonCodeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only: no dirty bit, no notifyPropertyChanged and no rebind.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    public void setAdapter(@Nullable com.zalrara.tax.app.adapter.CommonListAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    public void setCommonListOption(@Nullable com.zalrara.tax.app.activity.cost.model.CommonCodeInfo CommonListOption) {
        this.mCommonListOption = CommonListOption;
        // Bit 0x4 is the one executeBindings tests through the 0xc mask, so this is the only
        // setter that causes a view update.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero observed local fields, so no field change ever forces a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock the setters use means a concurrent setter
            // either lands in this pass or leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String balanceRadioTextBalanceInfoCompanyName = null;
        boolean balanceInfoChecked = false;
        com.zalrara.tax.app.activity.cost.model.CommonCodeInfo balanceInfo = mCommonListOption;
        android.graphics.drawable.Drawable balanceRadioAndroidBackgroundBalanceInfoCheckedBorderPayChooseBalanc = null;
        int balanceSubscriptAndroidVisibility = 0;

        // 0xc is commonListOption (0x4) or invalidateAll (0x8). When neither is set, every view
        // keeps its current value.
        if ((dirtyFlags & 0xcL) != 0) {



                // read balanceInfo != null
                boolean balanceInfoJavaLangObjectNull = false;
                // read balanceInfo.getCompanyName()
                java.lang.String balanceInfoCompanyName = null;


                // A null item leaves the name null and checked false, so the row takes its
                // unchecked look.
                balanceInfoJavaLangObjectNull = (balanceInfo) != (null);
                if (balanceInfoJavaLangObjectNull) {


                    balanceInfoCompanyName = balanceInfo.getCompanyName();
                    balanceInfoChecked = balanceInfo.isChecked();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(balanceInfoChecked) {
                        // These branch bits are set only on the local copy and are not read again
                        // later in this method.
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read balanceRadio.getContext()
                android.content.Context balanceRadioContext = balanceRadio.getContext();
                // read balanceInfo.isChecked()
                // read AppCompatResources.getDrawable(balanceRadio.getContext(), balanceInfo.isChecked() ? R.drawable.border_pay_choose : R.drawable.border_pay_normal)
                balanceRadioAndroidBackgroundBalanceInfoCheckedBorderPayChooseBalanc = AppCompatResources.getDrawable(balanceRadioContext, balanceInfoChecked  ? R.drawable.border_pay_choose : R.drawable.border_pay_normal);
                // read balanceInfo.isChecked() ? View.VISIBLE : View.GONE
                balanceSubscriptAndroidVisibility = ((balanceInfoChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            balanceRadioTextBalanceInfoCompanyName = balanceInfoCompanyName;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Example: a checked item named "A" gives text "A", the border_pay_choose background
            // and a VISIBLE image. Unchecked gives border_pay_normal and GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceRadio, balanceRadioTextBalanceInfoCompanyName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.balanceRadio, balanceRadioAndroidBackgroundBalanceInfoCheckedBorderPayChooseBalanc);
            this.balanceSubscript.setVisibility(balanceSubscriptAndroidVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): adapter
        flag 2 (0x4L): commonListOption
        flag 3 (0x8L): null (invalidateAll)
        flag 4 (0x10L), flag 6 (0x40L): !balanceInfo.isChecked()
        flag 5 (0x20L), flag 7 (0x80L): balanceInfo.isChecked()
    flag mapping end*/
}
