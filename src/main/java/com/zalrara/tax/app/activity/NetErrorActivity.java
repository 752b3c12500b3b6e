/*
 * Shows the network error layout with a status bar in the navigation background colour, plus a
 * navigation bar carrying the error title.
 */
package com.zalrara.tax.app.activity;

import android.os.Bundle;
import android.view.View;

import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;

public class NetErrorActivity extends BasicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_error);
        setStatusBarColor(R.color.nav_background);
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText(getResources().getString(R.string.str_network_error))
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        NetErrorActivity.this.onBackPressed();
                    }
                })
                .getView();
    }
}
