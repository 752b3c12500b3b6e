/*
 * Shows a service package order for confirmation, lets the user pick a payment method, then places
 * the order and pays for it. There are two entry points. start passes the full package in the
 * Intent. startFromHtml passes only ids and a time span, and initView then fetches the package
 * from a confirm endpoint before calling setDetail. The pay button runs onClick, then doPay (with
 * an optional wallet confirmation dialog), then submitOrder, which stores orderId and hands it to
 * PayUtil. onPayListener then opens the result screens or the recharge popup. The shared state is
 * payType (set by ChoosePayLayout), productListInfo (from the Intent or the server) and orderId
 * (set only after the order is submitted).
 */
package com.zalrara.tax.app.activity.company;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.WebActivity;
import com.zalrara.tax.app.activity.create.NamingActivity;
import com.zalrara.tax.app.activity.create.ParkActivity;
import com.zalrara.tax.app.activity.person.MyOrderActivity;
import com.zalrara.tax.app.activity.person.MyWalletActivity;
import com.zalrara.tax.app.activity.person.OrderDetailActivity;
import com.zalrara.tax.app.activity.preview.PreviewChooseBusinessActivity;
import com.zalrara.tax.app.activity.preview.PreviewParkDetailActivity;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.manager.ActivityManager;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.ChoosePayLayout;
import com.zalrara.tax.app.widget.dialog.TaxAlertDialog;
import com.zalrara.tax.app.widget.popup.AlertPopup;
import com.zalrara.tax.constants.HttpParam;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.ProductListInfo;
import com.zalrara.tax.third.pay.PayUtil;
import com.zalrara.tax.utils.JsonUtil;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 确认订单页面
 */
public class ProductPayActivity extends BasicActivity {
    @BindView(R.id.order_name_tv)
    TextView orderNameTv;
    @BindView(R.id.service_name_tv)
    TextView serviceNameTv;
    @BindView(R.id.order_price_tv)
    TextView orderPriceTv;
    @BindView(R.id.order_type_tv)
    TextView orderTypeTv;
    @BindView(R.id.check_box)
    CheckBox checkBox;
    @BindView(R.id.service_img)
    TextView serviceImg;
    @BindView(R.id.service_ll)
    LinearLayout serviceLl;
    @BindView(R.id.pay_btn)
    Button payBtn;
    @BindView(R.id.company_type_tv)
    TextView companyTypeTv;
    @BindView(R.id.tax_price_tv)
    TextView taxPriceTv;
    @BindView(R.id.tax_payer_type)
    TextView taxPayerType;
    @BindView(R.id.input_deduction)
    TextView inputDeduction;
    @BindView(R.id.tax_interval_tv)
    TextView taxIntervalTv;
    @BindView(R.id.service_normal_time_year)
    TextView serviceNormalTimeYear;
    @BindView(R.id.normal_ll)
    LinearLayout normalLl;
    @BindView(R.id.pay_layout)
    ChoosePayLayout payLayout;
    @BindView(R.id.tax_price_front_tv)
    TextView taxPriceFrontTv;
    @BindView(R.id.introduction_tv)
    TextView introductionTv;
    private String serviceName;
    private IWXAPI api;
    /**
     * Defaults to 3, which doPay handles as the wallet-balance path, until ChoosePayLayout reports
     * a different position.
     */
    private int payType = 3;
    /**
     * Stays null until submitOrder succeeds; onPayListener and showAlert both read it to open the
     * result and order-detail screens.
     */
    private String orderId;
    /**
     * Read from the Intent on the start path; on the fromHtml path it is null until
     * requestOrderInfo replaces it with the server response.
     */
    private ProductListInfo productListInfo;
    private int companyId;
    private boolean isAdd;
    private boolean isIndividual;
    /**
     * Set only by setServiceUrl; it keeps its previous value, null at first, when the code matches
     * no case there.
     */
    private String mServiceUrl;
    private int packId;
    private String startTime;
    private String endTime;
    private String htmlType;
    /**
     * Selects which of the two entry paths initView follows.
     */
    private boolean fromHtml;

