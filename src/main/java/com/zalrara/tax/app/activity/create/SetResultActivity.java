/*
 * Shows the result of a setup-documents submission. The boolean and company id given to start
 * choose the state: success hides the static image and plays a Lottie animation, while failure
 * shows a failure image and text. The title view comes from the navigation bar built in
 * onNavigateBar. The only button posts a MainInfo event on EventBus, opens MainActivity and closes
 * this screen.
 */
package com.zalrara.tax.app.activity.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.MainActivity;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.net.entity.MainInfo;

import org.greenrobot.eventbus.EventBus;

public class SetResultActivity extends BasicActivity {

    private TextView mTitleText;
    @BindView(R.id.check_company_btn)
    Button checkCompanyBtn;
    @BindView(R.id.done_iv)
    ImageView doneIv;
    @BindView(R.id.done_tv)
    TextView doneTv;
    @BindView(R.id.content_tv)
    TextView contentTv;

    /**
     * 动效
     */
    @BindView(R.id.success_icon)
    LottieAnimationView successIcon;

    /**
     * Read from the "isSuccess" extra and defaults to false when the extra is absent, so a launch
     * that bypasses start shows the failure state.
     */
    private boolean isSuccess;

    /**
     * Read from the "companyId" extra; it is null when the extra is absent.
     */
    private String companyId;

    /**
     * The extra keys written here must match the keys onCreate reads back.
     */
    public static void start(Context context, boolean isSuccess, String companyId) {
        Intent intent = new Intent(context, SetResultActivity.class);
        intent.putExtra("isSuccess", isSuccess);
        intent.putExtra("companyId", companyId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        setStatusBarColor(R.color.nav_background);
        isSuccess = getIntent().getBooleanExtra("isSuccess", false);
        companyId = getIntent().getStringExtra("companyId");
        // On success the static image gives way to the animation; on failure the same image view
        // stays and only its picture changes.
        if (isSuccess) {
            doneIv.setVisibility(View.GONE);
            successIcon.setVisibility(View.VISIBLE);
            successIcon.playAnimation();
        } else {
            doneIv.setImageResource(R.mipmap.ic_pay_fail);
        }
        doneTv.setText(isSuccess ? "设立资料提交成功" : "设立资料提交失败");
        // mTitleText is assigned only in onNavigateBar, so that method must have run before this
        // line or the call throws a NullPointerException.
        mTitleText.setText(isSuccess ? "提交成功" : "提交失败");
        contentTv.setText(isSuccess ? "您好，您的设立资料已提交成功\n现在可以预览您的营业执照" : getString(R.string.submit_fail_found));
        checkCompanyBtn.setText("返回首页");
        checkCompanyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the event first, then opens MainActivity and finishes, so this result
                // screen does not stay on the back stack.
                EventBus.getDefault().post(new MainInfo());
                MainActivity.start(SetResultActivity.this);
                finish();
            }
        });
    }

    @Override
    protected View onNavigateBar() {
        NavigateBar mNavigateBar = new NavigateBar.Builder(this)
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        SetResultActivity.this.onBackPressed();
                    }
                }).getNavigateBar();
        // Keeps the bar's title view so onCreate can set the success or failure title after the
        // bar is built.
        mTitleText = mNavigateBar.getTitleTextView();
        return mNavigateBar.getNavigateView();
    }
}
