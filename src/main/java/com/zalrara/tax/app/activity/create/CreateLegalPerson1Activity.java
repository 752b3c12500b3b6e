/*
 * Runs the first legal-representative verification step for a company. A tap on the start button
 * fetches a ticket and a token, the token drives a face-liveness check, and on success the ticket
 * and company id fetch the representative's identity data. An accepted result is packed into a
 * LegalRequestInfo and handed to CreateLegalPerson2Activity, while a rejected one swaps the
 * default layout for the error layout. The companyId read in onCreate is sent with that later
 * request, so the activity must be opened through start.
 */
package com.zalrara.tax.app.activity.create;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.layout.CreateStepLayout;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.IdCardInfo;
import com.zalrara.tax.net.entity.LegalRequestInfo;
import com.zalrara.tax.utils.AndroidUtil;
import com.zalrara.tax.utils.JsonUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.taxlib.aliyun.FaceLiveness;

import java.util.HashMap;
import java.util.Map;

/**
 * 创建公司-法定代表人验证1
 */
public class CreateLegalPerson1Activity extends BasicActivity {

    @BindView(R.id.clp1_step)
    CreateStepLayout mStepLayout;

    @BindView(R.id.clp1_default_layout)
    LinearLayout mDefaultLayout;

    @BindView(R.id.clp1_error_layout)
    RelativeLayout mErrorLayout;

    /**
     * Read from the launching intent in onCreate and sent with the material request; it is null if
     * the activity was started without the extra.
     */
    private String companyId;

    public static void start(Context context, String companyId) {
        Intent starter = new Intent(context, CreateLegalPerson1Activity.class);
        starter.putExtra("companyId", companyId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_legal_person1);
        setStatusBarColor(R.color.nav_background);
        // The error layout starts hidden, and getLegalInfoError is the only place that reveals it.
        mDefaultLayout.setVisibility(View.VISIBLE);
        mErrorLayout.setVisibility(View.GONE);

        companyId = getIntent().getStringExtra("companyId");

        mStepLayout.setStep(1);
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText(R.string.legal_person_verification)
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }
                })
                .getView();
    }

    @OnClick(R.id.clp1_start)
    public void onButtonClick(View view) {
        int id = view.getId();
        if (id == R.id.clp1_start) {
            requestToken();
        }
    }

    private void requestToken() {
        // Asks the server for the ticket and token used by the liveness check; the progress dialog
        // shown in onStart is hidden on both success and failure.
        new ApiRealCall().requestByLogin(this, "app/auth/token", new ApiCallback<String>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(String json) {
                String ticketId = JsonUtil.getString(json, "ticketId");
                String token = JsonUtil.getString(json,"token");
                // The ticket stays with this flow as the key for the later material request, while
                // the token is used only to start the liveness check.
                startFaceLiveness(ticketId, token);
                hideProgress();
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                hideProgress();
                ToastUtils.getInstance().show(error_msg);
            }
        });
    }

    private void startFaceLiveness(String ticket, String token) {
        // The request object is created here holding the ticket and is carried through the
        // liveness callback into getLegalInfo, which fills in the rest.
        LegalRequestInfo legalRequestInfo = new LegalRequestInfo();
        legalRequestInfo.setTicketId(ticket);
        FaceLiveness.start(CreateLegalPerson1Activity.this, token, new FaceLiveness.OnCompletedListener() {
            @Override
            public void onSuccess() {
                getLegalInfo(ticket, legalRequestInfo);
            }

            @Override
            public void onFail(String errorMessage) {
                // A failed liveness check only shows the message; the user stays on this screen
                // and can tap start again, which fetches a new ticket.
                Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void copyTextAndGetLegalInfo(LegalRequestInfo legalRequestInfo, DialogInterface dialog1, int which) {
        AndroidUtil.copyText(CreateLegalPerson1Activity.this, "10000000000");
        getLegalInfo("TICKET_ID_PLACEHOLDER", legalRequestInfo);
    }

    /**
     * Fetches the representative's name, id card number and remark for the ticket and company. An
     * id card flag of "0" advances to step two and closes this screen, so Back will not return
     * here; any other flag shows the error layout, and a null body only hides the progress dialog.
     */
    private void getLegalInfo(String ticket, LegalRequestInfo legalRequestInfo) {
        Map<String, String> params = new HashMap<>();
        params.put("ticketId", ticket);
        params.put("companyId", companyId);
        new ApiRealCall().requestByLogin(this, "app/auth/getMaterial",
                params, new ApiCallback<IdCardInfo>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(IdCardInfo info) {
                if (info != null) {
                    legalRequestInfo.setTicketId(ticket);
                    legalRequestInfo.setLegalName(info.getName());
                    legalRequestInfo.setLegalIdCard(info.getIdCard());
                    // The remark is passed on because step two disables submission and shows it
                    // when it is non-empty.
                    legalRequestInfo.setRemark(info.getRemark());
                    if (info.getIdCardFlag().equals("0")) {
                        CreateLegalPerson2Activity.start(CreateLegalPerson1Activity.this, legalRequestInfo);
                        finish();
                    } else {
                        getLegalInfoError();
                    }
                }
                hideProgress();
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ToastUtils.getInstance().show(error_msg);
                hideProgress();
            }
        });
    }

    private void getLegalInfoError() {
        mDefaultLayout.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.VISIBLE);
        mStepLayout.setStep(1);
    }

}
