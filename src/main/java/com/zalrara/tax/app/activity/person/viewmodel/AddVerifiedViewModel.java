/*
 * Backs a form that names a legal representative for a company. requestCompanyList fetches the
 * companies that can be chosen into companyList, while setOrderId and setFileUrl store the chosen
 * company and uploaded file. requestSubmit checks these together with the typed name and phone,
 * posts all four fields, and reports the outcome through submitSuccess and the inherited showLoad
 * flag. setOrderId and setFileUrl must be called before requestSubmit, or validation stops it with
 * a toast.
 */
package com.zalrara.tax.app.activity.person.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.basic.BaseViewModel;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.PersonCompanyInfo;
import com.zalrara.tax.utils.CheckUtil;
import com.zalrara.tax.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddVerifiedViewModel extends BaseViewModel {

    private MutableLiveData<List<PersonCompanyInfo>> companyList = new MutableLiveData<>();
    /**
     * Zero means no company has been chosen yet; requestSubmit refuses to send while it is 0.
     */
    private long orderId;
    private String fileUrl;
    private MutableLiveData<Boolean> submitSuccess = new MutableLiveData<>();


    public void requestCompanyList() {
        Map<String, Object> params = new HashMap<>(16);
        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/establishCompany/NoLegalPresentCompanys", params, new ApiCallback<List<PersonCompanyInfo>>(PersonCompanyInfo.class) {
            @Override
            public void onSuccess(List<PersonCompanyInfo> response) {
                // postValue lets the callback deliver from any thread; observers receive the value
                // on the main thread.
                companyList.postValue(response);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                // Null signals the failure to observers, who must handle it alongside the error
                // toast.
                companyList.postValue(null);
                ToastUtils.getInstance().show(errorMessage);
            }
        });
    }


    public void requestSubmit(String legalName, String legalPhone) {
        // Checks run in form order and stop at the first failure, so only one prompt shows per
        // attempt.
        if (orderId == 0) {
            ToastUtils.getInstance().show("请选择公司名称");
            return;
        }

        if (TextUtils.isEmpty(legalName)) {
            ToastUtils.getInstance().show("请输入法人姓名");
            return;
        }

        if (TextUtils.isEmpty(legalPhone)) {
            ToastUtils.getInstance().show("请输入法人手机号");
            return;
        }

        try {
            // Any exception from the format check ends the submit, and its message becomes the
            // toast text.
            CheckUtil.checkPhone(legalPhone, "请输入正确的手机号");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.getInstance().show(e.getMessage());
            return;
        }

        if (TextUtils.isEmpty(fileUrl)) {
            ToastUtils.getInstance().show("请上传业务受理单");
            return;
        }

        Map<String, Object> params = new HashMap<>(16);
        params.put("orderId", orderId);
        params.put("legalName", legalName);
        params.put("legalPhone", legalPhone);
        params.put("fileUrl", fileUrl);

        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/LegalPresentInfo", params, new ApiCallback<String>() {
            @Override
            public void onStart() {
                showLoad.postValue(true);
            }

            @Override
            public void onSuccess(String response) {
                showLoad.postValue(false);
                submitSuccess.postValue(true);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                showLoad.postValue(false);
                submitSuccess.postValue(false);
                ToastUtils.getInstance().show(errorMessage);
            }
        });
        // These events are sent as soon as the request is started, before its result arrives, and
        // carry the same params map.
        XBuriedPointUtil.getInstance().uploadInputEvent("01", "05-06-01", params);
        XBuriedPointUtil.getInstance().uploadBackEvent("01", "05-06-01");
    }


    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public MutableLiveData<List<PersonCompanyInfo>> getCompanyList() {
        return companyList;
    }

    public MutableLiveData<Boolean> getSubmitSuccess() {
        return submitSuccess;
    }
}
