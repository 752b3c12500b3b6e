/*
 * Loads the setup progress for one company and the legal-contact list, and publishes both through
 * LiveData exposed by getters. It also forwards a setup evaluation to DataRepo. setCompanyId must
 * be called first, because companyId is sent with the progress and evaluation requests and
 * defaults to 0.
 */
package com.zalrara.tax.app.activity.setup.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.basic.BaseViewModel;
import com.zalrara.tax.app.bean.SetUpProgressInfo;
import com.zalrara.tax.app.repository.DataRepo;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.LegalInfo;
import com.zalrara.tax.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SetUpProgressViewModel extends BaseViewModel {

    private MutableLiveData<SetUpProgressInfo> progressInfo = new MutableLiveData<>();
    private MutableLiveData<List<LegalInfo>> legalList = new MutableLiveData<>();
    private int companyId;

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    /**
     * On success, posts the progress object. On failure, shows the message and posts null, so
     * observers must handle a null value.
     */
    public void requestProgress() {
        Map<String, Object> params = new HashMap<>(16);
        params.put("companyId", companyId);
        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/setup/process", params,
                new ApiCallback<SetUpProgressInfo>() {
                    @Override
                    public void onSuccess(SetUpProgressInfo data) {
                        progressInfo.postValue(data);
                    }

                    @Override
                    public void onFailure(int statusCode, String desc) {
                        ToastUtils.getInstance().show(desc);
                        progressInfo.postValue(null);
                    }
                });

    }

    /**
     * Always requests page 1 with 10 entries and paging on. showLoad is set to true when the
     * request starts and false after either outcome, and the list is posted only on success.
     */
    public void requestLegal() {
        Map<String, Object> params = new HashMap<>(16);
        params.put("pageNumb", 1);
        params.put("pageSize", 10);
        params.put("isPage", 1);
        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/establishCompany/legalContactsList", params,
                new ApiCallback<List<LegalInfo>>(LegalInfo.class) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoad.postValue(true);
                    }

                    @Override
                    public void onSuccess(List<LegalInfo> data) {
                        showLoad.postValue(false);
                        legalList.postValue(data);
                    }

                    @Override
                    public void onFailure(int statusCode, String desc) {
                        ToastUtils.getInstance().show(desc);
                        showLoad.postValue(false);
                    }
                });

    }

    /**
     * Passes the current companyId and the fixed value 1020 to DataRepo along with the caller's
     * name, type and parent id.
     */
    public void requestSetUpEvaluation(String name,int type,int parentId){
        DataRepo.getInstance().requestSetUpEvaluation(showLoad,name,companyId,type,parentId,1020);
    }


    /**
     * Returns the mutable LiveData itself, so callers can observe it and can also set it.
     */
    public MutableLiveData<SetUpProgressInfo> getProgressInfo() {
        return progressInfo;
    }

    public MutableLiveData<List<LegalInfo>> getLegalList() {
        return legalList;
    }
}
