/*
 * Collects the legal representative's contact details for the second verification step and
 * verifies the phone with an SMS code before moving on. The LegalRequestInfo from step one
 * supplies the name, id card and remark shown here. It is then filled with area, education, email,
 * phone, the mWechatNo value and address, and passed to CreateLegalPerson3Activity. The education
 * list is loaded once in onCreate into mGroupInfo, and selectEduIndex points into it; both the
 * inline picker and submit read them. A non-empty remark disables submission, and nothing here
 * enables it again.
 */
package com.zalrara.tax.app.activity.create;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.zalrara.tax.net.entity.GroupInfo;
import com.zalrara.tax.net.entity.LegalRequestInfo;
import com.zalrara.tax.utils.AreaUtil;
import com.zalrara.tax.utils.CheckUtil;
import com.zalrara.tax.utils.SharedUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 创建公司-法定代表人验证2
 */
public class CreateLegalPerson2Activity extends BasicActivity {

    @BindView(R.id.clp2_name)
    TextView mName;

    @BindView(R.id.clp2_cardNo)
    TextView mCardNo;

    @BindView(R.id.clp2_email)
    EditTextLayout mEmail;

    @BindView(R.id.clp2_phone)
    EditTextLayout mPhone;

    @BindView(R.id.clp2_wechatNo)
    EditTextLayout mWechatNo;

    @BindView(R.id.clp2_address)
    EditText mAddress;

    @BindView(R.id.clp2_save)
    CheckBox mSaveCheck;

    @BindView(R.id.clp2_step)
    CreateStepLayout mStepLayout;

    @BindView(R.id.select_address)
    TextView mSelectAddress;

    @BindView(R.id.clp2_address_cl)
    ConstraintLayout addrCl;

    @BindView(R.id.clp2_edu_layout)
    ConstraintLayout eduCl;

    @BindView(R.id.clp2_edu_text)
    TextView mEduText;

    @BindView(R.id.clp2_edu_list)
    RecyclerView mEduList;

    @BindView(R.id.clp2_submit)
    Button submit;

    @BindView(R.id.tv_confine_hint)
    TextView tvConfineHint;

    @BindView(R.id.inputCodeView)
    InputCodeView codeView;

    /**
     * Received from step one through the intent; onCreate dereferences it at once, so the activity
     * must be launched through start with a non-null object.
     */
    private LegalRequestInfo mLegalRequestInfo;
    private List<GroupInfo> mGroupInfo;
    /**
     * Index into mGroupInfo of the chosen education; -1 means nothing is chosen, and submit
     * rejects that.
     */
    private int selectEduIndex = -1;

    public static void start(Context context, LegalRequestInfo legalRequestInfo) {
        Intent starter = new Intent(context, CreateLegalPerson2Activity.class);
        starter.putExtra("legalRequestInfo", legalRequestInfo);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_legal_person2);
        setStatusBarColor(R.color.nav_background);

        mLegalRequestInfo = (LegalRequestInfo) getIntent().getSerializableExtra("legalRequestInfo");
        // A remark from the identity check blocks this step: the submit button is disabled and the
        // remark is shown in the hint text.
        if (!TextUtils.isEmpty(mLegalRequestInfo.getRemark())) {
            submit.setEnabled(false);
            tvConfineHint.setVisibility(View.VISIBLE);
            tvConfineHint.setText(mLegalRequestInfo.getRemark());
        }

        mName.setText(mLegalRequestInfo.getLegalName());
        mCardNo.setText(mLegalRequestInfo.getLegalIdCard());

        mStepLayout.setStep(2);

