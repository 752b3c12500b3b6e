/*
 * Holds the state of a paged, filterable cost list and loads the list and its filter options from
 * the server. refresh resets the page to 1 and loadMore moves it forward; both pass the same
 * filters to getCostList, which builds the query and posts the results into LiveData fields the
 * view observes. Pages build up in costCopyList, which is cleared only when a page-1 reply
 * arrives. getCompanyList, getCostStateList and getCostTypeList fill the option lists for the
 * filter menus, while the arrow, show and checked fields are plain view state with no logic here.
 */
package com.zalrara.tax.app.activity.cost.viewmodel;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.cost.model.CommonCodeInfo;
import com.zalrara.tax.app.activity.cost.model.CostData;
import com.zalrara.tax.app.basic.BaseViewModel;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CostListViewModel extends BaseViewModel {

    public MutableLiveData<Drawable> companyArrowImg = new MutableLiveData<>();
    public MutableLiveData<Drawable> stateArrowImg = new MutableLiveData<>();
    public MutableLiveData<Drawable> dateArrowImg = new MutableLiveData<>();
    public MutableLiveData<Drawable> costImg = new MutableLiveData<>();

    public MutableLiveData<Boolean> isShowCompanyOption = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isShowStateOption = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isShowDateOption = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isShowCostOption = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> isCompanyChecked = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isStateChecked = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isDateChecked = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isCostMenuChecked = new MutableLiveData<>(false);

    public MutableLiveData<List<CommonCodeInfo>> companyList = new MutableLiveData<>();
    public MutableLiveData<List<CommonCodeInfo>> costTypeList = new MutableLiveData<>();
    public MutableLiveData<List<CommonCodeInfo>> costStateList = new MutableLiveData<>();
    public MutableLiveData<List<CostData.RecordsInfo>> costList = new MutableLiveData<>();
    /**
     * Gathers records across pages. The same list instance is posted to costList on every success,
     * so observers receive the shared, growing list rather than a copy per page.
     */
    List<CostData.RecordsInfo> costCopyList = new ArrayList<>();

    /**
     * Set to true only when the server reports a total of 0. A null reply leaves it unchanged.
     */
    public MutableLiveData<Boolean> isNoData = new MutableLiveData<>(false);

    /**
     * These three start as a non-empty placeholder label, not a date. getCostList adds any
     * non-empty string to the query, so passing the placeholder through would send it as a filter
     * value.
     */
    public MutableLiveData<String> payDay = new MutableLiveData<>("请选择");
    public MutableLiveData<String> startSubDate = new MutableLiveData<>("请选择");
    public MutableLiveData<String> endSubDate = new MutableLiveData<>("请选择");

    /**
     * Set to 1 once the gathered records reach the server total, otherwise 0. A failed request
     * also resets it to 0.
     */
    public MutableLiveData<Integer> loadState = new MutableLiveData<>(0);

    /**
     * A 1-based page counter shared by refresh and loadMore. The success and failure callbacks
     * read it when the reply arrives, not when the request was sent.
     */
    private int pageNum = 1;

    public MutableLiveData<Boolean> isDisabledCompany = new MutableLiveData<>(false);// 是否禁用企业选择

    public void refresh(int companyId, String startSubDate, String endSubDate, int feeStatus, List<Integer> feeTypes, String payDay) {
        this.pageNum = 1;
        getCostList(companyId, startSubDate, endSubDate, feeStatus, feeTypes, payDay);
    }

    /**
     * The page is advanced before the request is sent. If the request fails, onFailure steps it
     * back.
     */
    public void loadMore(int companyId, String startSubDate, String endSubDate, int feeStatus, List<Integer> feeTypes, String payDay) {
        this.pageNum++;
        getCostList(companyId, startSubDate, endSubDate, feeStatus, feeTypes, payDay);
    }

    /**
     * Filters are added only when they carry a value: a positive id or status, a non-empty string,
     * or a non-empty feeTypes list. So 0, null or empty means no filter on that field. Each
     * request asks for 15 records.
     */
    public void getCostList(int companyId, String startSubDate, String endSubDate, int feeStatus, List<Integer> feeTypes, String payDay) {
        Map<String, Object> params = new HashMap<>(16);
        params.put("pageNum", pageNum);
        params.put("pageSize", 15);
        if (companyId > 0) {
            params.put("companyId", companyId);
        }
        if (StringUtil.isNotEmpty(startSubDate)) {
            params.put("startSubDate", startSubDate);
        }
        if (StringUtil.isNotEmpty(endSubDate)) {
            params.put("endSubDate", endSubDate);
        }
        if (feeStatus > 0) {
            params.put("feeStatus", feeStatus);
        }
        if (feeTypes != null && feeTypes.size() > 0) {
            params.put("feeTypes", feeTypes);
        }
        if (StringUtil.isNotEmpty(payDay)) {
            params.put("payDay", payDay);
        }
        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/cost/list", params, new ApiCallback<CostData>() {
            @Override
            public void onStart() {
                showLoad.postValue(true);
            }

            @Override
            public void onSuccess(CostData costData) {
                showLoad.postValue(false);
                // For a null reply only the loading indicator is hidden; the list and loadState
                // keep their old values.
                if (costData != null) {
                    isNoData.postValue(costData.getTotal() == 0);
                    // A reply for page 1 replaces the gathered list, and any later page is
                    // appended to it.
                    if (pageNum == 1) {
                        costCopyList.clear();
                    }
                    costCopyList.addAll(costData.getRecords());
                    costList.postValue(costCopyList);
                    // Example with a total of 40: page 1 gives size 15, so loadState is 0. After
                    // page 3 the size is 40, so loadState is 1.
                    loadState.postValue(costCopyList.size() >= costData.getTotal() ? 1 : 0);
                }
            }

            @Override
            public void onFailure(int code, String error) {
                showLoad.postValue(false);
                // pageNum is stepped back only above 1, so a failed refresh stays on page 1.
                // Example: loadMore to page 3 fails, pageNum returns to 2, and the next loadMore
                // asks for page 3 again.
                if (pageNum > 1) {
                    pageNum--;
                }
                // Ends the running load-more, so that the page can be asked again.
                loadState.postValue(0);
                ToastUtils.getInstance().show(error);
            }
        });
    }

    /**
     * 获取企业列表
     */
    public void getCompanyList(int companyId, String companyName) {
        // With a known company id, the menu gets a single pre-checked entry built locally and no
        // request is sent. Otherwise the full company list is fetched.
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
            new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/cost/company/list", params, new ApiCallback<List<CommonCodeInfo>>(CommonCodeInfo.class) {
                @Override
                public void onSuccess(List<CommonCodeInfo> data) {
                    // A null or empty reply leaves the earlier companyList untouched.
                    if (data != null && data.size() > 0) {
                        companyList.postValue(data);
                    }
                }

                @Override
                public void onFailure(int code, String error) {
                    ToastUtils.getInstance().show(error);
                }
            });
        }

    }

    /**
     * 获取成本状态列表
     */
    public void getCostStateList() {
        Map<String, Object> params = new HashMap<>(16);
        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/common/getGroupList2/JSBFeeStatus", params, new ApiCallback<List<CommonCodeInfo>>(CommonCodeInfo.class) {
            @Override
            public void onSuccess(List<CommonCodeInfo> data) {
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        // Removes an entry whose codeKey equals "1030" before the states are
                        // posted.
                        if ("1030".equals(data.get(i).getCodeKey())) {
                            data.remove(i);
                        }
                    }
                    costStateList.postValue(data);
                }
            }

            @Override
            public void onFailure(int code, String error) {
                ToastUtils.getInstance().show(error);
            }
        });
    }

    /**
     * 获取成本类型列表
     */
    public void getCostTypeList() {
        Map<String, Object> params = new HashMap<>(16);
        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/common/getGroupList2/JSBFeeType", params, new ApiCallback<List<CommonCodeInfo>>(CommonCodeInfo.class) {
            @Override
            public void onSuccess(List<CommonCodeInfo> data) {
                // As with the other option lists, an empty reply posts nothing.
                if (data != null && data.size() > 0) {
                    costTypeList.postValue(data);
                }
            }

            @Override
            public void onFailure(int code, String error) {
                ToastUtils.getInstance().show(error);
            }
        });
    }

}
