/*
 * Shows a paged message list from app/message/goPage with pull-to-refresh and load-more, plus a
 * row that opens NotificationActivity. onCreate sets the title icon, resets paging state, sends
 * the first request, and then wires the RecyclerView and refresh listeners. The request callback
 * hands each page to NotificationEntryAdapter, replacing its data on a first-page load and
 * appending it on load-more. page, pageSize and loadType are shared by the listeners and the
 * callback, and onResume redraws the rows.
 */
package com.zalrara.tax.app.activity.notification;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrara.tax.R;
import com.zalrara.tax.app.adapter.NotificationEntryAdapter;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.MessageInfo;
import com.zalrara.tax.utils.DensityUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationEntryActivity extends BasicActivity {
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.title_tv)
    public TextView titleTv;
    private NotificationEntryAdapter adapter;

    private List<MessageInfo> dataList;
    private int page, pageSize, loadType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_entry);
        setStatusBarColor(R.color.nav_background);
        // The icon is sized to a 16dp square because setCompoundDrawables draws with the
        // drawable's own bounds; it appears to the left of the title text.
        Drawable accountDrawable = getResources().getDrawable(R.mipmap.ic_account);
        accountDrawable.setBounds(0, 0, DensityUtil.dp2px(16), DensityUtil.dp2px(16));
        titleTv.setCompoundDrawables(accountDrawable, null, null, null);
        initDefault();
        getDetail();
        initRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adapter.notifyDataSetChanged();
    }
    private void initRecyclerView(){
        // The adapter receives dataList as initDefault created it; later pages reach the adapter
        // through setListData and addListData.
        adapter = new NotificationEntryAdapter(this, dataList,R.layout.layout_notification_entry_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initDefault();
                getDetail();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Append mode for the next page; onFailure steps page back if the request fails.
                loadType = 2;
                page++;
                getDetail();
            }
        });
    }

    /**
     * Besides resetting to page 1, 50 items per page and replace mode, each call assigns a new
     * empty dataList.
     */
    private void initDefault() {
        page = 1;
        pageSize = 50;
        loadType = 1;
        dataList = new ArrayList<>();
    }

    private void getDetail() {
        showProgress();
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", page);
        map.put("pageSize", pageSize);
        new ApiRealCall().requestByLogin(this, "app/message/goPage",
                map, new ApiCallback<List<MessageInfo>>(MessageInfo.class) {

                    @Override
                    public void onSuccess(List<MessageInfo> records) {
                        hideProgress();
                        // Any non-empty page keeps load-more enabled, and only an empty page marks
                        // the end. E.g. a page of 12 items still allows another load-more, which
                        // then returns nothing and sets no more data.
                        if (Utils.isListNotEmpty(records)) {
                            setDetail(records);
                            finishRefresh(false, true);
                        } else {
                            // An empty first page replaces the adapter's data with an empty list
                            // so old messages are cleared; an empty load-more page keeps them.
                            if (loadType == 1) {
                                setDetail(new ArrayList<MessageInfo>());
                            }
                            finishRefresh(true, true);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.getInstance().show(msg);
                        hideProgress();
                        // Undo onLoadMore's increment so a retry asks for the same page again.
                        if (loadType == 2) {
                            page--;
                        }
                        finishRefresh(false, false);
                    }
                });
    }

    /**
     * setListData replaces the adapter's rows and addListData appends to them; both are followed
     * by a full redraw.
     */
    private void setDetail(List<MessageInfo> list) {
        if (loadType == 1) {
            adapter.setListData(list);
        } else {
            adapter.addListData(list);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Optionally marks no more data, then finishes whichever gesture is active, header refresh or
     * footer load, with the success flag.
     */
    public void finishRefresh(boolean noMoreData, boolean isSuccess) {
        if (noMoreData) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh(isSuccess);
        }
        if (smartRefreshLayout.getState() == RefreshState.Loading) {
            smartRefreshLayout.finishLoadMore(isSuccess);
        }
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText(R.string.notification_title)
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        // The back event is reported before leaving the screen.
                        XBuriedPointUtil.getInstance().uploadBackEvent("03","02-03");
                        onBackPressed();
                    }
                })
                .getView();
    }


    /**
     * Runs when the sys_msg_rl view is clicked and opens the full message list screen.
     */
    @OnClick(R.id.sys_msg_rl)
    public void gotoSysMsg() {
        startActivity(new Intent(this, NotificationActivity.class));
    }
}
