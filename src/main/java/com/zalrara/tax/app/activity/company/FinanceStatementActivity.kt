/*
 * Financial statement screen that wires a FinanceStatementViewModel to its data-bound layout and
 * asks it to load the list for one company. The base class is given the view model class, the
 * binding variable id and the layout id, and it calls initView and onNavigateBar. companyId and
 * companyName are filled from intent extras by the separate injector class.
 */
package com.zalrara.tax.app.activity.company

import android.view.View
import android.widget.TextView
import com.zalrara.tax.BR
import com.zalrara.tax.R
import com.zalrara.tax.app.activity.company.viewmodel.FinanceStatementViewModel
import com.zalrara.tax.app.basic.AbstractNewBasicActivity
import com.zalrara.tax.app.nav.NavigateBar
import com.zalrara.tax.app.nav.OnNavigateBarListener
import com.zalrara.tax.buriedPoint.XBuriedPointUtil
import com.zalrara.tax.databinding.ActivityFinanceStatementBinding

class FinanceStatementActivity : AbstractNewBasicActivity<FinanceStatementViewModel, ActivityFinanceStatementBinding>() {
    @JvmField
    var companyId: Int = 0
    @JvmField
    var companyName: String = ""

    private var mTitleText: TextView? = null

    override fun getViewModeCls(): Class<FinanceStatementViewModel> {
        return FinanceStatementViewModel::class.java
    }

    override fun getBrId(): Int {
        return BR.financeStatementViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_finance_statement
    }

    override fun initView(viewModel: FinanceStatementViewModel?) {
        // mTitleText is set only in onNavigateBar; if that has not run yet, this line does
        // nothing.
        mTitleText?.text = "财务报表"

        viewModel?.getDataList(companyId, companyName)

    }

    override fun onNavigateBar(): View {
        return NavigateBar.Builder(this)
            .setOnNavigateBarListener(object : OnNavigateBarListener() {
                override fun onBack() {
                    finish()
                    XBuriedPointUtil.getInstance().uploadBackEvent("01", "03-02-07")
                }
            }).navigateBar.let {
                mTitleText = it.titleTextView
                it.navigateView
            }
    }

}
