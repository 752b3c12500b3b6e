/*
 * Displays the static service-introduction layout under a navigation bar whose back action goes to
 * the previous screen.
 */
package com.zalrara.tax.app.activity.company;

import android.os.Bundle;
import android.view.View;

import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;

/**
 * 服务介绍
 */
public class ServicesIntroductionActivity extends BasicActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_introduction);
        setStatusBarColor(R.color.nav_background);

        // initData has no body, so all content comes from the layout.
        initData();

    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText(R.string.service_proces)
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }
                })
                .getView();
    }

    private void initData() {

    }

}
