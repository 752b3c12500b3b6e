/*
 * Exposes methods to page JavaScript. Refusing the privacy terms finishes every activity through
 * ActivityManager and then exits the process. Agreeing, or reporting a terms version, is forwarded
 * to the hosting activity through UseLicenseCallBack.
 */
package com.zalrara.tax.app.activity.web;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.zalrara.tax.app.manager.ActivityManager;

import org.greenrobot.eventbus.Subscribe;

public class JsBridgeMethod {

    Activity mActivity;

    public JsBridgeMethod(){}

    /**
     * The activity must implement UseLicenseCallBack, because both agree methods cast it; with the
     * no-argument constructor the field stays null.
     */
    public JsBridgeMethod(Activity mActivity){
        this.mActivity =mActivity;
    }

    @JavascriptInterface
    public void refusePrivacyAction(){
        ActivityManager.getInstance().finishAllActivity();
        // Runs only after all activities are finished, ending the whole process.
        System.exit(0);
    }

    @JavascriptInterface
    @Subscribe
    public void agreePrivacyAction(){
        ((UseLicenseCallBack)mActivity).onClickSuccess();
    }

    @JavascriptInterface
    @Subscribe
    public void agreePrivacyVision(String vision){
        ((UseLicenseCallBack)mActivity).onVisionSuccess(vision);
    }

    interface UseLicenseCallBack{
        void onClickSuccess();
        void onVisionSuccess(String vision);
    }

    interface CommonCallBack{
        void onJsSuccess();
        void onJsFail();
    }
}
