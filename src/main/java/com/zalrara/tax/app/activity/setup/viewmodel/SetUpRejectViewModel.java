/*
 * Fetches the two kinds of setup rejection reasons for one company: the application reason as text
 * and the file reasons as a list. It publishes them through public LiveData. setCompanyId must be
 * called before either request, because companyId defaults to 0. Both requests show loading on
 * start and clear it on success or failure.
 */
package com.zalrara.tax.app.activity.setup.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.basic.BaseViewModel;
import com.zalrara.tax.app.bean.SetUpRejectInfo;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SetUpRejectViewModel extends BaseViewModel {


    public MutableLiveData<String> applyRejectReason = new MutableLiveData<>();
    public MutableLiveData<List<SetUpRejectInfo>> fileRejectList = new MutableLiveData<>();
    /**
     * Sent as the only request parameter and set only through setCompanyId.
     */
    private int companyId;

    public void requestApplyReason() {
        Map<String, Object> params = new HashMap<>(16);
        params.put("companyId", companyId);

        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/setup/applyRejectReason", params,
                new ApiCallback<String>() {
                    @Override
                    public void onStart() {
                        showLoad.postValue(true);
                    }

                    @Override
                    public void onSuccess(String data) {
                        showLoad.postValue(false);
                        String rejectReason = "";
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            rejectReason = jsonObject.getString("rejectReason");
                            // setValue, unlike the postValue calls elsewhere in this class, must
                            // run on the main thread.
                            applyRejectReason.setValue(rejectReason);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String desc) {
                        ToastUtils.getInstance().show(desc);
                        showLoad.postValue(false);
                    }
                });
    }

    /**
     * Posts the parsed list of file rejection reasons on success. On failure, only a toast shows
     * and the list is left unchanged.
     */
    public void requestFileReason() {

        Map<String, Object> params = new HashMap<>(16);
        params.put("companyId", companyId);

        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/setup/dataRejectReason", params,
                new ApiCallback<List<SetUpRejectInfo>>(SetUpRejectInfo.class) {
                    @Override
                    public void onStart() {
                        showLoad.postValue(true);
                    }

                    @Override
                    public void onSuccess(List<SetUpRejectInfo> data) {
                        showLoad.postValue(false);
                        fileRejectList.postValue(data);
                    }

                    @Override
                    public void onFailure(int statusCode, String desc) {
                        ToastUtils.getInstance().show(desc);
                        showLoad.postValue(false);
                    }
                });
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }
}
