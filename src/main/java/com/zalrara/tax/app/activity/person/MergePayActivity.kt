/*
 * Shows a paged list of orders that the user can tick one by one or all at once, then hands the
 * ticked order ids to AddPublicActivity for a combined payment. The activity keeps the ticked ids
 * in orderIdList, while the ViewModel holds the order list and the running count chooseNum. Each
 * tap updates both together, and a pull-to-refresh clears the selection before reloading. The
 * orderList observer feeds the adapter and closes the refresh or load-more spinner, using a page
 * size of 10 to decide whether more data may exist.
 */
package com.zalrara.tax.app.activity.person

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.zalrara.tax.BR
import com.zalrara.tax.R
import com.zalrara.tax.app.activity.person.viewmodel.MergePayViewModel
import com.zalrara.tax.app.basic.AbstractNewBasicActivity
import com.zalrara.tax.app.basic.SimpleAdapter
import com.zalrara.tax.app.nav.NavigateBar
import com.zalrara.tax.app.nav.OnNavigateBarListener
import com.zalrara.tax.databinding.ActivityMergePayBinding
import com.zalrara.tax.net.entity.MyOrderInfo
import com.zalrara.tax.utils.LogUtil
import com.zalrara.tax.utils.ToastUtils
import com.zalrara.tax.utils.Utils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState

/**
 * 合并支付
 */
class MergePayActivity :
    AbstractNewBasicActivity<MergePayViewModel, ActivityMergePayBinding>() {

    /**
     * Filled from the "orderSource" intent extra by the ARouter injector; it keeps 0 when the
     * extra is absent.
     */
    @JvmField
    @Autowired
    var orderSource = 0

    /**
     * Ids of the ticked orders; the confirm button sends this list and refuses to go on when it is
     * empty.
     */
    private var orderIdList = ArrayList<String>()

    override fun getViewModeCls(): Class<MergePayViewModel> {
        return MergePayViewModel::class.java
    }

    override fun onNavigateBar(): View {
        return NavigateBar.Builder(this)
            .setTitleText("合并支付")
            .setOnNavigateBarListener(object : OnNavigateBarListener() {
                override fun onBack() {
                    onBackPressed()
                }
            })
            .showBottomLine()
            .view
    }

    override fun initView(viewModel: MergePayViewModel?) {
        viewModel?.orderSource = orderSource
        viewModel?.refresh()
        initAdapter()
        // A pull refresh reloads from the first page, so the selection state is reset to match the
        // fresh list.
        binding.refreshLayout.setOnRefreshListener {
            binding.isChooseAll = false
            orderIdList.clear()
            viewModel?.refresh()
        }
        binding.refreshLayout.setOnLoadMoreListener { viewModel?.loadMore() }
        binding.confirmBtn.setOnClickListener {
            if (!Utils.isListNotEmpty(orderIdList)) {
                ToastUtils.getInstance().show("请选择订单")
                return@setOnClickListener
            }
            AddPublicActivity.startForMerge(this, orderIdList)
            LogUtil.i("list:" + orderIdList.toString())
        }
    }

    private fun initAdapter() {
        val adapter: SimpleAdapter<MyOrderInfo> =
            SimpleAdapter(viewModel.orderList.value,
                R.layout.adapter_merge_pay, 61)
        binding.orderRv.layoutManager = LinearLayoutManager(this)
        binding.orderRv.adapter = adapter
        adapter.setOnItemClickListener { view, info, i ->
            var chooseNum: Int = viewModel.chooseNum.value!!
            // Toggles the tapped order. Unticking always clears the select-all flag. Ticking sets
            // the flag only when the number of ticked ids equals the loaded list size, for example
            // 5 of 5.
            if (info.isCheck) {
                chooseNum--
                info.isCheck = false
                orderIdList.remove(info.orderId)
                binding.isChooseAll = false
            } else {
                chooseNum++
                info.isCheck = true
                orderIdList.add(info.orderId)
                //所有的item是否被选中
                val isAllChoose = orderIdList.size
                if (viewModel != null && viewModel.orderList != null
                    && viewModel.orderList.value != null
                    && isAllChoose == viewModel.orderList.value!!.size
                ) {
                    binding.isChooseAll = true
                }
            }
            viewModel.chooseNum.postValue(chooseNum)
            adapter.notifyItemChanged(i)
        }
        viewModel.orderList.observe(this,
            { list ->
                binding.showEmpty = (Utils.isListEmpty(list))
                adapter.notifyData(list)
                // A full page of 10 means more orders may follow, so load-more stays enabled. Any
                // other size, such as 7 or an empty list, marks the list as having no more data.
                if (list != null && list.size == 10) {
                    finishRefresh(binding.refreshLayout, false, true)
                } else {
                    finishRefresh(binding.refreshLayout, true, true)
                }
            })
        // Select-all works as a toggle. When everything is ticked, it unticks every order and
        // empties orderIdList. Otherwise it ticks only the unticked orders, so no id is added
        // twice. It then sets chooseNum to 0 or to the full list size.
        binding.chooseAllImg.setOnClickListener {
            for (info in viewModel.orderList.value!!) {
                if (binding.isChooseAll) {
                    if (info.isCheck) {
                        info.isCheck = false
                    }
                    orderIdList.clear()
                } else {
                    if (!info.isCheck) {
                        info.isCheck = true
                        orderIdList.add(info.orderId)
                    }
                }
            }
            if (binding.isChooseAll) {
                binding.isChooseAll = false
                viewModel.chooseNum.postValue(0)
            } else {
                binding.isChooseAll = true
                viewModel.chooseNum.postValue(viewModel.orderList.value!!.size)
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Runs after every list update and ends whichever spinner is active, so the same code serves
     * both refresh and load-more. The no-more-data flag is set first, before the spinner is
     * closed.
     */
    fun finishRefresh(refreshLayout: SmartRefreshLayout,
                      hasNoMoreData: Boolean, success: Boolean) {
        if (hasNoMoreData) {
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
        if (refreshLayout.state == RefreshState.Refreshing) {
            refreshLayout.finishRefresh(success)
        }
        if (refreshLayout.state == RefreshState.Loading) {
            refreshLayout.finishLoadMore(success)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_merge_pay
    }

    override fun getBrId(): Int {
        return BR.mergePayViewModel
    }

    override fun onActivityResult(requestCode: Int,
                                  resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 1 from a launched screen triggers an automatic refresh, which runs the
        // refresh listener and so also clears the current selection.
        if (resultCode == 1) {
            binding.refreshLayout.autoRefresh()
        }
    }
}
