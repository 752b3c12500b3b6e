/*
 * Runs the face liveness check step of the company logout flow. Tapping start asks DataRepo for a
 * face token for companyId. FaceLiveness is then launched with that token. On success the ticket
 * is checked on the server, and its callback posts 1 to the progress value of the activity-scoped
 * LogoutPayViewModel. On failure the error text is shown as a toast.
 */
package com.zalrara.tax.app.activity.company.logout

import android.os.Bundle
import android.view.View

import com.zalrara.tax.R
import com.zalrara.tax.app.activity.company.viewmodel.LogoutPayViewModel
import com.zalrara.tax.app.basic.AbstractNewBaseFragment
import com.zalrara.tax.app.basic.BaseViewModel
import com.zalrara.tax.databinding.FragmentHumanFaceBinding
import com.zalrara.tax.net.entity.LegalRequestInfo
import com.zalrara.tax.app.repository.DataRepo
import com.zalrara.tax.app.repository.IDataCallBack
import com.zalrara.tax.app.repository.dto.FaceTokenInfo
import com.zalrara.tax.utils.ToastUtils
import com.zalrara.taxlib.aliyun.FaceLiveness

/**
 * 公司注销流程中的人脸核验页面
 */
class HumanFaceFragment : AbstractNewBaseFragment<BaseViewModel, FragmentHumanFaceBinding>() {

    var companyId: Int = 0
    var logoutPayViewModel: LogoutPayViewModel? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Throws if the fragment has no arguments bundle; a missing key yields 0.
        companyId = arguments?.getInt("companyId", 0)!!
        // Activity-scoped, so the host and any other fragment of the same activity share this
        // instance and its progress value.
        logoutPayViewModel = getActivityViewModelProvider().get(LogoutPayViewModel::class.java)

        binding.start.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The first call of two: the token reply carries the ticketId and fvbOnlyFlag that
                // the later checkToken needs.
                DataRepo.getInstance().requestToken(viewModel.showLoad, companyId,
                    object : IDataCallBack<FaceTokenInfo> {
                        override fun onCallBack(data: FaceTokenInfo) {
                            startFaceLiveness(data.ticketId, data.token, data.fvbOnlyFlag)
                        }
                    })
            }
        })
    }

    fun startFaceLiveness(ticketId: String, token: String, fvbOnlyFlag: String) {
        val legalRequestInfo = LegalRequestInfo()
        legalRequestInfo.ticketId = ticketId
        FaceLiveness.start(activity, token, object : FaceLiveness.OnCompletedListener() {
            override fun onSuccess() {
                // Confirms the liveness result on the server using the same ticketId from the
                // token reply.
                DataRepo.getInstance().checkToken(
                    viewModel.showLoad, ticketId, fvbOnlyFlag, companyId,
                    object : IDataCallBack<Boolean?> {
                        override fun onCallBack(data: Boolean?) {
                            // postValue is used because it can be called from any thread, unlike
                            // setValue.
                            logoutPayViewModel?.progress?.postValue(1)
                        }
                    })
            }

            override fun onFail(errorStr: String) {
                // No retry is made here; the user must tap start again, which fetches a fresh
                // token.
                ToastUtils.getInstance().show(errorStr)
            }
        })
    }

    override fun getViewModelCls(): Class<BaseViewModel>? {
        return BaseViewModel::class.java
    }

    override fun getBrId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_human_face
    }
}
