/*
 * Creates or edits an intellectual-property contract. The launcher methods choose add or edit mode
 * through Intent extras, and onCreate then wires the inputs and loads the commodity list, plus
 * either the existing contract (edit) or the company's contract type (add). Taps, results from the
 * customer and upload screens, and ContractEvent posts on the EventBus all write into shared
 * fields such as mTradeNameId, mCustomerInfo, mImageInfos and mKnowImageInfos. saveContract checks
 * those fields in a fixed order and posts them, and resultRefresh answers the caller with a result
 * code equal to the launcher's request code. In edit mode the loaded ContractDetail is the
 * baseline that isModify compares against before the page is left.
 */
package com.zalrara.tax.app.activity.contract;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.customer.CustomerActivity;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.bean.ImageInfo;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.ShadowContainer;
import com.zalrara.tax.app.widget.dialog.TaxAlertDialog;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.CompanyDetailInfo;
import com.zalrara.tax.net.entity.ContractDetail;
import com.zalrara.tax.net.entity.CustomerDetail;
import com.zalrara.tax.net.entity.CustomerInfo;
import com.zalrara.tax.net.entity.FileInfo;
import com.zalrara.tax.net.entity.TradeInfo;
import com.zalrara.tax.third.event.ContractEvent;
import com.zalrara.tax.utils.CheckUtil;
import com.zalrara.tax.utils.DateUtil;
import com.zalrara.tax.utils.DialogUtil;
import com.zalrara.tax.utils.JsonUtil;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 知识产权合同添加或修改页
 */
public class KnowContractAddActivity extends BasicActivity {

    /**
     * Hidden until showCustomerInfo makes it visible; saveContract treats a GONE state as no
     * customer chosen.
     */
    @BindView(R.id.ca_contractCustomerSelectLayout)
    LinearLayout mCustomerSelectLayout;
    @BindView(R.id.ca_contractCustomerNameText)
    TextView mCustomerNameText;
    @BindView(R.id.ca_contractCustomerCodeText)
    TextView mCustomerCodeText;
    @BindView(R.id.ca_trade_name_edit)
    EditText caTradeNameEdit;
    @BindView(R.id.ca_trade_name_layout)
    LinearLayout caTradeNameLayout;
    @BindView(R.id.ca_contract_signing_date_text)
    TextView mContractSignDateText;
    @BindView(R.id.ca_contract_signing_date_icon)
    ImageView mContractSignDateIcon;
    @BindView(R.id.ca_contractCustomerType)
    TextView mCustomerTypeText;
    @BindView(R.id.ca_contract_name_edit)
    EditText mContractNameEdit;
    @BindView(R.id.ca_contract_type_text)
    TextView mContractTypeText;
    @BindView(R.id.ca_contract_amount_edit)
    EditText mContractAmountEdit;
    @BindView(R.id.ca_contract_status_text)
    TextView mContractStatusText;
    @BindView(R.id.ca_contract_real_contract_annex_text)
    TextView mContractAnnexText;
    @BindView(R.id.ca_contract_real_contract_annex_icon)
    ImageView mContractAnnexIcon;
    @BindView(R.id.cs_ca_customer_divide)
    View mCustomerDivide;
    @BindView(R.id.ca_select_or_add_account_open_layout)
    ConstraintLayout mCustomerClickLayout;
    @BindView(R.id.ca_trade_name_text)
    TextView mTradeNameText;
    @BindView(R.id.real_contract_layout)
    LinearLayout mRealContractLayout;
    @BindView(R.id.real_contract_view)
    View mRealContractView;
    @BindView(R.id.tickets_layout)
    LinearLayout ticketsLayout;
    @BindView(R.id.know_upload_layout)
    ShadowContainer mKnowUploadLayout;
    @BindView(R.id.know_upload_property_layout)
    LinearLayout mKnowUploadPropertyLayout;
    @BindView(R.id.know_upload_property_tv)
    TextView mKnowUploadPropertyTv;

