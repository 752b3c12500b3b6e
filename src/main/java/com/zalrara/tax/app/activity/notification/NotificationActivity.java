/*
 * Shows a paged list of company messages from app/message/messageInfoList inside a pull-to-refresh
 * layout. page, pageSize and loadType are state shared by the listeners and the request callback.
 * initDefault resets them to a first-page replace load, the load-more listener switches to append
 * mode and advances the page, and getDetail sends the request. Its callback fills detail_list and
 * then calls finishRefresh to settle the layout's spinner and no-more-data state. When the
 * company-choosing screen returns result code 1, the list reloads and a dialog offers to open that
 * company's detail screen.
 */
package com.zalrara.tax.app.activity.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.company.CompanyDetailActivity;
import com.zalrara.tax.app.adapter.NotificationAdapter;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.dialog.TaxAlertDialog;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.CompanyMsg;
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

public class NotificationActivity extends BasicActivity {

    @BindView(R.id.notification_rv)
    RecyclerView notificationRv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private NotificationAdapter adapter;
    //分页储存数据
    private List<CompanyMsg> detail_list;
    //page:请求第几批数据，pageSize：每页加载数量，loadType：下拉刷新、上拉加载
    private int page, pageSize, loadType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        setStatusBarColor(R.color.nav_background);
        // The list is created before initRecycler, so the adapter holds this same instance. Later
        // updates change it in place, which is why notifyDataSetChanged alone shows them.
        detail_list = new ArrayList<>();
        initDefault();
        initRecycler();
        // Pull-down resets to page 1 in replace mode before requesting, so the returned page
        // overwrites what was loaded.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {//下拉  刷新请求
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initDefault();
                getDetail();
            }
        });
        // Load-more asks for the next page in append mode, e.g. page 2 becomes 3; if that request
        // fails, onFailure steps page back to 2 so the next attempt repeats it.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {//上拉加载   加载请求
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadType = 2;
                page++;
                getDetail();
            }
        });
    }

    /**
     * First-page state: page 1, 50 items per page, replace mode. pageSize also decides in
     * onSuccess whether more pages may exist.
     */
    private void initDefault() {
        page = 1;
        pageSize = 50;
        loadType = 1;
    }

    private void initRecycler() {
        adapter = new NotificationAdapter(this, detail_list);
        notificationRv.setLayoutManager(new LinearLayoutManager(this));//设置布局展示方式
        notificationRv.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show and on every return to this screen, reloading from page 1 and
        // replacing the list. Load-more is enabled again, since pages past the first are dropped.
        initDefault();
        refreshLayout.resetNoMoreData();
        getDetail();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 is what NotificationChooseCompanyActivity sets after adding a company
        // term; its intent carries the chosen companyId.
        if (resultCode == 1) {
            if (data == null){
                return;
            }
            // The first page is reloaded so the list reflects the change. companyId falls back to
            // 0 when the extra is absent.
            initDefault();
            getDetail();
            int companyId = data.getIntExtra("companyId", 0);
            // The dialog shows only its right button; tapping it opens CompanyDetailActivity for
            // the returned company.
            TaxAlertDialog dialog = new TaxAlertDialog(this).setTitleTxt(getString(R.string.alert_title))
                    .setContentTxt("您的奖励服务期限已添加至该个独")
                    .setLeftBtnGone()
                    .setRightBtnText("查看个独")
                    .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                        @Override
                        public void onRightClick() {
                            Intent intent = new Intent(NotificationActivity.this, CompanyDetailActivity.class);
                            intent.putExtra("companyId", companyId);
                            startActivity(intent);
                        }
                    });
            dialog.show();
        }
    }

    /**
     * page and pageSize are read when the request is built, but loadType is read only when the
     * response arrives.
     */
    private void getDetail() {
        showProgress();
        Map<String, Object> map = new HashMap<>(16);
        map.put("pageNum", page);
        map.put("pageSize", pageSize);
        new ApiRealCall().requestByLogin(this, "app/message/messageInfoList",
                map, new ApiCallback<List<CompanyMsg>>(CompanyMsg.class) {
                    @Override
                    public void onSuccess(List<CompanyMsg> records) {
                        hideProgress();
                        // A non-empty page goes through setDetail. An empty first page clears the
                        // list so old items disappear, while an empty load-more page leaves
                        // existing items as they are.
                        if (Utils.isListNotEmpty(records)) {
                            setDetail(records);
                        } else if (loadType == 1) {
                            detail_list.clear();
                            adapter.notifyDataSetChanged();
                        }
                        // A full page, e.g. 50 of 50, means more may follow, so load-more stays
                        // enabled. A short or empty page, e.g. 12, switches the footer to no more
                        // data.
                        if (Utils.isListNotEmpty(records) && records.size() == pageSize) {
                            finishRefresh(false, true);
                        } else {
                            finishRefresh(true, true);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.getInstance().show(msg);
                        hideProgress();
                        // Undo onLoadMore's increment so a retry requests the same page.
                        if (loadType == 2) {
                            page--;
                        }
                        finishRefresh(false, false);
                    }
                });
    }

    /**
     * 结束刷新
     *
     * @param noMoreData 是否还有更多
     * @param isSuccess  数据加载成功
     */
    public void finishRefresh(boolean noMoreData, boolean isSuccess) {
        // After the optional no-more-data switch, only the gesture currently running (header
        // refresh or footer load) is finished with the success flag. A load started from onResume
        // or onActivityResult with no gesture active only changes the no-more-data state.
        if (noMoreData) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh(isSuccess);
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore(isSuccess);
        }
    }

    /**
     * Replace mode clears and then refills the list; append mode adds after the existing items.
     * Both paths redraw the whole list.
     */
    private void setDetail(List<CompanyMsg> list) {
        if (loadType == 1) {//添加下拉请求数据
            detail_list.clear();
            detail_list.addAll(list);
        } else {//添加上拉请求数据
            detail_list.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText(R.string.notification_title)
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        // Leaves the screen first, then reports the back event with fixed codes.
                        onBackPressed();
                        XBuriedPointUtil.getInstance().uploadBackEvent("02","02-03-01");
                    }
                })
                .getView();
    }
}
