/*
 * Shows the authorization agreements generated for a company and lets the user move on only once
 * all of them are signed. The company comes from a sticky CreateSaveInfo event. EventBus hands
 * that event to companyInfo during the register call in onCreate, before onResume first runs. The
 * apply id and legal id come from the launching intent. Each resume and each pull-to-refresh
 * re-posts app/contract/view, and a non-empty reply replaces the contents of the list the adapter
 * was built with. The next button opens ChooseBusinessActivity only when canContinue passes.
 */
package com.zalrara.tax.app.activity.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrara.tax.R;
import com.zalrara.tax.app.adapter.ElectronicContractAdapter;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.manager.ActivityManager;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.EleContractInfo;
import com.zalrara.tax.third.event.CreateSaveInfo;
import com.zalrara.tax.utils.SharedUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ElectronicContractActivity extends BasicActivity {

    /**
     * Set only by the sticky event subscriber; attemptRequestPageData reads its company id on
     * every request.
     */
    private CreateSaveInfo companyInfo = null;
    private String applyId;
    /**
     * Last non-empty reply from the contract view request; setDetail copies it into detail_list.
     */
    private List<EleContractInfo> eleContractInfo;
    @BindView(R.id.contract_rv)
    RecyclerView contractRv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private ElectronicContractAdapter adapter;
    /**
     * The same list instance handed to the adapter, refilled in place and never reassigned;
     * canContinue also reads it to decide whether the user may continue.
     */
    private List<EleContractInfo> detail_list;
    private String mLegalId;

    /**
     * Plain launch with no extras, so applyId and mLegalId stay null and go into the request map
     * as null values.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ElectronicContractActivity.class);
        context.startActivity(intent);
    }

    public static void startWithContractId(Context context, String contractId) {
        Intent intent = new Intent(context, ElectronicContractActivity.class);
        intent.putExtra("applyId", contractId);
        context.startActivity(intent);
    }

    /**
     * Launch for a chosen legal person; legal_id becomes mLegalId, which is sent with the contract
     * request.
     */
    public static void start(Context context, String legalId){
        Intent intent = new Intent(context, ElectronicContractActivity.class);
        intent.putExtra("use_created_legal", true);
        intent.putExtra("legal_id", legalId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electronic_contract);
        setStatusBarColor(R.color.nav_background);
        // Registering here delivers the sticky CreateSaveInfo on the main thread right away, so
        // companyInfo is set before onResume triggers the first request.
        EventBus.getDefault().register(this);
        applyId = getIntent().getStringExtra("applyId");
        mLegalId = getIntent().getStringExtra("legal_id");
        initRecycler();
    }

    private void initRecycler() {
        detail_list = new ArrayList<>();
        adapter = new ElectronicContractAdapter(this, detail_list);
        contractRv.setLayoutManager(new LinearLayoutManager(this));
        contractRv.setAdapter(adapter);
        // Pull-to-refresh re-runs the same request; load-more is off since the request carries no
        // paging parameters.
        refreshLayout.setOnRefreshListener(refreshLayout -> attemptRequestPageData());
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Posts woId from shared preferences, parsed as a long, together with mLegalId. A missing or
     * non-numeric woId makes Long.valueOf throw NumberFormatException before any request is sent.
     * On success the contract list is reloaded; on failure both LegalSelectActivity and this
     * screen are closed through ActivityManager.
     */
    private void submitLegal() {
        String woId = SharedUtil.getString(getApplicationContext(), "woId");
        Map<String, Object> params = new HashMap<>();
        params.put("woId", Long.valueOf(woId));
        params.put("legalId", mLegalId);
        new ApiRealCall().requestByLogin(this, "app/establishCompany/submitLegalEstablish", params, new ApiCallback<String>() {

            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(String s) {
                hideProgress();
                attemptRequestPageData();
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.getInstance().show(message);
                hideProgress();
                ActivityManager.getInstance().finishActivity(LegalSelectActivity.class);
                ActivityManager.getInstance().finishActivity(ElectronicContractActivity.class);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        attemptRequestPageData();
    }

    @Override
    protected View onNavigateBar() {
        View navigateBar = new NavigateBar.Builder(this)
                .setTitleText("授权协议")
                .showBottomLine()
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }
                })
                .getView();
        return navigateBar;
    }

    private void attemptRequestPageData() {
        // A null or empty company id ends here without sending a request.
        String companyId = companyInfo.getCompanyId();
        if (TextUtils.isEmpty(companyId)) {
            return;
        }

        showProgress();
        // Sends companyId, applyId and mLegalId; the last two may be null depending on which start
        // method launched the screen.
        Map<String, Object> postMap = new HashMap<>(16);
        postMap.put("companyId", companyId);
        postMap.put("applyId", applyId);
        postMap.put("legalId", mLegalId);
        new ApiRealCall().requestByLogin(this, "app/contract/view", postMap, new ApiCallback<List<EleContractInfo>>(EleContractInfo.class) {

            @Override
            public void onSuccess(List<EleContractInfo> eleContractInfos) {
                hideProgress();
                contractRv.setVisibility(View.VISIBLE);
                // A null or empty reply keeps the previous rows, so a bad response does not blank
                // the list; the refresh indicator is finished on every path.
                if (eleContractInfos != null) {
                    if (eleContractInfos.size() > 0) {
                        eleContractInfo = eleContractInfos;
                        setDetail();
                    }
                }
                finishRefresh();
            }

            @Override
            public void onFailure(int code, String message) {
                hideProgress();
                finishRefresh();
            }
        });
    }

    /**
     * Ends both the refresh and the load-more states so the header stops spinning after success or
     * failure.
     */
    public void finishRefresh() {
        refreshLayout.finishLoadMoreWithNoMoreData();
        refreshLayout.finishRefresh();
    }

    /**
     * Clears and refills detail_list instead of replacing it, then tells the adapter to redraw
     * every row.
     */
    private void setDetail() {
        detail_list.clear();
        detail_list.addAll(eleContractInfo);
        adapter.notifyDataSetChanged();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void companyInfo(CreateSaveInfo companyInfo) {
        if (companyInfo == null) {
            Toast.makeText(this, "数据异常，请重试", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        this.companyInfo = companyInfo;
    }

    @OnClick(R.id.next_btn)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_btn:
                if (canContinue()) {
                    ChooseBusinessActivity.start(this);
                }
                break;
            default:
        }
    }

    /**
     * Example: two rows with statuses 1002 and 1001 fail at the second row and show the unsigned
     * toast; an empty list already fails at the first check.
     */
    private boolean canContinue() {
        //1.判断协议是否生成
        if (detail_list.size() < 1) {
            ToastUtils.getInstance().show("协议未生成");
            return false;
        }

        //2.判断协议是否被签署 1002-已签署
        for (int i = 0; i < detail_list.size(); i++) {
            if (detail_list.get(i).getStatus() != 1002) {
                ToastUtils.getInstance().show("协议未签署");
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate so the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
