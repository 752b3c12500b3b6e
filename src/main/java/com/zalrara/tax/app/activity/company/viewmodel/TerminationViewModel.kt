/*
 * Follows the same shape as LogoutViewModel, but every request sends code 1002, and it adds
 * requestSign. companyId must be set first. progressList reloads after the reason-confirm
 * callback, and checkPaySuccess gets true only on a true payment-check result.
 */
package com.zalrara.tax.app.activity.company.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zalrara.tax.app.basic.BaseViewModel
import com.zalrara.tax.app.repository.DataRepo
import com.zalrara.tax.app.repository.IDataCallBack
import com.zalrara.tax.net.entity.LogoutProgressInfo

class TerminationViewModel : BaseViewModel() {

    var companyId = 0

    var progressList: MutableLiveData<List<LogoutProgressInfo>> = MutableLiveData()

    fun requestProgressList() {
        DataRepo.getInstance().requestLogoutProgressList(showLoad, 1002, companyId, progressList)
    }

    fun requestReasonConfirm() {
        DataRepo.getInstance().requestLogoutReasonConfirm(showLoad, 1002, companyId, object : IDataCallBack<Boolean> {
            override fun onCallBack(b: Boolean) {
                // Reloads regardless of the Boolean the callback receives.
                requestProgressList()
            }
        })
    }

    fun requestSign() {
        // No callback or LiveData is passed, so this view model gets nothing back from the sign
        // request.
        DataRepo.getInstance().requestLogoutSign(showLoad, 1002, companyId)
    }

    var checkPaySuccess: MutableLiveData<Boolean> = MutableLiveData()

    fun requestCheckPay() {
        DataRepo.getInstance().requestCheckPay(showLoad, 1002, companyId, object : IDataCallBack<Boolean> {
            override fun onCallBack(b: Boolean) {
                // A false result leaves checkPaySuccess unchanged.
                if (b) {
                    checkPaySuccess.postValue(true)
                }
            }
        })
    }

}
