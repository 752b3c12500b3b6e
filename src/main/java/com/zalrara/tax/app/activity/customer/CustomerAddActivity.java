/*
 * Shows a form for one customer company and saves it through app/customerManager/save. In add mode
 * the form is prefilled from a CustomerResultInfo, and in edit mode it is loaded from the server
 * by company id. onCreate reads the mode from the intent, sets input filters and then either fills
 * the name and tax number or calls requestDetail. Picking a taxpayer type in a bottom popup sets
 * mItemId through showTaxpayerTypeLayout, and the first type also reveals a row for uploading a
 * qualification picture. requestSaveInfo validates the fields, builds the parameter map and, after
 * success, closes the screen a second later.
 */
package com.zalrara.tax.app.activity.customer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.manager.ActivityManager;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.ShadowContainer;
import com.zalrara.tax.app.widget.popup.ChooseFuckPopup;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.CustomerDetail;
import com.zalrara.tax.net.entity.CustomerResultInfo;
import com.zalrara.tax.net.entity.FileInfo;
import com.zalrara.tax.utils.CheckUtil;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 添加客户界面
 */
public class CustomerAddActivity extends BasicActivity {
    @BindView(R.id.ca_taxpayerTypeText)
    TextView mTaxpayerTypeText;
    @BindView(R.id.ca_paymentCodeEdit)
    EditText mPaymentCodeEdit;
    @BindView(R.id.ca_customerNameEdit)
    EditText mCustomerName;
    @BindView(R.id.ca_customerPhoneEdit)
    EditText mPhoneEdit;
    @BindView(R.id.ca_customerAddressEdit)
    EditText mAddressEdit;
    @BindView(R.id.ca_openBankEdit)
    EditText mOpenBank;
    @BindView(R.id.ca_openBankAccountEdit)
    EditText mOpenBankAccount;
    @BindView(R.id.ca_generalTaxpayerText)
    TextView mGeneralTaxpayerText;
    @BindView(R.id.ca_generalTaxpayerIcon)
    ImageView mGeneralTaxpayerIcon;
    @BindView(R.id.ca_generalTaxpayerLayout)
    LinearLayout mGeneralTaxpayerLayout;
    @BindView(R.id.ca_generalTaxpayerLine)
    View mGeneralTaxpayerLine;

    @BindView(R.id.ca_saveText_layout)
    ShadowContainer shadowContainer;

    /**
     * Display labels for the two taxpayer types, where index i pairs with ITEM_IDS[i]; that shared
     * index is what selectPosition and the popup use.
     */
    private final String[] ITEMS = new String[]{"一般纳税人","小规模纳税人"};
    /**
     * Type codes sent as taxpayerType. The first entry is the type that needs a qualification
     * picture, as isNormal checks.
     */
    private final int[] ITEM_IDS = new int[]{100086,100085};
    /**
     * Zero means no type has been chosen yet, which requestSaveInfo rejects. Otherwise it holds
     * one entry of ITEM_IDS.
     */
    private int mItemId = 0;
    private boolean mEdit;
    private String mCustomerCompanyId;
    /**
     * Stays -1 until a type is picked or loaded, so the popup opens with nothing preselected.
     */
    private int selectPosition = -1;
    private CustomerResultInfo mCustomerResultInfo;

    /**
     * Picture list from onActivityResult or built from the loaded detail. Only its first entry is
     * used, copied into mFileInfo by showFileUploadLayout.
     */
    private ArrayList<FileInfo> mFileInfos;
    private FileInfo mFileInfo;

    /**
     * Add mode: a null info returns without starting anything, so an activity launched this way
     * always has a CustomerResultInfo to prefill from.
     */
    public static void startForAdd(Context from, CustomerResultInfo customerResultInfo) {
        if (customerResultInfo == null) {//点击查看详情如果获取不到详情则不跳转
            return;
        }
        Intent intent = new Intent(from, CustomerAddActivity.class);
        intent.putExtra("edit", false);
        intent.putExtra("customerResultInfo", customerResultInfo);
        from.startActivity(intent);
    }

