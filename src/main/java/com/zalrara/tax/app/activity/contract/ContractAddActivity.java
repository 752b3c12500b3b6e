/*
 * Builds and submits the screen that creates a new contract or edits an existing one for a
 * company, including attachments, commodity, amount, sign date, customer, service team and
 * payment/invoice order. In onCreate the launch extras set the company id, contract id, edit flag
 * and individual flag; these then decide which server lookups run (commodity list and customer
 * types always, plus contract detail when editing, or legal contact and company type when adding).
 * Network callbacks, activity results and EventBus ContractEvent messages all feed the same show*
 * helpers, which fill the shared fields (mCustomerId, mServiceTeamId, mImageInfos, mTradeNameId,
 * mContractType, ticketsType) that saveContract validates and posts. resultRefresh sets the result
 * code the caller matches: 16 after an add, 161 with the contract id after an edit. When
 * isIndividual is true the contract-type, ticket-order, service-team and collection views are
 * hidden, and those values are neither required nor sent.
 */
package com.zalrara.tax.app.activity.contract;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.customer.CustomerActivity;
import com.zalrara.tax.app.activity.customer.OtherCustomerActivity;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.bean.ImageInfo;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.ShadowContainer;
import com.zalrara.tax.app.widget.dialog.ChooseTypeDialog;
import com.zalrara.tax.app.widget.dialog.TaxAlertDialog;
import com.zalrara.tax.app.widget.popup.ChooseListPopup;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.CompanyDetailInfo;
import com.zalrara.tax.net.entity.ContractDetail;
import com.zalrara.tax.net.entity.CustomerDetail;
import com.zalrara.tax.net.entity.CustomerInfo;
import com.zalrara.tax.net.entity.FileInfo;
import com.zalrara.tax.net.entity.LegalDefalut;
import com.zalrara.tax.net.entity.OtherCustomerTypeInfo;
import com.zalrara.tax.net.entity.ServiceTeamDetail;
import com.zalrara.tax.net.entity.ServiceTeamInfo;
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
 * Activity that holds the whole form state in instance fields; the Butter Knife bindings below are
 * only usable after setContentView in onCreate, so any early return before that leaves them
 * unbound.
 */
public class ContractAddActivity extends BasicActivity {


    @BindView(R.id.ca_contract_name_edit)
    EditText mContractNameEdit;
    @BindView(R.id.ca_contract_real_contract_annex_text)
    TextView mContractAnnexText;
    @BindView(R.id.ca_contract_real_contract_annex_icon)
    ImageView mContractAnnexIcon;
    @BindView(R.id.ca_trade_name_edit)
    EditText caTradeNameEdit;
    @BindView(R.id.ca_trade_name_text)
    TextView mTradeNameText;
    @BindView(R.id.ca_trade_name_layout)
    LinearLayout caTradeNameLayout;
    @BindView(R.id.ca_contract_type_text)
    TextView mContractTypeText;
    @BindView(R.id.ca_contract_amount_edit)
    EditText mContractAmountEdit;
    @BindView(R.id.ca_contract_signing_date_text)
    TextView mContractSignDateText;
    @BindView(R.id.ca_contract_signing_date_icon)
    ImageView mContractSignDateIcon;
    @BindView(R.id.ca_contractCustomerNameText)
    TextView mCustomerNameText;
    @BindView(R.id.ca_contractCustomerCodeText)
    TextView mCustomerCodeText;
    @BindView(R.id.ca_contractCustomerSelectLayout)
    LinearLayout mCustomerSelectLayout;
    @BindView(R.id.ca_contractServiceTeamNameText)
    TextView mServiceTeamNameText;
    @BindView(R.id.ca_contractServiceTeamPhoneText)
    TextView mServiceTeamPhoneText;
    @BindView(R.id.ca_contractServiceTeamSelectLayout)
    LinearLayout mServiceTeamSelectLayout;
    @BindView(R.id.ca_serviceTeam_divide)
    View mServiceTeamDivide;
    @BindView(R.id.ca_contract_select_or_add_service_team_layout)
    ConstraintLayout mServiceTeamClickLayout;
    @BindView(R.id.ca_contractCustomerType)
    TextView mCustomerTypeText;
    @BindView(R.id.ca_contractServiceTeamType)
    TextView mServiceTeamTypeText;
    @BindView(R.id.cs_ca_customer_divide)
    View mCustomerDivide;
    @BindView(R.id.ca_select_or_add_account_open_layout)
    ConstraintLayout mCustomerClickLayout;
    @BindView(R.id.ca_contract_status_text)
    TextView mContractStatusText;
    @BindView(R.id.ca_select_or_add_collect_open_layout)
    ConstraintLayout collectOpenLayout;
    @BindView(R.id.ca_select_or_add_collect_layout)
    ShadowContainer collectManagerLayout;
    @BindView(R.id.collect_receipt_amount_tv)
    TextView collectReceiptAmountTv;
    @BindView(R.id.collect_invoice_amount_tv)
    TextView collectInvoiceAmountTv;
    @BindView(R.id.collect_difference_tv)
    TextView collectDifferenceTv;
    @BindView(R.id.service_team_layout)
    ShadowContainer mServiceTeamLayout;
    @BindView(R.id.tickets_tv)
    TextView ticketsTv;
    @BindView(R.id.ll_contract_type)
    LinearLayout ll_contract_type;
    @BindView(R.id.ll_tickets_type)
    LinearLayout ll_tickets_type;
    @BindView(R.id.ll_line_view)
    LinearLayout ll_line_view;
    @BindView(R.id.ll_collection_manager)
    LinearLayout ll_collection_manager;
    @BindView(R.id.real_contract_view)
    View mRealContractView;
    @BindView(R.id.real_contract_layout)
    LinearLayout mRealContractLayout;
    @BindView(R.id.alert_tv)
    TextView alertTv;

