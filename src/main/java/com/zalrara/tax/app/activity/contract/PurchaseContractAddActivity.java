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
import com.zalrara.tax.net.entity.LegalDefalut;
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
 * Every request in this class follows one pattern: a fresh ApiRealCall.requestByLogin call with a
 * parameter map, showProgress in the callback's onStart, and hideProgress in both onSuccess and
 * onFailure; a new request should keep that pairing so the progress indicator is always taken
 * down.
 */
public class PurchaseContractAddActivity extends BasicActivity {

    @BindView(R.id.ca_contract_name_edit)
    EditText mContractNameEdit;
    @BindView(R.id.ca_trade_name_edit)
    EditText caTradeNameEdit;
    @BindView(R.id.ca_contract_type_text)
    TextView mContractTypeText;

    @BindView(R.id.ca_contract_amount_edit)
    EditText mContractAmountEdit;
    @BindView(R.id.ca_contract_signing_date_text)
    TextView mContractSignDateText;


    @BindView(R.id.ca_contract_signing_date_icon)
    ImageView mContractSignDateIcon;

    @BindView(R.id.ca_contract_real_contract_annex_icon)
    ImageView mContractAnnexIcon;
    @BindView(R.id.ca_contract_real_contract_annex_text)
    TextView mContractAnnexText;

    @BindView(R.id.ca_contract_status_text)
    TextView mContractStatusText;

    @BindView(R.id.ca_contractCustomerSelectLayout)
    LinearLayout mCustomerSelectLayout;
    @BindView(R.id.ca_select_or_add_account_open_layout)
    ConstraintLayout mCustomerClickLayout;
    @BindView(R.id.ca_contractCustomerNameText)
    TextView mCustomerNameText;
    @BindView(R.id.ca_contractCustomerType)
    TextView mCustomerTypeText;
    @BindView(R.id.ca_contractCustomerCodeText)
    TextView mCustomerCodeText;
    @BindView(R.id.cs_ca_customer_divide)
    View mCustomerDivide;

    @BindView(R.id.ca_contractServiceTeamSelectLayout)
    LinearLayout mServiceTeamSelectLayout;
    @BindView(R.id.ca_contract_select_or_add_service_team_layout)
    ConstraintLayout mServiceTeamClickLayout;
    @BindView(R.id.ca_contractServiceTeamNameText)
    TextView mServiceTeamNameText;
    @BindView(R.id.ca_contractServiceTeamType)
    TextView mServiceTeamTypeText;
    @BindView(R.id.ca_contractServiceTeamPhoneText)
    TextView mServiceTeamPhoneText;
    @BindView(R.id.purchase_upload_property_tv)
    TextView purchaseUploadPropertyTv; // 采购合同或订单
    @BindView(R.id.purchase_upload_goods_tv)
    TextView purchaseUploadGoodsTv; // 采购货物入库单
    @BindView(R.id.purchase_upload_payed_tv)
    TextView purchaseUploadPayedTv; // 采购付款证明文件
    @BindView(R.id.purchase_upload_sale_tv)
    TextView purchaseUploadSaleTv; // 销售合同
    @BindView(R.id.purchase_upload_receipt_tv)
    TextView purchaseUploadReceiptTv; // 销售收款证明文件
    @BindView(R.id.purchase_upload_out_tv)
    TextView purchaseUploadOutTv; // 货物出库单
    @BindView(R.id.purchase_upload_recording_tv)
    TextView purchaseUploadRecordingTv; // 电商平台销售记录
    @BindView(R.id.ca_serviceTeam_divide)
    View mServiceTeamDivide;

    @BindView(R.id.purchase_upload_transport_tv)
    TextView purchaseUploadTransportTv;// 运输费发票和支付证明

    @BindView(R.id.ca_trade_name_layout)
    LinearLayout caTradeNameLayout;

    @BindView(R.id.service_team_layout)
    ShadowContainer mServiceTeamLayout;

    @BindView(R.id.real_contract_layout)
    LinearLayout mRealContractLayout;
    @BindView(R.id.real_contract_view)
    View mRealContractView;
    @BindView(R.id.purchase_upload_layout)
    ShadowContainer purchaseUploadLayout;
    @BindView(R.id.tickets_layout)
    LinearLayout ticketsLayout;
    @BindView(R.id.ca_trade_name_text)
    TextView mTradeNameText;
    /**
     * One FileInfo list per attachment group, holding what the upload screen returned or what
     * setFile built from the stored contract. Each list is handed back to the upload screen, so it
     * opens with the files already attached. They stay null until one of those two sources fills
     * them.
     */
    private ArrayList<FileInfo> mRecordingFileInfos,mGoodsFileInfos,mPayedFileInfos,mSaleFileInfos,mReceiptFileInfos,mOutFileInfos;
    private ArrayList<FileInfo> mPropertyFileInfos; // 采购合同或订单
    private ArrayList<FileInfo> mTransportFileInfos; // 运输费发票和支付证明

    /**
     * Commodity id chosen in the picker dialog. It stays 0 unless an item is picked, and
     * saveContract sends it as commodityNameStr in every case.
     */
    private long mTradeNameId = 0;

    /**
     * Current service team selection, set only by showServiceTeamInfo; isModify compares its id
     * with the stored contract's team id.
     */
    private ServiceTeamInfo mServiceTeamInfo;
    /**
     * Follows mServiceTeamInfo.getId(). refreshInfo matches event ids against it, and saveContract
     * sends it as executorId only when it is above 0.
     */
    private long mServiceTeamId;

    /**
     * Display names built by requestTradeList in the same order as mTradeInfos, so the picker's
     * clicked position maps straight back to a TradeInfo. Null until the list has loaded, which
     * the trade click treats as a cue to request it again.
     */
    private String[] mTradeItems;
    private List<TradeInfo> mTradeInfos;

    /**
     * Contract as loaded in edit mode, kept unchanged as the baseline isModify compares the form
     * against. It is null in add mode, and then isModify reports no change.
     */
    private ContractDetail mContractDetail;
    /**
     * Name from the loaded contract, used only to fill the name field.
     */
    private String mContractName;
    /**
     * ImageInfo lists derived from the FileInfo lists by showUploaded; these are what saveContract
     * requires and posts. A group's list is created only when a non-empty FileInfo list arrives,
     * so null here means no non-empty list has been received for that group.
     */
    private List<ImageInfo> mPropertyImageInfos;
    private List<ImageInfo> mGoodsImageInfos;
    private List<ImageInfo> mPayedImageInfos;
    private List<ImageInfo> mSaleImageInfos;
    private List<ImageInfo> mReceiptImageInfos;
    private List<ImageInfo> mOutImageInfos;
    private List<ImageInfo> mTransportImageInfos;
    private List<ImageInfo> mRecordingImageInfos;

