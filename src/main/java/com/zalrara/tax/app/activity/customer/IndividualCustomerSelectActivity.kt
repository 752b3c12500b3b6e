/*
 * Lets the user enter an individual customer's name and tax number, saves them through
 * IndividualCustomerSelectViewmodel and hands the saved customer back to the caller. initView
 * reads companyId, customerId, customerName and customerNum from the launching Intent and prefills
 * the two text fields. doOk, bound to the menu1 click, checks both fields, shows progress and
 * calls getInfo. The reply arrives through the info observer, which hides the progress, returns a
 * YgyCustomer under result code 1003 and finishes. A second observer only toasts the outcome of
 * isDeled.
 */
package com.zalrara.tax.app.activity.customer

import android.content.Intent
import android.view.View
import android.widget.EditText

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import butterknife.OnClick

import com.zalrara.tax.R
import com.zalrara.tax.app.activity.customer.viewmodel.IndividualCustomerSelectViewmodel
import com.zalrara.tax.app.basic.AbstractNewBasicActivity
import com.zalrara.tax.app.nav.NavigateBar
import com.zalrara.tax.app.nav.OnNavigateBarListener
import com.zalrara.tax.net.entity.IndividualCustomerInfo
import com.zalrara.tax.net.entity.YgyCustomer
import com.zalrara.tax.utils.StringUtil
import com.zalrara.tax.utils.ToastUtils

/**
 * 自然人信息
 */

class IndividualCustomerSelectActivity : AbstractNewBasicActivity<IndividualCustomerSelectViewmodel, ViewDataBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_individual_customer_select
    }

    override fun getBrId(): Int {
        return -1
    }

    override fun getViewModeCls(): Class<IndividualCustomerSelectViewmodel>? {
        return IndividualCustomerSelectViewmodel::class.java
    }

    /**
     * Filled from the launching Intent in initView, with a missing extra becoming 0 or an empty
     * string; companyId and customerId are passed unchanged to getInfo in doOk.
     */
    var companyId = 0;
    var customerId = "";
    var customerName = "";
    var customerNum = "";
    override fun initView(viewModel: IndividualCustomerSelectViewmodel?) {
        companyId = intent.getIntExtra("companyId", 0)
        customerId = intent.getStringExtra("customerId")?:""
        customerName = intent.getStringExtra("customerName")?:""
        customerNum = intent.getStringExtra("customerNum")?:""
        findViewById<EditText>(R.id.et_companey_name)!!.setText(customerName)
        findViewById<EditText>(R.id.et_tax_num)!!.setText(customerNum)
        // Success and failure both hide the progress shown in doOk; a null value is reported as a
        // failed save and the screen stays open for another try.
        viewModel?.info?.observe(this, Observer<IndividualCustomerInfo?> {
            hideProgress()
            if (it != null) {
                ToastUtils.getInstance().show("保存成功！")

                // Maps the saved record onto the type the caller reads: consumerName goes to
                // companyName, taxNumber to taxpayer, and the numeric id, as a string, to
                // ygyCompanyId.
                var bean = YgyCustomer();
                bean.companyName = it.consumerName;
                bean.taxpayer = it.taxNumber;
                bean.ygyCompanyId = it.id.toString();
                this.setResult(1003, Intent().putExtra("ygyCustomer", bean))
                finish()
            } else {
                ToastUtils.getInstance().show("保存失败！")
            }

        })

        viewModel?.isDeled?.observe(this, Observer {
            if (it) {
                ToastUtils.getInstance().show("删除成功！")
            } else {
                ToastUtils.getInstance().show("删除失败！")
            }

        })

    }

    /**
     * Bound to the menu1 view through ButterKnife's click binding.
     */
    @OnClick(R.id.menu1)
    fun doOk() {
        var name = (findViewById(R.id.et_companey_name) as EditText?)!!
        var tax = (findViewById(R.id.et_tax_num) as EditText?)!!
        // When StringUtil.isEmpty reports either field empty, the request stops here, so no
        // progress is shown and getInfo is not called.
        if (StringUtil.isEmpty(name.text.toString())
            || StringUtil.isEmpty(tax.text.toString())
        ) {
            ToastUtils.getInstance().show("请输入必填信息")
        } else {
            showProgress()
            // Reads both fields again rather than reusing name and tax; nothing runs in between,
            // so the values match the ones just checked.
            viewModel.getInfo(
                companyId,
                customerId,
                (findViewById(R.id.et_companey_name) as EditText?)!!.text.toString(),
                (findViewById(R.id.et_tax_num) as EditText?)!!.text.toString()
            )
        }
    }

    override fun onNavigateBar(): View? {
        return NavigateBar.Builder(this)
            .setTitleText("客户开票信息")
            .setOnNavigateBarListener(object : OnNavigateBarListener() {
                override fun onBack() {
                    this@IndividualCustomerSelectActivity.onBackPressed()
                }
            })
            .view
    }
}
