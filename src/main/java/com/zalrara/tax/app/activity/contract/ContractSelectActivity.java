/*
 * Shows a paged list of one company's contracts and, when opened for a result, lets the user pick
 * one, has the server check it and returns it to the caller. start and startForResult put the
 * company id, taxpayer type, company type and individual flag into the intent. onCreate reads
 * them, wires pull-to-refresh and load-more to requestContractList, and fetches the
 * invoice-before-payment quota for the tip line. The inner adapter owns the loaded list and the
 * selected row. The next-step button reads that selection and passes it to checkContract, whose
 * success ends the activity with result code 10. Add and edit screens report back through
 * onActivityResult, which reloads page one.
 */
package com.zalrara.tax.app.activity.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.zalrara.tax.app.widget.dialog.TaxAlertDialog;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.ContractInfo;
import com.zalrara.tax.utils.DensityUtil;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 合同选择页
 */
public class ContractSelectActivity extends BasicActivity {

    @BindView(R.id.cs_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.sc_next_step)
    Button mNextStep;
    @BindView(R.id.sc_next_step_layout)
    ShadowContainer mNextStepShadow;
    @BindView(R.id.cs_recycler)
    RecyclerView mContractRecycler;
    @BindView(R.id.tips_tv)
    TextView tipsTv;

    /**
     * Static, so the most recent start or startForResult call sets the title for whichever
     * instance is created next. The mode is read again from the "forResult" extra in onCreate,
     * falling back to the static value only when the extra is missing.
     */
    private static String title;
    /**
     * Set in onNavigateBar, and onCreate writes the title into it, so it must already hold the
     * bar's title view when onCreate reaches that line.
     */
    private TextView titleTextView;
    /**
     * Shared across instances like title. onCreate overwrites it from the intent extra, and the
     * button handler and adapter read it to decide whether selection is offered.
     */
    private static boolean forResult;
    /**
     * Used in the list request params and in the quota path. It is 0 when the extra is absent.
     */
    private int mCompanyId;
    /**
     * Holds the int passed as taxpayerTypeStr to start or startForResult; checkContract sends it
     * back to the server under that key.
     */
    private int invoiceType;
    // 公司类型，1004为采购合同
    private int mCompanyType;
    // 个人用户
    private boolean isIndividual;

    /**
     * One-based page for requestContractList. Refresh resets it to 1, load-more increments it, and
     * a failed load-more steps it back.
     */
    private int mPageNo = 1;

    private ContractListAdapter mContractListAdapter;

