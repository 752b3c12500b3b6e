/*
 * Holds two LiveData results for the customer screen. getInfo hands info to DataRepo along with
 * the company id, customer id, name and tax number, and delInfo hands isDeled to DataRepo along
 * with an id.
 */
package com.zalrara.tax.app.activity.customer.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zalrara.tax.app.basic.BaseViewModel
import com.zalrara.tax.app.repository.DataRepo
import com.zalrara.tax.net.entity.IndividualCustomerInfo

class IndividualCustomerSelectViewmodel : BaseViewModel() {

    public val info: MutableLiveData<IndividualCustomerInfo> = MutableLiveData()
    public val isDeled: MutableLiveData<Boolean> = MutableLiveData()


    public fun getInfo(
        companyId:Int,
        id: String,
        consumerName:String,
        taxNumber:String
    ) {
        DataRepo.getInstance()
            .getIndividualCustomerInfo(companyId,id, consumerName, taxNumber, info)
    }

    public fun delInfo(
        id: Int
    ) {
        DataRepo.getInstance()
            .delIndividualCustomerInfo(id, isDeled)
    }
}
