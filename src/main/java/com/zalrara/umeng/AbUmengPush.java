/*
 * Wires the Umeng push SDK into the app. initPush gets the PushAgent, starts device registration
 * and registers the Xiaomi, Huawei, Meizu, OPPO and vivo channels, then installs the notification
 * click handler. Results come back through the abstract hooks: a device token goes to
 * saveDeviceToken, a registration failure goes to removeDeviceToken, and a click's companyId and
 * pushType extras go to msgDo. A subclass therefore decides how tokens are stored and where a
 * click leads. UmengSDK.init calls initPush after configuring the SDK.
 */
package com.zalrara.umeng;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.umeng.message.inapp.InAppMessageManager;

import java.util.Map;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

/**
 * @包名: com.zalrara.umeng
 * @文件说明: umeng推送
 */
public abstract class AbUmengPush {

    // 小米
    public final String XIAOMI_APPID = "YOUR_XIAOMI_APP_ID";
    /**
     * The Xiaomi pair is passed to MiPushRegistar.register in initPush, and the Meizu and OPPO
     * pairs below go to their own register calls the same way; being final instance fields, a
     * subclass cannot swap them.
     */
    public final String XIAOMI_APPKEY = "YOUR_XIAOMI_APP_KEY";
    // 魅族
    public final String MEIZU_APPID = "YOUR_MEIZU_APP_ID";
    public final String MEIZU_APPKEY = "YOUR_MEIZU_APP_KEY";
    // OPPO
    public final String OPPO_APPKEY = "YOUR_OPPO_APP_KEY";
    public final String OPPO_APPSECRET = "YOUR_OPPO_APP_SECRET";


    //保存deviceToken到本地
    public abstract void saveDeviceToken(Context context, String deviceToken);

    //删除存在本地的deviceToken
    public abstract void removeDeviceToken(Context context);

    //友盟消息点击事件处理
    public abstract void msgDo(Context context, String pushType, String companyId);

    //预初始化
    public void preInit(Application application) {

    }

    //初始化推送
    public void initPush(final Application application) throws Exception {
        PushAgent mPushAgent = PushAgent.getInstance(application);
        // Points the agent at a fixed package name for resource lookup rather than the running
        // application's own package.
        mPushAgent.setResourcePackageName("com.zalrara.tax");
        InAppMessageManager.getInstance(application).setInAppMsgDebugMode(true);

        // The outcome arrives later through this callback, so initPush does not wait for a token
        // before registering the vendor channels below.
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                Log.i("umeng", "注册成功：deviceToken：-------->  " + deviceToken);
                saveDeviceToken(application, deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.e("umeng", "注册失败：-------->  " + "s:" + s + ",s1:" + s1);
                // Clearing the stored token on failure keeps a token from an earlier successful
                // run from being treated as current.
                removeDeviceToken(application);
            }
        });

        //小米通道
        MiPushRegistar.register(application, XIAOMI_APPID, XIAOMI_APPKEY);
        //华为通道
        HuaWeiRegister.register(application);
        //魅族通道
        MeizuRegister.register(application, MEIZU_APPID, MEIZU_APPKEY);
        //OPPO通道
        OppoRegister.register(application, OPPO_APPKEY, OPPO_APPSECRET);
        //VIVO通道
        VivoRegister.register(application);

        // Runs last, so if any earlier step throws, the click handler is never installed.
        setNotificationClick(application);

    }

    /**
     * 设置消息点击事件处理
     *
     * @param context 上下文
     */
    public void setNotificationClick(Application context) {
        // Only launchApp forwards to msgDo; the other three overrides are empty, so clicks routed
        // to a URL, a custom action or an activity do nothing here.
        PushAgent.getInstance(context).setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override//自定义通知
            public void launchApp(Context context, UMessage uMessage) {
                // A message without extras is ignored; a missing key yields null from map.get. For
                // example, extras {companyId=7, pushType=a} call msgDo(context, "a", "7"), with
                // pushType passed before companyId.
                if (uMessage.extra != null) {
                    Map<String, String> map = uMessage.extra;
                    String companyId = map.get("companyId");
                    String pushtype = map.get("pushType");
                    msgDo(context, pushtype, companyId);
                }
            }

            @Override
            public void openUrl(Context context, UMessage uMessage) {
            }

            @Override //自定义消息
            public void dealWithCustomAction(Context context, UMessage uMessage) {
            }

            @Override
            public void openActivity(Context context, UMessage uMessage) {
            }
        });
    }

    //显示卡片消息
    public void showCardMessage(Activity activity) {
        // Shows the card configured under the "main" label; the close callback only logs.
        InAppMessageManager.getInstance(activity).showCardMessage(activity, "main", () -> Log.v("umeng", "关闭"));
    }

}
