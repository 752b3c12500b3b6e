/*
 * Shows the signed-in user's delivery addresses as a paged list with pull-to-refresh and
 * load-more, and can also act as a picker that returns the chosen address to its caller. initView
 * reads the launch extras, builds the adapter over the shared detail_list, resets paging and
 * fetches page one. Every fetch goes through getDetail, which either replaces or appends to
 * detail_list depending on loadType. A result code of 1 from the add-address screen resets paging
 * and reloads. In picker mode, the confirm button sends the adapter's selection back with result
 * code 1.
 */
package com.zalrara.tax.app.activity.person;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrara.tax.R;
import com.zalrara.tax.app.adapter.MineAddressAdapter;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.ItemSelectInterface;
import com.zalrara.tax.app.widget.ShadowContainer;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.MyAddressInfo;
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

public class MyAddressActivity extends BasicActivity {

    @BindView(R.id.address_rv)
    RecyclerView addressRv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.address_select)
    Button addressSelect;
    @BindView(R.id.address_select_layout)
    ShadowContainer addressSelectLayout;
    private MineAddressAdapter adapter;

    /**
     * One-based page number sent as "pageNumb"; initDefault resets it to 1 and each load-more adds
     * one.
     */
    private int page;
    private int pageSize;
    // 1 : 刷新 2:加载更多
    private int loadType;

    /**
     * The list the adapter renders; it is created once and then only cleared or appended, so the
     * adapter keeps pointing at the same instance.
     */
    private List<MyAddressInfo> detail_list;
    /**
     * Holds the latest non-empty page so setDetail can merge it into detail_list.
     */
    private List<MyAddressInfo> addressInfo;

    /**
     * True when started through either startForResult overload; it decides whether the confirm
     * button is shown and is passed to the adapter.
     */
    private boolean isForResult;
    /**
     * Stays -1 when the launch intent has no "msgId" extra, and then no "msg_id" is put in the
     * result.
     */
    private int msgId;

    public static void startForResult(Activity activity, int msgId) {
        Intent intent = new Intent(activity, MyAddressActivity.class);
        intent.putExtra("isForResult", true);
        intent.putExtra("msgId", msgId);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * Without a msgId, initView's default of -1 applies, so the returned intent carries only the
     * address.
     */
    public static void startForResult(Activity activity) {
        Intent intent = new Intent(activity, MyAddressActivity.class);
        intent.putExtra("isForResult", true);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * Also uses request code 1, so the caller's onActivityResult still fires; the confirm button
     * stays hidden.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MyAddressActivity.class);
        intent.putExtra("isForResult", false);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_address);
        setStatusBarColor(R.color.nav_background);
        initView();
    }


    @OnClick({R.id.address_select})
    public void onButtonClick(View v) {

        // The button only becomes enabled after the adapter reports a selection, and a null
        // selection returns without doing anything.
        if (v.getId() == R.id.address_select) {
            if (adapter.getSelectInfo() != null) {
                XBuriedPointUtil.getInstance().uploadBackEvent("01", "02-01-04");
                Intent intent = new Intent();
                intent.putExtra("address_data", adapter.getSelectInfo());
                if (msgId != -1)
                    intent.putExtra("msg_id", msgId);
                // Result code 1 is the same code this screen's onActivityResult checks from the
                // add-address screen.
                setResult(1, intent);
                finish();
            }
        }
    }

    /**
     * Puts paging back on page 1 in replace mode and empties the list before a fresh fetch. It
     * depends on initRecycler having created detail_list and adapter.
     */
    private void initDefault() {
        page = 1;
        pageSize = 10;
        loadType = 1;
        detail_list.clear();
        adapter.notifyDataSetChanged();
    }

    private void initView() {
        isForResult = getIntent().getBooleanExtra("isForResult", false);
        msgId = getIntent().getIntExtra("msgId", -1);
        if (!isForResult) {
            addressSelect.setVisibility(View.GONE);
            addressSelectLayout.setVisibility(View.GONE);
        }
        // initRecycler must run before initDefault, which clears detail_list and notifies the
        // adapter.
        initRecycler();
        initDefault();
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
                // Marks the request as an append so setDetail keeps the rows already shown.
                loadType = 2;
                page += 1;
                getDetail();
            }
        });
    }

    /**
     * RecyclerView的初始化设置
     */
    private void initRecycler() {
        detail_list = new ArrayList<>();
        adapter = new MineAddressAdapter(this, detail_list, isForResult);
        addressRv.setLayoutManager(new LinearLayoutManager(this));
        addressRv.setAdapter(adapter);
        // Enables the confirm button on the first selection; nothing in this class disables it
        // again.
        adapter.setItemSelectInterface(new ItemSelectInterface() {
            @Override
            public void onSelect() {
                addressSelect.setEnabled(true);
            }
        });
    }

    /**
     * 获取收货地址
     */
    private void getDetail() {
        // Sends the current page and pageSize; the callback uses loadType to decide how the rows
        // are merged and how paging recovers from a failure.
        showProgress();
        Map<String, Object> map = new HashMap<>();
        map.put("pageNumb", page);
        map.put("pageSize", pageSize);
        new ApiRealCall().requestByLogin(this, "app/customerAddress/goPage", map, new ApiCallback<List<MyAddressInfo>>(MyAddressInfo
                .class) {
            @Override
            public void onSuccess(List<MyAddressInfo> myAddressInfos) {
                hideProgress();
                addressRv.setVisibility(View.VISIBLE);
                // An empty or null page tells the layout there is no more data. On a refresh
                // detail_list was already cleared by initDefault, so the list stays empty.
                if (myAddressInfos != null && myAddressInfos.size() > 0) {
                    addressInfo = myAddressInfos;
                    setDetail();
                    finishRefresh(false, true);
                } else {
                    finishRefresh(true, true);
                }
                // After each successful fetch in picker mode, the confirm button is shown only if
                // rows exist.
                if (isForResult) {
                    if (!Utils.isListNotEmpty(detail_list)) {
                        addressSelect.setVisibility(View.GONE);
                        addressSelectLayout.setVisibility(View.GONE);
                    } else {
                        addressSelect.setVisibility(View.VISIBLE);
                        addressSelectLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                addressRv.setVisibility(View.VISIBLE);
                ToastUtils.getInstance().show(msg);
                hideProgress();
                // Steps a failed load-more back so the next attempt asks for the same page. For
                // example, if page 3 fails, page goes back to 2 and the next load-more asks for 3
                // again.
                if (loadType == 2 && page > 1)
                    page -= 1;
                finishRefresh(false, false);
            }
        });
    }

    /**
     * 结束刷新
     */
    public void finishRefresh(boolean noMoreData, boolean isSucceed) {
        // Checks the layout's own state, so the one call ends whichever of refresh or load-more is
        // running. isSucceed is handed to that finish call.
        if (noMoreData)
            refreshLayout.finishLoadMoreWithNoMoreData();
        if (refreshLayout.getState() == RefreshState.Refreshing)
            refreshLayout.finishRefresh(isSucceed);
        if (refreshLayout.getState() == RefreshState.Loading)
            refreshLayout.finishLoadMore(isSucceed);
    }

    /**
     * 地址列表信息设置
     */
    private void setDetail() {
        // Case 1 replaces the contents because it comes from initDefault (refresh or first load).
        // Any other value appends the new page.
        if (loadType == 1) {
            detail_list.clear();
            detail_list.addAll(addressInfo);
        } else {
            detail_list.addAll(addressInfo);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText(R.string.person_address)
                .setRightText("新增收件地址")
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        XBuriedPointUtil.getInstance().uploadBackEvent("04", "02-01-04");
                        back();
                    }

                    @Override
                    public void onRight() {
                        XBuriedPointUtil.getInstance().uploadJumpEvent("02", "02-01-04", "02-01-05");
                        Intent intent = new Intent(MyAddressActivity.this, AddAddressActivity.class);
                        // Request code 1; the add-address screen's result comes back through
                        // onActivityResult below.
                        startActivityForResult(intent, 1);
                    }
                }).getView();
    }

    private void back() {
        onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 means an address was saved. The list reloads from page 1, and any returned
        // "addressInfo" is broadcast on the default EventBus.
        if (resultCode == 1) {
            initDefault();
            getDetail();
            if (data != null) {
                MyAddressInfo addressInfo = data.getParcelableExtra("addressInfo");
                if (addressInfo != null)
                    EventBus.getDefault().post(addressInfo);
            }
        }
    }


}