    /**
     * Contract attachment files passed to and from the upload screen; showUploaded turns a
     * non-empty list into mImageInfos, which is what the save request sends.
     */
    private ArrayList<FileInfo> mFileInfos;
    /**
     * Stays null until a non-empty attachment list has been converted, and saveContract refuses to
     * save while it is null.
     */
    private List<ImageInfo> mImageInfos;
    /**
     * Same pairing as mFileInfos and mImageInfos, but for the intellectual-property proof files,
     * which feed mKnowImageInfos.
     */
    private ArrayList<FileInfo> mKnowFileInfos;
    private List<ImageInfo> mKnowImageInfos;
    /**
     * Commodity list from requestTradeList; mTradeItems holds the names at the same indexes, so a
     * dialog choice index maps straight back into this list.
     */
    private List<TradeInfo> mTradeInfos;
    private String[] mTradeItems;
    /**
     * 0 means no commodity has been picked, and saveContract rejects that.
     */
    private long mTradeNameId = 0;//商品id
    private CustomerInfo mCustomerInfo;
    /**
     * Copied from the displayed customer; refreshInfo compares its string form with the id carried
     * by an event.
     */
    private long mCustomerId;//客户id
    /**
     * 0 means the type is not known yet: while it is 0, addCustomer does nothing and saving a new
     * contract fails.
     */
    private int mContractType = 0;//合同类型
    private int mCompanyId = 0;
    /**
     * Read from the edit intent, or from the save response when adding; resultRefresh returns it
     * in edit mode.
     */
    private int mContractId = 0;

    private boolean mEdit = false;//true代表编辑 false代表新增
    /**
     * Server copy loaded in edit mode; isModify compares the current inputs against it and reports
     * no change while it is null.
     */
    private ContractDetail mContractDetail;

    /**
     * Set just before the upload screen opens so onActivityResult knows which list the returned
     * files replace; any value other than 1 is treated as the proof list.
     */
    private int uploadFlag = -1;//1:合同附件 2:知识产权证明

    /**
     * Holds the loaded contract name; saveContract declares a local variable of the same name that
     * hides this field.
     */
    private String mContractName;
    /**
     * Becomes true whenever the upload screen returns files, and isModify counts that as a change
     * even if the same files came back.
     */
    private boolean isModifyPic = false;

