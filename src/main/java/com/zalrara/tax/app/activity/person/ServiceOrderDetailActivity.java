/*
 * Shows one service order. The order id arrives through the launching Intent, and initView reads
 * it. getDetail then posts it, with a fixed order source, to the order info endpoint through
 * ApiRealCall.requestByLogin. A progress indicator is shown before the request and hidden in both
 * callbacks. On success, setDetail copies a non-null OrderDetailInfo field by field into the bound
 * TextViews; on failure, only the server message is shown as a toast. The TextView fields are
 * assigned by ServiceOrderDetailActivity_ViewBinding from the layout set in onCreate.
 */
package com.zalrara.tax.app.activity.person;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.OrderDetailInfo;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class ServiceOrderDetailActivity extends BasicActivity {

    /**
     * Puts the order id under the "orderId" extra, the same key that initView reads back before
     * the detail request.
     */
    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, ServiceOrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @BindView(R.id.order_id_tv)
    TextView orderIdTv;
    @BindView(R.id.company_name_tv)
    TextView companyNameTv;
    @BindView(R.id.pay_name_tv)
    TextView payNameTv;
    @BindView(R.id.status_name_tv)
    TextView statusNameTv;
    @BindView(R.id.customer_name_tv)
    TextView customerNameTv;
    @BindView(R.id.customer_phone_tv)
    TextView customerPhoneTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.submit_time_tv)
    TextView submitTimeTv;

    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView runs, because setDetail later writes into views
        // from this layout.
        setContentView(R.layout.activity_person_service_order_detail);
        setStatusBarColor(R.color.nav_background);
        initView();
    }

    @Override
    protected View onNavigateBar() {
        // The back button records a back event first and then closes the screen through
        // onBackPressed.
        return new NavigateBar.Builder(this).setTitleText(getResources().getString(R.string.order_detail_title)).setOnNavigateBarListener(new OnNavigateBarListener() {
            @Override
            public void onBack() {
                XBuriedPointUtil.getInstance().uploadBackEvent("01", "02-02-01");
                onBackPressed();
            }
        }).getView();

    }

    private void initView() {
        // A missing extra leaves orderId null, and getDetail still puts that null into the request
        // map.
        orderId = getIntent().getStringExtra("orderId");
        getDetail();
    }

    private void getDetail() {
        showProgress();
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        // orderSource is a fixed code sent with every detail request from this screen, next to the
        // order id.
        params.put("orderSource", 1002);
        new ApiRealCall().requestByLogin(this, "app/placeOrder/orderInfo", params, new ApiCallback<OrderDetailInfo>() {
            @Override
            public void onSuccess(OrderDetailInfo data) {
                hideProgress();
                // A null body only hides the progress, so every field keeps the text it has in the
                // layout.
                if (data != null) {
                    setDetail(data);
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                ToastUtils.getInstance().show(errMsg);
                hideProgress();
            }
        });
    }

    private void setDetail(OrderDetailInfo data) {
        orderIdTv.setText(data.getOrderId());
        companyNameTv.setText(data.getCompanyName());
        payNameTv.setText(data.getProjectName());
        statusNameTv.setText(data.getOrderStateStr());
        customerNameTv.setText(data.getUserName());
        customerPhoneTv.setText(data.getTel());
        // The order amount is read as a number object and converted with doubleValue. It is then
        // run through Utils.twoDecimal and placed into the money_str format resource.
        priceTv.setText(String.format(getString(R.string.money_str), Utils.twoDecimal(data.getOrderAmount().doubleValue())));
        submitTimeTv.setText(data.getSubmitTi());
    }
}
