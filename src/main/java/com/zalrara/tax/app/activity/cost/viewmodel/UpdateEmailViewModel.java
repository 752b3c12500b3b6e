/*
 * Backs the email-edit screen for a company's legal record. getLegalPresentInfo loads the record
 * and spreads its values over the LiveData fields the view observes. checkEmail validates what the
 * user typed into those fields, and saveLegalPresentInfo sends them back and signals success
 * through saveState. Both requests toggle the inherited showLoad flag around the call and show the
 * server message as a toast on failure. The save method sends the email fields as they stand
 * without validating them, so validation is left to checkEmail.
 */
package com.zalrara.tax.app.activity.cost.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.cost.model.LegalPresentInfo;
import com.zalrara.tax.app.basic.BaseViewModel;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.utils.CheckUtil;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Describe: 法人修改邮箱页面
 */
public class UpdateEmailViewModel extends BaseViewModel {
    /**
     * Whole record from the last successful load; the single-value fields below hold its
     * individual values for binding.
     */
    public MutableLiveData<LegalPresentInfo> legalPresentInfo = new MutableLiveData<>();
    public MutableLiveData<String> legalName = new MutableLiveData<>();
    public MutableLiveData<String> legalNum = new MutableLiveData<>();
    public MutableLiveData<String> legalPhone = new MutableLiveData<>();
    /**
     * 法人邮箱
     */
    public MutableLiveData<String> legalEmail = new MutableLiveData<>();
    /**
     * 是否显示添加邮箱
     */
    public MutableLiveData<Boolean> isShowAddEmail = new MutableLiveData<>(false);
    /**
     * 添加邮箱
     */
    public MutableLiveData<String> addLegalEmail = new MutableLiveData<>();
    /**
     * 保存状态
     */
    public MutableLiveData<Boolean> saveState = new MutableLiveData<>();
    /**
     * 提示文字
     */
    public MutableLiveData<String> tips = new MutableLiveData<>();
    /**
     * 是否空数据
     */
    public MutableLiveData<Boolean> isNotData = new MutableLiveData<>();

    /**
     * Loads the record for companyId; the id goes into the path and the parameter map stays empty.
     * A record with an empty legal name counts as no data: only isNotData is raised and no field
     * is filled. A null record changes nothing beyond hiding the loader.
     */
    public void getLegalPresentInfo(int companyId) {
        Map<String, Object> params = new HashMap<>(16);
        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/LegalPresentInfo/" + companyId, params, new ApiCallback<LegalPresentInfo>() {
            @Override
            public void onStart() {
                showLoad.setValue(true);
            }

            @Override
            public void onSuccess(LegalPresentInfo data) {
                // setValue applies at once while postValue reaches observers later on the main
                // thread, so the loader is hidden before the fields update.
                showLoad.setValue(false);
                if (data != null) {
                    if (StringUtil.isEmpty(data.getLegalName())) {
                        isNotData.postValue(true);
                        return;
                    }
                    legalPresentInfo.postValue(data);
                    legalName.postValue(data.getLegalName());
                    legalNum.postValue(data.getLegalNum());
                    legalPhone.postValue(data.getLegalPhone());
                    legalEmail.postValue(data.getLegalEmail());
                    addLegalEmail.postValue(data.getAdditionalEmail());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                showLoad.setValue(false);
                ToastUtils.getInstance().show(msg);
            }
        });
    }

    /**
     * Stops at the first bad address, so the user sees one toast at a time, and checks the
     * additional address only while its section is shown. Example: main address valid, section
     * shown, additional empty gives the empty-input toast and false.
     */
    public boolean checkEmail() {
        if (!checkEmail(legalEmail.getValue())) {
            return false;
        }
        if (isShowAddEmail.getValue()) {
            if (!checkEmail(addLegalEmail.getValue())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Empty and malformed input get separate toasts; the format test itself belongs to
     * CheckUtil.checkEmail.
     */
    private boolean checkEmail(String email) {
        if (StringUtil.isEmpty(email)) {
            ToastUtils.getInstance().show("请输入邮箱");
            return false;
        }
        if (!CheckUtil.checkEmail(email)) {
            ToastUtils.getInstance().show("请输入正确邮箱");
            return false;
        }
        return true;
    }

    /**
     * Sends the current field values; additionalEmail is sent even while the add-email section is
     * hidden. saveState only ever receives true, on success; a failure leaves it untouched and
     * shows the message instead.
     */
    public void saveLegalPresentInfo(int companyId, String legalIDCard) {
        Map<String, Object> params = new HashMap<>(16);
        // The ID number passes through checkIdCard before it is sent as checkNum.
        params.put("checkNum", checkIdCard(legalIDCard));
        params.put("companyId", companyId);
        params.put("legalEmail", legalEmail.getValue());
        params.put("additionalEmail", addLegalEmail.getValue());

        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/LegalPresentInfo/email", params, new ApiCallback<Object>() {
            @Override
            public void onStart() {
                showLoad.setValue(true);
            }

            @Override
            public void onSuccess(Object data) {
                showLoad.setValue(false);
                saveState.postValue(true);
            }

            @Override
            public void onFailure(int code, String msg) {
                showLoad.setValue(false);
                ToastUtils.getInstance().show(msg);
            }
        });
    }

    /**
     * When the string contains any letter, passes StringUtil.toUpperCase the range from length-1
     * to length, which covers only the last character; for "1234x" that range is 4 to 5. Strings
     * without letters are returned unchanged.
     */
    private String checkIdCard(String IDCard) {
        if (StringUtil.isContainsLetter(IDCard)) {
            return StringUtil.toUpperCase(IDCard, IDCard.length() - 1, IDCard.length());
        }
        return IDCard;
    }
}
