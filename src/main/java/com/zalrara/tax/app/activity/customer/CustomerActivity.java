/*
 * Lets the user pick one of their past customers or search for a company, using one RecyclerView
 * whose adapter switches between a paged history list and a search result list. requestCustomer
 * fetches history pages of ten, driven by mPageNo, on resume, on pull-to-refresh, on load-more and
 * on return from the edit screen. requestSearch runs on the keyboard's search action and turns
 * paging off. Tapping a history row's icon selects it, and the select button hands it back to the
 * caller with result code 11.
 */
package com.zalrara.tax.app.activity.customer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrara.tax.R;
import com.zalrara.tax.app.adapter.EmptyViewHolder;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.ShadowContainer;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.CustomerInfo;
import com.zalrara.tax.net.entity.CustomerResultInfo;
import com.zalrara.tax.third.event.ContractEvent;
import com.zalrara.tax.utils.AndroidUtil;
import com.zalrara.tax.utils.DensityUtil;
import com.zalrara.tax.utils.StringUtil;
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

import org.greenrobot.eventbus.EventBus;

public class CustomerActivity extends BasicActivity {

    /**
     * 输入框
     */
    @BindView(R.id.customer_input)
    EditText customerInput;
    /**
     * 图标
     */
    @BindView(R.id.customer_clear)
    ImageView inputClear;
    /**
     * 客户列表
     */
    @BindView(R.id.customer_recycler)
    RecyclerView mCustomerRecycler;

    /**
     * Created in onCreate. It holds the selection and both lists, and it reaches back into this
     * activity's views to show or hide the select area and to enable the select button.
     */
    private CustomerAdapter mCustomerAdapter;
    /**
     * 客户列表刷新
     */
    @BindView(R.id.customer_refresh)
    SmartRefreshLayout mCustomerRefresh;

    /**
     * 页码
     */
    private int mPageNo = 1;

    /**
     * 选择按钮
     */
    @BindView(R.id.customer_select_layout)
    ShadowContainer customerSelectLayout;
    @BindView(R.id.customer_select)
    Button customerSelect;
    @BindView(R.id.customer_title)
    TextView customerTitle;

