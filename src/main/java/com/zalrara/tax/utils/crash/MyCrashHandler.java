/*
 * Reports crashes to a log endpoint. CrashHandlers calls sendToServer with the stack-trace text,
 * which is dropped when the configured base URL contains ".vip"; otherwise it is packed with the
 * time, app version and device details into a JSON body and posted through the Retrofit log
 * service. The single instance comes from getInstance, and its service proxy is built when that
 * instance is created.
 */
package com.zalrara.tax.utils.crash;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.constants.HttpParam;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.api.ApiRetrofit;
import com.zalrara.tax.net.api.LogApiService;
import com.zalrara.tax.utils.AndroidUtil;
import com.zalrara.tax.utils.DateUtil;
import com.zalrara.tax.utils.SystemUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.utils.LogUtils;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.HttpUrl;

import retrofit2.Response;

public class MyCrashHandler extends CrashHandlers {
    private static MyCrashHandler instance;

    private MyCrashHandler() {
    }

    /**
     * Double-checked locking makes concurrent first calls create one instance, and later calls
     * return it without locking.
     */
    public static MyCrashHandler getInstance() {
        if (instance == null) {
            synchronized (MyCrashHandler.class) {
                if (instance == null) {
                    instance = new MyCrashHandler();
                }
            }
        }
        return instance;
    }

    /**
     * Built when the instance is constructed, so the first getInstance call is what sets up the
     * ApiRetrofit client for crash reporting.
     */
    LogApiService logApiService = ApiRetrofit.getInstance().getRetrofit().create(LogApiService.class);

    @Override
    protected void sendToServer(String text) {
        String baseUrl = HttpParam.getBaseUrl();
        //地址包含.vip时不上传
        if (baseUrl.contains(".vip")) {
            return;
        }
        uploadLog(text);
    }

    private void uploadLog(String logcat) {
        Map<String, String> param = new HashMap<>();
        param.put("logcat", logcat);
        param.put("saveTime", DateUtil.TimeAndDate(System.currentTimeMillis()));
        param.put("versionName", "税宝：V" + AndroidUtil.getVersionName(MainApplication.getContext()));
        param.put("deviceInfo", "手机厂商：" + SystemUtil.getDeviceBrand() + "，手机型号：" + SystemUtil.getSystemModel() + "，系统版本：" + SystemUtil.getSystemVersion());
        LogUtils.e("param ======日志上传============>" + new Gson().toJson(param));
        // The "jyb" domain is registered again only when it is absent or differs from the current
        // base URL, so a base URL changed since the last report still takes effect.
        HttpUrl httpUrl = RetrofitUrlManager.getInstance().fetchDomain("jyb");
        if (httpUrl == null || !httpUrl.toString().equals(HttpParam.getBaseUrl())) {
            RetrofitUrlManager.getInstance().putDomain("jyb", HttpParam.getBaseUrl());
        }
        Observable<Response<String>> postCall = null;
        try {
            postCall = logApiService.postCall("api/com/saveLog", new ObjectMapper().writeValueAsString(param));
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        // Both callbacks are empty, so the upload's outcome is neither retried nor reported.
        new ApiRealCall().execute(MainApplication.getContext(), postCall, new ApiCallback<String>() {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
            }
        });
    }

}