    /**
     * Selection launch: the next-step button is shown, and a contract that passes checkContract
     * comes back with result code 10. Request code 10 is used for the call.
     */
    public static void startForResult(Activity activity, int companyId, int taxpayerTypeStr, int companyType, boolean isIndividual) {
        Intent intent = new Intent(activity, ContractSelectActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("invoiceType", taxpayerTypeStr);
        intent.putExtra("companyType", companyType);
        intent.putExtra("isIndividual", isIndividual);
        intent.putExtra("forResult", true);
        forResult = true;
        title = "合同列表";
        activity.startActivityForResult(intent, 10);
    }

    /**
     * Browsing launch: no next-step button and no selection icons, though rows can still be opened
     * for editing.
     */
    public static void start(Context context, int companyId, int taxpayerTypeStr, int companyType, boolean isIndividual) {
        Intent intent = new Intent(context, ContractSelectActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("invoiceType", taxpayerTypeStr);
        intent.putExtra("companyType", companyType);
        intent.putExtra("isIndividual", isIndividual);
        intent.putExtra("forResult", false);
        forResult = false;
        title = "合同列表";
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_select);
        setStatusBarColor(R.color.nav_background);

        // Missing extras fall back to 0 or false, so company id 0 reaches the server when none was
        // passed.
        mCompanyId = getIntent().getIntExtra("companyId", 0);
        invoiceType = getIntent().getIntExtra("invoiceType", 0);
        mCompanyType = getIntent().getIntExtra("companyType", 0);
        isIndividual = getIntent().getBooleanExtra("isIndividual", false);
        // The extra takes precedence; the static value from the last start call is used only when
        // the extra is missing.
        forResult = getIntent().getBooleanExtra("forResult", forResult);
        titleTextView.setText(title);

        mContractListAdapter = new ContractListAdapter(this);
        mContractRecycler.setLayoutManager(new LinearLayoutManager(this));
        mContractRecycler.setAdapter(mContractListAdapter);

        // Refresh restarts at page 1, which makes onSuccess replace the list rather than append to
        // it.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPageNo = 1;
                requestContractList();
            }
        });

        // The page is incremented before the request so the callbacks see the new number;
        // onFailure undoes the increment.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPageNo++;
                requestContractList();
            }
        });

        // Initial state only. Once data arrives, setList hides the button again while the loaded
        // list is empty.
        if (forResult) {
            mNextStep.setVisibility(View.VISIBLE);
            mNextStepShadow.setVisibility(View.VISIBLE);
        } else {
            mNextStep.setVisibility(View.GONE);
            mNextStepShadow.setVisibility(View.GONE);
        }

        // The quota tip shows for company types 1001 and 1002 only; the next check hides it for
        // individual users whatever their type.
        if (mCompanyType == 1001 || mCompanyType == 1002){
            tipsTv.setVisibility(View.VISIBLE);
        } else {
            tipsTv.setVisibility(View.GONE);
        }

        if (isIndividual){
            tipsTv.setVisibility(View.GONE);
        }

        // Both requests run without waiting for each other. The quota response writes tipsTv even
        // when the tip is hidden.
        requestContractList();
        requestRemaining();
    }

    @Override
    protected View onNavigateBar() {
        NavigateBar navigateBar = new NavigateBar.Builder(this)
                .setTitleText(R.string.contract_select)
                .setRightText("新增合同")
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        XBuriedPointUtil.getInstance().uploadBackEvent("04", "02-01-02");
                        onBackPressed();
                    }

                    @Override
                    public void onRight() {
                        // The add screen is chosen by company type: 1004 opens
                        // PurchaseContractAddActivity, 1003 opens KnowContractAddActivity, and any
                        // other type opens ContractAddActivity with isIndividual.
                        XBuriedPointUtil.getInstance().uploadJumpEvent("02", "02-01-02", "02-01-03");
                        if (mCompanyType == 1004){
                            PurchaseContractAddActivity.startAddForResult(ContractSelectActivity.this, mCompanyId);
                        } else if (mCompanyType == 1003) {
                            KnowContractAddActivity.startAddForResult(ContractSelectActivity.this, mCompanyId);
                        } else {
                            ContractAddActivity.startAddForResult(ContractSelectActivity.this, mCompanyId, isIndividual);
                        }
                    }
                })
                .getNavigateBar();
        // Cached so that onCreate can set the title text on the bar's own title view.
        titleTextView = navigateBar.getTitleTextView();
        return navigateBar.getNavigateView();
    }

    @OnClick({R.id.sc_next_step})
    public void onButtonClick(View view) {
        // With no selected row, a toast asks for one. In browse mode a selection does nothing
        // here, because checkContract runs only when forResult is true.
        if (view.getId() == R.id.sc_next_step) {
            ContractInfo selectInfo = mContractListAdapter.getSelectInfo();
            if (selectInfo == null) {
                ToastUtils.getInstance().show("请选择合同");
            } else {
                if (forResult) {
                    checkContract(selectInfo.getId(),selectInfo);
                }
            }
        }
    }

    private void requestRemaining() {
        // The company id goes into the path, so id 42 gives "app/applyInvoice/selectQuota/42"; the
        // params map stays empty.
        String path = String.format("app/applyInvoice/selectQuota/%1$s", mCompanyId);
        Map<String, Object> params = new HashMap<>(16);
        new ApiRealCall().requestByLogin(this, path, params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String response) {
                LogUtil.i(response);
                try {
                    JSONObject object = new JSONObject(response);
                    // allQuota is concatenated as a raw double, so 1500.5 appears as "¥1500.5",
                    // without the grouping and two decimals used for the fixed ¥1,000,000.00
                    // limit.
                    double allQuota = object.getDouble("allQuota");
                    int display = object.getInt("display");
                    tipsTv.setText("提示：每个公司先票后款额度为¥1,000,000.00，若达到限额，请先上传收款凭证再提交开票。目前已使用额度¥" + allQuota + "。");

                    // Any display value other than 1000 opens a one-button dialog with the
                    // server's messageInfo. If messageInfo is missing, a JSONException skips the
                    // dialog, but the tip text has already been set.
                    if (display != 1000) {
                        String messageInfo = object.getString("messageInfo");
                        new TaxAlertDialog(ContractSelectActivity.this)
                                .setTitleTxt("温馨提示")
                                .setContentTxt(messageInfo)
                                .setLeftBtnGone()
                                .show();
                    }
                } catch (JSONException e) {
                    // Parse errors are only printed. If allQuota or display is missing, the tip
                    // keeps its previous text and no dialog appears.
                    e.printStackTrace();
                }

            }

            // Failures are ignored, which leaves the tip unchanged.
            @Override
            public void onFailure(int code, String msg) {

            }
        });

    }

    /**
     * Requests one page of ten contracts. The callbacks read mPageNo again to decide between
     * replacing and appending.
     */
    private void requestContractList() {
        String path = "app/contract/goPage";
        Map<String, Object> params = new HashMap<>(16);
        params.put("companyId", mCompanyId);
        params.put("pageNumb", mPageNo);
        params.put("pageSize", 10);
        new ApiRealCall().requestByLogin(this, path, params, new ApiCallback<List<ContractInfo>>(ContractInfo.class) {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(List<ContractInfo> responseData) {
                // Empty page: on page 1 the adapter receives the empty or null list and shows its
                // single "no contract" row; on later pages the current rows stay. Either way
                // load-more is closed with no more data, and mPageNo stays at the page that came
                // back empty.
                if (responseData == null || responseData.isEmpty()) {
                    if (mPageNo == 1) {
                        mContractListAdapter.setList(responseData);
                    }
                    finishRefresh(true, true);
                } else {
                    // A non-empty page never signals the end, even with fewer than ten items, so
                    // the end is detected only by a later empty page.
                    if (mPageNo > 1) {
                        mContractListAdapter.setLoadMore(responseData);
                    } else {
                        mContractListAdapter.setList(responseData);
                    }
                    finishRefresh(false, true);
                }
                hideProgress();
            }

            @Override
            public void onFailure(int code, String msg) {
                hideProgress();
                // Rolls back the load-more increment, so the next load-more asks for the same page
                // again; page 1 is never decremented.
                if (mPageNo > 1) {
                    mPageNo--;
                }
                finishRefresh(false, false);
            }
        });
    }

    /**
     * Checks Refreshing and Loading separately and ends only the gesture in progress. A call with
     * neither running, such as the first load from onCreate, only applies the no-more-data flag.
     */
    public void finishRefresh(boolean noMoreData, boolean success) {
        if (noMoreData) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (mRefreshLayout.getState() == RefreshState.Refreshing) {
            mRefreshLayout.finishRefresh(success);
        }
        if (mRefreshLayout.getState() == RefreshState.Loading) {
            mRefreshLayout.finishLoadMore(success);
        }
    }

    /**
     * 校验合同
     */
    private void checkContract(int id,ContractInfo contractInfo) {
        // Asks the server to validate the chosen contract for the taxpayer type. A failure message
        // is shown in a one-button dialog, and the user stays on the list.
        Map<String, Object> params = new HashMap<>();
        params.put("taxpayerTypeStr", invoiceType);
        params.put("id", id);
        new ApiRealCall().requestByLogin(this, "app/myInvoiceApply/checkCustInfoByContractId", params, new ApiCallback<String>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(String msg) {
                XBuriedPointUtil.getInstance().uploadBackEvent("01","02-01-02");
                hideProgress();
                Intent intent = new Intent();
                intent.putExtra("contractInfo", contractInfo);
                // Result code 10 carries the chosen ContractInfo under "contractInfo", matching
                // the request code used by startForResult.
                setResult(10, intent);
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                hideProgress();
                new TaxAlertDialog(ContractSelectActivity.this)
                        .setLeftBtnGone()
                        .setContentTxt(msg)
                        .setTitleTxt(getString(R.string.alert_title)).show();
            }
        });
    }

    /**
     * Draws either one empty-state row or one row per contract, and holds the single-choice
     * selection that the next-step button reads.
     */
    class ContractListAdapter extends RecyclerView.Adapter {
        private Context context;

        private List<ContractInfo> contractInfos;
        /**
         * -1 means nothing is selected. The value is a row position, so setList clears it whenever
         * the list is replaced.
         */
        private int selectIndex = -1;

        ContractListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // View type 0 is the empty-state layout. getItemViewType returns 0 only for a null or
            // empty list.
            if (viewType == 0) {
                return new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_error, parent, false));
            }
            return new ContractListHolder(LayoutInflater.from(context).inflate(R.layout.layout_contract_select_item, parent, false));
        }

        /**
         * A null list becomes an empty one so that later calls can use it. In selection mode, the
         * next-step button is visible only while the list has items.
         */
        void setList(List<ContractInfo> contractInfos) {
            this.contractInfos = contractInfos;
            selectIndex = -1;
            if (this.contractInfos == null) {
                this.contractInfos = new ArrayList<>();
            }
            if (this.contractInfos.size() > 0) {
                if (forResult) {
                    mNextStep.setVisibility(View.VISIBLE);
                    mNextStepShadow.setVisibility(View.VISIBLE);
                }
            } else {
                if (forResult) {
                    mNextStep.setVisibility(View.GONE);
                    mNextStepShadow.setVisibility(View.GONE);
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Returns null when no row is chosen; otherwise returns the row at selectIndex in the
         * current list.
         */
        ContractInfo getSelectInfo() {
            if (selectIndex >= 0) {
                return contractInfos.get(selectIndex);
            }
            return null;
        }

        /**
         * Appends after the earlier pages without touching selectIndex; existing rows keep their
         * positions, so the selection still points at the same contract.
         */
        void setLoadMore(List<ContractInfo> list) {
            contractInfos.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof EmptyViewHolder) {
                ((EmptyViewHolder) holder).errorText.setText("您好，暂无合同请新增");
            } else if (holder instanceof ContractListHolder) {

                ContractListHolder listHolder = (ContractListHolder) holder;
                ContractInfo info = contractInfos.get(position);
                // A null entry hides its row and shows an error toast instead of being bound.
                if (info == null) {
                    ToastUtils.getInstance().show("数据错误");
                    listHolder.itemView.setVisibility(View.GONE);
                    return;
                }
                listHolder.itemView.setVisibility(View.VISIBLE);

                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) listHolder.itemView.getLayoutParams();
                // Negative margins pull rows into each other. With -14 dp below one row and -14 dp
                // above the next, neighbours overlap by 28 dp. The first row uses -8 dp on top,
                // the last row 0 dp at the bottom, and every row -5 dp on each side.
                if (position == 0) {
                    layoutParams.setMargins(DensityUtil.dp2px(-5.0F), DensityUtil.dp2px(-8.0F), DensityUtil.dp2px(-5.0F), DensityUtil.dp2px(-14.0F));
                } else if (position == getItemCount() - 1) {
                    layoutParams.setMargins(DensityUtil.dp2px(-5.0F), DensityUtil.dp2px(-14.0F), DensityUtil.dp2px(-5.0F), DensityUtil.dp2px(0.0F));
                } else {
                    layoutParams.setMargins(DensityUtil.dp2px(-5.0F), DensityUtil.dp2px(-14.0F), DensityUtil.dp2px(-5.0F), DensityUtil.dp2px(-14.0F));
                }

                listHolder.contractNo.setText(String.format(getString(R.string.contract_no_format), info.getContractNo()));
                listHolder.contractName.setText(info.getContractName());
                listHolder.customerName.setText(info.getCustomCompanyName());
                listHolder.price.setText(String.format(getString(R.string.remain_can_invoice_amount_format), Utils.twoDecimal(info.getContractAmount())));
                if (forResult) {
                    listHolder.icon.setVisibility(View.VISIBLE);
                    // The icon mirrors selectIndex, and each bind enables next step only once some
                    // row is selected.
                    listHolder.icon.setImageResource(selectIndex == position ? R.mipmap.ic_selected : R.mipmap.ic_unselected);
                    mNextStep.setEnabled(selectIndex >= 0);
                } else {
                    listHolder.icon.setVisibility(View.INVISIBLE);
                }

                // makeType 1002 marks invoice-before-payment contracts, which show the quota
                // already used on that contract.
                if (info.getMakeType() == 1002) {
                    listHolder.ticketsTv.setVisibility(View.VISIBLE);
                    listHolder.ticketsTv.setText("先票后款已用额度：¥" + info.getAllQuota());
                } else {
                    listHolder.ticketsTv.setVisibility(View.GONE);
                }

                // Tapping a 1002 row whose displayFlag is false is ignored, so that row can never
                // become the selection. Otherwise the tapped position is stored and all rows
                // rebind to move the check mark.
                listHolder.itemView.setOnClickListener(v -> {
                    // 1002先票后款
                    if (info.getMakeType() == 1002 && !info.isDisplayFlag()){
                        return;
                    }
                    selectIndex = position;
                    notifyDataSetChanged();
                });

                // Opens the editor matching the company type, the same split as the bar's add
                // action, passing this contract's id.
                listHolder.edit.setOnClickListener(v -> {
                    XBuriedPointUtil.getInstance().uploadJumpEvent("03", "02-01-02", "02-01-03");
                    if (mCompanyType == 1004){
                        PurchaseContractAddActivity.startEditForResult(ContractSelectActivity.this, mCompanyId, info.getId());
                    } else if(mCompanyType == 1003) {
                        KnowContractAddActivity.startEditForResult(ContractSelectActivity.this, mCompanyId, info.getId());
                    } else {
                        ContractAddActivity.startEditForResult(ContractSelectActivity.this, mCompanyId, info.getId(), isIndividual);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // Null and empty lists both count as one row, so the empty-state view is drawn.
            if (contractInfos == null) {
                return 1;
            }
            return contractInfos.size() > 0 ? contractInfos.size() : 1;
        }

        @Override
        public int getItemViewType(int position) {
            // A non-empty list returns its item count, which is never 0, so every row gets the
            // contract layout. For example, three contracts give type 3 on each row.
            return contractInfos != null && contractInfos.size() > 0 ? getItemCount() : 0;
        }

        class ContractListHolder extends RecyclerView.ViewHolder {
            TextView contractNo;
            TextView contractName;
            TextView customerName;
            TextView price;
            ImageView icon;
            TextView edit;
            TextView ticketsTv;

            /**
             * Looks up the row's views once per inflated item, so binding only sets their content.
             */
            ContractListHolder(View view) {
                super(view);
                contractNo = view.findViewById(R.id.cs_item_no);
                contractName = view.findViewById(R.id.cs_item_name);
                customerName = view.findViewById(R.id.cs_item_customer_name);
                price = view.findViewById(R.id.cs_item_customer_price);
                icon = view.findViewById(R.id.cs_item_icon);
                edit = view.findViewById(R.id.cs_item_edit);
                ticketsTv = view.findViewById(R.id.tickets_tv);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 161 reloads page one. If the editor also returned a positive contractId, a
        // ContractInfo carrying only that id is posted on the default EventBus. Result code 16
        // only reloads, and any other code is ignored.
        if (resultCode == 161) {
            mPageNo = 1;
            requestContractList();
            // The reload is already started before this check, so a result without data still
            // refreshes the list.
            if (data == null) {
                return;
            }
            int contractId = data.getIntExtra("contractId", -1);
            if (contractId > 0) {
                ContractInfo bean = new ContractInfo();
                bean.setId(contractId);
                EventBus.getDefault().post(bean);
            }
        } else if (resultCode == 16) {
            mPageNo = 1;
            requestContractList();
        }
    }
}
