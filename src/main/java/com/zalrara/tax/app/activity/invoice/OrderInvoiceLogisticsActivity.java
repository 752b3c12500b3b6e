/*
 * Shows the delivery tracking of an invoice as a vertical timeline of stops. Callers open it
 * through one of two static starters, which put either an express number or an apply id into the
 * intent together with a type flag. initView reads these back, attaches the adapter and picks one
 * of two requests. The service request uses the express number from the intent both as its path
 * segment and as the header text, while the contract request takes the express number from its
 * response. Both requests feed the shared LogisticsAdapter, which gives the first row a larger dot
 * and hides the connector line under the last row.
 */
package com.zalrara.tax.app.activity.invoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.ContractLogisticsInfo;
import com.zalrara.tax.net.entity.LogisticsInfo;
import com.zalrara.tax.utils.DensityUtil;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderInvoiceLogisticsActivity extends BasicActivity {

    /**
     * Created once in initView and filled by whichever request the type flag selected; it shows no
     * rows until that request succeeds.
     */
    private LogisticsAdapter adapter;
    /**
     * Read from the intent on every start but only put there by startServiceInvoice, so on the
     * contract path it stays null and is not used.
     */
    private String expressNo;
    /**
     * Counterpart of expressNo: only startContractInvoice puts it in the intent, and only the
     * track request uses it, as its path segment.
     */
    private String applyId;
    @BindView(R.id.scroll_recycler)
    RecyclerView scrollRecycler;
    @BindView(R.id.express_tv)
    TextView expressTv;

    /**
     * Values carried in the "invoiceType" extra; initView treats any value other than
     * TYPE_CONTRACT as the service path.
     */
    private static final int TYPE_CONTRACT = 1;
    private static final int TYPE_SERVICE = 2;

    /**
     * Opens the screen on the service path, where the given number becomes both the request path
     * segment and the header text before any response arrives.
     */
    public static void startServiceInvoice(Context context, String expressNo) {
        Intent intent = new Intent(context, OrderInvoiceLogisticsActivity.class);
        intent.putExtra("expressNo", expressNo);
        intent.putExtra("invoiceType", TYPE_SERVICE);
        context.startActivity(intent);
    }

    /**
     * Opens the screen on the contract path, where the express number shown in the header arrives
     * later with the response.
     */
    public static void startContractInvoice(Context context, String applyId) {
        Intent intent = new Intent(context, OrderInvoiceLogisticsActivity.class);
        intent.putExtra("applyId", applyId);
        intent.putExtra("invoiceType", TYPE_CONTRACT);

        context.startActivity(intent);
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText(R.string.order_invoice_logistics_title)
                .showBottomLine()
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }
                })
                .getView();
    }

    /**
     * initView runs after setContentView because it uses scrollRecycler and expressTv, which are
     * views of that layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_invoice_logistics);
        setStatusBarColor(R.color.nav_background);

        initView();
    }

    private void initView() {
        expressNo = getIntent().getStringExtra("expressNo");
        applyId = getIntent().getStringExtra("applyId");
        // A missing flag defaults to 1, which equals TYPE_CONTRACT, so an intent built without
        // either starter takes the contract path with a null applyId.
        int invoiceType = getIntent().getIntExtra("invoiceType", 1);

        // The adapter is attached before any request starts, so both success callbacks always have
        // a target; until then getItemCount reports 0 for the null list.
        adapter = new LogisticsAdapter(this);
        scrollRecycler.setLayoutManager(new LinearLayoutManager(this));
        scrollRecycler.setAdapter(adapter);

        if (invoiceType == TYPE_CONTRACT) {
            getDetailContract();
        } else {
            // On the service path the header is filled straight from the intent, so it shows even
            // if the route request fails.
            expressTv.setText(expressNo);
            getDetailService();
        }
    }

    /**
     * Fetches the route entries for expressNo with an empty parameter map; %1$s puts the number in
     * as the last path segment, so "AB123" gives app/invoice/checkExprssRoute/AB123.
     */
    private void getDetailService() {
        Map<String, Object> map = new HashMap<>();
        ApiRealCall apiRealCall = new ApiRealCall();
        apiRealCall.requestByLogin(OrderInvoiceLogisticsActivity.this, String.format("app/invoice/checkExprssRoute/%1$s", expressNo), map, new ApiCallback<List<LogisticsInfo>>(LogisticsInfo.class) {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(List<LogisticsInfo> result) {
                // The progress indicator is hidden on both outcomes; on success the new list
                // replaces any earlier rows.
                hideProgress();
                adapter.setList(result);
            }

            @Override
            public void onFailure(int code, String message) {
                // A failure leaves the list as it was, which is empty on the first load, and only
                // shows the message.
                ToastUtils.getInstance().show(message);
                hideProgress();
            }
        });
    }

    /**
     * Fetches the track for applyId; unlike the service path, one object comes back that holds
     * both the express number and the list of stops.
     */
    private void getDetailContract() {
        Map<String, Object> map = new HashMap<>();
        ApiRealCall apiRealCall = new ApiRealCall();
        apiRealCall.requestByLogin(OrderInvoiceLogisticsActivity.this,
                String.format("app/myInvoiceApply/getExpressTrack/%1$s", applyId),
                map, new ApiCallback<ContractLogisticsInfo>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showProgress();
                    }

                    @Override
                    public void onSuccess(ContractLogisticsInfo result) {
                        hideProgress();
                        // On this path the header text is set only here, so it stays blank if the
                        // call fails.
                        expressTv.setText(result.getExpressNo());
                        adapter.setList(result.getExpressTrackList());
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.getInstance().show(message);
                        hideProgress();
                    }
                });
    }

    public class LogisticsAdapter extends RecyclerView.Adapter {
        private List<LogisticsInfo> list;
        private Context context;

        LogisticsAdapter(Context context) {
            this.context = context;
        }

        /**
         * Keeps the given list itself rather than a copy and redraws every row; passing null
         * empties the view through getItemCount.
         */
        public void setList(List<LogisticsInfo> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_logistics, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            holder.itemView.setTag(position);

            MyViewHolder viewHolder = (MyViewHolder) holder;

            int viewPosition = viewHolder.getAdapterPosition();
            // The first row gets a 9dp dot with shape_round_ffc842 and every other row a 6dp dot
            // with shape_round_d7d7d7; both branches set width and height again because a recycled
            // holder keeps the size from the row it showed before.
            if (viewPosition == 0) {
                viewHolder.img.setBackgroundResource(R.drawable.shape_round_ffc842);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.img.getLayoutParams();
                layoutParams.width = DensityUtil.dp2px(9f);
                layoutParams.height = DensityUtil.dp2px(9f);
                viewHolder.img.setLayoutParams(layoutParams);
            } else {
                viewHolder.img.setBackgroundResource(R.drawable.shape_round_d7d7d7);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.img.getLayoutParams();
                layoutParams.width = DensityUtil.dp2px(6f);
                layoutParams.height = DensityUtil.dp2px(6f);
                viewHolder.img.setLayoutParams(layoutParams);
            }

            // The connector is made INVISIBLE rather than GONE, so it still takes its space, and
            // the else branch restores it on recycled holders; with 3 stops only position 2 hides
            // it.
            if (viewPosition == list.size() - 1) {
                viewHolder.bottom_line.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.bottom_line.setVisibility(View.VISIBLE);
            }

            viewHolder.station_tv.setText(list.get(position).getStation());

            // An empty time is written as "" so that a recycled holder does not keep the previous
            // row's time.
            if (StringUtil.isNotEmpty(list.get(position).getAcceptTi())) {
                viewHolder.time_tv.setText(list.get(position).getAcceptTi());
            } else {
                viewHolder.time_tv.setText("");
            }
        }

        @Override
        public int getItemCount() {
            // A null list, before any response or after setList(null), counts as zero rows.
            return list == null ? 0 : list.size();
        }

        /**
         * Holds the four views of one timeline row, looked up once per inflated item and reused on
         * every later bind.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            View bottom_line; // 竖线
            ImageView img; // 圆点
            TextView station_tv;
            TextView time_tv;

            public MyViewHolder(View itemView) {
                super(itemView);
                bottom_line = itemView.findViewById(R.id.bottom_line);
                img = itemView.findViewById(R.id.img);
                station_tv = itemView.findViewById(R.id.station_tv);
                time_tv = itemView.findViewById(R.id.time_tv);
            }
        }
    }
}
