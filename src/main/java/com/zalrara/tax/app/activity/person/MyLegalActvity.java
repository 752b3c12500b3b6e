/*
 * Shows a paged list of legal-person records fetched from
 * "app/establishCompany/legalContactsList", with pull-to-refresh and load-more. The fields page,
 * pageSize and loadType are shared by the refresh listeners, getDetail, setDetail and the failure
 * path. Refresh resets to page 1 in replace mode, and load-more advances the page in append mode.
 * A successful page is replaced into or appended to detail_list; a failed load-more steps the page
 * back. Tapping a row opens LegalDetailActivity with that row's legalId.
 */
package com.zalrara.tax.app.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.create.LegalDetailActivity;
import com.zalrara.tax.app.adapter.MineLegalAdapter;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.LegalInfo;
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
 *  @Summary: 法人信息
 **/
public class MyLegalActvity extends BasicActivity {


    @BindView(R.id.legal_rv)
    SwipeMenuRecyclerView legalRv;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private MineLegalAdapter adapter;
    /**
     * detail_list is the single list instance handed to the adapter; it is only mutated in place,
     * which is why notifyDataSetChanged is enough to show new data. legalInfo holds the most
     * recently received page.
     */
    private List<LegalInfo> detail_list;
    private List<LegalInfo> legalInfo;
    private int pageSize;
    private int page;

    //加载方式(1:刷新，2:加载更多)
    private int loadType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_legal);
        setStatusBarColor(R.color.nav_background);

        initView();
    }

    /**
     * Resets to the first page of 10 in replace mode; called once at startup and again on every
     * pull-to-refresh.
     */
    private void initDefault() {
        page = 1;
        pageSize = 10;
        loadType = 1;
    }

    private void initView() {
        // Must exist before initRecycler, because the adapter is built around this same list
        // object.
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
                // Example: after page 1 is shown, load-more asks for page 2. If that request
                // fails, onFailure sets page back to 1, so the next load-more asks for page 2
                // again.
                loadType = 2;
                page++;
                getDetail();
            }
        });
    }

    private void initRecycler() {
        adapter = new MineLegalAdapter(this, detail_list);
        legalRv.setLayoutManager(new LinearLayoutManager(this));
        legalRv.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // position indexes straight into detail_list; the check skips taps while the list
                // is empty.
                if (Utils.isListNotEmpty(detail_list)) {
                    Intent intent = new Intent(MyLegalActvity.this, LegalDetailActivity.class);
                    intent.putExtra("legalId", detail_list.get(position).getLegalId());
                    startActivity(intent);
                }
            }
        });
        legalRv.setAdapter(adapter);
    }

    /**
     * Sends the current page number and size with isPage set to 1. The callback drives the
     * progress indicator and ends the refresh or load-more gesture.
     */
    private void getDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNumb", page);
        map.put("pageSize", pageSize);
        map.put("isPage", 1);
        new ApiRealCall().requestByLogin(this, "app/establishCompany/legalContactsList",
                map, new ApiCallback<List<LegalInfo>>(LegalInfo.class) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showProgress();
                    }

                    @Override
                    public void onSuccess(List<LegalInfo> data) {
                        hideProgress();
                        legalRv.setVisibility(View.VISIBLE);
                        // A null or empty page leaves detail_list untouched and marks load-more as
                        // having no further data.
                        if (data != null && data.size() > 0) {
                            legalInfo = data;
                            setDetail();
                            finishRefresh(false, true);
                        } else {
                            finishRefresh(true, true);
                        }
                    }

                    @Override
                    public void onFailure(int errCode, String errMessage) {
                        hideProgress();
                        legalRv.setVisibility(View.VISIBLE);
                        ToastUtils.getInstance().show(errMessage);
                        // Only a failed load-more rolls the page back, and never below 1. A failed
                        // refresh is already at page 1.
                        if (loadType == 2 && page > 1) {
                            page--;
                        }
                        finishRefresh(false, false);
                    }
                });
    }

    /**
     * When isMoreData is true, load-more is closed off with no further data. Then whichever
     * gesture is still in progress, refresh or load-more, is ended with isSuccess.
     */
    public void finishRefresh(boolean isMoreData, boolean isSuccess) {
        if (isMoreData) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh(isSuccess);
        }

        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore(isSuccess);
        }
    }

    private void setDetail() {
        // Example: a refresh returning 10 items leaves 10 rows; a following load-more returning 4
        // items appends them, giving 14.
        if (loadType == 1) {
            detail_list.clear();
            detail_list.addAll(legalInfo);
        } else {
            detail_list.addAll(legalInfo);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText(R.string.person_legal)
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }
                })
                .getView();
    }
}
