/*
 * Runs one invoice application form in three modes chosen by the isAdd and isEdit extras: new,
 * editable stored, or read-only stored. Startup asks the server for company info, tips, the stored
 * application when one exists and, in editable modes, a special tax rate. onResume refreshes the
 * balance and prepaid rate, and both that reply and the detail reply feed setDetail. Amount edits
 * pass a watcher that checks range and digits and requests the prepaid tax. Saving or submitting
 * runs checkPost, saveInvoice, checkPostApply, then a result switch that can lead through an
 * invoice-count dialog and a face-authorization check to InvoicePayActivity.
 */
package com.zalrara.tax.app.activity.invoice;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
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
import com.zalrara.tax.app.activity.invoice.dialog.SelectTaxRateDialog;
import com.zalrara.tax.app.activity.person.MyAddressActivity;
import com.zalrara.tax.app.activity.person.MyWalletActivity;
import com.zalrara.tax.app.activity.person.UpGradeActivity;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.bean.IsSkipFaceBean;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.ShadowContainer;
import com.zalrara.tax.app.widget.dialog.InvoiceExpressDialog;
import com.zalrara.tax.app.widget.dialog.TaxAlertDialog;
import com.zalrara.tax.app.widget.popup.BottomPopup;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.constants.HttpParam;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.CalulationInfo;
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
import com.zalrara.tax.net.entity.TaxRateInfo;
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

/**
 * Form screen that is also the click listener for its own rows and buttons. While registered with
 * EventBus, between onCreate and onDestroy, refreshContract and refreshAddress receive events on
 * the main thread.
 */
