/*
 * Static about screen. onCreate sets the layout and status bar colour and writes the version name
 * into a text view. onNavigateBar supplies the titled bar, whose back button logs an event before
 * leaving.
 */
package com.zalrara.tax.app.activity.person;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.utils.AndroidUtil;

/**
 * "关于" page opened from the settings screen: the app name and the installed version.
 */
public class AboutUsActivity extends BasicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        setStatusBarColor(R.color.nav_background);
        TextView versionTv = findViewById(R.id.about_version_tv);
        // The version name gets a "v" prefix, so version name 2.3.1 shows as v2.3.1.
        versionTv.setText("v" + AndroidUtil.getVersionName(this));
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this).setTitleText("关于").showBottomLine().setOnNavigateBarListener(
                new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        // The event is uploaded first, so it is recorded even though the page
                        // closes right after.
                        XBuriedPointUtil.getInstance().uploadBackEvent("01", "05-02-05");
                        onBackPressed();
                    }
                }
        ).getView();
    }
}
