/*
 * Wraps the RPVerify real-person SDK: initialize hands it a context, and start passes a
 * verification token and turns the SDK's single finish callback into a call on an
 * OnCompletedListener.
 */
package com.zalrara.taxlib.aliyun;

import android.content.Context;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;

/**
 * 人脸识别帮助类
 */
public class FaceLiveness {
    /**
     * 初始化
     */
    public static void initialize(Context context) {
        RPVerify.init(context);
    }


    /**
     * 开始检测功能
     * @param context : 上下文对象
     * @param token : 实人认证token
     * @param onCompletedListener : 检测结果的回调
     */
    public static void start(Context context, String token, final OnCompletedListener onCompletedListener) {
        // The listener is captured by the anonymous callback, so it must be non-null or onFinish
        // throws. The verifyCode and verifyMessage values are ignored.
        RPVerify.start(context, token, new RPEventListener() {
            @Override
            public void onFinish(RPResult auditResult, String verifyCode, String verifyMessage) {
                // Every result other than AUDIT_PASS goes to onFail, which does nothing unless a
                // subclass overrides it, so failures can pass silently.
                if (auditResult == RPResult.AUDIT_PASS) {
                    //认证通过
                    onCompletedListener.onSuccess();
                } else {
                    //认证未通过，返回结果码
                    onCompletedListener.onFail("认证失败（" + auditResult.code + "）");
                }
            }
        });
    }

    /**
     * 人脸识别检测结果回调
     */
    public static abstract class OnCompletedListener {

        /**
         * 认证通过
         */
        public abstract void onSuccess();

        /**
         * 认证失败
         */
        public void onFail(String message) {
        }

    }


}