public class InvoiceDetailActivity extends BasicActivity implements View.OnClickListener {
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
    @BindView(R.id.person_type_tv)
    TextView personTypeTv;
    @BindView(R.id.invoice_type_tv)
    TextView invoiceTypeTv;
    @BindView(R.id.company_name_tv)
    TextView companyNameTv;
    @BindView(R.id.surplus_price_tv)
    TextView surplusPriceTv;
    @BindView(R.id.pre_price_tv)
    TextView prePriceTv;
    @BindView(R.id.percent_tv)
    TextView percentTv;
    @BindView(R.id.statu_view)
    RelativeLayout statuView;
    @BindView(R.id.save_btn)
    Button saveBtn;
    @BindView(R.id.post_btn)
    Button postBtn;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.statu_layout)
    LinearLayout statuLayout;
    @BindView(R.id.apply_status_view)
    View applyStatusView;
    @BindView(R.id.apply_status_name_tv)
    TextView applyStatusNameTv;
    @BindView(R.id.see_progress_ll)
    Button seeProgressLl;
    @BindView(R.id.invoice_val_tip_tv)
    TextView inputTipTv;
    @BindView(R.id.price_edit)
    EditText priceEdit;
    @BindView(R.id.normal_address_tv)
    TextView normalAddressTv;
    @BindView(R.id.remark_edit)
    EditText remarkEdit;
    @BindView(R.id.question_name_edit)
    EditText questionNameEdit;
    @BindView(R.id.question_review_name_edit)
    EditText questionReviewNameEdit;
    @BindView(R.id.question_container)
    ShadowContainer questionContainer;
    @BindView(R.id.question_img)
    ImageView questionImg;
    @BindView(R.id.question_title)
    TextView questionTitle;
    @BindView(R.id.cl_risk_tip)
    ConstraintLayout cl_risk_tip;
    @BindView(R.id.ll_risk_tip)
    LinearLayout ll_risk_tip;
    @BindView(R.id.ll_risk_tip2)
    LinearLayout ll_risk_tip2;
    @BindView(R.id.tv_risk_tip)
    TextView tv_risk_tip;
    @BindView(R.id.tv_risk_tip2)
    TextView tv_risk_tip2;
    @BindView(R.id.tv_risk_tip_one)
    TextView tv_risk_tip_one;
    @BindView(R.id.tv_notice_title)
    TextView tv_notice_title;
    @BindView(R.id.cv_skip_face_tip)
    CardView cv_skip_face_tip;
    @BindView(R.id.tv_skip_face_tip)
    TextView tv_skip_face_tip;
    /**
     * Id of the stored application. It stays 0 in add mode until saveOrUpdateApply returns one,
     * and it is sent with submit, the risk calls and the relaunch intents.
     */
    private int applyId = 0;
    private int companyId;
    /**
     * isAdd means a new application and isEdit an editable stored one; with both false the form is
     * read-only. isAdd is turned off after the first successful save, so every later step treats
     * the application as stored. titleAdd only picks the edit-mode title.
     */
    private boolean isAdd, isEdit, titleAdd;
    /**
     * Compared with 1001 and 1002. 1002 hides the payee and reviewer section, while 1001 makes
     * both names required in checkPost and picks the invoice_type1 label.
     */
    private int invoiceType;
    private InvoiceDetailInfo detailInfo;
    private TaxAlertDialog alertDialog;
    /**
     * Customer company of the chosen contract, sent as customerCompanyId when saving. setDetail
     * and selectContract set it together with contractId and goodsName.
     */
    private int customCompanyId;
    private String goodsName;
    /**
     * Chosen contract id. 0 means none, which checkPost rejects, and refreshContract ignores
     * events for any other id.
     */
    private int contractId;
    /**
     * Chosen address id. 0 means none, which checkPost rejects, and selectAddress puts it back to
     * 0 for an address that has no express address.
     */
    private int addressId;
    /**
     * Taken from the getTaxRate reply and passed to ContractSelectActivity; it is 0 until that
     * reply arrives.
     */
    private int companyType;
    /**
     * Application number, taken from the stored detail or, when submitting, from the save reply.
     * It is sent when saving a stored application, when submitting, and to InvoicePayActivity.
     */
    private String applyNo;
    /**
     * These flags only drive checkChoose visibility. setDetail also reads them to decide
     * whether to overwrite the chosen contract and address.
     */
    private boolean isChooseContract = false, isChooseAddress = false;
    /**
     * True once setDetail has filled the editable fields, so replays keep the user's input.
     */
    private boolean detailShown = false;
    private CompanyInfo companyInfo;
    /**
     * Divisor for the expected invoice count in calulationNum, set from company info; it is 0.0
     * until that reply arrives.
     */
    private double mDenomination;
    /**
     * Set by each calculation reply. showCheckDialog uses 0 for the single-button alert and any
     * other value, including the initial -1, for the upgrade choice.
     */
    private int maxGradeFlag = -1;
    /**
     * Balance from the getTaxRate reply. checkPost sends amounts above it to invoiceCheck instead
     * of saving. Before the first reply it is 0.0, so every amount in the valid range is above it.
     */
    private double surplusPrice;
    /**
     * Assigned in onNavigateBar from the bar's title view; setUI writes the mode title into it.
     */
    private TextView titleTv;
    /**
     * Popup text loaded by requestTips. While it is null or empty, taps on the question icon or
     * title do nothing.
     */
    private String questionTips;
    /**
     * Prepaid tax rate from the getTaxRate reply, sent as prepaidTaxRate and actualTaxRate. 0
     * means not loaded, and the amount watcher and setDetail skip the calculation request while it
     * is 0.
     */
    private int taxRate;
    /**
     * Express fee from the submit reply. It is stored as an empty string when the reply has none,
     * so calulationNum then shows no fee.
     */
    private String expressAmt;
    @BindView(R.id.line_epidemic)
    LinearLayout lineEpidemic;
    @BindView(R.id.epidemic_pre_price_tv)
    TextView tvEpidemic;
    private InvoiceExpressDialog expressDialog;
    /**
     * Id of the company's default address; -1 means none is known. It comes from company info or
     * from a returned address flagged 1001, and it drives the default label in setDetail.
     */
    private int normalAddressId = -1;
    /**
     * Value picked in SelectTaxRateDialog, kept as text. When non-empty it is sent with
     * calculation, save and submit, and getSpeciakTax always sends it.
     */
    private String vat;
    /**
     * intentNum, intentBalance and intentExpress are filled by calulationNum and passed unchanged
     * on every route to InvoicePayActivity.
     */
    private int intentNum;
    private String intentBalance;
    private String intentExpress;
    /**
     * Reply of the face-auth check. getPopupView reads its tips, authOnce and authEnd values to
     * lay out the popup.
     */
    private IsSkipFaceBean isSkipFaceBean;
    /**
     * Popup opened on result code 117; kept in a field so onPause can change its animation.
     */
    BottomPopup bottomPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_invoice_detail);
        setStatusBarColor(R.color.nav_background);
        // Registered here and unregistered in onDestroy. Without the unregister the bus would go
        // on holding, and delivering to, the finished activity.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initView() {
        // Missing extras fall back to 0 and false, which opens read-only mode and loads the
        // application with applyId 0.
        applyId = getIntent().getIntExtra("applyId", 0);
        invoiceType = getIntent().getIntExtra("invoiceType", 0);
        companyId = getIntent().getIntExtra("companyId", 0);
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        titleAdd = getIntent().getBooleanExtra("titleAdd", false);
        if (invoiceType == 1002)
            questionContainer.setVisibility(View.GONE);

        // setUI reads the mode flags read above and starts the company-info request.
        setUI();
        alertDialog = new TaxAlertDialog(this);
        expressDialog = new InvoiceExpressDialog(this);
        String hintInfo = getString(R.string.invoice_detail_price_alert);
        SpannableString ss = new SpannableString(hintInfo);
        // The hint gets a 14 dip AbsoluteSizeSpan over its full length, so its size stays fixed
        // whatever the field's own text size is.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(14, true);
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceEdit.setHint(ss);
        // Only stored applications have details to load; add mode fills the form from company info
        // instead.
        if (!isAdd) {
            getDetail();
        }

        // The special-rate query, and the rate dialog it can open, run only when the form can be
        // edited.
        if (isAdd || isEdit) {
            queryTaxRate();
        }
        // Loads the question popup text in every mode.
        requestTips();
        addAddressLl.setOnClickListener(this);
        addContractLl.setOnClickListener(this);
        saveBtn.setOnClickListener(this);
        postBtn.setOnClickListener(this);
        seeProgressLl.setOnClickListener(this);
        questionImg.setOnClickListener(this);
        questionTitle.setOnClickListener(this);
        priceEditInit();
        // Payee and reviewer names get the filter from Utils.setEditTextInputChinese plus a
        // 20-character cap.
        questionNameEdit.setFilters(new InputFilter[]{Utils.setEditTextInputChinese(),
                new InputFilter.LengthFilter(20)});
        questionReviewNameEdit.setFilters(new InputFilter[]{Utils.setEditTextInputChinese(),
                new InputFilter.LengthFilter(20)});
    }

    private void priceEditInit() {

        priceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {


                // Edits only count in add or edit mode, so the setText done by setDetail in
                // read-only mode passes through untouched.
                if (isAdd || isEdit) {
                    if (!TextUtils.isEmpty(editable.toString())) {
                        try {
                            // Commas are removed before parsing, so "12,000" reads as 12000. The
                            // valid range is 1000 to 4500000 inclusive: 999 gets the below-minimum
                            // warning, 4500001 the above-maximum one, and 5000 a grey tip from
                            // Utils.getAmountUnit. Text that fails to parse keeps the previous
                            // tip.
                            double num = Double.parseDouble(editable.toString().replace(",", ""));
                            if (num < 1000) {
                                setTip(1, "金额不满足最小金额");
                            } else if (num > 4500000) {
                                setTip(1, "金额已超最大金额，请调整");
                            } else {
                                String tip = Utils.getAmountUnit(num);
                                setTip(0, tip);
                            }
                        } catch (NumberFormatException e) {
                            // exception occurred during parsing, e.g. due to non-numeric values
                            e.printStackTrace();
                        }
                    } else {
                        inputTipTv.setVisibility(View.GONE);
                    }

                    // Digit trimming and the prepaid-tax request run after the tip is set,
                    // including when parsing failed.
                    afterInputPrice(editable, editable.toString());
                }
            }
        });

        // The tip only shows while the keyboard is up. Showing the keyboard brings it back when
        // the amount has focus and text, and hiding the keyboard always hides the tip.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (priceEdit.hasFocus() && !TextUtils.isEmpty(priceEdit.getText().toString())) {
                    inputTipTv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                inputTipTv.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Type 0 is a grey 10sp hint and any other type an orange 12sp warning; the tip is made
     * visible in both cases.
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
     * Keeps the amount to at most 7 digits before the point and 2 after it by deleting the
     * character just before the cursor. It asks for the prepaid tax once taxRate is loaded. Each
     * deletion changes the Editable, which runs the watcher again on the shorter text.
     */
    private void afterInputPrice(Editable editable, String str) {
        if (StringUtil.isNotEmpty(str)) {
            String val = Utils.replaceNum(editable.toString());
            int indexPot;
            indexPot = val.indexOf(".");
            int sel = priceEdit.getSelectionStart();
            // A point as the first character clears the whole field. The rerun then sees empty
            // text, hides the tip and shows 0 prepaid tax.
            if (indexPot == 0) {
                editable.delete(0, val.length());
                return;
            }
            if (indexPot < 0) {
                // Without a point, 8 digits such as 12345678 lose the digit before the cursor.
                if (val.length() > 7) {
                    editable.delete(sel - 1, sel);
                    if (taxRate != 0) {
                        calulation();
                    }
                } else {
                    if (taxRate != 0) {
                        calulation();
                    }
                }
            } else {
                // A point at index 8 or later means more than 7 digits before it.
                if (indexPot > 7) {
                    editable.delete(sel - 1, sel);
                    if (taxRate != 0) {
                        calulation();
                    }
                } else {
                    // Decimals past two are cut. "12.345" gives lastNum "345", so with the cursor
                    // at the end the 5 is deleted, and the rerun on "12.34" makes the request.
                    String lastNum = val.substring(indexPot + 1);
                    if (lastNum.length() > 2) {
                        editable.delete(sel - 1, sel);
                    } else {
                        if (taxRate != 0) {
                            calulation();
                        }
                    }
                }
            }
        } else {
            // An empty amount resets the prepaid tax to 0 without any request.
            prePriceTv.setText("0");
        }
    }

    /**
     * Fills company name, taxpayer type, denomination and invoice type label, and records the
     * default address. In editable modes it also shows the face-free validity card when both dates
     * are present. setUI calls it, and checkPost calls it again before each save.
     */
    private void getCompanyInfo() {
        showProgress();
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("invoiceType", invoiceType);
        new ApiRealCall().requestByLogin(this, "app/myInvoiceApply/getCompanyInfo", params, new ApiCallback<CompanyInfo>() {
            @Override
            public void onSuccess(CompanyInfo companyInfo) {
                hideProgress();
                // A null reply leaves the form as it was.
                if (companyInfo != null) {
                    InvoiceDetailActivity.this.companyInfo = companyInfo;
                    companyNameTv.setText(InvoiceDetailActivity.this.companyInfo.getNamecn());
                    personTypeTv.setText(InvoiceDetailActivity.this.companyInfo.getAddedtaxTypeStr());
                    mDenomination = InvoiceDetailActivity.this.companyInfo.getDenomination();

                    if (StringUtil.isNotEmpty(InvoiceDetailActivity.this.companyInfo.getLegPerFaceAuthBeginDate()) && StringUtil.isNotEmpty(InvoiceDetailActivity.this.companyInfo.getLegPerFaceAuthEndDate())) {
                        if (isAdd || isEdit) {
                            cv_skip_face_tip.setVisibility(View.VISIBLE);
                            tv_skip_face_tip.setText("免扫脸开票有效期：" + InvoiceDetailActivity.this.companyInfo.getLegPerFaceAuthBeginDate() + "-" + InvoiceDetailActivity.this.companyInfo.getLegPerFaceAuthEndDate());
                        }
                    }

                    // Every type other than 1001 shows the invoice_type2 label.
                    if (invoiceType == 1001) {
                        invoiceTypeTv.setText(getString(R.string.invoice_type1));
                    } else {
                        invoiceTypeTv.setText(getString(R.string.invoice_type2));
                    }

                    // The default address id is always recorded, but only add mode preselects that
                    // address; stored applications keep their own address from setDetail.
                    if (companyInfo.getCompanyCustomerAddress() != null) {
                        normalAddressId = companyInfo.getCompanyCustomerAddress().getAddressId();
                        if (isAdd) {
                            normalAddressTv.setVisibility(View.VISIBLE);
                            selectAddress(companyInfo.getCompanyCustomerAddress());
                        }
                    }

                }
            }

            @Override
            public void onFailure(int errCode, String err) {
                ToastUtils.getInstance().show(err);
                hideProgress();
            }
        });
    }

    /**
     * Runs after the invoice-count dialog is confirmed. When the reply's isAuthEnd is true the
     * flow goes straight to InvoicePayActivity; otherwise LegalVerifyActivity is started for a
     * result. A null reply ends the flow with only the progress hidden.
     */
    private void isSkipFaceInfo() {
        showProgress();
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        new ApiRealCall().requestByLogin(this, "app/invoice/leg_per_face_auth/check", params, new ApiCallback<IsSkipFaceBean>() {
            @Override
            public void onSuccess(IsSkipFaceBean companyInfo) {
                hideProgress();
                if (companyInfo != null) {
                    isSkipFaceBean = companyInfo;
                    if (isSkipFaceBean.isAuthEnd()) {
                        InvoicePayActivity.start(InvoiceDetailActivity.this, applyNo, invoiceType, companyId, isAdd, applyId,
                                intentNum, intentBalance, intentExpress, vat);
                    } else {
                        LegalVerifyActivity.startForResult(InvoiceDetailActivity.this, companyId);
                    }
                }
            }

            @Override
            public void onFailure(int errCode, String err) {
                hideProgress();
                ToastUtils.getInstance().show(err);
            }
        });
    }

    /**
     * Requests face-free authorization for the company. A valid reply becomes a success dialog
     * whose text puts the begin-end date range in orange between two fixed phrases. An invalid
     * reply shows a failure toast, and any exception while building the text shows a different
     * toast.
     */
    private void submitSkipFaceApply() {
        showProgress();
        Map<String, Object> params = new HashMap<>(16);
        params.put("companyId", companyId);
        new ApiRealCall().requestByLogin(this, "app/invoice/leg_per_face_auth/authorization", params, new ApiCallback<IsSkipFaceBean>() {
            @Override
            public void onSuccess(IsSkipFaceBean result) {
                hideProgress();
                if (result != null) {
                    try {
                        if (result.isValid()) {
                            String date = result.getBeginDate() + "-" + result.getEndDate();
                            SpannableStringBuilder spannableStringBuilderCold = new SpannableStringBuilder("支持您在");
                            SpannableString orange = new SpannableString(date);
                            SpannableString html = new SpannableString("免扫脸开票。");
                            orange.setSpan(new ForegroundColorSpan(Color.parseColor("#F4A000")), 0, orange.length(), 0);
                            spannableStringBuilderCold.append(orange);
                            spannableStringBuilderCold.append(html);
                            showSkipSuccess(spannableStringBuilderCold);
                        } else {
                            ToastUtils.getInstance().show("授权失败");
                        }
                    } catch (Exception e) {
                        ToastUtils.getInstance().show("时间转换异常");
                    }
                }
            }

            @Override
            public void onFailure(int errCode, String err) {
                ToastUtils.getInstance().show(err);
                hideProgress();
            }
        });
    }

    //确认风险
    private void confirmRiskInfo() {
        // The application id travels in the path and the body map is empty. On success the result
        // screen opens with status 3 and this screen closes.
        showProgress();
        HashMap<String, Object> params = new HashMap<>(16);
        new ApiRealCall().requestByLogin(this, "app/applyInvoice/remind/pass/" + applyId, params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String s) {
                hideProgress();
                ResultActivity.startInvoice(InvoiceDetailActivity.this, 3, false);
                finish();
            }

            @Override
            public void onFailure(int errCode, String message) {
                ToastUtils.getInstance().show(message);
                hideProgress();
            }
        });
    }

    //修改风险
    private void fixRiskInfo() {
        // Revokes the pending confirmation, then reopens this screen in edit mode for the same
        // application and closes the current one, so the form reloads from the server.
        showProgress();
        HashMap<String, Object> params = new HashMap<>(16);
        new ApiRealCall().requestByLogin(this, "app/applyInvoice/remind/revoke/" + applyId, params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String s) {
                hideProgress();
                Intent intent = new Intent(InvoiceDetailActivity.this, InvoiceDetailActivity.class);
                intent.putExtra("isAdd", false);
                intent.putExtra("isEdit", true);
                intent.putExtra("applyId", applyId);
                intent.putExtra("invoiceType", invoiceType);
                intent.putExtra("companyId", companyId);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(int errCode, String message) {
                ToastUtils.getInstance().show(message);
                hideProgress();
            }
        });
    }

    private void getTaxesInfo() {

        // Shows no progress of its own. Commas are removed from the returned amount before
        // parsing, so "12,345.60" becomes 12345.6 for surplusPrice and is shown through
        // twoDecimal.
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        new ApiRealCall().requestByLogin(this, "app/myInvoiceApply/getTaxRate", params, new ApiCallback<InvoiceTaxesInfo>() {
            @Override
            public void onSuccess(InvoiceTaxesInfo result) {
                if (result != null) {
                    companyType = result.getCompanyType();
                    String price = result.getInvoiceAmount().replaceAll(",", "");
                    surplusPrice = Double.parseDouble(price);
                    surplusPriceTv.setText(String.format(getString(R.string.money_str), Utils.twoDecimal(Double.parseDouble(price))));
                    percentTv.setText(result.getPrepaidTaxRateStr());
                    taxRate = result.getPrepaidTaxRate();
                    // getDetail and this call run independently, so whichever reply comes second
                    // fills the form; this one replays setDetail only if the detail has already
                    // arrived.
                    if (detailInfo != null) setDetail();
                }
            }

            @Override
            public void onFailure(int errCode, String err) {
                ToastUtils.getInstance().show(err);
            }
        });
    }

    private void getDetail() {
        showProgress();
        Map<String, Object> params = new HashMap<>(16);
        params.put("applyId", applyId);
        params.put("invoiceType", invoiceType);
        new ApiRealCall().requestByLogin(this, "app/myInvoiceApply/getApplyDataForDetail", params, new ApiCallback<InvoiceDetailInfo>() {
            @Override
            public void onSuccess(InvoiceDetailInfo detailInfo) {
                hideProgress();
                if (detailInfo != null) {
                    InvoiceDetailActivity.this.detailInfo = detailInfo;
                    // The special rate line is made visible only in read-only mode, where edit
                    // mode shows it through getSpeciakTax after a rate is picked, but its text is
                    // filled here in both modes.
                    if (!TextUtils.isEmpty(InvoiceDetailActivity.this.detailInfo.getObj().getSpecialTaxRateStr())) {
                        if (!isEdit) {
                            lineEpidemic.setVisibility(View.VISIBLE);
                        }
                        tvEpidemic.setText(InvoiceDetailActivity.this.detailInfo.getObj().getSpecialTaxRateStr());
                    }
                    setDetail();
                }
            }

            @Override
            public void onFailure(int errCode, String err) {
                ToastUtils.getInstance().show(err);
                hideProgress();
            }
        });
    }

    /**
     * Copies the stored application into the form and may run several times, from getDetail and
     * from each getTaxesInfo reply. detailShown limits the editable fields to the first run. The
     * isChoose flags keep later runs from replacing a contract or address picked since.
     */
    private void setDetail() {
        if (!detailShown) {
            questionNameEdit.setText(detailInfo.getPayeeName());
            questionReviewNameEdit.setText(detailInfo.getReviewerName());
            // In read-only mode an empty stored remark shows a placeholder; in edit mode an empty
            // remark leaves the field blank.
            if (!isEdit && StringUtil.isEmpty(detailInfo.getObj().getInvoiceApplyRemark())) {
                remarkEdit.setText("暂无备注");
            } else {
                if (StringUtil.isNotEmpty(detailInfo.getObj().getInvoiceApplyRemark())) {
                    remarkEdit.setText(detailInfo.getObj().getInvoiceApplyRemark());
                }
            }
        }
        // Read-only mode shows the stored prepaid tax, actual rate and month balance instead of
        // live figures.
        if (!isAdd && !isEdit) {
            prePriceTv.setText(detailInfo.getObj().getPrepaymentTaxesString());
            percentTv.setText(detailInfo.getObj().getActualTaxRateStr());
            surplusPriceTv.setText(String.format(getString(R.string.money_str), Utils.twoDecimal(detailInfo.getMouthBalance())));
        }
        companyNameTv.setText(detailInfo.getObj().getCompanyName());
        // Status colours are 1001 blue, 1002 green, 1010, 1099 and 1033 red, and any other orange.
        // 1033 also shows the bottom buttons with new labels and a fixed notice. onClick checks
        // the same status to send those buttons to confirmRiskInfo and fixRiskInfo.
        if (detailInfo.getObj().getApplyStatus() == 1001) {
            applyStatusView.setBackgroundResource(R.drawable.shape_round_blue);
        } else if (detailInfo.getObj().getApplyStatus() == 1002) {
            applyStatusView.setBackgroundResource(R.drawable.shape_round_green);
        } else if (detailInfo.getObj().getApplyStatus() == 1010) {
            applyStatusView.setBackgroundResource(R.drawable.shape_round_red);
        } else if (detailInfo.getObj().getApplyStatus() == 1099) {
            applyStatusView.setBackgroundResource(R.drawable.shape_round_red);
        } else if (detailInfo.getObj().getApplyStatus() == 1033) {//判断风险待确认状态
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

        //判断风险确认通知状态
        if (StringUtil.isNotEmpty(detailInfo.getRemarkReason())) {
            // This block runs after the status block, so a non-empty remark reason replaces the
            // fixed notice with the reason and content, under a title built from the remark
            // department.
            cl_risk_tip.setVisibility(View.VISIBLE);
            ll_risk_tip.setVisibility(View.VISIBLE);
            ll_risk_tip2.setVisibility(View.VISIBLE);
            tv_risk_tip_one.setVisibility(View.GONE);
            tv_risk_tip.setText(detailInfo.getRemarkReason());
            tv_risk_tip2.setText(detailInfo.getRemarkContent());
            tv_notice_title.setText(detailInfo.getRemarkDept() + "对此票据备注");
        }

        applyStatusNameTv.setText(detailInfo.getObj().getApplyStatusName());
        personTypeTv.setText(detailInfo.getObj().getVatTaxpayersTypeName());
        invoiceTypeTv.setText(detailInfo.getObj().getInvoiceTypeName());
        // In add or edit mode this setText fires the amount watcher, which checks the range and
        // requests the prepaid tax again. Later replays keep the entered amount.
        if (!detailShown) {
            priceEdit.setText(detailInfo.getObj().getInvoiceAmount());
        } else if (taxRate != 0 && StringUtil.isNotEmpty(priceEdit.getText().toString())) {
            calulation();
        }
        // Stored address fields only replace the form while isChooseAddress is false, and stored
        // contract fields only while isChooseContract is false. This keeps a choice made on this
        // screen from being overwritten by a later replay.
        if (!isChooseAddress) {
            // -1 never matches, so while no default id is known the label stays hidden.
            if (normalAddressId != -1 && normalAddressId == detailInfo.getObj().getAddressId()) {
                normalAddressTv.setVisibility(View.VISIBLE);
            } else {
                normalAddressTv.setVisibility(View.GONE);
            }
        }
        if (!isChooseContract && detailInfo.getContract() != null) {
            contractNumTv.setText(detailInfo.getContract().getContractNo());
            contractNameTv.setText(detailInfo.getContract().getContractName());
            contractCustomerTv.setText(detailInfo.getObj().getCustomerCompanyName());
            // The contract balance shown comes from getContractSomeAmount, not from the contract
            // object.
            contractPriceTv.setText(String.format(getString(R.string.money_str), detailInfo.getContractSomeAmount().getBalanceStr()));
            contractId = detailInfo.getContract().getId();
            customCompanyId = detailInfo.getContract().getCustomCompanyId();
            goodsName = detailInfo.getObj().getGoodsName();
        }
        // A stored contract marks the contract as chosen after the copy, so checkChoose shows the
        // row and later runs keep any newer pick.
        if(detailInfo.getContract()!=null){
            isChooseContract = true;
        }
        if (!isChooseAddress) {
            addressNameTv.setText(detailInfo.getObj().getExpressReceiver());
            addressMobileTv.setText(detailInfo.getObj().getContactsPhone());
            addressTv.setText(detailInfo.getObj().getExpressAddress());
            addressId = detailInfo.getObj().getAddressId();
        }
        // A non-empty stored receiver marks the address as chosen in the same way.
        if (StringUtil.isNotEmpty(detailInfo.getObj().getExpressReceiver())) {
            isChooseAddress = true;
        }
        // companyId is replaced by the stored company id, which every later request then uses.
        companyId = detailInfo.getObj().getCompanyId();
        checkChoose();
        applyNo = detailInfo.getObj().getApplyNo();
        detailShown = true;
    }

    /**
     * Asks for the prepaid tax of the amount text as typed. It hides progress on both outcomes,
     * which also closes the progress opened by the tax-rate dialog listener. On success it stores
     * maxGradeFlag and re-reads the field, so an amount cleared in the meantime shows 0.
     */
    private void calulation() {

        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("invoiceAmount", priceEdit.getText().toString());
        params.put("invoiceType", invoiceType);
        params.put("prepaidTaxRate", taxRate);
        if (!TextUtils.isEmpty(vat)) {
            params.put("vat", vat);
        }
        new ApiRealCall().requestByLogin(this, "app/myInvoiceApply/getInvoiceInfo", params, new ApiCallback<CalulationInfo>() {
            @Override
            public void onSuccess(CalulationInfo result) {
                hideProgress();
                if (result != null) {
                    maxGradeFlag = result.getMaxGradeFlag();
                    if (StringUtil.isNotEmpty(priceEdit.getText().toString())) {
                        prePriceTv.setText(Utils.twoDecimal(result.getPrepaymentTaxes()));
                    } else {
                        prePriceTv.setText("0");
                    }
                }
            }

            @Override
            public void onFailure(int errCode, String err) {
                hideProgress();
                ToastUtils.getInstance().show(err);
            }
        });
    }

    /**
     * 去充值
     */
    private void showRecharge() {
        // Used for result type 7. Touching outside doesn't close the dialog; its button opens the
        // wallet with isNewInvoice set and logs a jump event.
        alertDialog.setTitleTxt(getString(R.string.alert_title))
                .setContentTxt("您的余额不足，请充值后重试")
                .setLeftBtnGone().setCloseBtnShow().setCancelOutSide(false)
                .setRightBtnText(getString(R.string.go_recharge))
                .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                    @Override
                    public void onRightClick() {
                        Intent intent = new Intent(InvoiceDetailActivity.this, MyWalletActivity.class);
                        intent.putExtra("isNewInvoice", true);
                        startActivity(intent);
                        XBuriedPointUtil.getInstance().uploadJumpEvent("05-01", "02-01-01", "05-03");
                    }
                }).show();
    }

    private void setUI() {
        // Add mode hides the status area, hides the contract and address rows through checkChoose
        // and loads company info. Stored applications also load company info. Read-only mode then
        // disables the rows, names and remark, hides the bottom buttons and makes the amount
        // unfocusable, and edit mode picks its title from titleAdd.
        if (isAdd) {
            titleTv.setText(getString(R.string.invoice_detail_title_new));
            statuLayout.setVisibility(View.GONE);
            statuView.setVisibility(View.GONE);
            checkChoose();
            getCompanyInfo();
        } else {
            getCompanyInfo();
            if (!isEdit) {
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
                if (titleAdd) {
                    titleTv.setText(getString(R.string.invoice_detail_title_new));
                } else {
                    titleTv.setText(getString(R.string.invoice_detail_title_edit));
                }
                checkChoose();
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and on every return, for example from a picker or the upgrade
        // screen, so the balance and prepaid rate are current and setDetail is replayed.
        if (isAdd || isEdit) {
            getTaxesInfo();
        }
    }

    /**
     * Each row is visible exactly when its flag is true.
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
        // The right icon opens the tips web page; back calls onBackPressed and then logs a back
        // event.
        NavigateBar bar = new NavigateBar.Builder(this)
                .setRightIcon(R.mipmap.ic_question).showBottomLine().setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        InvoiceDetailActivity.this.onBackPressed();
                        XBuriedPointUtil.getInstance().uploadBackEvent("08", "02-01-01");
                    }

                    @Override
                    public void onRight() {
                        WebActivity.start(InvoiceDetailActivity.this, HttpParam.getHtmlUrl() + "tips", "开票小贴士");
                    }
                }).getNavigateBar();
        titleTv = bar.getTitleTextView();
        return bar.getNavigateView();
    }

    /**
     * Checks in this order: empty amount, range 1000 to 4500000, contract, address and, for type
     * 1001, both names; the first failure shows a toast and stops. The flag is true from the post
     * button and false from the save button, and it becomes saveInvoice's isPost.
     */
    private void checkPost(boolean isSave) {
        String price = priceEdit.getText().toString();
        if (TextUtils.isEmpty(price)) {
            ToastUtils.getInstance().show(getString(R.string.invoice_detail_toast1));
            return;
        }
        double priceD = Double.parseDouble(price);
        if (priceD < 1000 || priceD > 4500000) {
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

        if (invoiceType == 1001) {
            if (TextUtils.isEmpty(questionNameEdit.getText().toString())
                    || TextUtils.isEmpty(questionReviewNameEdit.getText().toString())) {
                ToastUtils.getInstance().show("请填写开票处理人");
                return;
            }
        }

        // An amount above the balance goes to invoiceCheck instead of saving: with surplusPrice
        // 3000, an entry of 5000 stops here. Otherwise company info is refreshed and the save
        // starts.
        if (priceD > surplusPrice) {
            invoiceCheck(priceD);
            return;
        }

        getCompanyInfo();
        saveInvoice(isSave);
    }

    /**
     * Only stored applications send applyId. Status 1001 opens SelectTaxRateDialog: picking a rate
     * stores vat, shows progress with the reply's next-page title when there is one, recalculates
     * for stored applications and fetches the special rate. Any other status hides the special
     * rate line, and 1002 on a stored application also shows the tax_rate_recover alert. Failures
     * are only logged.
     */
    private void queryTaxRate() {
        Map<String, Object> params = new HashMap<>();
        if (!isAdd) {
            params.put("applyId", applyId);
        }
        params.put("companyId", companyId);
        params.put("invoiceType", invoiceType);
        new ApiRealCall().requestByLogin(this, "app/applyInvoice/getSpeciakTaxInfo", params, new ApiCallback<TaxRateInfo>() {
            @Override
            public void onSuccess(TaxRateInfo info) {
                if (info.getStauts() == 1001) {
                    new SelectTaxRateDialog(InvoiceDetailActivity.this, info)
                            .setOnSelectTaxRateListener(bean -> {
                                vat = bean.getValue() + "";
                                if (!TextUtils.isEmpty(info.getNextPageTitle())) {
                                    showProgress(info.getNextPageTitle());
                                } else {
                                    showProgress();
                                }
                                if (!isAdd) {
                                    calulation();
                                }
                                getSpeciakTax();
                            });
                } else {
                    lineEpidemic.setVisibility(View.GONE);
                    if (!isAdd && info.getStauts() == 1002) {
                        alertDialog.setTitleTxt(getString(R.string.alert_title))
                                .setContentTxt(getString(R.string.tax_rate_recover))
                                .setRightBtnText("好的")
                                .setLeftBtnGone()
                                .show();
                    }
                }
            }

            @Override
            public void onFailure(int errCode, String err) {
                Log.e("ZL", err);
            }

        });
    }

    /**
     * Shows the returned rate as a whole percent by multiplying by 100 and truncating, so 0.035
     * shows "3%". A null rate leaves the line unchanged, and progress is hidden on both outcomes.
     */
    public void getSpeciakTax() {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("invoiceType", invoiceType);
        params.put("vat", vat);
        new ApiRealCall().requestByLogin(this, "app/applyInvoice/getSpeciakTax", params, new ApiCallback<Double>() {
            @Override
            public void onSuccess(Double rate) {
                hideProgress();
                if (rate != null) {
                    lineEpidemic.setVisibility(View.VISIBLE);
                    tvEpidemic.setText((int) (rate * 100) + "%");
                }
            }

            @Override
            public void onFailure(int errCode, String err) {
                ToastUtils.getInstance().show(err);
                hideProgress();
            }
        });
    }

    /**
     * Called only for amounts above the balance; the server's verdict goes to showCheckDialog.
     */
    private void invoiceCheck(double inputPrice) {
        showProgress();
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("invoiceAmount", inputPrice);
        new ApiRealCall().requestByLogin(this, "app/myInvoiceApply/clickInvoiceCheck", params, new ApiCallback<InvoiceClickCheckInfo>() {
            @Override
            public void onSuccess(InvoiceClickCheckInfo result) {
                hideProgress();
                showCheckDialog(result);
            }

            @Override
            public void onFailure(int errCode, String err) {
                ToastUtils.getInstance().show(err);
                hideProgress();
            }
        });
    }

    /**
     * Result 1 shows the server message with one confirm button. Otherwise maxGradeFlag picks the
     * text: 0 gives invoice_detail_alert2 with one button, and any other value a two-button alert
     * whose right button opens UpGradeActivity.
     */
    private void showCheckDialog(InvoiceClickCheckInfo info) {
        if (info.getResult() == 1) {
            alertDialog.setTitleTxt(getString(R.string.alert_title))
                    .setContentTxt(info.getMsg())
                    .setLeftBtnGone()
                    .setCloseBtnShow()
                    .setRightBtnText(getString(R.string.confirm)).show();
        } else {
            if (maxGradeFlag == 0) {
                alertDialog.setTitleTxt(getString(R.string.alert_title))
                        .setContentTxt(getString(R.string.invoice_detail_alert2))

                        .setLeftBtnGone()
                        .setCloseBtnShow()
                        .setRightBtnText(getString(R.string.confirm)).show();
            } else {
                alertDialog.setTitleTxt(getString(R.string.alert_title))
                        .setContentTxt(getString(R.string.invoice_detail_alert))
                        .setBtnShow()
                        .setLeftBtnText("修改金额")
                        .setRightBtnText(getString(R.string.upgrade2))
                        .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                            @Override
                            public void onRightClick() {
                                UpGradeActivity.start(InvoiceDetailActivity.this, companyId);
                            }
                        }).show();
            }
        }
    }

    /**
     * The ids, type, amount and rate are always sent; vat, remark and the two names only when
     * non-empty, and applyNo only for stored applications.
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
        params.put("invoiceAmount", priceEdit.getText().toString());
        params.put("actualTaxRate", taxRate);
        if (!TextUtils.isEmpty(vat)) {
            params.put("vat", vat);
        }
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
        new ApiRealCall().requestByLogin(this, "app/applyInvoice/saveOrUpdateApply", params, new ApiCallback<InvoiceSaveInfo>() {
            @Override
            public void onSuccess(InvoiceSaveInfo result) {
                hideProgress();
                // Clearing isAdd makes every later step, including the result screen and the pay
                // screen, see a stored application.
                if (isAdd) {
                    isAdd = false;
                }
                // The save parameters are also logged as an input event. The returned applyId is
                // then used by the submit call, while a plain save ends on the result screen with
                // status 1.
                XBuriedPointUtil.getInstance().uploadInputEvent("04", "02-01-01", params);
                applyId = result.getApplyId();
                if (isPost) {
                    applyNo = result.getApplyNo();
                    checkPostApply();
                } else {
                    toResult(1);
                }
            }

            @Override
            public void onFailure(int errCode, String err) {
                hideProgress();
                // errCode 2 offers an upgrade and 3 shows the message alone. Any other code opens
                // the result screen with status 4 when submitting or 2 when saving.
                if (errCode == 2) {
                    new TaxAlertDialog(InvoiceDetailActivity.this).setTitleTxt(getString(R.string.alert_title)).setContentTxt(err)
                            .setRightBtnText(getString(R.string.upgrade2)).setLeftBtnGone()
                            .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                                @Override
                                public void onRightClick() {
                                    UpGradeActivity.start(InvoiceDetailActivity.this, companyId);
                                }
                            })
                            .show();
                } else if (errCode == 3) {
                    new TaxAlertDialog(InvoiceDetailActivity.this).setTitleTxt(getString(R.string.alert_title)).setContentTxt(err)
                            .setLeftBtnGone()
                            .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                                @Override
                                public void onRightClick() {
                                }
                            })
                            .show();
                } else {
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
     * Submits the saved application. A null result is handled like type 0. On failure errCode 1
     * shows a dialog and any other code a toast, and the progress is hidden either way.
     */
    private void checkPostApply() {
        showProgress();
        Map<String, Object> params = new HashMap<>(16);
        params.put("companyId", companyId);
        params.put("invoiceType", invoiceType);
        params.put("applyNo", applyNo);
        params.put("applyId", applyId);
        if (!TextUtils.isEmpty(vat)) {
            params.put("vat", vat);
        }
        new ApiRealCall().requestByLogin(this, "app/applyInvoice/invoiceApply", params, new ApiCallback<InvoiceCheckBalanceInfo>() {
            @Override
            public void onSuccess(InvoiceCheckBalanceInfo result) {
                hideProgress();
                XBuriedPointUtil.getInstance().uploadInputEvent("05", "02-01-01", params);
                if (result != null) {
                    // The sum of taxes replaces the prepaid tax text, which calulationNum then
                    // reads as the balance it shows and passes on.
                    expressAmt = StringUtil.isEmpty(result.getExpressAmt()) ? "" : result.getExpressAmt();
                    prePriceTv.setText(Utils.twoDecimal(result.getSumTaxes()));
                    postCheckBalanceSuccess(result.getResult(), result.getMsg());
                } else {
                    postCheckBalanceSuccess(0, null);
                }


            }

            @Override
            public void onFailure(int errCode, String err) {
                hideProgress();
                if (errCode == 1) {
                    alertDialog.setTitleTxt(getString(R.string.alert_title))
                            .setContentTxt(err)
                            .setRightBtnText(getString(R.string.confirm))
                            .setLeftBtnGone().show();
                } else {
                    ToastUtils.getInstance().show(err);
                }
            }
        });
    }

    private void postCheckBalanceSuccess(int type, String content) {
        // Result 0 ends on status 4; 1 and 999 open the invoice-count dialog; 3 offers modify or
        // upgrade; 4 closes the screen after confirm; 7 asks for a recharge; 8 reopens this
        // screen; any other code shows the message with a save-labelled button.
        switch (type) {
            case 0:
                toResult(4);
                break;
            case 1:
                calulationNum();
                break;
            case 3:
                alertDialog.setTitleTxt(getString(R.string.alert_title))
                        .setContentTxt(content)
                        .setBtnShow()
                        .setCancelOutSide(false)
                        .setLeftBtnText(getString(R.string.modify))
                        .setRightBtnText(getString(R.string.upgrade))
                        .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                            @Override
                            public void onRightClick() {
                                UpGradeActivity.start(InvoiceDetailActivity.this, companyId);
                            }
                        }).show();
                break;
            case 4:
                alertDialog.setTitleTxt(getString(R.string.alert_title))
                        .setContentTxt(content)
                        .setRightBtnText(getString(R.string.confirm))
                        .setLeftBtnGone()
                        .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                            @Override
                            public void onRightClick() {
                                finish();
                            }
                        }).show();
                break;
            case 7:
                showRecharge();
                break;
            case 8:
                new TaxAlertDialog(InvoiceDetailActivity.this).setTitleTxt(getString(R.string.alert_title)).setContentTxt(content)
                        .setRightBtnText(getString(R.string.confirm)).setLeftBtnGone()
                        .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                            @Override
                            public void onRightClick() {
                                // Reopening with the current flags reloads the form. After a save
                                // isAdd is already false, so the new screen opens as a stored
                                // application.
                                Intent intent = new Intent(InvoiceDetailActivity.this, InvoiceDetailActivity.class);
                                intent.putExtra("isAdd", isAdd);
                                intent.putExtra("isEdit", isEdit);
                                intent.putExtra("applyId", applyId);
                                intent.putExtra("invoiceType", invoiceType);
                                intent.putExtra("companyId", companyId);
                                startActivity(intent);
                                finish();
                            }
                        }).show();
                break;
            case 999:
                calulationNum();
                break;
            default:
                alertDialog.setTitleTxt(getString(R.string.alert_title))
                        .setContentTxt(content)
                        .setRightBtnText(getString(R.string.save))
                        .setCancelOutSide(false)
                        .setLeftBtnGone().show();
                break;
        }
    }

    private void calulationNum() {
        // The expected invoice count rounds the amount over the denomination up: 25000 with a
        // denomination of 10000 gives 2.5 and so 3. A denomination still at 0.0 gives infinity,
        // which the int cast turns into Integer.MAX_VALUE.
        double count = Double.parseDouble(priceEdit.getText().toString());
        //进位取整
        int countTime = (int) Math.ceil(count / mDenomination);
        // The balance is the prepaid text set from the submit reply, with a yen sign in front.
        String balanceString = "¥" + prePriceTv.getText().toString();
        intentNum = countTime;
        intentBalance = balanceString;
        String expressString = "";
        // Without an express fee the dialog gets an empty fee text and intentExpress keeps
        // whatever it held before.
        if (StringUtil.isNotEmpty(expressAmt)) {
            //快递费
            expressString = "¥" + Utils.stringDecimal(expressAmt);
            intentExpress = Utils.stringDecimal(expressAmt);
        }

        String numString = "根据本次开票金额，预计将开票" + countTime + "张";
        expressDialog.setBalanceTv(balanceString).setNumTv(numString).setExpressTv(expressString)
                .setCancelOutSide(false)
                .setCloseImgClick(new InvoiceExpressDialog.OnCloseImgClickListener() {
                    @Override
                    public void onCloseClick(DialogInterface dialog) {
                        // Closing only dismisses the dialog, and the flow goes no further.
                        expressDialog.diss();
                    }
                })
                .setRightClick(new InvoiceExpressDialog.OnRightClickListener() {
                    @Override
                    public void onRightClick(DialogInterface dialog) {
                        // Confirming moves on to the face-auth check.
                        expressDialog.diss();
                        //确认后去免扫脸授权页面
                        isSkipFaceInfo();
                    }
                }).show();

    }

    private void toResult(int statu) {
        // Always closes this screen after opening the result screen; isAdd tells it whether a save
        // has succeeded.
        ResultActivity.startInvoice(this, statu, isAdd);
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save_btn:
                // Under status 1033 the save button becomes the revoke action behind a confirm
                // dialog; otherwise it validates and saves without submitting.
                if (detailInfo != null && detailInfo.getObj().getApplyStatus() == 1033) {
                    new TaxAlertDialog(this).setTitleTxt(getString(R.string.alert_title))
                            .setContentTxt("点击确认，系统将退回此笔预付费用，\n请重新提交开票信息。")
                            .setCancelOutSide(false)
                            .setRightBtnText(getString(R.string.ok))
                            .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                                @Override
                                public void onRightClick() {
                                    fixRiskInfo();
                                }
                            }).show();
                    return;
                }
                checkPost(false);

                break;
            case R.id.post_btn:

                // Under status 1033 the post button confirms the stored information behind a
                // dialog; otherwise it validates, saves and submits.
                if (detailInfo != null && detailInfo.getObj().getApplyStatus() == 1033) {
                    new TaxAlertDialog(this).setTitleTxt("信息确认")
                            .setContentTxt("确认我上传的信息无误，\n请以我录入的信息开票。").setCancelOutSide(false)
                            .setRightBtnText(getString(R.string.ok))
                            .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                                @Override
                                public void onRightClick() {
                                    confirmRiskInfo();
                                }
                            })
                            .show();
                    return;
                }
                checkPost(true);
                break;
            case R.id.add_address_ll:
                MyAddressActivity.startForResult(this);
                break;
            case R.id.add_contract_ll:
                // companyType is 0 until the getTaxRate reply arrives.
                ContractSelectActivity.startForResult(this, companyId, invoiceType, companyType, false);
                XBuriedPointUtil.getInstance().uploadJumpEvent("01", "02-01-01", "02-01-02");
                break;
            case R.id.see_progress_ll:
                //查看进度
                if (detailInfo != null) {
                    // Needs the loaded detail. The amount comes from the field rather than from
                    // the stored value.
                    InvoiceProgressActivity.start(this, detailInfo.getObj().getApplyId()
                            , detailInfo.getObj().getCompanyName(),
                            detailInfo.getObj().getVatTaxpayersTypeName(),
                            detailInfo.getObj().getInvoiceTypeName(),
                            priceEdit.getText().toString(), detailInfo.getObj().getApplyNo());
                    XBuriedPointUtil.getInstance().uploadJumpEvent("06", "02-01-01", "02-01-06");
                }
                break;
            case R.id.question_img:
            case R.id.question_title:
                if (StringUtil.isEmpty(questionTips)) return;
                // The popup is placed above the title. The x offset is minus half the title's
                // screen x, and the y offset lifts it by the popup height plus the title height. A
                // title at x 200 and 40 high with a 120-high popup gives offsets -100 and -160.
                int[] location = new int[2];
                questionTitle.getLocationOnScreen(location);
                InvoiceQuestionPopup popup = new InvoiceQuestionPopup(this, questionTips);
                int topHeight = popup.setTips(questionTips);
                popup.showAsDropDown(questionTitle, -(location[0] / 2), -(topHeight + questionTitle.getHeight()));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on resultCode, not requestCode: 1 returns an address, 10 a contract, and 117
        // opens the face-free popup.
        switch (resultCode) {
            case 1:     //选择地址
                if (data != null) {
                    MyAddressInfo info = data.getParcelableExtra("address_data");
                    if (info != null) {
                        // An address flagged 1001 becomes the known default before selectAddress
                        // shows its label.
                        if (info.getDefaultFlag() == 1001) {
                            normalAddressId = info.getAddressId();
                        }
                        selectAddress(info);
                    }
                }
                break;
            case 10:        //选择合同
                if (data != null) {
                    ContractInfo info = (ContractInfo) data.getSerializableExtra("contractInfo");
                    if (info != null) {
                        selectContract(info);
                    }
                }
                break;
            case 117:
                showSkipFacePop();
                break;
        }
    }

    //显示免脸pop
    private void showSkipFacePop() {
        // Dims the window to half alpha and shows the popup at bottomLl; touches outside don't
        // dismiss it.
        Utils.backgroundAlpha(this, 0.5f);
        bottomPopup = new BottomPopup();
        bottomPopup.setContentView(getPopupView(bottomPopup));
        bottomPopup.setOutsideTouchable(false);
        bottomPopup.showAtLocation(bottomLl);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Animation style 0 turns the popup's animations off, and update applies that to the popup
        // already showing.
        if (null != bottomPopup) {
            bottomPopup.setAnimationStyle(0);
            bottomPopup.update();
        }
    }

    private void showSkipSuccess(CharSequence result) {
        // Back and outside touches don't cancel it; both the next button and the close icon open
        // InvoicePayActivity. The reply arrives asynchronously, so the dialog is shown only if the
        // activity still exists.
        TaxAlertDialog taxAlertDialog = new TaxAlertDialog(this).setTitleTxt("授权成功").setLeftBtnGone().setContentTxt(result);
        taxAlertDialog.setCanceledOnTouchOutside(false);
        taxAlertDialog.setCancelable(false);
        taxAlertDialog.setRightBtnText("下一步");
        taxAlertDialog.setRightClick(() -> InvoicePayActivity.start(InvoiceDetailActivity.this, applyNo, invoiceType, companyId,
                isAdd, applyId, intentNum, intentBalance, intentExpress, vat));
        taxAlertDialog.setCloseImageClick(() -> InvoicePayActivity.start(InvoiceDetailActivity.this, applyNo, invoiceType, companyId,
                isAdd, applyId, intentNum, intentBalance, intentExpress, vat));
        if (!isDestroyed()) {
            taxAlertDialog.show();
        }
    }

    private View getPopupView(BottomPopup bottomPopup) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_invoice_skip_popup, null);
        TextView tv_tip_over = view.findViewById(R.id.tv_tip_over1);
        TextView tv_tip_tip = view.findViewById(R.id.tv_tip_tip);
        LinearLayout ll_tip = view.findViewById(R.id.ll_tip);
        LinearLayout ll_tip_over = view.findViewById(R.id.ll_tip_over);
        Button bt_next = view.findViewById(R.id.bt_next);
        Button bt_submit = view.findViewById(R.id.bt_submit);
        LinearLayout ll_tips = view.findViewById(R.id.ll_tips);
        // With tips present, authOnce 2 without authEnd shows them as one block. Any other case
        // shows the list, which gets one row per "|"-separated part, such as three rows for
        // "a|b|c"; tips without "|" add no rows. With no bean or no tips both sections keep their
        // layout visibility.
        if (null != isSkipFaceBean) {
            if (StringUtil.isNotEmpty(isSkipFaceBean.getTips())) {
                String tips = isSkipFaceBean.getTips();
                if (isSkipFaceBean.getAuthOnce() == 2 && !isSkipFaceBean.isAuthEnd()) {
                    ll_tip_over.setVisibility(View.VISIBLE);
                    tv_tip_over.setText(tips);
                } else {
                    ll_tip.setVisibility(View.VISIBLE);
                    tv_tip_tip.setVisibility(View.VISIBLE);
                    if (StringUtil.isNotEmpty(tips) && tips.contains("|")) {
                        // The bar is escaped because split takes a regular expression, where a
                        // bare bar would split between every character.
                        String[] split = tips.split("\\|");
                        for (int i = 0; i < split.length; i++) {
                            View sonView = LayoutInflater.from(this).inflate(R.layout.layout_multiline_text_item, null);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            // Each row gets a 12dp top margin converted to pixels.
                            params.setMargins(0, DensityUtil.dp2px(12), 0, 0);
                            sonView.setLayoutParams(params);
                            TextView viewById = sonView.findViewById(R.id.tv_tip);
                            viewById.setText(split[i]);
                            ll_tips.addView(sonView);
                        }
                    }

                }
            }
        }


        // Closing the popup and the next button both go on to InvoicePayActivity without
        // authorizing; the submit button authorizes first.
        View iv_close = view.findViewById(R.id.iv_close_icon);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomPopup.dismiss();
                InvoicePayActivity.start(InvoiceDetailActivity.this, applyNo, invoiceType, companyId,
                        isAdd, applyId, intentNum, intentBalance, intentExpress, vat);
            }
        });
        View tv_agree = view.findViewById(R.id.tv_agree);
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.start(InvoiceDetailActivity.this, HttpParam.getHtmlUrl() + "notify/authorizationTips", "授权小贴士");

            }
        });
        bt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomPopup.dismiss();
                InvoicePayActivity.start(InvoiceDetailActivity.this, applyNo, invoiceType, companyId,
                        isAdd, applyId, intentNum, intentBalance, intentExpress, vat);
            }
        });
        bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomPopup.dismiss();
                submitSkipFaceApply();
            }
        });
        return view;
    }

    /**
     * A null info is ignored. An address without an express address clears the fields, resets
     * addressId to 0 and unmarks the choice; otherwise the fields, id and default label come from
     * the info. Both paths refresh the row visibility.
     */
    public void selectAddress(MyAddressInfo info) {
        if (info != null) {
            if (info.getExpressAddress() != null) {
                addressNameTv.setText(info.getExpressReceiver());
                addressMobileTv.setText(info.getContactsPhone());
                addressTv.setText(info.getExpressAddress());
                addressId = info.getAddressId();
                if (info.getDefaultFlag() == 1001) {
                    normalAddressTv.setVisibility(View.VISIBLE);
                } else {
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
     * Overwrites the contract fields and ids and marks the contract as chosen; goodsName comes
     * from the commodity name.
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

    /**
     * Reacts only to an event for the current contract. It reloads that contract's detail, copies
     * the fields into the event object and reapplies it through selectContract, with progress
     * starting in onStart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshContract(final ContractInfo contractInfo) {
        if (contractInfo.getId() != contractId) return;

        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("id", contractId);
        new ApiRealCall().requestByLogin(this, "app/contract/detail", params, new ApiCallback<ContractDetail>() {

            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(ContractDetail result) {
                hideProgress();
                contractInfo.setContractNo(result.getContractNo());
                contractInfo.setContractName(result.getContractName());
                contractInfo.setCustomCompanyName(result.getCustomCompanyName());
                contractInfo.setContractAmount(result.getContractAmount());
                contractInfo.setCustomCompanyId(result.getCustomCompanyId());
                contractInfo.setCommodityNameStr(result.getCommodityNameStr());
                selectContract(contractInfo);
            }

            @Override
            public void onFailure(int errCode, String err) {
                ToastUtils.getInstance().show(err);
                hideProgress();
            }
        });

    }


    /**
     * A matching id reapplies the address through selectAddress, which can also clear it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAddress(final MyAddressInfo info) {
        // For another address only the default label changes: it is hidden when that address is
        // flagged 1001. Another address saved without the flag leaves the current label as it is.
        if (info.getAddressId() != addressId) {
            if (info.getDefaultFlag() == 1001) {
                normalAddressTv.setVisibility(View.GONE);
            }
        } else {
            selectAddress(info);
        }

    }

    /**
     * Uses the application context, and the path resolves to
     * "app/common/getGroupList2/jsbAppInvoiceTip". Only the first group's code value is kept.
     */
    private void requestTips() {
        HashMap<String, Object> params = new HashMap<>(16);
        new ApiRealCall().requestByLogin(MainApplication.getContext(),
                String.format("app/common/getGroupList2/%1$s", "jsbAppInvoiceTip"),

                params, new ApiCallback<List<GroupInfo>>(GroupInfo.class) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(List<GroupInfo> groupInfos) {
                        questionTips = groupInfos.get(0).getCodeValue();
                    }

                    @Override
                    public void onFailure(int errCode, String err) {
                        ToastUtils.getInstance().show(err);

                    }
                });
    }

}
