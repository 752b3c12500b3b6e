/*
 * Shows a paged, pull-to-refresh list of customers of one type fetched from the server, lets the
 * user pick one and hand it back to the caller, and opens the add/edit screen for new or existing
 * entries. requestCustomer sends the current page, pageSize and type; its callback keeps the page
 * in customerList, and setDetail merges it into detail_list, the same list object the inner
 * adapter displays. page and loadType are shared state: initDefault resets them for a fresh load,
 * and load-more advances page. The adapter tracks the chosen row in selectIndex, which the confirm
 * button reads.
 */
package com.zalrara.tax.app.activity.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.CustomerInfo;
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

/*! function:选择客户信息列表 */

public class OtherCustomerActivity extends BasicActivity {
    @BindView(R.id.customer_rv)
    RecyclerView mCustomerRv;

    @BindView(R.id.choose_btn)
    Button mChooseBtn;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    //客户类型
    private String mCustomerType;
    private String titleText;
    //加载类型
    private int loadType;
    /**
     * page is 1-based and is sent as pageNumb; pageSize is the number of rows asked for per call;
     * both are set by initDefault.
     */
    private int page,pageSize;
    private OtherCustomerAdapter adapter;
    /**
     * Backing list handed to the adapter; setDetail changes it in place so the adapter sees new
     * rows without being replaced.
     */
    private List<CustomerInfo> detail_list;
    /**
     * Holds only the most recent non-empty page from the server, which setDetail then merges.
     */
    private List<CustomerInfo> customerList;

    /**
     * Opens the list with request code 11; a confirmed choice comes back with result code 11 and
     * the chosen CustomerInfo under the "customerInfo" extra.
     */
    public static void start(Activity context,String title,String type) {
        Intent starter = new Intent(context, OtherCustomerActivity.class);
        starter.putExtra("title",title);
        starter.putExtra("type",type);
        context.startActivityForResult(starter,11);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read here because onNavigateBar and requestCustomer use titleText and
        // mCustomerType.
        this.titleText = getIntent().getStringExtra("title");
        this.mCustomerType = getIntent().getStringExtra("type");
        setContentView(R.layout.activity_other_customer);
        setStatusBarColor(R.color.nav_background);
        initView();
    }

    /**
     * Returns paging to the first page in replace mode (loadType 1); with loadType 2, setDetail
     * appends instead.
     */
    private void initDefault(){
        page = 1;
        pageSize = 10;
        loadType = 1;
    }
    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText(titleText+"客户")
                .setRightIcon(R.mipmap.ic_add_black)
                .showBottomLine()
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }

                    @Override
                    public void onRight() {

                        // Opens the add screen with request code 1; a successful save returns
                        // result code 1, which onActivityResult turns into a reload.
                        OtherCustomerAddActivity.start(OtherCustomerActivity.this, mCustomerType);
                    }
                }).getView();
    }
    //    初始化View
    private void initView() {
        // The adapter must exist before the first request, because the success callback calls
        // setDetail, which notifies it.
        initRecycler();
//        初始化刷新数据
        initDefault();
        requestCustomer();
        //添加刷新标头
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新数据
                initDefault();
                requestCustomer();
            }
        });

        //添加加载加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
