/*
 * Binds one PublicRechargeDto to a payment info row. The DTO's order id, top-up type, payTiStr and
 * amount go into text views, its merge-pay flag shows or hides one text view, and its approval
 * state picks a status label and a round left drawable for textView29. Setting the DTO raises bit
 * 0x1 in mDirtyFlags and invalidating raises 0x2; either one schedules a rebind. executeBindings
 * then takes and clears those bits under the lock and writes all bound views in one pass. The
 * approval state is resolved through a chain of branch bits in a local copy of the flags, each
 * stage guarded by bits the previous stage set.
 */
package com.zalrara.tax.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.zalrara.tax.R;
import com.zalrara.tax.app.repository.dto.PublicRechargeDto;

public class LayoutPaymentInfoBindingImpl extends LayoutPaymentInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 7 to 14 of the bindings array, after the tagged views in
        // slots 0 to 6; these numbers must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include, 7);
        sViewsWithIds.put(R.id.textView27, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.textView30, 10);
        sViewsWithIds.put(R.id.view3, 11);
        sViewsWithIds.put(R.id.textView32, 12);
        sViewsWithIds.put(R.id.view4, 13);
        sViewsWithIds.put(R.id.textView33, 14);
    }
    /**
     * Root layout and three text views in slots 0, 1, 5 and 6 with no public field: mboundView1
     * takes the merge-pay visibility, mboundView5 the amount and mboundView6 payTiStr.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks the inflated tree once into a 15-slot array (7 tagged plus 8 id slots)
     * that the private constructor unpacks.
     */
    public LayoutPaymentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutPaymentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because the only variable is a plain object with no observable
        // registration; the slot order must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textView28.setTag(null);
        this.textView29.setTag(null);
        this.textView31.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2; because executeBindings tests 0x3, this alone writes
     * every view even when no DTO was ever set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only variable id 67 is accepted; other ids return false. A non-null object of another type
     * makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            setPublicRechargeDto((PublicRechargeDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPublicRechargeDto(@Nullable PublicRechargeDto PublicRechargeDto) {
        this.mPublicRechargeDto = PublicRechargeDto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared inside the lock and the work runs outside it, so a
        // setter that runs mid-bind raises its bit again and requests a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrara.tax.app.repository.dto.PublicRechargeDto publicRechargeDto = mPublicRechargeDto;
        // With a null DTO these defaults hold: null strings, state 0 and merge-pay false, so the
        // state falls through to the "已取消" path below.
        java.lang.String mPublicRechargeDtoGetOrderId = null;
        java.lang.String mPublicRechargeDtoGetTopUpTypeStr = null;
        java.lang.String mPublicRechargeDtoPayTiStr = null;
        java.lang.String paymentAmountText = null;
        int approvalState = 0;
        boolean isMergePayVar = false;
        boolean isPendingState = false;
        boolean isConfirmedState = false;
        boolean isRejectedState = false;
        int mergePayVisibility = 0;
        java.lang.String stateText = null;
        Drawable stateDrawable = null;
        java.lang.String textView29Text = null;
        Drawable textView29DrawableLeft = null;

        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String paymentAmount = null;

                if (publicRechargeDto != null) {
                    // read publicRechargeDto.orderId
                    mPublicRechargeDtoGetOrderId = publicRechargeDto.getOrderId();
                    // read publicRechargeDto.topUpTypeStr
                    mPublicRechargeDtoGetTopUpTypeStr = publicRechargeDto.getTopUpTypeStr();
                    // read publicRechargeDto.paymentAmount
                    paymentAmount = publicRechargeDto.getPaymentAmount();
                    // read publicRechargeDto.approvalState
                    approvalState = publicRechargeDto.getApprovalState();
                    // read publicRechargeDto.isMergePay
                    isMergePayVar = publicRechargeDto.isMergePay();
                    // read publicRechargeDto.payTiStr
                    mPublicRechargeDtoPayTiStr = publicRechargeDto.getPayTiStr();
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    if (isMergePayVar) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read ("¥") + (publicRechargeDto.paymentAmount)
                    paymentAmountText = ("¥") + (paymentAmount);
                    // read publicRechargeDto.approvalState == 1010
                    isPendingState = approvalState == 1010;
                    // read publicRechargeDto.isMergePay ? View.VISIBLE : View.GONE
                    mergePayVisibility = ((isMergePayVar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // State 1010 sets 0x20 and 0x80. Any other state sets 0x10 and 0x40, which
                    // open the 1020 check below for the text and for the drawable respectively.
                    if ((dirtyFlags & 0x3L) != 0) {
                        if(isPendingState) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }
        }

        // Runs only for a state other than 1010 and reads approvalState again. 0x10 carries the
        // text branch, getting 0x200 if the state is 1020 or 0x100 if not; 0x40 carries the
        // drawable branch, getting 0x8000 or 0x4000.
        if ((dirtyFlags & 0x50L) != 0) {

                if (publicRechargeDto != null) {
                    // read publicRechargeDto.approvalState
                    approvalState = publicRechargeDto.getApprovalState();
                }

                    // read publicRechargeDto.approvalState == 1020
                    isConfirmedState = approvalState == 1020;

                    if ((dirtyFlags & 0x10L) != 0) {
                        if(isConfirmedState) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if ((dirtyFlags & 0x40L) != 0) {
                        if(isConfirmedState) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
        }

        // Runs only when the state is neither 1010 nor 1020. 1030 gives "已驳回" and any other value
        // gives "已取消", while both get shape_round_e02020. Example: state 1030 sets 0x10, 0x40,
        // 0x100 and 0x4000, yielding "已驳回" with the e02020 shape.
        if ((dirtyFlags & 0x4100L) != 0) {

                    // read publicRechargeDto.approvalState == 1030
                    isRejectedState = approvalState == 1030;

                    if ((dirtyFlags & 0x100L) != 0) {
                        if(isRejectedState) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }
                    if ((dirtyFlags & 0x4000L) != 0) {
                        if(isRejectedState) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                    if ((dirtyFlags & 0x100L) != 0) {
                        // read publicRechargeDto.approvalState == 1030 ? "已驳回" : "已取消"
                        stateText = isRejectedState ? "已驳回" : "已取消";
                    }
                    if ((dirtyFlags & 0x4000L) != 0) {
                        stateDrawable = AppCompatResources.getDrawable(textView29.getContext(), R.drawable.shape_round_e02020);
                    }
        }

        // Fills in the 1020 text. A clear 0x10 means the state was 1010, so stateText is reset to
        // null and the pending label replaces it.
        if ((dirtyFlags & 0x10L) != 0) {
            if (isConfirmedState) {
                stateText = "已确认";
            }
        }
        else {
            stateText = null;
        }
        // 1020 uses shape_round_2099f7, the same shape as the pending state. A clear 0x40 means
        // 1010, so stateDrawable is reset to null.
        if ((dirtyFlags & 0x40L) != 0) {
            if (isConfirmedState) {
                stateDrawable = AppCompatResources.getDrawable(textView29.getContext(), R.drawable.shape_round_2099f7);
            }
        }
        else {
            stateDrawable = null;
        }

        // 1010 overrides the chain with "待审批" and shape_round_2099f7; otherwise the chain's text
        // and drawable apply. Example: state 1020 skips the 0x4100 block and yields "已确认" with
        // 2099f7.
        if ((dirtyFlags & 0x3L) != 0) {
            // read publicRechargeDto.approvalState == 1010 ? "待审批" : stateText
            textView29Text = isPendingState ? "待审批" : stateText;
            textView29DrawableLeft = isPendingState
                ? AppCompatResources.getDrawable(textView29.getContext(), R.drawable.shape_round_2099f7) : stateDrawable;
        }

        // All six views are written together from the same DTO snapshot, and only when 0x1 or 0x2
        // was pending.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(mergePayVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, paymentAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mPublicRechargeDtoPayTiStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView28, mPublicRechargeDtoGetOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.textView29, textView29DrawableLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView29, textView29Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView31, mPublicRechargeDtoGetTopUpTypeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
