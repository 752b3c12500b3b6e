/*
 * Shows the result screen after the legal person contacts are saved and lets the user open the
 * details, submit the legal person for the establish order, or leave the flow. It receives legalId
 * from start() and a sticky CreateSaveInfo event through EventBus. The event decides which screen
 * follows a successful submit. Registration in onCreate is paired with unregistration in
 * onDestroy.
 */
package com.zalrara.tax.app.activity.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.manager.ActivityManager;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.third.event.CreateSaveInfo;
import com.zalrara.tax.utils.LogUtil;
import com.zalrara.tax.utils.SharedUtil;
import com.zalrara.tax.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 法人 - 创建成功
 */
public class CreateLegalSuccessActivity extends BasicActivity {

    private String mLegalId;
    private CreateSaveInfo createSaveInfo;

    public static void start(Context context, String legalId) {
        Intent starter = new Intent(context, CreateLegalSuccessActivity.class);
        starter.putExtra("legalId", legalId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_legal_success);
        setStatusBarColor(R.color.nav_background);
        // Registering delivers any sticky CreateSaveInfo already posted straight to companyInfo,
        // so createSaveInfo can be set before the first click.
        EventBus.getDefault().register(this);
        mLegalId = getIntent().getStringExtra("legalId");
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText(R.string.create_success)
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }
                })
                .getView();
    }

    @OnClick({R.id.cls_detail, R.id.cls_nextStep, R.id.cls_goHome})
    public void onButtonClick(View view) {

        switch (view.getId()){
            case R.id.cls_detail:
                LegalDetailActivity.start(CreateLegalSuccessActivity.this, mLegalId);
                break;
            case R.id.cls_nextStep:
                submitLegal();

                break;
            case R.id.cls_goHome:
                // Closes the earlier LegalSelectActivity through the activity manager and then
                // this screen, leaving the create flow.
                ActivityManager.getInstance().finishActivity(LegalSelectActivity.class);
                finish();
                break;
        }
    }

    /**
     * Sticky delivery on the main thread means the last posted CreateSaveInfo arrives even when it
     * was posted before this screen registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void companyInfo(CreateSaveInfo createSaveInfo) {
        Log.e("tracer===>>>", createSaveInfo.toString());
        this.createSaveInfo=createSaveInfo;
        if (createSaveInfo==null){
            ToastUtils.getInstance().show("数据异常，请重试");
            finish();
        }
    }

    private void submitLegal() {
        // The order id comes from shared storage as text and is parsed to a Long, so it must hold
        // a decimal number.
        String woId = SharedUtil.getString(getApplicationContext(), "woId");
        Map<String, Object> params = new HashMap<>();
        params.put("woId", Long.valueOf(woId));
        params.put("legalId", mLegalId);
        new ApiRealCall().requestByLogin(CreateLegalSuccessActivity.this, "app/establishCompany/submitLegalEstablish", params, new ApiCallback<String>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(String result) {
                hideProgress();
                if (createSaveInfo != null) {
                    LogUtil.i("createSaveInfo.getCustomerType "+createSaveInfo.getCustomerType());
                }
                // A customer type of 1002 leads to ChooseBusinessActivity; any other type, or no
                // event at all, leads to ElectronicContractActivity with the legalId.
                if (createSaveInfo!=null&&createSaveInfo.getCustomerType()==1002){
                    ChooseBusinessActivity.start(CreateLegalSuccessActivity.this);
                }else{
                    ElectronicContractActivity.start(CreateLegalSuccessActivity.this, mLegalId);
                }
                finish();
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                ToastUtils.getInstance().show(errorMessage);
                hideProgress();
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops further deliveries to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
