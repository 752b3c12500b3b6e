/*
 * Displays the grouped service list from "app/eshop/list" in a RecyclerView with pull-to-refresh.
 * Tapping a service records it in chooseServiceId and chosenItem, fetches the user's companies
 * from "app/eshop/companys" and logs a click event. If companies come back, a bottom popup lets
 * the user pick one, and its button opens QfDetailActivity and logs a jump event. If none come
 * back, an alert is shown instead. The item click must happen before the company request, because
 * the popup button and both tracking methods read the fields that the click sets.
 */
package com.zalrara.tax.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.enterprise.QfDetailActivity;
import com.zalrara.tax.app.adapter.ServiceAdapter;
import com.zalrara.tax.app.basic.BasicFragment;
import com.zalrara.tax.app.widget.dialog.TaxAlertDialog;
import com.zalrara.tax.app.widget.popup.ChooseListPopup;
import com.zalrara.tax.buriedPoint.PayLoad;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.PersonCompanyInfo;
import com.zalrara.tax.net.entity.ServiceInfo;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceFragment extends BasicFragment {

    @BindView(R.id.service_rv)
    RecyclerView serviceRv;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.out_ll)
    LinearLayout outLl;
    private View mView;
    /**
     * The service id of the most recently tapped child item. It is passed to QfDetailActivity as a
     * string.
     */
    private int chooseServiceId;
    Unbinder unbinder;
    /**
     * Stays null until the first item tap. The popup button calls getCommodityName() on it, and
     * that button is only reached through a tap.
     */
    private ServiceInfo.ListBean chosenItem = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The view is only inflated when mView is null. Because onDestroyView clears mView, each
        // new view lifecycle inflates a fresh layout.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_service, container, false);
        }
        // Binding has to happen before outLl is used on the next line. The Unbinder is kept so
        // onDestroyView can release the bound fields.
        unbinder = ButterKnife.bind(this, mView);
        // Adds top padding equal to the status bar height so the content starts below the status
        // bar.
        outLl.setPadding(0, Utils.getStatusBarHeight(mActivity), 0, 0);
        initView();
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mView = null;
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void initView() {
        // Loads the list once when the view is created. Pull-to-refresh calls the same
        // getDetail().
        getDetail();
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_ffe01a));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getDetail();
            }
        });
    }

    private void requestCompany() {
        Map params = new HashMap();
        new ApiRealCall().requestByLogin(mActivity, "app/eshop/companys", params, new ApiCallback<List<PersonCompanyInfo>>(PersonCompanyInfo.class) {

            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(List<PersonCompanyInfo> result) {
                hideProgress();
                if (Utils.isListNotEmpty(result)) {
                    List<String> list = new ArrayList<>();
                    for (PersonCompanyInfo companyInfo : result) {
                        list.add(companyInfo.getCompanyName());
                    }
                    // The popup's rows are built in the same order as result, so the index from
                    // popup.getCheck() also indexes result. For example, if result is [A with id
                    // 7, B with id 9] and the check is 1, company id 9 is used.
                    ChooseListPopup popup = new ChooseListPopup(mActivity, list);
                    popup.setTitle("请选择公司");
                    popup.showBottom(serviceRv);
                    popup.setBtnClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Only the choose button opens the detail screen. Any other view click
                            // reported here is ignored.
                            if (view.getId() == R.id.choose_btn) {
                                int id = result.get(popup.getCheck()).getCompanyId();
                                QfDetailActivity.start(mActivity, String.valueOf(chooseServiceId), id, chosenItem.getCommodityName());
                                uploadJumpBehavior();
                                popup.dismiss();
                            }
                        }
                    });
                } else {
                    // The left button is hidden, leaving only a confirm button that asks the user
                    // to set up a company first.
                    TaxAlertDialog alertDialog = new TaxAlertDialog(mActivity).setTitleTxt(getString(R.string.alert_title))
                            .setContentTxt("请先设立公司")
                            .setLeftBtnGone()
                            .setRightBtnText(getString(R.string.confirm));
                    alertDialog.show();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                hideProgress();
                ToastUtils.getInstance().show(msg);
            }
        });
    }

    private void getDetail() {
        Map params = new HashMap();
        new ApiRealCall().requestByLogin(mActivity, "app/eshop/list", params, new ApiCallback<List<ServiceInfo>>(ServiceInfo.class) {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(List<ServiceInfo> data) {
                hideProgress();
                try {
                    // Stops the pull-to-refresh spinner if it is showing. On the first load
                    // isRefreshing() is false, so nothing changes.
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }
                    // A null or empty response leaves the current adapter and its rows unchanged.
                    // A refresh that returns nothing therefore keeps the old list on screen.
                    if (Utils.isListNotEmpty(data)) {
                        setDetail(data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                hideProgress();
                try {
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshing(false);
                    }
                    ToastUtils.getInstance().show(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Every successful load creates a new adapter and layout manager, which replaces the list on
     * screen instead of merging into it.
     */
    private void setDetail(List<ServiceInfo> list) {
        ServiceAdapter adapter = new ServiceAdapter(mActivity, list);
        serviceRv.setLayoutManager(new LinearLayoutManager(mActivity));
        serviceRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new ServiceAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int groupPosition, int childPosition) {
                // groupPosition selects a ServiceInfo from list and childPosition selects an entry
                // in that group's inner list. The id and the item come from the same entry, and
                // the company request is sent before the click event is logged.
                chooseServiceId = list.get(groupPosition).getList().get(childPosition).getServiceId();
                chosenItem = list.get(groupPosition).getList().get(childPosition);
                requestCompany();
                uploadClickBehavior();
            }
        });
    }

    /**
     * 上报跳转行为
     */
    private void uploadJumpBehavior() {
        // Nothing is logged before a service has been chosen.
        if (chosenItem == null) {
            return;
        }
        PayLoad item = new PayLoad();
        item.setCommodityName(chosenItem.getCommodityName());
        item.setIconUrl(chosenItem.getIconUrl());
        item.setServiceId(chosenItem.getServiceId());
        // The event codes are fixed strings, and the payload carries the chosen service's name,
        // icon URL and id.
        XBuriedPointUtil.getInstance().uploadJumpEvent(
                "01",
                "04",
                "04-01",
                item
        );
    }

    /**
     * 上报点击行为
     */
    private void uploadClickBehavior() {
        // If chosenItem is null, the resulting exception is caught and printed, and no click event
        // is sent.
        try {
            PayLoad item = new PayLoad();
            item.setCommodityName(chosenItem.getCommodityName());
            item.setServiceId(chosenItem.getServiceId());
            XBuriedPointUtil.getInstance().uploadBtnEvent("04", item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
