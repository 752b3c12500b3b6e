/*
 * Holds a company's bank list for the screen: requestBankList hands the company id, the shared
 * loading flag and bankList to DataRepo.
 */
package com.zalrara.tax.app.activity.invoice.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zalrara.tax.app.basic.BaseViewModel
import com.zalrara.tax.app.repository.DataRepo
import com.zalrara.tax.net.entity.BankListInfo

class BankListViewModel : BaseViewModel() {

  var bankList = MutableLiveData<List<BankListInfo>>()

  fun requestBankList(companyId: Int) {
    DataRepo.getInstance().requestBankList(showLoad, companyId, bankList)
  }
}
