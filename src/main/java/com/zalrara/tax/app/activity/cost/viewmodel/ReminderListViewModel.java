/*
 * Drives a paged reminder list with task-type and company filters, plus the lookup that routes a
 * reminder to its contract task. refresh and loadMore adjust pageNum and call getRemindList, which
 * merges pages into reminders and posts them along with the total count and loadState.
 * getTaskTypeCode and getCompanyList fill the filter option lists. getRenewSignRouter fetches
 * routing data, stamps it with the caller's ids and posts it to renewSignRouter.
 */
package com.zalrara.tax.app.activity.cost.viewmodel;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.cost.model.CommonCodeInfo;
import com.zalrara.tax.app.basic.BaseViewModel;
import com.zalrara.tax.app.bean.RenewSignRouterBean;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.RemindInfo;
import com.zalrara.tax.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReminderListViewModel extends BaseViewModel {

    /**
     * Gathers records across pages. The same instance is posted to reminderList on each success.
     */
    private List<RemindInfo.RecordsInfo> reminders = new ArrayList<>();
    public MutableLiveData<RenewSignRouterBean> renewSignRouter = new MutableLiveData<>();

    public MutableLiveData<List<RemindInfo.RecordsInfo>> reminderList = new MutableLiveData<>();//提醒列表
    public MutableLiveData<Integer> remindNum = new MutableLiveData<>(0);//提醒数量

    public MutableLiveData<Integer> loadState = new MutableLiveData<>(0);// 列表加载状态  1 加载完毕 0 加载更多
    public MutableLiveData<Boolean> isShowTaskOption = new MutableLiveData<>(false);// 任务tab
    public MutableLiveData<Boolean> isChooseType = new MutableLiveData<>(false);//选择类型
    public MutableLiveData<Boolean> isChooseCompany = new MutableLiveData<>(false);//选择企业
    public MutableLiveData<Boolean> isShowCompanyOption = new MutableLiveData<>(false);//选中企业显示
    /**
     * Posted as true on every refresh; nothing in this class sets it back to false.
     */
    public MutableLiveData<Boolean> refreshLoadMore = new MutableLiveData<>(false);
    public MutableLiveData<Drawable> companyArrowImg = new MutableLiveData<>();
    public MutableLiveData<Drawable> taskArrowImg = new MutableLiveData<>();
    public MutableLiveData<List<CommonCodeInfo>> taskCodeList = new MutableLiveData<>();//列表代办事项
    public MutableLiveData<List<CommonCodeInfo>> companyList = new MutableLiveData<>();//企业列表
    public MutableLiveData<Boolean> isNoData = new MutableLiveData<>(false);//代办列表
    public MutableLiveData<Integer> companyId = new MutableLiveData<>();//首个企业id

    private int pageNum = 1;

    public void refresh(int flag, int type, int companyId) {
        this.pageNum = 1;
        refreshLoadMore.postValue(true);
        getRemindList(flag, type, companyId);
    }

    public void loadMore(int flag, int type, int companyId) {
        // The page is advanced before the request; getRemindList steps it back on failure.
        this.pageNum++;
        getRemindList(flag, type, companyId);
    }

    private void getRemindList(int flag, int type, int companyId){
        // Captures the page this request is for, so the failure handler can tell whether pageNum
        // has changed since.
        final int requestPage = pageNum;
        Map<String, Object> params = new HashMap<>(16);
        params.put("pageNum", pageNum);
        // Each page holds up to 99 records.
        params.put("pageSize", 99);
        // The current user's id is read directly, so a logged-in user is required before this
        // runs.
        params.put("customerId", UserManager.getInstance().getUser().getUserId());
        // When flag is 1001 a status of 1001 is added as well. flag itself is always sent, while
        // type and companyId are sent only when positive.
        if (flag == 1001) {
            params.put("status", 1001);
        }
        params.put("flag", flag);
        if (type > 0) {
            params.put("type", type);
        }
        if (companyId > 0) {
            params.put("companyId", companyId);
        }
        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/remind/list", params, new ApiCallback<RemindInfo>() {
            @Override
            public void onStart() {
                showLoad.postValue(true);
            }

            @Override
            public void onSuccess(RemindInfo remindInfo) {
                showLoad.postValue(false);
                // A null reply or null records changes nothing but the loading indicator.
                if (remindInfo != null && remindInfo.getRecords() != null) {
                    isNoData.postValue(remindInfo.getTotal() == 0);
                    // Uses the live pageNum, so a page-1 reply clears the earlier records before
                    // appending.
                    if (pageNum == 1) {
                        reminders.clear();
                    }
                    reminders.addAll(remindInfo.getRecords());
                    reminderList.postValue(reminders);
                    remindNum.postValue(remindInfo.getTotal());
                    // Example with a total of 120: page 1 gives size 99, so loadState is 0. Page 2
                    // adds 21 to reach 120, so loadState is 1.
                    loadState.postValue(reminders.size() >= remindInfo.getTotal() ? 1 : 0);
                }
            }

            @Override
            public void onFailure(int code, String error) {
                showLoad.postValue(false);
                // Steps back only when this request was a later page and no refresh or loadMore
                // has moved pageNum since. Example: loadMore to page 2 fails while pageNum is
                // still 2, so it returns to 1. If a refresh has already reset it to 1, it is left
                // alone.
                if (requestPage > 1 && pageNum == requestPage) {
                    pageNum--;
                }
                // Ends the running load-more, so that the page can be asked again.
                loadState.postValue(0);
                ToastUtils.getInstance().show(error);
            }
        });
    }

    /**
     * 获取提醒事项类型
     */
    public void getTaskTypeCode() {
        Map<String, Object> params = new HashMap<>(16);
        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/common/getGroupList2/jsb_csm_task_templat", params, new ApiCallback<List<CommonCodeInfo>>(CommonCodeInfo.class) {
            @Override
            public void onSuccess(List<CommonCodeInfo> data) {
                if (data != null && data.size() > 0) {
                    taskCodeList.postValue(data);
                }
            }

            @Override
            public void onFailure(int code, String error) {
                ToastUtils.getInstance().show(error);
            }

        });
    }

    /**
     *  获取企业列表
     */
    public void getCompanyList(int companyId, String companyName) {
        // With a known company id, a single pre-checked entry is built locally instead of fetching
        // the list.
        if (companyId > 0) {
            List<CommonCodeInfo> temp = new ArrayList<>();
            CommonCodeInfo commonCodeInfo = new CommonCodeInfo();
            commonCodeInfo.setCompanyId(companyId);
            commonCodeInfo.setCompanyName(companyName);
            commonCodeInfo.setChecked(true);
            temp.add(commonCodeInfo);
            companyList.postValue(temp);
        } else {
            Map<String, Object> params = new HashMap<>(16);
            // Requests one fixed page of up to 99 companies, with type sent as the string "0".
            params.put("pageNumb", 1);
            params.put("pageSize", 99);
            params.put("type", "0");
            new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/establishCompany/getCompanyList", params, new ApiCallback<List<CommonCodeInfo>>(CommonCodeInfo.class) {
                @Override
                public void onSuccess(List<CommonCodeInfo> data) {
                    if (data != null && data.size() > 0) {
                        companyList.postValue(data);
                    }
                }

                // A failure is ignored: there is no toast and companyList keeps its previous
                // value.
                @Override
                public void onFailure(int code, String error) {

                }
            });
        }

    }


    /**
     * 跳转任务
     */
    public void getRenewSignRouter(int id, int companyId){
        Map<String, Object> params = new HashMap<>(16);
        // The id is sent in the query string of the path, while the params map stays empty.
        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/remind/queryRemindContractInfo?id="+id, params, new ApiCallback<RenewSignRouterBean>() {

            @Override
            public void onStart() {
                showLoad.setValue(true);
            }

            @Override
            public void onSuccess(RenewSignRouterBean renewSignRouterBean) {
                showLoad.setValue(false);
                if (renewSignRouterBean != null) {
                    // The caller's company id and reminder id are written onto the reply, so the
                    // observer receives them whatever the server returned.
                    renewSignRouterBean.setCompanyId(companyId);
                    renewSignRouterBean.setTaskId(id);
                    renewSignRouter.postValue(renewSignRouterBean);
                }
            }

            @Override
            public void onFailure(int code, String error) {
                // A failure only shows the server error; renewSignRouter is not posted.
                ToastUtils.getInstance().show(error);
                showLoad.setValue(false);
            }
        });
    }

}
