/*
 * Settings screen that offers two ways to reset the password: by SMS code or with the old
 * password. It shows the user's masked phone number in a prompt. Each button opens the matching
 * screen and logs a jump event, and clicks that ClickUtil reports as fast are ignored.
 */
package com.zalrara.tax.app.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.utils.ClickUtil;
import com.zalrara.tax.utils.Utils;

public class ResetPwdModeActivity extends BasicActivity {

    @BindView(R.id.alert_tv)
    TextView alertTv;
    @BindView(R.id.reset_code_btn)
    Button resetCodeBtn;
    @BindView(R.id.reset_pwd_btn)
    Button resetPwdBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pwd_mode);
        setStatusBarColor(R.color.nav_background);
        initData();
    }

    private void initData(){
        // The prompt comes from a format string resource filled with the masked phone number from
        // Utils.getStarMobile.
        alertTv.setText(String.format(getString(R.string.person_setting_reset_alert), Utils.getStarMobile(UserManager.getInstance().getUser().getTel())));
    }


    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this).setTitleText("设置")
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                        // Logs the back event after onBackPressed has been called.
                        XBuriedPointUtil.getInstance().uploadBackEvent("03","05-02-01");
                    }
                })
                .getView();
    }

    @OnClick({R.id.reset_code_btn, R.id.reset_pwd_btn})
    public void onButtonClick(View view) {
        // Returns before the switch, so a repeated tap does not open the target screen twice.
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.reset_code_btn:
                // When the SMS reset succeeds, ResetPwdBySmsActivity closes this screen through
                // ActivityManager.
                ResetPwdBySmsActivity.start(this);
                // The event records this page and the page being opened.
                XBuriedPointUtil.getInstance().uploadJumpEvent("01","05-02-01","05-02-02");
                break;
            case R.id.reset_pwd_btn:
                ResetPwdByOldActivity.start(this);
                // Same pattern as the SMS branch, with the old-password page as the destination.
                XBuriedPointUtil.getInstance().uploadJumpEvent("02","05-02-01","05-02-03");
                break;
            default:
                break;
        }
    }
}
