/*
 * Shows one order's details, fetched by its id, and lets the user pay for it, cancel it, resubmit
 * it or open its linked sub-order. On creation the order detail request runs; its result fills the
 * screen, and when the order has a linked sub-order a second request loads that record and may
 * switch the bottom button into resubmit mode. The detailInfo, sonInfo, reCommit, isMergePay and
 * payType fields carry that state to the click handler, which chooses between merge payment,
 * resubmission and pay(). Payment results come back through onPayListener, and the screen finishes
 * on most final outcomes.
 */
package com.zalrara.tax.app.activity.person;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.ResultActivity;
import com.zalrara.tax.app.activity.person.widget.PaymentInfoView;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.repository.dto.PublicRechargeDto;
import com.zalrara.tax.app.widget.ChoosePayLayout;
import com.zalrara.tax.app.widget.ExpandableLayout;
import com.zalrara.tax.app.widget.ShadowContainer;
import com.zalrara.tax.app.widget.dialog.TaxAlertDialog;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.OrderDetailInfo;
import com.zalrara.tax.third.pay.PayUtil;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class OrderDetailActivity extends BasicActivity {

    @BindView(R.id.order_id_tv)
    TextView orderIdTv;
    @BindView(R.id.order_name_tv)
    TextView orderNameTv;
    @BindView(R.id.order_price_tv)
    TextView orderPriceTv;
    @BindView(R.id.order_type_tv)
    TextView orderTypeTv;
    @BindView(R.id.order_price_layout)
    LinearLayout orderPriceLayout;
    @BindView(R.id.tax_range_tv)
    TextView taxRangeTv;
    @BindView(R.id.company_type_tv)
    TextView companyTypeTv;
    @BindView(R.id.save_price_tv)
    TextView savePriceTv;
    @BindView(R.id.payer_type_tv)
    TextView payerTypeTv;
    @BindView(R.id.input_deduction_tv)
    TextView inputDeductionTv;
    @BindView(R.id.expandable_layout)
    ExpandableLayout expandableLayout;
    @BindView(R.id.submit_time_tv)
    TextView submitTimeTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.paymentInfoView)
    PaymentInfoView paymentInfoView;
    @BindView(R.id.cancel_btn)
    Button cancelBtn;
    @BindView(R.id.pay_btn)
    Button payBtn;
    @BindView(R.id.choose_pay_layout)
    ChoosePayLayout choosePayLayout;
    @BindView(R.id.bottom_pay_ll)
    LinearLayout bottomPayLl;
    @BindView(R.id.choose_pay_title)
    TextView choosePayTitle;
    @BindView(R.id.top_alert_img)
    ImageView topAlertImg;
    @BindView(R.id.top_alert_tv)
    TextView topAlertTv;
    @BindView(R.id.wait_pay_layout)
    LinearLayout waitPayLayout;
    @BindView(R.id.top_alert_layout)
    LinearLayout topAlertLayout;
    @BindView(R.id.show_img)
    ImageView showImg;
    @BindView(R.id.show_tv)
    TextView showTv;
    @BindView(R.id.show_layout)
    LinearLayout showLayout;
    @BindView(R.id.more_layout)
    LinearLayout moreLayout;
    @BindView(R.id.cancel_container)
    ShadowContainer cancelContainer;
    @BindView(R.id.payment_container)
    ShadowContainer paymentContainer;
    @BindView(R.id.bottom_order_price_tv)
    TextView bottomOrderPriceTv;
    @BindView(R.id.save_price_front_tv)
    TextView savePriceFrontTv;


    @BindView(R.id.normal_time_tv)
    TextView normalTimeTv;
    @BindView(R.id.special_time_tv)
    TextView specialTimeTv;
    @BindView(R.id.normal_ll)
    LinearLayout normalLl;
    @BindView(R.id.special_ll)
    LinearLayout specialLl;
    @BindView(R.id.ll_order_type)
    LinearLayout ll_order_type;

    /*跳转重新提交公单*/
    private boolean reCommit = false;

    /**
     * Copied from the sub-order response; when true it takes priority over both resubmission and
     * direct payment in the pay button handler.
     */
    private boolean isMergePay = false;

    /**
     * Null until the detail request succeeds; the pay button does nothing while it is null.
     */
    private OrderDetailInfo detailInfo;
    /**
     * Set only when the sub-order request returns a non-null result, so it stays null for orders
     * without a linked sub-order.
     */
    private PublicRechargeDto sonInfo;

    private String orderId;
    /**
     * Payment channel that pay() switches on: 1 and 2 pay at once, 3 asks for confirmation first
     * and 4 opens AddPublicActivity; any other value does nothing.
     */
    private int payType;

    /**
     * The "orderId" extra key must match the key initView reads, or the requests run with a null
     * id.
     */
    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_order_detail);
        setStatusBarColor(R.color.nav_background);
        initView();
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText(getResources().getString(R.string.order_detail_title))
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        // Reports the back event before leaving, so the report is sent even though
                        // the activity then closes.
                        XBuriedPointUtil.getInstance().uploadBackEvent("01", "02-02-01");
                        onBackPressed();
                    }
                })
                .getView();
    }

    private void initView() {
        // Every request in this screen uses this id, so it must be read before getDetail runs.
        orderId = getIntent().getStringExtra("orderId");

        // wallet payment by default
        payType = 3;

        getDetail();

        // Each selection in the chooser overwrites payType, so pay() uses the last choice, or 3 if
        // the user never changes it.
        choosePayLayout.setPayCheckInterface(payType1 -> payType = payType1);
    }


    /**
     * The sub-order is addressed by the order id in the URL, so the parameter map is sent empty; a
     * null result is ignored and leaves the screen as setDetail left it.
     */
    private void getSonData() {
        Map map = new HashMap<>(16);
        new ApiRealCall().requestByLogin(this, "app/publicRecharge/son/" + orderId, map, new ApiCallback<PublicRechargeDto>() {
            @Override
            public void onSuccess(PublicRechargeDto result) {
                if (result != null) {
                    sonInfo = result;

                    paymentInfoView.setData(result);

                    // Approval state 1030 or 1040 brings back the bottom bar that setDetail hid
                    // for orders with a sub-order, hides cancel and relabels pay, so the next pay
                    // tap resubmits instead of paying.
                    if (sonInfo.getApprovalState() == 1030 || sonInfo.getApprovalState() == 1040) {
                        bottomPayLl.setVisibility(View.VISIBLE);
                        cancelContainer.setVisibility(View.GONE);
                        payBtn.setText("重新提交");
                        reCommit = true;
                    }

                    isMergePay = result.isMergePay();

                }
            }

            @Override
            public void onFailure(int errCode, String errorMessage) {
                ToastUtils.getInstance().show(errorMessage);
            }
        });
    }

    /**
     * The progress indicator is hidden in both callbacks; a null success result leaves the fields
     * empty with no message shown.
     */
    private void getDetail() {
        showProgress();

        Map map = new HashMap<>(16);
        map.put("orderId", orderId);
        // Fixed source value sent with every detail request from this screen.
        map.put("orderSource", 1003);
        new ApiRealCall().requestByLogin(this, "app/placeOrder/orderInfo", map, new ApiCallback<OrderDetailInfo>() {
            @Override
            public void onSuccess(OrderDetailInfo result) {
                hideProgress();
                if (result != null) {
                    detailInfo = result;
                    setDetail();
                }
            }

            @Override
            public void onFailure(int errCode, String errorMessage) {
                ToastUtils.getInstance().show(errorMessage);
                hideProgress();
            }
        });

    }

    /**
     * Runs only after a non-null detail result. setShowUi runs first, and the sub-order branch
     * below may then override the visibility it set for the chooser and the bottom bar.
     */
    private void setDetail() {


        // Customer type 1002 hides the order type row and relabels the text in front of the saving
        // amount; other types show the type string, or hide that text when it is empty.
        boolean isPinTax = detailInfo.getCustomerType() == 1002;

        if (isPinTax) {
            ll_order_type.setVisibility(View.GONE);
            savePriceFrontTv.setText("开票额度");
        } else {
            if (StringUtil.isNotEmpty(detailInfo.getTypeStr()))
                orderTypeTv.setText(detailInfo.getTypeStr());
            else
                orderTypeTv.setVisibility(View.GONE);
        }

        setShowUi(detailInfo.getOrderState());

        orderIdTv.setText(detailInfo.getOrderId());
        orderNameTv.setText(detailInfo.getName());
        // The same amount, formatted through Utils.twoDecimal and the money_str pattern, fills
        // both the detail row and the bottom bar.
        orderPriceTv.setText(String.format(getString(R.string.money_str), Utils.twoDecimal(detailInfo.getOrderAmount().doubleValue())));
        bottomOrderPriceTv.setText(String.format(getString(R.string.money_str), Utils.twoDecimal(detailInfo.getOrderAmount().doubleValue())));

        // Each displayed term adds the base months to the present months, for example 12 + 2 shows
        // "14个月"; a sum of 0 hides that row.
        int baseTerm = detailInfo.getBaseTerm() + detailInfo.getBasePresTerm();
        int specialTerm = detailInfo.getSpecialTerm() + detailInfo.getSpecialPresTerm();

        if (baseTerm != 0) {
            normalTimeTv.setText(baseTerm + "个月");
            normalLl.setVisibility(View.VISIBLE);
        } else {
            normalLl.setVisibility(View.GONE);
        }

        if (specialTerm != 0) {
            specialTimeTv.setText(specialTerm + "个月");
            specialLl.setVisibility(View.VISIBLE);
        } else
            specialLl.setVisibility(View.GONE);


        taxRangeTv.setText(detailInfo.getEffectiveTaxRateRange());
        companyTypeTv.setText(detailInfo.getEnterpriseCodeName());

        savePriceTv.setText(detailInfo.getTaxSavingQuota());
        payerTypeTv.setText(detailInfo.getTaxpayerType());
        inputDeductionTv.setText(detailInfo.getInputDeduction());
        if (StringUtil.isNotEmpty(detailInfo.getContent()))
            contentTv.setText(Html.fromHtml(detailInfo.getContent()));

        submitTimeTv.setText(detailInfo.getSubmitTi());

        // Hands the toggle views to the expandable section so it can switch between the short and
        // the full content.
        expandableLayout.init(showLayout, moreLayout, showImg, showTv);

        /*是否公单*/
        if (detailInfo.getOrderSalesType() == 0) {
            // Sales type 0 adds the public payment option to the chooser.
            choosePayLayout.showPublic();
        }

        /*是否有对应公单*/
        if (detailInfo.getIsHaveSon() == 0) {
            // With no sub-order, the chooser is shown only while the order is in state 1001,
            // matching what setShowUi shows for that state.
            paymentContainer.setVisibility(View.GONE);
            if (detailInfo.getOrderState() != 1001) {
                choosePayTitle.setVisibility(View.GONE);
                choosePayLayout.setVisibility(View.GONE);
            } else {
                choosePayTitle.setVisibility(View.VISIBLE);
                choosePayLayout.setVisibility(View.VISIBLE);
            }

        } else {
            // With a sub-order, the chooser and bottom bar are hidden first; getSonData may show
            // the bottom bar again after its request returns.
            paymentContainer.setVisibility(View.VISIBLE);
            choosePayTitle.setVisibility(View.GONE);
            choosePayLayout.setVisibility(View.GONE);
            //隐藏底部支付按钮栏
            bottomPayLl.setVisibility(View.GONE);
            getSonData();
        }


        /*是否展示公单选择渠道*/
        BigDecimal bigDecimal = BigDecimal.valueOf(detailInfo.getOrderAmount().doubleValue());
        // Only an amount of zero or below reaches this branch, for example 0.00 makes compareTo
        // return 0, and the chooser then offers the single payment option.
        if (bigDecimal.compareTo(new BigDecimal(0)) <= 0) {
            choosePayLayout.showSbSinglePayment();
        }

    }

    /**
     * Only states 1001, 1002 and 1003 change the banner; any other state leaves the layout
     * defaults. Only 1001 shows the pay bar and chooser, while 1001 and 1003 swap the price row
     * for the waiting layout.
     */
    private void setShowUi(int state) {
        switch (state) {
            case 1001:
                topAlertLayout.setBackgroundColor(Color.parseColor("#E3F3FF"));
                topAlertImg.setImageResource(R.mipmap.ic_order_wait);
                topAlertTv.setText(getString(R.string.order_statu_no_pay));
                topAlertTv.setTextColor(Color.parseColor("#2099F7"));
                waitPayLayout.setVisibility(View.VISIBLE);
                orderPriceLayout.setVisibility(View.GONE);
                bottomPayLl.setVisibility(View.VISIBLE);
                choosePayTitle.setVisibility(View.VISIBLE);
                choosePayLayout.setVisibility(View.VISIBLE);
                break;
            case 1002:
                topAlertLayout.setBackgroundColor(Color.parseColor("#FFF1CD"));
                topAlertImg.setImageResource(R.mipmap.ic_order_success);
                topAlertTv.setText(getString(R.string.order_statu_pay));
                topAlertTv.setTextColor(Color.parseColor("#F8A215"));
                break;
            case 1003:
                topAlertLayout.setBackgroundColor(Color.parseColor("#D4D4D4"));
                topAlertImg.setImageResource(R.mipmap.ic_order_cancel);
                topAlertTv.setText(getString(R.string.order_statu_close));
                topAlertTv.setTextColor(Color.parseColor("#999999"));
                waitPayLayout.setVisibility(View.VISIBLE);
                orderPriceLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Runs only after the user confirms the cancel dialog; on success the screen closes, on
     * failure it stays open with the server message.
     */
    private void cancelPay() {
        showProgress();

        Map map = new HashMap<>(16);
        map.put("orderId", orderId);
        new ApiRealCall().requestByLogin(this, "app/placeOrder/cancelPay", map, new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                hideProgress();
                ToastUtils.getInstance().show(getString(R.string.order_pay_cancel));
                finish();
            }

            @Override
            public void onFailure(int errCode, String errorMessage) {
                ToastUtils.getInstance().show(errorMessage);
                hideProgress();
            }
        });
    }


    /**
     * A success or any other failure opens the result screen with the outcome and closes this one;
     * platform 3 with code 302 keeps the screen open and offers a way to the wallet instead.
     */
    private PayUtil.OnPayListener onPayListener = new PayUtil.OnPayListener() {
        @Override
        public void onSuccess(int platform) {
            ResultActivity.startPay(OrderDetailActivity.this, true);
            finish();
        }

        @Override
        public void onFail(int platform, int payCode, String payMsg) {
            // wallet balance not enough: offer to recharge
            if (platform == 3 && payCode == 302) {
                showAlert();
            } else {
                ResultActivity.startPay(OrderDetailActivity.this, false);
                finish();
            }

        }
    };

    /**
     * Reached only from the pay button when detailInfo is set and neither merge payment nor
     * resubmission applies.
     */
    private void pay() {
        switch (payType) {
            case 1:
            case 2:
                PayUtil.getInstance().pay(OrderDetailActivity.this, payType, orderId, onPayListener);
                break;
            case 3:
                // Channel 3 pays only after the user confirms this dialog; choosing cancel leaves
                // the order untouched.
                new TaxAlertDialog(OrderDetailActivity.this).setTitleTxt("确认付款")
                        .setContentTxt("确认后金额将从钱包金额中扣除\n确认付款？")
                        .setLeftBtnText("取消").setRightBtnText("确定")
                        .setRightClick(() -> {
                            PayUtil.getInstance().pay(OrderDetailActivity.this, payType, orderId, onPayListener);
                        }).show();
                break;
            case 4: //单笔支付
                // Passes the order amount and id so the next screen can handle a single payment
                // for this order.
                AddPublicActivity.startForLogout(OrderDetailActivity.this, 2, detailInfo.getOrderAmount(), orderId);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned result with code 1 closes this screen, whatever the request code was.
        if (resultCode == 1)
            finish();
    }

    /**
     * The left button is hidden, so the dialog is closed only with the close button or by going to
     * the wallet screen.
     */
    private void showAlert() {
        new TaxAlertDialog(this).setTitleTxt(getString(R.string.alert_title))
                .setContentTxt(getString(R.string.order_pay_alert))
                .setLeftBtnGone().setRightBtnText(getString(R.string.order_pay_recharge))
                .setCloseBtnShow()
                .setRightClick(() -> startActivity(new Intent(this, MyWalletActivity.class))).show();
    }

    /**
     * The pay button picks between merge payment, resubmission and pay(); the payment info view
     * opens the sub-order; the cancel button asks for confirmation first.
     */
    @OnClick({R.id.cancel_btn, R.id.pay_btn, 2131363932, R.id.paymentInfoView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pay_btn:

                if (detailInfo != null) {
                    // Merge payment goes to a routed screen with only the order source and returns
                    // early, so reCommit is never checked.
                    if (isMergePay) {//去合并支付页面
                        ARouter.getInstance().
                                build("/person/MergePayActivity")
                                .withInt("orderSource", detailInfo.getOrderSource())
                                .navigation();
                        return;
                    }
                    if (reCommit) {
                        // sonInfo is never null here, because reCommit is only set to true after
                        // sonInfo has been assigned.
                        AddPublicActivity.startForOrder(OrderDetailActivity.this, 2, detailInfo.getOrderAmount(), orderId, sonInfo.getOrderId());
                    } else {
                        pay();
                    }
                }

                break;
            case R.id.paymentInfoView:
                // Without this check a tap before the sub-order has loaded, or on an order without
                // one, would throw.
                if (sonInfo != null)
                    PublicDetailActivity.start(this, sonInfo.getOrderId());
                break;
            case R.id.cancel_btn: {
                new TaxAlertDialog(OrderDetailActivity.this).setTitleTxt(getString(R.string.alert_title))
                        .setContentTxt(getString(R.string.order_pay_cancel_alert))
                        .setLeftBtnText("再想想").setRightBtnText("确定取消")
                        .setRightClick(OrderDetailActivity.this::cancelPay).show();
            }
            break;
        }
    }
}
