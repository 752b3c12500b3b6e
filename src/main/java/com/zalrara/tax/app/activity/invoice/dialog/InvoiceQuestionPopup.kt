/*
 * Shows a fixed-width tip popup at the bottom of a window and dims the host activity while it is
 * open. The content is inflated once at construction, setTips swaps the text and reports the new
 * height, and showBottom displays the popup.
 */
package com.zalrara.tax.app.activity.invoice.dialog

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.databinding.DataBindingUtil

import com.zalrara.tax.R
import com.zalrara.tax.databinding.PopupInvoiceQuestionBinding
import com.zalrara.tax.utils.DensityUtil
import com.zalrara.tax.utils.Utils

class InvoiceQuestionPopup(context: Activity, private var tips: String) : PopupWindow(context) {

  var mContext: Activity = context
  lateinit var binding: PopupInvoiceQuestionBinding

  init {
    initView()
  }

  private fun initView() {
    binding = DataBindingUtil.inflate(
        LayoutInflater.from(mContext), R.layout.popup_invoice_question, null, false
    )
    width = DensityUtil.dp2px(262f)
    height = ViewGroup.LayoutParams.WRAP_CONTENT
    isFocusable = true
    isOutsideTouchable = true
    setBackgroundDrawable(null)
    setContentView(binding.root)
    // Restores alpha 1 on every dismissal, including outside touches, undoing the 0.5 set in
    // showBottom.
    setOnDismissListener {
      Utils.backgroundAlpha(mContext, 1f)
    }
  }

  fun setTips(tips: String): Int {
    binding.text.text = tips
    // Measures with no size limit so the returned measuredHeight, in pixels, matches the new text
    // before the popup is shown.
    binding.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    return binding.root.measuredHeight
  }

  fun showBottom(view: View) {
    showAtLocation(view, Gravity.BOTTOM, 0, 0)
    Utils.backgroundAlpha(mContext, 0.5f)
  }
}
