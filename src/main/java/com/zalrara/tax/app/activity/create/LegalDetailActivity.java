/*
 * Shows the stored details of one legal person and their contact person, fetched by the legalId
 * extra, and in edit mode lets the user change only the education level. The detail request fills
 * the text fields and both ID card images. It then starts a second request for the education
 * options the picker needs. In edit mode the save area is shown and the education row is enabled.
 * The save button stays disabled until an option is picked, and saving puts legalId and the chosen
 * key in the URL path and closes the screen on success.
 */
package com.zalrara.tax.app.activity.create;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.manager.AddressManager;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.ShadowContainer;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.GroupInfo;
import com.zalrara.tax.net.entity.LegalDetailInfo;
import com.zalrara.tax.utils.DialogUtil;
import com.zalrara.tax.utils.ImageUtil;
import com.zalrara.tax.utils.MediaUtil;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class LegalDetailActivity extends BasicActivity {
    @BindView(R.id.ld_legalName)
    TextView mLegalName;
    @BindView(R.id.ld_legalCardNo)
    TextView mLegalCardNo;
    @BindView(R.id.ld_legalPlace)
    TextView mLegalPlace;
    @BindView(R.id.ld_legalPhone)
    TextView mLegalPhone;
    @BindView(R.id.ld_legalWechatNo)
    TextView mLegalWechatNo;
    @BindView(R.id.ld_legalEmail)
    TextView mLegalEmail;
    @BindView(R.id.ld_jointName)
    TextView mJointName;
    @BindView(R.id.ld_jointPhone)
    TextView mJointPhone;
    @BindView(R.id.ld_jointWechatNo)
    TextView mJointWechatNo;
    @BindView(R.id.ld_jointEmail)
    TextView mJointEmail;
    @BindView(R.id.ld_jointExpressAddress)
    TextView mJointExpressAddress;
    @BindView(R.id.ld_legalCardFront)
    ImageView mLegalCardFront;
    @BindView(R.id.ld_legalCardBack)
    ImageView mLegalCardBack;
    @BindView(R.id.ld_legalEdu)
    TextView mLegalEdu;
    @BindView(R.id.ld_legalEdu_layout)
    LinearLayout legalEduLayout;
    @BindView(R.id.ld_save_layout)
    ShadowContainer saveLayout;
    @BindView(R.id.ld_save)
    Button buttonSave;

    /**
     * Education options from the second request; while null the picker does not open.
     */
    private List<GroupInfo> mGroupInfos;
    /**
     * Holds the front card URL at index 0 and the back at index 1, matching the positions passed
     * to displayImage.
     */
    private List<String> mImageUrls;
    private String legalId;
    /**
     * Code key of the picked education option; null until a choice is made in the dialog.
     */
    private String eduKey;

    public static void start(Context context, String legalId) {
        Intent intent = new Intent(context, LegalDetailActivity.class);
        intent.putExtra("legalId", legalId);
        intent.putExtra("edit", false);
        context.startActivity(intent);
    }

    public static void startForEdit(Context context, String legalId) {
        Intent intent = new Intent(context, LegalDetailActivity.class);
        intent.putExtra("legalId", legalId);
        intent.putExtra("edit", true);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal_detail);
        setStatusBarColor(R.color.nav_background);

        legalId = getIntent().getStringExtra("legalId");
        boolean isEdit = getIntent().getBooleanExtra("edit", false);
        // A disabled row ignores taps, so in view-only mode the education picker cannot open.
        if (isEdit) {
            saveLayout.setVisibility(View.VISIBLE);
            legalEduLayout.setEnabled(true);
        } else {
            saveLayout.setVisibility(View.GONE);
            legalEduLayout.setEnabled(false);
        }
        // Save stays off until the dialog reports a choice, so an unchanged education cannot be
        // submitted.
        buttonSave.setEnabled(false);
        requestLegal();
    }

    @Override
    protected View onNavigateBar() {
        View navigateBar = new NavigateBar.Builder(this)
                .setTitleText("法人详情")
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }
                })
                .getView();
        return navigateBar;
    }

    @OnClick({R.id.ld_legalCardFront, R.id.ld_legalCardBack, R.id.ld_legalEdu_layout, R.id.ld_save})
    public void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.ld_legalCardFront:
                displayImage(0);
                break;
            case R.id.ld_legalCardBack:
                displayImage(1);
                break;
            case R.id.ld_legalEdu_layout:
                if (mGroupInfos != null) {
                    // Dialog labels are the option values in list order, so the tapped index maps
                    // straight back to mGroupInfos; picking the third item shows eduList[2] and
                    // stores mGroupInfos.get(2).getCodeKey().
                    String[] eduList = new String[mGroupInfos.size()];
                    for (int i = 0; i < mGroupInfos.size(); i++) {
                        eduList[i] = mGroupInfos.get(i).getCodeValue();
                    }
                    DialogUtil.showItem(LegalDetailActivity.this, eduList, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mLegalEdu.setText(eduList[which]);
                            eduKey = mGroupInfos.get(which).getCodeKey();
                            buttonSave.setEnabled(true);
                        }
                    });
                }
                break;
            case R.id.ld_save:
                // With no chosen key, a toast reports an empty education and no request is sent.
                if (StringUtil.isEmpty(eduKey)) {
                    ToastUtils.getInstance().show("法人学历为空");
                    return;
                }

                // Both values become path segments: legalId 12 and key 3 give
                // app/establishCompany/updateEducation/12/3.
                final String url = String.format("app/establishCompany/updateEducation/%1$s/%2$s", legalId, eduKey);
                new ApiRealCall().requestByLogin(LegalDetailActivity.this, url, new ApiCallback<String>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showProgress();
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideProgress();
                        ToastUtils.getInstance().show("修改成功");
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.getInstance().show(message);
                        hideProgress();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Opens the image viewer at the tapped card; before the detail request succeeds the list is
     * null and the tap does nothing.
     */
    private void displayImage(int position) {
        if (mImageUrls != null) {
            MediaUtil.displayImages(this, mImageUrls, position);
        }
    }

    private void requestLegal() {
        new ApiRealCall().requestByLogin(this, String.format("app/establishCompany/getLegalContactsDetail/%1$s", legalId), new ApiCallback<LegalDetailInfo>() {

            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(LegalDetailInfo legalInfo) {
                mLegalName.setText(legalInfo.getLegalName());
                mLegalCardNo.setText(legalInfo.getLegalIdCard());
                mLegalPhone.setText(legalInfo.getLegalTel());
                mLegalWechatNo.setText(legalInfo.getLegalWechatNumber());
                mLegalEmail.setText(legalInfo.getLegalEmail());
                mLegalEdu.setText(legalInfo.getEducationName());
                // AddressManager turns the province, city and district codes into text, which is
                // prefixed to the street address; the contact address below is built the same way.
                String legalAddress = AddressManager.getInstance().codeByAddress(legalInfo.getLegalProvince(), legalInfo.getLegalCity(), legalInfo.getLegalDistrict());
                mLegalPlace.setText(legalAddress + legalInfo.getLegalExpressAddress());

                mJointName.setText(legalInfo.getContactsName());
                mJointPhone.setText(legalInfo.getContactsTel());
                mJointWechatNo.setText(legalInfo.getContactsWechatNumber());
                mJointEmail.setText(legalInfo.getContactsEmail());
                String jointAddress = AddressManager.getInstance().codeByAddress(legalInfo.getContactsProvince(), legalInfo.getContactsCity(), legalInfo.getContactsDistrict());
                mJointExpressAddress.setText(jointAddress + legalInfo.getContactsExpressAddress());

                // A new list on each success, front before back, so indexes 0 and 1 line up with
                // the card views and the click positions.
                mImageUrls = new ArrayList<>();
                mImageUrls.add(legalInfo.getLegalIdCardFrontUrl());
                mImageUrls.add(legalInfo.getLegalIdCardReverseUrl());
                ImageUtil.loadImage(LegalDetailActivity.this, mLegalCardFront, mImageUrls.get(0));
                ImageUtil.loadImage(LegalDetailActivity.this, mLegalCardBack, mImageUrls.get(1));
                // Education options are fetched only after the details arrive, so a failed detail
                // request leaves mGroupInfos null and the picker inert.
                new ApiRealCall().requestByLogin(LegalDetailActivity.this, String.format("app/common/getGroupList2/%1$s", "JSBAppducation"), new ApiCallback<List<GroupInfo>>(GroupInfo.class) {

                    @Override
                    public void onStart() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(List<GroupInfo> groupInfos) {
                        mGroupInfos = groupInfos;
                        hideProgress();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.getInstance().show(message);
                        hideProgress();
                    }
                });
                hideProgress();
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.getInstance().show(message);
                hideProgress();
            }
        });
    }
}
