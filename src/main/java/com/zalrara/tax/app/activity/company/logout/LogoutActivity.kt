/*
 * Shows the logout progress list for one company and dispatches its row actions. initView copies
 * the injected companyId into LogoutViewModel and requests the list. The observers in initAdapter
 * rebuild the RecyclerView adapter for each non-empty list. Row keys route to the proof screen, a
 * rejection-reason popup or a pay check. A successful pay check opens the pay screen for a result.
 * A reload of the list follows a refresh flag on the app-scoped LogoutShareViewModel, or result
 * code 1 from the pay screen.
 */
package com.zalrara.tax.app.activity.company.logout

import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrara.tax.BR
import com.zalrara.tax.R
import com.zalrara.tax.app.activity.company.viewmodel.LogoutShareViewModel
import com.zalrara.tax.app.activity.company.viewmodel.LogoutViewModel
import com.zalrara.tax.app.adapter.LogoutProgressAdapter
import com.zalrara.tax.app.basic.AbstractNewBasicActivity
import com.zalrara.tax.app.nav.NavigateBar
import com.zalrara.tax.app.nav.OnNavigateBarListener
import com.zalrara.tax.app.widget.popup.LogoutReasonPopup
import com.zalrara.tax.databinding.ActivityLogoutBinding
import com.zalrara.tax.net.entity.LogoutProgressInfo
import com.zalrara.tax.utils.Utils

@Route(path = "/company/logout/LogoutActivity")
class LogoutActivity: AbstractNewBasicActivity<LogoutViewModel, ActivityLogoutBinding>() {

    /**
     * Exposed as a plain Java field so the route injector can assign it from the "companyId" extra
     * before initView reads it.
     */
    @JvmField
    var companyId: Int = 0

    override fun getViewModeCls(): Class<LogoutViewModel>? {
        return LogoutViewModel::class.java
    }

    override fun initView(viewModel: LogoutViewModel?) {
        // Both collapsible sections start expanded.
        binding.showProcess = true
        binding.showNotice = true
        viewModel?.run {
            // The id must be set on the view model before requestProgressList runs.
            this.companyId = this@LogoutActivity.companyId
            requestProgressList()
        }
        initAdapter()
        binding.logoutProcessContainer.setOnClickListener {
            // "!= true" treats null as false, so the toggle goes null→true, true→false,
            // false→true.
            binding.showProcess = binding.showProcess != true
        }
        binding.logoutNoticeContainer.setOnClickListener {
            binding.showNotice = binding.showNotice != true
        }
    }

    //使用adapter展示列表数据
    private fun initAdapter() {
        // Taken from the app-level provider, so the same instance can be reached from other
        // activities, such as the proof screen opened below.
        val shareViewModel = getAppViewModelProvider().get(LogoutShareViewModel::class.java)

        viewModel.progressList.observe(this, object : Observer<List<LogoutProgressInfo>?> {
            override fun onChanged(list: List<LogoutProgressInfo>?) {
                // A null or empty emission keeps whatever adapter is already shown.
                if (Utils.isListNotEmpty(list)) {
                    // A new adapter is built for each list emission instead of updating the old
                    // one.
                    val adapter = LogoutProgressAdapter(list!!, R.layout.adapter_logout_progress, BR.logoutProgressInfo)
                    adapter.setAction { key, position ->
                        when (key) {
                            "查看" -> {
                                // The files are posted before navigation, so the next screen can
                                // read them from the shared view model.
                                shareViewModel?.filesList?.postValue(list[position].processFiles)
                                ARouter.getInstance().build("/company/logout/LogoutProveActivity")
                                    .navigation()
                            }
                            "驳回原因" -> {
                                LogoutReasonPopup(this@LogoutActivity, list[position].stage, list[position].rejectReason, View.OnClickListener {
                                    // Only the confirm button sends the confirmation; other clicks
                                    // in the popup do nothing here.
                                    if (it.id == R.id.confirm_btn) {
                                        viewModel.requestReasonConfirm()

                                    }
                                }).showBottom(binding.progressRv)
                            }
                            "开始支付" -> {
                                // Its outcome arrives through checkPaySuccess, observed below.
                                viewModel.requestCheckPay()
                            }
                        }
                    }
                    binding.progressRv.run {
                        layoutManager = LinearLayoutManager(this@LogoutActivity)
                        this.adapter = adapter
                    }
                }
            }
        })

        shareViewModel?.refresh?.observe(this, Observer {
            // Only a true value reloads; false is ignored.
            if (it) {
                viewModel?.requestProgressList()
            }
        })

        viewModel.checkPaySuccess.observe(this, Observer {
            if (it) {
                //校验支付成功状态
                ARouter.getInstance().build("/logout/LogoutPayActivity")
                    .withInt("companyId", companyId)
                    .withBoolean("isLogout", true)
                    .navigation(this, 1)
            }
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is tested, so any activity started for a result that returns 1 triggers
        // a reload.
        if (resultCode == 1) {
            viewModel.requestProgressList()
        }
    }

    override fun onNavigateBar(): View? {
        val view = NavigateBar.Builder(this)
            .setTitleText("公司注销")
            .setOnNavigateBarListener(object : OnNavigateBarListener() {
                override fun onBack() {
                    onBackPressed()
                }
            })
            .showBottomLine()
            .view
        return view
    }

    override fun getBrId(): Int {
        // Binds LogoutViewModel to the layout's logoutViewModel variable.
        return BR.logoutViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_logout
    }
}
