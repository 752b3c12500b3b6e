/*
 * Runs a face-liveness check for a company and reports success back to the caller. A caller starts
 * it with startForResult, which passes the company id and request code 17. Tapping the lv_discern
 * view asks the server for a ticket and token, hands the token to FaceLiveness, and once the face
 * check passes sends the ticket back for a status check. Only after that last call succeeds does
 * the screen set result code 117 and finish; every failure along the way just shows a toast and
 * leaves the screen open.
 */
package com.zalrara.tax.app.activity.create;

import android.app.Activity;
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
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.taxlib.aliyun.FaceLiveness;

import java.util.HashMap;
import java.util.Map;

public class LegalVerifyActivity extends BasicActivity {

    /**
     * Company id read from the launching intent, 0 when the extra is absent; it is sent with both
     * server calls.
     */
    private int mCompanyId;

    /**
     * The caller receives the outcome in onActivityResult under request code 17, with result code
     * 117 once verification completes.
     */
    public static void startForResult(Activity activity, int id) {
        Intent intent = new Intent(activity, LegalVerifyActivity.class);
        intent.putExtra("companyId", id);
        activity.startActivityForResult(intent, 17);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_legal_verify);
        setStatusBarColor(R.color.nav_background);

        Intent intent = getIntent();
        mCompanyId = intent.getIntExtra("companyId",0);
        if(mCompanyId == 0){

        }

    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText("扫脸验证")
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }
                })
                .getView();
    }

    @OnClick({R.id.lv_discern})
    public void onButtonClick(View v) {
        switch (v.getId()) {
            case R.id.lv_discern:
                requestToken();
                break;
        }
    }


    /**
     * First step: posts companyId to app/auth/fvbOnlyToken and reads ticketId, token and
     * fvbOnlyFlag from the JSON reply.
     */
    private void requestToken() {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", mCompanyId);
        new ApiRealCall().requestByLogin(this, "app/auth/fvbOnlyToken", params, new ApiCallback<String>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(String response) {
                hideProgress();
                String ticketId = null;
                String token = null;
                int fvbOnlyFlag = 0;
                // Parse errors are swallowed, so any field read before the failure keeps its value
                // and the rest stay at null or 0; for example, if only fvbOnlyFlag fails to parse,
                // the flow goes on with flag 0.
                try {
                    ticketId = JsonUtil.getString(response, "ticketId");
                    token = JsonUtil.getString(response, "token");
                    fvbOnlyFlag = JsonUtil.getInt(response, "fvbOnlyFlag");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Both strings must be non-empty to continue; a missing or empty ticketId or token
                // ends the flow here with a toast.
                if (!StringUtil.isNotEmpty(ticketId) || !StringUtil.isNotEmpty(token)) {
                    ToastUtils.getInstance().show("缺少必要参数");
                    return;
                }
                startFaceLiveness(ticketId, token, fvbOnlyFlag);
            }

            @Override
            public void onFailure(int code, String message) {
                hideProgress();
                ToastUtils.getInstance().show(message);
            }
        });
    }


    /**
     * Second step: the token drives the FaceLiveness check, while ticketId and fvbOnlyFlag are
     * captured so the final check can send them.
     */
    private void startFaceLiveness(String ticketId, String token, int fvbOnlyFlag) {
        LegalRequestInfo info = new LegalRequestInfo();
        info.setTicketId(ticketId);

        FaceLiveness.start(this, token, new FaceLiveness.OnCompletedListener() {
            @Override
            public void onSuccess() {
                checkToken(ticketId, fvbOnlyFlag, mCompanyId);
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.getInstance().show(msg);
            }
        });
    }

    /**
     * Final step: reports the ticket, flag and company id to app/auth/checkFvbOnlyStatus. The
     * reply body is not inspected, so any success response counts.
     */
    private void checkToken(String ticketId, int fvbOnlyFlag, int companyId) {
        Map<String, Object> params = new HashMap<>(5);
        params.put("ticketId", ticketId);
        params.put("fvbOnlyFlag", fvbOnlyFlag);
        params.put("companyId", companyId);
        new ApiRealCall().requestByLogin(this, "app/auth/checkFvbOnlyStatus", params, new ApiCallback<String>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(String response) {
                hideProgress();
                // Result code 117 is the only result this screen sets; backing out instead leaves
                // the default cancelled result.
                setResult(117);
                finish();
            }

            @Override
            public void onFailure(int code, String message) {
                hideProgress();
                ToastUtils.getInstance().show(message);
            }
        });
    }

}
