/*
 * Shows a company's termination progress as a list plus two collapsible sections, loading the data
 * through TerminationViewModel for the companyId taken from the launching intent. Each non-empty
 * list emission builds a LogoutProgressAdapter. Its row actions start a pay check, open a data
 * popup whose confirm button signs for receipt, or open a reject-reason popup whose confirm button
 * acknowledges the rejection. A refresh flag on the app-wide LogoutShareViewModel reloads the
 * list, and a successful pay check opens the pay screen.
 */
package com.zalrara.tax.app.activity.company.logout

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrara.tax.BR
import com.zalrara.tax.R
import com.zalrara.tax.app.activity.company.viewmodel.LogoutShareViewModel
import com.zalrara.tax.app.activity.company.viewmodel.TerminationViewModel
import com.zalrara.tax.app.adapter.LogoutProgressAdapter
import com.zalrara.tax.app.basic.AbstractNewBasicActivity
import com.zalrara.tax.app.nav.NavigateBar
import com.zalrara.tax.app.nav.OnNavigateBarListener
import com.zalrara.tax.app.widget.popup.LogoutDataPopup
import com.zalrara.tax.app.widget.popup.LogoutReasonPopup
import com.zalrara.tax.databinding.ActivityTerminationBinding
import com.zalrara.tax.net.entity.LogoutProgressInfo
import com.zalrara.tax.utils.Utils

/**
 * 公司解约
 */
class TerminationActivity :
   AbstractNewBasicActivity<TerminationViewModel, ActivityTerminationBinding>() {

   @JvmField
   var companyId = 0

   override fun getViewModeCls(): Class<TerminationViewModel> {
      return TerminationViewModel::class.java
   }

   override fun getBrId(): Int {
      return BR.terminationViewModel
   }

   override fun getLayoutId(): Int {
      return R.layout.activity_termination
   }

   override fun initView(viewModel: TerminationViewModel?) {
      // Both sections start expanded; the container click listeners below flip them.
      binding.showProcess = true
      binding.showNotice = true
      viewModel?.run {
         // The id is copied into the view model before requestProgressList runs, so the view model
         // holds the id when the list is requested.
         companyId = this@TerminationActivity.companyId
         requestProgressList()
      }
      initAdapter()

      binding.terminationProcessContainer.setOnClickListener {
         // Comparing with `!= true` turns a null value into true, so the first tap on an unset
         // value expands the section.
         binding.showProcess = binding.showProcess != true
      }

      binding.terminationNoticeContainer.setOnClickListener {
         binding.showNotice = binding.showNotice != true
      }
   }

   private fun initAdapter() {
      val appViewModel =
         getAppViewModelProvider().get(LogoutShareViewModel::class.java)

      // Every non-empty emission builds a new adapter and replaces the old one; an empty or null
      // emission leaves the previous rows on screen.
      viewModel.progressList.observe(this, Observer<List<LogoutProgressInfo>?> { list ->
         if (Utils.isListNotEmpty(list)) {
            // The non-null assertion relies on the isListNotEmpty check just above.
            val adapter = LogoutProgressAdapter(
               list!!,
               R.layout.adapter_logout_progress,
               52
            ).apply {
               // Actions are matched on the exact button text; pos indexes the same list that this
               // emission built the adapter from.
               setAction { actionName, pos ->
                  when (actionName) {
                     "开始支付" -> {
                        viewModel.requestCheckPay()
                     }

                     "查看" -> {
                        //弹出解约资料pop
                        LogoutDataPopup(
                           this@TerminationActivity,
                           list[pos].fileUrl, list[pos].expressData,
                           View.OnClickListener {
                              // Only the confirm button triggers signing; clicks on other views in
                              // the popup do nothing here.
                              if (it.id == R.id.confirm_btn) { //确认签收
                                 viewModel.requestSign()
                              }
                           }
                        ).showBottom(binding.progressRv)
                     }

                     "驳回原因" -> {

                        LogoutReasonPopup(
                           this@TerminationActivity,
                           list[pos].stage, list[pos].rejectReason,
                           View.OnClickListener {
                              if (it.id == R.id.confirm_btn) {
                                 viewModel.requestReasonConfirm()
                              }
                           }
                        ).showBottom(binding.progressRv)
                     }
                  }
               }
            }
            binding.progressRv.let {
               it.layoutManager = LinearLayoutManager(this@TerminationActivity)
               it.adapter = adapter
            }
         }
      })
      // When the shared refresh flag emits true, the list is requested again, and the progressList
      // observer above rebuilds the adapter.
      appViewModel?.run {
         refresh?.observe(this@TerminationActivity, Observer {
            if (it) {
               viewModel?.requestProgressList()
            }
         })
      }

      // Navigation passes request code 1, so the pay screen is started for a result, with isLogout
      // set to false.
      viewModel.checkPaySuccess.observe(this, Observer {
         if (it) {
            //跳转收银台
            ARouter.getInstance().build("/logout/LogoutPayActivity").withInt("companyId", companyId)
               .withBoolean("isLogout", false).navigation(this, 1)
         }
      })
   }

   override fun onNavigateBar(): View? {
      return NavigateBar.Builder(this)
         .setTitleText("公司解约")
         .setOnNavigateBarListener(object : OnNavigateBarListener() {
            // The bar's back button behaves like the system back key.
            override fun onBack() {
               onBackPressed()
            }
         })
         .showBottomLine()
         .view
   }

}
