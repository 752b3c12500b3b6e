/*
 * Shows a success screen that plays its Lottie animation when created. Leaving it by either the
 * navigation back action or the hardware back key goes through back(), which asks ActivityManager
 * to finish OrderSelectActivity, opens OrderInvoiceHistoryActivity and finishes this screen, so
 * leaving here never simply returns to the screen underneath.
 */
package com.zalrara.tax.app.activity.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.manager.ActivityManager;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;

public class OrderInvoiceSuccessActivity extends BasicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_invoice_success);
        setStatusBarColor(R.color.nav_background);

        LottieAnimationView animationView = findViewById(R.id.success_icon);
        animationView.playAnimation();
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText(R.string.submit_pass)
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        back();
                    }
                })
                .getView();
    }

    /**
     * OrderSelectActivity is finished before history is started, then this screen finishes itself,
     * so neither stays under the history screen.
     */
    private void back(){
        ActivityManager.getInstance().finishActivity(OrderSelectActivity.class);
        Intent intent = new Intent(this, OrderInvoiceHistoryActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {/*返回键同样走 back()*/
            // Only the first key-down triggers back(); repeats from a held key are consumed
            // without opening history again. Returning true keeps the default back handling from
            // also finishing the activity.
            if (event.getRepeatCount() == 0) {
                back();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
