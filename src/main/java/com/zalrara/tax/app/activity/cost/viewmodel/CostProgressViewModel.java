/*
 * Loads the audit log for one cost schedule and prepares it for display. getProgressList requests
 * the log with scheduleId appended to the path. It splits each entry's logContent into an operator
 * name and the remaining text, then posts the list and clears isNotData; a null or empty reply
 * sets isNotData instead. addRmbSymbol is a separate formatter for amounts.
 */
package com.zalrara.tax.app.activity.cost.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.cost.model.CostProgressInfo;
import com.zalrara.tax.app.basic.BaseViewModel;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 成本审核进度
 */
public class CostProgressViewModel extends BaseViewModel {

    public MutableLiveData<List<CostProgressInfo>> progressList = new MutableLiveData<>();//成本日志列表
    /**
     * Starts as true, so the empty state shows until the first non-empty reply.
     */
    public MutableLiveData<Boolean> isNotData = new MutableLiveData<>(true);//进度列表为空

    /**
     * 获取成本日志
     */
    public void getProgressList(String scheduleId) {
        Map<String, Object> params = new HashMap<>(16);
        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/cost/schedule/log/" + scheduleId, params, new ApiCallback<List<CostProgressInfo>>(CostProgressInfo.class) {
            @Override
            public void onStart() {
                showLoad.postValue(true);
            }
            @Override
            public void onSuccess(List<CostProgressInfo> data) {
                showLoad.postValue(false);
                if (data != null && data.size() > 0) {
                    //日志内容后面有换行符需截取处理
                    for(int i = 0;i < data.size();i++){
                        if(data.get(i).getLogContent().contains("\n")){
                            // Example: for "A\nB", userName becomes "A" and logContent becomes
                            // "\nB". The second substring starts at the newline, so the newline
                            // stays at the front of the content.
                            data.get(i).setUserName(data.get(i).getLogContent().substring(0,data.get(i).getLogContent().indexOf("\n")));//首段为操作人
                            data.get(i).setLogContent(data.get(i).getLogContent().substring(data.get(i).getLogContent().indexOf("\n"),data.get(i).getLogContent().length()));//去除操作人后面为内容
                        }else {
                            // With no newline, the whole text becomes the operator name and the
                            // content is left empty.
                            data.get(i).setUserName(data.get(i).getLogContent());
                            data.get(i).setLogContent("");
                        }
                    }
                    progressList.postValue(data);
                    isNotData.postValue(false);
                } else {
                    isNotData.postValue(true);
                }
            }

            @Override
            public void onFailure(int code, String error) {
                // A failure leaves progressList and isNotData as they were.
                showLoad.postValue(false);
                ToastUtils.getInstance().show(error);
            }
        });
    }

    /**
     * 返回添加人民币字符
     */
    public String addRmbSymbol(String amount) {
        // Plain string concatenation, so a null amount yields "¥null" and no number formatting is
        // applied.
        return "¥" + amount;
    }
}