    /**
     * Title and right-hand text views taken from the navigation bar built in onNavigateBar; the
     * copy-contract action rewrites both when it turns an edit into a new contract.
     */
    private TextView mTitleText;
    private TextView mTitleRightText;
    /**
     * Attachment list in upload form: filled from the contract detail or from the upload screen's
     * result, then converted to mImageInfos by showUploaded.
     */
    private ArrayList<FileInfo> mFileInfos;
    /**
     * Attachments in the form posted as contractFiles; it stays null until showUploaded sees at
     * least one file, and saveContract rejects a save while it is null.
     */
    private List<ImageInfo> mImageInfos;
    /**
     * Contract as loaded from the server when editing; isModify compares the current form against
     * it, and it stays null in add mode so isModify returns false.
     */
    private ContractDetail mContractDetail;
    /**
     * Selected commodity id; 0 means nothing chosen, which saveContract rejects.
     */
    private long mTradeNameId = 0;
    /**
     * Company or contract type code: 0 until the company detail or contract detail arrives, and
     * addCustomer does nothing while it is 0.
     */
    private int mContractType = 0; //合同类型
    private int mCompanyId = 0;
    private int mContractId = 0;
    /**
     * True for edit mode; it decides the title, the back-press check, whether "id" is sent on save
     * and which result code resultRefresh sets. The copy action sets it to false and
     * startCollectionManager sets it to true.
     */
    private boolean mEdit = false;
    /**
     * Set only by showCustomerInfo; refreshInfo compares it as a string with the id carried by a
     * ContractEvent.
     */
    private long mCustomerId; // 客户id
    /**
     * Set by showServiceTeamInfo; the legal-contact default uses id 0, and saveContract only sends
     * executorId when this is above 0.
     */
    private long mServiceTeamId; // 服务团队id
    private String mContractName;
    private ServiceTeamInfo mServiceTeamInfo; // 服务团队信息
    private CustomerInfo mCustomerInfo; // 客户信息
    /**
     * Payment/invoice order code: 0 means not chosen, 1001 is shown as collect-first and 1002 as
     * invoice-first; 1002 also lets a new contract finish straight after saving.
     */
    private int ticketsType = 0;
    /**
     * canUpload comes from the contract detail and gates the collection-voucher screen;
     * isModifyPic marks that the attachment screen returned new files, which counts as a change in
     * isModify.
     */
    private boolean canUpload, isModifyPic = false, isIndividual;

