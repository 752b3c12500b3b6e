/*
 * Shows one settlement invoice application in one of three modes, chosen by the isAdd and isEdit
 * intent extras: create, edit or read-only view. Company info, the saved detail, the balance with
 * tax rate and the help tips arrive from separate requests and are merged into the views.
 * setDetail is guarded so a late load does not undo the user's picks. Address and contract come
 * back from picker screens through onActivityResult or EventBus. A save runs checkPost and then
 * saveInvoice. A submit also runs a balance check, a sheet-count confirmation and a
 * face-authorization check, and ends in submitInvoice, which opens the result screen and finishes.
 */
package com.zalrara.tax.app.activity.invoice;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.ResultActivity;
import com.zalrara.tax.app.activity.WebActivity;
import com.zalrara.tax.app.activity.contract.ContractSelectActivity;
import com.zalrara.tax.app.activity.create.LegalVerifyActivity;
import com.zalrara.tax.app.activity.invoice.dialog.InvoiceQuestionPopup;
import com.zalrara.tax.app.activity.person.MyAddressActivity;
import com.zalrara.tax.app.activity.person.MyWalletActivity;
import com.zalrara.tax.app.activity.person.UpGradeActivity;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.bean.IsSkipFaceBean;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.ShadowContainer;
import com.zalrara.tax.app.widget.dialog.TaxAlertDialog;
import com.zalrara.tax.app.widget.popup.BottomPopup;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.constants.HttpParam;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.CompanyInfo;
import com.zalrara.tax.net.entity.ContractDetail;
import com.zalrara.tax.net.entity.ContractInfo;
import com.zalrara.tax.net.entity.GroupInfo;
import com.zalrara.tax.net.entity.InvoiceCheckBalanceInfo;
import com.zalrara.tax.net.entity.InvoiceClickCheckInfo;
import com.zalrara.tax.net.entity.InvoiceDetailInfo;
import com.zalrara.tax.net.entity.InvoiceSaveInfo;
import com.zalrara.tax.net.entity.InvoiceTaxesInfo;
import com.zalrara.tax.net.entity.MyAddressInfo;
import com.zalrara.tax.utils.DensityUtil;
import com.zalrara.tax.utils.SoftKeyBoardListener;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettlementInvoiceDetailActivity extends BasicActivity implements View.OnClickListener {

    @BindView(R.id.statu_layout)
    LinearLayout statuLayout;
    @BindView(R.id.apply_status_name_tv)
    TextView applyStatusNameTv;
    @BindView(R.id.company_name_tv)
    TextView companyNameTv;
    @BindView(R.id.person_type_tv)
    TextView personTypeTv;
    @BindView(R.id.invoice_type_tv)
    TextView invoiceTypeTv;
    @BindView(R.id.add_address_ll)
    LinearLayout addAddressLl;
    @BindView(R.id.address_ll)
    LinearLayout addressLl;
    @BindView(R.id.address_name_tv)
    TextView addressNameTv;
    @BindView(R.id.address_mobile_tv)
    TextView addressMobileTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.add_contract_ll)
    LinearLayout addContractLl;
    @BindView(R.id.see_progress_ll)
    Button seeProgressLl;
    @BindView(R.id.surplus_price_tv)
    TextView surplusPriceTv;
    @BindView(R.id.contract_ll)
    LinearLayout contractLl;
    @BindView(R.id.contract_num_tv)
    TextView contractNumTv;
    @BindView(R.id.contract_name_tv)
    TextView contractNameTv;
    @BindView(R.id.contract_customer_tv)
    TextView contractCustomerTv;
    @BindView(R.id.contract_price_tv)
    TextView contractPriceTv;
    @BindView(R.id.price_edit)
    EditText priceEdit;
    @BindView(R.id.remark_edit)
    EditText remarkEdit;
    @BindView(R.id.save_btn)
    Button saveBtn;
    @BindView(R.id.post_btn)
    Button postBtn;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.invoice_val_tip_tv)
    TextView inputTipTv;
    @BindView(R.id.question_name_edit)
    EditText questionNameEdit;
    @BindView(R.id.question_review_name_edit)
    EditText questionReviewNameEdit;
    @BindView(R.id.statu_view)
    RelativeLayout statuView;
    @BindView(R.id.apply_status_view)
    View applyStatusView;
    @BindView(R.id.question_container)
    ShadowContainer questionContainer;
    @BindView(R.id.question_title)
    TextView questionTitle;
    @BindView(R.id.question_img)
    ImageView questionImg;
    @BindView(R.id.normal_address_tv)
    TextView normalAddressTv;
    @BindView(R.id.cv_skip_face_tip)
    CardView cv_skip_face_tip;
    @BindView(R.id.tv_skip_face_tip)
    TextView tv_skip_face_tip;
    @BindView(R.id.cl_risk_tip)
    ConstraintLayout cl_risk_tip;
    @BindView(R.id.tv_risk_tip_one)
    TextView tv_risk_tip_one;
    @BindView(R.id.ll_risk_tip)
    LinearLayout ll_risk_tip;
    @BindView(R.id.tv_risk_tip)
    TextView tv_risk_tip;
    @BindView(R.id.ll_risk_tip2)
    LinearLayout ll_risk_tip2;
    @BindView(R.id.tv_risk_tip2)
    TextView tv_risk_tip2;
    @BindView(R.id.tv_notice_title)
    TextView tv_notice_title;


    /**
     * One dialog instance reused by most alerts on this screen, each rebuilt through the builder
     * calls at its use site. A few flows create a fresh TaxAlertDialog instead, so their buttons
     * and listeners start from a new object.
     */
    private TaxAlertDialog alertDialog;
    /**
     * True while the application has never been saved. saveInvoice clears it after the first
     * successful save, so later steps send applyNo and behave as an update.
     */
    private boolean isAdd;
    /**
     * Together with isAdd this picks the mode: both false means read-only view. In that mode the
     * price watcher, onResume and setUI all skip their editing work.
     */
    private boolean isEdit;
    /**
     * Zero for a new application until saveInvoice stores the id the server returns. It is also
     * placed in the path of the risk confirm and revoke requests.
     */
    private int applyId = 0;
    /**
     * Sent with most requests and tested when validating the payee and reviewer names. It is
     * assigned once in initView.
     */
    private int invoiceType;
    private int companyId;
    /**
     * Goods name sent on save, taken from the loaded detail or from the commodity names of the
     * contract picked in selectContract.
     */
    private String goodsName;
    /**
     * Application number from the loaded detail, or from the save response when submitting.
     * submitInvoice and checkPostApply send it.
     */
    private String applyNo;
    private int customCompanyId;
    /**
     * Zero means no contract is chosen, and checkPost then refuses to save.
     */
    private int contractId;
    /**
     * Zero means no delivery address is chosen. checkPost refuses to save in that case, and
     * selectAddress sets it back to zero for an address without an express address.
     */
    private int addressId;
    /**
     * Prepaid tax rate from getTaxesInfo, sent as actualTaxRate when saving.
     */
    private int taxRate;
    /**
     * Company type from getTaxesInfo, handed to the contract picker.
     */
    private int companyType;
    private CompanyInfo companyInfo;
    private InvoiceDetailInfo detailInfo;
    /**
     * Set once a contract is shown. While true, setDetail stops overwriting the contract fields,
     * and checkChoose shows the contract panel.
     */
    private boolean isChooseContract = false;
    /**
     * Set once an address is shown. While true, setDetail keeps the current address, and
     * checkChoose shows the address panel.
     */
    private boolean isChooseAddress = false;
    /**
     * Edit mode only: true shows the new-invoice title instead of the edit title.
     */
    private boolean titleAdd;
    /**
     * Read only by showCheckDialog, where the value 0 selects the plain over-balance alert and any
     * other value selects the upgrade prompt.
     */
    private int maxGradeFlag = -1;
    /**
     * Help text for the question popup, filled by requestTips. While it is empty, taps on the
     * question icon or title do nothing.
     */
    private String questionTips;
    /**
     * Id of the company's default address, or -1 when none is known. It decides whether setDetail
     * shows the default badge for the saved address.
     */
    private int normalAddressId = -1;
    private boolean taxesLoaded;

    private TextView titleTv;
    /**
     * Remaining balance parsed from the tax info. checkPost blocks any amount above it. It stays 0
     * until the first tax load succeeds, so until then every amount is treated as over balance.
     */
    private double surplusPrice;
    /**
     * Result of the last face-authorization check. getPopupView reads its tips and flags to choose
     * which popup panel to show.
     */
    private IsSkipFaceBean isSkipFaceBean;
    /**
     * Amount per invoice sheet from the company info, used as the divisor in calulationNum.
     */
    private double mDenomination;
    /**
     * Skip-face popup currently shown, kept so onPause can adjust its animation.
     */
    BottomPopup bottomPopup;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_settlement_invoice_detail);
        setStatusBarColor(R.color.nav_background);
        // Registered here and unregistered in onDestroy, so refreshContract and refreshAddress
        // receive events only while this screen exists.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initView() {
        // The mode flags and ids must be read before setUI, which branches on them and starts the
        // company-info request.
        applyId = getIntent().getIntExtra("applyId", 0);
        // The type is fixed here rather than read from the intent. Every request and every 1001
        // check below uses this value.
        invoiceType = 1001;
        companyId = getIntent().getIntExtra("companyId", 0);
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        titleAdd = getIntent().getBooleanExtra("titleAdd", false);
        if (invoiceType == 1002) {
            questionContainer.setVisibility(View.GONE);
        }
        // setUI writes to titleTv, so onNavigateBar must already have assigned it by the time
        // initView runs.
        setUI();
        alertDialog = new TaxAlertDialog(this);

        // The hint gets its own 14dp size span, so its size does not follow the field's text size.
        // The hint text asks for two decimal places.
        SpannableString hintStr = new SpannableString("保留两位小数");
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(14, true);
        hintStr.setSpan(absoluteSizeSpan, 0, hintStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceEdit.setHint(hintStr);

        // New applications have nothing saved on the server, so only existing ones load their
        // detail. Tax info is loaded separately in onResume.
        if (!isAdd){
            getDetail();
        }
        requestTips();
        addAddressLl.setOnClickListener(this);
        addContractLl.setOnClickListener(this);
        saveBtn.setOnClickListener(this);
        postBtn.setOnClickListener(this);
        seeProgressLl.setOnClickListener(this);
        questionImg.setOnClickListener(this);
        questionTitle.setOnClickListener(this);
        priceEditInit();
        // Both name fields go through Utils.setEditTextInputChinese and are capped at 20
        // characters by the length filter.
        questionNameEdit.setFilters(new InputFilter[]{Utils.setEditTextInputChinese(), new InputFilter.LengthFilter(20)});
        questionReviewNameEdit.setFilters(new InputFilter[]{Utils.setEditTextInputChinese(), new InputFilter.LengthFilter(20)});
    }

    private void priceEditInit() {
        priceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // In read-only view the field is filled by setDetail, and the tip and trimming
                // logic are skipped.
                if (!isAdd && !isEdit) {
                    return;
                }
                if (TextUtils.isEmpty(s.toString())) {
                    inputTipTv.setVisibility(View.GONE);
                } else {
                    try {
                        // Thousands separators are removed before parsing, so "1,500" is read as
                        // 1500.0 and gets the minimum-amount warning.
                        double price = Double.parseDouble(s.toString().replace(",", ""));
                        // The accepted range is 1000 to 4,500,000 inclusive, the same limits
                        // checkPost enforces. For example, 999.99 gives the minimum warning,
                        // 4500000.01 the maximum warning, and 2000 an informational unit tip.
                        if (price < 1000) {
                            setTip(1, "金额不满足最小金额");
                        } else if (price > 4500000) {
                            setTip(1, "金额已超最大金额，请调整");
                        } else {
                            String tip = Utils.getAmountUnit(price);
                            setTip(0, tip);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                // afterInputPrice may delete characters from the Editable. Each deletion calls
                // this watcher again, so the checks rerun on the shortened text until it passes.
                afterInputPrice(s, s.toString());
            }
        });
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The tip reappears with the keyboard only when the price field has focus and
                // holds text. It keeps the last text set by setTip.
                if (priceEdit.hasFocus() && !TextUtils.isEmpty(priceEdit.getText().toString())) {
                    inputTipTv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                // Any keyboard hide hides the tip, whichever field had focus.
                inputTipTv.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Type 0 is an informational tip in grey at 10sp. Any other type is a warning in orange at
     * 12sp. Both make the tip visible.
     */
    private void setTip(int type, String tip) {
        inputTipTv.setText(tip);
        if (type == 0) {
            inputTipTv.setTextColor(getResources().getColor(R.color.color_999999));
            inputTipTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        } else {
            inputTipTv.setTextColor(getResources().getColor(R.color.color_f4a000));
            inputTipTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

        }
        inputTipTv.setVisibility(View.VISIBLE);
    }

    /**
     * Trims the last typed character so the value has at most 7 integer digits and 2 decimals. It
     * works on the cursor position, so it is the character just typed that is removed.
     */
    private void afterInputPrice(Editable editable, String price) {
        if (StringUtil.isNotEmpty(price)) {
            String strNew = Utils.replaceNum(editable.toString());
            int dotLocation = strNew.indexOf(".");
            int index = priceEdit.getSelectionStart();
            // A leading dot clears the whole field. For example, ".5" becomes empty.
            if (dotLocation == 0) {
                editable.delete(0, strNew.length());
            } else if (dotLocation < 0) {
                // With no dot, up to 7 digits are allowed. Typing an eighth digit, as in
                // "12345678", deletes the character before the cursor.
                if (strNew.length() <= 7) {
                    return;
                }
                editable.delete(index - 1, index);
            } else if (dotLocation > 7) {
                editable.delete(index - 1, index);
            } else if (strNew.length() - dotLocation - 1 > 2) {
                editable.delete(index - 1, index);
            }
        }
    }

    /**
     * Called from setUI in every mode and again from checkPost before each save. It fills the
     * company name, the taxpayer type and the sheet denomination.
     */
    private void getCompanyInfo() {
        showProgress();
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("invoiceType", invoiceType);
        ApiRealCall call = new ApiRealCall();
        call.requestByLogin(this, "app/myInvoiceApply/getCompanyInfo", params, new ApiCallback<CompanyInfo>() {
            @Override
            public void onSuccess(CompanyInfo info) {
                hideProgress();
                if (info != null) {
                    companyInfo = info;
                    companyNameTv.setText(companyInfo.getNamecn());
                    personTypeTv.setText(companyInfo.getAddedtaxTypeStr());
                    // Stored for calulationNum. The sheet count can only be computed after this
                    // response has arrived.
                    mDenomination = companyInfo.getDenomination();
                    // The skip-face validity card is shown only in create or edit mode, and only
                    // when the server returns both a begin date and an end date. It shows the two
                    // dates joined by a dash.
                    if (StringUtil.isNotEmpty(companyInfo.getLegPerFaceAuthBeginDate()) &&
                            StringUtil.isNotEmpty(companyInfo.getLegPerFaceAuthEndDate()) &&
                            (isAdd||isEdit)){
                        cv_skip_face_tip.setVisibility(View.VISIBLE);
                        tv_skip_face_tip.setText("免扫脸开票有效期："+companyInfo.getLegPerFaceAuthBeginDate()
                        +"-"+companyInfo.getLegPerFaceAuthEndDate());
                    }
                    // The type label follows the fixed invoiceType, so the first branch applies.
                    if (invoiceType == 1001) {
                        invoiceTypeTv.setText(getString(R.string.invoice_type1));
                    } else {
                        invoiceTypeTv.setText(getString(R.string.invoice_type2));
                    }
                    // The company default address is always remembered for the badge check. It is
                    // pre-selected only when creating, so an existing application keeps its saved
                    // address.
                    if(info.getCompanyCustomerAddress()!=null) {
                        normalAddressId = info.getCompanyCustomerAddress().getAddressId();
                        if (isAdd) {
                            normalAddressTv.setVisibility(View.VISIBLE);
                            selectAddress(info.getCompanyCustomerAddress());
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.getInstance().show(message);
                hideProgress();
            }
        });
    }

    /**
     * Asks whether face authorization is already complete for this company. A complete one goes
     * straight to submitInvoice. Otherwise the legal-person verification screen opens, and the
     * result code 117 handled in onActivityResult leads to the skip-face popup.
     */
    private void isSkipFaceInfo() {
        showProgress();
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        ApiRealCall call = new ApiRealCall();
        call.requestByLogin(this, "app/invoice/leg_per_face_auth/check", params, new ApiCallback<IsSkipFaceBean>() {
            @Override
            public void onSuccess(IsSkipFaceBean info) {
                hideProgress();
                if (info != null) {
                    // Kept so getPopupView can choose its panel and tips from this response.
                    isSkipFaceBean = info;
                    if (info.isAuthEnd()){
                        submitInvoice();
                    }else {
                        LegalVerifyActivity.startForResult(SettlementInvoiceDetailActivity.this,companyId);
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                hideProgress();
                ToastUtils.getInstance().show(message);
            }
        });
    }

    /**
     * Final submission of a saved application. Success opens result type 3 and failure opens type
     * 4. Both paths finish this screen, and the server message on failure is not shown.
     */
    private void submitInvoice() {
        showProgress();
        Map<String, Object> params = new HashMap<>(16);
        // applyNos carries the same single number as applyNo. applyNo and applyId are added only
        // when the application existed before this screen.
        params.put("applyNos", applyNo);
        params.put("invoiceType", "1001");
        params.put("companyIds", companyId);
        if (!isAdd) {
            params.put("applyNo", applyNo);
            params.put("applyId", applyId);
        }
        ApiRealCall call = new ApiRealCall();
        call.requestByLogin(this, "app/applyInvoice/submitApply", params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String msg) {
                hideProgress();
                toResult(3);

            }

            @Override
            public void onFailure(int code, String message) {
                hideProgress();
                toResult(4);

            }
        });
    }
    /**
     * Requests skip-face authorization for the company. A valid result shows a success dialog
     * whose Next and close actions both go on to submitInvoice.
     */
    private void submitSkipFaceApply() {
        showProgress();
        Map<String, Object> params = new HashMap<>(16);
        params.put("companyId", companyId);
        ApiRealCall call = new ApiRealCall();
        call.requestByLogin(this, "app/invoice/leg_per_face_auth/authorization", params, new ApiCallback<IsSkipFaceBean>() {
            @Override
            public void onSuccess(IsSkipFaceBean info) {
                hideProgress();
                if (info != null) {
                try {

                        if (info.isValid()){
                            // The validity text is the begin date and end date joined by a dash.
                            // It is coloured orange and placed between the fixed lead-in and
                            // closing phrases.
                            String time = info.getBeginDate()+"-"+info.getEndDate();
                            SpannableStringBuilder contentTxt = new SpannableStringBuilder("支持您在");
                            SpannableString content1 = new SpannableString(time);
                            SpannableString content2 = new SpannableString("免扫脸开票。");
                            //设置有效期文字的颜色
                            content1.setSpan(new ForegroundColorSpan(Color.parseColor("#F4A000")), 0, content1.length(), 0);
                            contentTxt.append(content1).append(content2);
                            showSkipSuccess(contentTxt);
                        }else {
                            // An invalid result shows an authorization-failed toast and stops. The
                            // invoice is not submitted on this path.
                            ToastUtils.getInstance().show("授权失败");
                        }


                } catch (Exception e) {
                    // Any exception while building the validity text shows a time-conversion toast
                    // instead of the dialog.
                    ToastUtils.getInstance().show("时间转换异常");

                }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.getInstance().show(message);
                hideProgress();
            }
        });
    }

    /**
     * Used for status 1033 when the user confirms the uploaded information is correct. applyId is
     * part of the request path. Success opens result type 3 with isAdd false and closes this
     * screen.
     */
    private void confirmRiskInfo() {
        showProgress();
        HashMap<String, Object> params = new HashMap<>(16);
        ApiRealCall apiCall = new ApiRealCall();
        apiCall.requestByLogin(this, "app/applyInvoice/remind/pass/"+applyId, params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String msg) {
                hideProgress();
                ResultActivity.startInvoice(SettlementInvoiceDetailActivity.this, 3, false);
                finish();
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.getInstance().show(message);
                hideProgress();
            }
        });
    }
    /**
     * Used for status 1033 when the user chooses to modify the information. After the server
     * accepts the revoke, this screen reopens in edit mode for the same applyId and the current
     * instance finishes. titleAdd is not passed, so the edit title is shown.
     */
    private void fixRiskInfo() {
        showProgress();
        HashMap<String, Object> params = new HashMap<>(16);
        ApiRealCall apiCall = new ApiRealCall();
        apiCall.requestByLogin(this, "app/applyInvoice/remind/revoke/"+applyId, params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String msg) {
                hideProgress();
                Intent intent = new Intent(SettlementInvoiceDetailActivity.this, SettlementInvoiceDetailActivity.class);
                intent.putExtra("isAdd", false);
                intent.putExtra("isEdit", true);
                intent.putExtra("applyId", applyId);
                intent.putExtra("invoiceType", invoiceType);
                intent.putExtra("companyId", companyId);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.getInstance().show(message);
                hideProgress();
            }
        });
    }
    /**
     * Runs on every resume in create or edit mode and shows no progress dialog. It refreshes
     * companyType, the remaining balance and the tax rate.
     */
    private void getTaxesInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        ApiRealCall call = new ApiRealCall();
        call.requestByLogin(this, "app/myInvoiceApply/getTaxRate", params, new ApiCallback<InvoiceTaxesInfo>() {
            @Override
            public void onSuccess(InvoiceTaxesInfo info) {
                if (info != null) {
                    companyType = info.getCompanyType();
                    // The amount arrives as text with separators. For example, "12,345.60" becomes
                    // 12345.6, which is then shown with two decimals and used as the balance
                    // limit.
                    String price = info.getInvoiceAmount().replaceAll(",", "");
                    double val = Double.parseDouble(price);
                    surplusPrice = val;

                    surplusPriceTv.setText(String.format(getString(R.string.money_str), Utils.twoDecimal(val)));
                    taxRate = info.getPrepaidTaxRate();
                    // The detail and the tax info load in either order. Whichever finishes last
                    // triggers setDetail, so the first tax load re-applies the detail once it
                    // already exists; later resumes keep the user's edits.
                    if (detailInfo!=null && !taxesLoaded){
                        setDetail();
                    }
                    taxesLoaded = true;
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.getInstance().show(message);
            }
        });
    }

    /**
     * Loads the saved application for applyId. setDetail runs only for a non-null response.
     */
    private void getDetail() {
        showProgress();
        Map<String, Object> params = new HashMap<>(16);
        params.put("applyId", applyId);
        params.put("invoiceType", invoiceType);
        ApiRealCall call = new ApiRealCall();
        call.requestByLogin(this, "app/myInvoiceApply/getApplyDataForDetail", params, new ApiCallback<InvoiceDetailInfo>() {
            @Override
            public void onSuccess(InvoiceDetailInfo info) {
                hideProgress();
                if (info != null) {
                    detailInfo = info;
                    setDetail();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.getInstance().show(message);
                hideProgress();
            }
        });
    }

    /**
     * Copies the loaded detail into the views. It needs detailInfo to be non-null, and it can run
     * twice, so the contract and address flags decide which parts are refreshed.
     */
    private void setDetail() {
        questionNameEdit.setText(detailInfo.getPayeeName());
        questionReviewNameEdit.setText(detailInfo.getReviewerName());
        // In read-only view an empty remark shows a fixed placeholder. In edit mode only a
        // non-empty remark is written, so the field keeps any text the user typed.
        if (isEdit == false) {
            if (StringUtil.isEmpty(detailInfo.getObj().getInvoiceApplyRemark())) {
                remarkEdit.setText("暂无备注");
            } else if (StringUtil.isNotEmpty(detailInfo.getObj().getInvoiceApplyRemark())) {
                remarkEdit.setText(detailInfo.getObj().getInvoiceApplyRemark());
            }
        } else if (StringUtil.isNotEmpty(detailInfo.getObj().getInvoiceApplyRemark())) {
            remarkEdit.setText(detailInfo.getObj().getInvoiceApplyRemark());
        }

        // In read-only view there is no tax load, so the balance line shows the detail's monthly
        // balance instead.
        if (!isAdd && !isEdit) {//不是新增也不是编辑
            surplusPriceTv.setText(String.format(getString(R.string.money_str), Utils.twoDecimal(detailInfo.getMouthBalance())));

        }
        companyNameTv.setText(detailInfo.getObj().getCompanyName());
        // Status colours: 1001 blue, 1002 green, 1010, 1099 and 1033 red, anything else orange.
        if (detailInfo.getObj().getApplyStatus() == 1001) {
            applyStatusView.setBackgroundResource(R.drawable.shape_round_blue);
        } else if (detailInfo.getObj().getApplyStatus() == 1002) {
            applyStatusView.setBackgroundResource(R.drawable.shape_round_green);
        } else if (detailInfo.getObj().getApplyStatus() == 1010) {
            applyStatusView.setBackgroundResource(R.drawable.shape_round_red);
        } else if (detailInfo.getObj().getApplyStatus() == 1099) {
            applyStatusView.setBackgroundResource(R.drawable.shape_round_red);
        }else if (detailInfo.getObj().getApplyStatus() == 1033) {
            applyStatusView.setBackgroundResource(R.drawable.shape_round_red);
            cl_risk_tip.setVisibility(View.VISIBLE);
            bottomLl.setVisibility(View.VISIBLE);
            tv_risk_tip_one.setVisibility(View.VISIBLE);
            ll_risk_tip.setVisibility(View.GONE);
            ll_risk_tip2.setVisibility(View.GONE);
            tv_risk_tip_one.setText(Html.fromHtml("如您确认上传的信息无误，<font color=\"#000000\"><b>收到您的确认后，我们会以此信息开票，若您超过48h未处理，</b></font>则默认您已确认此开票信息无误。<font color=\"#000000\"><b>若您上传有误，请修改后重新提交。</b></font>税宝提醒您正确上传有效的开票信息，切勿恶意上传违法内容，否则后续引发的相关风险将由您个人承担。"));
            postBtn.setText("信息无误");
            saveBtn.setText("修改信息");
            tv_notice_title.setText("注意事项");
        } else {
            applyStatusView.setBackgroundResource(R.drawable.shape_round_orange);
        }
        // A remark reason replaces the 1033 notice with the reason, the content and a title naming
        // the remarking department. It runs after the status branch, so it wins when both apply.
        if (StringUtil.isNotEmpty(detailInfo.getRemarkReason())){
            cl_risk_tip.setVisibility(View.VISIBLE);
            ll_risk_tip.setVisibility(View.VISIBLE);
            ll_risk_tip2.setVisibility(View.VISIBLE);
            tv_risk_tip_one.setVisibility(View.GONE);
            tv_risk_tip.setText(detailInfo.getRemarkReason());
            tv_risk_tip2.setText(detailInfo.getRemarkContent());
            tv_notice_title.setText(detailInfo.getRemarkDept()+"对此票据备注");
        }

        applyStatusNameTv.setText(detailInfo.getObj().getApplyStatusName());
        personTypeTv.setText(detailInfo.getObj().getVatTaxpayersTypeName());
        invoiceTypeTv.setText(detailInfo.getObj().getInvoiceTypeName());
        // Setting the price text triggers the price watcher. In create or edit mode this also
        // shows the amount tip.
        priceEdit.setText(detailInfo.getObj().getInvoiceAmount());
        if (detailInfo.getContract() != null) {
            // The customer company id is refreshed on every run, even when the contract fields
            // below are kept.
            customCompanyId = detailInfo.getContract().getCustomCompanyId();
            if (!isChooseContract) {
                // The default-address badge shows only when a default address is known and it
                // matches the saved address. This check is reached only when the detail has a
                // contract.
                if(normalAddressId!=-1&& normalAddressId==detailInfo.getObj().getAddressId()){
                    normalAddressTv.setVisibility(View.VISIBLE);
                }else{
                    normalAddressTv.setVisibility(View.GONE);
                }
                contractNumTv.setText(detailInfo.getContract().getContractNo());
                contractNameTv.setText(detailInfo.getContract().getContractName());
                contractId = detailInfo.getContract().getId();
                contractCustomerTv.setText(detailInfo.getObj().getCustomerCompanyName());
                contractPriceTv.setText(String.format(getString(R.string.money_str), detailInfo.getContractSomeAmount().getBalanceStr()));
            }
        }
        // Marks the contract as chosen after the first fill. setDetail can run twice, from
        // getDetail and again from getTaxesInfo on the first resume. This flag stops that second run
        // from overwriting a contract the user picked in selectContract.
        if (detailInfo.getContract() != null) {
            isChooseContract = true;
        }
        if (!isChooseAddress) {
            // The saved address fills the views only until an address has been chosen, so a pick
            // made before a second setDetail run is kept.
            addressNameTv.setText(detailInfo.getObj().getExpressReceiver());
            addressMobileTv.setText(detailInfo.getObj().getContactsPhone());
            addressTv.setText(detailInfo.getObj().getExpressAddress());
            addressId = detailInfo.getObj().getAddressId();
        }
        // The address counts as chosen only when the saved receiver is not empty. An empty one
        // leaves the address panel hidden and lets a later run fill it.
        if (StringUtil.isNotEmpty(detailInfo.getObj().getExpressReceiver())) {
            isChooseAddress = true;
        }
        goodsName = detailInfo.getObj().getGoodsName();
        // The company id from the detail replaces the one from the intent, so later requests use
        // the application's own company.
        companyId = detailInfo.getObj().getCompanyId();
        checkChoose();
        // applyNo is set last. saveInvoice and checkPostApply send it for existing applications.
        applyNo = detailInfo.getObj().getApplyNo();
    }

    /**
     * Shown for balance-check result 7. The dialog cannot be dismissed by an outside tap. Its
     * button opens the wallet with the isNewInvoice flag and logs a jump event.
     */
    private void showRecharge() {
        alertDialog.setTitleTxt(getString(R.string.alert_title))
                .setContentTxt("您的余额不足，请充值后重试")
                .setLeftBtnGone()
                .setCloseBtnShow()
                .setCancelOutSide(false)
                .setRightBtnText(getString(R.string.go_recharge))
                .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                    @Override
                    public void onRightClick() {
                        Intent intent = new Intent(SettlementInvoiceDetailActivity.this, MyWalletActivity.class);
                        intent.putExtra("isNewInvoice", true);
                        startActivity(intent);
                        XBuriedPointUtil.getInstance().uploadJumpEvent("05-01", "02-01-01", "05-03");
                    }
                })
                .show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read-only view never needs a balance or tax rate. Create and edit modes refetch them on
        // each return to this screen.
        if (!isAdd && !isEdit)
            return;
        getTaxesInfo();
    }

    /**
     * Configures views by mode and starts the company-info request in every mode.
     */
    private void setUI() {
        if (isAdd) {
            titleTv.setText(getString(R.string.invoice_detail_title_new));
            // A new application has no status yet, and checkChoose hides the empty contract and
            // address panels.
            statuLayout.setVisibility(View.GONE);
            statuView.setVisibility(View.GONE);
            checkChoose();
            getCompanyInfo();
        } else {
            getCompanyInfo();
            // Read-only view disables both pickers and every input, and hides the bottom buttons.
            // setDetail shows them again only for status 1033.
            if (isEdit == false) {
                addAddressLl.setEnabled(false);
                addContractLl.setEnabled(false);
                bottomLl.setVisibility(View.GONE);
                priceEdit.setFocusable(false);
                titleTv.setText(getString(R.string.invoice_detail_title));
                remarkEdit.setPadding(0, 0, 0, 0);
                remarkEdit.setEnabled(false);
                remarkEdit.setBackgroundResource(R.drawable.border_white_4dp);
                questionNameEdit.setEnabled(false);
                questionReviewNameEdit.setEnabled(false);
            } else {
                if (titleAdd){
                    titleTv.setText(getString(R.string.invoice_detail_title_new));
                }else
                    titleTv.setText(getString(R.string.invoice_detail_title_edit));
                checkChoose();
            }

        }
    }

    /**
     * Each panel's visibility follows its chosen flag. Callers run it after changing
     * isChooseContract or isChooseAddress.
     */
    private void checkChoose() {
        if (!isChooseContract) {
            contractLl.setVisibility(View.GONE);
        } else {
            contractLl.setVisibility(View.VISIBLE);
        }
        if (!isChooseAddress) {
            addressLl.setVisibility(View.GONE);
        } else {
            addressLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected View onNavigateBar() {
        NavigateBar navigateBar = new NavigateBar.Builder(this)
                .setRightIcon(R.mipmap.ic_question)
                .showBottomLine()
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                        XBuriedPointUtil.getInstance().uploadBackEvent("08", "02-01-01");
                    }

                    @Override
                    public void onRight() {
                        // The right-hand question icon opens the invoice tips web page.
                        WebActivity.start(SettlementInvoiceDetailActivity.this, HttpParam.getHtmlUrl() + "tips", "开票小贴士");
                    }
                })
                .getNavigateBar();
        // Captured here for setUI, which sets the mode title.
        titleTv = navigateBar.getTitleTextView();
        return navigateBar.getNavigateView();
    }

    /**
     * Validates in a fixed order, and the first failing check shows its message and stops: empty
     * amount, amount outside 1000 to 4,500,000, no contract, no address, missing payee or reviewer
     * name, amount above the balance. isPost false only saves, while true saves and then submits.
     */
    private void checkPost(boolean isPost) {
        String invoiceAmount = priceEdit.getText().toString();
        if (TextUtils.isEmpty(invoiceAmount)) {
            ToastUtils.getInstance().show(getString(R.string.invoice_detail_toast1));
            return;
        }
        double val = Double.parseDouble(invoiceAmount);
        if (val < 1000 || val > 4500000) {
            ToastUtils.getInstance().show(getString(R.string.invoice_detail_toast4));
            return;
        }
        if (contractId == 0) {
            ToastUtils.getInstance().show(getString(R.string.invoice_detail_toast2));
            return;
        }
        if (addressId == 0) {
            ToastUtils.getInstance().show(getString(R.string.invoice_detail_toast3));
            return;
        }

        if (invoiceType == 1001 && (TextUtils.isEmpty(questionNameEdit.getText().toString()) || TextUtils.isEmpty(questionReviewNameEdit.getText().toString()))) {
            ToastUtils.getInstance().show("请填写开票处理人");
            return;
        }
        // An amount above surplusPrice only shows an alert. For example, 5000 against a balance of
        // 3000 saves nothing.
        if (val > surplusPrice) {
            alertDialog.setTitleTxt(getString(R.string.alert_title))
                    .setContentTxt(getString(R.string.invoice_detail_alert2))
                    .setLeftBtnGone()
                    .setCloseBtnShow()
                    .setRightBtnText(getString(R.string.confirm))
                    .show();
        } else {
            // The company info is refetched alongside the save. Its response resets mDenomination,
            // which calulationNum uses later in the submit flow.
            getCompanyInfo();
            saveInvoice(isPost);
        }
    }

    /**
     * Sends the company and amount to the server check and passes the answer to showCheckDialog.
     */
    private void invoiceCheck(double val) {
        showProgress();
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("invoiceAmount", val);
        ApiRealCall call = new ApiRealCall();
        call.requestByLogin(this, "app/myInvoiceApply/clickInvoiceCheck", params, new ApiCallback<InvoiceClickCheckInfo>() {
            @Override
            public void onSuccess(InvoiceClickCheckInfo info) {
                hideProgress();
                showCheckDialog(info);
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.getInstance().show(message);
                hideProgress();
            }
        });
    }

    private void showCheckDialog(InvoiceClickCheckInfo info) {
        // Result 1 shows the server's message as is. Any other result shows either the
        // over-balance alert or an upgrade prompt, depending on maxGradeFlag.
        if (info.getResult() == 1) {
            alertDialog.setTitleTxt(getString(R.string.alert_title))
                    .setContentTxt(info.getMsg())
                    .setLeftBtnGone()
                    .setCloseBtnShow()
                    .setRightBtnText(getString(R.string.confirm))
                    .show();
        } else {
            if (maxGradeFlag == 0) {
                alertDialog.setTitleTxt(getString(R.string.alert_title))
                        .setContentTxt(getString(R.string.invoice_detail_alert2))
                        .setLeftBtnGone()
                        .setCloseBtnShow()
                        .setRightBtnText(getString(R.string.confirm))
                        .show();
            } else {
                // Its left button is labelled as changing the amount. Only the right button has a
                // listener, and it opens the upgrade screen for this company.
                alertDialog.setTitleTxt(getString(R.string.alert_title))
                        .setContentTxt(getString(R.string.invoice_detail_alert))
                        .setBtnShow()
                        .setLeftBtnText("修改金额")
                        .setRightBtnText(getString(R.string.upgrade2))
                        .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                            @Override
                            public void onRightClick() {
                                UpGradeActivity.start(SettlementInvoiceDetailActivity.this, companyId);
                            }
                        })
                        .show();
            }
        }
    }

    /**
     * Creates or updates the application. Remark, payee and reviewer are sent only when not empty,
     * and applyNo only for an application that already existed.
     */
    private void saveInvoice(boolean isPost) {
        showProgress();

        Map<String, Object> params = new HashMap<>(16);
        params.put("addressId", addressId);
        params.put("companyId", companyId);
        params.put("contractId", contractId);
        params.put("customerCompanyId", customCompanyId);
        params.put("goodsName", goodsName);
        params.put("invoiceType", invoiceType);
        // The amount is sent as typed, separators included.
        params.put("invoiceAmount", priceEdit.getText().toString());
        params.put("actualTaxRate", taxRate);

        if (StringUtil.isNotEmpty(remarkEdit.getText().toString())) {
            params.put("invoiceApplyRemark", remarkEdit.getText().toString());
        }
        if (!isAdd) {
            params.put("applyNo", applyNo);
        }
        if (StringUtil.isNotEmpty(questionNameEdit.getText().toString())) {
            params.put("payeeName", questionNameEdit.getText().toString());
        }
        if (StringUtil.isNotEmpty(questionReviewNameEdit.getText().toString())) {
            params.put("reviewerName", questionReviewNameEdit.getText().toString());
        }

        ApiRealCall call = new ApiRealCall();
        call.requestByLogin(this, "app/applyInvoice/saveOrUpdateApply", params, new ApiCallback<InvoiceSaveInfo>() {
            @Override
            public void onSuccess(InvoiceSaveInfo info) {
                hideProgress();
                // Clearing isAdd here means the result screen below receives false. A restart
                // through balance-check result 8 also opens in update mode.
                if (isAdd) {
                    isAdd = false;
                }
                XBuriedPointUtil.getInstance().uploadInputEvent("04", "02-01-01", params);
                applyId = info.getApplyId();
                if (isPost) {
                    // Only the submit path takes applyNo from the response, because checkPostApply
                    // and submitInvoice need it. A plain save finishes with result type 1.
                    applyNo = info.getApplyNo();
                    checkPostApply();
                } else {

                    toResult(1);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                hideProgress();
                // Code 2 offers the upgrade screen. Code 3 shows the message with a button that
                // does nothing more. Any other code finishes with type 4 for a submit or type 2
                // for a save.
                if (code == 2) {
                    new TaxAlertDialog(SettlementInvoiceDetailActivity.this)
                            .setTitleTxt(getString(R.string.alert_title))
                            .setContentTxt(message)
                            .setRightBtnText(getString(R.string.upgrade2))
                            .setLeftBtnGone()
                            .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                                @Override
                                public void onRightClick() {
                                    UpGradeActivity.start(SettlementInvoiceDetailActivity.this, companyId);
                                }
                            })
                            .show();
                } else if (code==3){
                    new TaxAlertDialog(SettlementInvoiceDetailActivity.this)
                            .setTitleTxt(getString(R.string.alert_title))
                            .setContentTxt(message)
                            .setLeftBtnGone()
                            .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                                @Override
                                public void onRightClick() {

                                }
                            })
                            .show();
                }

                else {
                    if (isPost) {
                        toResult(4);

                    } else {
                        toResult(2);
                    }
                }
            }
        });
    }

    /**
     * Submits the saved application for the balance check. Its result code drives
     * postCheckBalanceSuccess.
     */
    private void checkPostApply() {
        showProgress();
        Map<String, Object> params = new HashMap<>(16);
        params.put("companyId", companyId);
        params.put("invoiceType", invoiceType);
        params.put("applyNo", applyNo);
        params.put("applyId", applyId);
        ApiRealCall call = new ApiRealCall();
        call.requestByLogin(this, "app/applyInvoice/invoiceApply", params, new ApiCallback<InvoiceCheckBalanceInfo>() {
            @Override
            public void onSuccess(InvoiceCheckBalanceInfo info) {
                hideProgress();
                XBuriedPointUtil.getInstance().uploadInputEvent("05", "02-01-01", params);
                // A null body is handled as result 0, which leads to result type 4 and closes the
                // screen.
                if (info != null) {
                    postCheckBalanceSuccess(info.getResult(), info.getMsg());
                } else {
                    postCheckBalanceSuccess(0, null);
                }
            }

            // Only code 1 produces a dialog; any other failure shows the message as a toast and
            // leaves the screen as it is.
            @Override
            public void onFailure(int code, String message) {
                hideProgress();
                if (code == 1) {
                    alertDialog.setTitleTxt(getString(R.string.alert_title))
                            .setContentTxt(message)
                            .setRightBtnText(getString(R.string.confirm))
                            .setLeftBtnGone()
                            .show();
                } else {
                    ToastUtils.getInstance().show(message);
                }
            }
        });
    }

    /**
     * Routes the balance-check result: 3 offers modify or upgrade; 7 the recharge dialog; 0 a
     * failure result; 1 and 999 the sheet-count confirmation; 8 a message and then a reload of
     * this screen; 4 a message and then close. Any other value shows the message with a
     * save-labelled button.
     */
    private void postCheckBalanceSuccess(int result, String msg) {
        switch (result) {
            case 3:
                alertDialog.setTitleTxt(getString(R.string.alert_title))
                        .setContentTxt(msg)
                        .setBtnShow()
                        .setCancelOutSide(false)
                        .setLeftBtnText(getString(R.string.modify))
                        .setRightBtnText(getString(R.string.upgrade))
                        .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                            @Override
                            public void onRightClick() {
                                UpGradeActivity.start(SettlementInvoiceDetailActivity.this, companyId);
                            }
                        })
                        .show();
                break;
            case 7:
                showRecharge();
                break;
            case 0:
                toResult(4);
                break;
            case 1:
                calulationNum();
                break;
            case 8:
                new TaxAlertDialog(this)
                        .setTitleTxt(getString(R.string.alert_title))
                        .setContentTxt(msg)
                        .setRightBtnText(getString(R.string.confirm))
                        .setLeftBtnGone()
                        .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                            @Override
                            public void onRightClick() {
                                // Reopens this screen with the current flags and applyId. After a
                                // successful save isAdd is already false, so the reload fetches
                                // the saved detail.
                                Intent intent = new Intent(SettlementInvoiceDetailActivity.this, SettlementInvoiceDetailActivity.class);
                                intent.putExtra("isAdd", isAdd);
                                intent.putExtra("isEdit", isEdit);
                                intent.putExtra("applyId", applyId);
                                intent.putExtra("invoiceType", invoiceType);
                                intent.putExtra("companyId", companyId);
                                startActivity(intent);
                                finish();
                            }
                        })
                        .show();
                break;
            case 4:
                alertDialog.setTitleTxt(getString(R.string.alert_title))
                        .setContentTxt(msg)
                        .setRightBtnText(getString(R.string.confirm))
                        .setLeftBtnGone()
                        .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                            @Override
                            public void onRightClick() {
                                finish();
                            }
                        })
                        .show();
                break;
            case 999:
                calulationNum();
                break;
            default:
                alertDialog.setTitleTxt(getString(R.string.alert_title))
                        .setContentTxt(msg)
                        .setRightBtnText(getString(R.string.save))
                        .setCancelOutSide(false)
                        .setLeftBtnGone()
                        .show();
                break;
        }
    }

    /**
     * The sheet count is the amount divided by the denomination, rounded up. For example, 25000 /
     * 10000 = 2.5 gives 3 sheets. Confirming goes on to the face-authorization check, while
     * closing does nothing and leaves the application saved but not submitted.
     */
    private void calulationNum() {
        int zhangshu2 = (int) Math.ceil(Double.parseDouble(priceEdit.getText().toString())/mDenomination);
        new TaxAlertDialog(this)
                .setTitleTxt(getString(R.string.alert_title))
                .setContentTxt("预计开票" + zhangshu2 + "张")
                .setLeftBtnGone()
                .setRightBtnText(getString(R.string.confirm))
                .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                    @Override
                    public void onRightClick() {
                        isSkipFaceInfo();
                    }
                })
                .setCloseImageClick(new TaxAlertDialog.OnCloseImageClickListener() {
                    @Override
                    public void onCloseImgClick() {

                    }
                })
                .show();
    }

    /**
     * Call sites use type 1 for a save, 2 for a failed save, 3 for a submit and 4 for a failed
     * submit or a result 0. The screen always finishes afterwards.
     */
    private void toResult(int type) {
        ResultActivity.startInvoice(SettlementInvoiceDetailActivity.this, type, isAdd);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_address_ll:
                MyAddressActivity.startForResult(this);
                break;
            case R.id.add_contract_ll:
                // companyType comes from the tax info, so before the first tax load the picker
                // receives 0.
                ContractSelectActivity.startForResult(this, companyId, invoiceType, companyType, true);
                XBuriedPointUtil.getInstance().uploadJumpEvent("01", "02-01-01", "02-01-02");
                break;
            case R.id.save_btn:
                if (detailInfo != null) {
                // For status 1033 the save button means modify. After confirmation, fixRiskInfo
                // revokes the application and reopens it for editing, and checkPost is not run.
                if (detailInfo.getObj().getApplyStatus() == 1033) {
                    //修改信息
                    new TaxAlertDialog(this).setTitleTxt(getString(R.string.alert_title))
                            .setContentTxt("点击确认，系统将退回此笔预付费用，\n请重新提交开票信息。")
                            .setCancelOutSide(false)
                            .setRightBtnText(getString(R.string.ok))
                            .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                                @Override
                                public void onRightClick() {
                                    fixRiskInfo();
                                }
                            })
                            .show();
                    return;
                }}
                checkPost(false);
                break;
            case R.id.see_progress_ll:
                if (detailInfo != null) {
                    // Needs the loaded detail. The amount passed is the current text of the price
                    // field.
                    InvoiceProgressActivity.start(this, detailInfo.getObj().getApplyId(), detailInfo.getObj().getCompanyName(), detailInfo.getObj().getVatTaxpayersTypeName(), detailInfo.getObj().getInvoiceTypeName(), priceEdit.getText().toString(),detailInfo.getObj().getApplyNo());
                    XBuriedPointUtil.getInstance().uploadJumpEvent("06", "02-01-01", "02-01-06");
                }
                break;
            case R.id.post_btn:
                if (detailInfo != null) {
                    // For status 1033 the post button means the information is correct. After
                    // confirmation, confirmRiskInfo accepts the application, and checkPost is not
                    // run.
                    if (detailInfo.getObj().getApplyStatus() == 1033) {
                        //信息确认
                        new TaxAlertDialog(this).setTitleTxt("信息确认")
                                .setContentTxt("确认我上传的信息无误，\n请以我录入的信息开票。")
                                .setCancelOutSide(false)
                                .setRightBtnText(getString(R.string.ok))
                                .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                                    @Override
                                    public void onRightClick() {
                                        confirmRiskInfo();
                                    }
                                })
                                .show();
                        return;}}

                checkPost(true);
                break;
            case R.id.question_img:
            case R.id.question_title:
                if (StringUtil.isEmpty(questionTips)) {
                    break;
                }
                int[] pos = new int[2];
                questionTitle.getLocationOnScreen(pos);
                InvoiceQuestionPopup invoiceQuestionPopup = new InvoiceQuestionPopup(this, questionTips);
                int height = invoiceQuestionPopup.setTips(questionTips);
                // Offsets the popup so it sits above the title. For example, a title at x=200 with
                // height 40 and a popup 300 tall gives offsets of -100 and -340.
                invoiceQuestionPopup.showAsDropDown(questionTitle, -(pos[0] / 2), -(height + questionTitle.getHeight()));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code, not the request code: 1 returns an address, 10 returns a
        // contract, and 117 opens the skip-face popup.
        switch (resultCode) {
            case 1://选中地址
                if (data != null) {
                    MyAddressInfo address = data.getParcelableExtra("address_data");
                    if (address != null) {
                        // A returned default address (flag 1001) also becomes the remembered
                        // default, so the badge checks use it.
                        if (address.getDefaultFlag() == 1001) {
                            normalAddressId = address.getAddressId();
                        }
                        selectAddress(address);
                    }
                }
                break;
            case 10:
                if (data != null) {
                    ContractInfo contractInfo = (ContractInfo) data.getSerializableExtra("contractInfo");
                    if (contractInfo != null) {
                        selectContract(contractInfo);
                    }
                }
                break;
            case 117:
                showSkipFacePop();
                break;
            default:
                break;
        }
    }
    private void showSkipFacePop(){
        // Dims the window to half opacity behind the popup. Outside touches are disabled, so only
        // the popup's own buttons close it.
        Utils.backgroundAlpha(this, (float) 0.5);
        bottomPopup = new BottomPopup();
        bottomPopup.setContentView(getPopupView(bottomPopup));
        bottomPopup.setOutsideTouchable(false);
        bottomPopup.showAtLocation(bottomLl);
    }
    @Override
    protected void onPause() {
        super.onPause();
        // An animation style of 0 turns off popup animations, and update applies that to the popup
        // already showing.
        if (bottomPopup != null) {
            bottomPopup.setAnimationStyle(0);
            bottomPopup.update();
        }
    }
    /**
     * The dialog cannot be cancelled. Both Next and the close icon continue to submitInvoice.
     */
    private void showSkipSuccess(CharSequence time){
        TaxAlertDialog dialog = new TaxAlertDialog(this);
        dialog.setTitleTxt("授权成功")
                .setLeftBtnGone()
                .setContentTxt(time);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setRightBtnText("下一步")
                .setRightClick(()-> submitInvoice()
                )
                .setCloseImageClick(()->submitInvoice());
        // The authorization response can arrive after the activity is destroyed. The dialog is
        // shown only while it still exists.
        if (!isDestroyed()) {
            dialog.show();
        }
    }
    private View getPopupView(BottomPopup bottomPopup) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.layout_invoice_skip_popup, null);
        //只授权1次

        TextView tvTipOver1 = popupView.findViewById(R.id.tv_tip_over1);
        //首次授权
        TextView tvTipTip = popupView.findViewById(R.id.tv_tip_tip);
        LinearLayout llTip = popupView.findViewById(R.id.ll_tip);
        LinearLayout llTipOver = popupView.findViewById(R.id.ll_tip_over);
        //只授权1次 关闭
        Button btnNext = popupView.findViewById(R.id.bt_next);
        //首次授权 提交
        Button btnSubmit  = popupView.findViewById(R.id.bt_submit);

        LinearLayout llTips = popupView.findViewById(R.id.ll_tips);
        // Without a check result, or with empty tips, neither panel is made visible.
        if (isSkipFaceBean!=null&&StringUtil.isNotEmpty(isSkipFaceBean.getTips())){
            String tips = isSkipFaceBean.getTips();
            // A result with authOnce equal to 2 and authorization not complete shows the
            // single-authorization panel with the tips as one text. Every other result shows the
            // first-time panel.
            if (isSkipFaceBean.getAuthOnce()==2&&!isSkipFaceBean.isAuthEnd()){
                //只授权1次
                llTipOver.setVisibility(View.VISIBLE);
                tvTipOver1.setText(tips);

            }else{
                //首次授权
                llTip.setVisibility(View.VISIBLE);
                tvTipTip.setVisibility(View.VISIBLE);
                // Tips are split on the pipe character, one row per part with a 12dp top margin.
                // For example, "a|b|c" gives three rows. Tips without a pipe add no rows.
                if (StringUtil.isNotEmpty(tips)&&tips.contains("|")){
                    String[] tipsr = tips.split("\\|");
                    for (int i=0;i<tipsr.length;i++){
                        View tipView = LayoutInflater.from(this).inflate(R.layout.layout_multiline_text_item, null);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0,DensityUtil.dp2px(12),0,0);
                        tipView.setLayoutParams(layoutParams);
                        TextView tip = tipView.findViewById(R.id.tv_tip);
                        tip.setText(tipsr[i]);
                        llTips.addView(tipView);
                    }
                }

            }
        }

        //关闭按钮
        popupView.findViewById(R.id.iv_close_icon)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing the popup skips authorization and submits the invoice straight
                        // away, the same as the Next button.
                        bottomPopup.dismiss();
                        submitInvoice();
                    }
                });
        popupView.findViewById(R.id.tv_agree)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebActivity.start(SettlementInvoiceDetailActivity.this, HttpParam.getHtmlUrl() + "notify/authorizationTips", "授权小贴士");
                    }
                });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomPopup.dismiss();
                submitInvoice();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomPopup.dismiss();
                // Only this button requests skip-face authorization. Its success dialog then leads
                // to submitInvoice.
                submitSkipFaceApply();
            }
        });
        return popupView;
    }
    public void selectAddress(MyAddressInfo address) {
        // A null address changes nothing. An address without an express address clears the
        // selection and resets addressId to 0, which checkPost then rejects.
        if (address != null) {
            if (address.getExpressAddress() != null) {
                addressNameTv.setText(address.getExpressReceiver());
                addressMobileTv.setText(address.getContactsPhone());
                addressTv.setText(address.getExpressAddress());
                addressId = address.getAddressId();
                // The default badge follows the flag of the address being applied, 1001 meaning
                // default.
                if(address.getDefaultFlag() == 1001){
                    normalAddressTv.setVisibility(View.VISIBLE);
                }else{
                    normalAddressTv.setVisibility(View.GONE);
                }
                isChooseAddress = true;
            } else {
                addressNameTv.setText("");
                addressMobileTv.setText("");
                addressTv.setText("");
                addressId = 0;
                isChooseAddress = false;
            }
            checkChoose();
        }
    }

    /**
     * Replaces the shown contract and the ids sent on save. goodsName becomes the contract's
     * commodity names, overriding the value from the detail.
     */
    public void selectContract(ContractInfo info) {
        contractNumTv.setText(info.getContractNo());
        contractNameTv.setText(info.getContractName());
        contractCustomerTv.setText(info.getCustomCompanyName());
        contractPriceTv.setText(String.format(getString(R.string.money_str), Utils.twoDecimal(info.getContractAmount())));
        contractId = info.getId();
        customCompanyId = info.getCustomCompanyId();
        goodsName = info.getCommodityNameStr();
        isChooseContract = true;
        checkChoose();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshContract(final ContractInfo contractInfo1) {
        // Events for any contract other than the selected one are ignored.
        if (contractInfo1.getId() != contractId) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("id", contractId);
        ApiRealCall call = new ApiRealCall();
        call.requestByLogin(this, "app/contract/detail", params, new ApiCallback<ContractDetail>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(ContractDetail info) {
                hideProgress();
                // Copies the fresh server values into the event object and re-applies it, so the
                // shown contract matches the server.
                contractInfo1.setContractNo(info.getContractNo());
                contractInfo1.setContractName(info.getContractName());
                contractInfo1.setCustomCompanyName(info.getCustomCompanyName());
                contractInfo1.setContractAmount(info.getContractAmount());
                contractInfo1.setCustomCompanyId(info.getCustomCompanyId());
                contractInfo1.setCommodityNameStr(info.getCommodityNameStr());
                selectContract(contractInfo1);
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.getInstance().show(message);
                hideProgress();
            }
        });
    }

    /**
     * If the updated address is the selected one it is re-applied. For any other address, that one
     * becoming default hides the badge on the shown address, and any other change leaves it as it
     * is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAddress(MyAddressInfo address) {
        if(address.getAddressId() != addressId){
            if(address.getDefaultFlag() == 1001){
                normalAddressTv.setVisibility(View.GONE);
            }
        }else{
            selectAddress(address);
        }
    }

    /**
     * Uses the application context and a fixed group key. The first entry's code value becomes the
     * help text for the question popup.
     */
    private void requestTips() {
        HashMap<String, Object> params = new HashMap<>(16);
        ApiRealCall call = new ApiRealCall();
        call.requestByLogin(MainApplication.getContext(), String.format("app/common/getGroupList2/%1$s", "jsbAppInvoiceTip"), params, new ApiCallback<List<GroupInfo>>(GroupInfo.class) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(List<GroupInfo> infos) {
                questionTips = infos.get(0).getCodeValue();
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.getInstance().show(message);
            }
        });
    }
}
