/*
 * Loads the revoke result for one application: set applyId first, then requestDetail hands it, the
 * loading flag and resultInfo to DataRepo.
 */
package com.zalrara.tax.app.activity.invoice.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zalrara.tax.app.basic.BaseViewModel
import com.zalrara.tax.app.repository.DataRepo
import com.zalrara.tax.net.entity.RevokeResultInfo

class RevokeResultViewModel : BaseViewModel() {

  var applyId: String = ""
  var resultInfo = MutableLiveData<RevokeResultInfo>()

  fun requestDetail() {
    DataRepo.getInstance().requestRevokeDetail(showLoad, applyId, resultInfo)
  }
}
