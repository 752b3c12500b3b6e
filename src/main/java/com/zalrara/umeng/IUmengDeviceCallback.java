package com.zalrara.umeng;

/**
 * @包名: com.zalrara.umeng
 * @文件说明: 监听友盟获取deviceToken回调
 */
public interface IUmengDeviceCallback {
    /**
     * Gets the device token after a successful registration.
     */
    void onSuccess(String deviceToken);

    void onFailure(String s, String s1);
}