    /**
     * Request code 11 matches the result code that onButtonClick sets, so the caller can recognise
     * the returned customerInfo extra.
     */
    public static void startForResult(Activity context) {
        Intent intent = new Intent(context, CustomerActivity.class);
        context.startActivityForResult(intent, 11);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer);
        setStatusBarColor(R.color.nav_background);
        customerInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });
        /**
         * 回车(搜索)
         */
        customerInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search, using the untrimmed text.
                // Returning true consumes the event; other actions fall through to default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    requestSearch(customerInput.getText().toString());
                    return true;
                }
                return false;
            }
        });
        /**
         * 输入框内容变化
         */
        customerInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only when the text has non-whitespace content: "  " hides
                // it while " a" shows it.
                if (StringUtil.isNotEmpty(s.toString().trim())) {
                    inputClear.setVisibility(View.VISIBLE);
                } else {
                    inputClear.setVisibility(View.GONE);
                }
            }
        });
        /**
         * 客户列表
         */
        mCustomerRecycler.setLayoutManager(new LinearLayoutManager(this));
        mCustomerAdapter = new CustomerAdapter(this);
        mCustomerRecycler.setAdapter(mCustomerAdapter);
        mCustomerRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1, which makes requestCustomer clear the
                // no-more-data flag and makes onSuccess replace the list.
                mPageNo = 1;
                requestCustomer();
            }
        });
        mCustomerRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is advanced before the request. onSuccess uses the requested page
                // number > 1 to append instead of replace.
                mPageNo++;
                requestCustomer();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        /**
         * 拉取客户列表
         */
        mPageNo = 1;
        // Every return to this screen reloads page 1, so a search result gives way to the history
        // list and setList resets the selection.
        requestCustomer();
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText(R.string.customer_select)
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        CustomerActivity.this.onBackPressed();
                    }
                }).getView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when request and result codes are both 121. The list reloads from page 1 even
        // when no data comes back, and only a non-empty customerId is posted as a ContractEvent.
        if (requestCode == 121 && resultCode == 121) {
            mPageNo = 1;
            requestCustomer();
            if (data == null) {
                return;
            }
            String customerId = data.getStringExtra("customerId");
            if (StringUtil.isNotEmpty(customerId)) {
                ContractEvent contractEvent = new ContractEvent();
                contractEvent.setCustomerId(customerId);
                EventBus.getDefault().post(contractEvent);
            }
        }
    }

    @OnClick({R.id.customer_clear, R.id.customer_select_layout, R.id.customer_select})
    public void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.customer_clear:
                /**
                 * 清空输入框
                 */
                customerInput.setText("");
                break;
            case R.id.customer_select:
                // getSelectInfo returns null until an icon is tapped, and setList resets the
                // selection, so each reload needs a fresh pick.
                CustomerInfo customerInfo = mCustomerAdapter.getSelectInfo();
                if (customerInfo == null) {
                    ToastUtils.getInstance().show("您好，请选择客户");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("customerInfo", customerInfo);
                    // Result code 11 mirrors the request code from startForResult, and finish
                    // hands control back with the chosen CustomerInfo in the "customerInfo" extra.
                    setResult(11, intent);
                    finish();
                }
                break;
        }
    }

    private void requestCustomer() {
        /**
         * 显示选择区
         */
        customerSelectLayout.setVisibility(View.VISIBLE);
        /**
         * 激活刷新
         */
        mCustomerRefresh.setEnableRefresh(true);
        mCustomerRefresh.setEnableLoadMore(true);
        // Only a first-page load clears the no-more-data flag, so after the last page the footer
        // keeps its no-more state until a refresh or resume.
        if (mPageNo == 1) {
            mCustomerRefresh.resetNoMoreData();
        }
        // Restores the history header. The input is then cleared, which makes the text watcher
        // hide the clear icon too.
        customerTitle.setVisibility(View.VISIBLE);
        customerTitle.setText("以下是您的历史客户");
        /**
         * 清空搜索文字
         */
        customerInput.setText("");
        /**
         * 拉取历史列表
         */
        Map<String, Object> param = new HashMap<>();
        param.put("pageSize", 10);
        param.put("pageNumb", mPageNo);
        // Copies the page number so the callbacks use the page this request asked for, even if
        // mPageNo changes before the response arrives, for example when a refresh resets it to 1
        // while page 3 is loading.
        final int pageNo = mPageNo;
        new ApiRealCall().requestByLogin(this, "app/customerManager/goPage", param, new ApiCallback<List<CustomerInfo>>(CustomerInfo.class) {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(List<CustomerInfo> customerInfos) {
                if (customerInfos == null || customerInfos.size() == 0) {
                    customerTitle.setVisibility(View.GONE);
                }
                // An empty or null page ends paging. On page 1 the adapter gets that list so the
                // empty-state row shows; on later pages the loaded rows stay. Either way the
                // footer switches to no-more-data. Example: 25 customers come as pages of 10, 10
                // and 5, and only the request for page 4, returning nothing, sets the flag.
                if (customerInfos == null || customerInfos.isEmpty()) {
                    if (pageNo == 1) {
                        mCustomerAdapter.setList(customerInfos);
                    }
                    finishRefresh(true, true);
                } else {
                    // Load-more pages are appended to the existing list, while page 1 replaces it
                    // and clears the selection.
                    if (pageNo > 1) {
                        mCustomerAdapter.setLoadMore(customerInfos);
                    } else {
                        mCustomerAdapter.setList(customerInfos);
                    }
                    finishRefresh(false, true);
                }
                hideProgress();
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.getInstance().show(message);
                hideProgress();
                // Rolls back a failed load-more so the next load-more asks for the same page
                // again: if page 3 fails, mPageNo goes back to 2 and the next load-more raises it
                // to 3. Comparing with mPageNo skips the rollback if another request has already
                // changed the page number.
                if (pageNo > 1 && mPageNo == pageNo) {
                    mPageNo--;
                }
                finishRefresh(false, true);
            }
        });
    }

    private void requestSearch(String key) {
        // Search hides the select area and turns off refresh and load-more, since the results form
        // one unpaged list with no selection icons; requestCustomer turns both back on.
        customerSelectLayout.setVisibility(View.GONE);
        AndroidUtil.closeKeyboard(this);
        /**
         * 关闭刷新
         */
        mCustomerRefresh.setEnableRefresh(false);
        mCustomerRefresh.setEnableLoadMore(false);
        customerTitle.setVisibility(View.VISIBLE);
        customerTitle.setText("搜索结果");
        /**
         * 拉取搜索请求
         */
        Map<String, Object> param = new HashMap<>();
        param.put("keywords", key);
        // Results go to setSearchList, which takes the adapter out of history mode and leaves
        // selectIndex as it was.
        new ApiRealCall().requestByLogin(this, "app/establishCompany/getCustomerList", param, new ApiCallback<List<CustomerResultInfo>>(CustomerResultInfo.class) {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(List<CustomerResultInfo> customerInfos) {
                hideProgress();
                mCustomerAdapter.setSearchList(customerInfos);
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.getInstance().show(message);
                hideProgress();
            }
        });
    }

    /**
     * Marks no-more-data first when asked, then closes whichever of the refresh or load-more
     * animations is running and passes isSuccess to it. When neither is running, only the no-more
     * flag changes.
     */
    public void finishRefresh(boolean isNoMoreData, boolean isSuccess) {
        if (isNoMoreData) {
            mCustomerRefresh.finishLoadMoreWithNoMoreData();
        }
        if (mCustomerRefresh.getState() == RefreshState.Refreshing) {
            mCustomerRefresh.finishRefresh(isSuccess);
        }
        if (mCustomerRefresh.getState() == RefreshState.Loading) {
            mCustomerRefresh.finishLoadMore(isSuccess);
        }
    }

    /**
     * Shows either history customers or search results depending on historyMode. When the active
     * list is null or empty, it shows a single empty-state row instead.
     */
    private class CustomerAdapter extends RecyclerView.Adapter {
        /**
         * 客户列表
         */
        private List<CustomerInfo> customerInfos;
        /**
         * 客户列表
         */
        private List<CustomerResultInfo> customerResultInfos;
        /**
         * -1 means no selection. Tapping a history row's icon sets it to that row, and setList
         * resets it.
         */
        private int selectIndex = -1;
        private boolean historyMode = true;
        private Context context;

        CustomerAdapter(Context context) {
            this.context = context;
        }

        /**
         * 设置历史客户列表
         */
        void setList(List<CustomerInfo> customerInfos) {
            // Switching back to history mode clears the selection, because an index into the old
            // list would no longer match the new one.
            historyMode = true;
            selectIndex = -1;
            this.customerInfos = customerInfos;
            // A null list is swapped for an empty one so setLoadMore can append to it and the
            // empty-state row is shown.
            if (customerInfos == null) {
                this.customerInfos = new ArrayList<>();
            }
            if (this.customerInfos.size() > 0) {
                customerSelectLayout.setVisibility(View.VISIBLE);
            } else {
                customerSelectLayout.setVisibility(View.GONE);
            }
            notifyDataSetChanged();
        }

        /**
         * 获取选择的历史客户
         */
        CustomerInfo getSelectInfo() {
            // The index always refers to customerInfos, so it is only meaningful in history mode.
            if (selectIndex >= 0) {
                return customerInfos.get(selectIndex);
            }
            return null;
        }

        /**
         * 设置历史客户列表-加载
         */
        void setLoadMore(List<CustomerInfo> customerInfos) {
            historyMode = true;
            // Relies on setList having run first so customerInfos is not null. Rows are only
            // appended, so selectIndex still points at the same customer.
            this.customerInfos.addAll(customerInfos);
            notifyDataSetChanged();
        }

        /**
         * 设置客户列表-搜索
         */
        void setSearchList(List<CustomerResultInfo> customerInfos) {
            historyMode = false;
            // A null list is kept as it is; getItemCount and getItemViewType then show the single
            // empty-state row.
            this.customerResultInfos = customerInfos;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // View type 0 is the empty-state row. Any other value, which getItemViewType sets to
            // the item count, gets a customer row.
            if (viewType == 0) {
                return new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_error, parent, false));
            } else {
                return new CustomerHolder(LayoutInflater.from(context).inflate(R.layout.layout_customer_item, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The empty-state text depends on the mode: a search hint in history mode, and a
            // no-results message after a search.
            if (holder instanceof EmptyViewHolder) {
                if (historyMode) {
                    ((EmptyViewHolder) holder).errorText.setText("可输入客户公司名称、组织机构代码、老板名称等进行搜索");
                } else {
                    ((EmptyViewHolder) holder).errorText.setText("您好，搜索结果为空");
                }
            } else if (holder instanceof CustomerHolder) {
                if (historyMode) {
                    CustomerInfo customerInfo = customerInfos.get(position);
                    if (customerInfo == null) {
                        return;
                    }
                    /**
                     * 选择按钮
                     */
                    ((CustomerHolder) holder).iconLayout.setVisibility(View.VISIBLE);
                    ((CustomerHolder) holder).icon.setImageResource(selectIndex == position ? R.mipmap.ic_invoice_progress_circle : R.mipmap.ic_create_legal_step_undone);
                    // The select button's enabled state is refreshed on each history row bind, so
                    // it follows selectIndex after every notifyDataSetChanged.
                    customerSelect.setEnabled(selectIndex >= 0);
                    /**
                     * 公司名称
                     */
                    ((CustomerHolder) holder).name.setText(customerInfo.getCustomerCompanyName());
                    ((CustomerHolder) holder).phone.setTextColor(getResources().getColor(R.color.color_333));
                    ((CustomerHolder) holder).phone.setText("纳税人识别号：" + customerInfo.getTaxpayerIdentityNumber());
                    // Margin, text colour and visibility are set in both branches, because a
                    // holder bound in one mode can be recycled for the other.
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ((CustomerHolder) holder).phone.getLayoutParams();
                    layoutParams.topMargin = DensityUtil.dp2px(7f);
                    ((CustomerHolder) holder).phone.setLayoutParams(layoutParams);
                    /**
                     * 纳税人类型
                     */
                    ((CustomerHolder) holder).tag.setVisibility(View.VISIBLE);
                    ((CustomerHolder) holder).tag.setText(customerInfo.getTaxpayerTypeStr());
                    ((CustomerHolder) holder).iconLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Uses the position captured when this row was bound.
                            // notifyDataSetChanged rebinds all rows, so both the old and the new
                            // selected icons update.
                            selectIndex = position;
                            notifyDataSetChanged();
                        }
                    });
                    ((CustomerHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the edit screen through startForEditResult, passing the
                            // company id converted to a string.
                            CustomerAddActivity.startForEditResult(CustomerActivity.this, String.valueOf(customerInfo.getCustomerCompanyId()));
                        }
                    });
                } else {
                    CustomerResultInfo customerResultInfo = customerResultInfos.get(position);
                    /**
                     * 选择按钮
                     */
                    ((CustomerHolder) holder).iconLayout.setVisibility(View.GONE);
                    /**
                     * 纳税人类型
                     */
                    ((CustomerHolder) holder).tag.setVisibility(View.GONE);
                    /**
                     * 公司名称
                     */
                    ((CustomerHolder) holder).name.setText(customerResultInfo.getCompanyName());
                    ((CustomerHolder) holder).phone.setTextColor(getResources().getColor(R.color.color_999999));
                    // An empty credit code shows a fixed placeholder after the label instead of
                    // leaving it blank.
                    String creditCode = StringUtil.isEmpty(customerResultInfo.getCreditCode()) ? "暂无" : customerResultInfo.getCreditCode();
                    ((CustomerHolder) holder).phone.setText("纳税人识别号：" + creditCode);
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ((CustomerHolder) holder).phone.getLayoutParams();
                    layoutParams.topMargin = DensityUtil.dp2px(20f);
                    ((CustomerHolder) holder).phone.setLayoutParams(layoutParams);
                    /**
                     * 点击事件
                     */
                    ((CustomerHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Search results open the add screen with the whole result object
                            // rather than an id.
                            CustomerAddActivity.startForAdd(context, customerResultInfo);
                        }
                    });
                }
            }
        }

        @Override
        public int getItemCount() {
            // Never returns 0, because an empty or null active list still counts one empty-state
            // row. Example: 3 history customers give 3, and none give 1.
            if (historyMode) {
                if (customerInfos == null) {
                    return 1;
                } else {
                    return customerInfos.size() > 0 ? customerInfos.size() : 1;
                }
            } else {
                if (customerResultInfos == null) {
                    return 1;
                } else {
                    return customerResultInfos.size() > 0 ? customerResultInfos.size() : 1;
                }
            }
        }

        @Override
        public int getItemViewType(int position) {
            if (historyMode) {
                if (customerInfos == null) {
                    return 0;
                } else {
                    // A non-empty list returns the item count as the type for every position, for
                    // example 3 for all rows of a 3-item list. onCreateViewHolder only checks for
                    // 0, so the value just has to be non-zero.
                    return customerInfos.size() > 0 ? getItemCount() : 0;
                }
            } else {
                if (customerResultInfos == null) {
                    return 0;
                } else {
                    return customerResultInfos.size() > 0 ? getItemCount() : 0;
                }
            }
        }

        /**
         * Holds the row views, each looked up once by id. The name and phone views show the
         * company name and the taxpayer number.
         */
        class CustomerHolder extends RecyclerView.ViewHolder {
            ImageView icon;
            LinearLayout iconLayout;
            TextView tag;
            TextView name;
            TextView phone;

            CustomerHolder(@NonNull View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.customer_item_icon);
                iconLayout = itemView.findViewById(R.id.customer_item_icon_layout);
                tag = itemView.findViewById(R.id.customer_item_tag);
                name = itemView.findViewById(R.id.customer_item_name);
                phone = itemView.findViewById(R.id.customer_item_phone);
            }
        }
    }
}
