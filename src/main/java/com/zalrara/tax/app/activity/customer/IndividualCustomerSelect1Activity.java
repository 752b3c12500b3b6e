/*
 * Pages through the customers of the company passed in as the "companyId" extra and returns the
 * one the user picks. getDetail requests a page using the shared page, pageSize and loadType
 * fields. Pull-to-refresh resets them and replaces the list; load-more advances the page and
 * appends, and a failed load-more steps the page back. finishRefresh ends whichever refresh or
 * load animation is running, and choose hands the picked YgyCustomer back with result code 1003
 * and closes the screen.
 */
package com.zalrara.tax.app.activity.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.YgyCustomer;
import com.zalrara.tax.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IndividualCustomerSelect1Activity extends BasicActivity {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.custom_select)
    Button selectBtn;

    /**
     * Created in initRv, which onCreate runs before the first getDetail because the reply handler
     * writes into it.
     */
    private MyAdapter adapter = null;
    private String companyId;
    /**
     * One-based page number sent as "pageNumb"; initDefault resets it to 1.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * 1 makes the next reply replace the list, 2 makes it append; setDetail reads it and onFailure
     * uses it to decide whether to undo a page increment.
     */
    private int loadType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_individual_customer_select);
        setStatusBarColor(R.color.nav_background);

        companyId = getIntent().getStringExtra("companyId");
        initDefault();
        initRv();

        showProgress();
        // The progress indicator is shown only for this first load; refreshes rely on the pull
        // animation, though every reply still calls hideProgress.
        getDetail();
    }

    private void initRv() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh starts again from page 1 in replace mode.
                initDefault();
                getDetail();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more bumps the page before the request and a failure rolls it back, e.g. a
                // failed request for page 3 leaves page at 2, so the next load-more asks for page
                // 3 again.
                loadType = 2;
                page = page + 1;
                getDetail();
            }
        });

        adapter = new MyAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void initDefault() {
        page = 1;
        pageSize = 10;
        loadType = 1;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getDetail() {
        Map<String, Object> param = new HashMap<>();
        param.put("companyId", companyId);
        param.put("pageNumb", page);
        param.put("pageSize", pageSize);
        new ApiRealCall().requestByLogin(this, "app/myInvoiceApply/getYgyCompany", param, new ApiCallback<List<YgyCustomer>>(YgyCustomer.class) {
            @Override
            public void onSuccess(List<YgyCustomer> dataList) {
                // A non-empty page is shown and switches to append mode; fewer than 10 rows marks
                // the end, e.g. 4 rows means no further pages, while exactly 10 leaves load-more
                // open. The threshold is a literal 10, matching pageSize as initDefault sets it.
                if (dataList != null && dataList.size() > 0) {
                    adapter.notifyDataSetChanged();
                    setDetail(dataList);
                    loadType = 2;
                    if (dataList.size() < 10) {
                        finishRefresh(true, true);
                    } else {
                        finishRefresh(false, true);
                    }
                } else {
                    // An empty reply leaves the shown rows unchanged, marks the end of the data
                    // and resets to replace mode.
                    loadType = 1;
                    finishRefresh(true, true);
                }
                hideProgress();
            }

            @Override
            public void onFailure(int errCode, String errorMsg) {
                // loadType 2 marks a failed load-more, so only then is the page stepped back.
                if (loadType == 2) {
                    page = page - 1;
                }
                ToastUtils.getInstance().show(errorMsg);
                // Passing false for no does not mark the end of the data, so load-more can be
                // tried again.
                finishRefresh(false, false);
                hideProgress();
            }
        });
    }

    @OnClick(R.id.custom_select)
    public void choose() {
        // Null means no row has been tapped since the list was last cleared.
        YgyCustomer ygyCustomer = adapter.getChoosedCustomer();
        if (ygyCustomer == null) {
            ToastUtils.getInstance().show("请选择客户！");
            return;
        }
        Intent intent = new Intent();
        // putExtra accepts the object only as a Parcelable or Serializable, so YgyCustomer must be
        // one of them; it is returned under the "ygyCustomer" key with result code 1003.
        intent.putExtra("ygyCustomer", ygyCustomer);
        setResult(1003, intent);
        finish();
    }

    private void setDetail(List<YgyCustomer> dataList) {
        // Replace mode clears the list and the chosen index before adding; append mode keeps both,
        // so a selection survives load-more.
        if (loadType == 1) {
            adapter.clearData();
            adapter.addData(dataList);
        } else { // append
            adapter.addData(dataList);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * @param no      no more data to load
     * @param success whether the request succeeded
     */
    public void finishRefresh(boolean no, boolean success) {
        // The no-more-data call runs first; the state checks then end only the animation still
        // running, with success deciding how it finishes.
        if (no) { // no more data
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh(success);
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore(success);
        }
    }

    /**
     * Title and bottom line for the screen's bar; its back action behaves like the system back
     * key.
     */
    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText("选择客户")
                .showBottomLine()
                .setOnNavigateBarListener(
                        new OnNavigateBarListener() {
                            @Override
                            public void onBack() {
                                onBackPressed();
                            }
                        })
                .getNavigateBar()
                .getNavigateView();
    }

    class MyAdapter extends RecyclerView.Adapter {

        private Context context;

        private List<YgyCustomer> listData;

        /**
         * Set by a tap and reset to -1 by clearData; getChoosedCustomer reads it, while the row
         * icons come from each item's selected flag instead.
         */
        private int choosedIndex = -1; // selected position

        /**
         * Negative so it cannot clash with the default type 0 that real rows get from
         * super.getItemViewType.
         */
        private static final int TYPE_NO_DATA = -1; // no data

        public MyAdapter(Context context) {
            this.context = context;
            listData = new ArrayList<>();
        }

        public void addData(List<YgyCustomer> newList) {
            listData.addAll(newList);
            notifyDataSetChanged();
        }

        public void clearData() {
            listData.clear();
            choosedIndex = -1;
        }

        public YgyCustomer getChoosedCustomer() {
            return choosedIndex >= 0 ? listData.get(choosedIndex) : null;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            if (viewType == TYPE_NO_DATA) {
                View view = LayoutInflater.from(context).inflate(R.layout.layout_error2, viewGroup, false);
                return new ErrorViewHolder(view);
            } else {
                View view = LayoutInflater.from(context).inflate(R.layout.adapter_individual_custom_item, viewGroup, false);
                return new MyViewHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MyViewHolder) {
                MyViewHolder myHolder = (MyViewHolder) holder;
                YgyCustomer ygyCustomer = listData.get(position);

                myHolder.cmpIdTv.setText("企业ID：" + ygyCustomer.getYgyCompanyId());
                myHolder.cmpNameTv.setText(ygyCustomer.getCompanyName());
                myHolder.cmpTaxNumTv.setText(ygyCustomer.getTaxpayer());
                myHolder.cmpLpTv.setText(ygyCustomer.getCompanyLegal());

                // selection state
                myHolder.selectIv.setImageResource(ygyCustomer.isSelected() ? R.mipmap.ic_selected : R.mipmap.ic_unselected);

                // The position is stored in the tag and read back on click to find the tapped
                // item.
                holder.itemView.setTag(position);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int index = (int) view.getTag();
                        choosedIndex = index;
                        YgyCustomer ygyCustomer = listData.get(index);
                        // updateUI marks items by matching ygyCompanyId, so every entry sharing
                        // the tapped ID shows as selected; equals is called on each item's ID,
                        // which must be non-null.
                        updateUI(ygyCustomer);
                    }
                });
            } else if (holder instanceof ErrorViewHolder) {
                ErrorViewHolder errorHolder = (ErrorViewHolder) holder;
                errorHolder.error_tv.setText("暂无客户");
            }
        }

        @Override
        public int getItemCount() {
            // An empty list still yields one row, which getItemViewType turns into the empty-state
            // message row.
            return listData.size() > 0 ? listData.size() : 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (listData == null || listData.size() <= 0)
                return TYPE_NO_DATA;
            return super.getItemViewType(position);
        }

        /**
         * Rewrites every item's selected flag, then redraws all rows so the previous selection
         * loses its icon; nothing in this class disables the button again.
         */
        private void updateUI(YgyCustomer selectedCustomer) {
            // update selection state
            for (YgyCustomer item : listData) {
                if (item.getYgyCompanyId().equals(selectedCustomer.getYgyCompanyId())) {
                    item.setSelected(true);
                } else {
                    item.setSelected(false);
                }
            }
            // enable the select button
            selectBtn.setEnabled(true);
            notifyDataSetChanged();
        }
    }

    /**
     * Holds the ID, name, tax-number, legal-person and selection views of one customer row, looked
     * up once when the row is inflated.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView cmpIdTv;
        TextView cmpNameTv;
        TextView cmpTaxNumTv;
        TextView cmpLpTv;
        ImageView selectIv;

        public MyViewHolder(View itemView) {
            super(itemView);
            cmpIdTv = itemView.findViewById(R.id.numbering_tv);
            cmpNameTv = itemView.findViewById(R.id.company_name_tv);
            cmpTaxNumTv = itemView.findViewById(R.id.tax_num_val_tv);
            cmpLpTv = itemView.findViewById(R.id.legal_people_val_tv);
            selectIv = itemView.findViewById(R.id.select_icon);
        }
    }

    /**
     * Holds the views of the empty-state row; MyAdapter sets only its text.
     */
    public static class ErrorViewHolder extends RecyclerView.ViewHolder {

        ImageView error_img;

        TextView error_tv;

        public ErrorViewHolder(View itemView) {
            super(itemView);
            error_img = itemView.findViewById(R.id.error_img);
            error_tv = itemView.findViewById(R.id.error_tv);
        }
    }
}
