/*
 * Keeps the inputs of an invoice revoke request and hands them, with the result LiveData, to
 * DataRepo; reasons load into reasonList separately.
 */
package com.zalrara.tax.app.activity.invoice.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zalrara.tax.app.basic.BaseViewModel
import com.zalrara.tax.app.repository.DataRepo
import com.zalrara.tax.net.entity.GroupInfo
import com.zalrara.tax.utils.StringUtil
import com.zalrara.tax.utils.ToastUtils

class InvoiceRevokeViewModel : BaseViewModel() {

  var reasonId: String = ""
  var applyId: String = ""
  var remarkStr: String = ""
  var reasonList = MutableLiveData<List<GroupInfo>>()
  var submitSuccess = MutableLiveData<Boolean>()
  var showDialog = MutableLiveData<Boolean>()

  fun requestReason() {
    DataRepo.getInstance().requestRevokeReason(showLoad, reasonList)
  }

  fun requestRevoke() {
    // An empty reasonId stops the request with a toast and no call, so set it before calling;
    // applyId and remarkStr are sent as they are.
    if (StringUtil.isEmpty(reasonId)) {
      ToastUtils.getInstance().show("请选择撤销原因")
      return
    }
    DataRepo.getInstance().requestInvoiceRevoke(showLoad, applyId, reasonId, remarkStr, submitSuccess, showDialog)
  }
}
