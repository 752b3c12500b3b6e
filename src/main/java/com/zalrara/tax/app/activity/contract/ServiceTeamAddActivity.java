/*
 * A form for creating a new service team or editing an existing one, with the result returned to
 * the screen that started it. The two static starters pick the mode: add uses request code 14, and
 * edit uses 141 and passes the team id. In edit mode, onCreate loads the team through
 * requestDetail, which fills in the fields and the type. The type picker and the save button go
 * through onButtonClick. requestSaveInfo checks the fields, posts them, and finishes with the
 * matching result code after a one-second delay.
 */
package com.zalrara.tax.app.activity.contract;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.ServiceTeamDetail;
import com.zalrara.tax.utils.CheckUtil;
import com.zalrara.tax.utils.DialogUtil;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class ServiceTeamAddActivity extends BasicActivity {
    @BindView(R.id.sta_serviceTeamNameEdit)
    EditText mNameEdit;
    @BindView(R.id.sta_serviceTeamTypeText)
    TextView mTypeText;
    @BindView(R.id.sta_serviceTeamPhoneNumberEdit)
    EditText mPhoneNumberEdit;
    @BindView(R.id.sta_serviceTeamOpenBankEdit)
    EditText mOpenBankEdit;
    @BindView(R.id.sta_serviceTeamBankAccountEdit)
    EditText mBankAccountEdit;

    private String mServiceTeamId;
    private boolean mEdit;

    public static void startForAddResult(Activity activity) {
        Intent intent = new Intent(activity, ServiceTeamAddActivity.class);
        // Add mode carries no id, so requestSaveInfo leaves out the "id" parameter.
        intent.putExtra("edit", false);
        activity.startActivityForResult(intent, 14);
    }

    public static void startForEditResult(Activity activity, String serviceTeamId) {
        Intent intent = new Intent(activity, ServiceTeamAddActivity.class);
        intent.putExtra("edit", true);
        intent.putExtra("serviceTeamId", serviceTeamId);
        // In edit mode the id is read in onCreate and later sent as the "id" save parameter, and
        // code 141 must match the one ServiceTeamActivity checks.
        activity.startActivityForResult(intent, 141);
    }

    /**
     * Parallel arrays: the picker shows ITEMS, and the entry at the same index in ITEM_IDS is the
     * serviceType value exchanged with the server.
     */
    private final String[] ITEMS = new String[]{"公司", "个人"};
    private final int[] ITEM_IDS = new int[]{1001, 1002};
    /**
     * 0 means no type has been chosen yet, and requestSaveInfo refuses to save while it stays 0.
     */
    private int mItemId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Missing extras leave mServiceTeamId null and mEdit false, which means add mode.
        if (null != intent) {
            mServiceTeamId = intent.getStringExtra("serviceTeamId");
            mEdit = intent.getBooleanExtra("edit", false);
        }

        if (mEdit && StringUtil.isEmpty(mServiceTeamId)) {
            return;
        }

        setContentView(R.layout.activity_service_team_add);
        setStatusBarColor(R.color.nav_background);

        // Each of these text fields gets its own character filter plus a 50-character cap; the
        // phone field gets neither here.
        mNameEdit.setFilters(new InputFilter[]{Utils.setEditTextInputOther1(),
                new InputFilter.LengthFilter(50)});
        mOpenBankEdit.setFilters(new InputFilter[]{Utils.setEditTextInputInvoice(),
                new InputFilter.LengthFilter(50)});
        mBankAccountEdit.setFilters(new InputFilter[]{Utils.setEditTextInputBank(),
                new InputFilter.LengthFilter(50)});

        if (mEdit) {
            requestDetail();
        }
    }

    private void requestDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", mServiceTeamId);
        // The team id goes into both the request path and the params map.
        new ApiRealCall().requestByLogin(this, String.format("app/serviceTeam/edit/%1$s", mServiceTeamId), params, new ApiCallback<ServiceTeamDetail>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(ServiceTeamDetail data) {
                hideProgress();
                mNameEdit.setText(data.getServiceTeamName());
                mPhoneNumberEdit.setText(data.getTel());
                mOpenBankEdit.setText(data.getAccountOpeningBank());
                mBankAccountEdit.setText(data.getBankAccount());
                int type = data.getServiceType();
                // Only the first id maps to index 0: 1001 gives 0, and 1002 or any other value
                // gives 1.
                int index = (ITEM_IDS[0] == type) ? 0 : 1;
                showTypeLayout(index);
            }

            @Override
            public void onFailure(int code, String message) {
                // On failure only the progress is hidden; the form stays empty and no message is
                // shown.
                hideProgress();
            }
        });
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText(mEdit ? R.string.edit_service_team : R.string.add_service_team)
                .showBottomLine()
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }
                })
                .getView();
    }

    @OnClick({R.id.sta_serviceTeamTypeText, R.id.sta_serviceTeamSaveText})
    public void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.sta_serviceTeamTypeText: {
                // The dialog reports the tapped row as which, and that value is used directly as
                // an index into ITEMS and ITEM_IDS.
                DialogUtil.showItem(ServiceTeamAddActivity.this, ITEMS, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which <= ITEMS.length) {
                            showTypeLayout(which);
                        }
                    }
                });
                break;
            }
            case R.id.sta_serviceTeamSaveText: {
                requestSaveInfo();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Keeps the shown label and the stored type id in step, so both always come from the same
     * index.
     */
    private void showTypeLayout(int which) {
        mTypeText.setText(ITEMS[which]);
        mItemId = ITEM_IDS[which];
    }

    private void requestSaveInfo() {
        String name;
        String phoneNumber;
        String openBank;
        String bankAccount;
        // Every rejection in this block, the two explicit throws included, arrives as a
        // NullPointerException whose message is shown as a toast before the method returns without
        // sending. The checks run in order, so only the first failure is reported.
        try {
            if (mItemId == 0) {
                throw new NullPointerException(getString(R.string.please_choose_service_team_type2));
            }
            name = CheckUtil.checkNotNull(String.valueOf(mNameEdit.getText()), getString(R.string.please_enter_service_team_name2));
            phoneNumber = CheckUtil.checkNotNull(String.valueOf(mPhoneNumberEdit.getText()), getString(R.string.please_enter_service_team_phone_number2));
            openBank = CheckUtil.checkNotNull(String.valueOf(mOpenBankEdit.getText()), getString(R.string.please_enter_service_team_bank_account_open_bank2));
            bankAccount = CheckUtil.checkNotNull(String.valueOf(mBankAccountEdit.getText()), getString(R.string.please_enter_service_team_bank_account2));
            // An account shorter than three characters is rejected, so "12" fails and "123"
            // passes.
            if (bankAccount.length() < 3) {
                throw new NullPointerException("您好，请输入正确的银行卡号");
            }
            // The phone value that is sent is the one checkPhone returns, not the raw text.
            phoneNumber = CheckUtil.checkPhone(phoneNumber, "您好，请输入正确的手机号");
        } catch (NullPointerException e) {
            e.printStackTrace();
            ToastUtils.getInstance().show(e.getMessage());
            return;
        }

        Map<String, Object> params = new HashMap<>();
        // The id is sent only when editing, so an add request to the same endpoint has no id.
        if (mEdit) {
            params.put("id", mServiceTeamId);
        }
        params.put("serviceTeamName", name);
        params.put("serviceType", mItemId);
        params.put("tel", phoneNumber);
        params.put("accountOpeningBank", openBank);
        params.put("bankAccount", bankAccount);

        new ApiRealCall().requestByLogin(this, "app/serviceTeam/save", params, new ApiCallback<String>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(String response) {
                hideProgress();
                ToastUtils.getInstance().show("保存成功");
                // One second after success, on a Handler tied to the current thread's looper, the
                // result is set and the activity finishes. An edit returns 141 with the id, which
                // ServiceTeamActivity posts as a ContractEvent; an add returns 14, which only
                // reloads the list.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mEdit) {
                            Intent intent = new Intent();
                            intent.putExtra("serviceTeamId", mServiceTeamId);
                            setResult(141, intent);
                        } else {
                            setResult(14);
                        }
                        finish();
                    }
                }, 1000);
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.getInstance().show(message);
                hideProgress();
            }
        });
    }

}
