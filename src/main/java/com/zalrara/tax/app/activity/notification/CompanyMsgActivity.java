/*
 * Displays a company's messages in one of two modes. In list mode the messages are paged, reloaded
 * from page one on every resume, and support pull-to-refresh and load-more. When opened with
 * "is_from_msg", a single address message is fetched once and both gestures are disabled. After
 * the first successful load in either mode, setMsgReaded is sent once. An address chosen in
 * another screen comes back through onActivityResult and is saved to the server; the matching
 * message is then updated locally without a reload.
 */
package com.zalrara.tax.app.activity.notification;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.adapter.CompanyMsgAdapter;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.CompanyMsg;
import com.zalrara.tax.net.entity.MyAddressInfo;
import com.zalrara.tax.utils.LogUtil;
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

/**
 * 消息通知页面
 */
public class CompanyMsgActivity extends BasicActivity {
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    private TextView titleTv;
    private CompanyMsgAdapter adapter;
    private List<CompanyMsg> dataList = new ArrayList<>();
    /**
     * 1-based page number. It is incremented before a load-more request and rolled back if that
     * request fails.
     */
    private int page;
    /**
     * Page size sent to the server; a page that comes back full is taken to mean more data may
     * exist.
     */
    private int pageSize;
    /**
     * 1=下拉刷新，2=上拉加载更多
     */
    private int loadType;
    private int companyId;
    private String companyTitle;
    /**
     * Guards setMsgReaded so it is sent at most once per activity instance.
     */
    private boolean isMsgReaded = false;
    private boolean isFromMsg = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_company_msg);
        setStatusBarColor(R.color.nav_background);

        isFromMsg = getIntent().getBooleanExtra("is_from_msg", false);
        companyId = getIntent().getIntExtra("company_id", -1);
        // finish() only schedules closing, so the rest of onCreate still runs with companyId set
        // to -1.
        if (companyId == -1) {
            ToastUtils.getInstance().show("数据错误！");
            this.finish();
        }
        // Single-message mode turns off both gestures and loads the one message directly; list
        // mode loads in onResume instead.
        if (isFromMsg) {
            smartRefreshLayout.setEnableRefresh(false);
            smartRefreshLayout.setEnableLoadMore(false);
            getAddressMsgDetail();
        } else {
            smartRefreshLayout.setVisibility(View.VISIBLE);
        }
        initRecyclerView();
    }

    /**
     * Resets the paging state to page 1 in replace mode and clears the shown list. The company id
     * and title are re-read from the intent, and an empty title falls back to a default text.
     */
    private void initDefault() {
        companyId = getIntent().getIntExtra("company_id", -1);
        companyTitle = getIntent().getStringExtra("message_title");
        titleTv.setText(TextUtils.isEmpty(companyTitle) ? "消息通知" : companyTitle);
        page = 1;
        pageSize = 50;
        loadType = 1;
        dataList.clear();
        adapter.notifyDataSetChanged();
    }

    private void initRecyclerView() {
        adapter = new CompanyMsgAdapter(this, dataList, companyId);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Refresh restarts from page 1. Load-more switches to append mode and requests the next
        // page, so setDetail adds rows instead of replacing them.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initDefault();
                getDetail();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadType = 2;
                page++;
                getDetail();
            }
        });
    }

    private void getDetail() {
        showProgress();
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", page);
        params.put("pageSize", pageSize);
        params.put("companyId", companyId);
        new ApiRealCall().requestByLogin(this, "app/message/messageInfoList", params, new ApiCallback<List<CompanyMsg>>(CompanyMsg.class) {
            @Override
            public void onSuccess(List<CompanyMsg> data) {
                hideProgress();
                if (Utils.isListNotEmpty(data)) {
                    setDetail(data);
                }
                if (Utils.isListNotEmpty(data)) {
                    // Exactly pageSize rows means another page may exist. Fewer rows or none means
                    // no more data. For example, 50 rows keep load-more enabled, while 12 rows end
                    // it.
                    if (data.size() == pageSize) {
                        finishRefresh(false, true);
                    } else {
                        finishRefresh(true, true);
                    }
                } else {
                    finishRefresh(true, true);
                }
                if (!isMsgReaded) {
                    isMsgReaded = true;
                    setMsgReaded();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.getInstance().show(message);
                hideProgress();
                // Rolling back the page number makes a retry ask for the same page. For example,
                // if page 3 fails, page drops back to 2 and the next load-more requests 3 again.
                if (loadType == 2) {
                    page--;
                }
                finishRefresh(false, false);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume also refreshes the list after returning from the address
        // picker.
        if (!isFromMsg) {
            initDefault();
            getDetail();
        }
    }

    private void getAddressMsgDetail() {
        showProgress();
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        // loadType is still 0 in this mode because initDefault never runs, so setDetail takes the
        // append path; the list starts empty, so only the fetched message appears.
        new ApiRealCall().requestByLogin(this, "/app/message/address", params, new ApiCallback<CompanyMsg>() {

            @Override
            public void onSuccess(CompanyMsg data) {
                hideProgress();
                // Ends any refresh or load indicator and blocks further loading, since this mode
                // has only one message.
                noRefreshAndMore();
                if (data != null) {
                    List<CompanyMsg> list = new ArrayList<>();
                    list.add(data);
                    setDetail(list);
                }
                if (!isMsgReaded) {
                    isMsgReaded = true;
                    setMsgReaded();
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1 with data is handled. A missing "msg_id" becomes -1, which matches no
        // message unless a message really has that id.
        if (resultCode == 1 && data != null) {
            MyAddressInfo myAddressInfo = data.getParcelableExtra("address_data");
            int msgId = data.getIntExtra("msg_id", -1);
            if (myAddressInfo != null) {
                selectedAddress(myAddressInfo, msgId);
            } else {
                LogUtil.i(" 选取地址失败，请稍后再试。");
            }
        }

    }


    private void selectedAddress(MyAddressInfo myAddressInfo, int msgId) {
        showProgress();
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("addressId", myAddressInfo.getAddressId());
        new ApiRealCall().requestByLogin(this, "app/customerAddress/boxAddressSave", params, new ApiCallback<String>(String.class) {
            @Override
            public void onSuccess(String data) {
                hideProgress();
                // After the save succeeds, each message with the returned id has its parameterOne
                // changed and the list is redrawn, with no refetch.
                for (CompanyMsg msg : dataList) {
                    if (msg.getMessageId() == msgId) {
                        msg.setParameterOne("1002");
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.getInstance().show(message);
                hideProgress();
            }
        });
    }

    private void setMsgReaded() {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        new ApiRealCall().requestByLogin(this, "app/message/read", params, new ApiCallback<String>() {

            @Override
            public void onSuccess(String data) {
                hideProgress();
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.getInstance().show(message);
                hideProgress();
            }
        });
    }

    /**
     * loadType 1 replaces the list; any other value, including load-more 2 and the initial 0,
     * appends.
     */
    private void setDetail(List<CompanyMsg> list) {
        if (loadType == 1) {
            dataList.clear();
            dataList.addAll(list);
        } else {
            dataList.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Checks the layout's state so that only the gesture in progress is closed. isNoMoreData
     * additionally stops further load-more.
     */
    public void finishRefresh(boolean isNoMoreData, boolean isSuccess) {
        if (isNoMoreData) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
            smartRefreshLayout.finishRefresh(isSuccess);
        }
        if (smartRefreshLayout.getState() == RefreshState.Loading) {
            smartRefreshLayout.finishLoadMore(isSuccess);
        }
    }

    public void noRefreshAndMore() {
        smartRefreshLayout.finishLoadMore(true);
        smartRefreshLayout.finishRefresh(true);
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * initDefault writes to titleTv, so it depends on this method having built the bar before the
     * first resume.
     */
    @Override
    protected View onNavigateBar() {
        NavigateBar navigateBar = new NavigateBar.Builder(this)
                .setTitleText(R.string.notification_title)
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        // Reports a back event with fixed codes before handing off to normal back
                        // handling.
                        XBuriedPointUtil.getInstance().uploadBackEvent("01", "02-03-02");
                        CompanyMsgActivity.this.onBackPressed();
                    }
                })
                .getNavigateBar();

        titleTv = navigateBar.getTitleTextView();
        return navigateBar.getNavigateView();
    }
}
