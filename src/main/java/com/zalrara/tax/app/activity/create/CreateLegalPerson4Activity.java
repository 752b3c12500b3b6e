/*
 * Runs the fourth step of the legal person flow, where the user enters contact details, picks a
 * region and verifies a phone SMS code before the contact data is saved. onCreate reads the
 * request object passed by start(), sets input filters, and may prefill fields from it. On submit,
 * submit() validates the fields, copies them into that shared request object, and checks the SMS
 * code with the server. Only after the code check succeeds does save() post the whole object. The
 * save result then opens either the success screen with the returned legalId or the failure screen
 * with the same request object.
 */
package com.zalrara.tax.app.activity.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.manager.AddressManager;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.EditTextLayout;
import com.zalrara.tax.app.widget.InputCodeView;
import com.zalrara.tax.app.widget.layout.CreateStepLayout;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.LegalRequestInfo;
import com.zalrara.tax.utils.AreaUtil;
import com.zalrara.tax.utils.CheckUtil;
import com.zalrara.tax.utils.JsonUtil;
import com.zalrara.tax.utils.SharedUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 联系人信息
 */
public class CreateLegalPerson4Activity extends BasicActivity {

    @BindView(R.id.clp4_step)CreateStepLayout mStepLayout;
    @BindView(R.id.clp4_name)EditTextLayout mName;
    @BindView(R.id.clp4_email)EditTextLayout mEmail;
    @BindView(R.id.clp4_phone)EditTextLayout mPhone;
    @BindView(R.id.clp4_wechatNo)EditTextLayout mWechatNo;
    @BindView(R.id.clp4_address)EditText mAddress;
    // 收货地址显示框
    @BindView(R.id.select_address)TextView mSelectAddress;
    /**
     * Request object received from the previous step. It is filled in place here, sent whole by
     * save(), and passed to the failure screen if the save fails.
     */
    private LegalRequestInfo mLegalRequestInfo;
    @BindView(R.id.clp4_address_cl)ConstraintLayout addressCl;
    @BindView(R.id.inputCodeView)InputCodeView codeView;

    /**
     * The request must be Serializable, because onCreate reads it back with getSerializableExtra
     * under the same "legalRequestInfo" key.
     */
    public static void start(Context context, LegalRequestInfo legalRequestInfo) {
        Intent starter = new Intent(context, CreateLegalPerson4Activity.class);
        starter.putExtra("legalRequestInfo", legalRequestInfo);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_legal_person4);
        setStatusBarColor(R.color.nav_background);
        mStepLayout.setStep(4);
        mLegalRequestInfo = (LegalRequestInfo) getIntent().getSerializableExtra("legalRequestInfo");

