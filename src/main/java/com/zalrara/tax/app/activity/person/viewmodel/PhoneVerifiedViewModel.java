/*
 * Loads the legal-representative records for the logged-in user into verifiedList, turning
 * showLoad on when the request starts and off on either outcome.
 */
package com.zalrara.tax.app.activity.person.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.basic.BaseViewModel;
import com.zalrara.tax.app.bean.PhoneVerifiedInfo;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;

import java.util.List;

public class PhoneVerifiedViewModel extends BaseViewModel {

    private MutableLiveData<List<PhoneVerifiedInfo>> verifiedList = new MutableLiveData<>();

    public void requestList() {
        // Unlike the submit call in the add form, this request sends no parameter map.
        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/LegalPresentInfos", new ApiCallback<List<PhoneVerifiedInfo>>(PhoneVerifiedInfo.class) {

            @Override
            public void onStart() {
                showLoad.postValue(true);
            }

            @Override
            public void onSuccess(List<PhoneVerifiedInfo> response) {
                showLoad.postValue(false);
                verifiedList.postValue(response);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                showLoad.postValue(false);
                // Failure posts null with no toast, so observers must treat null as a failed load.
                verifiedList.postValue(null);
            }
        });
    }

    public MutableLiveData<List<PhoneVerifiedInfo>> getVerifiedList() {
        return verifiedList;
    }

}
