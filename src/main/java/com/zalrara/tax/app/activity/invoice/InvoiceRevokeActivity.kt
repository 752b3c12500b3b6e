/*
 * Screen for withdrawing an invoice application: it shows the amount, lets the user pick a revoke
 * reason from a bottom popup, and asks for confirmation before calling requestRevoke. The fields
 * applyId and price arrive from the launch Intent through the ARouter injector. initView hands
 * applyId to the view model and requests the reason list. Three LiveData streams drive the screen:
 * reasonList fills a local list that the chooser reads, while submitSuccess and showDialog both
 * end the screen with result code 1.
 */
package com.zalrara.tax.app.activity.invoice

import android.view.View
import androidx.lifecycle.Observer
import com.zalrara.tax.BR
import com.zalrara.tax.R
import com.zalrara.tax.app.activity.invoice.dialog.InvoiceRevokePopup
import com.zalrara.tax.app.activity.invoice.viewmodel.InvoiceRevokeViewModel
import com.zalrara.tax.app.basic.AbstractNewBasicActivity
import com.zalrara.tax.app.nav.NavigateBar
import com.zalrara.tax.app.nav.OnNavigateBarListener
import com.zalrara.tax.app.widget.dialog.TaxAlertDialog
import com.zalrara.tax.databinding.ActivityInvoiceRevokeBinding
import com.zalrara.tax.net.entity.GroupInfo
import com.zalrara.tax.net.entity.InvoiceRevokeReasonInfo
import com.zalrara.tax.utils.ToastUtils
import com.zalrara.tax.utils.Utils

/**
 *
 *
 * @Description : 撤销开票申请
 *
 */
class InvoiceRevokeActivity : AbstractNewBasicActivity<InvoiceRevokeViewModel, ActivityInvoiceRevokeBinding>() {

    @JvmField
    var applyId = ""

    @JvmField
    var price = ""

    override fun getViewModeCls(): Class<InvoiceRevokeViewModel> {
        return InvoiceRevokeViewModel::class.java
    }

    // data binding variable id
    override fun getBrId(): Int {
        return BR.invoiceRevokeViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_invoice_revoke
    }

    override fun initView(viewModel: InvoiceRevokeViewModel?) {
        // Utils.twoDecimal shapes the price string before it is placed into the money_str
        // template.
        binding.priceTv.text = String.format(getString(R.string.money_str), Utils.twoDecimal(price))
        viewModel?.applyId = applyId
        viewModel?.requestReason()
        // Shared by the reason observer and the chooser click handler; it stays empty until
        // reasons arrive, so an early tap on chooseTv only shows the failure toast.
        val reasonList = ArrayList<InvoiceRevokeReasonInfo>()
        // Each non-empty emission appends unselected key/value entries built from GroupInfo
        // codeKey and codeValue, while a null or empty list adds nothing.
        viewModel?.reasonList?.observe(this, Observer { list: List<GroupInfo>? ->
            if (Utils.isListNotEmpty(list)) {
                for (bean in list!!) {
                    val revokeReasonInfo = InvoiceRevokeReasonInfo()
                    revokeReasonInfo.setKey(bean.getCodeKey())
                    revokeReasonInfo.setValue(bean.getCodeValue())
                    revokeReasonInfo.setSelect(false)
                    reasonList.add(revokeReasonInfo)
                }
            }
        })
        viewModel?.submitSuccess?.observe(this, Observer<Boolean> {
            if (it) {
                setResult(1)
                finish()
            }
        })
        // When showDialog emits true, a dialog with only the right button and no outside-tap
        // dismissal explains that the application cannot be revoked, and confirming closes the
        // screen with result 1.
        viewModel?.showDialog?.observe(this, Observer<Boolean> {
            if (it) {
                TaxAlertDialog(this)
                        .setTitleTxt("提示")
                        .setContentTxt("此开票申请已审核，无法撤销，若仍需撤销该发票，请联系在线客服或拨打400热线处理。")
                        .setCancelOutSide(false)
                        .setCloseBtnGone()
                        .setLeftBtnGone()
                        .setRightBtnText("确认").setRightClick(object : TaxAlertDialog.OnRightClickListener {
                            override fun onRightClick() {
                                setResult(1)
                                finish()
                            }
                        }).show()
            }
        })
        binding.chooseTv.setOnClickListener {
            if (!Utils.isListNotEmpty(reasonList)) {
                ToastUtils.getInstance().show("撤销原因获取失败")
                return@setOnClickListener
            }
            // The picked name is shown on chooseTv and its id is stored as the view model's
            // reasonId.
            InvoiceRevokePopup(this, reasonList) { name: String, id: String ->
                binding.chooseTv.text = name
                viewModel?.reasonId = id
            }.showBottom(binding.chooseTv)
        }
        // requestRevoke is called only from this dialog's right button, and the screen reacts
        // afterwards only through the submitSuccess and showDialog observers above.
        binding.confirmBtn.setOnClickListener {
            TaxAlertDialog(this)
                    .setTitleTxt("确认撤销开票")
                    .setContentTxt("点击确认即完成撤销，若需开票请重新提交\n开票申请，请确认。")
                    .setLeftBtnGone()
                    .setCloseBtnGone()
                    .setRightClick(object : TaxAlertDialog.OnRightClickListener {
                        override fun onRightClick() {
                            viewModel?.requestRevoke()
                        }
                    }).show()
        }
    }

    override fun onNavigateBar(): View {
        return NavigateBar.Builder(this)
                .setTitleText("撤销开票申请")
                .setOnNavigateBarListener(object : OnNavigateBarListener() {
                    // The navigation bar's back arrow behaves like the system back key.
                    override fun onBack() {
                        onBackPressed()
                    }
                })
                .showBottomLine()
                .view
    }
}
