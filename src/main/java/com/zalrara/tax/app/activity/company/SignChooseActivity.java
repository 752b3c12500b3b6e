/*
 * Lists a company's electronic contracts from the /app/contract/list endpoint in a pull-to-refresh
 * list. Tapping a row that has a contract URL opens it in WebActivity for a result, and a result
 * code of 1 reloads the list from the first page. Paging state lives in page and loadType, which
 * initDefault resets. setDetail replaces the list on load type 1 and appends to it on load type 2.
 * CreateSaveInfo arrives as a sticky EventBus event, so the activity registers in onCreate and
 * unregisters in onDestroy.
 */
package com.zalrara.tax.app.activity.company;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.WebActivity;
import com.zalrara.tax.app.adapter.SignChooseAdapter;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.SignChooseInfo;
import com.zalrara.tax.third.event.CreateSaveInfo;
import com.zalrara.tax.utils.StringUtil;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//电子合同
public class SignChooseActivity extends BasicActivity {

    @BindView(R.id.sign_rv)
    RecyclerView signRv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private int companyId;
    private List<SignChooseInfo> list;
    private SignChooseAdapter adapter;
    /**
     * page starts at 1 and pageSize at 10. loadType 1 means the rows replace the list, and 2 means
     * they are appended.
     */
    private int page, pageSize, loadType;
    private CreateSaveInfo createSaveInfo;

    private void initDefault() {
        page = 1;
        pageSize = 10;
        loadType = 1;
    }

    @Subscribe
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_choose);
        setStatusBarColor(R.color.nav_background);
        // Registration comes before initRecycler, so a sticky CreateSaveInfo delivered during
        // registration is already stored when it is handed to the adapter.
        EventBus.getDefault().register(this);
        companyId = getIntent().getIntExtra("companyId", 0);
        initDefault();
        initRecycler();
        getDetail();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh resets to page 1 with replace mode, so the response overwrites the
                // current rows.
                initDefault();
                getDetail();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Switches to append mode and advances the page before requesting the next batch.
                loadType = 2;
                page++;
                getDetail();
            }
        });
        // Load-more starts switched off, so the refresh listener and onActivityResult are the
        // paths that reload here.
        refreshLayout.setEnableLoadMore(false);
    }

    private void initRecycler() {
        list = new ArrayList<>();
        adapter = new SignChooseAdapter(this, list);
        adapter.setCreateSaveInfo(createSaveInfo);
        signRv.setLayoutManager(new LinearLayoutManager(this));
        signRv.setAdapter(adapter);
        adapter.setItemClickInterface(new SignChooseAdapter.ItemClickInterface() {
            @Override
            public void itemClick(int position) {
                // Rows without a contract URL do nothing when tapped.
                if (StringUtil.isNotEmpty(list.get(position).getContractUrl())) {
                    WebActivity.startForResult(SignChooseActivity.this, list.get(position).getContractUrl(), "电子合同");
                }
            }
        });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getCreateSaveInfo(CreateSaveInfo saveInfo) {
        createSaveInfo = saveInfo;
    }

    private void getDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("companyId", companyId);
        new ApiRealCall().requestByLogin(this, "/app/contract/list/"+companyId, map, new ApiCallback<List<SignChooseInfo>>(SignChooseInfo.class) {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(List<SignChooseInfo> data) {
                hideProgress();
                // An empty result leaves the current rows unchanged and marks that there is no
                // more data.
                if (Utils.isListNotEmpty(data)) {
                    setDetail(data);
                    finishRefresh(false, true);
                } else {
                    finishRefresh(true, true);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.getInstance().show(message);
                hideProgress();
                finishRefresh(false, false);
            }
        });
    }

    private void setDetail(List<SignChooseInfo> data) {
        // The adapter was built on this same list instance, so the list is changed in place and
        // then the adapter is notified.
        if(loadType==1){
            list.clear();
            list.addAll(data);
        }else{
            list.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * isNoMore stops further load-more. isSuccess tells the refresh layout whether to show the
     * refresh or load as successful.
     */
    public void finishRefresh(boolean isNoMore, boolean isSuccess) {
        if (isNoMore) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Only the gesture that is actually running is finished, because finishing one that is not
        // active would have no matching state.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh(isSuccess);
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore(isSuccess);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branches on resultCode rather than requestCode: any returning screen that sets 1
        // triggers a full reload from page 1.
        switch (resultCode) {
            case 1:
                initDefault();
                getDetail();
                break;
            default:
                break;
        }
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText("电子合同")
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }
                })
                .getView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering balances the registration in onCreate, so EventBus stops holding a
        // reference to this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
