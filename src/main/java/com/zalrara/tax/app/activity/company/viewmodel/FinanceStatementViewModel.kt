/*
 * Drives a screen that lists a company's flagged statements together with its email. getDataList
 * stores the id and name, then fires the email and list requests into mail and abnormalList.
 * updateMail and the item listener reuse those stored values, so getDataList must run first.
 * Tapping an item chains three repository calls: it fetches the entry's detail by id and type,
 * shows the returned message in a dialog, and on the dialog's click marks the entry updated and
 * reloads the list.
 */
package com.zalrara.tax.app.activity.company.viewmodel

import android.view.View

import androidx.lifecycle.MutableLiveData

import com.zalrara.tax.BR
import com.zalrara.tax.app.activity.company.dialog.AbnormalCauseDialog
import com.zalrara.tax.app.activity.cost.UpdateEmailActivity
import com.zalrara.tax.app.basic.BaseViewModel
import com.zalrara.tax.app.basic.SimpleAdapter
import com.zalrara.tax.app.repository.DataRepo
import com.zalrara.tax.app.repository.IDataCallBack
import com.zalrara.tax.app.repository.dto.DeclareInfoByIdDTO
import com.zalrara.tax.app.repository.vo.FinanceStatementListVo
import com.zalrara.tax.buriedPoint.XBuriedPointUtil

class FinanceStatementViewModel : BaseViewModel() {

    var companyId: Int = 0

    val abnormalList = MutableLiveData<List<FinanceStatementListVo>>()

    /**
     * Generated data-binding id for the financeStatementListVo variable.
     */
    val brId: Int = BR.financeStatementListVo

    val mail = MutableLiveData<String>()

    var companyName: String = ""

    fun getDataList(companyId: Int, companyName: String) {
        this.companyId = companyId
        this.companyName = companyName
        DataRepo.getInstance().queryCompanyEmail(companyId, mail)
        DataRepo.getInstance().requestAbnormalList(showLoad, companyId, abnormalList)
    }

    fun updateMail(v: View) {
        UpdateEmailActivity.startActivity(v.context, companyId, companyName)
        // Reports the button press with fixed event codes after launching the email edit screen.
        XBuriedPointUtil.getInstance().uploadBtnEvent("03-02-07","02")
    }

    var itemClickListener: SimpleAdapter.OnItemClickListener<FinanceStatementListVo> = object : SimpleAdapter.OnItemClickListener<FinanceStatementListVo> {
        override fun onItemClick(v: View, vo: FinanceStatementListVo, i: Int) {
            DataRepo.getInstance().queryDeclareInfoById(showLoad, vo.id, vo.type, object : IDataCallBack<DeclareInfoByIdDTO> {
                override fun onCallBack(dto: DeclareInfoByIdDTO) {
                    AbnormalCauseDialog(v.context, dto.message, View.OnClickListener {
                        DataRepo.getInstance().updateDeclareInfo(showLoad, vo.id, vo.type, object : IDataCallBack<Boolean> {
                            override fun onCallBack(b: Boolean) {
                                // Reloads with the stored companyId, so the refreshed list lands
                                // in the same abnormalList the screen observes, whatever the
                                // Boolean says.
                                DataRepo.getInstance().requestAbnormalList(showLoad, companyId, abnormalList)
                            }
                        })
                    }).show()
                }
            })
        }
    }

}
