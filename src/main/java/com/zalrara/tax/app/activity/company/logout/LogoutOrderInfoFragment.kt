/*
 * Shows the order confirmation step of the pay flow. Each URL published by the activity-scoped pay
 * view model is loaded into an embedded web view. When this fragment's view model sets
 * checkPaySuccess to true, viewModel.type picks the channel: 1 asks the user to confirm and then
 * pays with mode 3, 2 pays with mode 1, 3 pays with mode 2 if WeChat is installed, and 4 opens
 * AddPublicActivity with the amount and code. The shared pay listener sets the activity's progress
 * to 2 on success and posts a refresh to the app-scoped share view model.
 */
package com.zalrara.tax.app.activity.company.logout

import android.content.Intent
import android.os.Bundle
import com.zalrara.tax.BR
import com.zalrara.tax.R
import com.zalrara.tax.app.activity.company.viewmodel.LogoutOrderInfoViewModel
import com.zalrara.tax.app.activity.company.viewmodel.LogoutPayViewModel
import com.zalrara.tax.app.activity.company.viewmodel.LogoutShareViewModel
import com.zalrara.tax.app.activity.person.AddPublicActivity
import com.zalrara.tax.app.activity.person.MyWalletActivity
import com.zalrara.tax.app.basic.AbstractNewBaseFragment
import com.zalrara.tax.app.widget.dialog.TaxAlertDialog
import com.zalrara.tax.app.widget.popup.AlertPopup
import com.zalrara.tax.app.widget.web.AWeb
import com.zalrara.tax.databinding.FragmentLogoutOrderInfoBinding
import com.zalrara.tax.third.pay.PayUtil
import com.zalrara.tax.utils.ToastUtils
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 注销 / 终止 续约 订单详情页面
 */
class LogoutOrderInfoFragment : AbstractNewBaseFragment<LogoutOrderInfoViewModel, FragmentLogoutOrderInfoBinding>() {

    /**
     * Activity-scoped, so this is the same instance LogoutPayActivity observes; setting its
     * progress here switches the activity's pager page.
     */
    var logoutPayViewModel: LogoutPayViewModel? = null
    private var shareViewModel: LogoutShareViewModel? = null

    override fun getBrId() = BR.logoutOrderInfoViewModel

    override fun getLayoutId() = R.layout.fragment_logout_order_info

    override fun getViewModelCls() = LogoutOrderInfoViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        val wxapi = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER", true)
        // App-scoped, so a refresh posted here reaches observers outside this activity.
        shareViewModel = getAppViewModelProvider().get(LogoutShareViewModel::class.java)
        logoutPayViewModel = getActivityViewModelProvider().get(LogoutPayViewModel::class.java)
        binding.logoutPayViewModel = logoutPayViewModel

        val web = AWeb.Builder(context).build()
        web.aWebView.settings.setSupportZoom(true)
        web.aWebView.settings.setBuiltInZoomControls(true)
        binding.frameLayout.addView(web.webLayout)

        logoutPayViewModel?.confirmUrl?.observe(this) {
            web.aWebView.loadUrl("file:///android_asset/index.html?${it}")
        }

        viewModel.checkPaySuccess.observe(this) {
            if (it) {
                // Both values are read when the check succeeds, so orderInfo must already hold a
                // value. They are captured for the dialog click that may come later.
                val code = logoutPayViewModel?.orderInfo?.value?.orderCode!!
                val amount = logoutPayViewModel?.orderInfo?.value?.orderAmount!!

                when (viewModel.type.value) {
                    1 -> { //钱包余额
                        TaxAlertDialog(context!!).setTitleTxt("确认付款")
                            .setContentTxt("确认后金额将从钱包余额中扣除\n确认付款？")
                            .setLeftBtnText("取消")
                            .setRightBtnText("确认")
                            .setRightClick(object : TaxAlertDialog.OnRightClickListener {
                                override fun onRightClick() {
                                    PayUtil.getInstance().pay(activity, 3, code, onPayListener)
                                }

                            }).show()
                    }
                    2 -> {
                        PayUtil.getInstance().pay(activity, 1, code, onPayListener)
                    }
                    3 -> { //微信
                        // Without WeChat a toast is shown, and return@observe ends only this
                        // observer call, so no payment starts.
                        if (!wxapi.isWXAppInstalled) {
                            ToastUtils.getInstance().show(getString(R.string.no_wx))
                            return@observe
                        }
                        PayUtil.getInstance().pay(activity, 2, code, onPayListener)
                    }
                    4 -> {
                        AddPublicActivity.startForLogout(activity, 1, amount, code)
                    }
                }
            }
        }
    }

    /**
     * Shared by all three PayUtil channels; payMode tells the callbacks which channel reported.
     */
    val onPayListener = object : PayUtil.OnPayListener {

        override fun onSuccess(payMode: Int) {
            // 进入支付完成页
            logoutPayViewModel?.progress?.postValue(2)
            shareViewModel?.refresh?.postValue(true)
        }

        override fun onFail(payMode: Int, failCode: Int, failText: String) {
            // Only a mode 3 failure with code 302 gets the wallet prompt; this listener ignores
            // other failures.
            if (3 == payMode && 302 == failCode) {
                showAlert()
            }
        }
    }

    private fun showAlert() {
        // Anchored at the bottom of payBtn; confirming opens MyWalletActivity.
        AlertPopup(activity)
            .setTitleTv(getString(R.string.alert_title))
            .setContentTv(getString(R.string.order_pay_alert))
            .setBtnTv(getString(R.string.order_pay_recharge))
            .setClick(object : AlertPopup.AlertBtnClick {
                override fun onConfirm() {
                    startActivity(Intent(activity, MyWalletActivity::class.java))
                }
            }).showBottom(binding.payBtn)
    }
}