    /**
     * Opens the screen in add mode with request code 16, the same code resultRefresh sets after a
     * successful add.
     */
    public static void startAddForResult(Activity context, int companyId, boolean isIndividual) {
        Intent intent = new Intent(context, ContractAddActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("isIndividual", isIndividual);
        intent.putExtra("type", "add");
        context.startActivityForResult(intent, 16);
    }

    /**
     * Opens the screen in edit mode for one contract with request code 161, which resultRefresh
     * returns together with the contract id.
     */
    public static void startEditForResult(Activity context, int companyId, int contractId, boolean isIndividual) {
        Intent intent = new Intent(context, ContractAddActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("contractId", contractId);
        intent.putExtra("isIndividual", isIndividual);
        intent.putExtra("type", "edit");
        context.startActivityForResult(intent, 161);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the launch extras; a missing or unknown "type" leaves the activity in add mode
        // with company id 0.
        Intent intent = getIntent();
        if (intent != null) {
            String type = intent.getStringExtra("type");
            isIndividual = intent.getBooleanExtra("isIndividual", false);
            if (StringUtil.isNotEmpty(type)) {
                switch (type) {
                    case "edit":
                        mCompanyId = intent.getIntExtra("companyId", 0);
                        mContractId = intent.getIntExtra("contractId", 0);
                        mEdit = true;
                        break;
                    case "add":
                        mCompanyId = intent.getIntExtra("companyId", 0);
                        mEdit = false;
                        break;
                }
            }
        }
        // In edit mode with both ids 0 the method returns before setContentView, so no layout is
        // shown and no requests are made.
        if (mEdit) {
            if (mCompanyId == 0 && mContractId == 0) {
                return;
            }
        }
        setContentView(R.layout.activity_contract_add);
        setStatusBarColor(R.color.nav_background);

        // Limits the contract name to 20 characters, on top of the address-style input filter from
        // Utils.
        mContractNameEdit.setFilters(new InputFilter[]{Utils.setEditTextInputAddress(), new InputFilter.LengthFilter(20)});

        // When the amount field loses focus, a trailing decimal point is completed, so "12."
        // becomes "12.00".
        mContractAmountEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                formatAmount();
            }
        });
        mContractAmountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Each setText below re-enters this watcher with the corrected text, so each rule runs
            // again on the shortened value.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two digits after the decimal point: for "12.345" the point is at
                // index 2, 6-1-2 = 3 is above 2, so the text is cut to index 5 giving "12.34" and
                // the cursor moves to the end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        mContractAmountEdit.setText(s);
                        mContractAmountEdit.setSelection(s.length());
                    }
                }
                // A leading point gets a zero in front: ".5" becomes "0.5" with the cursor placed
                // after the point at index 2.
                if (s.toString().trim().startsWith(".")) {
                    s = 0 + s.toString();
                    mContractAmountEdit.setText(s);
                    mContractAmountEdit.setSelection(2);
                }

                // Blocks leading zeros: "05" has a second character that is not ".", so the field
                // is reset to "0"; "0.5" passes because its second character is the point.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        mContractAmountEdit.setText(s.subSequence(0, 1));
                        mContractAmountEdit.setSelection(1);
                        return;
                    }
                }
            }

            // Uses a 14sp size while the field is empty (for the hint) and 20sp once an amount is
            // typed.
            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtil.isEmpty(mContractAmountEdit.getText())) {
                    mContractAmountEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                } else {
                    mContractAmountEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
                }
            }
        });
        // The commodity list loads in both modes so the commodity picker can open at once; in edit
        // mode the contract detail fills the form, and in add mode the legal contact becomes the
        // default service team and the company detail supplies the contract type.
        requestTradeList();
        if (mEdit) {
            requestContractInfo();
            // The collection summary and the warning text are only shown for an existing contract,
            // and the ticket order cannot be changed once a contract exists.
            collectManagerLayout.setVisibility(View.VISIBLE);
            ticketsTv.setEnabled(false);
            alertTv.setVisibility(View.VISIBLE);
        } else {
            requestLegalInfo();
            requestCompanyDetail();
        }
        requestCustomerType();
        // 注册事件总线
        EventBus.getDefault().register(this);
        // Individual mode hides every section that saveContract skips for individuals: contract
        // type, ticket order, service team, warning text and collection management.
        if (isIndividual) {
            ll_contract_type.setVisibility(View.GONE);
            ll_tickets_type.setVisibility(View.GONE);
            mServiceTeamLayout.setVisibility(View.GONE);
            alertTv.setVisibility(View.GONE);
            ll_collection_manager.setVisibility(View.GONE);
            ll_line_view.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 解注册事件总线
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected View onNavigateBar() {
        NavigateBar navigateBar = new NavigateBar.Builder(this)
                .setRightText("")
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        XBuriedPointUtil.getInstance().uploadBackEvent("02", "02-01-03");
                        ContractAddActivity.this.onBackPressed();
                    }

                    // The right text reads as a copy action only in edit mode; in add mode it is
                    // empty.
                    @Override
                    public void onRight() {
                        new TaxAlertDialog(ContractAddActivity.this)
                                .setTitleTxt("温馨提示")
                                .setLeftBtnGone()
                                .setContentTxt(getString(R.string.contract_add_alert))
                                .setContentGravity()
                                .setRightClick(() -> {
                                    // After confirmation the loaded contract turns into a new one:
                                    // the title and right text change, mEdit becomes false so save
                                    // posts no "id", "(1)" is appended to the name, and the legal
                                    // contact and company type are fetched again as for a fresh
                                    // add.
                                    mTitleText.setText(R.string.contract_add);
                                    mTitleRightText.setText("");
                                    mEdit = false;
                                    mContractNameEdit.setText(mContractNameEdit.getText().toString() + "(1)");
                                    collectManagerLayout.setVisibility(View.GONE);
                                    ticketsTv.setEnabled(true);
                                    alertTv.setVisibility(View.GONE);
                                    requestLegalInfo();
                                    requestCompanyDetail();
                                })
                                .show();
                    }
                })
                .getNavigateBar();
        mTitleText = navigateBar.getTitleTextView();
        mTitleRightText = navigateBar.getRightTextView();
        // Uses mEdit, which onCreate has already set from the extras, so this must run after those
        // extras are read.
        mTitleText.setText(mEdit ? R.string.contract_edit : R.string.contract_add);
        if (isIndividual) {
            mTitleRightText.setVisibility(View.GONE);
        } else {
            mTitleRightText.setText(mEdit ? "复制合同" : "");
        }
        return navigateBar.getNavigateView();
    }

    /**
     * Only in edit mode with changes does back ask first: the left button closes without saving,
     * the right button runs saveContract, which closes the screen itself if the save succeeds.
     */
    @Override
    public void onBackPressed() {
        if (mEdit) {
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
                        .setRightClick(() -> {
                            saveContract();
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
     * 判断合同内容是否被修改
     */
    private boolean isModify() {
        if (mContractDetail != null) {
            if (!mContractDetail.getContractName().equals(mContractNameEdit.getText().toString())) { // 判断合同名称
                return true;
            }
            if (mContractDetail.getCommodityNameArr().get(0) != mTradeNameId) { // 判断商品名称
                return true;
            }
            if (!Utils.doubleDecimal(mContractDetail.getContractAmount()).equals(mContractAmountEdit.getText().toString())) { // 判断金额
                return true;
            }
            if (!mContractDetail.getSignDateStr().equals(mContractSignDateText.getText().toString())) { // 判断日期
                return true;
            }
            if (isModifyPic) { // 判断附件
                return true;
            }
            int customCompanyId = mContractDetail.getCustomCompanyId();
            // The customer and service team checks are skipped while their info objects are null.
            if (mCustomerInfo != null && customCompanyId != mCustomerInfo.getCustomerCompanyId()) { // 客户id
                return true;
            }
            int serviceTeamId = mContractDetail.getServiceTeamId();
            if (mServiceTeamInfo != null && serviceTeamId != mServiceTeamInfo.getId()) { // 服务团队id
                return true;
            }
        }
        return false;
    }

    /**
     * Each branch needs the same value for request and result code: 11 carries the chosen
     * customer, 13 the chosen service team, and 51 the uploaded attachment list, which is also
     * marked as a change.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that carry no data, such as a cancelled child screen, are ignored.
        if (data == null) {
            return;
        }
        if (requestCode == 11 && resultCode == 11) {
            CustomerInfo customerInfo = (CustomerInfo) data.getSerializableExtra("customerInfo");
            showCustomerInfo(customerInfo);
        } else if (requestCode == 13 && resultCode == 13) {
            ServiceTeamInfo serviceTeamInfo = (ServiceTeamInfo) data.getSerializableExtra("serviceTeamInfo");
            showServiceTeamInfo(serviceTeamInfo);
        } else if (requestCode == 51 && resultCode == 51) {
            mFileInfos = (ArrayList<FileInfo>) data.getSerializableExtra("pictureFileInfo");
            isModifyPic = true;
            showUploaded();
        }
    }

    @OnClick({R.id.ca_contract_real_contract_annex_layout, R.id.ca_contract_real_contract_annex_text, R.id.ca_trade_name_layout, R.id.ca_trade_name_text,
            R.id.ca_contract_signing_date_layout, R.id.ca_contract_signing_date_text, R.id.ca_select_or_add_account_open_layout, R.id.ca_contractCustomerSelectLayout,
            R.id.ca_contract_select_or_add_service_team_layout, R.id.ca_contractServiceTeamSelectLayout, R.id.ca_select_or_add_collect_open_layout,
            R.id.ca_save_contract_text, R.id.tickets_tv})
    public void onButtonClick(View v) {
        switch (v.getId()) {
            // Shows a notice first, and the upload screen opens only from its confirm button with
            // the current attachment list and company id.
            case R.id.ca_contract_real_contract_annex_layout:
            case R.id.ca_contract_real_contract_annex_text:
                new TaxAlertDialog(ContractAddActivity.this).setContentGravity().setTitleTxt("温馨提示").setContentTxt(getString(R.string.contract_add_annex_alert)).setLeftBtnGone()
                        .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                            @Override
                            public void onRightClick() {
                                UploadContractAnnexActivity.startForResult(ContractAddActivity.this, mFileInfos, 18, mCompanyId);
                            }
                        }).show();
                break;
            case R.id.ca_trade_name_layout:
            case R.id.ca_trade_name_text:
                // mTradeItems and mTradeInfos share indexes, so the chosen row index picks the
                // matching TradeInfo; if the list has not loaded, the click only starts another
                // load.
                if (mTradeItems != null) {
                    DialogUtil.showItemWithCancel(this, mTradeItems, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            TradeInfo tradeInfo = mTradeInfos.get(which);
                            mTradeNameId = tradeInfo.getCommodityId();
                            mTradeNameText.setText(tradeInfo.getCommodityName());
                        }
                    });
                } else {
                    requestTradeList();
                }
                break;
            case R.id.ca_contract_signing_date_layout:
            case R.id.ca_contract_signing_date_text:
                // The picker's month is zero-based, so one is added and single digits are padded:
                // monthOfYear 2 with dayOfMonth 5 gives "year-03-05".
                DateUtil.selectDate(this, (view, year, monthOfYear, dayOfMonth) -> {
                    String monthStr = String.valueOf((monthOfYear + 1));
                    if (monthStr.length() == 1) {
                        monthStr = "0" + monthStr;
                    }
                    String dayStr = String.valueOf(dayOfMonth);
                    if (dayStr.length() == 1) {
                        dayStr = "0" + dayStr;
                    }
                    String dateStr = year + "-" + monthStr + "-" + dayStr;
                    showSignDate(dateStr);
                });
                break;
            case R.id.ca_select_or_add_account_open_layout:
            case R.id.ca_contractCustomerSelectLayout:
                addCustomer();
                break;
            case R.id.ca_contract_select_or_add_service_team_layout:
            case R.id.ca_contractServiceTeamSelectLayout:
                ServiceTeamActivity.startForResult(this);
                break;
            case R.id.ca_select_or_add_collect_open_layout:
                // Collection vouchers can only be opened when the loaded contract reports
                // canUpload; otherwise a toast asks for the invoice request first.
                if (!canUpload) {
                    ToastUtils.getInstance().show("请先提交发票申请再上传收款凭证");
                    return;
                }
                startCollectionManager(mContractName);
                break;
            case R.id.ca_save_contract_text:
                saveContract();
                break;
            // Choice 1 sets ticket order 1001 at once; any other choice asks for confirmation in
            // an alert and only then sets 1002.
            case R.id.tickets_tv:
                ChooseTypeDialog chooseTypeDialog = new ChooseTypeDialog(this).setTicketsShow();
                chooseTypeDialog.setConfirmClickInterface(type -> {
                    if (type == 1) {
                        ticketsType = 1001;
                        ticketsTv.setText("先收款后开票");
                    } else {
                        new TaxAlertDialog(ContractAddActivity.this).setContentGravity().setTitleTxt("温馨提示").setContentTxt(getString(R.string.contract_add_tickets_alert))
                                .setLeftBtnGone().setRightClick(() -> {
                            ticketsType = 1002;
                            ticketsTv.setText("先开票后收款");
                        }).show();
                    }
                });
                chooseTypeDialog.show();
                break;
        }
    }


    /**
     * Does nothing until the contract type is known. Type 1001 and individual mode first ask for
     * the customer type through the popup, which needs the customer type list to be loaded; any
     * other type opens the customer list directly.
     */
    private void addCustomer() {
        if (mContractType == 0) {
            return;
        }
        if (mContractType == 1001 || isIndividual) {
            if (Utils.isListNotEmpty(mCustomerTypeList)) {
                ShowCustomerTypePopup();
            }
        } else {
            CustomerActivity.startForResult(this);
        }
    }

    /**
     * 获取客户类型信息
     */
    private List<OtherCustomerTypeInfo> mCustomerTypeList;

    /**
     * Fetches the group list named "JsbCompanyCustomerType"; on success with a non-empty list it
     * stores the list and builds the display labels from each code value. An empty result leaves
     * both lists as they were.
     */
    private void requestCustomerType() {
        String getListBannerUrl = String.format("app/common/getGroupList2/%1$s",
                "JsbCompanyCustomerType");
        new ApiRealCall().requestByLogin(this, getListBannerUrl, new ApiCallback<List<OtherCustomerTypeInfo>>(OtherCustomerTypeInfo.class) {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(List<OtherCustomerTypeInfo> otherCustomerTypeInfo) {
                hideProgress();
                if (Utils.isListNotEmpty(otherCustomerTypeInfo)) {
                    mCustomerTypeList = otherCustomerTypeInfo;
                    mCustomerNameStr = new ArrayList<>();
                    for (int i = 0; i < otherCustomerTypeInfo.size(); i++) {
                        mCustomerNameStr.add(otherCustomerTypeInfo.get(i).getCodeValue());
                    }
                }
            }

            @Override
            public void onFailure(int errorCd, String errorInfo) {
                ToastUtils.getInstance().show(errorInfo);
                hideProgress();
            }
        });
    }

    /**
     * Labels shown in the customer-type popup, in the same order as mCustomerTypeList.
     */
    private List<String> mCustomerNameStr;

    /**
     * Only the choose button acts: code key "1001" opens the customer list for a result, any other
     * key opens the other-customer screen with the selected label and key.
     */
    private void ShowCustomerTypePopup() {
        ChooseListPopup popup = new ChooseListPopup(this, mCustomerNameStr);
        popup.setTitle("请选择客户类型（收票方）");
        popup.showBottom(mContractNameEdit);
        popup.setBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.choose_btn) {
                    popup.dismiss();
                    if (mCustomerTypeList.get(popup.getCheck()).getCodeKey().equals("1001")) {
                        CustomerActivity.startForResult(ContractAddActivity.this);
                    } else {
                        OtherCustomerActivity.start(ContractAddActivity.this,
                                mCustomerNameStr.get(popup.getCheck()),
                                mCustomerTypeList.get(popup.getCheck()).getCodeKey());
                    }
                }
            }
        });
    }

    /**
     * 合同金额以小数点结尾时补全两位小数
     */
    private void formatAmount() {
        // Completes a value ending in "." with two zeros; other values are left as typed.
        String amount = mContractAmountEdit.getText().toString();
        if (amount.endsWith(".")) {
            amount = amount + "00";
            mContractAmountEdit.setText(amount);
        }
    }

    /**
     * 上传的图片
     */
    private void showUploaded() {
        // Null means no attachments are known yet. An empty list also leaves mImageInfos
        // untouched, so saveContract still reports the attachment as missing.
        if (mFileInfos == null) {
            return;
        }
        if (mFileInfos.size() > 0) {
            // Rebuilt from scratch, so the latest file list fully replaces earlier attachments,
            // and the text shows that the images are uploaded.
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
    }

    /**
     * 请求公司详情信息
     */
    private void requestCompanyDetail() {
        // Used in add mode to show the company type label and set mContractType, which addCustomer
        // and saveContract depend on.
        Map<String, Object> hashMap = new HashMap<>(16);
        hashMap.put("companyId", mCompanyId);
        new ApiRealCall().requestByLogin(this, "app/establishCompany/getCompany", hashMap, new ApiCallback<CompanyDetailInfo>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(CompanyDetailInfo companyDetailInfo) {
                hideProgress();
                mContractTypeText.setText(companyDetailInfo.getCompanyTypeStr());
                // If the type is not a number, the exception is only printed and mContractType
                // keeps its old value, which is 0 for a new screen.
                try {
                    mContractType = Integer.parseInt(companyDetailInfo.getCompanyType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCd, String errorInfo) {
                hideProgress();
                ToastUtils.getInstance().show(errorInfo);
            }
        });
    }

    /**
     * 请求法定负责人信息
     */
    private void requestLegalInfo() {
        // Used in add mode and after a copy: the company's legal contact becomes the default
        // service team with id 0, so it is displayed but no executorId is sent on save.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("companyId", mCompanyId);
        new ApiRealCall().requestByLogin(this, "app/establishCompany/getLegalContacts", hashMap, new ApiCallback<LegalDefalut>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(LegalDefalut legalDefalut) {
                hideProgress();
                if (legalDefalut == null) {
                    return;
                }
                ServiceTeamInfo serviceTeamInfo = new ServiceTeamInfo();
                serviceTeamInfo.setServiceTeamName(legalDefalut.getLegalName());
                serviceTeamInfo.setTel(legalDefalut.getLegalTel());
                serviceTeamInfo.setServiceTypeStr("个人");
                serviceTeamInfo.setId(0);
                showServiceTeamInfo(serviceTeamInfo);
            }

            @Override
            public void onFailure(int errorCd, String errorInfo) {
                ToastUtils.getInstance().show(errorInfo);
                hideProgress();
            }
        });
    }

    /**
     * 刷新页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(ContractEvent event) {
        if (event == null) {
            return;
        }
        String customerId = event.getCustomerId();
        String serviceTeamId = event.getServiceTeamId();
        // The customer branch is checked first, so an event that matches both ids only reloads the
        // customer.
        if (StringUtil.isNotEmpty(customerId) && customerId.equals(String.valueOf(mCustomerId))) {
            Map<String, Object> hashMap = new HashMap<>();
            hashMap.put("customerCompanyId", customerId);
            new ApiRealCall().requestByLogin(this, String.format("app/customerManager/edit/%1$s", customerId), hashMap, new ApiCallback<CustomerDetail>() {
                @Override
                public void onStart() {
                    super.onStart();
                    showProgress();
                }

                @Override
                public void onSuccess(CustomerDetail customerDetail) {
                    // The numeric taxpayer type becomes a label: 100086 gives the general-taxpayer
                    // text, 100085 the small-scale text, and any other value an empty string.
                    int taxpayerType = customerDetail.getTaxpayerType();
                    String taxpayerTypeStr = "";
                    if (taxpayerType == 100086) {
                        taxpayerTypeStr = "一般纳税人";
                    } else if (taxpayerType == 100085) {
                        taxpayerTypeStr = "小规模纳税人";
                    }
                    CustomerInfo customerInfo = new CustomerInfo();
                    customerInfo.setCompanyCustomerType(customerDetail.getCompanyCustomerType());
                    customerInfo.setCompanyCustomerTypeStr(customerDetail.getCompanyCustomerTypeStr());
                    customerInfo.setPhone(customerDetail.getPhone());
                    customerInfo.setCustomerCompanyName(customerDetail.getCustomerCompanyName());
                    customerInfo.setTaxpayerIdentityNumber(customerDetail.getTaxpayerIdentityNumber());
                    customerInfo.setTaxpayerTypeStr(taxpayerTypeStr);
                    // The id is parsed back from the event string; it matched
                    // String.valueOf(mCustomerId) above, so it holds the digits of that long
                    // value.
                    customerInfo.setCustomerCompanyId(Integer.parseInt(customerId));
                    showCustomerInfo(customerInfo);
                    resultRefresh();
                    hideProgress();
                }

                @Override
                public void onFailure(int errorCd, String errorInfo) {
                    hideProgress();
                    ToastUtils.getInstance().show(errorInfo);
                }
            });
        } else if (StringUtil.isNotEmpty(serviceTeamId) && serviceTeamId.equals(String.valueOf(mServiceTeamId))) {
            // Individual mode shows no service team, so service-team events are ignored.
            if (isIndividual) {
                return;
            }
            Map<String, Object> hashMap = new HashMap<>();
            hashMap.put("id", mServiceTeamId);
            new ApiRealCall().requestByLogin(this, String.format("app/serviceTeam/edit/%1$s", mServiceTeamId), hashMap, new ApiCallback<ServiceTeamDetail>() {
                @Override
                public void onStart() {
                    super.onStart();
                    showProgress();
                }

                @Override
                public void onSuccess(ServiceTeamDetail serviceTeamDetail) {
                    hideProgress();
                    ServiceTeamInfo serviceTeamInfo = new ServiceTeamInfo();
                    serviceTeamInfo.setServiceTeamName(serviceTeamDetail.getServiceTeamName());
                    serviceTeamInfo.setTel(serviceTeamDetail.getTel());
                    serviceTeamInfo.setServiceTypeStr(serviceTeamDetail.getServiceTypeStr());
                    serviceTeamInfo.setId(Integer.parseInt(serviceTeamId));
                    showServiceTeamInfo(serviceTeamInfo);
                    resultRefresh();
                }

                @Override
                public void onFailure(int errorCd, String errorInfo) {
                    hideProgress();
                    ToastUtils.getInstance().show(errorInfo);
                }
            });
        }
    }

    /**
     * 回显客户信息
     */
    private void showCustomerInfo(CustomerInfo customerInfo) {
        if (customerInfo == null) {
            return;
        }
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
     * 回显服务团队信息
     */
    private void showServiceTeamInfo(ServiceTeamInfo serviceTeamInfo) {
        if (serviceTeamInfo == null) {
            return;
        }
        if (isIndividual) {
            return;
        }
        mServiceTeamInfo = serviceTeamInfo;
        mServiceTeamDivide.setVisibility(View.VISIBLE);
        mServiceTeamSelectLayout.setVisibility(View.VISIBLE);
        mServiceTeamNameText.setText(serviceTeamInfo.getServiceTeamName());
        mServiceTeamPhoneText.setText(String.format(getString(R.string.phone_format), serviceTeamInfo.getTel()));
        mServiceTeamTypeText.setText(serviceTeamInfo.getServiceTypeStr());
        mServiceTeamId = serviceTeamInfo.getId();
    }

    /**
     * 显示提交的合同签订日期
     */
    private void showSignDate(String signDateStr) {
        if (StringUtil.isEmpty(signDateStr)) {
            return;
        }
        mContractSignDateText.setVisibility(View.VISIBLE);
        mContractSignDateText.setText(signDateStr);
    }

    /**
     * 跳转到收款凭证页面
     */
    private void startCollectionManager(String contractName) {
        mEdit = true;
        CollectionManagerActivity.start(this, mContractId, contractName, isIndividual);
    }

    /**
     * 获取编辑的合同信息
     */
    private void requestContractInfo() {
        Map<String, Object> hashMap = new HashMap<>(16);
        hashMap.put("companyId", mCompanyId);
        hashMap.put("id", mContractId);
        new ApiRealCall().requestByLogin(this, "app/contract/detail", hashMap, new ApiCallback<ContractDetail>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(ContractDetail contractDetail) {
                if (contractDetail != null) {
                    mContractDetail = contractDetail;
                    mContractName = contractDetail.getContractName();
                    mContractNameEdit.setText(mContractName);
                    List<ContractDetail.ContractFile> contractFiles = contractDetail.getContractFiles();
                    // Each file URL is the server path joined with the file name; the list is
                    // rebuilt on each load so showUploaded sees only this contract's files.
                    mFileInfos = new ArrayList<>();
                    if (contractFiles.size() > 0) {
                        for (ContractDetail.ContractFile contractFile : contractFiles) {
                            FileInfo fileInfo = new FileInfo();
                            fileInfo.setFileId(contractFile.getFileId());
                            fileInfo.setFileName(contractFile.getFileName());
                            fileInfo.setFileFormat(contractFile.getFileType());
                            fileInfo.setFileUrl(contractFile.getFileUrl() + contractFile.getFileName());
                            mFileInfos.add(fileInfo);
                        }
                    }
                    showUploaded();
                    mContractTypeText.setText(contractDetail.getCompanyTypeStr());
                    // Both calls assume a numeric type and a non-empty commodity list; the first
                    // commodity is the one compared in isModify.
                    mContractType = Integer.parseInt(contractDetail.getCompanyType());
                    mTradeNameId = contractDetail.getCommodityNameArr().get(0);
                    mTradeNameText.setText(contractDetail.getCommodityNameStr());
                    mContractAmountEdit.setText(Utils.doubleDecimal(contractDetail.getContractAmount()));
                    showSignDate(contractDetail.getSignDateStr());
                    CustomerInfo customerInfo = new CustomerInfo();
                    customerInfo.setCompanyCustomerType(contractDetail.getCompanyCustomerType());
                    customerInfo.setCompanyCustomerTypeStr(contractDetail.getCompanyCustomerTypeStr());
                    customerInfo.setPhone(contractDetail.getPhone());
                    customerInfo.setCustomerCompanyName(contractDetail.getCustomCompanyName());
                    customerInfo.setTaxpayerIdentityNumber(contractDetail.getTaxpayerIdentityNumber());
                    customerInfo.setTaxpayerTypeStr(contractDetail.getTaxpayerTypeStr());
                    customerInfo.setCustomerCompanyId(contractDetail.getCustomCompanyId());
                    showCustomerInfo(customerInfo);
                    ServiceTeamInfo serviceTeamInfo = new ServiceTeamInfo();
                    serviceTeamInfo.setServiceTeamName(contractDetail.getExecutorStr());
                    serviceTeamInfo.setTel(contractDetail.getTel());
                    serviceTeamInfo.setServiceTypeStr(contractDetail.getServiceTypeStr());
                    serviceTeamInfo.setId(contractDetail.getServiceTeamId());
                    showServiceTeamInfo(serviceTeamInfo);
                    collectReceiptAmountTv.setText(String.format(getString(R.string.money_str), contractDetail.getActualReceiptAmount()));
                    collectInvoiceAmountTv.setText(String.format(getString(R.string.money_str), contractDetail.getInvoiceAmount()));
                    collectDifferenceTv.setText(String.format(getString(R.string.money_str), contractDetail.getCollectionDifference()));
                    // Ticket order and canUpload come only from the stored contract; the ticket
                    // view stays disabled in edit mode.
                    ticketsType = contractDetail.getMakeType();
                    ticketsTv.setText(contractDetail.getMakeTypeStr());
                    canUpload = contractDetail.isCanUpload();
                }
                hideProgress();
            }

            @Override
            public void onFailure(int errorCd, String errorInfo) {
                hideProgress();
                ToastUtils.getInstance().show(errorInfo);
            }
        });
    }

    /**
     * 得到商品类型名称
     */
    private List<TradeInfo> mTradeInfos;
    private String[] mTradeItems;

    /**
     * Loads the commodities for the company; the picker only opens once this has finished, because
     * a click while mTradeItems is null only retries the load.
     */
    private void requestTradeList() {
        Map<String, Object> hashMap = new HashMap<>(16);
        hashMap.put("companyId", mCompanyId);
        new ApiRealCall().requestByLogin(this, "app/contract/listCommodity", hashMap, new ApiCallback<List<TradeInfo>>(TradeInfo.class) {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(List<TradeInfo> list) {
                mTradeInfos = list;
                mTradeItems = new String[mTradeInfos.size()];
                for (int i = 0; i < list.size(); i++) {
                    mTradeItems[i] = mTradeInfos.get(i).getCommodityName();
                }
                hideProgress();
            }

            @Override
            public void onFailure(int errorCd, String errorInfo) {
                ToastUtils.getInstance().show(errorInfo);
                hideProgress();
            }
        });
    }

    /**
     * 保存合同
     */
    private void saveContract() {
        String contractName;
        String contractAmount;
        String signDate;
        try {
            contractName = CheckUtil.checkNotNull(mContractNameEdit.getText().toString(), getString(R.string.please_enter_contract_name2));
            contractAmount = CheckUtil.checkNotNull(mContractAmountEdit.getText().toString(), getString(R.string.please_enter_amount2));
            // The amount is formatted and read again after the empty check, so "12." is sent and
            // range-checked as "12.00".
            formatAmount(); // 格式化合同金额
            contractAmount = mContractAmountEdit.getText().toString();
            double amount = Double.valueOf(mContractAmountEdit.getText().toString());
            // Amounts from 1000 to 1000000000 inclusive pass; 999.99 fails with the range message.
            if (!(amount >= 1000 && amount <= 1000000000)) {
                throw new NullPointerException("您好，合同金额应在1000-10亿之间");
            }
            signDate = CheckUtil.checkNotNull(mContractSignDateText.getText().toString(), "您好，请选择合同日期");
            if (mImageInfos == null) {
                throw new NullPointerException("您好，请上传合同附件");
            }
            if (mTradeNameId == 0) {
                throw new NullPointerException("您好，请选择商品名称");
            }
            if (ticketsType == 0 && !isIndividual) {
                throw new NullPointerException("您好，请选择票款顺序");
            }
            // Section visibility is the record of a selection, since showCustomerInfo and
            // showServiceTeamInfo are the only places here that show those layouts.
            if (mCustomerSelectLayout.getVisibility() == View.GONE) {
                throw new NullPointerException("您好，请选择客户");
            }
            if (mServiceTeamSelectLayout.getVisibility() == View.GONE && !isIndividual) {
                throw new NullPointerException("您好，请选择服务团队");
            }
            // Only a new company contract needs a known type; edits and individual contracts skip
            // this check.
            if (!mEdit && mContractType == 0 && !isIndividual) {
                throw new NullPointerException("您好，合同类型获取失败");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            ToastUtils.getInstance().show(e.getMessage());
            return;
        }
        Map<String, Object> hashMap = new HashMap<>();
        // status and commodityNameStr are sent with these fixed meanings; contractFiles carries
        // the ImageInfo list built by showUploaded.
        hashMap.put("status", 1001);
        hashMap.put("commodityNameStr", mTradeNameId);
        hashMap.put("contractFiles", mImageInfos);
        hashMap.put("customCompanyId", mCustomerId);
        hashMap.put("contractAmount", contractAmount);
        hashMap.put("signDateStr", signDate);
        hashMap.put("contractName", contractName);
        hashMap.put("companyId", mCompanyId);
        // Individual contracts always post contract type "1005" and no ticket order; company
        // contracts send the loaded type and the chosen order.
        if (!isIndividual) {
            hashMap.put("makeType", ticketsType);
            hashMap.put("contractType", mContractType);
        } else {
            hashMap.put("contractType", "1005");
        }
        if (mServiceTeamId > 0 && !isIndividual) {
            hashMap.put("executorId", mServiceTeamId);
        }
        // The "id" key is only present in edit mode, so after a copy the same form is saved
        // without an id.
        if (mEdit) {
            hashMap.put("id", mContractId);
        }
        new ApiRealCall().requestByLogin(this, "app/contract/save", hashMap, new ApiCallback<String>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(String s) {
                XBuriedPointUtil.getInstance().uploadBackEvent("01", "02-01-03");
                hideProgress();
                // On an edit, the toast shows for one second, then the edit result is set and the
                // screen closes.
                if (mEdit) {
                    ToastUtils.getInstance().show("保存成功");
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            resultRefresh();
                            ContractAddActivity.this.finish();
                        }
                    }, 1000);
                } else {
                    // A new contract's id is read from the response so startCollectionManager can
                    // pass it on.
                    mContractId = JsonUtil.getInt(s, "contractId");
                    // Invoice-first contracts are done now; for other orders the user is asked
                    // whether to fill in the collection vouchers.
                    if (ticketsType == 1002) { // 先开票后收款
                        resultRefresh();
                        ContractAddActivity.this.finish();
                    } else {
                        new TaxAlertDialog(ContractAddActivity.this)
                                .setTitleTxt("提示")
                                .setContentTxt("您好，该合同的收款凭证尚未完善\n是否完善收款凭证？")
                                .setLeftBtnText("取消")
                                .setLeftClick(() -> {
                                    resultRefresh();
                                    finish();
                                })
                                .setRightBtnText("去填写")
                                .setRightClick(() -> {
                                    // resultRefresh runs before startCollectionManager sets mEdit,
                                    // so the caller gets the add code 16 even though the voucher
                                    // screen opens next.
                                    resultRefresh();
                                    startCollectionManager(contractName);
                                    ContractAddActivity.this.finish();
                                })
                                .show();
                    }
                }
            }

            @Override
            public void onFailure(int errorCd, String errorInfo) {
                ToastUtils.getInstance().show(errorInfo);
                hideProgress();
            }
        });
    }

    /**
     * 刷新
     */
    private void resultRefresh() {
        // Matches the request codes of startEditForResult (161, with the contract id) and
        // startAddForResult (16, with no data).
        if (mEdit) {
            Intent intent = new Intent();
            intent.putExtra("contractId", mContractId);
            setResult(161, intent);
        } else {
            setResult(16);
        }
    }
}
