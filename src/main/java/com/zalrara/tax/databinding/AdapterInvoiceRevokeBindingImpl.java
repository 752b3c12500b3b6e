/*
 * Binds one revoke-reason row. It copies an InvoiceRevokeReasonInfo's text into a TextView, and
 * uses the info's selected flag to choose the row background, the text color and whether a check
 * icon is shown. The setter and invalidateAll mark bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object's lock, reads the info object
 * once, and pushes the derived values to the three views. The info's fields are read only at bind
 * time, so a change inside the object shows only after another setter call or invalidateAll.
 */
package com.zalrara.tax.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;

public class AdapterInvoiceRevokeBindingImpl extends AdapterInvoiceRevokeBinding  {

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
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    /**
     * mapBindings walks the inflated layout and fills a three-slot array, with the root
     * ConstraintLayout at index 0, the TextView at 1 and the ImageView at 2. There are no included
     * layouts or id-only views here, so both static tables are null.
     */
    public AdapterInvoiceRevokeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterInvoiceRevokeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first full bind runs with a null info object, so until a value is set the row shows
        // select_tax_def_bg, color_666666 and no icon.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x2, the full-refresh bit. executeBindings tests the mask
     * 0x3, so this forces all four view updates on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, which includes the all-ones starting value of
     * mDirtyFlags, so a caller can tell a rebind is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 45 and routes it to the info setter. Any other id returns false so
     * the caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setInvoiceRevokeReasonInfo((com.zalrara.tax.net.entity.InvoiceRevokeReasonInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInvoiceRevokeReasonInfo(@Nullable com.zalrara.tax.net.entity.InvoiceRevokeReasonInfo InvoiceRevokeReasonInfo) {
        this.mInvoiceRevokeReasonInfo = InvoiceRevokeReasonInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observable fields are tracked and a field change never
     * marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setter that runs during binding
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidViewViewGetColorInvoiceRevokeReasonInfoIsSelectColorF4a000InvoiceRevokeReasonInfoIsSelectColor666666 = 0;
        boolean invoiceRevokeReasonInfoIsSelect = false;
        java.lang.String invoiceRevokeReasonInfoValue = null;
        com.zalrara.tax.net.entity.InvoiceRevokeReasonInfo invoiceRevokeReasonInfo = mInvoiceRevokeReasonInfo;
        android.graphics.drawable.Drawable invoiceRevokeReasonInfoIsSelectAndroidxAppcompatContentResResourcesGetDrawableMboundView0ContextInvoiceRevokeReasonInfoIsSelectIcSelectTaxInvoiceRevokeReasonInfoIsSelectSelectTaxBgSelectTaxDefBg = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableMboundView2ContextIcSelectTax = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null info object the text stays null and isSelect stays false. The row
                // then gets select_tax_def_bg, color_666666 and no icon.
                if (invoiceRevokeReasonInfo != null) {
                    // read invoiceRevokeReasonInfo.value
                    invoiceRevokeReasonInfoValue = invoiceRevokeReasonInfo.getValue();
                    // read invoiceRevokeReasonInfo.isSelect
                    invoiceRevokeReasonInfoIsSelect = invoiceRevokeReasonInfo.isSelect();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(invoiceRevokeReasonInfoIsSelect) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), invoiceRevokeReasonInfo.isSelect ? @drawable/select_tax_bg : @drawable/select_tax_def_bg)
            invoiceRevokeReasonInfoIsSelectAndroidxAppcompatContentResResourcesGetDrawableMboundView0ContextInvoiceRevokeReasonInfoIsSelectIcSelectTaxInvoiceRevokeReasonInfoIsSelectSelectTaxBgSelectTaxDefBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), invoiceRevokeReasonInfoIsSelect ? R.drawable.select_tax_bg : R.drawable.select_tax_def_bg);


                // read invoiceRevokeReasonInfo.isSelect ? @color/color_f4a000 : @color/color_666666
            androidViewViewGetColorInvoiceRevokeReasonInfoIsSelectColorF4a000InvoiceRevokeReasonInfoIsSelectColor666666 = getColorFromResource(mboundView1, invoiceRevokeReasonInfoIsSelect ? R.color.color_f4a000 : R.color.color_666666);
                // read invoiceRevokeReasonInfo.isSelect ? @drawable/icon_select_tax : null
            if (invoiceRevokeReasonInfoIsSelect) {
                // The icon is loaded only when the row is selected. Otherwise the drawable stays
                // null, and setImageDrawable clears the ImageView, so a reused row does not keep
                // an old icon.
                androidxAppcompatContentResResourcesGetDrawableMboundView2ContextIcSelectTax = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.icon_select_tax);
            }
        }
        // Reached through bit 0x1 from the setter or bit 0x2 from invalidateAll. Background, text,
        // color and icon are always written together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, invoiceRevokeReasonInfoIsSelectAndroidxAppcompatContentResResourcesGetDrawableMboundView0ContextInvoiceRevokeReasonInfoIsSelectIcSelectTaxInvoiceRevokeReasonInfoIsSelectSelectTaxBgSelectTaxDefBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, invoiceRevokeReasonInfoValue);
            this.mboundView1.setTextColor(androidViewViewGetColorInvoiceRevokeReasonInfoIsSelectColorF4a000InvoiceRevokeReasonInfoIsSelectColor666666);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, androidxAppcompatContentResResourcesGetDrawableMboundView2ContextIcSelectTax);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
