/*
 * Lists settlement flow records in one of two modes, chosen by the "showType" extra. In choose
 * mode it pages records from the "app/myInvoiceApply/getFlow" endpoint into dataList and marks
 * those already picked by id. The adapter toggles selections, and settleChoose returns them as
 * JSON with result code 1002. In view mode it hides the selection bar and tip and only shows the
 * JSON list passed under "choosed_flow", the same key choose mode writes. dataList is shared by
 * the adapter and the paging callbacks, and each change to it is followed by notifyDataSetChanged.
 */
package com.zalrara.tax.app.activity.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalrara.tax.R;
import com.zalrara.tax.app.adapter.SettlementChooseAdapter;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.ShadowContainer;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.SettlementItemInfo;
import com.zalrara.tax.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettlementFlowActivity extends BasicActivity{
    public final static int FLOW_SHOW_CHOOSE = 1;//选择模式
    public final static int FLOW_SHOW_VIEW = 2;//查看模式

    @BindView(R.id.settlement_tip_right_img)
    ImageView tipCloseIv;
    @BindView(R.id.settlement_tip_rl)
    RelativeLayout tipRl;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.settlement_rv)
    RecyclerView settlementRv;
    @BindView(R.id.settlement_select)
    Button chooseBtn;
    @BindView(R.id.settlement_select_layout)
    ShadowContainer settlementSelectLayout;

    /**
     * Sent to the server under the key "goodId".
     */
    private long goodsId;//货物劳务id
    /**
     * page is the 1-based page number sent as "pageNumb"; individualId comes from the "companyId"
     * extra and is sent back under that same key.
     */
    private int individualId,page;
    private String ygyCompanyId;
    /**
     * Sent as "pageSize"; the success handler's full-page check compares against the literal 10,
     * so changing one needs the other changed too.
     */
    private int pageSize = 10;
    private List<SettlementItemInfo> dataList;
    private SettlementChooseAdapter adapter;
    /**
     * 1 marks a fresh first-page state, 2 a state after load-more or a full page.
     */
    private int loadType;
    private List<SettlementItemInfo> settlementInfo;
    private int showType = FLOW_SHOW_CHOOSE;//默认选择状态
    /**
     * Ids of records picked on an earlier visit; each fetched page is matched against them so
     * those rows show as chosen.
     */
    private String[] chosedFlows;//已选择的流水id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement_flow);
        setStatusBarColor(R.color.nav_background);
        initView();

    }

    /**
     * Resets paging to the first page and empties the list; it runs once at start and before each
     * pull-to-refresh, so refreshed data replaces the list rather than appending to it.
     */
    private void initDefault() {
        page = 1;loadType = 1;pageSize = 10;
        dataList.clear();
        adapter.notifyDataSetChanged();
    }

    private void initView() {
        // Read before initRecycler because the adapter takes the mode when it is constructed.
        showType = getIntent().getIntExtra("showType",FLOW_SHOW_CHOOSE);

        initRecycler();
        initDefault();

        if(showType == FLOW_SHOW_VIEW){
            settlementSelectLayout.setVisibility(View.GONE);
            tipRl.setVisibility(View.GONE);

            // Expects a JSON array of SettlementItemInfo; a missing extra leaves the list empty,
            // and a parse failure is only logged.
            String jsonStr = getIntent().getStringExtra("choosed_flow");
            if(jsonStr == null){//数据异常
                return;
            }
            ObjectMapper mapper = new ObjectMapper();
            try {
                List<SettlementItemInfo> temp = mapper.readValue(jsonStr, new TypeReference<List<SettlementItemInfo>>(){});
                dataList.addAll(temp);
                adapter.notifyDataSetChanged();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else{
            ygyCompanyId = getIntent().getStringExtra("ygyCompanyId");
            individualId = getIntent().getIntExtra("companyId",0);
            showType = getIntent().getIntExtra("showType",FLOW_SHOW_VIEW);
            goodsId = getIntent().getLongExtra("goodsId",0);
            chosedFlows = getIntent().getStringArrayExtra("chosedFlows");

            // Picks carried over from an earlier visit let the user confirm at once without
            // touching a row.
            if(chosedFlows != null && chosedFlows.length > 0){
                chooseBtn.setEnabled(true);
            }

            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    initDefault();
                    getPageData();
                }
            });
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    loadType = 2;
                    // Advances before fetching; onFailure steps it back, so a failed page is
                    // requested again on the next load-more.
                    page+=1;
                    getPageData();
                }
            });
            // The first page loads at once behind a progress indicator, which both callbacks hide.
            showProgress();
            getPageData();
        }

    }

    @OnClick(R.id.settlement_tip_right_img)
    public void closeTip(View view){
        tipRl.setVisibility(View.GONE);
    }

    private void initRecycler() {
        dataList = new ArrayList<>();
        adapter = new SettlementChooseAdapter(this,dataList,showType);
        // The adapter calls back with a flag that enables or disables the confirm button.
        adapter.setListener(new SettlementChooseAdapter.UpdateListener() {
            @Override
            public void updateUI(boolean flag) {
                chooseBtn.setEnabled(flag);
            }
        });
        settlementRv.setLayoutManager(new LinearLayoutManager(this));
        settlementRv.setAdapter(adapter);
    }

    @Override
    protected android.view.View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText("结算流水")
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        finish();
                    }
                })
                .getView();
    }

    @OnClick(R.id.settlement_select)
    void settleChoose(View view) {
        // The chosen records are serialized whole, so view mode can rebuild them from the same
        // JSON.
        ArrayList<SettlementItemInfo> chosed = adapter.getChoosedList();
        ObjectMapper mapper = new ObjectMapper();
        String settlementFlowStr = "";
        try {
            settlementFlowStr = mapper.writeValueAsString(chosed);
            // If serialization throws, no result is set and the screen stays open.
            setResult(1002,new Intent().putExtra("choosed_flow",settlementFlowStr));
            finish();
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    private void getPageData() {
        Map<String, Object> model = new HashMap<>();
        model.put("companyId",individualId);
        model.put("goodId",goodsId);
        model.put("pageNumb",page);
        model.put("pageSize",pageSize);
        model.put("ygyCompanyId",ygyCompanyId);

        new ApiRealCall().requestByLogin(this, "app/myInvoiceApply/getFlow", model, new ApiCallback<List<SettlementItemInfo>>(SettlementItemInfo.class) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(List<SettlementItemInfo> list) {
                // A page of exactly 10 may have successors, so load-more stays enabled. A shorter
                // page, for example 7 records, marks the end of data and resets page and loadType
                // to 1.
                if (list != null && !list.isEmpty()) {
                    if (list.size() == 10) {
                        loadType = 2;
                        finishRefresh(false, true);
                    } else {
                        page = 1;
                        loadType = 1;
                        finishRefresh(true, true);
                    }
                    // Chosen marks are set before the records join dataList, so the adapter draws
                    // them on first bind.
                    addChosedStatus(list);
                    dataList.addAll(list);
                    adapter.notifyDataSetChanged();
                }else{
                    // An empty reply always ends loading with no more data; on page 1 it means
                    // there are no records at all.
                    if(page == 1){
                        loadType = 2;
                    }
                    finishRefresh(true,true);
                }
                hideProgress();
            }

            @Override
            public void onFailure(int status, String message) {
                ToastUtils.getInstance().show(message);
                // Only a failed load-more past page 1 rolls back. For example, a failed page 3
                // returns page to 2, so the next load-more asks for 3 again; a failed refresh
                // keeps page 1.
                if (refreshLayout.getState() == RefreshState.Loading && page > 1) {
                    page -= 1;
                }
                // Ends whichever animation is running as failed, without marking the end of data.
                finishRefresh(false, false);
                hideProgress();
            }
        });
    }

    /**
     * isFinishFlag marks the list as having no more data. isFinishLayout is passed as the success
     * flag to whichever of refresh or load-more the layout's current state shows as active.
     */
    public void finishRefresh(boolean isFinishFlag, boolean isFinishLayout) {
        if (isFinishFlag) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh(isFinishLayout);
        }

        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore(isFinishLayout);
        }
    }

    /**
     * Marks each fetched record whose id equals a previously chosen id. The inner break means only
     * the first matching record in a page is marked for each id, and ids not found on this page
     * are tried again on later pages.
     */
    private void addChosedStatus(List<SettlementItemInfo> data){
        if(chosedFlows != null && chosedFlows.length > 0){
            for(String chosed : chosedFlows){
                for(SettlementItemInfo item : data){
                    if(chosed.equals(item.getId())){
                        item.setChoosed(true);
                        break;
                    }
                }
            }
        }
    }


}
