/*
 * Validates and submits a new feedback entry for the signed-in user. submitFeedback reads the text
 * from the content LiveData, rejects it when it is empty or made only of spaces, and sends it with
 * the user's phone, id and name. On a successful response it shows a toast and finishes the
 * screen; otherwise the server's message or the failure message is toasted.
 */
package com.zalrara.tax.app.activity.feedback.viewmodel;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.zalrara.tax.app.activity.feedback.model.FeedbackApplyDTO;
import com.zalrara.tax.app.basic.BaseViewModel;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.constants.HttpParam;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class FeedbackViewModel extends BaseViewModel {
    public MutableLiveData<String> content = new MutableLiveData<>();
    private Gson gson = new Gson();

    /**
     * The view's context is used for the request and, on success, is cast to Activity and
     * finished, so it must be an Activity.
     */
    public void submitFeedback(View view) {
        String input = content.getValue();
        if (TextUtils.isEmpty(input)) {
            ToastUtils.getInstance().show("反馈内容不能为空");
            return;
        }
        // Only plain space characters are stripped, and only for this check; the request carries
        // the original text.
        String inputTrim = input.replaceAll(" ", "");
        if (TextUtils.isEmpty(inputTrim)) {
            ToastUtils.getInstance().show("反馈内容不能为空");
            return;
        }
        Map<String, Object> params = new HashMap<>(10);
        params.put("content", content.getValue());
        params.put("feedBackChannel", 3);
        params.put("feedBackSource", "意见反馈");
        params.put("mobile", UserManager.getInstance().getUser().getTel());
        params.put("platformId", 1);
        params.put("type", 3);
        params.put("userId", UserManager.getInstance().getUser().getUserId());
        params.put("userName", UserManager.getInstance().getUser().getUserName());
        new ApiRealCall().requestByLogin(view.getContext(), HttpParam.getFeedbackUrl() + "api/feedBack",
                params, new ApiCallback<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoad.postValue(true);
                    }

                    @Override
                    public void onSuccess(String backData) {
                        showLoad.postValue(false);
                        FeedbackApplyDTO feedbackApplyDTO = gson.fromJson(backData, FeedbackApplyDTO.class);
                        if (feedbackApplyDTO.isSuccess()) {
                            ToastUtils.getInstance().show("提交成功");
                            ((Activity) view.getContext()).finish();
                        }else {
                            ToastUtils.getInstance().show(feedbackApplyDTO.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int states, String msg) {
                        showLoad.postValue(false);
                        ToastUtils.getInstance().show(msg);
                    }
                });
        // Both events are sent as soon as the request is issued, before any response arrives, and
        // the input event carries the same params map.
        XBuriedPointUtil.getInstance().uploadInputEvent("01", "05-05", params);
        XBuriedPointUtil.getInstance().uploadBackEvent("03", "05-05");
    }
}
