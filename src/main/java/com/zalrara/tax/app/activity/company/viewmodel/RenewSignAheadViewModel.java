/*
 * Holds the LiveData that a renewal-signing screen observes, and fills it from three API calls
 * made through ApiRealCall.requestByLogin. Each request method builds a parameter map from its
 * arguments, raises showLoad in onStart and lowers it on success or failure. It then posts a
 * non-null result to its own LiveData or shows a toast. The three requests do not depend on each
 * other, and a caller receives each outcome by observing corporationOrCompanyInfo,
 * renewSignUrlBean or backSignChooseList. isBack is a separate flag that none of the requests
 * touch.
 */
package com.zalrara.tax.app.activity.company.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.basic.BaseViewModel;
import com.zalrara.tax.app.bean.BackSignChooseBean;
import com.zalrara.tax.app.bean.CorporationOrCompanyInfo;
import com.zalrara.tax.app.bean.RenewSignUrlBean;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RenewSignAheadViewModel extends BaseViewModel {
    /**
     * Written by setIsBack and read by getIsBack; no request method in this class changes it.
     */
    public MutableLiveData<Boolean> isBack = new MutableLiveData<>();
    public MutableLiveData<List<BackSignChooseBean>> backSignChooseList = new MutableLiveData<>();
    public MutableLiveData<CorporationOrCompanyInfo> corporationOrCompanyInfo = new MutableLiveData<>();
    public MutableLiveData<RenewSignUrlBean> renewSignUrlBean = new MutableLiveData<>();

    public void setIsBack(boolean b) {
        // postValue delivers the value later on the main thread, so a getIsBack call made right
        // after this may still return the previous value.
        isBack.postValue(b);
    }

    public boolean getIsBack() {
        // Until a value has been delivered the LiveData holds null, and that case is reported as
        // false.
        return isBack.getValue() == null ? false : isBack.getValue();
    }

    /**
     * 查询法人或公司成员的CA参数
     */
    public void getCorporationOrCompanyData(int companyId, int type,int taskId) {

        // The three integers are sent unchanged; the other two requests send the same companyId,
        // type and taskId keys.
        Map<String,Object> params = new HashMap<>();

        params.put("companyId",companyId);
        params.put("taskId",taskId);
        params.put("type",type);

        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/contacts/queryCaParams", params,new ApiCallback<CorporationOrCompanyInfo>() {
            @Override
            public void onStart() {
                showLoad.setValue(true);
            }

            @Override
            public void onSuccess(CorporationOrCompanyInfo entity) {
                showLoad.setValue(false);
                // On a null body corporationOrCompanyInfo keeps its old value, so observers get no
                // callback and only the toast appears.
                if(entity != null){
                    corporationOrCompanyInfo.postValue(entity);
                }else {
                    ToastUtils.getInstance().show("数据为空");
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // A failure changes no LiveData; the message passed to the callback is shown as it
                // is.
                ToastUtils.getInstance().show(message);
                showLoad.setValue(false);
            }
        });

    }

    /**
     * 触发公司成员或法人发起电子签
     */
    public void getCorporationOrCompanyUrl(int companyId, int type ,String name ,String idCard ,String mobile ,String email,int taskId) {

        // Sends the signer's details together with the company and task ids; none of them is
        // checked here before sending.
        Map<String,Object> params = new HashMap<>();

        params.put("companyId",companyId);
        params.put("taskId",taskId);
        params.put("type",type);
        params.put("name",name);
        params.put("idCard",idCard);
        params.put("mobile",mobile);
        params.put("email",email);

        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/contract/applyContract", params,new ApiCallback<RenewSignUrlBean>() {
            @Override
            public void onStart() {
                showLoad.setValue(true);
            }

            @Override
            public void onSuccess(RenewSignUrlBean entity) {
                showLoad.setValue(false);
                if(entity != null){
                    renewSignUrlBean.postValue(entity);
                }else {
                    ToastUtils.getInstance().show("数据为空");
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.getInstance().show(message);
                showLoad.setValue(false);
            }
        });
    }

    /**
     * 获取三方板块合同按钮
     */
    public void getThreeUrlData(int companyId, int type, String name, String idCard, String mobile, String email,int taskId) {
        Map<String,Object> params = new HashMap<>();

        params.put("taskId",taskId);
        params.put("companyId",companyId);
        params.put("type",type);
        params.put("name",name);
        params.put("idCard",idCard);
        params.put("mobile",mobile);
        params.put("email",email);

        // Unlike the other two calls, this callback expects a list, and the element class is
        // passed to the callback's constructor along with the generic type.
        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/contract/applyThirdContract", params,new ApiCallback<List<BackSignChooseBean>>(BackSignChooseBean.class) {
            @Override
            public void onStart() {
                showLoad.setValue(true);
            }

            @Override
            public void onSuccess(List<BackSignChooseBean> entity) {
                showLoad.setValue(false);

                // An empty list is treated like null: backSignChooseList keeps its old value and
                // observers are not notified.
                if(entity != null && entity.size()>0){
                    backSignChooseList.postValue(entity);
                }else {
                    ToastUtils.getInstance().show("数据为空");
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.getInstance().show(message);
                showLoad.setValue(false);
            }
        });



    }
}
