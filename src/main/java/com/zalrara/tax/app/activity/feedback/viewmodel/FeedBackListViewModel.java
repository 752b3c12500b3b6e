/*
 * Loads the user's feedback history page by page for FeedBackListActivity and keeps the
 * accumulated rows in beanMediatorLiveData. loadFeedbackList builds a request for the current
 * page, then on a successful response either replaces the rows on a refresh or appends to them on
 * a load-more, and in every outcome calls finishRefresh to close the gesture on the given
 * RefreshLayout. pageIndex is the state shared between calls, and notData records whether the
 * latest refresh came back empty.
 */
package com.zalrara.tax.app.activity.feedback.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MediatorLiveData;

import com.google.gson.Gson;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.feedback.model.FeedbackListDTO;
import com.zalrara.tax.app.basic.BaseViewModel;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.constants.HttpParam;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedBackListViewModel extends BaseViewModel {
    /**
     * Page number of the last page requested or, after a successful response, the page number the
     * server reported.
     */
    private int pageIndex;
    private Gson gson = new Gson();
    /**
     * Holds every row loaded since the last refresh; a refresh posts the new page alone, a
     * load-more posts the old rows plus the new page.
     */
    public MediatorLiveData<List<FeedbackListDTO.DataBean.RowsBean>> beanMediatorLiveData = new MediatorLiveData<>();
    public ObservableBoolean notData = new ObservableBoolean();

    public void loadFeedbackList(boolean isRefresh, RefreshLayout refreshLayout) {
        Map<String, Object> params = new HashMap<>(10);
        params.put("platformId", 1);
        // Page size is fixed at 10 rows.
        params.put("size", 10);
        // A refresh restarts at page 1, and a load-more advances before the request is sent. A
        // successful response then overwrites pageIndex with the server's pageNum, while a failed
        // load-more steps it back so the same page is requested again.
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex += 1;
        }
        params.put("page", pageIndex);
        params.put("userId", UserManager.getInstance().getUser().getUserId());
        params.put("keyword", UserManager.getInstance().getUser().getUserId());
        new ApiRealCall().requestGetByLogin(MainApplication.getContext(), HttpParam.getFeedbackUrl() + "api/feedBack",
                params, new ApiCallback<String>() {
                    @Override
                    public void onStart() {
                        showLoad.postValue(true);
                    }

                    @Override
                    public void onSuccess(String backData) {
                        showLoad.postValue(false);
                        FeedbackListDTO feedbackListDTO = gson.fromJson(backData, FeedbackListDTO.class);
                        if (feedbackListDTO.isSuccess()) {
                            FeedbackListDTO.DataBean dataBean = feedbackListDTO.getData();
                            List<FeedbackListDTO.DataBean.RowsBean> list = feedbackListDTO.getData().getRows();
                            // An empty or missing page marks the list as exhausted, so further
                            // load-more gestures stop. Example: with a page size of 10, a
                            // load-more that returns 0 rows ends paging, while one returning 4
                            // rows still leaves load-more enabled.
                            finishRefresh(refreshLayout, list == null || list.size() == 0,true);
                            pageIndex = dataBean.getPageNum();
                            if (isRefresh) {
                                // notData is only updated by refreshes; load-more results never
                                // change it.
                                notData.set(list == null || list.size()==0);
                                beanMediatorLiveData.postValue(list);
                            } else if (list != null) {
                                // Rows are appended to a copy of the list already held and the copy
                                // is posted, so LiveData observers are notified by this append.
                                List<FeedbackListDTO.DataBean.RowsBean> rows = new ArrayList<>(beanMediatorLiveData.getValue());
                                rows.addAll(list);
                                beanMediatorLiveData.postValue(rows);
                            }

                        } else {
                            if (!isRefresh) {
                                pageIndex -= 1;
                            }
                            // Failures never mark the list as exhausted, so the user can retry.
                            finishRefresh(refreshLayout, false,false);
                            ToastUtils.getInstance().show(feedbackListDTO.getMessage());
                        }

                    }

                    @Override
                    public void onFailure(int states, String msg) {
                        showLoad.postValue(false);
                        if (!isRefresh) {
                            pageIndex -= 1;
                        }
                        finishRefresh(refreshLayout, false,false);
                        ToastUtils.getInstance().show(msg);
                    }
                });

    }

    // Ends a pending refresh or load-more; marks the list as exhausted when nodata is set.
    public void finishRefresh(RefreshLayout refreshLayout, boolean nodata,boolean isSuccess) {
        // With a null layout, as on the initial load, nothing is done.
        if (refreshLayout != null) {
            if (nodata) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            // Both state checks run independently, so whichever gesture is pending, refresh or
            // load-more, is the one finished with isSuccess.
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh(isSuccess);
            }
            if (refreshLayout.getState() == RefreshState.Loading) {
                refreshLayout.finishLoadMore(isSuccess);
            }
        }
    }
}
