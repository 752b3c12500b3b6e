/*
 * Shows a company's bank accounts in a single-choice list and returns the chosen account to the
 * caller. companyId is set from the Intent by the generated ARouter injector, and initView asks
 * BankListViewModel to load that company's list before wiring the adapter to the bankList
 * LiveData. Tapping a row marks only that entry checked and stores it in chooseInfo. The choose
 * button then returns its user name, bank name and account number under result code 2. A long
 * press on linCode requests write-storage permission and saves an image of qrImg.
 */
package com.zalrara.tax.app.activity.invoice

import android.content.Intent
import android.graphics.Bitmap
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.zalrara.tax.BR
import com.zalrara.tax.R
import com.zalrara.tax.app.activity.invoice.viewmodel.BankListViewModel
import com.zalrara.tax.app.basic.AbstractNewBasicActivity
import com.zalrara.tax.app.basic.SimpleAdapter
import com.zalrara.tax.app.nav.NavigateBar
import com.zalrara.tax.app.nav.OnNavigateBarListener
import com.zalrara.tax.databinding.ActivityBankListBinding
import com.zalrara.tax.net.entity.BankListInfo
import com.zalrara.tax.utils.ToastUtils
import com.zalrara.tax.utils.Utils
import com.zalrara.tax.utils.QRCodeUtil
import com.zalrara.tax.utils.permission.BasePermissionManager
import com.zalrara.tax.utils.permission.PermissionManager

class BankListActivity : AbstractNewBasicActivity<BankListViewModel, ActivityBankListBinding>() {
    @JvmField
    var companyId: Int = 0

    /**
     * Stays null until a row is tapped, and while it is null the choose button only shows a toast
     * and does not finish.
     */
    private var chooseInfo: BankListInfo? = null

    override fun getViewModeCls(): Class<BankListViewModel>? {
        return BankListViewModel::class.java
    }

    override fun getBrId(): Int {
        return BR.bankListVM
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bank_list
    }

    override fun initView(viewModel: BankListViewModel?) {
        // The load starts before the adapter exists; its rows reach the screen through the
        // bankList observer registered in initAdapter.
        viewModel?.requestBankList(companyId)
        initAdapter()
        binding.chooseBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (chooseInfo == null) {
                    ToastUtils.getInstance().show("请选择银行信息")
                } else {
                    val intent = Intent()
                    intent.putExtra("personName", chooseInfo!!.userName)
                    intent.putExtra("bankName", chooseInfo!!.bankName)
                    intent.putExtra("bankNum", chooseInfo!!.bankNum)
                    setResult(2, intent)
                    finish()
                }
            }
        })

        binding.linCode.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                // Only onGranted acts: it renders qrImg to a bitmap and passes it to
                // QRCodeUtil.saveScreenShot, while a denial or a return from settings does
                // nothing.
                PermissionManager.getInstance().isJumpAppSettings(true)
                    .onApplyResult(object : BasePermissionManager.OnApplyResult {
                        override fun onGranted() {
                            val bitmap: Bitmap = QRCodeUtil.viewConversionBitmap(binding.qrImg)
                            QRCodeUtil.saveScreenShot(
                                bitmap,
                                this@BankListActivity
                            )
                        }

                        override fun onDenied() {

                        }

                        override fun onSettingBack() {

                        }
                    }).applyWriteStorage()
                // Returning true marks the long press as consumed, so no ordinary click follows
                // it.
                return true
            }
        })
    }

    private fun initAdapter() {
        // The adapter starts from whatever bankList holds at this moment; later lists reach it
        // through notifyData in the observer below.
        val adapter: SimpleAdapter<BankListInfo> =
            SimpleAdapter(viewModel.bankList.value, R.layout.adapter_bank_list, BR.bankListInfo)
        binding.bankRv.layoutManager = LinearLayoutManager(this)
        binding.bankRv.adapter = adapter
        adapter.setOnItemClickListener(object : SimpleAdapter.OnItemClickListener<BankListInfo> {
            override fun onItemClick(view: View?, info: BankListInfo?, position: Int) {
                // Clears every other entry so exactly one stays checked; for example, tapping
                // position 2 in a list of four checks index 2 and unchecks indexes 0, 1 and 3. The
                // !! requires bankList to hold a list.
                for ((index,result) in viewModel.bankList.value?.withIndex()!!){
                    if(position == index){
                        result.isChecked = true
                        chooseInfo = result
                    }else{
                        result.isChecked = false
                    }
                }
                // Redraws every row so the old check mark disappears and the new one appears.
                adapter.notifyDataSetChanged()
            }
        })
        viewModel?.bankList?.observe(this, Observer {
            // Each new list sets the empty-state flag from Utils.isListEmpty and replaces the
            // adapter's data.
            binding.showEmpty = Utils.isListEmpty(it)
            adapter.notifyData(it)
        })
    }

    override fun onNavigateBar(): View? {
        return NavigateBar.Builder(this).setTitleText("选择银行信息")
            .setOnNavigateBarListener(object : OnNavigateBarListener() {
                override fun onBack() {
                    onBackPressed()
                }
            }).showBottomLine().view
    }

}
