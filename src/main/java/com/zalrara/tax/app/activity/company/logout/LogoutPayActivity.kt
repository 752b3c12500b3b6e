/*
 * Hosts a three-step pay flow in a view pager: face check, order info and completion. The intent
 * extras companyId and isLogout choose the titles and are passed to the confirmation-URL and
 * order-info requests. The view model's progress value drives both the pager page and the top
 * progress bar. When a child fragment or a returning activity sets progress to 2, the completion
 * page shows and result 1 is set.
 */
package com.zalrara.tax.app.activity.company.logout

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrara.tax.BR
import com.zalrara.tax.R
import com.zalrara.tax.app.activity.company.viewmodel.LogoutPayViewModel
import com.zalrara.tax.app.activity.company.viewmodel.LogoutShareViewModel
import com.zalrara.tax.app.adapter.ViewPagerAdapter
import com.zalrara.tax.app.basic.AbstractNewBasicActivity
import com.zalrara.tax.app.nav.NavigateBar
import com.zalrara.tax.app.nav.OnNavigateBarListener
import com.zalrara.tax.databinding.ActivityLogoutPayBinding

/**
 * 注销 / 续约 支付流程页面
 */
class LogoutPayActivity : AbstractNewBasicActivity<LogoutPayViewModel, ActivityLogoutPayBinding>() {

    @JvmField
    var companyId: Int = 0

    @JvmField
    var isLogout: Boolean = false

    private var shareViewModel: LogoutShareViewModel?=null

    override fun getBrId() = BR.logoutPayViewModel

    private var mTitleText: TextView? = null

    override fun getLayoutId() = R.layout.activity_logout_pay

    override fun getViewModeCls() = LogoutPayViewModel::class.java

    override fun initView(viewModel: LogoutPayViewModel?) {
        // If onNavigateBar has not yet stored the title view, mTitleText is null and no title is
        // set.
        mTitleText?.text = if (isLogout) "注销费用支付" else "解约费用支付"
        shareViewModel = getAppViewModelProvider().get(LogoutShareViewModel::class.java)

        val list = mutableListOf<Fragment>()
        // The list order fixes the progress indexes: 0 is the face check, which receives
        // companyId, 1 is order info and 2 is completion.
        list.add(ARouter.getInstance().build("/logout/HumanFaceFragment").withInt("companyId", companyId).navigation() as Fragment)
        list.add(ARouter.getInstance().build("/logout/LogoutOrderInfoFragment").navigation() as Fragment)
        list.add(LogoutPayCompleteFragment())

        val adapter = ViewPagerAdapter(supportFragmentManager, list)
        binding.viewPager.adapter = adapter

        // Progress is zero-based for the pager but one-based on the bar; for example, progress 1
        // shows page 1 and bar step 2.
        viewModel?.progress?.observe(this) {
            binding.viewPager.currentItem = it
            binding.topProgressView.setProgress(it + 1)
            // Result 1 reports to the caller that the payment finished.
            if (it == 2) setResult(1)
        }

        binding.topProgressView.setTitle(if (isLogout) "注销协议" else "解约协议")

        // Both requests use the extras already injected into companyId and isLogout.
        viewModel?.getConfirmationUrl(isLogout, companyId)
        viewModel?.getOrderInfo(isLogout, companyId)
    }

    override fun onNavigateBar(): View {
        // 导航栏
        val navBar =
            NavigateBar.Builder(this).setOnNavigateBarListener(object : OnNavigateBarListener() {
                override fun onBack() {
                    finish()
                }
            }).navigateBar

        mTitleText = navBar.titleTextView
        return navBar.navigateView
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode 1 counts as paid, whatever the requestCode; it posts progress 2 and a
        // shared refresh.
        if (resultCode == 1) {
            // postValue delivers the change through the progress observer above, which switches
            // the page and sets the result.
            viewModel.progress.postValue(2)
            shareViewModel?.refresh?.postValue(true)
        }
    }
}
