package com.zalrara.tax.buriedPoint;

import com.google.gson.Gson;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.utils.LogUtil;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Behaviour tracking. Page and control codes are those of BuriedPointCode. Each event is built
 * with its time, the user (UserInfo) and the device (ClientInfo), written to the log and sent to
 * the backend's UPLOAD path (the code names no collector, so the backend's address is used); the
 * outcome is not awaited.
 */
public class XBuriedPointUtil {

    static final String UPLOAD = "app/buriedPoint/upload";
    private static volatile XBuriedPointUtil sInstance;
    private final Gson gson = new Gson();

    private XBuriedPointUtil() {
    }

    public static XBuriedPointUtil getInstance() {
        if (sInstance == null) {
            synchronized (XBuriedPointUtil.class) {
                if (sInstance == null) {
                    sInstance = new XBuriedPointUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * Start-up of the tracker, called once from the main screen. An upload key would come from
     * the collector; the backend takes the events as they are, so there is nothing to fetch.
     */
    public void getPubKey() {
        LogUtil.i("buried point: events go to " + UPLOAD);
    }

    /**
     * A tap on control funCode of page pageCode.
     */
    public void uploadBtnEvent(String pageCode, String funCode) {
        uploadBtnEvent(pageCode, funCode, null);
    }

    public void uploadBtnEvent(String pageCode, PayLoad payLoad) {
        uploadBtnEvent(pageCode, null, payLoad);
    }

    public void uploadBtnEvent(String pageCode, String funCode, PayLoad payLoad) {
        record("btn", funCode, pageCode, null, payLoad, null);
    }

    /**
     * Control funCode on page fromPage opened page toPage.
     */
    public void uploadJumpEvent(String funCode, String fromPage, String toPage) {
        uploadJumpEvent(funCode, fromPage, toPage, null);
    }

    public void uploadJumpEvent(String funCode, String fromPage, String toPage, PayLoad payLoad) {
        record("jump", funCode, fromPage, toPage, payLoad, null);
    }

    public void uploadBackEvent(String funCode, String pageCode) {
        record("back", funCode, pageCode, null, null, null);
    }

    /**
     * A form sent from page pageCode, with the values entered.
     */
    public void uploadInputEvent(String funCode, String pageCode, Map<String, ?> params) {
        record("input", funCode, pageCode, null, null, params);
    }

    private void record(String type, String funCode, String pageCode, String toPage, PayLoad payLoad, Map<String, ?> params) {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("type", type);
        event.put("funCode", funCode);
        event.put("pageCode", pageCode);
        event.put("toPageCode", toPage);
        event.put("payLoad", payLoad);
        event.put("params", params);
        event.put("time", System.currentTimeMillis());
        event.put("userId", UserInfo.getUserId());
        event.put("appVersion", ClientInfo.getAppVersion());
        event.put("deviceModel", ClientInfo.getDeviceBrand() + " " + ClientInfo.getDeviceModel());
        event.put("osVersion", ClientInfo.getOsVersion());
        LogUtil.i("buried point: " + gson.toJson(event));
        new ApiRealCall().request(MainApplication.getContext(), UPLOAD, event, null);
    }
}
