/*
 * Holds the chosen pay type, which starts at 1, and a read flag, and forwards confirm and
 * payment-check calls to DataRepo. The logout flag picks the request code in both calls: true
 * sends 1001 and false sends 1002.
 */
package com.zalrara.tax.app.activity.company.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zalrara.tax.app.basic.BaseViewModel
import com.zalrara.tax.app.repository.DataRepo
import com.zalrara.tax.app.repository.IDataCallBack

class LogoutOrderInfoViewModel : BaseViewModel() {

    val type = MutableLiveData(1)

    val isRead = MutableLiveData(false)

    fun selectPayType(type: Int) {
        this.type.postValue(type)
    }

    fun read(logout: Boolean, mCompanyId: Int) {
        // The flag is posted before the confirm request goes out, so it turns true even though
        // nothing from that request is awaited.
        isRead.postValue(true)
        if (logout) {
            DataRepo.getInstance().companyCancelConfirm(1001, mCompanyId)
        } else {
            DataRepo.getInstance().companyCancelConfirm(1002, mCompanyId)
        }
    }

    var checkPaySuccess: MutableLiveData<Boolean> = MutableLiveData()

    fun requestCheckPay(logout: Boolean, companyId: Int) {
        DataRepo.getInstance().requestCheckPay(showLoad, if (logout) 1001 else 1002, companyId, object : IDataCallBack<Boolean> {
            override fun onCallBack(b: Boolean) {
                // A false result posts nothing, so checkPaySuccess keeps its last value.
                if (b) {
                    checkPaySuccess.postValue(true)
                }
            }
        })
    }


}
