/*
 * Result page for an invoice revoke: it plays the successIcon animation, passes the injected
 * applyId to its view model and asks it for the application's details. The layout binds to that
 * view model through BR.revokeResultViewModel.
 */
package com.zalrara.tax.app.activity.invoice

import android.view.View
import com.zalrara.tax.BR
import com.zalrara.tax.R
import com.zalrara.tax.app.activity.invoice.viewmodel.RevokeResultViewModel
import com.zalrara.tax.app.basic.AbstractNewBasicActivity
import com.zalrara.tax.app.nav.NavigateBar
import com.zalrara.tax.app.nav.OnNavigateBarListener
import com.zalrara.tax.databinding.ActivityInvoiceRevokeResultBinding

/**
 *
 *
 * @Description : 撤销结果页面
 *
 */
class RevokeResultActivity : AbstractNewBasicActivity<RevokeResultViewModel, ActivityInvoiceRevokeResultBinding>() {


    /**
     * Filled from the "applyId" Intent extra by the ARouter injector, which needs it as a plain
     * Java field.
     */
    @JvmField
    var applyId = ""

    override fun getViewModeCls(): Class<RevokeResultViewModel> {
        return RevokeResultViewModel::class.java
    }

    // data binding variable id
    override fun getBrId(): Int {
        return BR.revokeResultViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_invoice_revoke_result
    }

    override fun initView(viewModel: RevokeResultViewModel?) {
        binding.successIcon.playAnimation()
        viewModel?.applyId = applyId
        viewModel?.requestDetail()
    }

    /**
     * Title bar whose back arrow defers to onBackPressed.
     */
    override fun onNavigateBar(): View {
        return NavigateBar.Builder(this)
                .setTitleText("撤销结果")
                .setOnNavigateBarListener(object : OnNavigateBarListener() {
                    override fun onBack() {
                        onBackPressed()
                    }
                })
                .showBottomLine()
                .view
    }

}