    /**
     * @param context     :this
     * @param companyId   :公司ID
     * @param type        :服务名称
     * @param productInfo :套餐信息
     * @param isAdd       :是否是添加
     * @param codeKey     :路径判断
     * @param isIndividual:个体户产品
     */
    public static void start(Context context, int companyId, String type, ProductListInfo productInfo, boolean isAdd,
                             String codeKey, boolean isIndividual) {
        // These extra keys must match the keys that getIntentExtra reads back.
        Intent intent = new Intent(context, ProductPayActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("serviceName", type);
        intent.putExtra("productListInfo", productInfo);
        intent.putExtra("isAdd", isAdd);
        intent.putExtra("codeKey", codeKey);
        intent.putExtra("isIndividual", isIndividual);
        context.startActivity(intent);
    }

    public static void startFromHtml(Context context, String companyId, String packId, String startTime, String
            endTime, String type) {
        Intent intent = new Intent(context, ProductPayActivity.class);
        // The ids arrive as strings and are parsed here, so a non-numeric companyId or packId
        // throws NumberFormatException before the screen starts.
        intent.putExtra("companyId", Integer.valueOf(companyId));
        intent.putExtra("packId", Integer.valueOf(packId));
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        // With fromHtml set, initView loads the package from the server, because this path
        // supplies no productListInfo extra.
        intent.putExtra("fromHtml", true);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_pay);
        setStatusBarColor(R.color.nav_background);
        // Runs after setContentView, because initView writes to the layout's views.
        initView();
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText(getResources().getString(R.string.product_pay_title))
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }
                })
                .getView();
    }

    private void initView() {
        // Must come first, since both branches below depend on fromHtml and isIndividual.
        getIntentExtra();
        if (fromHtml) {
            // The details are filled in only in the request's onSuccess; on failure the page stays
            // unfilled and just shows the server message.
            requestOrderInfo();
        } else {
            String codeKey = getIntent().getStringExtra("codeKey");
            // Individual-business products always use terms code "1005", whatever codeKey was
            // passed. They also hide the order type and relabel the quota caption as invoicing
            // quota.
            if (isIndividual) {
                setServiceUrl("1005");
                orderTypeTv.setVisibility(View.GONE);
                taxPriceFrontTv.setText("开票额度");
                introductionTv.setText("个体设立");
            } else {
                setServiceUrl(codeKey);
            }
            setDetail();
        }
        // Keeps the pay button's enabled state in step with the agreement checkbox; onClick checks
        // the box again before paying.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                payBtn.setEnabled(isChecked);
            }
        });
        // getDimension returns pixels for the dp resource, truncated here to an int.
        payLayout.setHeight((int) getResources().getDimension(R.dimen.dp_40));
        payLayout.setPayCheckInterface(new ChoosePayLayout.PayCheckInterface() {
            @Override
            public void setCheck(int pos) {
                // The chosen position is stored unchanged; doPay gives special handling to 2 and 3
                // only.
                payType = pos;
            }
        });
    }

    /**
     * Maps a four-digit product code to the terms page opened by the service link. "1005" is built
     * from the HttpParam HTML base plus "protocol". Any other code leaves mServiceUrl unchanged.
     */
    private void setServiceUrl(String type) {
        switch (type) {
            case "1001":
                mServiceUrl = "https://m.tax-service.example/fwtk/fwtk.html";
                break;
            case "1002":
                mServiceUrl = "https://m.tax-service.example/fwtk/fwxy.html";
                break;
            case "1003":
                mServiceUrl = "https://m.tax-service.example/fwtk/zcxxy.html";
                break;
            case "1004":
                mServiceUrl = "https://m.tax-service.example/fwtk/index1.html";
                break;
            case "1005":
                mServiceUrl = HttpParam.getHtmlUrl() + "protocol";
                break;
            default:
                break;
        }

    }

    private void getIntentExtra() {
        //创建api对象（context：上下文，appId：appid， checkSign：验证签名传true）
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // Missing extras fall back to null for objects and strings, 0 for ints and false for
        // booleans, so which fields are meaningful depends on the entry point.
        productListInfo = (ProductListInfo) getIntent().getSerializableExtra("productListInfo");
        companyId = getIntent().getIntExtra("companyId", 0);
        serviceName = getIntent().getStringExtra("serviceName");
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        isIndividual = getIntent().getBooleanExtra("isIndividual", false);
        packId = getIntent().getIntExtra("packId", 0);
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        htmlType = getIntent().getStringExtra("type");
        fromHtml = getIntent().getBooleanExtra("fromHtml", false);
    }

    /**
     * Requires productListInfo to be set; on the fromHtml path it is called only after the server
     * response has been stored.
     */
    private void setDetail() {
        serviceNameTv.setText(serviceName);
        orderNameTv.setText(productListInfo.getName());
        // The price is formatted with Utils.twoDecimal and then inserted into the money_str
        // template.
        orderPriceTv.setText(String.format(getString(R.string.money_str), Utils.twoDecimal(productListInfo.getPrice())));

        orderTypeTv.setText(productListInfo.getTypeStr());
        companyTypeTv.setText(productListInfo.getEnterpriseCodeName());
        taxPriceTv.setText(productListInfo.getTaxSavingQuota());
        taxPayerType.setText(productListInfo.getTaxpayerType());
        inputDeduction.setText(productListInfo.getInputDeduction());
        taxIntervalTv.setText(productListInfo.getEffectiveTaxRateRange());
        // The displayed term is the base term plus the bonus term in months; for example, 12 and 3
        // show "15个月".
        int presTime = productListInfo.getBaseTerm() + productListInfo.getBasePresTerm();
        serviceNormalTimeYear.setText(presTime + "个月");
    }

    private void requestOrderInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("packId", packId);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("companyId", companyId);
        String confirmUrl;
        // Type "1002" uses the repeat-confirm endpoint; "1001" and any other value use the plain
        // confirm endpoint.
        switch (htmlType) {
            case "1002":
                confirmUrl = "app/marketing/repeatConfirm";
                break;
            case "1001":
            default:
                confirmUrl = "app/marketing/confirm";
                break;
        }
        new ApiRealCall().requestByLogin(this, confirmUrl, map, new ApiCallback<ProductListInfo>() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(ProductListInfo response) {
                hideProgress();
                productListInfo = response;
                // The Intent's packId is copied onto the response, because submitOrder reads
                // packId from productListInfo.
                productListInfo.setPackId(packId);
                // The numeric product type picks the terms page; for example, type 1003 becomes
                // "1003".
                String type = String.valueOf(productListInfo.getType());
                setServiceUrl(type);
                setDetail();
            }

            @Override
            public void onFailure(int code, String msg) {
                hideProgress();
                ToastUtils.getInstance().show(msg);
            }
        });
    }

    @OnClick({R.id.service_img, R.id.pay_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.service_img:
                // Opens mServiceUrl as it currently stands, so on the fromHtml path it depends on
                // requestOrderInfo having finished.
                WebActivity.start(this, mServiceUrl, getString(R.string.order_service_alert));
                break;
            case R.id.pay_btn:
                // Checked again here as well as through the button's enabled state, and a toast
                // explains the refusal instead of placing the order.
                if (!checkBox.isChecked()) {
                    ToastUtils.getInstance().show(getString(R.string.wallet_service_toast));
                    return;
                }
                doPay();
                break;
        }
    }

    /**
     * payType 2 without WeChat installed only shows a toast, and no order is created. payType 3
     * asks for confirmation before the wallet is charged. Every other case, including payType 2
     * with WeChat present, closes ServiceProductActivity and submits at once.
     */
    private void doPay() {
        if (payType == 2 && !api.isWXAppInstalled()) {
            ToastUtils.getInstance().show(getString(R.string.no_wx));
        } else if (payType == 3) {
            new TaxAlertDialog(ProductPayActivity.this).setTitleTxt("确认付款")
                    .setContentTxt("确认后金额将从钱包余额中扣除\n" +
                            "确认付款？")
                    .setLeftBtnText("取消")
                    .setRightBtnText("确认")
                    .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                        @Override
                        public void onRightClick() {
                            // Once the user confirms, ActivityManager is asked to finish the
                            // earlier product, park, naming and web screens before the order is
                            // submitted.
                            ActivityManager.getInstance().finishActivity(ServiceProductActivity.class);
                            ActivityManager.getInstance().finishActivity(ProductSortActivity.class);

                            ActivityManager.getInstance().finishActivity(PreviewChooseBusinessActivity.class);
                            ActivityManager.getInstance().finishActivity(ParkActivity.class);
                            ActivityManager.getInstance().finishActivity(PreviewParkDetailActivity.class);
                            ActivityManager.getInstance().finishActivity(NamingActivity.class);
                            ActivityManager.getInstance().finishActivity(WebActivity.class);
                            submitOrder(payType);
                        }
                    }).show();
        } else {
            ActivityManager.getInstance().finishActivity(ServiceProductActivity.class);
            submitOrder(payType);
        }
    }

    /**
     * Receives the result of PayUtil.pay. On success it starts the order list with the success
     * result screen above it, then closes this page.
     */
    private PayUtil.OnPayListener onPayListener = new PayUtil.OnPayListener() {


        @Override
        public void onSuccess(int payType) {
            startActivity(new Intent(ProductPayActivity.this, MyOrderActivity.class));
            PayResultActivity.start(ProductPayActivity.this, companyId, true, orderId);
            finish();
        }

        @Override
        public void onFail(int payType, int code, String msg) {
            // A wallet payment failing with code 302 opens the recharge popup and keeps this page
            // open; any other failure shows the failure result screen and closes the page.
            if (payType == 3 && code == 302) {
                showAlert();
            } else {
                startActivity(new Intent(ProductPayActivity.this, MyOrderActivity.class));
                PayResultActivity.start(ProductPayActivity.this, companyId, false, orderId);
                finish();
            }
        }
    };

    /**
     * Offers recharging after a failed wallet payment, shown anchored at the bottom of the pay
     * button.
     */
    private void showAlert() {
        new AlertPopup(this)
                .setTitleTv(getString(R.string.alert_title))
                .setContentTv(getString(R.string.order_pay_alert))
                .setBtnTv(getString(R.string.order_pay_recharge))
                .setClick(new AlertPopup.AlertBtnClick() {
                    @Override
                    public void onConfirm() {
                        // startActivities stacks these screens in order, so the wallet ends up on
                        // top and Back returns to the detail of the unpaid orderId, then to the
                        // order list.
                        Intent[] intents = {
                                new Intent(ProductPayActivity.this, MyOrderActivity.class),
                                new Intent(ProductPayActivity.this, OrderDetailActivity.class).putExtra("orderId",
                                        orderId),
                                new Intent(ProductPayActivity.this, MyWalletActivity.class),
                        };
                        startActivities(intents);
                        finish();
                    }
                }).showBottom(payBtn);
    }

    /**
     * 提交订单
     */
    private void submitOrder(int payType) {
        showProgress();
        Map<String, Object> params = new HashMap<>(16);
        // companyId is sent only when isAdd is false.
        if (!isAdd) {
            params.put("companyId", companyId);
        }
        params.put("packId", productListInfo.getPackId());
        String mService;
        // Individual-business products post to their own order endpoint; all others use the
        // general one.
        if (isIndividual) {
            mService = "app/geTiOrder/sumbitOrder";
        } else {
            mService = "app/placeOrder/sumbitOrder";
        }
        new ApiRealCall().requestByLogin(this, mService, params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String response) {
                hideProgress();
                // An empty response hides the progress indicator but starts no payment, leaving
                // the user on this page.
                if (StringUtil.isNotEmpty(response)) {
                    // orderId is read from the "orderId" key of the JSON response and stored for
                    // the pay listener and recharge popup.
                    orderId = JsonUtil.getString(response, "orderId");
                    PayUtil.getInstance().pay(ProductPayActivity.this, payType, orderId, onPayListener);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                hideProgress();
                ToastUtils.getInstance().show(msg);
            }
        });
    }
}