//                向服务器发送请求加载数据
                loadType = 2;
                // page is advanced before the call, so a failure has to undo it; onFailure does
                // that for loadType 2. Example: after page 1 has loaded, load-more requests page
                // 2.
                page = page + 1;
                requestCustomer();
            }
        });
        //确认点击监听
        mChooseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectIndex stays -1 until a row's choose area is tapped, so getSelectInfo
                // returns null and the toast asks for a choice.
                CustomerInfo customerInfo = adapter.getSelectInfo();
                if (customerInfo == null) {
                    ToastUtils.getInstance().show("您好，请选择客户");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("customerInfo",customerInfo);
                    // Result code 11 matches the request code the caller used in start.
                    setResult(11,intent);
                    finish();
                }
            }
        });
    }
    private void  initRecycler(){
        this.detail_list = new ArrayList<>();
        adapter = new OtherCustomerAdapter(this.detail_list);
        mCustomerRv.setLayoutManager(new LinearLayoutManager(this));
        mCustomerRv.setAdapter(adapter);
    }
    //    查询客户列表
    private void requestCustomer() {
        // The server pages by pageNumb and pageSize and filters by companyCustomerType.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pageSize", pageSize);
        paramsMap.put("pageNumb", page);
        paramsMap.put("companyCustomerType", mCustomerType);
        new ApiRealCall().requestByLogin(this, "app/customerManager/goPage", paramsMap, new ApiCallback<List<CustomerInfo>>(CustomerInfo.class) {
            @Override
            public void onStart() {
                super.onStart();

                showProgress();
            }

            @Override
            public void onSuccess(List<CustomerInfo> customerList) {
                hideProgress();
                mCustomerRv.setVisibility(View.VISIBLE);
                // A null or empty page leaves the shown list untouched and tells the layout there
                // is no more data; a non-empty page is merged and further load-more stays
                // possible.
                if (customerList != null && customerList.size() > 0) {
                    OtherCustomerActivity.this.customerList = customerList;
                    setDetail();
                    finishRefresh(false,true);
                }else {
                    finishRefresh(true,true);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mCustomerRv.setVisibility(View.VISIBLE);
                ToastUtils.getInstance().show(msg);
                hideProgress();
                // Rolls back the increment made by load-more so the next pull asks for the same
                // page again; e.g. a failed request for page 3 sets page back to 2. A refresh is
                // already on page 1 and is left alone.
                if (loadType == 2 && page > 1) {
                    page = page - 1;
                }
                finishRefresh(false,true);
            }
        });
    }

    /**
     * Checks the layout state so it finishes only a refresh or load-more that is actually running;
     * isNoData also stops further load-more.
     */
    public void finishRefresh(boolean isNoData, boolean isSuccess) {
        if (isNoData) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh(isSuccess);
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore(isSuccess);
        }
    }

    private void setDetail() {
        // Refresh mode clears the old rows and the selection, because selectIndex would otherwise
        // point into the new page; load-more keeps both. Example: 10 rows plus a second page of 10
        // gives 20 rows with the earlier choice intact.
        if (loadType == 1) {
            adapter.selectIndex = -1;
            detail_list.clear();
            detail_list.addAll(customerList);
        } else {
            detail_list.addAll(customerList);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 comes from the add/edit screen after a save; the list then reloads from
        // page 1.
        if (resultCode == 1){
            initDefault();
            requestCustomer();
        }
    }

    //--------------------------------OtherCustomerAdapter--------------------------------------

    private class OtherCustomerAdapter extends RecyclerView.Adapter {
        /**
         * View type for the single placeholder row shown when the list is empty.
         */
        private static final int TYPE_NO_DATA = -1;
        private List<CustomerInfo> list;
        /**
         * Index into list of the chosen row, or -1 for none; setDetail resets it on refresh.
         */
        private int selectIndex = -1;

        OtherCustomerAdapter(List<CustomerInfo> infoList) {
            this.list = infoList;
        }
        //获取选择的公司信息
        CustomerInfo getSelectInfo() {
            if (selectIndex>=0){
                return list.get(selectIndex);
            }
            return null;
        }
        @Override
        public int getItemViewType(int position) {
            // When the list is empty, every position gets the placeholder type; getItemCount then
            // reports 1, so exactly one placeholder row appears.
            if (list.size() <= 0) {
                return TYPE_NO_DATA;
            } else {
                return super.getItemViewType(position);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_NO_DATA) {
                View root = LayoutInflater.from(OtherCustomerActivity.this).inflate(R.layout.layout_error, parent,false);
                return new ErrorViewHolder(root);
            } else {
                View root = LayoutInflater.from(OtherCustomerActivity.this).inflate(R.layout.adapter_other_customer, parent,false);
                return new MyViewHolder(root);
            }

        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position1) {
            if (holder instanceof MyViewHolder) {
                MyViewHolder myHolder = (MyViewHolder) holder;
                // The position is captured as final for the two click listeners below, so each
                // listener acts on the row it was bound for.
                final int position = myHolder.getAdapterPosition();
                myHolder.customerItemName.setText(list.get(position).getCustomerCompanyName());
                myHolder.customerItemPhone.setText("电话号码："+list.get(position).getPhone());
                myHolder.chooseImg.setImageResource(selectIndex == position? R.mipmap.ic_invoice_progress_circle:R.mipmap.ic_create_legal_step_undone);
                // Runs on every bind, so the confirm button becomes enabled once any row is chosen
                // and the full rebind after a selection applies it.
                mChooseBtn.setEnabled(selectIndex>=0);
                myHolder.chooseLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // notifyDataSetChanged rebinds all rows, so the old choice loses its
                        // marked icon and the new one gains it.
                        selectIndex = position;
                        notifyDataSetChanged();
                    }
                });
                // A tap on the row outside the choose area opens the edit screen for that customer
                // instead of selecting it.
                myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OtherCustomerAddActivity.startForEdit(OtherCustomerActivity.this, mCustomerType,list.get(position).getCustomerCompanyId());
                    }
                });
            } else {
                ErrorViewHolder errorViewHolder = (ErrorViewHolder) holder;
                errorViewHolder.error_tv.setText("暂无客户信息");
            }
        }

        @Override
        public int getItemCount() {
            // Never 0: an empty list still yields one row for the placeholder.
            return list.size() > 0 ? list.size() : 1;
        }

        private class MyViewHolder extends RecyclerView.ViewHolder {
            LinearLayout chooseLayout;
            ImageView chooseImg;
            TextView customerItemName,customerItemPhone;

            MyViewHolder(@NonNull View itemView) {
                super(itemView);
                chooseLayout = itemView.findViewById(R.id.choose_layout);
                chooseImg = itemView.findViewById(R.id.choose_img);
                customerItemName = itemView.findViewById(R.id.customer_item_name);
                customerItemPhone = itemView.findViewById(R.id.customer_item_phone);
            }
        }

        class ErrorViewHolder extends RecyclerView.ViewHolder {
            ImageView error_img;
            TextView error_tv;

            ErrorViewHolder(@NonNull View itemView) {
                super(itemView);
                error_img = itemView.findViewById(R.id.error_img);
                error_tv = itemView.findViewById(R.id.error_tv);
            }
        }
    }
}