        // Each field gets a character filter plus a length cap: 50 for email, 30 for the wechat
        // field and 100 for the address.
        mEmail.getEditText().setFilters(new InputFilter[]{Utils.setEditTextInputEmail()
                , new InputFilter.LengthFilter(50)});
        mWechatNo.getEditText().setFilters(new InputFilter[]{Utils.setEditTextInputOther()
                , new InputFilter.LengthFilter(30)});
        mAddress.setFilters(new InputFilter[]{Utils.setEditTextInputAddress()
                , new InputFilter.LengthFilter(100)});
        // While a finger is down on the address field, the parent is told not to intercept, so
        // drags scroll the text instead of the page; returning false leaves normal handling to the
        // EditText itself.
        mAddress.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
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
                return false;
            }
        });
        // When the code view requests a code, the current phone text is passed to senCode; the
        // phone number is not validated at this point.
        codeView.setOnInputCodeListener(() -> codeView.senCode(mPhone.getText()));
        getEduList();
        setEditFocusable();
    }

    private void setEditFocusable() {
        mEmail.setUpdateFocusStatus(true);
        mPhone.setUpdateFocusStatus(true);
        mWechatNo.setUpdateFocusStatus(true);
        // The address field is a plain EditText, so the focus border is swapped on its surrounding
        // addrCl layout here.
        mAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    addrCl.setBackgroundResource(R.drawable.border_edit_focus_5dp);
                } else {
                    addrCl.setBackgroundResource(R.drawable.border_edit_5dp);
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
                }).getView();
    }

    @OnClick({R.id.select_address, R.id.clp2_edu_layout, R.id.clp2_submit})
    public void onButtonClick(View view) {
        int id = view.getId();
        if (id == R.id.select_address) {
            // The area picker returns parallel code and description arrays indexed 0 for province,
            // 1 for city and 2 for district; the three descriptions are joined with no separator
            // for display.
            AreaUtil.selectArea(this, (areaCodes, areaDesc) -> {
                mLegalRequestInfo.setLegalProvince(areaCodes[0]);
                mLegalRequestInfo.setLegalCity(areaCodes[1]);
                mLegalRequestInfo.setLegalDistrict(areaCodes[2]);
                mLegalRequestInfo.setLegalProvinceCityDistrict(areaDesc[0] + areaDesc[1] + areaDesc[2]);
                mSelectAddress.setText(mLegalRequestInfo.getLegalProvinceCityDistrict());
            }, AddressManager.getInstance().getAddress());
        } else if (id == R.id.clp2_edu_layout) {
            // Opens the picker only once the list has loaded with at least one entry; each opening
            // attaches a new adapter, which an item click removes again.
            if (mGroupInfo != null && mGroupInfo.size() > 0) {
                mEduList.setVisibility(View.VISIBLE);
                mEduList.setNestedScrollingEnabled(true);
                mEduList.setLayoutManager(new LinearLayoutManager(this));
                mEduList.setAdapter(new EduAdapter());
            }
        } else if (id ==R.id.clp2_submit) {
            submit();
        }
    }

    private void submit() {
        final String email;
        final String phone;
        final String smsCode;
        final String wechat;
        final String address;
        try {
            // Checks run in screen order and stop at the first failure; its message reaches the
            // user through the NullPointerException catch below, which is why the education check
            // throws that type too.
            email = CheckUtil.checkEmail(CheckUtil.checkNotNull(mEmail.getText(),
                    getString(R.string.please_enter_legal_email)),
                    getString(R.string.please_enter_correct_email));
            phone = CheckUtil.checkPhone(CheckUtil.checkNotNull(mPhone.getText(),
                    getString(R.string.please_enter_legal_phone)),
                    getString(R.string.please_enter_correct_phone));
            smsCode = CheckUtil.checkNotNull(codeView.getCode(), "请输入验证码");
            wechat = CheckUtil.checkNotNull(mWechatNo.getText(),
                    getString(R.string.please_enter_legal_wechat));
            // Only the presence of the area text is checked; its value is not stored here, since
            // the picker callback already wrote the area into mLegalRequestInfo.
            CheckUtil.checkNotNull(mSelectAddress.getText().toString(), "请选择地区");
            address = CheckUtil.checkNotNull(mAddress.getText().toString(), "请输入详细快递地址");
            if (selectEduIndex < 0) {
                throw new NullPointerException("请选择法人学历");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            ToastUtils.getInstance().show(e.getMessage());
            return;
        }
        // The request object is filled before the SMS check, so a failed check leaves these values
        // set; the next submit overwrites them.
        mLegalRequestInfo.setLegalEmail(email);
        mLegalRequestInfo.setLegalTel(phone);
        mLegalRequestInfo.setLegalWechatNumber(wechat);
        mLegalRequestInfo.setLegalExpressAddress(address);
        // selectEduIndex is at least 0 here, and it is only ever set from positions in the current
        // mGroupInfo, so the lookup stays in range.
        mLegalRequestInfo.setEducation(mGroupInfo.get(selectEduIndex).getCodeKey());

        Map<String, String> params = new HashMap<>();
        params.put("tel", phone);
        // Verifies the SMS code by putting the code and the code view's SMS type into the path,
        // with the phone as a parameter; only a successful reply stores the save-checkbox choice
        // under "legalSave" and moves to step three.
        new ApiRealCall().request(this, String.format("app/userLogin/check/%1$s/%2$s", smsCode, codeView.getSmsType()), params, new ApiCallback<String>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(String json) {
                hideProgress();
                SharedUtil.save(CreateLegalPerson2Activity.this, "legalSave", mSaveCheck.isChecked());
                CreateLegalPerson3Activity.start(CreateLegalPerson2Activity.this, mLegalRequestInfo);
                // Finishing removes this screen from the back stack, so step three cannot return
                // here.
                finish();
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ToastUtils.getInstance().show(error_msg);
                hideProgress();
            }
        });
    }

    private void getEduList() {
        new ApiRealCall().requestByLogin(this,
                String.format("app/common/getGroupList2/%1$s", "JSBAppducation"), new ApiCallback<List<GroupInfo>>(GroupInfo.class) {
                    @Override
                    public void onStart() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(List<GroupInfo> list) {
                        mGroupInfo = list;
                        // Preselects the entry whose value is "本科". The loop does not stop at a
                        // match, so if that value appears more than once the last one wins; with
                        // no match the index stays -1 and submit asks the user to pick.
                        for (int i = 0; i < mGroupInfo.size(); i++) {
                            if (mGroupInfo.get(i).getCodeValue().equals("本科")) {
                                selectEduIndex = i;
                                mEduText.setText(mGroupInfo.get(i).getCodeValue());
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

    /**
     * Lists mGroupInfo in the drop-down picker; it reads the activity's list and selection
     * directly, so it must only be attached once mGroupInfo is non-null.
     */
    private class EduAdapter extends RecyclerView.Adapter<EduAdapter.EduViewHolder> {

        @NonNull
        @Override
        public EduViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new EduViewHolder(LayoutInflater.from(CreateLegalPerson2Activity.this).inflate(R.layout.layout_edu_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull EduViewHolder holder, int position) {
            GroupInfo groupInfo = mGroupInfo.get(position);
            holder.eduItem.setText(groupInfo.getCodeValue());
            // Choosing an item records its bound position as selectEduIndex, shows its label and
            // closes the picker, resetting the row's border.
            holder.itemView.setOnClickListener(v -> {
                selectEduIndex = position;
                mEduText.setText(groupInfo.getCodeValue());
                mEduList.setVisibility(View.GONE);
                mEduList.setAdapter(null);
                eduCl.setBackgroundResource(R.drawable.border_edit_5dp);
            });
        }

        @Override
        public int getItemCount() {
            return mGroupInfo.size();
        }

        private class EduViewHolder extends RecyclerView.ViewHolder {

            TextView eduItem;

            public EduViewHolder(@NonNull View itemView) {
                super(itemView);
                eduItem = (TextView) itemView.findViewById(R.id.edu_item_text);
            }
        }
    }

}
