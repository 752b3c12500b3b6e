/*
 * Settings screen for the signed-in user. On create it shows the current user's masked phone
 * number and the app version. One click handler routes six rows to version info, about-us,
 * password reset, the privacy text in WebActivity, and two confirmation dialogs. Confirming logout
 * calls exitLogin, which posts the stored device token to the logout endpoint. Only after the
 * server reports success does it log out of the IM SDK, clear the local user, finish the tracked
 * activities and open LoginActivity.
 */
package com.zalrara.tax.app.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.easeim.ImSdk;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.WebActivity;
import com.zalrara.tax.app.activity.user.LoginActivity;
import com.zalrara.tax.app.activity.user.ResetPwdModeActivity;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.manager.ActivityManager;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.dialog.TaxAlertDialog;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.utils.AndroidUtil;
import com.zalrara.tax.utils.ClickUtil;
import com.zalrara.tax.utils.SharedUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class SettingActivity extends BasicActivity {

    @BindView(R.id.version_tv)
    TextView versionTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_setting);
        setStatusBarColor(R.color.nav_background);
        initData();
    }

    private void initData() {
        // getUser() is dereferenced directly, so this screen expects a logged-in user; the phone
        // number passes through Utils.getStarMobile before it is shown.
        phoneTv.setText(Utils.getStarMobile(UserManager.getInstance().getUser().getTel()));
        versionTv.setText("v" + AndroidUtil.getVersionName(this));
    }

    @Override
    protected View onNavigateBar() {
        // The back button uploads a back event with this screen's codes before closing it through
        // onBackPressed.
        return new NavigateBar.Builder(this).setTitleText(R.string.person_setting).showBottomLine().setOnNavigateBarListener(
                new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        XBuriedPointUtil.getInstance().uploadBackEvent("05", "05-02");
                        onBackPressed();
                    }
                }
        ).getView();
    }

    @OnClick({R.id.ll_user_agree, R.id.reset_pwd_ll, R.id.log_off_layout, R.id.exit_btn, R.id.about_us_layout, R.id.version_layout})
    public void onButtonClick(View v) {
        // Any click for which ClickUtil.isFastClick returns true is dropped before the switch is
        // reached.
        if (ClickUtil.isFastClick()) return;

        // The six ids handled here are the same six listed in @OnClick, so each row the binding
        // class wires reaches one case.
        switch (v.getId()) {
            case R.id.exit_btn:
                // Logout starts only from the dialog's right button; no handler is attached to the
                // left button here.
                new TaxAlertDialog(this).setTitleTxt(getString(R.string.alert_title)).setContentTxt(getString(R.string.exit_login_alert)).setLeftBtnText(getString(R.string.exit_login_left)).setRightBtnText(getString(R.string.exit_login)).setRightClick(new TaxAlertDialog.OnRightClickListener() {
                    @Override
                    public void onRightClick() {
                        exitLogin();
                    }
                }).show();
                break;
            case R.id.version_layout:
                startActivity(new Intent(this, VersionActivity.class));
                // Each navigation row starts its screen first and then uploads a jump event with
                // its own codes.
                XBuriedPointUtil.getInstance().uploadJumpEvent("02", "05-02", "05-02-04");
                break;
            case R.id.about_us_layout:
                startActivity(new Intent(this, AboutUsActivity.class));
                XBuriedPointUtil.getInstance().uploadJumpEvent("03", "05-02", "05-02-05");
                break;
            case R.id.reset_pwd_ll:
                startActivity(new Intent(this, ResetPwdModeActivity.class));
                XBuriedPointUtil.getInstance().uploadJumpEvent("01", "05-02", "01-03");
                break;
            case R.id.log_off_layout:
                new TaxAlertDialog(this).setTitleTxt(getString(R.string.alert_title)).setContentTxt(getString(R.string.log_off_tip)).setLeftBtnText(getString(R.string.cancel)).setRightBtnText(getString(R.string.ok)).setRightClick(new TaxAlertDialog.OnRightClickListener() {
                    @Override
                    public void onRightClick() {
                        ToastUtils.getInstance().show(getString(R.string.log_off_tip_ok));
                    }
                }).show();
                break;
            case R.id.ll_user_agree:
                //隐私协议
                WebActivity.start(this, "https://docs.tax-portal.example/protocolPrivacy?flag=0","隐私协议");
                break;
        }
    }

    private void exitLogin() {
        showProgress();
        Map<String, Object> params = new HashMap<>();
        // The token is read from SharedUtil under the umengDeviceToken key and sent with a fixed
        // phoneType of 1001.
        params.put("deviceToken", SharedUtil.getString(this, "umengDeviceToken"));
        params.put("phoneType", 1001);
        new ApiRealCall().requestByLogin(this, "app/userLogin/logout", params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String data) {
                hideProgress();

                // Local sign-out runs only in the success callback. On failure the user stays
                // logged in and sees the server message.
                ImSdk.getInstance().logout();
                UserManager.getInstance().loginOut();

                // Tracked activities are finished before LoginActivity.start, so the login screen
                // is launched after the clear instead of being closed with the rest.
                ActivityManager.getInstance().finishAllActivity();
                LoginActivity.start(SettingActivity.this);
                ToastUtils.getInstance().show(getString(R.string.exit_login_toast));
                XBuriedPointUtil.getInstance().uploadJumpEvent("04", "05-02", "01");
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                hideProgress();
                ToastUtils.getInstance().show(errMsg);
            }
        });
    }
}
