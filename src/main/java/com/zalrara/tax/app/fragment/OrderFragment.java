/*
 * Shows a paged list of orders for the order source passed in as "type", loading pages from the
 * "app/personal/myOrderlist" endpoint into a swipe recycler view. A pull-down refresh and every
 * onResume reset to page 1 and replace the list, while load more increments the page and appends.
 * getDetail() sends the request, setDetail() merges the result into detail_list, which the adapter
 * shares, and finishRefresh() closes whichever refresh or load animation is running. page,
 * pageSize and loadType are state shared between these callbacks, so loadType must be set before
 * getDetail() is called.
 */
package com.zalrara.tax.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.person.OrderDetailActivity;
import com.zalrara.tax.app.activity.person.ServiceOrderDetailActivity;
import com.zalrara.tax.app.adapter.MineOrderAdapter;
import com.zalrara.tax.app.basic.BasicFragment;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.MyOrderInfo;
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
 * 订单列表
 */
public class OrderFragment extends BasicFragment {
    private MineOrderAdapter adapter;
    private SwipeMenuRecyclerView orderRv;
    /**
     * The list object handed to the adapter; it is only cleared and refilled, never replaced, so
     * the adapter keeps seeing the same instance.
     */
    private List<MyOrderInfo> detail_list;
    private SmartRefreshLayout refreshLayout;
    /**
     * Order source sent with each request; it stays 0 when no arguments were set, and on item
     * click the value 1003 opens OrderDetailActivity while any other value opens
     * ServiceOrderDetailActivity.
     */
    private int orderSource;
    /**
     * Last non-empty page received, held until setDetail() copies it into detail_list.
     */
    private List<MyOrderInfo> orderInfo;
    private int page;
    private int pageSize;
    private int loadType;     // 加载类型 1下拉刷新 2加载更多

    /**
     * The type is put in the arguments bundle so it survives fragment recreation and is read back
     * in onCreate.
     */
    public static OrderFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);

        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            orderSource = getArguments().getInt("type");
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        orderRv = (SwipeMenuRecyclerView) view.findViewById(R.id.order_rv);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        // Created before initRecycler() because the adapter is built around this list.
        detail_list = new ArrayList<>();
        initDefault();
        initRecycler();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initDefault();
                getDetail();
            }

        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadType = 2;
                // The page advances before the request is sent; onFailure rolls it back so a retry
                // asks for the same page again, e.g. a failed load of page 2 returns page to 1.
                page = page + 1;
                getDetail();
            }

        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1, replacing the list (a page loaded by load more is not appended again).
        initDefault();
        getDetail();
    }

    private void initDefault() {
        page = 1;
        pageSize = 10;
        loadType = 1;
    }

    private void initRecycler() {
        adapter = new MineOrderAdapter(mActivity, detail_list);
        orderRv.setLayoutManager(new LinearLayoutManager(mActivity));
        orderRv.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // position indexes detail_list directly, so this relies on the adapter showing
                // exactly this list in the same order.
                if (detail_list != null && detail_list.size() > 0) {
                    if (orderSource == 1003) {
                        if (Utils.isListNotEmpty(detail_list)) {
                            OrderDetailActivity.start(mActivity, detail_list.get(position).getOrderId());
                        }
                    } else {
                        ServiceOrderDetailActivity.start(mActivity, detail_list.get(position).getOrderId());
                    }
                }
            }
        });
        orderRv.setAdapter(adapter);
    }

    private void getDetail() {
        Map<String, Object> request = new HashMap<>();
        request.put("orderSource", orderSource);
        request.put("pageNumb", page);
        request.put("pageSize", pageSize);
        ApiRealCall realCall = new ApiRealCall();
        realCall.requestByLogin(mActivity, "app/personal/myOrderlist", request, new ApiCallback<List<MyOrderInfo>>(MyOrderInfo.class) {
            @Override
            public void onSuccess(List<MyOrderInfo> result) {
                orderRv.setVisibility(View.VISIBLE);
                // A null or empty page ends loading with the no-more-data mark; a non-empty page
                // is merged and further loading stays possible.
                if (result != null && result.size() > 0) {
                    orderInfo = result;
                    setDetail();
                    finishRefresh(false, true);
                } else {
                    finishRefresh(true, true);
                }
            }

            @Override
            public void onFailure(int status, String msg) {
                orderRv.setVisibility(View.VISIBLE);
                ToastUtils.getInstance().show(msg);
                // Only a failed load more is rolled back; a failed refresh leaves page at 1.
                if (loadType == 2 && page > 1) {
                    page = page - 1;
                }
                finishRefresh(false, false);
            }
        });
    }

    /**
     * more sets the footer's no-more-data mark; bool tells the layout whether the finished refresh
     * or load succeeded. The state checks finish only the animation that is actually running, so
     * with none running only the no-more-data mark can take effect.
     */
    public void finishRefresh(boolean more, boolean bool) {
        if (more) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh(bool);
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore(bool);
        }
    }

    private void setDetail() {
        // Refresh (1) replaces the contents and load more (2) appends, so after page 1 and page 2
        // of ten items each the list holds 20 rows.
        if (loadType == 1) {
            detail_list.clear();
            detail_list.addAll(orderInfo);
        } else {
            detail_list.addAll(orderInfo);
        }
        adapter.notifyDataSetChanged();
    }
}
