/*
 * Binds a CompanyNameVo to the naming row: the company name goes to nameTv, and the select flag
 * picks both the check icon and the row's border drawable. Setting the item or calling
 * invalidateAll sets bits in mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings later copies and clears those bits together. If bit 0x1 or 0x2 was set, it reads
 * the item once and pushes all three values to the views. A null item gives null text, no icon and
 * the unselected border.
 */
package com.zalrara.tax.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;

public class AdapterSetupNamingBindingImpl extends AdapterSetupNamingBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds just the three
     * tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills 3 slots: index 0 is the ConstraintLayout root, 1 the name
     * text, 2 the icon, matching the casts below.
     */
    public AdapterSetupNamingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterSetupNamingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to find these views during mapping, so the views do not keep them.
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        this.selectImg.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views show the empty state even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the invalidate bit is left set; executeBindings
                // treats 0x2 the same as a changed item.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed, including the all-ones value the field
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15 is accepted. Any other id returns false, so the caller knows the variable
        // does not belong to this layout.
        if (15 == variableId) {
            setCompanyNameInfo((com.zalrara.tax.app.repository.vo.CompanyNameVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompanyNameInfo(@Nullable com.zalrara.tax.app.repository.vo.CompanyNameVo CompanyNameInfo) {
        this.mCompanyNameInfo = CompanyNameInfo;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. notifyPropertyChanged then informs observers of
            // this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields of the item are observed, so changing the same CompanyNameVo in place does not
        // rebind through this class; call setCompanyNameInfo again instead.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter call that arrives during
            // binding sets fresh bits and gets its own pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrara.tax.app.repository.vo.CompanyNameVo companyNameInfo = mCompanyNameInfo;
        java.lang.String companyNameInfoCompanyName = null;
        boolean companyNameInfoSelect = false;
        android.graphics.drawable.Drawable imgSelectDrawable = null;
        android.graphics.drawable.Drawable mboundView0AndroidDrawableBorderFfd179Fff2dpInt0xffffffffMboundView0AndroidDrawableBorderD4d4d4Fff2dp = null;

        // The mask 0x3 covers a changed item (0x1) or a full invalidate (0x2). For example, after
        // setCompanyNameInfo the flags are 0x1, and 0x1 & 0x3 is 1, so the values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the name null and select false, which clears the text and
                // shows the unselected look.
                if (companyNameInfo != null) {
                    // read companyNameInfo.companyName
                    companyNameInfoCompanyName = companyNameInfo.getCompanyName();
                    // read companyNameInfo.select
                    companyNameInfoSelect = companyNameInfo.isSelect();
                }

            if((dirtyFlags & 0x3L) != 0) {
                // When select is true the icon becomes ic_selected and the border is
                // border_ffd179_fff_2dp. When it is false, or the item is null, the icon is
                // cleared and border_d4d4d4_fff_2dp is used. Both drawables are loaded through
                // AppCompatResources with the target view's own context.
                if(companyNameInfoSelect) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read companyNameInfo.select ? @drawable/ic_selected : null
                imgSelectDrawable = companyNameInfoSelect ? androidx.appcompat.content.res.AppCompatResources.getDrawable(selectImg.getContext(), R.drawable.ic_selected) : null;
                // read companyNameInfo.select ? @drawable/border_ffd179_fff_2dp : @drawable/border_d4d4d4_fff_2dp
                mboundView0AndroidDrawableBorderFfd179Fff2dpInt0xffffffffMboundView0AndroidDrawableBorderD4d4d4Fff2dp = companyNameInfoSelect ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.border_ffd179_fff_2dp) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.border_d4d4d4_fff_2dp);
        }
        // The views are written only after every value is computed, so the background, text and
        // icon always come from one consistent read of the item.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0AndroidDrawableBorderFfd179Fff2dpInt0xffffffffMboundView0AndroidDrawableBorderD4d4d4Fff2dp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, companyNameInfoCompanyName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selectImg, imgSelectDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): companyNameInfo
        flag 1 (0x2L): invalidateAll
        flags 2-5 (0x4L-0x20L): branches taken on companyNameInfo.select
    flag mapping end*/
}
