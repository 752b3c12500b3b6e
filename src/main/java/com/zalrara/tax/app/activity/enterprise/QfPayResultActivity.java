/*
 * Shows the outcome of a purchase, read from a boolean extra. Success hides the static icon and
 * plays the Lottie animation; failure shows the fail image. The body text and the bar title both
 * read "购买成功" or "购买失败". The button and the back arrow both leave through onBackPressed.
 */
package com.zalrara.tax.app.activity.enterprise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;

/**
 * @Description: 企服支付结果
 */
public class QfPayResultActivity extends BasicActivity {

    private TextView titleTextView;

    public static void start(Context context, boolean success) {
        Intent starter = new Intent(context, QfPayResultActivity.class);
        starter.putExtra("success", success);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qf_pay_result);
        setStatusBarColor(R.color.nav_background);

        // Defaults to false, so a missing extra shows the failure state.
        boolean success = getIntent().getBooleanExtra("success", false);


        findViewById(R.id.qpr_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        TextView textView = findViewById(R.id.qpr_text);
        ImageView imageView = findViewById(R.id.qpr_icon);
        LottieAnimationView animationView = findViewById(R.id.success_icon);
        textView.setText(success ? "购买成功" : "购买失败");
        if(success){
            imageView.setVisibility(View.GONE);
            animationView.setVisibility(View.VISIBLE);
            animationView.playAnimation();
        }else {
            // On failure the animation view's visibility is not touched, so it keeps whatever the
            // layout sets.
            imageView.setImageResource(R.mipmap.ic_pay_fail);
        }
        // titleTextView is assigned only in onNavigateBar, so this line relies on that method
        // having run before onCreate gets here.
        titleTextView.setText(success ? "购买成功" : "购买失败");
    }

    @Override
    protected View onNavigateBar() {
        // The fixed "购买成功" title is replaced in onCreate when the purchase failed.
        NavigateBar navigateBar = new NavigateBar.Builder(this).setTitleText("购买成功").setOnNavigateBarListener(new OnNavigateBarListener() {
            @Override
            public void onBack() {
                onBackPressed();
            }
        }).getNavigateBar();
        titleTextView = navigateBar.getTitleTextView();
        return navigateBar.getNavigateView();
    }


}