        // Each filter array pairs a character filter with a length cap: 30 characters for name and
        // WeChat number, 50 for email and 100 for the address; the phone field gets none here.
        mName.getEditText().setFilters(new InputFilter[]{Utils.setEditTextInputOther(), new InputFilter.LengthFilter(30)});
        mEmail.getEditText().setFilters(new InputFilter[]{Utils.setEditTextInputEmail(), new InputFilter.LengthFilter(50)});
        mWechatNo.getEditText().setFilters(new InputFilter[]{Utils.setEditTextInputOther(), new InputFilter.LengthFilter(30)});
        mAddress.setFilters(new InputFilter[]{Utils.setEditTextInputAddress(), new InputFilter.LengthFilter(100)});
        // While a finger is down or moving on the address field, the parent is told not to
        // intercept, so drags reach the EditText itself; on release the parent may intercept
        // again.
        mAddress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Returning false leaves the EditText's own touch handling, such as cursor
                // placement and focus, in effect.
                return false;
            }
        });
        // When the shared "legalSave" flag is set, the contact fields are prefilled from the legal
        // person values already held in the request.
        if (SharedUtil.getBoolean(this, "legalSave")){
            mName.getEditText().setText(mLegalRequestInfo.getLegalName());
            mEmail.getEditText().setText(mLegalRequestInfo.getLegalEmail());
            mPhone.getEditText().setText(mLegalRequestInfo.getLegalTel());
            mWechatNo.getEditText().setText(mLegalRequestInfo.getLegalWechatNumber());
            mAddress.setText(mLegalRequestInfo.getLegalExpressAddress());
            mSelectAddress.setText(mLegalRequestInfo.getLegalProvinceCityDistrict());
            // The legal region codes are copied into the contact region fields, so the prefilled
            // region text is backed by values even if the user never opens the region picker.
            mLegalRequestInfo.setContactsProvince(mLegalRequestInfo.getLegalProvince());
            mLegalRequestInfo.setContactsCity(mLegalRequestInfo.getLegalCity());
            mLegalRequestInfo.setContactsDistrict(mLegalRequestInfo.getLegalDistrict());
            // The flag is cleared right away, so the prefill happens only on the first entry after
            // it was set.
            SharedUtil.save(this, "legalSave", false);
        }
        // The phone number is read when the code view asks to send, not at setup, so edits made
        // before pressing send are used.
        codeView.setOnInputCodeListener(() ->

            codeView.senCode(mPhone.getText()));
        setEtFocus();
    }

    /**
     * The three EditTextLayout fields opt in through setUpdateFocusStatus, while the plain address
     * EditText gets its focus border by swapping its container's background by hand.
     */
    private void setEtFocus() {
        mName.setUpdateFocusStatus(true);
        mEmail.setUpdateFocusStatus(true);
        mPhone.setUpdateFocusStatus(true);
        mWechatNo.setUpdateFocusStatus(true);
        mAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    addressCl.setBackgroundResource(R.drawable.border_edit_focus_5dp);
                }else{
                    addressCl.setBackgroundResource(R.drawable.border_edit_5dp);
                }
            }
        });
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

    @OnClick({R.id.select_address, R.id.clp4_submit})
    public void onButtonClick(View view){
        switch (view.getId()){
            case R.id.clp4_submit:
                submit();
                break;
            case R.id.select_address: //所在地区
                // The picker returns parallel arrays: selectOption holds the province, city and
                // district values at indexes 0 to 2, and str holds their display names.
                AreaUtil.selectArea(this, (selectOption, str) -> {
                    mLegalRequestInfo.setContactsProvince(selectOption[0]);
                    mLegalRequestInfo.setContactsCity(selectOption[1]);
                    mLegalRequestInfo.setContactsDistrict(selectOption[2]);
                    // The names are joined with no separator; for example, names "A", "B" and "C"
                    // are stored and shown as "ABC".
                    mLegalRequestInfo.setContactsProvinceCityDistrict(str[0] + str[1] + str[2]);
                    mSelectAddress.setText(mLegalRequestInfo.getContactsProvinceCityDistrict());
                }, AddressManager.getInstance().getAddress());
                break;
        }
    }


    /**
     * Fields are checked in screen order, so the first failing check ends the method and only its
     * message is shown.
     */
    private void submit(){
        String name, phone, email, wechatNo, address,smsCode;


        try {
            // Email and phone pass a non-empty check first and then a format check, each with its
            // own message.
            name = CheckUtil.checkNotNull(mName.getText(), getString(R.string.please_enter_docking_people_name));
            email = CheckUtil.checkEmail(CheckUtil.checkNotNull(mEmail.getText(), getString(R.string.please_enter_docking_people_email)), getString(R.string.please_enter_correct_email));
            phone = CheckUtil.checkPhone(CheckUtil.checkNotNull(mPhone.getText(), getString(R.string.please_enter_docking_people_phone)), getString(R.string.please_enter_correct_phone));



            smsCode = CheckUtil.checkNotNull(codeView.getCode(),"请输入验证码");
            wechatNo = CheckUtil.checkNotNull(mWechatNo.getText(), getString(R.string.please_enter_docking_people_wechat));
            // Only the displayed region text is checked, not the region values stored in the
            // request.
            CheckUtil.checkNotNull(mSelectAddress.getText().toString(), "请选择地区");
            address = CheckUtil.checkNotNull(mAddress.getText().toString(), getString(R.string.please_enter_docking_people_address));

        } catch (NullPointerException e){
            e.printStackTrace();
            ToastUtils.getInstance().show(e.getMessage());
            return;
        }


        // Contact fields are written before the code check so that save() sends them; they stay
        // written even if the check fails.
        mLegalRequestInfo.setContactsName(name);
        mLegalRequestInfo.setContactsEmail(email);
        mLegalRequestInfo.setContactsTel(phone);
        mLegalRequestInfo.setContactsWechatNumber(wechatNo);
        mLegalRequestInfo.setContactsExpressAddress(address);

        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("tel",phone);
        // The SMS code and type form the path; for example, code 123456 gives
        // "app/userLogin/check/123456/" followed by the view's SMS type, with the phone sent as
        // "tel".
        new ApiRealCall().request(CreateLegalPerson4Activity.this, String.format("app/userLogin/check/%1$s/%2$s",smsCode,codeView.getSmsType()), mapParams, new ApiCallback<String>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(String result) {
                hideProgress();
                // The save starts only after the code is accepted; a rejected code just shows the
                // server message.
                save();
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                ToastUtils.getInstance().show(errorMessage);
                hideProgress();
            }
        });

    }

    /**
     * Posts the whole request object through the logged-in request; it is reached from submit()
     * after a successful code check.
     */
    public void save(){
        new ApiRealCall().requestByLogin(this, "app/establishCompany/saveContacts", mLegalRequestInfo, new ApiCallback<String>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(String result) {
                hideProgress();
                // The server's legalId is forwarded to the success screen, and this step finishes
                // so Back does not return to it.
                String legalId = JsonUtil.getString(result, "legalId");
                CreateLegalSuccessActivity.start(CreateLegalPerson4Activity.this, legalId);
                finish();
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                ToastUtils.getInstance().show(errorMessage);
                hideProgress();
                // On failure this screen stays open, and the failure screen gets the same request
                // object, including the contact data just entered.
                CreateLegalFailureActivity.start(CreateLegalPerson4Activity.this, mLegalRequestInfo);
            }
        });
    }

}
