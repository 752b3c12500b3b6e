/*
 * Starts the confirmation-URL and order-info requests for a company, handing DataRepo the isLogout
 * flag and a LiveData target for each. confirmUrl starts empty and orderInfo starts with a fresh
 * LogoutOrTerminationOrderDto, so observers get non-null defaults before any result.
 */
package com.zalrara.tax.app.activity.company.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zalrara.tax.app.basic.BaseViewModel
import com.zalrara.tax.app.repository.DataRepo
import com.zalrara.tax.app.repository.dto.LogoutOrTerminationOrderDto

class LogoutPayViewModel : BaseViewModel() {

    val progress = MutableLiveData(0)

    val confirmUrl = MutableLiveData("")

    val orderInfo = MutableLiveData(LogoutOrTerminationOrderDto())

    var isLogout = false

    var mCompanyId = 0

    fun getConfirmationUrl(isLogout: Boolean, mCompanyId: Int) {
        // Only this method stores the flag and id on the view model; getOrderInfo uses its own
        // arguments directly.
        this.isLogout = isLogout
        this.mCompanyId = mCompanyId
        DataRepo.getInstance().requestConfirmationUrl(showLoad, isLogout, mCompanyId, confirmUrl)
    }

    fun getOrderInfo(isLogout: Boolean, mCompanyId: Int) {
        DataRepo.getInstance().requestLogoutOrTerminationInfo(showLoad, isLogout, mCompanyId, orderInfo)
    }


}