    /**
     * Opens the page in add mode with request code 16; resultRefresh answers with the same value
     * as its result code.
     */
    public static void startAddForResult(Activity activity, int companyId) {
        Intent intent = new Intent(activity, KnowContractAddActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("type", "add");
        activity.startActivityForResult(intent, 16);

    }

    /**
     * Opens one contract in edit mode with request code 161, which matches the result code
     * resultRefresh sets when editing, along with the contract id.
     */
    public static void startEditForResult(Activity activity, int companyId, int contractId) {
        Intent intent = new Intent(activity, KnowContractAddActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("contractId", contractId);
        intent.putExtra("type", "edit");
        activity.startActivityForResult(intent, 161);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // An absent or unknown type leaves mEdit false, so the page runs in add mode with
            // company id 0.
            String type = intent.getStringExtra("type");
            if (StringUtil.isNotEmpty(type)) {
                switch (type) {
                    case "add":
                        //新增合同
                        mCompanyId = intent.getIntExtra("companyId", 0);
                        mEdit = false;
                        break;
                    case "edit":
                        //编辑
                        mCompanyId = intent.getIntExtra("companyId", 0);
                        mContractId = intent.getIntExtra("contractId", 0);
                        mEdit = true;
                        break;
                }
            }
        }
        // Only an edit launch with both ids 0 stops here, before any layout is set or any request
        // is sent.
        if (mEdit && mCompanyId == 0 && mContractId == 0) {
            return;
        }

        setContentView(R.layout.activity_contract_know_add);
        setStatusBarColor(R.color.nav_background);

        // The name input passes through the filter from Utils and is capped at 20 characters.
        mContractNameEdit.setFilters(new InputFilter[]{Utils.setEditTextInputAddress(), new InputFilter.LengthFilter(20)});

        // Leaving the amount field completes a trailing dot, so "1200." becomes "1200.00".
        mContractAmountEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    formatAmount();
                }
            }
        });

        mContractAmountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two digits after the dot: typing "12.345" is cut back to "12.34"
                // with the cursor at the end. The setText call re-enters this watcher with the
                // shorter text, which then passes.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        mContractAmountEdit.setText(s);
                        mContractAmountEdit.setSelection(s.length());
                    }
                }
                // A leading dot gets a zero in front, so ".5" becomes "0.5" and the cursor is
                // placed after "0.".
                if (s.toString().trim().startsWith(".")) {
                    s = "0" + s;
                    mContractAmountEdit.setText(s);
                    mContractAmountEdit.setSelection(2);
                }

                // Stops leading zeros on whole numbers: "05" is reset to "0", while "0.5" is kept
                // because its second character is the dot.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        mContractAmountEdit.setText(s.subSequence(0, 1));
                        mContractAmountEdit.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field uses 14sp so the hint fits, and any entered amount is shown at
                // 20sp.
                if (StringUtil.isEmpty(mContractAmountEdit.getText())) {
                    mContractAmountEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                } else {
                    mContractAmountEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                }
            }
        });

        // The proof upload area is always shown on this page, and the invoicing block is hidden.
        mKnowUploadLayout.setVisibility(View.VISIBLE);
        //隐藏开票区域
        ticketsLayout.setVisibility(View.GONE);

        // The commodity list loads in both modes. Edit mode then fills the whole form from the
        // contract, while add mode only needs the company's contract type.
        requestTradeList();

        if (mEdit) {//修改合同
            requestContractInfo();

        } else {//新增合同
            requestCompanyDetail();

        }

        // Subscribes refreshInfo to ContractEvent posts; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * The title is chosen from mEdit when the bar is built. The back arrow reports an event
     * through XBuriedPointUtil and then goes through onBackPressed, so it gets the same
     * unsaved-changes check as the system back key.
     */
    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText(mEdit ? R.string.contract_edit : R.string.contract_add)
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        XBuriedPointUtil.getInstance().uploadBackEvent("02","02-01-03");
                        onBackPressed();
                    }
                })
                .getView();
    }

    /**
     * Only edit mode with detected changes asks first. Cancel finishes without saving; save runs
     * the full check and save, and stays on the page if a check fails. Add mode always leaves
     * directly.
     */
    @Override
    public void onBackPressed() {
        if (mEdit) {//编辑状态 需要判断是否修改了内容
            if (isModify()) {

                new TaxAlertDialog(this)
                        .setTitleTxt("提示")
                        .setContentTxt("合同内容已编辑，是否保存")
                        .setLeftBtnText("取消")
                        .setLeftClick(new TaxAlertDialog.OnLeftClickListener() {
                            @Override
                            public void onLeftClick() {
                                finish();
                            }
                        })
                        .setRightBtnText("保存")
                        .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                            @Override
                            public void onRightClick() {
                                saveContract();
                            }
                        })
                        .show();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }


    /**
     * 是否修改了内容
     */
    private boolean isModify() {
        // Without the loaded baseline (add mode, or edit mode before the detail arrives) nothing
        // counts as changed.
        if (mContractDetail == null) {
            return false;
        }

        // The checks run in order, and the first difference returns true. The amount is compared
        // in the same Utils.doubleDecimal form used to fill the field, so an untouched amount
        // compares equal. Only the first loaded commodity id is compared, and the customer is only
        // compared once mCustomerInfo is set.
        if (!mContractDetail.getContractName().equals(mContractNameEdit.getText().toString())) {
            return true;
        } else if (mContractDetail.getCommodityNameArr().get(0) != mTradeNameId) {
            return true;
        } else if (!Utils.doubleDecimal(mContractDetail.getContractAmount()).equals(mContractAmountEdit.getText().toString())) {
            return true;
        } else if (!mContractDetail.getSignDateStr().equals(mContractSignDateText.getText().toString())) {
            return true;
        } else if (isModifyPic) {
            return true;
        } else if (mCustomerInfo != null && mContractDetail.getCustomCompanyId() != mCustomerInfo.getCustomerCompanyId()) {
            return true;
        }
        return false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result without data is ignored, including a cancelled upload or customer pick.
        if (data == null) return;
        // The customer screen replies with both codes 11 and a serialized CustomerInfo, which
        // showCustomerInfo stores and displays.
        if (requestCode == 11 && resultCode == 11) {//选择客户
            showCustomerInfo((CustomerInfo) data.getSerializableExtra("customerInfo"));
        } else if (requestCode == 51 && resultCode == 51) {//上传合同附件 返回
            if (uploadFlag == 1) {
                mFileInfos = (ArrayList<FileInfo>) data.getSerializableExtra("pictureFileInfo");
            } else {
                mKnowFileInfos = (ArrayList<FileInfo>) data.getSerializableExtra("pictureFileInfo");
            }
            isModifyPic = true;
            showUploaded(uploadFlag);
        }
    }

    @OnClick({R.id.ca_contractCustomerSelectLayout,
            R.id.ca_select_or_add_account_open_layout,
            R.id.ca_contract_real_contract_annex_layout,
            R.id.ca_contract_real_contract_annex_text,
            R.id.ca_contract_signing_date_layout,
            R.id.ca_contract_signing_date_text,
            R.id.ca_save_contract_text,
            R.id.ca_trade_name_layout,
            R.id.ca_trade_name_text,
            R.id.know_upload_property_layout, R.id.know_upload_property_tv
    })
    public void onButtonClick(View v) {
        // Each pair of ids lets both a row and its text start the same action.
        switch (v.getId()) {
            case R.id.ca_contractCustomerSelectLayout:
            case R.id.ca_select_or_add_account_open_layout: {//新增客户
                addCustomer();
            }
            break;
            case R.id.ca_contract_real_contract_annex_layout:
            case R.id.ca_contract_real_contract_annex_text: {//添加合同附件
                // uploadFlag must be set before launching, because onActivityResult reads it to
                // decide where the returned files go.
                uploadFlag = 1;
                UploadContractAnnexActivity.startForResult(this, mFileInfos, 18, mCompanyId);
            }
            break;
            case R.id.know_upload_property_layout:
            case R.id.know_upload_property_tv: {
                uploadFlag = 2;
                UploadContractAnnexActivity.startForResultWithOutMode(this, mKnowFileInfos, 18, "知识产权证明");
            }
            break;
            case R.id.ca_contract_signing_date_layout:
            case R.id.ca_contract_signing_date_text: {//合同签订日期
                DateUtil.selectDate(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months start at 0, so month + 1 is shown. Single digits are
                        // zero-padded: month 2 and day 5 give "03" and "05", and the text becomes
                        // year-03-05.
                        String mMonth = String.valueOf(month + 1);
                        if (mMonth.length() == 1) mMonth = "0" + mMonth;
                        String mDay = String.valueOf(dayOfMonth);
                        if (mDay.length() == 1) mDay = "0" + mDay;
                        String mDate = year + "-" + mMonth + "-" + mDay;
                        showSignDate(mDate);
                    }
                });
            }
            break;
            case R.id.ca_save_contract_text: {//验证合同内容
                saveContract();
            }
            break;
            case R.id.ca_trade_name_layout:
            case R.id.ca_trade_name_text: {//选择商品
                // With no list loaded yet, the tap only requests it again; the user has to tap a
                // second time to pick.
                if (mTradeItems != null) {
                    DialogUtil.showItemWithCancel(this, mTradeItems, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // which indexes mTradeInfos directly because mTradeItems was built in
                            // the same order.
                            TradeInfo tradeInfo = mTradeInfos.get(which);
                            mTradeNameId = tradeInfo.getCommodityId();
                            mTradeNameText.setText(tradeInfo.getCommodityName());
                        }
                    });
                } else {
                    requestTradeList();
                }
            }
            break;
        }
    }

    /**
     * Does nothing until the contract type is known, so the customer picker cannot open before
     * requestCompanyDetail or requestContractInfo has set a non-zero type.
     */
    private void addCustomer() {
        if (mContractType == 0) return;
        CustomerActivity.startForResult(this);
    }

    /**
     * 补全金额格式
     */
    private void formatAmount() {
        // Only a trailing dot is completed; "1000" and "1000.5" are left as they are. setText runs
        // the amount watcher again.
        String amount = mContractAmountEdit.getText().toString();
        if (amount.endsWith(".")) {
            mContractAmountEdit.setText(amount + "00");
        }
    }

    /**
     * 显示或刷新上传后的合同附件
     */
    private void showUploaded(int flag) {
        // A null or empty list leaves the earlier converted list and label untouched, so a first
        // upload that returns nothing keeps the list null and the save check fails. Each FileInfo
        // becomes an ImageInfo carrying id, name and format.
        if (flag == 1) {
            if (mFileInfos == null) return;
            if (mFileInfos.size() > 0) {
                mImageInfos = new ArrayList<>();
                for (FileInfo fileInfo : mFileInfos) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setFileId(fileInfo.getFileId());
                    imageInfo.setFileName(fileInfo.getFileName());
                    imageInfo.setFileType(fileInfo.getFileFormat());
                    mImageInfos.add(imageInfo);
                }
                mContractAnnexText.setText("图片已上传");
            }
        } else {
            if (mKnowFileInfos == null) return;
            if (mKnowFileInfos.size() > 0) {
                mKnowImageInfos = new ArrayList<>();
                for (FileInfo fileInfo : mKnowFileInfos) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setFileId(fileInfo.getFileId());
                    imageInfo.setFileName(fileInfo.getFileName());
                    imageInfo.setFileType(fileInfo.getFileFormat());
                    mKnowImageInfos.add(imageInfo);
                }
                mKnowUploadPropertyTv.setText("图片已上传");
            }
        }
    }

    /**
     * 请求公司信息
     */
    private void requestCompanyDetail() {
        // Add-mode lookup of the company: its type string fills the contract type label, and its
        // numeric type becomes mContractType.
        Map<String, Object> map = new HashMap<>();
        map.put("companyId", mCompanyId);
        new ApiRealCall().requestByLogin(this, "app/establishCompany/getCompany", map, new ApiCallback<CompanyDetailInfo>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(CompanyDetailInfo data) {
                hideProgress();
                mContractTypeText.setText(data.getCompanyTypeStr());
                //保存下合同类型 新增合同时用 修改合同内部解决
                try {
                    // If parsing fails, mContractType stays 0, which keeps addCustomer closed and
                    // makes saveContract refuse a new contract.
                    mContractType = Integer.parseInt(data.getCompanyType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                hideProgress();
                ToastUtils.getInstance().show(errorMsg);
            }
        });
    }

    /**
     * Runs on the main thread for ContractEvent posts. Only an event naming the customer currently
     * shown triggers a reload; events for other customers are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(ContractEvent event) {
        if (event == null) return;
        String customerId = event.getCustomerId();
        if (StringUtil.isNotEmpty(customerId)) {
            if (customerId.equals(String.valueOf(mCustomerId))) {
                Map<String, Object> params = new HashMap<>();
                params.put("customerCompanyId", customerId);
                // The customer id goes both into the request path and into the parameters.
                new ApiRealCall().requestByLogin(this, String.format("app/customerManager/edit/%1$s", customerId), params, new ApiCallback<CustomerDetail>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showProgress();
                    }

                    @Override
                    public void onSuccess(CustomerDetail detailInfo) {
                        int type = detailInfo.getTaxpayerType();
                        String typeText = "";
                        // The two taxpayer type codes map to their labels; any other code leaves
                        // the label empty.
                        if (type == 100086) {
                            typeText = "一般纳税人";
                        } else if (type == 100085) {
                            typeText = "小规模纳税人";
                        }
                        CustomerInfo customerInfo = new CustomerInfo();
                        customerInfo.setCompanyCustomerType(detailInfo.getCompanyCustomerType());
                        customerInfo.setCompanyCustomerTypeStr(detailInfo.getCompanyCustomerTypeStr());
                        customerInfo.setPhone(detailInfo.getPhone());
                        customerInfo.setCustomerCompanyName(detailInfo.getCustomerCompanyName());
                        customerInfo.setTaxpayerIdentityNumber(detailInfo.getTaxpayerIdentityNumber());
                        customerInfo.setTaxpayerTypeStr(typeText);
                        // The id is parsed from the event string, which here equals the string
                        // form of mCustomerId.
                        customerInfo.setCustomerCompanyId(Integer.parseInt(customerId));
                        showCustomerInfo(customerInfo);
                        // Sets the activity result at once, so a result is already recorded even
                        // if the user then leaves without saving.
                        resultRefresh();
                        hideProgress();
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        hideProgress();
                        ToastUtils.getInstance().show(errorMsg);

                    }
                });
            }
        }
    }

    /**
     * 显示选择的客户信息
     */
    private void showCustomerInfo(CustomerInfo customerInfo) {
        // Null is ignored. Type 1001 shows the taxpayer number and taxpayer type label, and every
        // other type shows its type label and phone. Making the select layout visible is what
        // saveContract later takes as proof that a customer was chosen.
        if (customerInfo == null) return;
        mCustomerInfo = customerInfo;

        mCustomerDivide.setVisibility(View.VISIBLE);
        mCustomerSelectLayout.setVisibility(View.VISIBLE);
        if (customerInfo.getCompanyCustomerType() == 1001) {
            mCustomerCodeText.setText(String.format(getString(R.string.taxpayer_no_format), customerInfo.getTaxpayerIdentityNumber()));
            mCustomerTypeText.setText(customerInfo.getTaxpayerTypeStr());
        } else {
            mCustomerTypeText.setText(customerInfo.getCompanyCustomerTypeStr());
            mCustomerCodeText.setText("联系方式：" + customerInfo.getPhone());
        }

        mCustomerNameText.setText(customerInfo.getCustomerCompanyName());
        mCustomerId = customerInfo.getCustomerCompanyId();
    }

    /**
     * 显示签订时间
     */
    private void showSignDate(String date) {
        // Empty strings are ignored, so a missing date leaves the label as it was.
        if (StringUtil.isEmpty(date)) return;
        mContractSignDateText.setVisibility(View.VISIBLE);
        mContractSignDateText.setText(date);
    }

    /**
     * 跳转到回款计划页面
     */
    private void startCollectionManager(String status) {
        // Switches the page into edit mode before opening the collection-plan screen for this
        // contract, so later saves send the id and resultRefresh answers with 161.
        mEdit = true;
        CollectionManagerActivity.start(this, mContractId, status);
    }


    /**
     * 请求合同详情
     */
    private void requestContractInfo() {
        // Edit-mode load: on success every form field and both file lists are rebuilt from the
        // server detail; on failure the page shows the error and closes.
        Map<String, Object> map = new HashMap<>();
        map.put("companyId", mCompanyId);
        map.put("id", mContractId);
        new ApiRealCall().requestByLogin(this, "app/contract/detail", map, new ApiCallback<ContractDetail>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(ContractDetail contractInfo) {

                if (contractInfo != null) {
                    mContractDetail = contractInfo;
                    mContractName = contractInfo.getContractName();
                    mContractNameEdit.setText(mContractName);
                    List<ContractDetail.ContractFile> contractFiles = contractInfo.getContractFiles();
                    // The lists are always recreated, but an empty server list leaves the matching
                    // ImageInfo list null after showUploaded.
                    mFileInfos = new ArrayList<>();
                    if (contractFiles.size() > 0) {
                        for (ContractDetail.ContractFile contractFile : contractFiles) {
                            FileInfo fileInfo = new FileInfo();
                            fileInfo.setFileId(contractFile.getFileId());
                            fileInfo.setFileName(contractFile.getFileName());
                            fileInfo.setFileFormat(contractFile.getFileType());
                            // The file URL is the server path with the file name appended.
                            fileInfo.setFileUrl(contractFile.getFileUrl() + contractFile.getFileName());
                            mFileInfos.add(fileInfo);
                        }
                    }
                    //显示合同附件
                    showUploaded(1);

                    List<ContractDetail.ContractFile> contractFilesKnowledge = contractInfo.getContractFilesKnowledge();
                    mKnowFileInfos = new ArrayList<>();
                    if (contractFilesKnowledge.size() > 0) {
                        for (ContractDetail.ContractFile contractFile : contractFilesKnowledge) {
                            FileInfo fileInfo = new FileInfo();
                            fileInfo.setFileId(contractFile.getFileId());
                            fileInfo.setFileName(contractFile.getFileName());
                            fileInfo.setFileFormat(contractFile.getFileType());
                            fileInfo.setFileUrl(contractFile.getFileUrl() + contractFile.getFileName());
                            mKnowFileInfos.add(fileInfo);
                        }
                    }
                    //显示知识产权证明
                    showUploaded(2);

                    mContractTypeText.setText(contractInfo.getCompanyTypeStr());
                    // Edit mode takes the contract type from the contract itself rather than from
                    // the company.
                    mContractType = Integer.parseInt(contractInfo.getCompanyType());
                    // Only the first commodity id is kept, matching the single-choice picker.
                    mTradeNameId = contractInfo.getCommodityNameArr().get(0);
                    mTradeNameText.setText(contractInfo.getCommodityNameStr());

                    // setText runs through the amount watcher as if the value had been typed.
                    mContractAmountEdit.setText(Utils.doubleDecimal(contractInfo.getContractAmount()));

                    showSignDate(contractInfo.getSignDateStr());

                    // Customer data embedded in the contract is turned into a CustomerInfo, so it
                    // is shown the same way as a picked customer.
                    CustomerInfo customerInfo = new CustomerInfo();
                    customerInfo.setCompanyCustomerType(contractInfo.getCompanyCustomerType());
                    customerInfo.setCompanyCustomerTypeStr(contractInfo.getCompanyCustomerTypeStr());
                    customerInfo.setPhone(contractInfo.getPhone());
                    customerInfo.setCustomerCompanyName(contractInfo.getCustomCompanyName());
                    customerInfo.setTaxpayerIdentityNumber(contractInfo.getTaxpayerIdentityNumber());
                    customerInfo.setTaxpayerTypeStr(contractInfo.getTaxpayerTypeStr());
                    customerInfo.setCustomerCompanyId(contractInfo.getCustomCompanyId());
                    showCustomerInfo(customerInfo);
                }
                hideProgress();
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                hideProgress();
                ToastUtils.getInstance().show(errorMsg);
                finish();
            }
        });
    }

    /**
     * 请求商品列表
     */
    private void requestTradeList() {
        // Stores the list and builds the matching name array used by the picker dialog. After a
        // failure with nothing loaded, mTradeItems stays null, and the next tap on the commodity
        // row requests the list again.
        Map<String, Object> map = new HashMap<>();
        map.put("companyId", mCompanyId);
        new ApiRealCall().requestByLogin(this, "app/contract/listCommodity", map, new ApiCallback<List<TradeInfo>>(TradeInfo.class) {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(List<TradeInfo> data) {
                mTradeInfos = data;
                mTradeItems = new String[mTradeInfos.size()];
                for (int i = 0; i < data.size(); i++) {
                    mTradeItems[i] = mTradeInfos.get(i).getCommodityName();
                }
                hideProgress();
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToastUtils.getInstance().show(errorMsg);
                hideProgress();
            }
        });
    }

    /**
     * 校验并保存合同
     */
    private void saveContract() {
        // These locals hide the mContractName field of the same name.
        String mContractName;
        String mAmount;
        String mSignDate;
        // Each check throws a NullPointerException holding its user message; the catch shows the
        // first one as a toast and nothing is sent.
        try {
            mContractName = CheckUtil.checkNotNull(mContractNameEdit.getText().toString(), getString(R.string.please_enter_contract_name2));
            if (mTradeNameId == 0) throw new NullPointerException("您好，请选择商品名称");
            mAmount = CheckUtil.checkNotNull(mContractAmountEdit.getText().toString(), getString(R.string.please_enter_amount2));
            // formatAmount runs before the amount is read again, so a trailing dot is sent as
            // ".00".
            formatAmount();
            mAmount = mContractAmountEdit.getText().toString();
            Double amountDouble = Double.valueOf(mContractAmountEdit.getText().toString());
            // The accepted range is 1000 to 1000000000 inclusive: "999.99" is rejected, while
            // "1000." becomes "1000.00" and passes.
            if (!(amountDouble >= 1000 && amountDouble <= 1000000000))
                throw new NullPointerException("您好，合同金额应在1000-10亿之间");

            mSignDate = CheckUtil.checkNotNull(mContractSignDateText.getText().toString(), "您好，请选择合同日期");
            // The ImageInfo lists, not the FileInfo lists, decide whether files exist, and they
            // are only set once a non-empty list has been converted.
            if (mImageInfos == null) throw new NullPointerException("您好，请上传合同附件");

            if (mKnowImageInfos == null) throw new NullPointerException("您好，请上传知识产权证明");

            if (mCustomerSelectLayout.getVisibility() == View.GONE)
                throw new NullPointerException("您好，请选择客户");
            // Only a new contract needs the type from requestCompanyDetail; in edit mode this
            // check is skipped.
            if (!mEdit && mContractType == 0) throw new NullPointerException("您好，合同类型获取失败");

        } catch (NullPointerException e) {
            e.printStackTrace();
            ToastUtils.getInstance().show(e.getMessage());
            return;
        }

        Map<String, Object> map = new HashMap<>();
        // Status is always sent as 1001, and the commodity id goes under the commodityNameStr key.
        map.put("status", 1001);
        map.put("commodityNameStr", mTradeNameId);
        map.put("contractFiles", mImageInfos);
        map.put("contractFilesKnowledge", mKnowImageInfos);
        map.put("customCompanyId", mCustomerId);
        map.put("contractType", mContractType);//合同种类
        map.put("contractAmount", mAmount);
        map.put("signDateStr", mSignDate);
        map.put("contractName", mContractName);
        map.put("companyId", mCompanyId);
        // Both modes use the same save endpoint; only edit mode adds the id.
        if (mEdit) {
            map.put("id", mContractId);
        }

        new ApiRealCall().requestByLogin(this, "app/contract/save", map, new ApiCallback<String>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(String status) {
                // Reports a save event through XBuriedPointUtil before the mode-specific handling.
                XBuriedPointUtil.getInstance().uploadBackEvent("01","02-01-03");
                hideProgress();
                if (mEdit) {
                    ToastUtils.getInstance().show("保存成功");
                    // In edit mode, setting the result and finishing wait one second after the
                    // success toast.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            resultRefresh();
                            finish();
                        }
                    }, 1000);
                } else {

                    // A new contract's id is read from the response JSON before resultRefresh,
                    // although the add result carries no id.
                    mContractId = JsonUtil.getInt(status, "contractId");
                    resultRefresh();
                    finish();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToastUtils.getInstance().show(errorMsg);
                hideProgress();
            }
        });
    }

    /**
     * The result codes equal the two launchers' request codes: 161 with the contract id when
     * editing, and 16 with no data when adding. Calling this again only overwrites the earlier
     * result.
     */
    private void resultRefresh() {
        if (mEdit) {
            Intent intent = new Intent();
            intent.putExtra("contractId", mContractId);
            setResult(161, intent);
        } else {
            setResult(16);
        }
    }
}
