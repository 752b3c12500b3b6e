/*
 * Loads one cost record for the detail screen and exposes it through LiveData. Alongside the
 * record it exposes the formatted attribution period, an attachment status text, and separate
 * image and PDF lists. getCostDetail drives everything: on success it posts the record, formats
 * payDays, and then splits the attachments by ".pdf" in their names. addCost confirms the record
 * through the same add endpoint as AddCostViewModel, with operationType 3 and the record's
 * attachments sent unchanged. addRmbSymbol formats an amount string for display.
 */
package com.zalrara.tax.app.activity.cost.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.cost.model.CostDetailInfo;
import com.zalrara.tax.app.basic.BaseViewModel;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.utils.NumberUtil;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CostDetailViewModel extends BaseViewModel {
    public MutableLiveData<CostDetailInfo> detailInfo = new MutableLiveData<>();
    public MutableLiveData<List<CostDetailInfo.UrlInfo>> imgList = new MutableLiveData<>();
    public MutableLiveData<List<CostDetailInfo.UrlInfo>> fileList = new MutableLiveData<>();
    public MutableLiveData<String> fileState = new MutableLiveData<>();
    public MutableLiveData<Boolean> isShowImg = new MutableLiveData<>();
    public MutableLiveData<Boolean> isShowFile = new MutableLiveData<>();
    public MutableLiveData<Boolean> confirmState = new MutableLiveData<>();
    public MutableLiveData<String> payDays = new MutableLiveData<>();

    /**
     * 费用归属日期格式化
     */
    private void dataFormat(String months) {
        // Null or empty input posts nothing, so payDays keeps its earlier value.
        if (StringUtil.isNotEmpty(months)) {
            // Only text of six or more characters without a slash is changed, so substring(0, 4)
            // is always in range. "123456" gives "1234/56", while "1234/56" and the five-character
            // "12345" are posted unchanged.
            if (months.length() >= 6 && !months.contains("/")) {
                months = months.substring(0, 4) + "/" + months.substring(4, months.length());
                payDays.postValue(months);
            }else {
                payDays.postValue(months);
            }
        }
    }

    /**
     * 获取费用详情
     *
     * @param id 费用id
     */
    public void getCostDetail(int id) {
        String url = "app/cost/details/" + id;
        Map<String, Object> map = new HashMap<>(16);
        new ApiRealCall().requestByLogin(MainApplication.getContext(), url, map, new ApiCallback<CostDetailInfo>() {
            @Override
            public void onStart() {
                showLoad.postValue(true);
            }

            @Override
            public void onSuccess(CostDetailInfo data) {
                showLoad.postValue(false);
                // With a null record, the only effect is clearing the loading flag.
                if (data != null) {
                    detailInfo.postValue(data);
                    dataFormat(data.getPayDays());

                    // When there are attachments the status text says so, and the two visibility
                    // flags tell the view which sections to show.
                    if (data.getUrl() != null && data.getUrl().size() > 0) {
                        fileState.postValue("附件已上传");
                        List<CostDetailInfo.UrlInfo> imgUrlList = new ArrayList<>();
                        List<CostDetailInfo.UrlInfo> fileUrlList = new ArrayList<>();
                        for (int i = 0; i < data.getUrl().size(); i++) {
                            // Uses the same case-sensitive ".pdf" substring test as
                            // AddCostViewModel.initData.
                            if (data.getUrl().get(i).getFileUrlName().contains(".pdf"))
                                fileUrlList.add(data.getUrl().get(i));
                            else imgUrlList.add(data.getUrl().get(i));
                        }
                        isShowImg.postValue(imgUrlList.size() > 0);
                        isShowFile.postValue(fileUrlList.size() > 0);
                        // Each list is posted only when it is non-empty, so a later load with no
                        // PDFs or no images leaves the earlier list value in place.
                        if (fileUrlList.size() > 0) {
                            fileList.postValue(fileUrlList);
                        }
                        if (imgUrlList.size() > 0) {
                            imgList.postValue(imgUrlList);
                        }
                    } else fileState.postValue("暂无附件");
                }
            }

            @Override
            public void onFailure(int errno, String msg) {
                showLoad.postValue(false);
                ToastUtils.getInstance().show(msg);
            }
        });
    }

    /**
     * 金额添加 ￥符号和千分位
     */
    public String addRmbSymbol(String money) {
        // Null or empty text gives "¥ 0.00"; anything else is prefixed with "¥ " after
        // NumberUtil.addComma2.
        if (StringUtil.isNotEmpty(money)) {
            return "¥ " + NumberUtil.addComma2(money);
        } else {
            return "¥ 0.00";
        }
    }

    /**
     * 费用确认
     *
     * @param info 费用详情入参
     */
    public void addCost(CostDetailInfo info) {
        // Unlike AddCostViewModel, this sends the record without checkOption and passes
        // info.getUrl() as it is, even when null.
        String url = "app/cost/add";
        Map<String, Object> map = new HashMap<>(16);
        map.put("companyId", info.getCompanyId());
        map.put("feeMoney", info.getFeeMoney());
        map.put("feeType", info.getFeeType());
        map.put("id", info.getId());
        map.put("spendTime", info.getSpendTime());
        map.put("url", info.getUrl());
        map.put("operationType", 3);
        new ApiRealCall().requestByLogin(MainApplication.getContext(), url, map, new ApiCallback<Object>() {
            @Override
            public void onStart() {
                // setValue here and in the callbacks below requires the main thread, as LiveData
                // demands.
                showLoad.setValue(true);
            }

            @Override
            public void onSuccess(Object data) {
                showLoad.setValue(false);
                // Only true is posted; the screen reacts to the change.
                confirmState.postValue(true);
            }

            @Override
            public void onFailure(int code, String msg
            ) {
                showLoad.setValue(false);
                ToastUtils.getInstance().show(msg);
            }
        });
    }
}
