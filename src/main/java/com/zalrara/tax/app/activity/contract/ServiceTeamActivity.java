/*
 * Lets the user pick a service team from a paged, pull-to-refresh list and hand it back to the
 * caller. onCreate wires up the list, the refresh layout and its two listeners, then makes the
 * first request. requestServiceTeam feeds each page into the adapter and calls finishRefresh to
 * end whichever gesture is pending. The save button returns the adapter's selection under result
 * code 13. The nav bar's right icon opens ServiceTeamAddActivity, and its results 14 and 141
 * trigger a reload.
 */
package com.zalrara.tax.app.activity.contract;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrara.tax.R;
import com.zalrara.tax.app.adapter.ServiceTeamAdapter;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.ServiceTeamInfo;
import com.zalrara.tax.third.event.ContractEvent;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ServiceTeamActivity extends BasicActivity {
    @BindView(R.id.service_team_recycler)
    RecyclerView mServiceTeamRecycler;
    @BindView(R.id.service_team_refresh)
    SmartRefreshLayout mServiceTeamRefresh;
    @BindView(R.id.service_team_save)
    Button mServiceTeamSave;
    private ServiceTeamAdapter mServiceTeamAdapter;

    /**
     * Request code 13 pairs with the result code 13 set in onButtonClick, and the caller reads the
     * chosen team from the "serviceTeamInfo" extra.
     */
    public static void startForResult(Activity activity) {
        Intent intent = new Intent(activity, ServiceTeamActivity.class);
        activity.startActivityForResult(intent, 13);
    }

    /**
     * Page counter shared by the refresh listeners and the request callback: 1 means the list is
     * replaced, and anything above 1 means the results are appended.
     */
    private int mPageNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_team);
        setStatusBarColor(R.color.nav_background);

        // Starts disabled, and the adapter is handed this button below, so turning it on is left
        // to the adapter.
        mServiceTeamSave.setEnabled(false);

        mServiceTeamAdapter = new ServiceTeamAdapter(this, mServiceTeamSave);
        mServiceTeamRecycler.setLayoutManager(new LinearLayoutManager(this));
        mServiceTeamRecycler.setAdapter(mServiceTeamAdapter);
        mServiceTeamRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1 so the callback replaces the list instead
                // of appending to it.
                mPageNo = 1;
                requestServiceTeam();
            }
        });
        mServiceTeamRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the page before requesting, so one load-more after page 1
                // makes the callback see 2 and append.
                mPageNo++;
                requestServiceTeam();
            }
        });

        requestServiceTeam();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These codes must match the ones set by ServiceTeamAddActivity: 14 after a team is added,
        // 141 after one is edited.
        if (requestCode == 14 && resultCode == 14) {
            //添加 刷新 列表
            requestServiceTeam();
        } else if (requestCode == 141 && resultCode == 141) {
            //编辑刷新
            requestServiceTeam();
            //编辑保存成功
            if (null == data) {
                return;
            }
            // After an edit, the team's id is posted as a ContractEvent on the default EventBus
            // for other subscribers, and nothing is posted when the id is missing or empty.
            String serviceTeam = data.getStringExtra("serviceTeamId");
            if (StringUtil.isNotEmpty(serviceTeam)) {
                ContractEvent contractEvent = new ContractEvent();
                contractEvent.setServiceTeamId(serviceTeam);
                EventBus.getDefault().post(contractEvent);
            }
        }
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText("选择服务团队")
                .setRightIcon(R.mipmap.ic_add_black)
                .setRightIconSize(21, 21)
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }

                    @Override
                    public void onRight() {
                        super.onRight();
                        //跳转到添加团队界面
                        ServiceTeamAddActivity.startForAddResult(ServiceTeamActivity.this);
                    }
                })
                .getView();
    }

    @OnClick({R.id.service_team_save})
    public void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.service_team_save: {
                // With no selection only a toast appears and the screen stays open; otherwise the
                // selection goes into the result intent and the activity finishes.
                if (mServiceTeamAdapter.getSelectInfo() == null) {
                    ToastUtils.getInstance().show("您好，请选择服务团队");
                }else {
                    Intent intent = new Intent();
                    intent.putExtra("serviceTeamInfo", mServiceTeamAdapter.getSelectInfo());
                    setResult(13, intent);
                    finish();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Each call starts a new logged-in request and shows progress; both onSuccess and onFailure
     * hide it and end the pending refresh or load-more through finishRefresh.
     */
    private void requestServiceTeam() {
        Map<String, Object> params = new HashMap<>();
        new ApiRealCall().requestByLogin(this, "app/serviceTeam/goPage", params, new ApiCallback<List<ServiceTeamInfo>>(ServiceTeamInfo.class) {

            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(List<ServiceTeamInfo> info) {
                // A null or empty page ends paging: on page 1 it also clears the adapter, and in
                // either case the layout is told there is no more data.
                if (null == info || info.isEmpty()) {
                    if (mPageNo == 1) {
                        mServiceTeamAdapter.setList(info);
                    }
                    finishRefresh(true, true);
                } else {
                    // A non-empty page is appended when past page 1 and replaces the list
                    // otherwise.
                    if (mPageNo > 1) {
                        mServiceTeamAdapter.setLoadMore(info);
                    } else {
                        mServiceTeamAdapter.setList(info);
                        finishRefresh(true, true);
                    }
                    finishRefresh(false, true);
                }
                hideProgress();
            }

            @Override
            public void onFailure(int code, String message) {
                // On failure the server message is shown, and the pending gesture ends as
                // successful without marking the end of the data.
                ToastUtils.getInstance().show(message);
                hideProgress();
                finishRefresh(false, true);
            }
        });
    }

    /**
     * @param f whether to mark that no more data can be loaded
     * @param t whether the pending refresh / load-more finished successfully
     */
    public void finishRefresh(boolean f, boolean t) {
        // The no-more-data mark comes first, and the state checks then end only the gesture that
        // is running: a pull-down leaves the state at Refreshing, so finishRefresh(t) runs and the
        // Loading branch is skipped.
        if (f) {
            mServiceTeamRefresh.finishLoadMoreWithNoMoreData();
        }
        if (mServiceTeamRefresh.getState() == RefreshState.Refreshing) {
            mServiceTeamRefresh.finishRefresh(t);
        }
        if (mServiceTeamRefresh.getState() == RefreshState.Loading) {
            mServiceTeamRefresh.finishLoadMore(t);
        }
    }
}
