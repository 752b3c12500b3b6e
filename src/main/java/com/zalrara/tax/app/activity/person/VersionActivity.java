/*
 * Shows the installed version name and lets the user ask for an update check. The update button
 * creates a VersionManager for this activity, calls checkAppVersion(true) and then records a
 * button event. Back navigation closes the screen and records a back event.
 */
package com.zalrara.tax.app.activity.person;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.manager.VersionManager;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.utils.AndroidUtil;

public class VersionActivity extends BasicActivity {

    @BindView(R.id.version_tv)
    TextView versionTv;
    @BindView(R.id.update_btn)
    Button updateBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_version);
        setStatusBarColor(R.color.nav_background);
        init();
    }

    private void init() {
        // Uses the same AndroidUtil version name as SettingActivity, but with a "version " prefix
        // instead of "v".
        versionTv.setText("version " + AndroidUtil.getVersionName(this));
        updateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh VersionManager is built on each tap, so this activity keeps no state
                // between checks.
                new VersionManager(VersionActivity.this).checkAppVersion(true);
                XBuriedPointUtil.getInstance().uploadBtnEvent("05-02-04", "01");
            }
        });
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this).setTitleText(R.string.person_setting_version).showBottomLine().setOnNavigateBarListener(
                new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                        XBuriedPointUtil.getInstance().uploadBackEvent("02", "05-02-04");
                    }
                }
        ).getView();
    }
}
