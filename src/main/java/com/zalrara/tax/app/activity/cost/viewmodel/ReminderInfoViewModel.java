/*
 * Sends a confirm or postpone action for one reminder and reports back when it completes. request
 * picks the endpoint from isOk and appends the reminder id. On success it posts the caller's type
 * into completeType for the view to observe; a failure only hides loading and shows the server
 * error.
 */
package com.zalrara.tax.app.activity.cost.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.basic.BaseViewModel;
import com.zalrara.tax.databinding.ActivityReminderInfoBinding;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 提醒提示
 */
public class ReminderInfoViewModel extends BaseViewModel {
    public MutableLiveData<String> btn1Text = new MutableLiveData<>("已变更，去修改");
    public MutableLiveData<String> btn2Text = new MutableLiveData<>("确认地址");
    private ActivityReminderInfoBinding mBinding = null;
    public MutableLiveData<Integer> completeType = new MutableLiveData<>();

    /**
     * Overrides the base hook with an empty body.
     */
    @Override
    public void create() {
    }

    /**
     * 确认提醒或稍后处理
     */
    public void request(int id, boolean isOk, int type) {
        // Example: id 7 with isOk false gives "app/remind/later/7".
        String apiUrl = "app/remind/ok/";
        if(!isOk){
            apiUrl = "app/remind/later/";
        }
        apiUrl += id;

        Map<String, Object> params = new HashMap<>(16);
        new ApiRealCall().requestByLogin(MainApplication.getContext(), apiUrl, params, new ApiCallback<Object>() {

            @Override
            public void onStart() {
                showLoad.setValue(true);
            }

            @Override
            public void onSuccess(Object object) {
                showLoad.setValue(false);
                // type is never sent to the server. It is only echoed back so the observer can
                // tell which action finished.
                completeType.postValue(type);
            }

            @Override
            public void onFailure(int code, String error) {
                showLoad.setValue(false);
                ToastUtils.getInstance().show(error);
            }
        });
    }


}
