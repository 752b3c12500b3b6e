/*
 * Fills an order row from a MyOrderInfo. Company, commodity, status text and creation time are
 * copied as they are. The order id gets an order-number prefix, the amount passes through
 * Utils.twoDecimal and gets a yuan sign, and the check flag picks a selected or unselected circle
 * drawable for chooseImg. setOrderInfo and invalidateAll set dirty bits and request a rebind.
 * executeBindings clears the bits under the lock and refreshes all seven written views when bit
 * 0x1 or 0x2 is set. The views listed in sViewsWithIds are only exposed as fields.
 */
package com.zalrara.tax.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.ShadowContainer;
import com.zalrara.tax.net.entity.MyOrderInfo;

public class AdapterMergePayBindingImpl extends AdapterMergePayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // statusView, line and lineView have ids but no bound expression, so they are mapped by id to
    // slots 8, 9 and 10 of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_view, 8);
    sViewsWithIds.put(R.id.line, 9);
    sViewsWithIds.put(R.id.line_view, 10);
  }

  @NonNull
  private final ShadowContainer mboundView0;

  public AdapterMergePayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots: slot 0 is the ShadowContainer root, slots 1 to 7 are the views written in
    // executeBindings, and slots 8 to 10 are the id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private AdapterMergePayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must follow the base constructor's parameter order. For example, bindings[7]
    // becomes orderNumTv, bindings[2] becomes statusTv and bindings[1] becomes timeTv.
    super(bindingComponent, root, 0,
        (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (com.zalrara.tax.app.widget.CircleView) bindings[8]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags that mapBindings used to find the bound views, now that the fields hold
    // them.
    this.chooseImg.setTag(null);
    this.commodityName.setTag(null);
    this.mboundView0 = (com.zalrara.tax.app.widget.ShadowContainer) bindings[0];
    this.mboundView0.setTag(null);
    this.nameTv.setTag(null);
    this.orderNumTv.setTag(null);
    this.priceTv.setTag(null);
    this.statusTv.setTag(null);
    this.timeTv.setTag(null);
    setRootTag(root);
    // Sets the invalidate bit so the first pass fills every bound view, even with no order set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the all-ones start value with bit 0x2, which alone satisfies the 0x3 mask in
      // executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 61 is accepted; other ids return false.
    if (61 == variableId) {
      setOrderInfo((com.zalrara.tax.net.entity.MyOrderInfo) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOrderInfo(@Nullable MyOrderInfo orderInfo) {
    this.mOrderInfo = orderInfo;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property 61, then schedules executeBindings through requestRebind.
    notifyPropertyChanged(61);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so field changes never cause a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // The flags are snapshotted and reset under the lock, so a setOrderInfo call during the view
      // updates marks the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String orderInfoCommodityName = null;
    com.zalrara.tax.net.entity.MyOrderInfo orderInfo = mOrderInfo;
    android.graphics.drawable.Drawable orderInfoCheckChooseImgIcCircleSelectedIcCircleUnselect =
        null;
    java.lang.String orderInfoOrderAmount = null;
    java.lang.String orderInfoCompanyName = null;
    java.lang.String utilsTwoDecimalOrderInfoOrderAmount =
        null;
    java.lang.String orderInfoOrderId = null;
    boolean orderInfoCheck = false;
    java.lang.String stringOrderNoOrderInfoOrderId =
        null;
    java.lang.String stringRmbUtilsTwoDecimalOrderInfoOrderAmount = null;
    java.lang.String orderInfoOrderStateText = null;
    java.lang.String orderInfoCreateTime = null;

    // With a null order every getter result stays null and check stays false. The row then shows
    // the unselected circle, and the order number becomes the prefix followed by "null", because
    // Java concatenation turns a null String into "null".
    if ((dirtyFlags & 0x3L) != 0) {

      if (orderInfo != null) {
        // read orderInfo.commodityName
        orderInfoCommodityName = orderInfo.getCommodityName();
        // read orderInfo.orderAmount
        orderInfoOrderAmount = orderInfo.getOrderAmount();
        // read orderInfo.companyName
        orderInfoCompanyName = orderInfo.getCompanyName();
        // read orderInfo.orderId
        orderInfoOrderId = orderInfo.getOrderId();
        // read orderInfo.check
        orderInfoCheck = orderInfo.isCheck();
        // read orderInfo.createTime
        orderInfoCreateTime = orderInfo.getCreateTime();
        // read orderInfo.orderStateText
        orderInfoOrderStateText = orderInfo.getOrderStateText();
      }
      // Sets 0x8 when checked and 0x4 otherwise, only in the local copy. The drawable choice below
      // reads orderInfoCheck directly.
      if ((dirtyFlags & 0x3L) != 0) {
        if (orderInfoCheck) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }

      // read Utils.twoDecimal(orderInfo.orderAmount)
      utilsTwoDecimalOrderInfoOrderAmount =
          com.zalrara.tax.utils.Utils.twoDecimal(orderInfoOrderAmount);
      // read "订单号：" + (orderInfo.orderId)
      stringOrderNoOrderInfoOrderId = "订单号：" + orderInfoOrderId;
      // read orderInfo.check ?
      // @drawable/ic_circle_selected : @drawable/ic_circle_unselect
      orderInfoCheckChooseImgIcCircleSelectedIcCircleUnselect =
          orderInfoCheck
              ? AppCompatResources.getDrawable(chooseImg.getContext(),R.drawable.ic_circle_selected)
              : AppCompatResources.getDrawable(chooseImg.getContext(),R.drawable.ic_circle_unselect);
      // read "￥" + (Utils.twoDecimal(orderInfo.orderAmount))
      stringRmbUtilsTwoDecimalOrderInfoOrderAmount =
          "￥" + utilsTwoDecimalOrderInfoOrderAmount;
    }
    // All seven views are written together whenever either dirty bit is present, even if only one
    // field of the order changed.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.chooseImg,
          orderInfoCheckChooseImgIcCircleSelectedIcCircleUnselect);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commodityName,
          orderInfoCommodityName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv,
          orderInfoCompanyName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumTv,
          stringOrderNoOrderInfoOrderId);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTv,
          stringRmbUtilsTwoDecimalOrderInfoOrderAmount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTv,
          orderInfoOrderStateText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, orderInfoCreateTime);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): orderInfo
      flag 1 (0x2L): null
      flag 2 (0x4L): orderInfo.check ? @drawable/ic_circle_selected : @drawable/ic_circle_unselect
      flag 3 (0x8L): orderInfo.check ? @drawable/ic_circle_selected : @drawable/ic_circle_unselect
  flag mapping end*/
}
