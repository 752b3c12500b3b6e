/*
 * Shows a submitted settlement invoice application received through the intent and lets the user
 * answer a pending check on it. initView starts two independent request paths. Company info is
 * loaded first and then the application detail, so the company's normal address id is known when
 * the recipient block decides whether to show the default tag. A separate tip request fills the
 * text for the question popup. Once the detail arrives, the flow and progress screens open, and
 * the two bottom buttons either confirm the application or revoke it and reopen the edit screen.
 */
package com.zalrara.tax.app.activity.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.ResultActivity;
import com.zalrara.tax.app.activity.invoice.dialog.InvoiceQuestionPopup;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.dialog.TaxAlertDialog;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.CompanyInfo;
import com.zalrara.tax.net.entity.GroupInfo;
import com.zalrara.tax.net.entity.InvoiceDetailInfo;
import com.zalrara.tax.net.entity.MyInvoiceInfo;
import com.zalrara.tax.net.entity.SettlementItemInfo;
import com.zalrara.tax.net.entity.YgyCustomer;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 收入结算单已提交详情
 */
public class OldSettlementInvoiceDetailActivity extends BasicActivity {
    @BindView(R.id.company_name_tv)
    TextView companyNameTv;
    @BindView(R.id.person_type_tv)
    TextView personTypeTv;
    @BindView(R.id.price_edit)
    EditText priceEdit;
    @BindView(R.id.invoice_type_tv)
    TextView invoiceType;
    @BindView(R.id.bank_num)
    TextView bankNum;
    @BindView(R.id.bank_name)
    TextView bankName;
    @BindView(R.id.bank_person_name)
    TextView bankPersonName;
    @BindView(R.id.recipient_name)
    TextView recipientNameTv;
    @BindView(R.id.recipient_phone_tv)
    TextView recipientPhoneTv;
    @BindView(R.id.recipient_addr_tv)
    TextView recipientAddrTv;
    @BindView(R.id.flow_count_cl)
    ConstraintLayout flowCountCl;
    @BindView(R.id.chosen_count_tv)
    TextView flowCountTv;
    @BindView(R.id.recipient_default)
    TextView defaultTv;
    @BindView(R.id.post_btn)
    Button postBtn;
    @BindView(R.id.save_btn)
    Button saveBtn;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.ygy_company_name_tv)
    TextView ygyCompanyNameTv;
    @BindView(R.id.ygy_company_tax_num_tv)
    TextView ygyCompanyTaxNumTv;
    @BindView(R.id.ygy_company_id_tv)
    TextView ygyCompanyNumTv;
    @BindView(R.id.ygy_company_legal_person_tv)
    TextView ygyLegalPeopleTv;
    @BindView(R.id.apply_status_name_tv)
    TextView applyStatusNameTv;
    @BindView(R.id.surplus_price_tv)
    TextView remainingInvoiceAmountTv;
    @BindView(R.id.apply_status_view)
    View applyStatusView;
    @BindView(R.id.question_title)
    TextView questionTitle;
    @BindView(R.id.question_img)
    ImageView questionImg;
    @BindView(R.id.question_name_edit)
    EditText questionNameEdit;
    @BindView(R.id.question_review_name_edit)
    EditText questionReviewNameEdit;
    private CompanyInfo companyInfo;
    /**
     * Stays -1 when the company response has no customer address; updateRecipientUI treats -1 as
     * "no normal address".
     */
    private int normalAddressId = -1;//普通地址id
    /**
     * Read from the "invoiceInfo" intent extra; its apply id and company id drive every request on
     * this screen.
     */
    private MyInvoiceInfo invoiceInfo;
    /**
     * Null until getDetail succeeds; the click handlers check it so nothing opens before the
     * detail is loaded.
     */
    private InvoiceDetailInfo invoiceDetailInfo;
    private List<SettlementItemInfo> dataList;
    /**
     * Null until requestTips succeeds; questionPopup returns early while it is empty.
     */
    private String questionTips;
    //风险提示
    @BindView(R.id.cl_risk_tip)
    ConstraintLayout cl_risk_tip;
    @BindView(R.id.ll_risk_tip)
    LinearLayout ll_risk_tip;
    @BindView(R.id.tv_risk_tip)
    TextView tv_risk_tip;
    @BindView(R.id.tv_tip_title)
    TextView tv_tip_title;
    @BindView(R.id.ll_risk_tip2)
    LinearLayout ll_risk_tip2;
    @BindView(R.id.tv_risk_tip2)
    TextView tv_risk_tip2;
    @BindView(R.id.tv_risk_tip_one)
    TextView tv_risk_tip_one;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initView, because initView and the callbacks it starts write to
        // the views of this layout.
        setContentView(R.layout.activity_settlement_invoice_detail);
        setStatusBarColor(R.color.nav_background);
        initView();
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText("开票详情")
                .showBottomLine()
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }
                }).getNavigateBar().getNavigateView();
    }

    private void initView() {
        // Without the serialized application there is no apply id to request with, so the screen
        // shows a toast and closes before any request is sent.
        invoiceInfo = (MyInvoiceInfo) getIntent().getSerializableExtra("invoiceInfo");
        if (invoiceInfo == null) {
            ToastUtils.getInstance().show("获取信息失败，请刷新重试！");
            finish();
            return;
        }
        // Makes the amount read-only; the value only comes from the detail response.
        priceEdit.setFocusable(false);
        initRV();
        // Starts the chained load (company info, then detail); requestTips runs alongside it and
        // does not depend on its result.
        getCompanyInfo();
        requestTips();
    }


    @OnClick(2131363859)
    public void viewProgressRage() {
        // Every argument comes from the loaded detail except the amount, which is taken from the
        // displayed text through Utils.replaceNum.
        if (null != invoiceDetailInfo) {
            InvoiceProgressActivity.start(this, invoiceDetailInfo.getObj().getApplyId(),
                    invoiceDetailInfo.getObj().getCompanyName(), invoiceDetailInfo.getObj().getVatTaxpayersTypeName(),
                    invoiceDetailInfo.getObj().getInvoiceTypeName(), Utils.replaceNum(priceEdit.getText().toString()), invoiceDetailInfo.getObj().getApplyNo());
        }
    }

    @OnClick(2131364537)
    public void viewChosenFlow() {
        if (null != invoiceDetailInfo) {
            startFlowActivity();
        }
    }

    @OnClick(R.id.save_btn)
    public void save() {
        // Revoking needs an explicit confirm; the dialog cannot be dismissed by touching outside,
        // and only the right button triggers fixRiskInfo.
        new TaxAlertDialog(this)
                .setTitleTxt(getString(R.string.alert_title))
                .setContentTxt("点击确认，系统将退回此笔预付费用，\n请重新提交开票信息。")
                .setCancelOutSide(false)
                .setRightBtnText(getString(R.string.ok))
                .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                    @Override
                    public void onRightClick() {
                        fixRiskInfo();
                    }
                }).show();
    }

    @OnClick(R.id.post_btn)
    public void submit() {
        // Confirming the entered information also goes through a dialog that cannot be dismissed
        // by touching outside; its right button calls confirmRiskInfo.
        new TaxAlertDialog(this)
                .setTitleTxt("信息确认")
                .setContentTxt("确认我上传的信息无误，\n请以我录入的信息开票。")
                .setCancelOutSide(false)
                .setRightBtnText(getString(R.string.ok))
                .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                    @Override
                    public void onRightClick() {
                        confirmRiskInfo();
                    }
                }).show();
    }

    //接收风险提示
    private void confirmRiskInfo() {
        showProgress();
        // The body stays empty because the apply id is carried in the request path.
        Map<String, Object> params = new HashMap<>(16);

        new ApiRealCall().requestByLogin(this, "app/applyInvoice/remind/pass/" + invoiceInfo.getApplyId(), params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String data) {
                hideProgress();
                // On success the result screen is opened with the arguments 3 and false, and this
                // screen is closed so the user cannot confirm again.
                ResultActivity.startInvoice(OldSettlementInvoiceDetailActivity.this,
                        3, false);
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.getInstance().show(msg);
                hideProgress();
            }
        });
    }

    //退回此笔预付费用
    private void fixRiskInfo() {
        showProgress();
        Map<String, Object> params = new HashMap<>(16);
        // Same empty-body, id-in-path pattern as confirmRiskInfo, but against the revoke endpoint.
        new ApiRealCall().requestByLogin(this, "app/applyInvoice/remind/revoke/" + invoiceInfo.getApplyId(), params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String data) {
                hideProgress();
                // After revoking, the settlement edit screen reopens in edit mode ("isAdd" false)
                // for the same application; the apply id is sent as a String and the company id as
                // is.
                Intent intent = new Intent(OldSettlementInvoiceDetailActivity.this, SettlementInvoiceActivity.class);
                intent.putExtra("isAdd", false);
                intent.putExtra("applyId", invoiceInfo.getApplyId() + "");
                intent.putExtra("companyId", invoiceInfo.getApplyCompanyId());
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.getInstance().show(msg);
                hideProgress();
            }
        });
    }

    //流水
    private void startFlowActivity() {
        Intent intent = new Intent(this, SettlementFlowActivity.class);
        intent.putExtra("showType", 2);
        // The turnover list goes to the flow screen as a JSON string; showType 2 is passed
        // unchanged.
        ObjectMapper mapper = new ObjectMapper();
        try {
            intent.putExtra("choosed_flow", mapper.writeValueAsString(invoiceDetailInfo.getTurnoverList()));
        } catch (JsonProcessingException e) {
            // If serialization fails, only the stack trace is printed and the flow screen still
            // opens without the "choosed_flow" extra.
            e.printStackTrace();
        }
        startActivity(intent);
    }

    private void getCompanyInfo() {
        showProgress();
        Map<String, Object> params = new HashMap<>(16);
        // Asks for the applying company's data for invoice type "1001", the same type string used
        // by getDetail.
        params.put("companyId", invoiceInfo.getApplyCompanyId());
        params.put("invoiceType", "1001");
        new ApiRealCall().requestByLogin(this, "app/myInvoiceApply/getCompanyInfo", params, new ApiCallback<CompanyInfo>() {
            @Override
            public void onSuccess(CompanyInfo data) {
                hideProgress();
                // A null body leaves the screen without company fields, and getDetail is not
                // called, so the detail never loads.
                if (data != null) {
                    companyInfo = data;
                    companyNameTv.setText(companyInfo.getNamecn());
                    personTypeTv.setText(companyInfo.getAddedtaxTypeStr());
                    if (data.getCompanyCustomerAddress() != null) {
                        normalAddressId = data.getCompanyCustomerAddress().getAddressId();
                    }
                    // getDetail is called only here, after normalAddressId is set, so the
                    // default-address check in updateRecipientUI compares against the company's
                    // real address id.
                    getDetail();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.getInstance().show(msg);
                hideProgress();
            }
        });
    }

    private void getDetail() {
        showProgress();
        Map<String, Object> params = new HashMap<>(16);
        params.put("applyId", invoiceInfo.getApplyId());
        params.put("invoiceType", "1001");
        new ApiRealCall().requestByLogin(this, "app/myInvoiceApply/getApplyDataForDetail", params, new ApiCallback<InvoiceDetailInfo>() {
            @Override
            public void onSuccess(InvoiceDetailInfo data) {
                hideProgress();
                if (data != null) {
                    invoiceDetailInfo = data;
                    // The amount is formatted by Utils.twoDecimal before display, and the progress
                    // screen reads it back from this field.
                    priceEdit.setText(Utils.twoDecimal(data.getObj().getInvoiceAmount()));
                    updateCustomerUI(invoiceDetailInfo.getPtyCustomer());
                    // Only the status colour depends on 1001, 1002 and 1010, and any unlisted
                    // status falls to orange. Status 1033 also shows the bottom buttons, replaces
                    // the remark panels with the single notice text and relabels both buttons, so
                    // only in that case can the user confirm or revoke.
                    if (data.getObj().getApplyStatus() == 1001) {
                        applyStatusView.setBackgroundResource(R.drawable.shape_round_blue);
                    } else if (data.getObj().getApplyStatus() == 1002) {
                        applyStatusView.setBackgroundResource(R.drawable.shape_round_green);
                    } else if (data.getObj().getApplyStatus() == 1010) {
                        applyStatusView.setBackgroundResource(R.drawable.shape_round_red);
                    } else if (data.getObj().getApplyStatus() == 1033) {
                        applyStatusView.setBackgroundResource(R.drawable.shape_round_red);
                        cl_risk_tip.setVisibility(View.VISIBLE);
                        bottomLl.setVisibility(View.VISIBLE);
                        ll_risk_tip.setVisibility(View.GONE);
                        ll_risk_tip2.setVisibility(View.GONE);
                        tv_risk_tip_one.setVisibility(View.VISIBLE);
                        tv_risk_tip_one.setText(Html.fromHtml("如您确认上传的信息无误，<font color=\"#000000\"><b>收到您的确认后，我们会以此信息开票，若您超过48h未处理，</b></font>则默认您已确认此开票信息无误。<font color=\"#000000\"><b>若您上传有误，请修改后重新提交。</b></font>税宝提醒您正确上传有效的开票信息，切勿恶意上传违法内容，否则后续引发的相关风险将由您个人承担。"));
                        postBtn.setText("信息无误");
                        saveBtn.setText("修改信息");
                        tv_tip_title.setText("注意事项");
                    } else {
                        applyStatusView.setBackgroundResource(R.drawable.shape_round_orange);
                    }
                    // A non-empty remark reason runs after the status branch and overrides its tip
                    // layout: the remark panels are shown and the single notice is hidden. For
                    // example, with status 1033 and a remark from a department "D", the title
                    // becomes "D对此票据备注", and the bottom buttons stay visible from the 1033 branch.
                    if (StringUtil.isNotEmpty(data.getRemarkReason())) {
                        cl_risk_tip.setVisibility(View.VISIBLE);
                        ll_risk_tip.setVisibility(View.VISIBLE);
                        ll_risk_tip2.setVisibility(View.VISIBLE);
                        tv_risk_tip_one.setVisibility(View.GONE);
                        tv_risk_tip.setText(data.getRemarkReason());
                        tv_risk_tip2.setText(data.getRemarkContent());
                        tv_tip_title.setText(data.getRemarkDept() + "对此票据备注");
                    }
                    applyStatusNameTv.setText(data.getObj().getApplyStatusName());
                    remainingInvoiceAmountTv.setText(Utils.twoDecimal(data.getMouthBalance()));
                    // Flow info is only processed when the response includes a turnover list.
                    if (null != data.getTurnoverList()) {
                        showFlowInfo();
                    }
                    // Runs after invoiceDetailInfo is assigned, because updateRecipientUI reads
                    // its recipient and address id.
                    updateRecipientUI();
                    questionNameEdit.setText(data.getPayeeName());
                    questionReviewNameEdit.setText(data.getReviewerName());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.getInstance().show(msg);
                hideProgress();
            }
        });
    }

    private void showFlowInfo() {

    }

    @OnClick({R.id.question_img, R.id.question_title})
    public void questionPopup() {
        // Without tips loaded from requestTips, taps on the question icon or title do nothing.
        if (StringUtil.isEmpty(questionTips)) {
            return;
        }

        // The popup is placed from the title's on-screen position, so the anchor's location must
        // be read before showing.
        int[] location = new int[2];
        questionTitle.getLocationOnScreen(location);
        InvoiceQuestionPopup questionPopup = new InvoiceQuestionPopup(this, questionTips);
        int setTips = questionPopup.setTips(questionTips);
        // The x offset is half the title's screen x, negated, and the y offset lifts the popup by
        // the int setTips returned plus the title height. For example, a title at x=200 with
        // height 40 and setTips returning 300 gives offsets (-100, -340).
        questionPopup.showAsDropDown(questionTitle, -location[0] / 2, -(setTips + questionTitle.getHeight()));
    }

    private void initRV() {
        dataList = new ArrayList<>();
    }

    private void updateCustomerUI(YgyCustomer customer) {
        // The customer block is optional in the detail response; without it the customer fields
        // keep their layout values.
        if (customer == null) {
            return;
        }
        ygyCompanyNameTv.setText(customer.getCompanyName());
        // The taxpayer value is concatenated with an empty string so setText receives a String.
        ygyCompanyTaxNumTv.setText(customer.getTaxpayer() + "");
    }

    private void updateRecipientUI() {
        recipientNameTv.setText(invoiceDetailInfo.getObj().getExpressReceiver());
        recipientPhoneTv.setText(invoiceDetailInfo.getObj().getContactsPhone());
        recipientAddrTv.setText(invoiceDetailInfo.getObj().getExpressAddress());

        // The default tag shows only when the company has a normal address and it is the one used
        // by this application. Company id 12 with application id 12 shows it; if both are -1, the
        // first check keeps the tag hidden.
        if (normalAddressId != -1 && normalAddressId == invoiceDetailInfo.getObj().getAddressId()) {
            defaultTv.setVisibility(View.VISIBLE);
        } else {
            defaultTv.setVisibility(View.GONE);
        }
    }

    private void requestTips() {
        Map<String, Object> params = new HashMap<>(16);
        // Uses the application context rather than this activity and fills the fixed group key
        // into the path through String.format.
        new ApiRealCall().requestByLogin(MainApplication.getContext(), String.format("app/common/getGroupList2/%1$s",
                "jsbAppInvoiceTip"), params, new ApiCallback<List<GroupInfo>>(GroupInfo.class) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(List<GroupInfo> list) {
                // Only the first group's code value is kept as the popup text.
                questionTips = list.get(0).getCodeValue();
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed tip request only shows a toast, and the popup stays disabled.
                ToastUtils.getInstance().show(msg);
            }
        });
    }
}
