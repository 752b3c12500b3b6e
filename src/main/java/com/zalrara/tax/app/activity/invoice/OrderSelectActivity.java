/*
 * Lets the user pick orders to invoice from a paged list while keeping a running total of the
 * selected amounts. requestInvoiceList fetches pages of 10: pull-to-refresh resets to page 1 and
 * replaces the list, and load-more appends the next page. OrderListAdapter records selected rows
 * by position and, on each tap, updates mInvoiceAmount, the total text and the next-step button.
 * The next step sends the selected order ids to the server and passes the returned amount string,
 * together with the ids, to OrderInvoiceActivity.
 */
package com.zalrara.tax.app.activity.invoice;

import android.annotation.SuppressLint;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrara.tax.R;
import com.zalrara.tax.app.adapter.EmptyViewHolder;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.OrderInvoiceInfo;
import com.zalrara.tax.utils.NumberUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class OrderSelectActivity extends BasicActivity {
    @BindView(R.id.os_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.os_order_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.os_bottom_layout)
    ConstraintLayout mBottomLayout;
    @BindView(R.id.os_amount_all)
    TextView mAmountAll;
    @BindView(R.id.os_next_step)
    TextView mNextStep;
    @BindView(R.id.top_alert_layout)
    LinearLayout topAlertLayout;

    /**
     * An inner, non-static class, because setList and the row taps write straight into mAmountAll,
     * mNextStep and mInvoiceAmount.
     */
    private OrderListAdapter mOrderListAdapter;
    /**
     * Sum of the amounts of the selected rows: setList resets it to 0, and each tap adds or
     * removes one order's amount.
     */
    private double mInvoiceAmount;
    /**
     * Page that the current or next request asks for, starting at 1; the listeners change it
     * before calling requestInvoiceList, whose callbacks read it again to choose between replacing
     * and appending.
     */
    private int mPageNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_select);
        setStatusBarColor(R.color.nav_background);

        mOrderListAdapter = new OrderListAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mOrderListAdapter);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so onSuccess replaces the list and clears the
                // selection.
                mPageNo = 1;
                requestInvoiceList();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; onFailure lowers it again so that a retry
                // asks for the same page.
                mPageNo++;
                requestInvoiceList();
            }
        });

        // The first load runs outside any refresh gesture, so finishRefresh finds neither the
        // Refreshing nor the Loading state and can only apply the no-more-data mark.
        requestInvoiceList();
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText(R.string.order_invoice)
                .setRightText(R.string.order_invoice_history_title)
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        XBuriedPointUtil.getInstance().uploadBackEvent("03","02-02-02");
                        onBackPressed();
                    }

                    @Override
                    public void onRight() {
                        /**(发票订单选择)02-02-02 点击[发票历史]*/
                        XBuriedPointUtil.getInstance().uploadJumpEvent("01","02-02-02","02-02-03");
                        Intent intent = new Intent(OrderSelectActivity.this, OrderInvoiceHistoryActivity.class);
                        startActivity(intent);
                    }
                })
                .getView();
    }

    @OnClick({R.id.os_next_step, R.id.close_tips_img})
    public void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.os_next_step:
                // The button is enabled by the number of selected rows alone, so this blocks the
                // case where the selected orders add up to zero, such as a single order of 0.
                if (mInvoiceAmount == 0) {
                    ToastUtils.getInstance().show("开票金额需大于0元");
                    return;
                }
                // Ids come in the order the rows were tapped, not in list order, because each tap
                // appends to selectIndex.
                ArrayList<String> selectOrderIds = mOrderListAdapter.getSelectOrderId();
                Map<String, Object> orderIdMap = new HashMap<>();
                orderIdMap.put("orders", selectOrderIds);
                ApiRealCall apiRealCall = new ApiRealCall();
                // The ids go under the "orders" key, and the string the server returns is passed
                // on unchanged as the amount.
                apiRealCall.requestByLogin(this, "app/invoice/getInvoiceAmount", orderIdMap, new ApiCallback<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showProgress();
                    }

                    @Override
                    public void onSuccess(String result) {
                        /**(发票订单选择)02-02-02 点击[下一步]*/
                        XBuriedPointUtil.getInstance().uploadJumpEvent("02","02-02-02","02-02-04");
                        hideProgress();
                        OrderInvoiceActivity.start(OrderSelectActivity.this, result, selectOrderIds);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.getInstance().show(message);
                        hideProgress();
                    }
                });
                break;
            case R.id.close_tips_img:
                // GONE hands the tip's space back to the list.
                topAlertLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the order rows or, while the list is null or empty, one placeholder row. Selection is
     * kept as positions into orderInvoiceInfos, so it stays valid while pages are appended but has
     * to be cleared whenever the list is replaced.
     */
    class OrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context context;
        private List<OrderInvoiceInfo> orderInvoiceInfos;
        /**
         * Positions of the selected rows, in tap order.
         */
        private LinkedList<Integer> selectIndex = new LinkedList<>();

        OrderListAdapter(Context context) {
            this.context = context;
        }

        /**
         * Replacing the data resets the selection, total text, button and mInvoiceAmount together,
         * since old positions would now point at different orders.
         */
        private void setList(List<OrderInvoiceInfo> list) {
            this.orderInvoiceInfos = list;
            selectIndex.clear();
            mAmountAll.setText("¥0.00");
            mNextStep.setEnabled(false);
            mInvoiceAmount = 0;
            notifyDataSetChanged();
        }

        /**
         * Appends to the list that page 1 set, so the existing positions and the selection stay as
         * they were.
         */
        private void setLoadMore(List<OrderInvoiceInfo> list) {
            orderInvoiceInfos.addAll(list);
            notifyDataSetChanged();
        }

        /**
         * Maps each selected position to its order id; an empty selection gives an empty list, not
         * null.
         */
        private ArrayList<String> getSelectOrderId() {
            ArrayList<String> orderIds = new ArrayList<>();
            if (!selectIndex.isEmpty()) {
                for (Integer index : selectIndex) {
                    orderIds.add(orderInvoiceInfos.get(index).getOrderId());
                }
            }
            return orderIds;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // View type 0 means the placeholder; getItemViewType returns a nonzero number for real
            // rows.
            if (viewType == 0) {
                View view = LayoutInflater.from(context).inflate(R.layout.layout_error,
                        parent, false);
                return new EmptyViewHolder(view);
            } else {
                View view = LayoutInflater.from(context).inflate(R.layout.layout_order_select_item, parent, false);
                return new OrderListHolder(view);
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof EmptyViewHolder) {
                EmptyViewHolder emptyholder = (EmptyViewHolder) holder;
                emptyholder.errorText.setText("您好，暂无可开票订单哦");

            } else if (holder instanceof OrderListHolder) {
                OrderListHolder orderListHolder = (OrderListHolder) holder;
                // Selection is looked up again on every bind, so the icon follows selectIndex
                // after the full redraw that each tap triggers.
                boolean isSelect = selectIndex.contains(position);
                orderListHolder.selectIcon.setImageResource(isSelect ?
                        R.mipmap.ic_product_gou :
                        R.mipmap.ic_unselect_round);
                OrderInvoiceInfo orderInvoiceInfo = orderInvoiceInfos.get(position);
                orderListHolder.orderNo.setText("订单号：" + orderInvoiceInfo.getOrderId());
                orderListHolder.orderName.setText(orderInvoiceInfo.getProductName());
                orderListHolder.orderCompany.setText(orderInvoiceInfo.getCompanyName());
                orderListHolder.orderAmount.setText("¥ " +
                        Utils.twoDecimal(orderInvoiceInfo.getOrderAmount()));
                orderListHolder.orderDate.setText(orderInvoiceInfo.getOrderTi());
                // The listener captures this bind's position and order; since each tap calls
                // notifyDataSetChanged, the rows are bound again and get fresh listeners.
                orderListHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectIndex.contains(position)) {
                            // Integer.valueOf makes this remove(Object); an int argument would
                            // remove by index instead. With selectIndex [5, 2], tapping row 2
                            // removes the value 2 and leaves [5].
                            selectIndex.remove(Integer.valueOf(position));
                            mInvoiceAmount = NumberUtil.sub(mInvoiceAmount, orderInvoiceInfo.getOrderAmount());
                        } else {
                            selectIndex.add(position);
                            // Selecting adds this order's amount through NumberUtil.add and
                            // deselecting takes it off through NumberUtil.sub, so the total
                            // follows the rows held in selectIndex.
                            mInvoiceAmount = NumberUtil.add(mInvoiceAmount, orderInvoiceInfo.getOrderAmount());
                        }
                        // Only the count matters here; onButtonClick catches the zero-amount case.
                        mNextStep.setEnabled(selectIndex.size() > 0);
                        mAmountAll.setText("¥" + Utils.twoDecimal(mInvoiceAmount));
                        notifyDataSetChanged();
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // A null list before the first response and an empty list both report one row, the
            // placeholder.
            if (orderInvoiceInfos == null) {
                return 1;
            }
            return orderInvoiceInfos.size() > 0 ? orderInvoiceInfos.size() : 1;
        }

        @Override
        public int getItemViewType(int position) {
            // For real rows the item count is returned as the type, so 3 orders give type 3 for
            // every row, and any nonzero value picks OrderListHolder in onCreateViewHolder.
            if (orderInvoiceInfos == null || orderInvoiceInfos.size() <= 0) {
                return 0;
            } else {
                return getItemCount();
            }
        }

        class OrderListHolder extends RecyclerView.ViewHolder {
            ImageView selectIcon;
            TextView orderDate, orderNo, orderName, orderCompany, orderAmount;

            OrderListHolder(@NonNull View itemView) {
                super(itemView);
                selectIcon = itemView.findViewById(R.id.osi_select_icon);
                orderNo = itemView.findViewById(R.id.osi_order_no);
                orderName = itemView.findViewById(R.id.osi_order_name);
                orderCompany = itemView.findViewById(R.id.osi_order_company);
                orderDate = itemView.findViewById(R.id.osi_order_date);
                orderAmount = itemView.findViewById(R.id.osi_order_amount);
            }
        }
    }

    /**
     * success true means the page came back empty, which marks load-more as having no more data;
     * sign is passed as the result of whichever refresh or load-more animation is running, and a
     * call in neither state does only the no-more-data step.
     */
    public void finishRefresh(boolean success, boolean sign) {
        if (success) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (mRefreshLayout.getState() == RefreshState.Refreshing) {
            mRefreshLayout.finishRefresh(sign);
        }
        if (mRefreshLayout.getState() == RefreshState.Loading) {
            mRefreshLayout.finishLoadMore(sign);
        }
    }

    private void requestInvoiceList() {
        Map<String, Object> map = new HashMap<>();
        // Pages count from 1, matching the start value of mPageNo, and every request asks for 10
        // items.
        map.put("pageNum", mPageNo);
        map.put("pageSize", 10);
        ApiRealCall apiRealCall = new ApiRealCall();
        apiRealCall.requestByLogin(this, "app/invoice/orderList", map, new
                ApiCallback<List<OrderInvoiceInfo>>(OrderInvoiceInfo.class) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showProgress();
                    }

                    @Override
                    public void onSuccess(List<OrderInvoiceInfo> result) {
                        // An empty page counts as the end of the data. An empty first page also
                        // clears the list.
                        if (result != null && !result.isEmpty()) {
                            // 更新数据
                            if (mPageNo > 1) {
                                // Only pages after the first are appended, so existing selections
                                // keep their positions.
                                mOrderListAdapter.setLoadMore(result);
                            } else {
                                mOrderListAdapter.setList(result);
                            }
                            // A non-empty page, even one shorter than 10, does not set the
                            // no-more-data mark; only a later empty page does.
                            finishRefresh(false, true);
                        } else {
                            //已经加载全部
                            if (mPageNo == 1) {
                                // An empty later page leaves the shown rows and the selection
                                // untouched.
                                mOrderListAdapter.setList(new ArrayList<>());
                            }
                            finishRefresh(true, true);
                        }
                        hideProgress();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.getInstance().show(message);
                        // 加载失败
                        if (mPageNo > 1) {
                            // Undoes the increment made by onLoadMore: a failed request for page 3
                            // leaves mPageNo at 2, so the next load-more asks for page 3 again,
                            // and page 1 is never lowered.
                            mPageNo--;
                        }
                        // false for sign ends a running refresh or load-more as failed without
                        // setting the no-more-data mark.
                        finishRefresh(false, false);
                        hideProgress();
                    }
                });
    }
}
