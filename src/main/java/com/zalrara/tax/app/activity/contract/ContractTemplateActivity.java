/*
 * Shows a company's contract templates in a pull-to-refresh list and opens a template's file in
 * another app when a row is tapped. onCreate reads the company id, builds the adapter over
 * detail_list and starts the first fetch. Pull-to-refresh resets the paging state and fetches
 * again. getDetail posts the company id; its callback either refills the list through setDetail or
 * updates the empty-state view, and then finishRefresh closes whichever refresh animation is
 * running. The page and loadType values are shared between the load-more listener and the failure
 * callback.
 */
package com.zalrara.tax.app.activity.contract;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.adapter.ContractTemplateAdapter;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.ContractTemplateInfo;
import com.zalrara.tax.utils.StringUtil;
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

public class ContractTemplateActivity extends BasicActivity {
    @BindView(R.id.template_rv)
    SwipeMenuRecyclerView templateRv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.contract_template)
    NestedScrollView contractTemplate;

    /**
     * This list is handed to the adapter in onCreate and afterwards is only cleared and refilled,
     * never reassigned.
     */
    private List<ContractTemplateInfo> detail_list;
    private ContractTemplateAdapter adapter;
    private int page;
    private int pageSize;
    /**
     * Holds 1 for a first load or a refresh and 2 for load-more. Only the failure callback reads
     * it, to decide whether to step page back.
     */
    private int loadType;
    private int companyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_template);
        setStatusBarColor(R.color.nav_background);

        // Defaults to 0 when the launching intent carries no companyId extra.
        companyId = getIntent().getIntExtra("companyId", 0);
        detail_list = new ArrayList<>();
        // Must run before the first getDetail so that page and loadType start at 1.
        initDefault();
        adapter = new ContractTemplateAdapter(this, detail_list);
        templateRv.setLayoutManager(new LinearLayoutManager(this));
        templateRv.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // A tap on a row with an empty file URL is ignored. Otherwise the URL is passed to
                // whichever app handles ACTION_VIEW for it.
                if (StringUtil.isNotEmpty(detail_list.get(position).getFileUrl())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(detail_list.get(position).getFileUrl()));
                    startActivity(intent);
                }
            }
        });
        templateRv.setAdapter(adapter);

        // With load-more disabled, only the initial call below and pull-to-refresh trigger a fetch
        // on this screen.
        refreshLayout.setEnableLoadMore(false);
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
                // For example, page 1 becomes 2 here. If that request fails, onFailure sees
                // loadType 2 and page 2 and puts page back to 1.
                loadType = 2;
                page++;
                getDetail();
            }
        });
    }

    private void initDefault() {
        page = 1;
        pageSize = 20;
        loadType = 1;
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText(R.string.contract_template_title)
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }
                })
                .getView();
    }


    private void getDetail() {
        // The progress shown here is hidden in both the success callback and the failure callback.
        showProgress();

        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        ApiRealCall apiRealCall = new ApiRealCall();
        apiRealCall.requestByLogin(this, "app/contract/getTemplate", params, new ApiCallback<List<ContractTemplateInfo>>(ContractTemplateInfo.class) {
            @Override
            public void onSuccess(List<ContractTemplateInfo> response) {
                hideProgress();
                if (Utils.isListNotEmpty(response)) {
                    setDetail(response);
                    finishRefresh(false, true);
                } else {
                    // An empty response leaves the rows already shown in place. The empty-state
                    // view becomes visible only when the list holds nothing.
                    contractTemplate.setVisibility(detail_list.size() > 0 ? View.GONE : View.VISIBLE);
                    // Marks that there is no more data before the running animation is closed.
                    finishRefresh(true, true);
                }
            }

            @Override
            public void onFailure(int resultCode, String failureMsg) {
                ToastUtils.getInstance().show(failureMsg);
                // Only a load-more page is rolled back. A failed first load or refresh keeps page
                // at 1.
                if (loadType == 2 && page > 1) {
                    page--;
                }
                hideProgress();
                finishRefresh(false, false);
            }
        });
    }

    /**
     * Decides by the layout's current state, not by loadType, so it closes only whichever of
     * refresh or load-more is actually running, and does nothing if neither is. The no-more-data
     * flag is applied before that.
     */
    public void finishRefresh(boolean isNomoreData, boolean isSuccess) {
        if (isNomoreData) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh(isSuccess);
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore(isSuccess);
        }
    }

    private void setDetail(List<ContractTemplateInfo> response) {
        // Replaces the list instead of appending to it, so each successful response becomes the
        // whole content of the list.
        detail_list.clear();
        detail_list.addAll(response);
        // Hides the empty-state scroll view whenever at least one template is present.
        contractTemplate.setVisibility(detail_list.size() > 0 ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();
    }
}
