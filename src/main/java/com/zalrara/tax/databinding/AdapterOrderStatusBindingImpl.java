/*
 * Fills an order-status row from a NoticeOrderDto. textView24 shows the order id, textView25 the
 * goods name and textView26 the amount, each after its own label prefix. setNoticeOrderDto and
 * invalidateAll set dirty bits and request a rebind. executeBindings clears the bits under the
 * lock and writes the three texts when bit 0x1 or 0x2 is set. The three image views are only
 * exposed as fields and are never written here.
 */
package com.zalrara.tax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrara.tax.R;

public class AdapterOrderStatusBindingImpl extends AdapterOrderStatusBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three image views have ids but no bound expression, so they are mapped by id to
        // slots 4, 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView7, 4);
        sViewsWithIds.put(R.id.imageView8, 5);
        sViewsWithIds.put(R.id.imageView9, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterOrderStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 is the LinearLayout root, slots 1 to 3 are the text views and slots
        // 4 to 6 are the image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterOrderStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor order. The three image views come from slots 4 to
        // 6, and textView24, 25 and 26 come from slots 1, 2 and 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find the bound views.
        this.mboundView0.setTag(null);
        this.textView24.setTag(null);
        this.textView25.setTag(null);
        this.textView26.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the three texts are written on the first pass, even with no
        // DTO.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone replaces the all-ones start value and passes the 0x3 mask.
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
        // Only variable id 57 is accepted; any other id returns false.
        if (57 == variableId) {
            setNoticeOrderDto((com.zalrara.tax.app.repository.dto.NoticeOrderDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoticeOrderDto(@Nullable com.zalrara.tax.app.repository.dto.NoticeOrderDto noticeOrderDto) {
        this.mNoticeOrderDto = noticeOrderDto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 57, then schedules executeBindings.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setter call during the updates is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringAmount = null;
        java.lang.String amountText = null;
        com.zalrara.tax.app.repository.dto.NoticeOrderDto noticeOrderDto = mNoticeOrderDto;
        java.lang.String stringGoods = null;
        java.lang.String orderId = null;

        // orderId is reused to hold the prefixed text. With a null DTO every value stays null, and
        // each label becomes its prefix followed by "null" through Java string concatenation.
        if ((dirtyFlags & 0x3L) != 0) {



                if (noticeOrderDto != null) {
                    // read noticeOrderDto.amount
                    stringAmount = noticeOrderDto.getAmount();
                    // read noticeOrderDto.orderId
                    orderId = noticeOrderDto.getOrderId();
                    // read noticeOrderDto.goodsName
                    stringGoods = noticeOrderDto.getGoodsName();
                }


                // read "订单金额：" + (noticeOrderDto.amount)
                amountText = "订单金额：" + stringAmount;
                // read "订单号：" + (noticeOrderDto.orderId)
                orderId = "订单号：" + orderId;
                // read "购买产品：" + (noticeOrderDto.goodsName)
                stringGoods = "购买产品：" + stringGoods;
        }
        // The three text views are always written together, whichever dirty bit caused the pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView24, orderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView25, stringGoods);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, amountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noticeOrderDto
        flag 1 (0x2L): null
    flag mapping end*/
}
