/*
 * Shows a centred, full-width dialog that sends a verification code for a group and then checks
 * the code the user types. Button taps call DataRepo, which answers through three LiveData fields
 * observed with the hosting activity as owner. A non-empty sendSuccess starts a 60-second
 * countdown that locks the resend button, sendPhone fills the masked phone line, and a true
 * checkResult passes the sendSuccess value to callBack and closes the dialog. Dismissing cancels
 * the timer and removes those observers.
 */
package com.zalrara.tax.app.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.zalrara.tax.R
import com.zalrara.tax.app.repository.DataRepo
import com.zalrara.tax.databinding.DialogSendCodeBinding
import com.zalrara.tax.utils.DensityUtil
import com.zalrara.tax.utils.StringUtil
import com.zalrara.tax.utils.ToastUtils

class SendCodeDialog(
    context: Context, groupId: String,
    private var callBack: (String) -> Unit
) :
    Dialog(context) {
    var mContext = context
    private val sendSuccess: MutableLiveData<String> = MutableLiveData()
    private val checkResult: MutableLiveData<Boolean> = MutableLiveData()
    private val sendPhone: MutableLiveData<String> = MutableLiveData()
    private var timeCount: TimeCount? = null

    /**
     * Shows the whole seconds left on the send button at each tick and locks it; on finish it
     * unlocks it with a retry label. For example, 59999 ms left shows 59s.
     */
    class TimeCount(
        millisInFuture: Long, countDownInterval: Long,
        private val binding: DialogSendCodeBinding
    ) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            binding.sendCodeTv.text = "重新获取"
            binding.sendCodeTv.isClickable = true
        }

        override fun onTick(millisUntilFinished: Long) {
            binding.sendCodeTv.text = "${millisUntilFinished / 1000}s后重发"
            binding.sendCodeTv.isClickable = false
        }
    }

    init {
        val binding: DialogSendCodeBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_send_code, null, false
            )
        setContentView(binding.root)
        val window = window!!
        val layoutParams = window.attributes
        window.setGravity(Gravity.CENTER)
        layoutParams.width = DensityUtil.getDisplayWidth(context)
        window.attributes = layoutParams
        setCanceledOnTouchOutside(false)
        // The observers are bound to the activity's lifecycle, not the dialog's, so they are
        // removed here to stop a dismissed dialog from reacting to later values. The context must
        // be an AppCompatActivity for these casts.
        setOnDismissListener {
            timeCount?.cancel()
            sendSuccess.removeObservers(context as AppCompatActivity)
            sendPhone.removeObservers(context as AppCompatActivity)
            checkResult.removeObservers(context as AppCompatActivity)
        }
        timeCount = TimeCount(60000, 1000, binding)
        binding.closeImg.setOnClickListener { dismiss() }
        binding.sendCodeTv.setOnClickListener {
            DataRepo.getInstance().requestSendCode(groupId, sendSuccess, sendPhone)
            // The button stays locked until sendSuccess arrives: an empty value unlocks it at
            // once, and a non-empty one starts the timer, which unlocks it when it finishes.
            binding.sendCodeTv.isClickable = false
        }
        binding.confirmBtn.setOnClickListener {
            val code = binding.codeEdit.text.toString()
            // An empty code is rejected with a toast before any request is made.
            if (StringUtil.isEmpty(code)) {
                ToastUtils.getInstance().show("请输入验证码")
                return@setOnClickListener
            }
            DataRepo.getInstance().requestChatCheckCode(groupId, code, checkResult)
        }
        sendSuccess.observe(context as AppCompatActivity) {
            if (StringUtil.isNotEmpty(it)) {
                timeCount!!.start()
            } else binding.sendCodeTv.isClickable = true
        }
        sendPhone.observe(context as AppCompatActivity) {
            binding.mobileTv.text = "已向法人${StringUtil.phoneEncrypt(it)}的手机号发送验证码"
        }
        checkResult.observe(context as AppCompatActivity) {
            if (it) {
                // The callback gets the result of the send request, not the code the user typed.
                callBack.invoke(sendSuccess.value.toString())
                dismiss()
            }
        }
    }
}
