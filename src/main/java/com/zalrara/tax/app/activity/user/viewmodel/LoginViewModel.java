/*
 * Drives phone login in two stages. requestCheckPwd sends the phone and password to a check
 * endpoint. On success it either goes straight to requestLogin when CheckUtil accepts the password
 * locally, or hands the server's text to checkPwd for the screen to handle. requestLogin builds a
 * password or SMS-code request. On success it stores the user in UserManager, sets loginSuccess,
 * initialises the buried-point user id and reports input and jump events through uploadData.
 * showLoad from BaseViewModel is raised in each onStart and lowered in each onSuccess and
 * onFailure.
 */
package com.zalrara.tax.app.activity.user.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.basic.BaseViewModel;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.UserInfo;
import com.zalrara.tax.utils.CheckUtil;
import com.zalrara.tax.utils.SharedUtil;
import com.zalrara.tax.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginViewModel extends BaseViewModel {

    /**
     * Receives the check endpoint's response text only when the local password check rejects the
     * password.
     */
    private MutableLiveData<String> checkPwd=new MutableLiveData<>();
    private MutableLiveData<Boolean> loginSuccess=new MutableLiveData<>();
    /**
     * Public so the view can observe failure messages that are shown in a chat-style display
     * instead of a toast.
     */
    public MutableLiveData<String> showChatContent=new MutableLiveData<>();

    public void requestCheckPwd(final String phone, final String pwd, final String verifyCode, final int loginMode){
        Map<String,Object> map=new HashMap<>(16);
        map.put("tel",phone);
        map.put("password",pwd);
        ApiRealCall call = new ApiRealCall();
        call.request(MainApplication.getContext(), "/app/userLogin/checkPassword", map, new ApiCallback<String>() {
            @Override
            public void onStart() {
                showLoad.postValue(true);
            }

            @Override
            public void onSuccess(String s) {
                showLoad.postValue(false);
                // The server call has already succeeded here; this local check picks the path, and
                // the direct login passes confirmLogin as false.
                if(CheckUtil.checkPwd(pwd)){
                    requestLogin(phone, pwd, verifyCode, loginMode, false);
                    return;
                }
                // setValue must run on the main thread, so this relies on the callback arriving
                // there; loginSuccess below is set the same way.
                checkPwd.setValue(s);
            }

            @Override
            public void onFailure(int i, String s) {
                showLoad.postValue(false);
                ToastUtils.getInstance().show(s);

            }
        });
    }

    public void requestLogin(final String phone, final String pwd, final String verifyCode, final int loginMode,boolean confirmLogin){
        Map<String,Object> map=new HashMap<>(16);
        map.put("tel",phone);
        // loginMode 1 sends the password and 2 the SMS code; any other value sends neither and
        // still goes to the path ending in /1 below.
        if(loginMode==1){
            map.put("password",pwd);
        }else if(loginMode==2){
            map.put("smsCode",verifyCode);
        }
        map.put("deviceToken", SharedUtil.getString(MainApplication.getContext(), "umengDeviceToken"));
        map.put("phoneType",1001);
        map.put("confimLogin",confirmLogin);
        ApiRealCall call = new ApiRealCall();
        // Mode 1 posts to the path ending /2 and every other mode to /1; for example SMS login
        // (mode 2) posts to app/userLogin/login/1.
        call.request(MainApplication.getContext(), loginMode==1?"app/userLogin/login/2":"app/userLogin/login/1", map, new ApiCallback<UserInfo>() {
            @Override
            public void onStart() {
                showLoad.postValue(true);
            }

            @Override
            public void onSuccess(UserInfo info) {
                showLoad.postValue(false);
                // The user is stored before loginSuccess fires, so observers reacting to it
                // already see a logged-in user.
                UserManager.getInstance().loginIn(info);
                loginSuccess.setValue(true);
                com.zalrara.tax.buriedPoint.UserInfo.init(info.getUserId(),"");
                uploadData(phone,pwd, verifyCode, loginMode);
            }

            @Override
            public void onFailure(int i, String s) {
                showLoad.postValue(false);
                // Error code 789 sends the message to showChatContent; every other code shows it
                // as a toast.
                if(i == 789){
                    showChatContent.postValue(s);
                }else{
                    ToastUtils.getInstance().show(s);
                }
            }
        });
    }

    public MutableLiveData<String> getCheckPwd() {
        return checkPwd;
    }

    public MutableLiveData<Boolean> getLoginSuccess() {
        return loginSuccess;
    }

    private void uploadData(final String phone, final String pwd, final String verifyCode, final int loginMode) {
        Map<String, Object> map = new HashMap<>();
        map.put("tel", phone);
        // The password is never put in the event map; the SMS code is added only in mode 2.
        if (loginMode == 2) {
            map.put("smsCode", verifyCode);
        }
        // Mode 1 reports "01" and any other mode "02"; for example SMS login uploads both events
        // with "02" as the first argument.
        XBuriedPointUtil.getInstance().uploadInputEvent(loginMode == 1 ? "01" : "02", "01", map);
        XBuriedPointUtil.getInstance().uploadJumpEvent(loginMode == 1 ? "01" : "02", "01", "02");
    }
}
