/*
 * Loads the post and delivery data URLs for one company and confirms its sign-off, both through
 * logged-in API calls keyed by companyId. setCompanyId stores the id and at once starts the load,
 * so the id is in place before either request reads it. The load reports through the two URL
 * fields. The confirmation reports through success and the inherited showLoad flag. Failures of
 * both are shown as toasts.
 */
package com.zalrara.tax.app.activity.setup.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.basic.BaseViewModel;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SetupSignViewModel extends BaseViewModel {

    public MutableLiveData<String> postDataUrl = new MutableLiveData<>();
    public MutableLiveData<String> deliverDataUrl = new MutableLiveData<>();
    /**
     * Sent as companyId in both requests; it stays 0 until setCompanyId is called.
     */
    private int companyId;
    private MutableLiveData<Boolean> success = new MutableLiveData<>();

    /**
     * Runs without the loading flag, and an empty response leaves both URL fields unchanged.
     */
    public void requestSign() {
        Map<String, Object> requestMap = new HashMap<>(16);
        requestMap.put("companyId", companyId);
        new ApiRealCall()
                .requestByLogin(MainApplication.getContext(), "app/setup/showDeliverData", requestMap, new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        if (StringUtil.isNotEmpty(response)) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // postDataUrl is set before deliverDataUrl is read, so a response
                                // lacking only deliverDataUrl still updates postDataUrl before the
                                // JSONException is caught and printed.
                                postDataUrl.setValue(jsonObject.getString("postDataUrl"));
                                deliverDataUrl.setValue(jsonObject.getString("deliverDataUrl"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }


                    @Override
                    public void onFailure(int errorCode, String message) {
                        ToastUtils.getInstance().show(message);
                    }
                });
    }

    public void requestConfirmSign() {
        Map<String, Object> requestMap = new HashMap<>(16);
        requestMap.put("companyId", companyId);
        new ApiRealCall()
                .requestByLogin(MainApplication.getContext(), "app/setup/confirmSign", requestMap, new ApiCallback<String>() {
                    @Override
                    public void onStart() {
                        showLoad.postValue(true);
                    }

                    @Override
                    public void onSuccess(String response) {
                        showLoad.postValue(false);
                        ToastUtils.getInstance().show("确认签收成功");
                        // Success posts true and failure posts false, so an observer of getSuccess
                        // can tell the two outcomes apart after loading has been cleared.
                        success.postValue(true);

                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        showLoad.postValue(false);
                        ToastUtils.getInstance().show(message);
                        success.postValue(false);
                    }

                });
    }

    /**
     * Assigning the id immediately triggers requestSign with it.
     */
    public void setCompanyId(int companyId) {
        this.companyId = companyId;
        requestSign();
    }

    public MutableLiveData<Boolean> getSuccess() {
        return success;
    }
}
