/*
 * Shows a paged list of wallet entries from "app/myWallet/walletDetails" along with a total
 * amount. paramType comes from the fragment arguments and decides which total text is used.
 * Pull-to-refresh resets page to 1 and replaces the list. Load-more increments page and appends
 * the results, and a failed load-more moves page back. The fields page, pageSize and loadType are
 * shared among the listeners, getDetail() and setDetail(), and finishRefresh() closes whichever
 * refresh or load-more action is running.
 */
package com.zalrara.tax.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrara.tax.R;
import com.zalrara.tax.app.adapter.WalletDetailAdapter;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.WalletDetailInfo;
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

public class WalletFragment extends Fragment {

    private SwipeMenuRecyclerView walletRv;
    /**
     * The adapter receives this same list object. It is changed in place and followed by
     * notifyDataSetChanged(), so it must not be reassigned after initRecycler().
     */
    private List<WalletDetailInfo.WalletDetailsListBean> detail_list;
    private WalletDetailAdapter adapter;
    private TextView getAllTv;
    private SmartRefreshLayout refreshLayout;
    private int pageSize;
    private int page;
    private int loadType;//1.刷新 2.加载
    private WalletDetailInfo detailInfo;
    private Context context;
    /**
     * Defaults to 1001 when the fragment has no arguments. setDetail() uses 1001 for the income
     * text and any other value for the outgoing text.
     */
    private int paramType = 1001;

    public static WalletFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        WalletFragment fragment = new WalletFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getInt returns 0 when the "type" key is missing, which would select the
            // non-1001 text.
            paramType = getArguments().getInt("type");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallet_detail, container, false);
        walletRv = (SwipeMenuRecyclerView) view.findViewById(R.id.wallet_rv);
        getAllTv = view.findViewById(R.id.get_all_tv);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        // The list has to exist before initRecycler() hands it to the adapter. initDefault() has
        // to run before getDetail() so the first request asks for page 1 with size 10.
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
                // Load-more switches to append mode and requests the next page. For example, after
                // the first page loads, page becomes 2 and pageNumb 2 is sent.
                loadType = 2;
                page++;
                getDetail();
            }
        });
        return view;
    }

    private void initDefault() {
        page = 1;
        pageSize = 10;
        loadType = 1;
    }

    private void initRecycler() {
        adapter = new WalletDetailAdapter(getContext(), detail_list, paramType);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());//创建布局管理
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        walletRv.setLayoutManager(layoutManager);
        // The item click listener is empty, so tapping a row does nothing.
        walletRv.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
            }
        });
        walletRv.setAdapter(adapter);
    }

    private void getDetail() {
        Map<String, Object> params = new HashMap<>(10);
        params.put("paramType", paramType);
        params.put("pageNumb", page);
        params.put("pageSize", pageSize);
        new ApiRealCall().requestByLogin(context, "app/myWallet/walletDetails", params, new ApiCallback<WalletDetailInfo>() {
            @Override
            public void onSuccess(WalletDetailInfo data) {
                walletRv.setVisibility(View.VISIBLE);
                if (data != null) {
                    detailInfo = data;
                    setDetail();
                    // A non-empty page keeps load-more enabled. A null response or an empty page
                    // marks that there is no more data. A short page, such as 3 rows with pageSize
                    // 10, still allows another load-more.
                    if (data.getWalletDetailsList() != null && data.getWalletDetailsList().size() > 0) {
                        finishRefresh(false, true);
                    } else {
                        finishRefresh(true, true);
                    }
                } else {
                    finishRefresh(true, true);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                walletRv.setVisibility(View.VISIBLE);
                ToastUtils.getInstance().show(msg);
                if (loadType == 2) {
                    // Undoes the page increment from load-more so the next attempt asks for the
                    // same page again. For example, if page 3 fails, page goes back to 2 and the
                    // next load-more requests 3.
                    page--;
                }
                finishRefresh(false, false);
            }
        });
    }

    /**
     * isData为true表示没有更多数据；isSuccess表示本次刷新或加载是否成功
     */
    public void finishRefresh(boolean isData, boolean isSuccess) {
        if (isData) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The state is checked separately for refreshing and for loading, so only the action in
        // progress is finished. On the initial load neither state applies, and only the
        // no-more-data flag can change.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh(isSuccess);
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore(isSuccess);
        }
    }

    private void setDetail() {
        if (paramType == 1001) {
            // The total is formatted with Utils.twoDecimal and inserted into the wallet_money_str
            // template, or into wallet_money_out_str when paramType is not 1001.
            getAllTv.setText(String.format(getString(R.string.wallet_money_str), Utils.twoDecimal(detailInfo.getTotalIncome())));
        } else {
            getAllTv.setText(String.format(getString(R.string.wallet_money_out_str), Utils.twoDecimal(detailInfo.getTotalIncome())));
        }
        List<WalletDetailInfo.WalletDetailsListBean> newList = detailInfo.getWalletDetailsList();
        // In refresh mode the list is cleared before the new rows are added, and in load-more mode
        // the rows are appended. A null page adds nothing in either mode.
        if (loadType == 1) {//是否清空数据
            detail_list.clear();
            if (newList != null) {
                detail_list.addAll(newList);
            }
        } else {
            if (newList != null) {
                detail_list.addAll(newList);
            }
        }
        adapter.notifyDataSetChanged();
        // The total text is hidden while the list has no rows.
        if (detail_list.size() == 0) {
            getAllTv.setVisibility(View.GONE);
        } else {
            getAllTv.setVisibility(View.VISIBLE);
        }
    }
}
