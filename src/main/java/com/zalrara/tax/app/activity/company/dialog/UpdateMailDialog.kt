/*
 * Dialog for editing an email address. It prefills the field with mail, validates the edited text
 * when the right button is pressed, and passes the result to onClick through the button's tag,
 * using the same check order as the send dialog.
 */
package com.zalrara.tax.app.activity.company.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zalrara.tax.R
import com.zalrara.tax.databinding.DialogUpdateMailBinding
import com.zalrara.tax.utils.CheckUtil
import com.zalrara.tax.utils.ToastUtils

class UpdateMailDialog(context: Context, var mail: String?, var onClick: View.OnClickListener) : Dialog(context, R.style.MyDialogStyle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: DialogUpdateMailBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_update_mail, null, false)
        setContentView(binding.root)

        binding.edMail.setText(mail)

        binding.closeImg.setOnClickListener {
            dismiss()
        }
        binding.rightTxt.setOnClickListener { view ->
            val mail: String? = binding.edMail.text.toString()
            if (TextUtils.isEmpty(mail)) {
                ToastUtils.getInstance().show("请输入邮箱")
                return@setOnClickListener
            }
            try {
                // checkEmail signals an invalid address by throwing; its message is shown as a
                // toast and the dialog stays open.
                CheckUtil.checkEmail(mail, "请输入正确的邮箱")
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.getInstance().show(e.message)
                return@setOnClickListener
            }
            dismiss()
            view.tag = mail
            onClick?.onClick(view)
        }
    }
}
