/*
 * Modal dialog that shows the given text with three controls: the close icon and the right button
 * only dismiss it, while the left button dismisses it and then forwards the click to leftOnClick.
 */
package com.zalrara.tax.app.activity.company.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zalrara.tax.R
import com.zalrara.tax.databinding.DialogAbnormalCauseBinding

class AbnormalCauseDialog(context: Context, var content: String, var leftOnClick: View.OnClickListener) : Dialog(context, R.style.MyDialogStyle) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: DialogAbnormalCauseBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_abnormal_cause, null, false)
        setContentView(binding.root)

        binding.contentTxt.text = content

        binding.closeImg.setOnClickListener { view ->
            dismiss()
        }
        binding.rightTxt.setOnClickListener {
            dismiss()
        }
        binding.leftTxt.setOnClickListener {
            dismiss()
            // leftOnClick receives the clicked left view, not the dialog.
            leftOnClick?.onClick(it)
        }
    }
}
