/*
 * Single shared entry point for Umeng analytics and push. preInit performs the early SDK
 * pre-initialisation, and init configures the SDK with the production key and push secret, enables
 * automatic page collection, then calls the supplied AbUmengPush.initPush. The push object is kept
 * in abUmengPush, so init must run before showCardMessage. onResume and onPause forward to
 * MobclickAgent for page statistics.
 */
package com.zalrara.umeng;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * @包名: com.zalrara.umeng
 * @文件说明: 友盟sdk
 */
public class UmengSDK {

    //友盟 key
    private static final String UMENG_APP_KEY_DEV = "YOUR_UMENG_APP_KEY_DEV";
    private static final String UMENG_APP_KEY_PRO = "YOUR_UMENG_APP_KEY_PRO";
    private static final String UMENG_PUSH_SECRET_DEV = "YOUR_UMENG_PUSH_SECRET_DEV";
    private static final String UMENG_PUSH_SECRET_PRO = "YOUR_UMENG_PUSH_SECRET_PRO";

    private static final UmengSDK OUR_INSTANCE = new UmengSDK();
    public AbUmengPush abUmengPush;

    public static UmengSDK getInstance() {
        return OUR_INSTANCE;
    }

    private UmengSDK() {
    }

    public void preInit(Application application, String channel) {
        // Uses the same production key as init, so both calls name the same app.
        UMConfigure.preInit(application, UMENG_APP_KEY_PRO, channel);
    }

    public void init(final Application application, final AbUmengPush abUmengPush, String channel) {
        // Assigned before the isInit check, so a repeat call swaps the object used by
        // showCardMessage without running initPush again.
        this.abUmengPush = abUmengPush;
        if (UMConfigure.isInit) {
            return;
        }

        UMConfigure.setLogEnabled(false);// 设置组件化的Log开关,参数: boolean 默认为false,如需查看LOG设置为true
        UMConfigure.init(application, UMENG_APP_KEY_PRO, channel, UMConfigure.DEVICE_TYPE_PHONE, UMENG_PUSH_SECRET_PRO);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);//普通统计场景


        // Exceptions from initPush are only printed, so init never throws them, but the push steps
        // after the failing one are skipped.
        try {
            abUmengPush.initPush(application);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //显示卡片消息
    public void showCardMessage(Activity activity) {
        // Before init has run, abUmengPush is null.
        abUmengPush.showCardMessage(activity);
    }

    /**
     * 在主页面onResume方法中调用友盟统计当前activity页面
     */
    public void onResume(Context context) {
        MobclickAgent.onResume(context);
    }

    /**
     * 在主页面onPause方法中调用友盟统计当前activity页面
     */
    public void onPause(Context context) {
        MobclickAgent.onPause(context);
    }
}