    /**
     * Edit mode: an empty id returns without starting anything. Otherwise the screen starts with
     * request code 121, and after a successful save it replies with result code 121 and the id
     * under customerId.
     */
    public static void startForEditResult(Activity from, String customerCompanyId) {
        if (StringUtil.isEmpty(customerCompanyId)) {//点击查看详情如果获取不到详情则不跳转
            return;
        }
        Intent intent = new Intent(from, CustomerAddActivity.class);
        intent.putExtra("edit", true);
        intent.putExtra("customerCompanyId", customerCompanyId);
        from.startActivityForResult(intent, 121);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            mCustomerResultInfo = (CustomerResultInfo) intent.getSerializableExtra("customerResultInfo");
            mCustomerCompanyId = intent.getStringExtra("customerCompanyId");
            mEdit = intent.getBooleanExtra("edit", false);
        }
        setContentView(R.layout.activity_customer_add);
        setStatusBarColor(R.color.nav_background);
        // The upload row and its divider start hidden; only showTaxpayerTypeLayout with the first
        // type makes them visible.
        mGeneralTaxpayerLayout.setVisibility(View.GONE);
        mGeneralTaxpayerLine.setVisibility(View.GONE);

        // Each of these fields gets a character filter from Utils plus a 50-character
        // LengthFilter, which drops input past 50 characters.
        mAddressEdit.setFilters(new InputFilter[]{Utils.setEditTextInputAddress(), new InputFilter.LengthFilter(50)});
        mOpenBank.setFilters(new InputFilter[]{Utils.setEditTextInputInvoice(), new InputFilter.LengthFilter(50)});
        mOpenBankAccount.setFilters(new InputFilter[]{Utils.setEditTextInputBank(), new InputFilter.LengthFilter(50)});

