/*
 * The last page of the pay flow, which the pager shows when progress reaches 2. It only inflates
 * the completion layout and adds no behaviour of its own.
 */
package com.zalrara.tax.app.activity.company.logout

import android.os.Bundle
import com.zalrara.tax.R
import com.zalrara.tax.app.basic.AbstractNewBaseFragment
import com.zalrara.tax.app.basic.BaseViewModel
import com.zalrara.tax.databinding.FragmentLogoutOrderInfoBinding

/**
 * 注销 / 终止 续约 完成页面
 */
class LogoutPayCompleteFragment : AbstractNewBaseFragment<BaseViewModel, FragmentLogoutOrderInfoBinding>() {

    override fun getBrId() = 0

    override fun getLayoutId() = R.layout.fragment_logout_pay_complete

    override fun getViewModelCls() = BaseViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {

    }
}
