/*
 * Lists the process files held in the app-scoped share view model's filesList. Tapping a row
 * displays that file's cancelUrl image. The list is read once while the view is built, so a later
 * new filesList value does not reach this adapter.
 */
package com.zalrara.tax.app.activity.company.logout

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrara.tax.BR
import com.zalrara.tax.R
import com.zalrara.tax.app.activity.company.viewmodel.LogoutProveViewModel
import com.zalrara.tax.app.activity.company.viewmodel.LogoutShareViewModel
import com.zalrara.tax.app.basic.AbstractNewBasicActivity
import com.zalrara.tax.app.basic.SimpleAdapter
import com.zalrara.tax.app.nav.NavigateBar
import com.zalrara.tax.app.nav.OnNavigateBarListener
import com.zalrara.tax.databinding.ActivityLogoutProveBinding
import com.zalrara.tax.net.entity.LogoutProgressInfo
import com.zalrara.tax.utils.MediaUtil

/**
 * 注销 / 终止 证明
 */
class LogoutProveActivity : AbstractNewBasicActivity<LogoutProveViewModel, ActivityLogoutProveBinding>() {

    override fun getBrId() = BR.logoutProveViewModel
    override fun getLayoutId() = R.layout.activity_logout_prove

    override fun getViewModeCls() = LogoutProveViewModel::class.java

    override fun initView(viewModel: LogoutProveViewModel?) {
        val shareViewModel = getAppViewModelProvider().get(LogoutShareViewModel::class.java)

        // If filesList holds no value, null goes to the adapter, and the click lookup below also
        // yields null.
        val filesList = shareViewModel?.filesList?.value
        val adapter = SimpleAdapter<LogoutProgressInfo.ProcessFilesBean>(
            filesList,
            R.layout.adapter_logout_prove,
            53
        )

        binding.proveRv.layoutManager = LinearLayoutManager(this)
        binding.proveRv.adapter = adapter

        adapter.setOnItemClickListener(object : SimpleAdapter.OnItemClickListener<LogoutProgressInfo.ProcessFilesBean> {
            override fun onItemClick(view: View, item: LogoutProgressInfo.ProcessFilesBean, position: Int) {
                // Looks up the file by position in the list captured above instead of using item.
                // If that list is null, the ?. calls pass null to displayImage.
                MediaUtil.displayImage(this@LogoutProveActivity, filesList?.get(position)?.cancelUrl)
            }

        })
    }

    override fun onNavigateBar(): View {
        val navBar = NavigateBar.Builder(this).setTitleText("注销证明")
            .setOnNavigateBarListener(object : OnNavigateBarListener() {
                override fun onBack() {
                    // Goes through onBackPressed instead of finish, so the default back handling
                    // applies.
                    onBackPressed()
                }
            }).showBottomLine()

        return navBar.view
    }

}
