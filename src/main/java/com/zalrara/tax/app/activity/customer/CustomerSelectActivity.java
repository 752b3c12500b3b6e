/*
 * Searches customer companies by keyword and lets the user pick one to pass into
 * CustomerAddActivity. Pressing the keyboard's search action runs requestSearch. That swaps the
 * placeholder layout for the result layout and posts the keywords to the customer-list endpoint,
 * and a successful reply replaces the adapter's list. The inner adapter keeps a single selected
 * index and shows one empty-state row when the reply is empty. It reveals the select button only
 * after a row is tapped, so the button's handler has a selection to read.
 */
package com.zalrara.tax.app.activity.customer;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrara.tax.R;
import com.zalrara.tax.app.adapter.EmptyViewHolder;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.CustomerResultInfo;
import com.zalrara.tax.utils.AndroidUtil;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerSelectActivity extends BasicActivity {

    @BindView(R.id.cs_search_edit)
    EditText mSearchEdit;
    @BindView(R.id.cs_search_clear)
    ImageView mSearchClear;
    @BindView(R.id.cs_search_cancel)
    TextView mSearchCancel;
    @BindView(R.id.cs_default_layout)
    ConstraintLayout mDefaultLayout;
    @BindView(R.id.cs_content_layout)
    ConstraintLayout mContentLayout;
    @BindView(R.id.cs_content_recycler)
    RecyclerView mContentRecycler;
    @BindView(R.id.cs_content_select)
    Button mSelectBtn;

    /**
     * Created once in onCreate and reused across searches; each successful search replaces its
     * list instead of creating a new adapter.
     */
    private CustomerAdapter mCustomerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_select);
        setStatusBarColor(R.color.nav_background);
        // Input passes through the filter returned by Utils.setEditTextInputEmoji and is capped at
        // 30 characters, so a keyword never exceeds that length.
        mSearchEdit.setFilters(new InputFilter[]{Utils.setEditTextInputEmoji(), new InputFilter.LengthFilter(30)});

        mCustomerAdapter = new CustomerAdapter(this);
        mContentRecycler.setLayoutManager(new LinearLayoutManager(this));
        mContentRecycler.setAdapter(mCustomerAdapter);
        // Hidden until a row is selected; the adapter shows it again when it binds rows while a
        // selection exists.
        mSelectBtn.setVisibility(View.GONE);

        // The clear icon is shown only while the search box has focus; INVISIBLE keeps its space
        // in the layout.
        mSearchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mSearchClear.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
            }
        });

        // Only the IME search action starts a query and closes the keyboard; returning true
        // consumes it, while any other action returns false and keeps its default handling.
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    requestSearch(mSearchEdit.getText().toString());
                    AndroidUtil.closeKeyboard(CustomerSelectActivity.this);
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.cs_content_select, R.id.cs_search_clear, R.id.cs_search_cancel})
    public void onButtonClick(View view) {
        // Clearing empties the text without searching, so the last results stay on screen until
        // the next search action.
        switch (view.getId()) {
            case R.id.cs_search_clear:
                mSearchEdit.setText("");
                break;
            case R.id.cs_search_cancel:
                onBackPressed();
                break;
            // The button is visible only once selectIndex is non-negative, which getList needs in
            // order to index the list.
            case R.id.cs_content_select:
                CustomerAddActivity.startForAdd(this, mCustomerAdapter.getList());
                break;
        }
    }

    /**
     * Empty keywords send no request and bring back the placeholder; the adapter keeps its old
     * rows, hidden along with the content layout. Non-empty keywords switch to the content layout
     * before the reply arrives.
     */
    private void requestSearch(String keywords) {
        if (StringUtil.isNotEmpty(keywords)) {
            mDefaultLayout.setVisibility(View.INVISIBLE);
            mContentLayout.setVisibility(View.VISIBLE);
            Map<String, Object> param = new HashMap<>();
            param.put("keywords", keywords);
            new ApiRealCall().requestByLogin(this, "app/establishCompany/getCustomerList", param, new ApiCallback<List<CustomerResultInfo>>(CustomerResultInfo.class) {

                @Override
                public void onStart() {
                    showProgress();
                }

                @Override
                public void onSuccess(List<CustomerResultInfo> dataList) {
                    hideProgress();
                    mCustomerAdapter.setList(dataList);
                }

                @Override
                public void onFailure(int errCode, String errorMsg) {
                    ToastUtils.getInstance().show(errorMsg);
                    hideProgress();
                }
            });
        } else {
            mDefaultLayout.setVisibility(View.VISIBLE);
            mContentLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows one row per customer, or a single empty-state row when a search returned nothing;
     * before the first successful reply it shows no rows.
     */
    class CustomerAdapter extends RecyclerView.Adapter {

        private Context context;
        private List<CustomerResultInfo> customerList;
        /**
         * Index of the tapped row in customerList; -1 means nothing is chosen.
         */
        private int selectIndex = -1;

        CustomerAdapter(Context context) {
            this.context = context;
        }

        private void setList(List<CustomerResultInfo> customerList) {
            selectIndex = -1;
            mSelectBtn.setVisibility(View.GONE);
            this.customerList = customerList;
            notifyDataSetChanged();
        }

        /**
         * Requires selectIndex >= 0, since List.get(-1) throws IndexOutOfBoundsException; its only
         * caller is the select button, which is shown only after a tap sets the index.
         */
        private CustomerResultInfo getList() {
            return customerList.get(selectIndex);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
            // The second argument is the view type from getItemViewType: 0 means the list is
            // empty, and any other value means real rows.
            if (position == 0) {
                View view = LayoutInflater.from(context).inflate(R.layout.layout_error_search, parent, false);
                return new EmptyViewHolder(view);
            } else {
                View view = LayoutInflater.from(context).inflate(R.layout.layout_customer_result_item, parent, false);
                return new CustomerListHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof EmptyViewHolder) {
                EmptyViewHolder viewHolder = (EmptyViewHolder) holder;
                viewHolder.errorIcon.setImageResource(R.mipmap.ic_search_empty);
                // The empty-state row reuses the shared EmptyViewHolder with a search-specific
                // icon and message.
                viewHolder.errorText.setText("很抱歉！无法搜索到相关客户公司信息，\n请更换关键字再试");

            } else if (holder instanceof CustomerListHolder) {
                CustomerListHolder listHolder = (CustomerListHolder) holder;
                // position indexes customerList directly, because no header row precedes the
                // entries.
                CustomerResultInfo item = customerList.get(position);
                listHolder.name.setText(item.getCompanyName());
                final String creditCode = item.getCreditCode();
                listHolder.no.setText(StringUtil.isEmpty(creditCode) ? "暂无" : creditCode);
                // A row's icon follows selectIndex, so the full redraw after a tap turns the
                // previously chosen row back to the unselected icon.
                if (selectIndex == position) {
                    listHolder.selectIcon.setImageResource(R.mipmap.ic_selected_round_green);
                } else {
                    listHolder.selectIcon.setImageResource(R.mipmap.ic_unselect_round);
                }
                // Every item bind re-evaluates the select button, so it appears as soon as the
                // redraw after a tap runs.
                mSelectBtn.setVisibility(selectIndex >= 0 ? View.VISIBLE : View.GONE);
                listHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is the value captured at bind time; notifyDataSetChanged
                        // rebinds every row so icons and the button match the new selection.
                        selectIndex = position;
                        notifyDataSetChanged();
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // null means no successful search yet, so nothing is drawn; an empty reply gives 1 for
            // the empty-state row; otherwise one row per customer, e.g. 3 results give 3.
            if (customerList == null) {
                return 0;
            } else {
                return customerList.size() > 0 ? customerList.size() : 1;
            }
        }

        @Override
        public int getItemViewType(int position) {
            // With results every row shares one non-zero type equal to the item count, e.g. 3
            // results give type 3 for all rows, which onCreateViewHolder maps to the item layout;
            // 0 is reserved for the empty state.
            return (customerList == null || customerList.size() <= 0) ? 0 : getItemCount();
        }

        /**
         * Holds the selection icon, name and credit-code views of one result row, looked up once
         * when the row is inflated.
         */
        class CustomerListHolder extends RecyclerView.ViewHolder {

            ImageView selectIcon;
            TextView name;
            TextView no;

            CustomerListHolder(View view) {
                super(view);
                selectIcon = view.findViewById(R.id.cs_item_select_icon);
                name = view.findViewById(R.id.cs_item_name_text);
                no = view.findViewById(R.id.cs_item_no_text);
            }
        }
    }
}
