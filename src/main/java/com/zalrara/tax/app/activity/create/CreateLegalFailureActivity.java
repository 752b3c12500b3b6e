/*
 * Resubmits a LegalRequestInfo to the saveContacts endpoint from a retry screen. start puts the
 * request into the intent, onCreate reads it back into mLegalRequestInfo, and the retry button
 * posts that object again. On success the returned legalId is handed to CreateLegalSuccessActivity
 * and this screen closes; on failure it stays for another try.
 */
package com.zalrara.tax.app.activity.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.LegalRequestInfo;
import com.zalrara.tax.utils.JsonUtil;
import com.zalrara.tax.utils.ToastUtils;

public class CreateLegalFailureActivity extends BasicActivity {

    private LegalRequestInfo mLegalRequestInfo;

    public static void start(Context context, LegalRequestInfo requestInfo) {
        Intent intent = new Intent(context, CreateLegalFailureActivity.class);
        // The extra is read back in onCreate with getSerializableExtra under the same key, so the
        // retry works without the screen that opened this one.
        intent.putExtra("legalRequestInfo", requestInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_legal_failure);
        setStatusBarColor(R.color.nav_background);
        mLegalRequestInfo = (LegalRequestInfo) getIntent().getSerializableExtra("legalRequestInfo");
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText(R.string.submit_fail)
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }
                }).getView();
    }

    @OnClick(R.id.clf_retry)
    public void onButtonClick(View view) {
        if (view.getId() == R.id.clf_retry) {
            // The retry sends the same object as before, unchanged.
            new ApiRealCall().requestByLogin(this, "app/establishCompany/saveContacts", mLegalRequestInfo, new ApiCallback<String>() {
                @Override
                public void onStart() {
                    super.onStart();
                    showProgress();
                }

                @Override
                public void onSuccess(String data) {
                    hideProgress();
                    // The response is a JSON string; only its legalId field is read and passed on.
                    String legalId = JsonUtil.getString(data, "legalId");
                    CreateLegalSuccessActivity.start(CreateLegalFailureActivity.this, legalId);
                    // Finishing removes this screen, so going back from the success screen does
                    // not return here.
                    finish();
                }

                @Override
                public void onFailure(int code, String msg) {
                    // The screen stays open, so the user can press retry again.
                    ToastUtils.getInstance().show(msg);
                    hideProgress();
                }
            });
        }
    }

}
