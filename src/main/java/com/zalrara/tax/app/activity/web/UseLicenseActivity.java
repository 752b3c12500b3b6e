/*
 * Shows the usage-terms page in a WebView before the rest of the app starts. The page calls back
 * through JsBridgeMethod: it may report the terms version, which is kept in useLicenseVision. On
 * agreement, onClickSuccess saves that version to shared preferences and initialises Umeng, with
 * the channel read by Walle, and the Unicorn helper. It then opens the main or login screen and
 * finishes. The back key is swallowed, so the screen is left only through the page's own actions.
 */
package com.zalrara.tax.app.activity.web;

import android.Manifest;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.meituan.android.walle.WalleChannelReader;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.MainActivity;
import com.zalrara.tax.app.activity.user.LoginActivity;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.constants.HttpParam;
import com.zalrara.tax.qiyu.UnicornUtil;
import com.zalrara.tax.third.umeng.push.UmengPush;
import com.zalrara.tax.utils.SharedUtil;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.umeng.UmengSDK;

import org.greenrobot.eventbus.Subscribe;

public class UseLicenseActivity extends BasicActivity implements JsBridgeMethod.UseLicenseCallBack {

    @BindView(R.id.web_view)
    WebView webView;
    private String[] mPerms = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECEIVE_SMS,
            Manifest.permission.READ_SMS};
    /**
     * Set from JavaScript by onVisionSuccess; if the page agrees without reporting a version it
     * stays null and nothing is saved.
     */
    private String useLicenseVision;

    @Subscribe
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_license);
        setStatusBarColor(R.color.nav_background);
        //设置WebView属性，能够执行JavaScript脚本
        webView.setWebViewClient(new WebViewClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Scripts reach the bridge under this name, for example Android.agreePrivacyAction().
        webView.addJavascriptInterface(new JsBridgeMethod(this), "Android");
        webView.loadUrl(HttpParam.getHtmlUrl() + "protocolHints");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Consuming back here keeps the user from leaving the terms screen without answering.
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onClickSuccess() {
        if(StringUtil.isNotEmpty(useLicenseVision)){
            // Writes only when the stored value differs; for example, a stored "1.0" and a
            // reported "1.1" saves "1.1".
            if(!SharedUtil.getString(MainApplication.getContext(),"licenseVision").equals(useLicenseVision)){
                SharedUtil.save(MainApplication.getContext(),"licenseVision",useLicenseVision);
            }
        }
        String channelId = WalleChannelReader.getChannel(getApplicationContext());
        // SDK setup waits until the user agrees, so nothing is initialised while the terms are
        // pending.
        UmengSDK.getInstance().init(getApplication(), new UmengPush(), channelId);
        UnicornUtil.init(this);
        Go();
    }

    private void Go(){
        if(UserManager.getInstance().isLogin()) {
            MainActivity.start(this);
        }else{
            LoginActivity.start(this);
        }
        // Finishing removes the terms screen, so back from the next screen does not return here.
        finish();
    }

    @Override
    public void onVisionSuccess(String useLicenseVision) {
        this.useLicenseVision = useLicenseVision;
    }
}
