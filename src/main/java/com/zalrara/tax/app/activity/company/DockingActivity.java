/*
 * Lists the contact entries for one company and lets the user open, add or reload them. The
 * company id comes in through the start Intent. initView wires a RecyclerView to the shared
 * detail_list and calls requestList, which fetches from a path built from that id and appends the
 * results on success. Pull-to-refresh and a child result code of 1 both clear the list, notify the
 * adapter and fetch again, so a reload starts from an empty list. The adapter shows one
 * placeholder row while the list is empty, and tapping a row or the right nav icon opens
 * DockingAddActivity.
 */
package com.zalrara.tax.app.activity.company;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.DockingListInfo;
import com.zalrara.tax.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class DockingActivity extends BasicActivity {

    /**
     * Read in initView, defaulting to 0 when the extra is missing; it is used in the request path
     * and passed on to DockingAddActivity.
     */
    private int companyId;
    /**
     * The same List instance the adapter holds, so it is changed in place and followed by a
     * notify; swapping in a new list would leave the adapter on the old one.
     */
    private List<DockingListInfo> detail_list;
    @BindView(R.id.docking_rv)
    RecyclerView mDockingRv;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    private DockingAdapter adapter;

    public static void start(Context context, int companyId) {
        Intent intent = new Intent(context, DockingActivity.class);
        intent.putExtra("companyId", companyId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_docking);
        setStatusBarColor(R.color.nav_background);
        initView();
    }

    @Override
    protected View onNavigateBar() {

        View navigateBar = new NavigateBar.Builder(this)
                .setTitleText("对接人设置")
                .setRightIcon(R.mipmap.ic_add_black)
                .showBottomLine()
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }

                    @Override
                    public void onRight() {
                        DockingAddActivity.start(DockingActivity.this, companyId);
                    }
                })
                .getView();
        return navigateBar;
    }

    private void initView() {
        // Must be read before requestList below, which formats it into the request path.
        companyId = getIntent().getIntExtra("companyId", 0);
        detail_list = new ArrayList<>();
        adapter = new DockingAdapter(detail_list);
        mDockingRv.setLayoutManager(new LinearLayoutManager(this));
        mDockingRv.setAdapter(adapter);
        requestList();
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_ffe01a));
        // Clearing and notifying before the request shows the placeholder while loading and keeps
        // the response from being appended to old entries.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                detail_list.clear();
                adapter.notifyDataSetChanged();
                requestList();
            }
        });
    }

    private void requestList() {
        new ApiRealCall().requestByLogin(this,
                String.format("app/establish/list/%1$s", companyId),
                new ApiCallback<List<DockingListInfo>>(DockingListInfo.class) {
                    @Override
                    public void onStart() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(List<DockingListInfo> object) {
                        hideProgress();
                        // The spinner only needs stopping when a swipe started it; the first load
                        // shows only the progress indicator.
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        // A null or empty response adds nothing, so an already cleared list stays
                        // empty and the adapter shows its placeholder.
                        if (Utils.isListNotEmpty(object)) {
                            detail_list.addAll(object);
                        }
                        // the list may have been cleared before the request, so always refresh
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        // On failure the list keeps whatever it holds; after a refresh it has
                        // already been cleared, so the placeholder appears.
                        hideProgress();
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 triggers a reload; the request code is not checked.
        if (resultCode == 1) {
            detail_list.clear();
            adapter.notifyDataSetChanged();
            requestList();
        }
    }

    private class DockingAdapter extends RecyclerView.Adapter {

        /**
         * Returned for the placeholder row; the superclass default for normal rows is 0, so the
         * two types never clash.
         */
        private static final int TYPE_NO_DATA = -1;
        private List<DockingListInfo> list;

        DockingAdapter(List<DockingListInfo> list) {
            this.list = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_NO_DATA) {
                View mView = LayoutInflater.from(DockingActivity.this).inflate(R.layout.layout_error2, parent, false);
                return new ErrorViewHolder(mView);
            } else {
                View mView = LayoutInflater.from(DockingActivity.this).inflate(R.layout.adapter_docking, parent, false);
                return new MyViewHolder(mView);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MyViewHolder) {
                MyViewHolder myHolder = (MyViewHolder) holder;

                // The position is captured when the row is bound and reused later by the click
                // listener below.
                int i = myHolder.getAdapterPosition();
                myHolder.docking_item_name.setText(list.get(i).getName());
                myHolder.docking_item_mobile_tv.setText(list.get(i).getTel());
                myHolder.docking_item_person_type.setText("对接人类型：" + list.get(i).getTypeStr());
                myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Entries of type 4 or 5 open the detail screen with isCompany true; any
                        // other type passes false.
                        boolean isCompany = list.get(i).getType() == 4 || list.get(i).getType() == 5;
                        DockingAddActivity.startForDetail(DockingActivity.this, list.get(i).getId(), companyId, isCompany);
                    }
                });

            } else {
                ErrorViewHolder myHolder = (ErrorViewHolder) holder;
                myHolder.error_tv.setText("暂无对接人");
            }
        }

        @Override
        public int getItemCount() {
            // Reports one row even when the list is empty: with zero entries the count is 1 (the
            // placeholder), with three entries it is 3.
            return list.size() > 0 ? list.size() : 1;
        }

        @Override
        public int getItemViewType(int position) {
            // While the list is empty, every position gets the placeholder type, which matches the
            // single row counted above.
            if (list.size() <= 0) {
                return TYPE_NO_DATA;
            }
            return super.getItemViewType(position);
        }

        class ErrorViewHolder extends RecyclerView.ViewHolder {

            ImageView error_img;
            TextView error_tv;

            ErrorViewHolder(View itemView) {
                super(itemView);
                error_img = itemView.findViewById(R.id.error_img);
                error_tv = itemView.findViewById(R.id.error_tv);
            }
        }

        /**
         * Row holder for an entry, showing its name, phone and type label.
         */
        private class MyViewHolder extends RecyclerView.ViewHolder {

            TextView docking_item_name;
            TextView docking_item_mobile_tv;
            TextView docking_item_person_type;

            MyViewHolder(View itemView) {
                super(itemView);
                docking_item_name = itemView.findViewById(R.id.docking_item_name);
                docking_item_mobile_tv = itemView.findViewById(R.id.docking_item_mobile_tv);
                docking_item_person_type = itemView.findViewById(R.id.docking_item_person_type);
            }
        }
    }

}
