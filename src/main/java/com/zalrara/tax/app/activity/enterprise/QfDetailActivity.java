/*
 * Shows one enterprise service and lets the user buy it. The screen fetches the service's details
 * by serviceId, fills the title and subtitle, and lays out its purchasable options in a
 * three-column grid; the price label always shows the selected option's price. Buying runs as a
 * chain of callbacks. The buy click first posts a cancellation reason when serviceId is "1", then
 * opens the pay-type popup. The chosen type triggers an order request for the selected option, the
 * returned orderId goes to PayUtil, and its listener opens the result screen. notes and the
 * adapter's option list are filled only by the detail response, so until it arrives the notice
 * button does nothing and ordering returns early.
 */
package com.zalrara.tax.app.activity.enterprise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.person.MyWalletActivity;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.ShadowContainer;
import com.zalrara.tax.app.widget.dialog.QfLogOutDialog;
import com.zalrara.tax.app.widget.dialog.TaxAlertDialog;
import com.zalrara.tax.app.widget.popup.AlertPopup;
import com.zalrara.tax.app.widget.popup.ChoosePayPopup;
import com.zalrara.tax.buriedPoint.PayLoad;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.QfDetailInfo;
import com.zalrara.tax.third.pay.PayUtil;
import com.zalrara.tax.utils.JsonUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 企服详情
 */
public class QfDetailActivity extends BasicActivity {

    @BindView(R.id.logout_alert_tv)
    TextView logoutAlertTv;
    @BindView(R.id.qf_detail_list)
    RecyclerView qfDetailList;
    @BindView(R.id.qf_detail_subtitle)
    TextView qfDetailSubtitle;
    @BindView(R.id.qf_detail_price)
    TextView qfDetailPrice;
    @BindView(R.id.qf_detail_buy)
    Button qfPayBtn;
    /**
     * Hidden in onCreate when serviceId is "1".
     */
    @BindView(R.id.qf_detail_buy_layout)
    ShadowContainer qfDetailBuyLayout;

    /**
     * Assigned in onNavigateBar so the detail response can replace the bar title with the
     * commodity name.
     */
    private TextView titleTextView;
    /**
     * Read from the intent; used in the request path, compared with "1" to pick the cancellation
     * flow, and parsed as an integer for tracking.
     */
    private String serviceId;
    private String serviceName;
    /**
     * Falls back to 0 when the extra is absent; sent with both the cancellation and the order
     * requests.
     */
    private int companyId;
    /**
     * Null until the detail request succeeds; handed to the notice screen as is.
     */
    private ArrayList<QfDetailInfo.Note> notes;

    private QfItemAdapter qfItemAdapter;

    /**
     * The three extras are read back in onCreate under the same keys.
     */
    public static void start(Context context, String serviceId, int companyId,String serviceName) {
        Intent starter = new Intent(context, QfDetailActivity.class);
        starter.putExtra("serviceId", serviceId);
        starter.putExtra("companyId", companyId);
        starter.putExtra("serviceName", serviceName);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qf_detail);
        setStatusBarColor(R.color.nav_background);

        serviceId = getIntent().getStringExtra("serviceId");
        companyId = getIntent().getIntExtra("companyId", 0);
        serviceName = getIntent().getStringExtra("serviceName");
        requestDetail();

        // serviceId 1注销
        if ("1".equals(serviceId)) {
            qfDetailBuyLayout.setVisibility(View.GONE);
        }

