/*
 * Keeps a paged order list for one order source. refresh resets to page 1 and clears chooseNum,
 * and loadMore moves to the next page; both hand the shared orderList LiveData to DataRepo to
 * fill.
 */
package com.zalrara.tax.app.activity.person.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalrara.tax.app.basic.BaseViewModel
import com.zalrara.tax.app.repository.DataRepo
import com.zalrara.tax.net.entity.MyOrderInfo

class MergePayViewModel : BaseViewModel() {
    val orderList: MutableLiveData<MutableList<MyOrderInfo>> = MutableLiveData()
    var pageNum: Int = 1
    val pageSize: Int = 10

    var orderSource: Int = 0

    var chooseNum: MutableLiveData<Int> = MutableLiveData(0)

    fun refresh() {
        pageNum = 1
        chooseNum.postValue(0)
        requestOrderList(false)
    }

    fun loadMore() {
        pageNum++
        requestOrderList(true)
    }

    /**
     * pageNum is already updated when this runs, so a loadMore from page 1 requests page 2. The
     * flag is passed on to DataRepo together with the target LiveData.
     */
    private fun requestOrderList(loadMore: Boolean) {
        DataRepo.getInstance().requestOrderList(
            showLoad, orderSource, pageNum,
            pageSize, orderList, loadMore
        )
    }
}
