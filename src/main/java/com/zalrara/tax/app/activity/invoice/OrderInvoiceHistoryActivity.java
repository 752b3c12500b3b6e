/*
 * Shows a paged history of invoice applications fetched from the "app/invoice/hisList" endpoint
 * with the user's login. Paging state (page, pageSize, loadType) drives getDetail. A
 * pull-to-refresh or a result code of 1 resets to page 1 and replaces the list. Load-more advances
 * the page and appends to it. A failed load-more steps the page back. Tapping a row opens its
 * detail screen unless the record is marked old.
 */
package com.zalrara.tax.app.activity.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.adapter.OrderInvoiceHistoryAdapter;
import com.zalrara.tax.app.adapter.decoration.RecyclerviewItemDecoration;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.OrderInvoiceHistoryInfo;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发票信息
 */
public class OrderInvoiceHistoryActivity extends BasicActivity {

    /**
     * Assigned by OrderInvoiceHistoryActivity_ViewBinding, so this field and refreshLayout are
     * usable only while bound.
     */
    @BindView(R.id.history_rv)
    SwipeMenuRecyclerView historyRv;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private OrderInvoiceHistoryAdapter adapter;
    /**
     * detail_list is the adapter's backing list, passed by reference, so it is changed in place
     * and never replaced. orderInfo holds only the most recent non-empty page returned.
     */
    private List<OrderInvoiceHistoryInfo> detail_list;
    private List<OrderInvoiceHistoryInfo> orderInfo;

    /**
     * page is 1-based and pageSize is fixed at 10 by initDefault. loadType 1 means replace the
     * list and 2 means append to it.
     */
    private int page;
    private int pageSize;
    private int loadType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_invoice_history);
        setStatusBarColor(R.color.nav_background);
        initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code leaves the list as it is.
        if (resultCode == 1) {
            initDefault();
            getDetail();
        }
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText(R.string.order_invoice_history_title)
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        OrderInvoiceHistoryActivity.this.onBackPressed();
                    }
                }).getView();
    }

    private void initDefault() {
        page = 1;
        pageSize = 10;
        loadType = 1;
    }

    /**
     * detail_list must exist before initRecycler, because the adapter is built over that same list
     * object.
     */
    private void initView() {
        detail_list = new ArrayList<>();
        initDefault();
        initRecycler();
        getDetail();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initDefault();
                getDetail();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Switches to append mode before advancing, for example page 1 becomes 2 and the
                // second ten records are appended.
                loadType = 2;
                page++;
                getDetail();
            }
        });
    }

    private void initRecycler() {
        adapter = new OrderInvoiceHistoryAdapter(this, detail_list);
        historyRv.setLayoutManager(new LinearLayoutManager(this));
        historyRv.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // position indexes detail_list directly, so the adapter must show items in the
                // list's order.
                if (Utils.isListNotEmpty(detail_list)) {
                    // Records whose getIsOld() is 1 ignore taps and open no detail screen.
                    if (detail_list.get(position).getIsOld() == 1) {//老数据点击
                        return;
                    }
                    OrderInvoiceDetailActivity.start(OrderInvoiceHistoryActivity.this,
                            detail_list.get(position).getInvoiceType(),
                            detail_list.get(position).getApplyStatus(),
                            detail_list.get(position).getApplyId());
                }
            }
        });
        historyRv.setAdapter(adapter);
        historyRv.addItemDecoration(new RecyclerviewItemDecoration((int) getResources().getDimension(R.dimen.dp_10)));
        //分割线
    }

    /**
     * Sends the current page and pageSize as query values, then settles the refresh and load-more
     * indicators in each outcome.
     */
    private void getDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", page);
        map.put("pageSize", pageSize);
        new ApiRealCall().requestByLogin(this, "app/invoice/hisList", map, new ApiCallback<List<OrderInvoiceHistoryInfo>>(OrderInvoiceHistoryInfo.class) {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(List<OrderInvoiceHistoryInfo> orderInfo) {
                hideProgress();
                historyRv.setVisibility(View.VISIBLE);
                // A null or empty page leaves detail_list unchanged and marks that there is no
                // more data to load.
                if (orderInfo != null && orderInfo.size() > 0) {
                    OrderInvoiceHistoryActivity.this.orderInfo = orderInfo;
                    setDetail();
                    finishRefresh(false, true);
                } else {
                    finishRefresh(true, true);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                historyRv.setVisibility(View.VISIBLE);
                ToastUtils.getInstance().show(msg);
                hideProgress();
                if (loadType == 2) {
                    // Rolls back the increment made by onLoadMore, so the next load-more asks for
                    // the same page again. For example, a failed request for page 3 sets page back
                    // to 2, and the next load-more requests 3 again.
                    page--;
                }
                finishRefresh(false, false);
            }
        });
    }

    /**
     * noMore stops further load-more prompts. Each finish call runs only if the layout is in the
     * matching state, so the same method serves refresh, load-more and the first load.
     */
    public void finishRefresh(boolean noMore, boolean isSuccess) {
        if (noMore) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (refreshLayout.getState() == RefreshState.Refreshing)
            refreshLayout.finishRefresh(isSuccess);
        if (refreshLayout.getState() == RefreshState.Loading)
            refreshLayout.finishLoadMore(isSuccess);
    }

    private void setDetail() {
        // A refresh (type 1) replaces the contents, and load-more (type 2) appends the new page
        // after the rows already shown.
        if (loadType == 1) {
            detail_list.clear();
            detail_list.addAll(orderInfo);
        } else {
            detail_list.addAll(orderInfo);
        }
        adapter.notifyDataSetChanged();
    }
}
