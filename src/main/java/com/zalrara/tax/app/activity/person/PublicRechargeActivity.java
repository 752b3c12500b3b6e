/*
 * Shows a paged, pull-to-refresh list of the logged-in user's public recharge orders and lets the
 * user open, cancel or add one. onCreate binds the views and calls initView, which creates the
 * backing list, resets paging, wires the recycler and adapter, fetches page one, and hooks up the
 * refresh and load-more gestures. Every fetch goes through getDetail, which reads the shared page,
 * pageSize and loadType fields. setDetail then replaces or appends rows in detail_list, the same
 * list the adapter was built on, and finishRefresh ends whichever gesture is running. Cancelling
 * an order, or coming back from the add screen with result code 1, resets paging and reloads from
 * page one.
 */
package com.zalrara.tax.app.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrara.tax.R;
import com.zalrara.tax.app.adapter.PublicRechargeAdapter;
import com.zalrara.tax.app.adapter.decoration.RecyclerviewItemDecoration;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.dialog.TaxAlertDialog;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.PublicListInfo;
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

public class PublicRechargeActivity extends BasicActivity {
    @BindView(R.id.public_rv)
    SwipeMenuRecyclerView publicRv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.add_public_btn)
    Button addPublicBtn;

    /**
     * page is the 1-based page number sent as pageNumb; loadType 1 means replace the list, and 2
     * means append the next page.
     */
    private int page, pageSize, loadType;
    private PublicRechargeAdapter adapter;
    /**
     * The adapter holds this same list by reference, so it must be changed in place and never
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<PublicListInfo> detail_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_public);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.nav_background);
        initView();
    }

    /**
     * Must run before any full reload: it goes back to page one in replace mode, so a refresh
     * after two load-mores fetches page 1 again instead of page 4.
     */
    private void initDefault(){
        page = 1;
        pageSize = 10;
        loadType = 1;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        detail_list = new ArrayList<>();
        initDefault();
        initRecycler();
        getDetail();
        // A pull-down restarts from page one in replace mode, so any appended pages are dropped
        // when the response arrives.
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
                loadType = 2;
                page = page + 1;
                getDetail();
            }
        });

        addPublicBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sent with request code 1, but onActivityResult only checks for result code 1 and
                // ignores the request code.
                startActivityForResult(new Intent(PublicRechargeActivity.this,AddPublicActivity.class),1);
                //点击新增充值订单 埋点 begin
                XBuriedPointUtil.getInstance().uploadJumpEvent("02","05-04","05-04-02");
                //点击新增充值订单 埋点 end
            }
        });
    }

    private void initRecycler() {
        publicRv.loadMoreFinish(false,true);
        adapter = new PublicRechargeAdapter(PublicRechargeActivity.this,detail_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        publicRv.setLayoutManager(layoutManager);// 布局管理器。
        publicRv.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // RecyclerView的Item被点击。
                // 这里使用的是独立于菜单的点击事件。
                if (Utils.isListNotEmpty(detail_list)) {
                    PublicDetailActivity.start(PublicRechargeActivity.this,detail_list.get(position).getOrderId());
                    //点击对公充值详情 埋点 begin
                    XBuriedPointUtil.getInstance().uploadJumpEvent("01","05-04","05-04-01");
                    //点击对公充值详情 埋点 end
                }
            }
        });
        publicRv.setAdapter(adapter); // 设置Adapter
        publicRv.addItemDecoration(new RecyclerviewItemDecoration((int)getResources().getDimension(R.dimen.dp_10))); // item的分割线，不要可以不设置。
        adapter.setBtnClickInterface(new PublicRechargeAdapter.btnClickInterface() {
            @Override
            public void onCancel(int position) {
                //创建弹窗
                new TaxAlertDialog(PublicRechargeActivity.this)
                        .setTitleTxt(getString(R.string.alert_title))
                        .setContentTxt(getString(R.string.public_cancel_alert))
                        .setLeftBtnText(getString(R.string.public_cancel_left))
                        .setRightBtnText(getString(R.string.public_cancel_riht))
                        .setLeftClick(new TaxAlertDialog.OnLeftClickListener() {
                            @Override
                            public void onLeftClick() {
                                // Only the left dialog button cancels the order, and the order id
                                // is read when that button is pressed.
                                cancelOrder(detail_list.get(position).getOrderId());
                            }
                        }).show();

            }

            @Override
            public void onLook(int position) {
                PublicDetailActivity.start(PublicRechargeActivity.this,detail_list.get(position).getOrderId());
            }
        });

    }

    /**
     * Posts the order id to the cancel endpoint. On success the whole list reloads from page one
     * so the order's new state shows; on failure the server message is shown as a toast and the
     * list stays as it is.
     */
    private void cancelOrder(String orderId){
        Map<String,Object> params = new HashMap<>();
        params.put("orderId",orderId);
        new ApiRealCall().requestByLogin(this, "app/publicRecharge/cancelOrder", params, new ApiCallback<String>() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(String data) {
                hideProgress();
                initDefault();
                getDetail();

            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.getInstance().show(message);
                hideProgress();
            }
        });
    }

    /**
     * Requests one page using the current page and pageSize fields, so callers must set those
     * first, through initDefault or the load-more handler.
     */
    private void getDetail() {

        Map<String,Object> param = new HashMap<>();
        param.put("pageNumb",page);
        param.put("pageSize",pageSize);
        new ApiRealCall().requestByLogin(this, "app/publicRecharge/getPublicRechargeList", param, new ApiCallback<List<PublicListInfo>>(PublicListInfo.class) {
            @Override
            public void onStart(){
                showProgress();
            }

            @Override
            public void onSuccess(List<PublicListInfo> data) {
                hideProgress();
                publicRv.setVisibility(View.VISIBLE);
                // An empty or missing page leaves the list untouched and marks that there is no
                // more data, which stops further load-more gestures.
                if(Utils.isListNotEmpty(data)){
                    setDetail(data);
                    finishRefresh(false,true);
                }else{
                    finishRefresh(true,true);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                publicRv.setVisibility(View.VISIBLE);
                ToastUtils.getInstance().show(message);
                // Undoes the load-more increment so the same page is requested again next time;
                // page 1 is never decremented.
                if (loadType == 2 && page > 1) {
                    page = page - 1;
                }
                hideProgress();
                finishRefresh(false,false);
            }
        });
    }

    /**
     * The no-more-data flag is applied first, then only the gesture in progress is finished, so
     * after the first automatic load, when neither gesture is active, only that flag can change.
     */
    public void finishRefresh(boolean isNoMoreData,boolean isSuccess){
        if(isNoMoreData){
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh(isSuccess);
        }
        if(refreshLayout.getState() == RefreshState.Loading){
            refreshLayout.finishLoadMore(isSuccess);
        }

    }

    /**
     * Replace mode clears first, so a refresh that returns 10 rows shows exactly those 10; append
     * mode adds to what is there, so 10 shown plus 10 more makes 20.
     */
    private void setDetail(List<PublicListInfo> data) {
        if(loadType == 1){
            detail_list.clear();
            detail_list.addAll(data);
        }else{
            detail_list.addAll(data);
        }
        adapter.notifyDataSetChanged();


    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText(R.string.person_public)
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        // The back button both closes the screen and records a back event.
                        onBackPressed();
                        //点击对公充值返回按钮 埋点 begin
                        XBuriedPointUtil.getInstance().uploadBackEvent("03","05-04");
                        //点击对公充值返回按钮 埋点 end
                    }
                })
                .getView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page one when the add screen returns result code 1; any other result leaves
        // the list as shown.
        if(resultCode == 1){
            initDefault();
            getDetail();
        }
    }
}
