/*
 * Presents a bottom-sliding list of revoke reasons and reports the one the user taps. The list is
 * bound once through SimpleAdapter. A tap flags that reason as selected, refreshes the adapter,
 * passes the reason's value and key to the callback, then dismisses. Dismissal restores the
 * activity alpha lowered by showBottom.
 */
package com.zalrara.tax.app.activity.invoice.dialog

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.zalrara.tax.R
import com.zalrara.tax.app.basic.SimpleAdapter
import com.zalrara.tax.databinding.PopupInvoiceRevokeBinding
import com.zalrara.tax.net.entity.InvoiceRevokeReasonInfo
import com.zalrara.tax.utils.Utils

class InvoiceRevokePopup(
    context: Activity, listData: ArrayList<InvoiceRevokeReasonInfo>, callBack: (String, String) -> Unit
) : PopupWindow(context) {

  var mContext: Activity = context
  private var callBack: (String, String) -> Unit
  /**
   * Holds the caller's list itself, not a copy, so the isSelect flags set on a tap are visible to
   * whoever owns that list.
   */
  private var mData: ArrayList<InvoiceRevokeReasonInfo>
  lateinit var binding: PopupInvoiceRevokeBinding

  init {
    mData = listData
    this.callBack = callBack
    initView()
  }

  private fun initView() {
    binding = DataBindingUtil.inflate(
        LayoutInflater.from(mContext), R.layout.popup_invoice_revoke, null, false
    )
    contentView = binding.root
    width = ViewGroup.LayoutParams.MATCH_PARENT
    height = ViewGroup.LayoutParams.WRAP_CONTENT
    isFocusable = true
    isOutsideTouchable = true
    animationStyle = R.style.BottomAnim
    setBackgroundDrawable(null)
    setOnDismissListener {
      Utils.backgroundAlpha(mContext, 1f)
    }
    // 45 is the data binding variable id used by the item layout
    val adapter = SimpleAdapter<InvoiceRevokeReasonInfo>(
        mData, R.layout.adapter_invoice_revoke, 45
    )
    binding.reasonRv.layoutManager = LinearLayoutManager(mContext)
    binding.reasonRv.adapter = adapter
    adapter.setOnItemClickListener(object : SimpleAdapter.OnItemClickListener<InvoiceRevokeReasonInfo> {
      override fun onItemClick(view: View?, info: InvoiceRevokeReasonInfo, position: Int) {
        // Selection goes by value, not position: every reason whose value equals the tapped one is
        // flagged, and all others are cleared.
        for (info1 in mData) {
          info1.isSelect = info.value == info1.value
        }
        adapter.notifyData(mData)
        // Arguments come as value then key, so a reason with key k and value v gives the callback
        // (v, k); the dismiss that follows fires the alpha reset.
        callBack.invoke(info.value, info.key)
        dismiss()
      }
    })
  }

  fun showBottom(view: View) {
    showAtLocation(view, Gravity.BOTTOM, 0, 0)
    Utils.backgroundAlpha(mContext, 0.5f)
  }
}