        qfItemAdapter = new QfItemAdapter(this);
        // Three spans per row, so five options fill one row of three and one row of two.
        qfDetailList.setLayoutManager(new GridLayoutManager(this, 3));
        qfDetailList.setAdapter(qfItemAdapter);
    }

    @Override
    protected View onNavigateBar() {
        NavigateBar navigateBar = new NavigateBar.Builder(this).setRightIcon(R.mipmap.ic_customer)
                .setRightIconSize(20, 20).setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        // Tracks the back action before leaving the screen.
                        XBuriedPointUtil.getInstance().uploadBackEvent("02","04-01");
                        onBackPressed();
                    }

                    @Override
                    public void onRight() {
                        // The dialog has only a right button, which tracks button "05" and dials
                        // the number held in R.string.tips_phone.
                        TaxAlertDialog dialog = new TaxAlertDialog(QfDetailActivity.this);
                        dialog.setTitleTxt(getString(R.string.alert_title))
                                .setContentTxt("客服热线（10:00-18:30)\n\n400-000-0000").setLeftBtnGone().setRightBtnText("一键拨打").setCloseBtnShow()
                                .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                                    @Override
                                    public void onRightClick() {
                                        uploadClickBehavior("05");
                                        Utils.callPhone(QfDetailActivity.this, getString(R.string.tips_phone));
                                    }
                                }).show();
                    }
                }).getNavigateBar();
        titleTextView = navigateBar.getTitleTextView();
        return navigateBar.getNavigateView();
    }


    /**
     * serviceId goes both into the path and into the params; for example, serviceId "7" gives the
     * path app/eshop/info/7.
     */
    private void requestDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("serviceId", serviceId);
        new ApiRealCall().requestByLogin(this, String.format("app/eshop/info/%1$s", serviceId), params, new ApiCallback<QfDetailInfo>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(QfDetailInfo qfDetailInfo) {
                hideProgress();
                titleTextView.setText(qfDetailInfo.getCommodityName());
                qfDetailSubtitle.setText(qfDetailInfo.getCommodityName());
                // selectIndex is not reset here, so on the first load option 0 is preselected and
                // its price is written to the label when its cell binds.
                qfItemAdapter.setSkusList(qfDetailInfo.getSkus());
                // The cancellation notice shows only when the commodity name matches this exact
                // string.
                if ("公司注销".equals(qfDetailInfo.getCommodityName())) {
                    logoutAlertTv.setVisibility(View.VISIBLE);
                } else {
                    logoutAlertTv.setVisibility(View.GONE);
                }
                // The cast requires getNote() to return an ArrayList, which is also the type
                // QfNoticeActivity.start accepts for its Serializable extra.
                notes = (ArrayList<QfDetailInfo.Note>) qfDetailInfo.getNote();
            }

            @Override
            public void onFailure(int code, String message) {
                // On failure the grid stays empty and notes stays null, so buying and the notice
                // button have no effect.
                ToastUtils.getInstance().show(message);
                hideProgress();
            }
        });
    }

    @OnClick({R.id.qf_detail_notice, R.id.qf_detail_buy})
    public void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.qf_detail_notice:  //购买须知
                XBuriedPointUtil.getInstance().uploadJumpEvent("03","04-01","04-22-01");            //事件按钮跳转行为
                // Before the detail response arrives the click only uploads the tracking event.
                if (notes != null) {
                    QfNoticeActivity.start(this, notes);
                }
                break;
            case R.id.qf_detail_buy:
                // Tracked before the branch, so both the cancellation flow and the normal flow
                // record button "04".
                uploadClickBehavior("04");
                // For serviceId "1" the reason has to be posted successfully before any payment
                // method can be chosen.
                if (serviceId.equals("1")) {
                    QfLogOutDialog dialog = new QfLogOutDialog(this);
                    dialog.setBtnClickInterface(new QfLogOutDialog.btnClickInterface() {
                        @Override
                        public void btnClick(String reason) {
                            //请求注销原因接口
                            requestLogOutReason(reason);

                        }
                    });
                    dialog.show();
                } else {
                    //选择支付方式后下单
                    showPayPopup();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Posts the user's cancellation reason with companyId; success continues to the pay popup, and
     * failure stops with a toast.
     */
    private void requestLogOutReason(String reason) {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("cancellation", reason);
        new ApiRealCall().requestByLogin(this, "app/eshop/companyCancellation", params, new ApiCallback<String>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(String s) {
                hideProgress();
                showPayPopup();
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.getInstance().show(message);
                hideProgress();
            }
        });
    }

    /**
     * The popup is anchored to the price label; picking a payment method passes its int type on to
     * requestOrderInfo unchanged.
     */
    private void showPayPopup() {
        ChoosePayPopup popup = new ChoosePayPopup(QfDetailActivity.this);
        popup.setPayListener(new ChoosePayPopup.Pay() {
            @Override
            public void pay(int payType) {
                requestOrderInfo(payType);
            }
        });
        popup.showBottom(qfDetailPrice);
    }

    /**
     * Returns silently when there are no options, since getSelectSkus would otherwise index an
     * empty or null list; otherwise it orders the selected option with its price as the amount.
     */
    private void requestOrderInfo(int payType) {
        if (qfItemAdapter.skusList == null || qfItemAdapter.skusList.isEmpty()) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("goodsId", qfItemAdapter.getSelectSkus().getSkuId());
        params.put("orderAmount", qfItemAdapter.getSelectSkus().getPrice());
        new ApiRealCall().requestByLogin(this, "app/eshop/order", params, new ApiCallback<String>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(String response) {
                hideProgress();
                // The order id is read from the "orderId" key of the JSON response and passed to
                // PayUtil together with the same payType.
                String orderId = JsonUtil.getString(response, "orderId");

                PayUtil.getInstance().pay(QfDetailActivity.this, payType, orderId, onPayListener);

            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.getInstance().show(message);
                hideProgress();
            }
        });
    }

    /**
     * Holds the options and the selected index; that index drives both the price label and the
     * option that requestOrderInfo orders.
     */
    private class QfItemAdapter extends RecyclerView.Adapter<QfItemAdapter.QfItemHolder> {
        private Context context;
        private List<QfDetailInfo.Skus> skusList;
        /**
         * Position of the selected option; it starts at 0 and keeps its value when a new list is
         * set.
         */
        private int selectIndex = 0;

        QfItemAdapter(Context context) {
            this.context = context;
        }

        void setSkusList(List<QfDetailInfo.Skus> skusList) {
            this.skusList = skusList;
            notifyDataSetChanged();
        }

        /**
         * Requires a non-empty list with selectIndex in range; requestOrderInfo checks only that
         * the list is not empty.
         */
        QfDetailInfo.Skus getSelectSkus() {
            return skusList.get(selectIndex);
        }

        @NonNull
        @Override
        public QfItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new QfItemHolder(LayoutInflater.from(context).inflate(R.layout.layout_qf_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull QfItemHolder holder, int position) {
            // The price label is rewritten only while the selected cell binds; the price is made
            // into a string by appending "" and formatted by Utils.num2thousand behind a "¥"
            // prefix.
            if (selectIndex == position) {
                holder.textView.setTextColor(context.getResources().getColor(R.color.color_ffe01a));
                holder.textView.setBackgroundResource(R.drawable.border_orange_white_2dp);
                holder.imageView.setVisibility(View.VISIBLE);
                qfDetailPrice.setText("¥" + Utils.num2thousand(skusList.get(position).getPrice() + ""));
            } else {
                holder.textView.setTextColor(context.getResources().getColor(R.color.color_333));
                holder.textView.setBackgroundResource(R.drawable.radio_pay);
                holder.imageView.setVisibility(View.GONE);
            }
            holder.textView.setText(skusList.get(position).getSkuName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping stores the position and rebinds every cell, which restyles the old
                    // and new selection and rewrites the price; for example, tapping cell 2 makes
                    // getSelectSkus return skusList.get(2).
                    selectIndex = position;
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // With no list yet the grid shows no cells.
            return skusList == null ? 0 : skusList.size();
        }

        class QfItemHolder extends RecyclerView.ViewHolder {
            @SuppressWarnings("all") TextView textView;
            @SuppressWarnings("all") ImageView imageView;

            QfItemHolder(@NonNull View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.qf_item_text);
                imageView = itemView.findViewById(R.id.balance_subscript);
            }
        }
    }

    /**
     * On success it opens the success result and closes this screen, so going back from the result
     * skips the detail page.
     */
    private PayUtil.OnPayListener onPayListener = new PayUtil.OnPayListener() {
        @Override
        public void onSuccess(int payType) {
            QfPayResultActivity.start(QfDetailActivity.this, true);
            finish();
        }

        @Override
        public void onFail(int payType, int status, String message) {
            // Only this combination of pay type and status opens a popup that leads to
            // MyWalletActivity; it returns without finishing, so the user stays here and can
            // retry.
            if (payType == 3 && status == 302) {
                new AlertPopup(QfDetailActivity.this).setTitleTv(getString(R.string.alert_title))
                        .setContentTv(getString(R.string.order_pay_alert)).setBtnTv(getString(R.string.order_pay_recharge))
                        .setClick(new AlertPopup.AlertBtnClick() {
                            @Override
                            public void onConfirm() {
                                Intent intent = new Intent(QfDetailActivity.this, MyWalletActivity.class);
                                startActivity(intent);
                            }
                        }).showBottom(qfDetailPrice);
                return;
            } else {
                // Any other failure shows its message, opens the failure result and closes this
                // screen.
                ToastUtils.getInstance().show(message);
            }
            QfPayResultActivity.start(QfDetailActivity.this, false);
            finish();
        }
    };

    /**
     * Integer.valueOf throws NumberFormatException when serviceId is null or not numeric; the
     * catch then drops the event and the purchase flow goes on.
     */
    private void uploadClickBehavior(String btnId){
        try {
            PayLoad payLoad = new PayLoad();
            payLoad.setCommodityName(serviceName);                                       //事件参数步骤点按钮添加
            payLoad.setServiceId(Integer.valueOf(serviceId));                           //事件参数点按钮添加
            XBuriedPointUtil.getInstance().uploadBtnEvent("04-01",btnId,payLoad);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


}