    @BindView(R.id.purchase_upload_contract_layout)
    LinearLayout purchaseUploadContractLayout;
    @BindView(R.id.purchase_upload_goods_layout)
    LinearLayout purchaseUploadGoodsLayout;
    @BindView(R.id.purchase_upload_payed_layout)
    LinearLayout purchaseUploadPayedLayout;
    @BindView(R.id.purchase_upload_sale_layout)
    LinearLayout purchaseUploadSaleLayout;
    @BindView(R.id.purchase_upload_receipt_layout)
    LinearLayout purchaseUploadReceiptLayout;
    @BindView(R.id.purchase_upload_out_layout)
    LinearLayout purchaseUploadOutLayout;
    @BindView(R.id.purchase_upload_transport_layout)
    LinearLayout purchaseUploadTransportLayout;
    @BindView(R.id.purchase_upload_recording_layout)
    LinearLayout purchaseUploadRecordingLayout;

    /**
     * Set by showCustomerInfo from the chosen customer; sent as customCompanyId and compared, as
     * text, with ContractEvent customer ids.
     */
    private long mCustomerId;
    private CustomerInfo mCustomerInfo;
    /**
     * Company type parsed from the server's string; 0 means not loaded yet or not parsable. While
     * it is 0, addCustomer does nothing and saveContract in add mode refuses to save.
     */
    private int mContractType = 0;
    private int mCompanyId = 0;
    /**
     * Contract id from the edit intent. After an add save it is replaced by the contractId in the
     * server response, though in add mode resultRefresh does not pass it on.
     */
    private int mContractId = 0;
    /**
     * True only when the intent type is edit; it selects the title, which detail requests run,
     * whether back asks to save, whether the id is sent and which result code is set.
     */
    private boolean mEdit = false;
    /**
     * Set by each upload click before the screen opens and read by onActivityResult and
     * showUploaded; any value other than 1 to 7, including the initial -1, is handled as group 8.
     */
    private int uploadFlag = -1;    // 1采购合同 2.采购货物入库单 3.采购付款证明 4销售合同 5.销售收款证明文件 6.货物出库单 7.电商平台销售记录 8.运输费发票和支付证明
    /**
     * Set as soon as any upload result arrives and never cleared, so from then on isModify reports
     * a change even if the same files came back.
     */
    private boolean isModifyPic = false;



