/*
 * Handles the push service's device-token and message callbacks. The first device token this
 * instance receives is saved in shared preferences and sent to the server. An incoming message is
 * routed by msgType either to a web page built from the HTML base URL or to a company message
 * screen. When the user is not logged in, LoginActivity opens instead, and the pending target is
 * saved in shared preferences.
 */
package com.zalrara.tax.third.umeng.push;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.WebActivity;
import com.zalrara.tax.app.activity.notification.CompanyMsgActivity;
import com.zalrara.tax.app.activity.user.LoginActivity;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.constants.HttpParam;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.utils.LogUtil;
import com.zalrara.tax.utils.SharedUtil;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.umeng.AbUmengPush;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 向友盟注册推送服务
 **/
public class UmengPush extends AbUmengPush {
    /**
     * Per-instance flag: only the first token is saved and reported; later calls just log the
     * token.
     */
    boolean isGetDeviceToken = false;
    @Override
    public void saveDeviceToken(Context context, String deviceToken) {
        Log.e("umeng","deviceToken============="+deviceToken);
        if (!isGetDeviceToken){
            isGetDeviceToken = true;
            SharedUtil.save(context, "umengDeviceToken", deviceToken);
            checkUserToken(deviceToken);
        }
    }

    public  void  checkUserToken(String deviceToken){
        Map<String, Object> params = new HashMap<>();
        params.put("deviceToken", deviceToken);
        params.put("phoneType", 1001);
        // Uses request rather than requestByLogin, and both callbacks only log, so a failed report
        // is never retried.
        new ApiRealCall().request(MainApplication.getContext(), "app/userLogin/checkUserToken", params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String data) {
                LogUtil.i("-------------------check token success-------------------");
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtil.i("-------------------check token fail-------------------");
            }
        });
    }

    @Override
    public void removeDeviceToken(Context context) {
        // Clears only the locally saved token; nothing is sent to the server.
        SharedUtil.remove(context, "umengDeviceToken");
    }

    /**
     *
     * @param msgType msgType  1001 跳转到购买续期页面
     *                         1002 跳转到所有产品页面
     *                         1003 跳转到消息页面
     * @param parameter 消息参数
     */
    @Override
    public void msgDo(Context context, String msgType, String parameter) {
        // Prefixing "" turns a null msgType into the string "null", which falls to default instead
        // of making the String switch throw.
        switch (""+msgType){
            case "1001":
                //跳转到购买续期页面
                String renewUrl;
                if (!UserManager.getInstance().isLogin()){
                    // Logged out, the user id is left empty; for example, parameter "7" gives base
                    // + "renew?parameter=7&userId=".
                    renewUrl = HttpParam.getHtmlUrl()+"renew?parameter="+parameter+"&userId=";
                }else{
                    renewUrl = HttpParam.getHtmlUrl()+"renew?parameter="+parameter+"&userId="+UserManager.getInstance().getUser().getUserId();
                }
               checkWebLoginStatus(context,renewUrl);
                break;
            case "1002":
                //跳转到所有产品页面
                String productsUrl;
                if (!UserManager.getInstance().isLogin()){
                   productsUrl = HttpParam.getHtmlUrl()+"products?parameter="+parameter+"&userId=";
                }else{
                    productsUrl = HttpParam.getHtmlUrl()+"products?parameter="+parameter+"&userId="+UserManager.getInstance().getUser().getUserId();
                }
                checkWebLoginStatus(context,productsUrl);
                break;
            case "1003":
                //跳转到消息页面
                checkMsgStatus(context, Integer.parseInt(parameter));
                break;
            default:
                break;
        }
    }

    /**
     * 第三方类型跳转未登录跳转登录
     * @param context context
     */
    private void checkWebLoginStatus(Context context,String htmlUrl){
        LogUtil.i("html url:"+htmlUrl);
        // Empty or blank URLs open nothing.
        if(StringUtil.isEmpty(htmlUrl)){
            return;
        }
        Intent intent;
        if(!UserManager.getInstance().isLogin()){
            //如果未登录 先跳转登录
            SharedUtil.save(context, "htmlUnLogin", true);
            SharedUtil.save(context, "htmlUnLoginUrl", htmlUrl);
            intent = new Intent(context, LoginActivity.class);
            // NEW_TASK is required to start an activity from a context that is not an Activity, as
            // push callbacks may supply.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }else{
            intent = new Intent(context, WebActivity.class);
            intent.putExtra("webUrl", htmlUrl);
            intent.putExtra("titleStr","捷税宝限时优惠");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * 通知栏消息跳转到某一公司信息页面
     * @param context context
     * @param companyId 公司id
     */
    private void checkMsgStatus(Context context,int companyId){
        if(!UserManager.getInstance().isLogin()){
            //如果未登录 先跳转登录
            SharedUtil.save(context, "ToMsgCompanyId", companyId);
            context.startActivity(new Intent(context, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }else{
            Intent intent = new Intent(context, CompanyMsgActivity.class);
            // The extras tell CompanyMsgActivity which company to show and that it was opened from
            // a notification.
            intent.putExtra("is_from_msg", true);
            intent.putExtra("company_id", companyId);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
