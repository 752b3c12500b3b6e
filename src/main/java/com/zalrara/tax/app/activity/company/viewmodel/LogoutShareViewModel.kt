/*
 * Extends plain ViewModel rather than BaseViewModel, so it has no showLoad; it only holds a file
 * list and a refresh flag that callers set and observe.
 */
package com.zalrara.tax.app.activity.company.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalrara.tax.net.entity.LogoutProgressInfo

class LogoutShareViewModel : ViewModel() {

    var filesList: MutableLiveData<List<LogoutProgressInfo.ProcessFilesBean>> = MutableLiveData()

    var refresh: MutableLiveData<Boolean> = MutableLiveData()

}