    /**
     * Opens the screen in add mode with request code 16; resultRefresh later answers with result
     * code 16 and no data.
     */
    public static void startAddForResult(Activity context, int companyId){
        Intent intent = new Intent(context, PurchaseContractAddActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("type", "add");
        context.startActivityForResult(intent, 16);
    }
    /**
     * Opens the screen in edit mode with request code 161; resultRefresh answers with result code
     * 161 and an Intent carrying contractId.
     */
    public static void startEditForResult(Activity context, int companyId, int contractId){
        Intent intent = new Intent(context, PurchaseContractAddActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("contractId", contractId);
        intent.putExtra("type", "edit");
        context.startActivityForResult(intent, 161);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing intent, or a type that is empty or neither add nor edit, leaves the defaults:
        // add mode with company id 0.
        Intent intent = getIntent();
        if (intent != null) {
            String type = intent.getStringExtra("type");
            if (StringUtil.isNotEmpty(type)) {
                switch (type) {
                    case "add":
                        mCompanyId = intent.getIntExtra("companyId", 0);
                        mEdit = false;
                        break;
                    case "edit":
                        mCompanyId = intent.getIntExtra("companyId", 0);
                        mContractId = intent.getIntExtra("contractId", 0);
                        mEdit = true;
                        break;
                    default:
                        break;
                }
            }
        }
        // In edit mode with both ids 0 the method returns before inflating the layout, wiring
        // listeners, starting requests or registering with EventBus.
        if (mEdit && (mCompanyId == 0 && mContractId == 0)) {
            return;
        }
        setContentView(R.layout.activity_contract_pruchase_add);
        setStatusBarColor(R.color.nav_background);

        // Contract names pass through the filter from Utils.setEditTextInputAddress and are capped
        // at 20 characters.
        mContractNameEdit.setFilters(new InputFilter[]{Utils.setEditTextInputAddress(),
                new InputFilter.LengthFilter(20)});
        // Leaving the amount field completes a trailing decimal point, so typing 12. and moving on
        // shows 12.00.
        mContractAmountEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    formatAmount();
                }

            }
        });
        // Keeps the amount to at most two decimals and without a leading-zero integer part. Each
        // setText here fires this watcher again; the rewritten text then passes every check
        // unchanged, which ends the recursion.
        mContractAmountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // Digits after the point are the length minus 1 minus the point's index; for
                    // 12.345 that is 6 - 1 - 2 = 3, so the text is cut at index 2 + 2 + 1 = 5,
                    // giving 12.34, and the cursor moves to the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        mContractAmountEdit.setText(s);
                        mContractAmountEdit.setSelection(s.length());
                    }
                }
                // A leading point gets a 0 in front, so .5 becomes 0.5 with the cursor at index 2,
                // right after the point.
                if (s.toString().trim().startsWith(".")) {
                    s = "0" + s;
                    mContractAmountEdit.setText(s);
                    mContractAmountEdit.setSelection(2);
                }

                // A leading 0 followed by anything but a point collapses to a single 0, so typing
                // 05 leaves 0 with the cursor at 1, while 0.5 passes untouched.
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
                // Uses 14sp while the field is empty and 20sp once it holds a value.
                if (StringUtil.isEmpty(mContractAmountEdit.getText())) {
                    mContractAmountEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F);
                } else {
                    mContractAmountEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20F);
                }
            }
        });

        // The commodity name is typed freely here; the picker row is hidden, though its click
        // handling stays wired in onButtonClick.
        caTradeNameEdit.setVisibility(View.VISIBLE);
        caTradeNameLayout.setVisibility(View.GONE);

        // Shows the purchase attachment groups and hides the real-contract annex row, its divider
        // and the tickets section.
        purchaseUploadLayout.setVisibility(View.VISIBLE);

        mRealContractLayout.setVisibility(View.GONE);
        mRealContractView.setVisibility(View.GONE);

        ticketsLayout.setVisibility(View.GONE);

        // The commodity list loads in both modes. Edit mode then loads the stored contract, which
        // supplies type, customer and team; add mode loads the company type and its legal contact,
        // and the contact pre-fills the service team slot.
        requestTradeList();
        if (mEdit) {
            requestContractInfo();
        } else {
            requestLegalInfo();
            requestCompanyDetail();
        }
        // Registered last and unregistered in onDestroy, so refreshInfo receives ContractEvent
        // posts for as long as the screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The title depends on mEdit, which onCreate sets from the intent before calling
     * setContentView.
     */
    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText(mEdit ? R.string.contract_edit : R.string.contract_add)
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        //埋点
                        XBuriedPointUtil.getInstance().uploadBackEvent("02","02-01-03");
                        // Records a back event through XBuriedPointUtil, then goes through
                        // onBackPressed so the unsaved-changes prompt also covers the bar's back
                        // button.
                        PurchaseContractAddActivity.this.onBackPressed();
                    }
                })
                .getView();
    }

    /**
     * Only edit mode with detected changes prompts. The left button leaves without saving; the
     * right one runs saveContract, which finishes only after a successful save. Add mode always
     * leaves directly, dropping anything entered.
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
                        .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                            @Override
                            public void onRightClick() {
                                saveContract();
                            }
                        })
                        .show();
            } else
                super.onBackPressed();
        } else
            super.onBackPressed();
    }

    /**
     * Returns true at the first difference from mContractDetail, checked in this order: name,
     * commodity name, formatted amount, sign date, any attachment result, customer id, team id.
     * The amount goes through Utils.doubleDecimal, the same formatting used to fill the field, so
     * an untouched amount counts as unchanged.
     */
    private boolean isModify() {
        boolean flag = false;
        if (mContractDetail != null) {
            if (!mContractDetail.getContractName().equals(mContractNameEdit.getText().toString()))
                return true;
            if (!mContractDetail.getPurchaseCommodityName().equals(caTradeNameEdit.getText().toString()))
                return true;
            if (!Utils.doubleDecimal(mContractDetail.getContractAmount()).equals(mContractAmountEdit.getText().toString()))
                return true;
            if (!mContractDetail.getSignDateStr().equals(mContractSignDateText.getText().toString()))
                return true;
            if (isModifyPic)
                return true;
            int customerId = mContractDetail.getCustomCompanyId();
            // Customer and team count only when a selection object exists; their ids must equal
            // the stored customCompanyId and serviceTeamId to count as unchanged.
            if (mCustomerInfo != null) {
                if (customerId != mCustomerInfo.getCustomerCompanyId())
                    return true;
            }
            int serviceTeamId = mContractDetail.getServiceTeamId();
            if (mServiceTeamInfo != null) {
                if (serviceTeamId != mServiceTeamInfo.getId())
                    return true;
            }
        }
        return flag;
    }

    /**
     * Takes results from the customer picker, the service team picker and the upload screen. Each
     * branch needs request and result code to be the same number, and any result without data is
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null)
            return;
        if (requestCode == 11 && resultCode == 11) {
            CustomerInfo info = (CustomerInfo) data.getSerializableExtra("customerInfo");
            showCustomerInfo(info);
        } else if (requestCode == 13 && resultCode == 13) {
            ServiceTeamInfo info = (ServiceTeamInfo) data.getSerializableExtra("serviceTeamInfo");
            showServiceTeamInfo(info);
        } else if (requestCode == 51 && resultCode == 51) {
            // The returned list replaces the group chosen by uploadFlag, which the click handler
            // set just before the upload screen opened.
            if (uploadFlag == 1)
            mPropertyFileInfos = (ArrayList<FileInfo>) data.getSerializableExtra("pictureFileInfo");
            else if(uploadFlag==2)
                mGoodsFileInfos = (ArrayList<FileInfo>) data.getSerializableExtra("pictureFileInfo");
            else if(uploadFlag==3)
                mPayedFileInfos = (ArrayList<FileInfo>) data.getSerializableExtra("pictureFileInfo");
            else if(uploadFlag==4)
                mSaleFileInfos = (ArrayList<FileInfo>) data.getSerializableExtra("pictureFileInfo");
            else if(uploadFlag==5)
                mReceiptFileInfos = (ArrayList<FileInfo>) data.getSerializableExtra("pictureFileInfo");
            else if(uploadFlag==6)
                mOutFileInfos = (ArrayList<FileInfo>) data.getSerializableExtra("pictureFileInfo");
            else if(uploadFlag==7)
                mRecordingFileInfos = (ArrayList<FileInfo>) data.getSerializableExtra("pictureFileInfo");
            else
                mTransportFileInfos = (ArrayList<FileInfo>) data.getSerializableExtra("pictureFileInfo");
            // Marks attachments as edited, then rebuilds the ImageInfo list and label for that
            // group only.
            isModifyPic = true;
            showUploaded(uploadFlag);
        }
    }

    /**
     * Each upload group is reachable through both its row layout and its text view; both ids fall
     * into the same case below.
     */
    @OnClick({R.id.ca_save_contract_text, R.id.ca_select_or_add_account_open_layout, R.id.ca_contractCustomerSelectLayout
            , R.id.ca_contract_select_or_add_service_team_layout, R.id.ca_contractServiceTeamSelectLayout, R.id.ca_contract_signing_date_layout
            , R.id.ca_contract_signing_date_text, R.id.ca_trade_name_layout, R.id.ca_trade_name_text
            , R.id.purchase_upload_contract_layout, R.id.purchase_upload_goods_layout, R.id.purchase_upload_payed_layout, R.id.purchase_upload_sale_layout
            , R.id.purchase_upload_receipt_layout, R.id.purchase_upload_out_layout, R.id.purchase_upload_recording_layout, R.id.purchase_upload_transport_layout
            ,
            R.id.purchase_upload_property_tv, R.id.purchase_upload_goods_tv, R.id.purchase_upload_payed_tv, R.id.purchase_upload_sale_tv
            , R.id.purchase_upload_receipt_tv, R.id.purchase_upload_out_tv, R.id.purchase_upload_recording_tv, R.id.purchase_upload_transport_tv})
    public void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.ca_contractCustomerSelectLayout:
            case R.id.ca_select_or_add_account_open_layout:
                addCustomer();
                break;
            case R.id.ca_contract_select_or_add_service_team_layout:
            case R.id.ca_contractServiceTeamSelectLayout:
                ServiceTeamActivity.startForResult(PurchaseContractAddActivity.this);
                break;

            case R.id.ca_save_contract_text:
                saveContract();
                break;

            case R.id.ca_contract_signing_date_layout:
            case R.id.ca_contract_signing_date_text:
                // DatePickerDialog's month is 0-based, so it is shifted by one, and both month and
                // day are zero-padded to two digits; month index 0 and day 7 give year-01-07.
                DateUtil.selectDate(PurchaseContractAddActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String month = String.valueOf(monthOfYear + 1);
                        month = month.length() == 1 ? "0" + month : month;
                        String day = String.valueOf(dayOfMonth);
                        day = day.length() == 1 ? "0" + day : day;
                        String consDate = year + "-" + month + "-" + day;
                        showSignDate(consDate);

                    }
                });
                break;

            case R.id.ca_trade_name_layout:
            case R.id.ca_trade_name_text:
                // With the list loaded, picking an item stores its commodity id and shows its
                // name; otherwise the click only starts another list request and the user has to
                // tap again.
                if (mTradeItems != null)
                    DialogUtil.showItemWithCancel(PurchaseContractAddActivity.this, mTradeItems, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // which is the clicked index in mTradeItems, valid in mTradeInfos
                            // because both were built from the same response in the same order.
                            TradeInfo info = mTradeInfos.get(which);
                            mTradeNameId = info.getCommodityId();
                            mTradeNameText.setText(info.getCommodityName());
                        }
                    });
                else
                    requestTradeList();
                break;
            case R.id.purchase_upload_contract_layout: // 采购合同或订单
            case R.id.purchase_upload_property_tv:
                // uploadFlag is set before launching so onActivityResult can tell which group came
                // back, and the group's current list is passed in so its files show on the upload
                // screen.
                uploadFlag = 1;
                UploadContractAnnexActivity.startForResultWithOutMode(PurchaseContractAddActivity.this, mPropertyFileInfos,18,"采购合同或订单");
                break;
            case R.id.purchase_upload_goods_layout: // 采购货物入库单
            case R.id.purchase_upload_goods_tv:
                uploadFlag = 2;
                UploadContractAnnexActivity.startForResultWithOutMode(PurchaseContractAddActivity.this, mGoodsFileInfos,18,"采购货物入库单");
                break;
            case R.id.purchase_upload_payed_layout: // 采购付款证明
            case R.id.purchase_upload_payed_tv:
                uploadFlag = 3;
                UploadContractAnnexActivity.startForResultWithOutMode(PurchaseContractAddActivity.this, mPayedFileInfos,18,"采购付款证明文件");
                break;
            case R.id.purchase_upload_sale_layout: // 销售合同
            case R.id.purchase_upload_sale_tv:
                uploadFlag = 4;
                UploadContractAnnexActivity.startForResultWithOutMode(PurchaseContractAddActivity.this, mSaleFileInfos,18,"销售合同");
                break;
            case R.id.purchase_upload_receipt_layout: // 销售收款证明文件
            case R.id.purchase_upload_receipt_tv:
                uploadFlag = 5;
                UploadContractAnnexActivity.startForResultWithOutMode(PurchaseContractAddActivity.this, mReceiptFileInfos,18,"销售收款证明文件");
                break;
            case R.id.purchase_upload_out_layout: // 货物出库单
            case R.id.purchase_upload_out_tv:
                uploadFlag = 6;
                UploadContractAnnexActivity.startForResultWithOutMode(PurchaseContractAddActivity.this, mOutFileInfos,18,"货物出库单");
                break;
            case R.id.purchase_upload_recording_layout: // 电商平台销售记录
            case R.id.purchase_upload_recording_tv:
                uploadFlag = 7;
                UploadContractAnnexActivity.startForResultWithOutMode(PurchaseContractAddActivity.this, mRecordingFileInfos,18,"电商平台销售记录");
                break;
            case R.id.purchase_upload_transport_layout: // 运输费发票和支付证明
            case R.id.purchase_upload_transport_tv:
                uploadFlag = 8;
                UploadContractAnnexActivity.startForResultWithOutMode(PurchaseContractAddActivity.this, mTransportFileInfos,18,"运输费发票和支付证明");
                break;
        }
    }

    /**
     * Opens the customer picker only once the contract type is known, i.e. non-zero; before that
     * the click has no effect.
     */
    private void addCustomer() {
        if (mContractType == 0)
            return;
        CustomerActivity.startForResult(PurchaseContractAddActivity.this);
    }

    /**
     * Appends 00 when the text ends with a point, so 12. becomes 12.00; any other text, including
     * an empty field, is left as is. The setText also runs the amount watcher.
     */
    private void formatAmount() {
        String amount = mContractAmountEdit.getText().toString();
        if (amount.endsWith(".")) {
            amount += "00";
            mContractAmountEdit.setText(amount);
        }
    }

    /**
     * Converts the chosen group's FileInfo list into new ImageInfo entries, copying id, name and
     * format as file type, and shows the uploaded label. A null list returns at once; an empty
     * list changes nothing, so the previous ImageInfo list and label stay in place.
     */
    private void showUploaded(int uploadFlag) {
        if (uploadFlag == 1) {
            if (mPropertyFileInfos == null)
                return;
            if (mPropertyFileInfos.size() > 0) {
                mPropertyImageInfos = new ArrayList<>();
                for (FileInfo info : mPropertyFileInfos) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setFileId(info.getFileId());
                    imageInfo.setFileName(info.getFileName());
                    imageInfo.setFileType(info.getFileFormat());
                    mPropertyImageInfos.add(imageInfo);
                }
                purchaseUploadPropertyTv.setText("图片已上传");
            }
        } else if (uploadFlag == 2) {
            if (mGoodsFileInfos == null)
                return;
            if (mGoodsFileInfos.size() > 0) {
                mGoodsImageInfos = new ArrayList<>();
                for (FileInfo info : mGoodsFileInfos) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setFileId(info.getFileId());
                    imageInfo.setFileName(info.getFileName());
                    imageInfo.setFileType(info.getFileFormat());
                    mGoodsImageInfos.add(imageInfo);
                }
                purchaseUploadGoodsTv.setText("图片已上传");
            }
        } else if (uploadFlag == 3) {
            if (mPayedFileInfos == null)
                return;
            if (mPayedFileInfos.size() > 0) {
                mPayedImageInfos = new ArrayList<>();
                for (FileInfo info : mPayedFileInfos) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setFileId(info.getFileId());
                    imageInfo.setFileName(info.getFileName());
                    imageInfo.setFileType(info.getFileFormat());
                    mPayedImageInfos.add(imageInfo);
                }
                purchaseUploadPayedTv.setText("图片已上传");
            }
        } else if (uploadFlag == 4) {
            if (mSaleFileInfos == null)
                return;
            if (mSaleFileInfos.size() > 0) {
                mSaleImageInfos = new ArrayList<>();
                for (FileInfo info : mSaleFileInfos) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setFileId(info.getFileId());
                    imageInfo.setFileName(info.getFileName());
                    imageInfo.setFileType(info.getFileFormat());
                    mSaleImageInfos.add(imageInfo);
                }
                purchaseUploadSaleTv.setText("图片已上传");
            }
        } else if (uploadFlag == 5) {
            if (mReceiptFileInfos == null)
                return;
            if (mReceiptFileInfos.size() > 0) {
                mReceiptImageInfos = new ArrayList<>();
                for (FileInfo info : mReceiptFileInfos) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setFileId(info.getFileId());
                    imageInfo.setFileName(info.getFileName());
                    imageInfo.setFileType(info.getFileFormat());
                    mReceiptImageInfos.add(imageInfo);
                }
                purchaseUploadReceiptTv.setText("图片已上传");
            }
        } else if (uploadFlag == 6) {
            if (mOutFileInfos == null)
                return;
            if (mOutFileInfos.size() > 0) {
                mOutImageInfos = new ArrayList<>();
                for (FileInfo info : mOutFileInfos) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setFileId(info.getFileId());
                    imageInfo.setFileName(info.getFileName());
                    imageInfo.setFileType(info.getFileFormat());
                    mOutImageInfos.add(imageInfo);
                }
                purchaseUploadOutTv.setText("图片已上传");
            }
        } else if (uploadFlag == 7) {
            if (mRecordingFileInfos == null)
                return;
            if (mRecordingFileInfos.size() > 0) {
                mRecordingImageInfos = new ArrayList<>();
                for (FileInfo info : mRecordingFileInfos) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setFileId(info.getFileId());
                    imageInfo.setFileName(info.getFileName());
                    imageInfo.setFileType(info.getFileFormat());
                    mRecordingImageInfos.add(imageInfo);
                }
                purchaseUploadRecordingTv.setText("图片已上传");
            }
        } else {
            // Any flag other than 1 to 7 lands here and updates the transport group.
            if (mTransportFileInfos == null)
                return;
            if (mTransportFileInfos.size() > 0) {
                mTransportImageInfos = new ArrayList<>();
                for (FileInfo info : mTransportFileInfos) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setFileId(info.getFileId());
                    imageInfo.setFileName(info.getFileName());
                    imageInfo.setFileType(info.getFileFormat());
                    mTransportImageInfos.add(imageInfo);
                }
                purchaseUploadTransportTv.setText("图片已上传");
            }
        }
    }

    /**
     * 查询公司详情
     */
    private void requestCompanyDetail() {
        // Add mode only: loads the company to get its type label and numeric type.
        Map<String, Object> param = new HashMap<>();
        param.put("companyId", mCompanyId);
        new ApiRealCall().requestByLogin(PurchaseContractAddActivity.this
                , "app/establishCompany/getCompany", param, new ApiCallback<CompanyDetailInfo>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showProgress();
                    }

                    @Override
                    public void onSuccess(CompanyDetailInfo response) {
                        hideProgress();
                        mContractTypeText.setText(response.getCompanyTypeStr());
                        try {
                            // If the type string is not an integer the exception is printed and
                            // mContractType stays 0, which keeps addCustomer and the add-mode save
                            // blocked.
                            mContractType = Integer.parseInt(response.getCompanyType());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        hideProgress();
                        ToastUtils.getInstance().show(msg);
                    }
                });
    }

    /**
     * 查询联系人信息
     */
    private void requestLegalInfo() {
        // Add mode only: pre-fills the service team slot with the company's legal contact.
        Map<String, Object> param = new HashMap<>();
        param.put("companyId", mCompanyId);
        new ApiRealCall().requestByLogin(PurchaseContractAddActivity.this, "app/establishCompany/getLegalContacts"
                , param, new ApiCallback<LegalDefalut>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showProgress();
                    }

                    @Override
                    public void onSuccess(LegalDefalut response) {
                        hideProgress();
                        if (response == null)
                            return;
                        // The contact is shown as a team entry with the individual type label and
                        // id 0, so mServiceTeamId becomes 0 and saveContract leaves executorId
                        // out.
                        ServiceTeamInfo info = new ServiceTeamInfo();
                        info.setServiceTeamName(response.getLegalName());
                        info.setTel(response.getLegalTel());
                        info.setServiceTypeStr("个人");
                        info.setId(0);
                        showServiceTeamInfo(info);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.getInstance().show(msg);
                        hideProgress();
                    }
                });
    }

    /**
     * 刷新选择信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(ContractEvent event) {
        // Runs on the main thread through EventBus. An event whose customer id equals the current
        // mCustomerId, compared as text, reloads the customer; otherwise a team id equal to
        // mServiceTeamId reloads the team. Events about other records are ignored.
        if (event == null) {
            return;
        }
        String customerId = event.getCustomerId();
        String serviceTeamId = event.getServiceTeamId();
        if (StringUtil.isNotEmpty(customerId) && customerId.equals(String.valueOf(mCustomerId))) {
            requestCustomerDetail(customerId);
        } else if (StringUtil.isNotEmpty(serviceTeamId) && serviceTeamId.equals(String.valueOf(mServiceTeamId))) {
            requestServiceTeamDetail(serviceTeamId);
        }
    }

    /**
     * Reloads one customer by id and rebuilds the CustomerInfo the customer card shows.
     */
    private void requestCustomerDetail(final String customerId) {
        Map<String, Object> params = new HashMap<>();
        params.put("customerCompanyId", customerId);
        new ApiRealCall().requestByLogin(PurchaseContractAddActivity.this, String.format("app/customerManager/edit/%1$s", customerId), params
                , new ApiCallback<CustomerDetail>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showProgress();
                    }

                    @Override
                    public void onSuccess(CustomerDetail response) {
                        int taxpayerType = response.getTaxpayerType();
                        // Maps the taxpayerType code to one of the two taxpayer labels; any other
                        // code gets an empty label.
                        String taxpayerTypeStr = taxpayerType == 100086 ? "一般纳税人" :
                                (taxpayerType == 100085 ? "小规模纳税人" : "");
                        CustomerInfo info = new CustomerInfo();
                        info.setCompanyCustomerType(response.getCompanyCustomerType());
                        info.setCompanyCustomerTypeStr(response.getCompanyCustomerTypeStr());
                        info.setPhone(response.getPhone());
                        info.setCustomerCompanyName(response.getCustomerCompanyName());
                        info.setTaxpayerIdentityNumber(response.getTaxpayerIdentityNumber());
                        info.setTaxpayerTypeStr(taxpayerTypeStr);
                        // The id comes from the string passed in, which refreshInfo already
                        // matched against mCustomerId, so the selection keeps the same id.
                        info.setCustomerCompanyId(Integer.parseInt(customerId));

                        showCustomerInfo(info);
                        // Sets an activity result now, so the caller is told to refresh even if
                        // the user then leaves without saving.
                        resultRefresh();

                        hideProgress();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        hideProgress();
                        ToastUtils.getInstance().show(msg);
                    }
                });
    }

    /**
     * Reloads the currently selected team. The URL and id parameter use mServiceTeamId while the
     * rebuilt info takes its id from the argument; refreshInfo calls this only when the two are
     * equal.
     */
    private void requestServiceTeamDetail(final String serviceTeamId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", mServiceTeamId);//服务团队id
        new ApiRealCall().requestByLogin(PurchaseContractAddActivity.this
                , String.format("app/serviceTeam/edit/%1$s", mServiceTeamId), params
                , new ApiCallback<ServiceTeamDetail>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showProgress();
                    }

                    @Override
                    public void onSuccess(ServiceTeamDetail response) {
                        hideProgress();
                        ServiceTeamInfo info = new ServiceTeamInfo();
                        info.setServiceTeamName(response.getServiceTeamName());
                        info.setTel(response.getTel());
                        info.setServiceTypeStr(response.getServiceTypeStr());
                        info.setId(Integer.parseInt(serviceTeamId));
                        showServiceTeamInfo(info);
                        // As with the customer reload, a result is set at once so the caller
                        // refreshes even without a save.
                        resultRefresh();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        hideProgress();
                        ToastUtils.getInstance().show(msg);
                    }
                });
    }

    /**
     * Stores the selection, reveals the customer card and its divider, and fills it. Customers of
     * type 1001 show a formatted taxpayer number and the taxpayer label; all others show their
     * customer-type label and phone.
     */
    private void showCustomerInfo(CustomerInfo info) {
        if (info == null)
            return;
        mCustomerInfo = info;
        mCustomerDivide.setVisibility(View.VISIBLE);
        mCustomerSelectLayout.setVisibility(View.VISIBLE);
        if (info.getCompanyCustomerType() == 1001) {
            mCustomerCodeText.setText(String.format(getString(R.string.taxpayer_no_format)
                    , info.getTaxpayerIdentityNumber()));
            mCustomerTypeText.setText(info.getTaxpayerTypeStr());
        } else {
            mCustomerTypeText.setText(info.getCompanyCustomerTypeStr());
            mCustomerCodeText.setText("联系方式：" + info.getPhone());
        }

        mCustomerNameText.setText(info.getCustomerCompanyName());
        // mCustomerId follows the selection so saveContract and refreshInfo use the latest choice.
        mCustomerId = info.getCustomerCompanyId();
    }

    /**
     * Stores the team, reveals its card and divider, and fills name, phone via the phone_format
     * string, and type label; mServiceTeamId then follows the info's id.
     */
    private void showServiceTeamInfo(ServiceTeamInfo info) {
        if (info == null)
            return;
        mServiceTeamInfo = info;
        mServiceTeamDivide.setVisibility(View.VISIBLE);
        mServiceTeamSelectLayout.setVisibility(View.VISIBLE);
        mServiceTeamNameText.setText(info.getServiceTeamName());
        mServiceTeamPhoneText.setText(String.format(getString(R.string.phone_format), info.getTel()));
        mServiceTeamTypeText.setText(info.getServiceTypeStr());

        mServiceTeamId = info.getId();
    }


    /**
     * Empty dates are ignored, so whatever the text already shows stays.
     */
    private void showSignDate(String signDate) {
        if (StringUtil.isEmpty(signDate))
            return;
        mContractSignDateText.setVisibility(View.VISIBLE);
        mContractSignDateText.setText(signDate);
    }

    private void startCollectionManager(String customerName) {
        mEdit = true;
        CollectionManagerActivity.start(PurchaseContractAddActivity.this, mContractId, customerName);
    }

    /**
     * 编辑时，查询合同信息
     */
    private void requestContractInfo() {
        // Edit mode only: loads the stored contract and fills every field from it.
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", mCompanyId);
        params.put("id", mContractId);
        new ApiRealCall().requestByLogin(PurchaseContractAddActivity.this
                , "app/contract/detail", params, new ApiCallback<ContractDetail>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showProgress();
                    }

                    @Override
                    public void onSuccess(ContractDetail response) {
                        // A null response only hides progress, leaving mContractDetail null and
                        // the form empty.
                        if (response != null) {
                            mContractDetail = response;
                            mContractName = response.getContractName();
                            mContractNameEdit.setText(mContractName);
                            setFile(response);
                            mContractTypeText.setText(response.getCompanyTypeStr());
                            // Sets the type that gates addCustomer; the type string has to be an
                            // integer here.
                            mContractType = Integer.parseInt(response.getCompanyType());
                            caTradeNameEdit.setText(response.getPurchaseCommodityName());
                            // Filled through Utils.doubleDecimal so isModify compares against the
                            // same formatting.
                            mContractAmountEdit.setText(Utils.doubleDecimal(response.getContractAmount()));
                            showSignDate(response.getSignDateStr());
                            // Customer and team cards are rebuilt from fields of the contract
                            // itself, so the ids isModify checks and the ids on screen start out
                            // equal.
                            CustomerInfo customerInfo = new CustomerInfo();
                            customerInfo.setCompanyCustomerType(response.getCompanyCustomerType());
                            customerInfo.setCompanyCustomerTypeStr(response.getCompanyCustomerTypeStr());
                            customerInfo.setPhone(response.getPhone());
                            customerInfo.setCustomerCompanyName(response.getCustomCompanyName());
                            customerInfo.setTaxpayerIdentityNumber(response.getTaxpayerIdentityNumber());
                            customerInfo.setTaxpayerTypeStr(response.getTaxpayerTypeStr());
                            customerInfo.setCustomerCompanyId(response.getCustomCompanyId());
                            showCustomerInfo(customerInfo);
                            ServiceTeamInfo serviceTeamInfo = new ServiceTeamInfo();
                            serviceTeamInfo.setServiceTeamName(response.getExecutorStr());
                            serviceTeamInfo.setTel(response.getTel());
                            serviceTeamInfo.setServiceTypeStr(response.getServiceTypeStr());
                            serviceTeamInfo.setId(response.getServiceTeamId());
                            showServiceTeamInfo(serviceTeamInfo);
                        }
                        hideProgress();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Failure only hides progress; the form stays empty.
                        hideProgress();
                    }
                });
    }

    /**
     * Rebuilds the seven required groups' FileInfo lists from the contract, each as a new list,
     * and runs showUploaded for each. Each list from the contract must be non-null, since size()
     * is called on it. A group with no stored files ends with an empty FileInfo list and a null
     * ImageInfo list, so saveContract still asks for it.
     */
    private void setFile(ContractDetail contractDetail) {
        List<ContractDetail.ContractFile> contractFilesPurchaseContract= contractDetail.getContractFilesPurchaseContract();
        mPropertyFileInfos = new ArrayList<>();
        if (contractFilesPurchaseContract.size() > 0) {
            for (ContractDetail.ContractFile file : contractFilesPurchaseContract) {
                FileInfo fileInfo = new FileInfo();
                fileInfo.setFileId(file.getFileId());
                fileInfo.setFileName(file.getFileName());
                fileInfo.setFileFormat(file.getFileType());
                // The URL is the stored file URL with the file name appended.
                fileInfo.setFileUrl(file.getFileUrl() + file.getFileName());
                mPropertyFileInfos.add(fileInfo);
            }
        }
        showUploaded(1);
        List<ContractDetail.ContractFile> contractFilesPurchaseGoods= contractDetail.getContractFilesPurchaseGoods();
        mGoodsFileInfos = new ArrayList<>();
        if (contractFilesPurchaseGoods.size() > 0) {
            for (ContractDetail.ContractFile file : contractFilesPurchaseGoods) {
                FileInfo fileInfo = new FileInfo();
                fileInfo.setFileId(file.getFileId());
                fileInfo.setFileName(file.getFileName());
                fileInfo.setFileFormat(file.getFileType());
                fileInfo.setFileUrl(file.getFileUrl() + file.getFileName());
                mGoodsFileInfos.add(fileInfo);
            }
        }
        showUploaded(2);
        List<ContractDetail.ContractFile> contractFilesPurchasePayment= contractDetail.getContractFilesPurchasePayment();
        mPayedFileInfos = new ArrayList<>();
        if (contractFilesPurchasePayment.size() > 0) {
            for (ContractDetail.ContractFile file : contractFilesPurchasePayment) {
                FileInfo fileInfo = new FileInfo();
                fileInfo.setFileId(file.getFileId());
                fileInfo.setFileName(file.getFileName());
                fileInfo.setFileFormat(file.getFileType());
                fileInfo.setFileUrl(file.getFileUrl() + file.getFileName());
                mPayedFileInfos.add(fileInfo);
            }
        }
        showUploaded(3);

        List<ContractDetail.ContractFile> contractFilesSalesContract= contractDetail.getContractFilesSalesContract();
        mSaleFileInfos = new ArrayList<>();
        if (contractFilesSalesContract.size() > 0) {
            for (ContractDetail.ContractFile file : contractFilesSalesContract) {
                FileInfo fileInfo = new FileInfo();
                fileInfo.setFileId(file.getFileId());
                fileInfo.setFileName(file.getFileName());
                fileInfo.setFileFormat(file.getFileType());
                fileInfo.setFileUrl(file.getFileUrl() + file.getFileName());
                mSaleFileInfos.add(fileInfo);
            }
        }
        showUploaded(4);
        List<ContractDetail.ContractFile> contractFilesSalesReceipt= contractDetail.getContractFilesSalesReceipt();
        mReceiptFileInfos = new ArrayList<>();
        if (contractFilesSalesReceipt.size() > 0) {
            for (ContractDetail.ContractFile file : contractFilesSalesReceipt) {
                FileInfo fileInfo = new FileInfo();
                fileInfo.setFileId(file.getFileId());
                fileInfo.setFileName(file.getFileName());
                fileInfo.setFileFormat(file.getFileType());
                fileInfo.setFileUrl(file.getFileUrl() + file.getFileName());
                mReceiptFileInfos.add(fileInfo);
            }
        }
        showUploaded(5);
        List<ContractDetail.ContractFile> contractFilesGoodsOut= contractDetail.getContractFilesGoodsOut();
        mOutFileInfos = new ArrayList<>();
        if (contractFilesGoodsOut.size() > 0) {
            for (ContractDetail.ContractFile file : contractFilesGoodsOut) {
                FileInfo fileInfo = new FileInfo();
                fileInfo.setFileId(file.getFileId());
                fileInfo.setFileName(file.getFileName());
                fileInfo.setFileFormat(file.getFileType());
                fileInfo.setFileUrl(file.getFileUrl() + file.getFileName());
                mOutFileInfos.add(fileInfo);
            }
        }
        showUploaded(6);
        List<ContractDetail.ContractFile> contractFilesPlatformSales= contractDetail.getContractFilesPlatformSales();
        mRecordingFileInfos = new ArrayList<>();
        if (contractFilesPlatformSales.size() > 0) {
            for (ContractDetail.ContractFile file : contractFilesPlatformSales) {
                FileInfo fileInfo = new FileInfo();
                fileInfo.setFileId(file.getFileId());
                fileInfo.setFileName(file.getFileName());
                fileInfo.setFileFormat(file.getFileType());
                fileInfo.setFileUrl(file.getFileUrl() + file.getFileName());
                mRecordingFileInfos.add(fileInfo);
            }
        }
        showUploaded(7);

        // The transport group is optional: it is rebuilt only when the contract holds files for
        // it; otherwise its lists stay as they were.
        if (Utils.isListNotEmpty(contractDetail.getContractFilesInvoicePayment())) {
            List<ContractDetail.ContractFile> contractFiles = contractDetail.getContractFilesInvoicePayment();
            mTransportFileInfos = new ArrayList<>();
            if (contractFiles.size() > 0) {
                for (ContractDetail.ContractFile file : contractFiles) {
                    FileInfo fileInfo = new FileInfo();
                    fileInfo.setFileId(file.getFileId());
                    fileInfo.setFileName(file.getFileName());
                    fileInfo.setFileFormat(file.getFileType());
                    fileInfo.setFileUrl(file.getFileUrl() + file.getFileName());
                    mTransportFileInfos.add(fileInfo);
                }
            }
            showUploaded(8);
        }
    }

    /**
     * 请求商品列表
     */
    private void requestTradeList() {
        // Loads the company's commodities for the picker dialog.
        Map<String, Object> param = new HashMap<>();
        param.put("companyId", mCompanyId);
        new ApiRealCall().requestByLogin(PurchaseContractAddActivity.this, "app/contract/listCommodity"
                , param, new ApiCallback<List<TradeInfo>>(TradeInfo.class) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showProgress();
                    }

                    @Override
                    public void onSuccess(List<TradeInfo> response) {
                        mTradeInfos = response;
                        // mTradeItems is rebuilt with one name per TradeInfo in the same order; an
                        // empty response gives an empty array, not null.
                        mTradeItems = new String[mTradeInfos.size()];
                        for (int i = 0; i < response.size(); i++) {
                            mTradeItems[i] = mTradeInfos.get(i).getCommodityName();
                        }
                        hideProgress();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.getInstance().show(msg);
                        hideProgress();
                    }
                });
    }

    /**
     * Validates the form, builds the save request and posts it. Validation stops at the first
     * failure and shows its message as a toast; nothing is sent in that case.
     */
    private void saveContract() {
        String contractName;
        String tradeName;
        String amount;
        String signDate;
        try {
            // Each CheckUtil.checkNotNull call pairs a field's text with the message to show when
            // the check fails; the value it returns is what gets sent.
            contractName = CheckUtil.checkNotNull(mContractNameEdit.getText().toString()
                    , getString(R.string.please_enter_contract_name2));
            tradeName = CheckUtil.checkNotNull(caTradeNameEdit.getText().toString()
                    , "您好，请输入商品名称");
            amount = CheckUtil.checkNotNull(mContractAmountEdit.getText().toString()
                    , getString(R.string.please_enter_amount2));
            // The trailing point is completed before the amount is read again, so 1500. is parsed
            // and sent as 1500.00.
            formatAmount();
            amount = mContractAmountEdit.getText().toString();
            Double realAmount = Double.valueOf(mContractAmountEdit.getText().toString());
            // Accepts 1000 through 1,000,000,000 inclusive; 999.99 is rejected while 1000 passes.
            if (!(realAmount >= 1000 && realAmount <= 1000000000))
                throw new NullPointerException("您好，合同金额应在1000-10亿之间");
            signDate = CheckUtil.checkNotNull(mContractSignDateText.getText().toString()
                    , "您好，请选择合同日期");
            // The seven required groups are checked through their ImageInfo lists, which exist
            // only after a non-empty list came back or was loaded; the transport group is not
            // checked.
            if (mPropertyImageInfos == null) {
                throw new NullPointerException("您好，请上传采购合同或订单");
            }
            if (mGoodsImageInfos == null) {
                throw new NullPointerException("您好，请上传采购货物入库单");
            }
            if (mPayedImageInfos == null) {
                throw new NullPointerException("您好，请上传采购付款证明");
            }
            if (mSaleImageInfos == null) {
                throw new NullPointerException("您好，请上传销售合同");
            }
            if (mReceiptImageInfos == null) {
                throw new NullPointerException("您好，请上传销售收款证明文件");
            }
            if (mOutImageInfos == null) {
                throw new NullPointerException("您好，请上传货物出库单");
            }
            if (mRecordingImageInfos == null) {
                throw new NullPointerException("您好，请上传电商平台销售记录");
            }
            // Customer and team count as chosen once their cards are visible, which
            // showCustomerInfo and showServiceTeamInfo do.
            if (mCustomerSelectLayout.getVisibility() == View.GONE) {
                throw new NullPointerException("您好，请选择客户");
            }
            if (mServiceTeamSelectLayout.getVisibility() == View.GONE) {
                throw new NullPointerException("您好，请选择服务团队");
            }
            // In add mode an unknown type blocks saving; edit mode relies on the type set from the
            // loaded contract.
            if (!mEdit && mContractType == 0) {
                throw new NullPointerException("您好，合同类型获取失败");
            }

        } catch (NullPointerException e) {
            // Every explicit check above throws NullPointerException with its message, so this
            // single catch turns each failure into a toast.
            e.printStackTrace();
            ToastUtils.getInstance().show(e.getMessage());
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("status", 1001);
        // commodityNameStr carries the picker's id, 0 unless an item was picked, while the typed
        // name goes in purchaseCommodityName.
        params.put("commodityNameStr", mTradeNameId);
        params.put("purchaseCommodityName", tradeName); // 商品名称 手工填写
        params.put("contractFilesPurchaseContract", mPropertyImageInfos); // 合同附件
        params.put("contractFilesPurchaseGoods", mGoodsImageInfos); // 合同附件
        params.put("contractFilesPurchasePayment", mPayedImageInfos); // 合同附件
        params.put("contractFilesSalesContract", mSaleImageInfos); // 合同附件
        params.put("contractFilesSalesReceipt", mReceiptImageInfos); // 合同附件
        params.put("contractFilesGoodsOut", mOutImageInfos); // 合同附件
        params.put("contractFilesPlatformSales", mRecordingImageInfos); // 合同附件

        // The transport group is sent only when it holds entries; the seven required lists are
        // always sent.
        if (mTransportImageInfos != null && mTransportImageInfos.size() > 0) {
            params.put("contractFilesInvoicePayment", mTransportImageInfos); // 合同附件
        }

        params.put("customCompanyId", mCustomerId); // 客户公司id
        params.put("contractType", mContractType); // 合同类型 后台返回
        params.put("contractAmount", amount); // 合同金额
        params.put("signDateStr", signDate); // 签约日期
        params.put("contractName", contractName); // 合同名称
        params.put("companyId", mCompanyId); // 公司id
        // The legal-contact entry has id 0, so it is not sent as an executor.
        if (mServiceTeamId > 0) {
            params.put("executorId", mServiceTeamId); // 服务团队id
        }
        // Only edit mode sends the contract id; add mode learns the new id from the response.
        if (mEdit) {
            params.put("id", mContractId);
        }
        new ApiRealCall().requestByLogin(PurchaseContractAddActivity.this, "app/contract/save"
                , params, new ApiCallback<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showProgress();
                    }

                    @Override
                    public void onSuccess(String response) {
                        //埋点
                        XBuriedPointUtil.getInstance().uploadBackEvent("01","02-01-03");
                        hideProgress();
                        // Edit mode shows a toast and leaves it on screen for one second before
                        // setting the result and finishing; add mode reads contractId from the
                        // response JSON and finishes at once.
                        if (mEdit) {
                            ToastUtils.getInstance().show("保存成功");
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    resultRefresh();
                                    finish();
                                }
                            }, 1000);
                        } else {
                            mContractId = JsonUtil.getInt(response, "contractId");
                            resultRefresh();
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.getInstance().show(msg);
                        hideProgress();
                    }
                });
    }

    /**
     * Sets the result the caller expects: 161 with an Intent holding mContractId in edit mode,
     * plain 16 in add mode, matching the request codes of the two start methods.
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