        // Name and tax number start locked. Add mode unlocks each one only when the search result
        // has no value for it, while edit mode keeps both locked and fills them from the loaded
        // detail.
        mCustomerName.setEnabled(false);
        mPaymentCodeEdit.setEnabled(false);
        if (mEdit) {
            requestDetail();
        } else {
            String companyName = mCustomerResultInfo.getCompanyName();
            if (StringUtil.isNotEmpty(companyName)) {
                mCustomerName.setText(companyName);
            } else {
                mCustomerName.setEnabled(true);
            }

            String creditCode = mCustomerResultInfo.getCreditCode();
            if (StringUtil.isNotEmpty(creditCode)) {
                mPaymentCodeEdit.setText(creditCode);
            } else {
                mPaymentCodeEdit.setEnabled(true);
            }
        }
    }

    /**
     * 进来编辑的时候请求数据
     */
    private void requestDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("customerCompanyId", mCustomerCompanyId);
        // The company id goes both into the path through %1$s and into the parameter map.
        new ApiRealCall().requestByLogin(this, String.format("app/customerManager/edit/%1$s",
                mCustomerCompanyId), params, new ApiCallback<CustomerDetail>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(CustomerDetail response) {
                hideProgress();
                //公司名称
                mCustomerName.setText(response.getCustomerCompanyName());
                //联系电话
                mPhoneEdit.setText(response.getPhone());
                //地址
                mAddressEdit.setText(response.getAddress());
                //开户行
                mOpenBank.setText(response.getOpenBank());
                //银行卡号
                mOpenBankAccount.setText(response.getCustomerAccountNumber());
                //纳税人识别号
                mPaymentCodeEdit.setText(response.getTaxpayerIdentityNumber());
                int taxpayerType = response.getTaxpayerType();
                // Any code other than the first maps to index 1, e.g. 100086 gives 0, while 100085
                // or an unexpected value gives 1.
                selectPosition = ITEM_IDS[0] == taxpayerType ? 0 : 1;
                showTaxpayerTypeLayout(selectPosition);
                // isNormal reads the mItemId just set by showTaxpayerTypeLayout, so this check has
                // to come after that call.
                if (isNormal()) {
                    //加载图片
                    FileInfo fileInfo = new FileInfo();
                    // The picture URL is the returned fileUrl and fileName joined with no
                    // separator added.
                    fileInfo.setFileUrl(response.getFileUrl() + response.getFileName());
                    fileInfo.setFileName(response.getFileName());
                    fileInfo.setFileId(response.getFileId());
                    fileInfo.setFileFormat(response.getFileType());
                    mFileInfos = new ArrayList<>();
                    mFileInfos.add(fileInfo);
                    showFileUploadLayout();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure the progress is hidden and the form stays empty, with no message
                // shown.
                hideProgress();
            }
        });
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this).setTitleText(R.string.edit_customer)
            .showBottomLine().setOnNavigateBarListener(new OnNavigateBarListener() {
                @Override
                public void onBack() {
                    onBackPressed();
                }
            }).getView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            // Only request code 15 is handled. A missing pictureFileInfo extra sets mFileInfos to
            // null and returns without touching the row, and mFileInfo keeps any earlier picture.
            case 15:
                if (intent == null) {
                    return;
                }
                mFileInfos = (ArrayList<FileInfo>) intent.getSerializableExtra("pictureFileInfo");
                if (mFileInfos == null) {
                    return;
                }
                showFileUploadLayout();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.ca_taxpayerTypeLayout, R.id.ca_taxpayerTypeText, R.id.ca_saveText, R.id.ca_generalTaxpayerText, R.id.ca_generalTaxpayerIcon})
    public void onButtonClick(View v) {
        switch (v.getId()) {
            case R.id.ca_taxpayerTypeLayout:
            case R.id.ca_taxpayerTypeText:
                // A new popup is built on each tap, shown at the bottom against shadowContainer,
                // and preselects the current type when one exists.
                ChooseFuckPopup chooseFuckPopup = new ChooseFuckPopup(this);
                chooseFuckPopup.showBottom(shadowContainer);
                chooseFuckPopup.setTitles(new String[]{ITEMS[0], ITEMS[1]});
                if (selectPosition >= 0) chooseFuckPopup.setSelected(selectPosition);
                chooseFuckPopup.setBtnClick(new ChooseFuckPopup.OnFuckListener() {
                    @Override
                    public void onFuck(int position) {
                        // The picked index updates selectPosition, the label, mItemId and the
                        // visibility of the upload row, and then the popup is dismissed.
                        selectPosition = position;
                        if (position <= ITEMS.length) {
                            showTaxpayerTypeLayout(position);
                        }
                        chooseFuckPopup.dismiss();
                    }
                });
                break;
            case R.id.ca_generalTaxpayerText:
            case R.id.ca_generalTaxpayerIcon:
                //上传纳税人资质图片
                UploadPictureActivity.startForResult(this, mFileInfos, 1);
                break;
            case R.id.ca_saveText:
                requestSaveInfo();
                break;
            default:
        }
    }

    /**
     * Position 0 sets mItemId to ITEM_IDS[0] and shows the upload row and line, while position 1
     * sets ITEM_IDS[1] and hides them. Only 0 and 1 index the two arrays; any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    private void showTaxpayerTypeLayout(int position) {
        mTaxpayerTypeText.setText(ITEMS[position]);
        mItemId = ITEM_IDS[position];
        if (isNormal()) {
            mGeneralTaxpayerLayout.setVisibility(View.VISIBLE);
            mGeneralTaxpayerLine.setVisibility(View.VISIBLE);
        } else {
            if (mGeneralTaxpayerLayout.getVisibility() == View.VISIBLE) {
                mGeneralTaxpayerLayout.setVisibility(View.GONE);
                mGeneralTaxpayerLine.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Takes the first picture as the one to save and swaps the icon for a done label. An empty
     * list changes nothing, and the list must not be null.
     */
    private void showFileUploadLayout() {
        if (mFileInfos.size() > 0) {
            mFileInfo = mFileInfos.get(0);
            mGeneralTaxpayerIcon.setVisibility(View.GONE);
            mGeneralTaxpayerText.setText("图片已上传");
        }
    }

    /**
     * True only for the first type, and false both for the second type and for an unset mItemId of
     * 0.
     */
    private boolean isNormal() {
        return mItemId == ITEM_IDS[0];
    }

    /**
     * 请求保存客户信息
     */
    private void requestSaveInfo() {
        String customerName;
        String paymentCode;
        String phone;
        String address;
        String openBank;
        String openBankAccount;

        // Checks run in form order and stop at the first failure. Each explicit check throws
        // NullPointerException carrying a prompt, and the catch shows that message as a toast and
        // returns before any request.
        try {
            customerName = CheckUtil.checkNotNull(String.valueOf(mCustomerName.getText()), getString(R.string.please_enter_customer_name2));
            if (mItemId == 0) {
                throw new NullPointerException(getString(R.string.please_choose_taxpayer_type2));
            }

            paymentCode = CheckUtil.checkNotNull(String.valueOf(mPaymentCodeEdit.getText()), getString(R.string.please_enter_payment_code2));
            int textLength = mPaymentCodeEdit.getText().length();
            // Only lengths 15, 17, 18 and 20 pass, e.g. a 16- or 19-character number gets the
            // wrong-number toast.
            if (textLength == 15 || textLength == 17 || textLength == 18 || textLength == 20) {
                //继续执行后续代码
            } else {
                throw new NullPointerException("您好，请输入正确的纳税识别号");
            }

            // The first type needs a picture. mFileInfo is set only by showFileUploadLayout, so
            // null here means none was chosen.
            if (isNormal()) {
                CheckUtil.checkNotNull(String.valueOf(mGeneralTaxpayerText.getText()), "您好，请上传一般纳税人资质");
                if (mFileInfo == null) {
                    throw new NullPointerException("您好，请上传纳税人资质图片");
                }
            }
            phone = CheckUtil.checkNotNull(String.valueOf(mPhoneEdit.getText()), getString(R.string.please_enter_customer_phone2));
            address = String.valueOf(mAddressEdit.getText());
            openBank = String.valueOf(mOpenBank.getText());
            openBankAccount = String.valueOf(mOpenBankAccount.getText());

            // Address, bank and account stay optional for the second type but are required for the
            // first.
            if (isNormal()) {
                address = CheckUtil.checkNotNull(address, getString(R.string.please_enter_customer_address2));
                openBank = CheckUtil.checkNotNull(openBank, getString(R.string.please_enter_customer_open_bank2));
                openBankAccount = CheckUtil.checkNotNull(openBankAccount, getString(R.string.please_enter_open_bank_account2));
            }

            // A non-empty account shorter than three characters, such as "12", is rejected, while
            // an empty one passes for the second type.
            if (StringUtil.isNotEmpty(openBankAccount) && openBankAccount.length() < 3) {
                throw new NullPointerException("您好，请输入正确的银行卡号");
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
            ToastUtils.getInstance().show(e.getMessage());
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("customerCompanyName", customerName);//公司名称
        params.put("taxpayerType", mItemId);//纳税人类型  int
        params.put("taxpayerIdentityNumber", paymentCode);//纳税人识别号
        params.put("phone", phone);//联系电话
        params.put("address", address);//注册地址
        params.put("openBank", openBank);//开户行
        params.put("customerAccountNumber", openBankAccount);//公司账户
        params.put("status", "0");
        if (mEdit) {
            params.put("customerCompanyId", mCustomerCompanyId);
        }
        // mFileInfo is non-null here because validation already returned when it was null for this
        // type.
        if (isNormal()) {
            params.put("fileId", mFileInfo.getFileId());
            params.put("fileName", mFileInfo.getFileName());
            params.put("fileType", mFileInfo.getFileFormat());
        }
        new ApiRealCall().requestByLogin(this, "app/customerManager/save", params,
                new ApiCallback<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showProgress();
                    }

                    @Override
                    public void onSuccess(String response) {
                        hideProgress();
                        ToastUtils.getInstance().show("保存成功");
                        // Waits one second after the success toast before closing. In edit mode it
                        // first sets result code 121 with the company id.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mEdit) {
                                    Intent intent = new Intent();
                                    intent.putExtra("customerId", mCustomerCompanyId);
                                    setResult(121, intent);
                                }
                                // Asks ActivityManager to finish CustomerSelectActivity as well
                                // before this screen closes.
                                ActivityManager.getInstance().finishActivity(CustomerSelectActivity.class);
                                CustomerAddActivity.this.finish();
                            }
                        }, 1000);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure the server message is shown and the form stays open with its
                        // input.
                        ToastUtils.getInstance().show(msg);
                        hideProgress();
                    }
                });
    }
}
