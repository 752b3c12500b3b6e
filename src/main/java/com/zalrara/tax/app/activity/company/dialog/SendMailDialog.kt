/*
 * Bottom-anchored dialog that asks for an email address and hands a valid address to sendClick
 * through the tag of the clicked button. Constructing the dialog shows it at once: the init block
 * calls initDialog, which sizes the window and calls show, and show in turn runs onCreate.
 */
package com.zalrara.tax.app.activity.company.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zalrara.tax.R
import com.zalrara.tax.databinding.DialogSendMailBinding
import com.zalrara.tax.utils.CheckUtil
import com.zalrara.tax.utils.ToastUtils

class SendMailDialog(context: Context, var applyId: String?, var sendClick: View.OnClickListener) : Dialog(context, R.style.dialogStyle) {
    init {
        initDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: DialogSendMailBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_send_mail, null, false);
        setContentView(binding.root)

        // Validation stops at the first failure and shows a toast, checking first for empty input
        // and then with CheckUtil.checkEmail, whose exception message is the one shown.
        binding.rightTxt.setOnClickListener { view ->
            val mail: String? = binding.edMail.text.toString()
            if (TextUtils.isEmpty(mail)) {
                ToastUtils.getInstance().show("请输入邮箱")
                return@setOnClickListener
            }
            try {
                CheckUtil.checkEmail(mail, "请输入正确的邮箱")
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.getInstance().show(e.message)
                return@setOnClickListener
            }
            // sendClick reads the entered address from view.tag as a String.
            view.tag = mail
            dismiss()
            sendClick.onClick(view)
        }
    }

    private fun initDialog() {
        window!!.decorView.setPadding(0, 0, 0, 0)
        window!!.setGravity(Gravity.RELATIVE_LAYOUT_DIRECTION or Gravity.BOTTOM)
        val params = window!!.attributes
        // Full width and content height keep the dialog stretched across the bottom edge.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window!!.attributes = params
        show()
    }
}
