/*
 * Keeps the selected company's id and one LiveData per data set; each request method asks the
 * DataRepo singleton to load that set for companyId into its matching LiveData. The screen must
 * set companyId before calling any request, because all five read it at call time. Results arrive
 * only through the LiveData fields, never as return values, so callers observe the fields instead
 * of waiting on the calls.
 */
package com.zalrara.tax.app.activity.company.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zalrara.tax.app.basic.BaseViewModel
import com.zalrara.tax.app.repository.DataRepo
import com.zalrara.tax.app.repository.vo.FinanceStatementListVo
import com.zalrara.tax.net.entity.CompanyDetailInfo
import com.zalrara.tax.net.entity.InvoiceNumInfo
import com.zalrara.tax.net.entity.RemindInfo

class CompanyDetailViewModel : BaseViewModel() {
    var companyId = 0

    /**
     * 异常申报
     */
    var listMutableLiveData: MutableLiveData<List<FinanceStatementListVo>> = MutableLiveData()

    /**
     * 是否第一次加载
     */
    var isFirstLoad: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * 详情
     */
    var companyDetailInfo: MutableLiveData<CompanyDetailInfo> = MutableLiveData()

    /**
     * 发票未年检数
     */
    var invoiceNum: MutableLiveData<List<InvoiceNumInfo>> = MutableLiveData()

    /**
     * 发票校验
     */
    var invoiceBeforeMap: MutableLiveData<Map<String, String>> = MutableLiveData()

    /**
     * 备忘录
     */
    var remindInfo: MutableLiveData<RemindInfo> = MutableLiveData()

    
    fun requestAbnormalList() {
        // Passes null in the slot where the other loading requests pass showLoad.
        DataRepo.getInstance().requestAbnormalList(null, companyId, listMutableLiveData)
    }

    fun requestCompanyDetail() {
        // Also hands over isFirstLoad, which starts as true, alongside the detail target.
        DataRepo.getInstance().requestCompanyDetail(showLoad, isFirstLoad, companyId, companyDetailInfo)
    }

    fun requestCompanyDetailNum() {
        DataRepo.getInstance().requestCompanyDetailNum(companyId, invoiceNum)
    }

    fun requestInvoiceBeforeCheck() {
        DataRepo.getInstance().requestInvoiceBeforeCheck(showLoad, companyId, invoiceBeforeMap)
    }

    fun getRemindList() {
        DataRepo.getInstance().getRemindList(companyId, remindInfo)
    }

}
