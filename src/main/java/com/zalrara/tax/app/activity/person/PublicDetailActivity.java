/*
 * Shows the details of one recharge order, fetched by its id through a login-requiring API call
 * when the screen opens. start puts the id into the "orderId" extra, which initView reads back;
 * getDetail sends it, and on success setDetail fills the bound views. A null payload leaves the
 * views as the layout defines them. The top-up type id decides which rows are hidden and which
 * labels and getters are used, and the order state picks the status view's background. The
 * certificate image URL is kept so that a tap can open it in a viewer.
 */
package com.zalrara.tax.app.activity.person;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.PublicDetailInfo;
import com.zalrara.tax.utils.ImageUtil;
import com.zalrara.tax.utils.MediaUtil;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 对公充值详情页面
 */
public class PublicDetailActivity extends BasicActivity {
    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.order_tv)
    TextView orderTv;
    @BindView(R.id.pay_type_tv)
    TextView payTypeTv;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.price_ll)
    LinearLayout priceLl;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.time_ll)
    LinearLayout timeLl;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.name_ll)
    LinearLayout nameLl;
    @BindView(R.id.bank_tv)
    TextView bankTv;
    @BindView(R.id.bank_ll)
    LinearLayout bankLl;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.num_ll)
    LinearLayout numLl;
    @BindView(R.id.flow_tv)
    TextView flowTv;
    @BindView(R.id.flow_ll)
    LinearLayout flowLl;
    @BindView(R.id.certificate_img)
    ImageView certificateImg;
    @BindView(R.id.name_front)
    TextView nameFront;
    @BindView(R.id.num_front)
    TextView numFront;
    @BindView(R.id.flow_front)
    TextView flowFront;
    @BindView(R.id.price_front)
    TextView priceFront;
    @BindView(R.id.time_front)
    TextView timeFront;
    @BindView(R.id.bank_front)
    TextView bankFront;
    @BindView(R.id.status_view)
    View statusView;
    /**
     * setDetail only ever switches the two reject views to visible and never back, so their hidden
     * state comes from the layout.
     */
    @BindView(R.id.tv_rejectReasons)
    TextView tvRejectReasons;
    @BindView(R.id.tv_reject_title)
    TextView tvRejectTitle;

    /**
     * Read from the "orderId" extra and sent as is. It is null if the screen was started without
     * that extra.
     */
    private String orderId;

    /**
     * Stays null until a detail has loaded, so taps on the certificate before then do nothing.
     */
    private String imageUrl;

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, PublicDetailActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks views up in the inflated
        // layout. bind must come before initView, which uses certificateImg.
        setContentView(R.layout.activity_person_public_detail);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.nav_background);
        initView();
    }

    private void initView() {
        orderId = getIntent().getStringExtra("orderId");
        getDetail();

        // The handler reads imageUrl at tap time, so it sees the URL stored by setDetail even
        // though it is attached before the request returns.
        certificateImg.setOnClickListener(view -> {
            if (StringUtil.isNotEmpty(imageUrl)) {
                MediaUtil.displayImage(PublicDetailActivity.this, imageUrl);
            }
        });
    }

    /**
     * Only types 92 and 94 change the layout. 92 hides the bank, number and flow rows. 94 hides
     * only the bank row and relabels the name, number and flow rows. Any other id keeps every row
     * and the layout's labels, and nothing here reverts these changes.
     */
    private void setUi(int topUpTypeId) {
        switch (topUpTypeId) {
            case 92:
                bankLl.setVisibility(View.GONE);
                numLl.setVisibility(View.GONE);
                flowLl.setVisibility(View.GONE);

                break;
            case 94:
                nameFront.setText(getString(R.string.public_detail_zfb));
                numFront.setText(getString(R.string.public_detail_zfb_num));
                flowFront.setText(getString(R.string.public_detail_zfb_flow));

                bankLl.setVisibility(View.GONE);
                break;
        }
    }

    private void getDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);

        // onStart shows the progress indicator, and both onSuccess and onFailure hide it, so every
        // finished call leaves it hidden.
        new ApiRealCall().requestByLogin(this, "app/publicRecharge/getPublicRechargeDetail", params, new ApiCallback<PublicDetailInfo>() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(PublicDetailInfo data) {
                hideProgress();
                if (data != null) {
                    setDetail(data);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // On failure the server message is shown as a toast, and the views keep their
                // layout defaults.
                ToastUtils.getInstance().show(message);
                hideProgress();
            }
        });
    }

    private void setDetail(PublicDetailInfo detail) {
        // setUi runs first so the row labels for this type are set before any values are written.
        setUi(detail.getTopUpTypeId());

        orderTv.setText(String.format(getString(R.string.public_detail_order), detail.getOrderId()));
        payTypeTv.setText(detail.getTopUpTypeIdStr());
        typeTv.setText(detail.getOrderStateStr());
        // Order states other than 1001, 1002 and 1003 keep the background the layout gives the
        // status view.
        switch (detail.getOrderState()){
            case 1001:
                statusView.setBackgroundResource(R.drawable.shape_round_blue);
                break;
            case 1002:
                statusView.setBackgroundResource(R.drawable.shape_round_orange);
                break;
            case 1003:
                statusView.setBackgroundResource(R.drawable.shape_round_d7d7d7);
                break;

        }
        if (!TextUtils.isEmpty(detail.getRejectReasons())) {
            tvRejectReasons.setVisibility(View.VISIBLE);
            tvRejectTitle.setVisibility(View.VISIBLE);
            tvRejectReasons.setText(detail.getRejectReasons());
        }
        // The amount goes through Utils.doubleDecimal and then into the money_str format string.
        priceTv.setText(String.format(getString(R.string.money_str), Utils.doubleDecimal(detail.getOrderAmount())));
        timeTv.setText(detail.getPayTiStr());
        bankTv.setText(detail.getPayBank());
        // Type 94 fills the name and number rows from the Alipay getters, matching the labels
        // setUi gave it. Every other type uses the payer getters.
        if (detail.getTopUpTypeId() == 94) {
            nameTv.setText(detail.getAlipayName());
            numTv.setText(detail.getAlipayAccount());
        } else {
            nameTv.setText(detail.getPayerName());
            numTv.setText(detail.getPayerAccount());
        }
        flowTv.setText(detail.getFlowNumber());

        // The URL is kept for the click handler. loadImage is called even when the URL is empty,
        // while the click handler skips empty values.
        imageUrl = detail.getFileUrl();
        ImageUtil.loadImage(this, certificateImg, detail.getFileUrl());
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar
                .Builder(this)
                .setTitleText(R.string.public_detail_title)
                .showBottomLine()
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                        XBuriedPointUtil.getInstance().uploadBackEvent("01", "05-04-01");
                    }
                })
                .getView();
    }
}
