/*
 * Renders one OrderScreenInfo as a selectable row. The title text goes into the TextView, and the
 * select flag switches the root background, the title colour and whether the ImageView shows a
 * check icon. Setting the item marks dirty bit 0x1, and invalidateAll sets 0x2. executeBindings
 * takes and clears the mask under the lock and, when either bit is set, recomputes and writes all
 * four view properties. No observable fields are watched, so only a new item or a full refresh
 * changes the views.
 */
package com.zalrara.tax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;

public class ItemOrderScreenBindingImpl extends ItemOrderScreenBinding {

    /**
     * There are no includes or id-only views, so all three views are found through their binding
     * tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemOrderScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root ConstraintLayout, 1 the title TextView and 2 the
        // icon ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOrderScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This runs after the mDirtyFlags initializer, so the first pass starts from 0x2 and draws
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces a pending 0x1, and the shared 0x3 test handles both bits
                // alike.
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
        // Only id 62 is accepted. Any other id returns false and changes nothing.
        if (62 == variableId) {
            setOrderScreenInfo((com.zalrara.tax.net.entity.OrderScreenInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderScreenInfo(@Nullable com.zalrara.tax.net.entity.OrderScreenInfo OrderScreenInfo) {
        this.mOrderScreenInfo = OrderScreenInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock keeps a bit set by a concurrent setter for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderScreenInfoScreenTitle = null;
        com.zalrara.tax.net.entity.OrderScreenInfo orderScreenInfo = mOrderScreenInfo;
        int orderScreenInfoSelectTvTitleAndroidColorColorF4a000TvTitleAndroidColorColor666666 = 0;
        android.graphics.drawable.Drawable orderScreenInfoSelectMboundView0AndroidDrawableSelectTaxBgMboundView0AndroidDrawableSelectTaxDefBg = null;
        boolean orderScreenInfoSelect = false;
        android.graphics.drawable.Drawable orderScreenInfoSelectMboundView2AndroidDrawableIconSelectTaxNull = null;

        // A null item leaves the title null and select false, which gives the unselected look.
        if ((dirtyFlags & 0x3L) != 0) {


                if (orderScreenInfo != null) {
                    // read orderScreenInfo.screenTitle
                    orderScreenInfoScreenTitle = orderScreenInfo.getScreenTitle();
                    // read orderScreenInfo.select
                    orderScreenInfoSelect = orderScreenInfo.isSelect();
                }
            // These bits only note in the local copy which branch was chosen; they are not read
            // again.
            if((dirtyFlags & 0x3L) != 0) {
                if(orderScreenInfoSelect) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderScreenInfoSelect) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read orderScreenInfo.select ? @color/color_f4a000 : @color/color_666666
                orderScreenInfoSelectTvTitleAndroidColorColorF4a000TvTitleAndroidColorColor666666 = orderScreenInfoSelect ? getColorFromResource(mboundView1, R.color.color_f4a000) : getColorFromResource(mboundView1, R.color.color_666666);
                // read orderScreenInfo.select ? @drawable/select_tax_bg : @drawable/select_tax_def_bg
                orderScreenInfoSelectMboundView0AndroidDrawableSelectTaxBgMboundView0AndroidDrawableSelectTaxDefBg = orderScreenInfoSelect ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.select_tax_bg) : AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.select_tax_def_bg);
                // read orderScreenInfo.select ? @drawable/icon_select_tax : null
                orderScreenInfoSelectMboundView2AndroidDrawableIconSelectTaxNull = orderScreenInfoSelect ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.icon_select_tax) : null;
        }
        // With select true, the title is coloured f4a000, the background is select_tax_bg and the
        // image is icon_select_tax. With select false, the colour is 666666, the background is
        // select_tax_def_bg and there is no image, since a null drawable clears the ImageView.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, orderScreenInfoSelectMboundView0AndroidDrawableSelectTaxBgMboundView0AndroidDrawableSelectTaxDefBg);
            this.mboundView1.setTextColor(orderScreenInfoSelectTvTitleAndroidColorColorF4a000TvTitleAndroidColorColor666666);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderScreenInfoScreenTitle);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, orderScreenInfoSelectMboundView2AndroidDrawableIconSelectTaxNull);
        }
    }

    /**
     * Always false: the local field count is 0, so no observable is registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
