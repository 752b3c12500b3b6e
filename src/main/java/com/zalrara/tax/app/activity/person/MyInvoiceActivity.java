/*
 * Shows the signed-in user's invoice applications as a paged list loaded from
 * "app/myInvoiceApply/searchForList", with a type and a status drop-down and a side panel for
 * picking a company and a month range. The filter fields (chooseType, chooseStatu, applyCompanyId,
 * startTime, endTime) and the paging fields (page, pageSize, loadType) are shared state: the UI
 * handlers write them and getDetail reads them to build each request. Pull-to-refresh, a confirmed
 * filter, a drop-down choice arriving over EventBus and every onResume all reset to page 1 and
 * reload. Load-more fetches the next page and appends it. Tapping a row opens a detail screen,
 * which is editable only for certain status codes.
 */
package com.zalrara.tax.app.activity.person;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.invoice.InvoiceDetailActivity;
import com.zalrara.tax.app.activity.invoice.SettlementInvoiceDetailActivity;
import com.zalrara.tax.app.adapter.MineInvoiceAdapter;
import com.zalrara.tax.app.adapter.decoration.RecyclerviewItemDecoration;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.CompanyFilterUtil;
import com.zalrara.tax.app.widget.InvoiceFilterUtil;
import com.zalrara.tax.app.widget.dialog.DatePickerDialog;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.GroupInfo;
import com.zalrara.tax.net.entity.InvoiceFilterInfo;
import com.zalrara.tax.net.entity.MyInvoiceInfo;
import com.zalrara.tax.net.entity.PersonCompanyInfo;
import com.zalrara.tax.third.event.InvoiceFilterEvent;
import com.zalrara.tax.utils.DensityUtil;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 我的发票
 */
public class MyInvoiceActivity extends BasicActivity {

    /**
     * Identify the two drop-down tabs; toggleFilter and resetFilterStatus treat any other value,
     * such as -1, as "no tab", which closes the menu or greys both tabs.
     */
    private final int TYPE_INVOICE = 0;
    private final int TYPE_STATUS = 1;

    @BindView(R.id.invoice_rv)
    SwipeMenuRecyclerView invoiceRv;
    private MineInvoiceAdapter adapter;
    /**
     * Rows shown by the list; it is given to the adapter once and afterwards only cleared or
     * appended in place, each change followed by notifyDataSetChanged.
     */
    private List<MyInvoiceInfo> detail_list;
    /**
     * Last page returned by the server, kept so setDetail can merge it into detail_list.
     */
    private List<MyInvoiceInfo> invoiceInfo;
    /**
     * One-based page number sent as pageNumb; failed load-more calls roll it back.
     */
    private int page;
    private int pageSize;
    /**
     * 1 replaces the list with the next response, 2 appends it; load-more sets 2 and initDefault
     * sets 1.
     */
    private int loadType;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private List<PersonCompanyInfo> companyList;

    /**
     * Month bounds sent to the server as the picker labels with the dots removed, e.g. "yyyy.MM"
     * becomes "yyyyMM"; they stay null, and no month filter is sent, until the panel's confirm
     * button is pressed.
     */
    private String startTime, endTime;
    /**
     * One-based year and month of the two picked bounds, used only for the start-not-after-end
     * check on confirm.
     */
    private int startYearInt, endYearInt, startMonthInt, endMonthInt;

    @BindView(R.id.company_list)
    RecyclerView companyListView;

    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.select_clear_btn)
    Button selectClearBtn;
    @BindView(R.id.select_confirm_btn)
    Button selectConfirmBtn;
    @BindView(R.id.select_layout)
    LinearLayout selectLayout;
    @BindView(R.id.close_view)
    View closeView;
    @BindView(R.id.back_view)
    View backView;
    @BindView(R.id.invoice_type_tv)
    TextView invoiceTypeTv;
    @BindView(R.id.invoice_status_tv)
    TextView invoiceStatusTv;
    @BindView(R.id.list_filter_listview)
    ListView filterListView;

    @BindView(R.id.filter_menu_ll)
    LinearLayout filterMenuLayout;

    private Drawable filterUpDrawable;
    private Drawable filterDownDrawable;

    @BindView(R.id.filter_close_view)
    View filterCloseView;

    private Animation showAnimation;
    private Animation hideAnimation;

    //记录当前展示的filter类型
    private int curFilterType;
    private InvoiceFilterUtil invoiceFilterUtil;
    CompanyFilterUtil companyFilterUtil;

    private boolean startForCompany;

    private String chooseType;//发票类型code
    private String chooseStatu;//发票状态code
    /**
     * Company filter; 0 means none and is left out of the request. applyStateCode holds the status
     * passed in by the launcher, 0 meaning none.
     */
    private int applyCompanyId;
    private int applyStateCode;

    /**
     * Launches the list pre-filtered: initView reads these extras, and a non-zero stateCode
     * becomes the initial status filter and the preselected status entry.
     */
    public static void startForCompany(Context context, int companyId, int stateCode) {
        Intent intent = new Intent(context, MyInvoiceActivity.class);
        intent.putExtra("startForCompany", true);
        intent.putExtra("applyCompanyId", companyId);
        intent.putExtra("applyStateCode", stateCode);
        context.startActivity(intent);
    }


    @Subscribe
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife must bind before initView touches the views; the company and status lists
        // load here, while the invoice list itself loads in onResume, which follows onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_invoice);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.nav_background);
        EventBus.getDefault().register(this);
        initView();
        getInvoiceStateFilter();
        requestIndividualCompany();
    }

    /**
     * Returns to page 1 in replace mode and clears the no-more-data flag, so load-more works again
     * after an earlier short page had disabled it.
     */
    private void initDefault() {
        page = 1;
        pageSize = 50;
        loadType = 1;
        refreshLayout.resetNoMoreData();
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText(R.string.person_invoice)
                .setRightIcon(R.mipmap.ic_screen)
                .setRightIconSize(45 / 2, 45 / 2)
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        back();
                    }

                    @Override
                    public void onRight() {
                        // The filter icon opens or closes the side panel and always closes the
                        // drop-down and greys both tabs, so the two overlays never show together.
                        toggleSelect();
                        filterMenuLayout.setVisibility(View.GONE);
                        resetFilterStatus(-1);
                        XBuriedPointUtil.getInstance().uploadBtnEvent("02-01", "03");
                    }
                }).getView();
    }

    @OnClick(R.id.invoice_type_tv)
    public void typeFilter() {
        // Tapping the tab that is already open closes the menu; tapping the other tab switches to
        // it (see toggleFilter).
        toggleFilter(TYPE_INVOICE);
    }

    @OnClick(R.id.invoice_status_tv)
    public void statusFileter() {
        toggleFilter(TYPE_STATUS);
    }


    private void initView() {

        // initFilter must run first because it creates companyFilterUtil and invoiceFilterUtil,
        // which later handlers use.
        initFilter();

        startForCompany = getIntent().getBooleanExtra("startForCompany", false);
        applyCompanyId = getIntent().getIntExtra("applyCompanyId", 0);
        applyStateCode = getIntent().getIntExtra("applyStateCode", 0);
        // A status code of 0 leaves the status filter empty; for example, a stateCode of 1010
        // becomes the string "1010".
        if (applyStateCode != 0) {
            chooseStatu = applyStateCode + "";
        }

        detail_list = new ArrayList<MyInvoiceInfo>();

        initSelect();
        initRecycler();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1, so the response replaces the list.
                initDefault();
                getDetail();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more sets append mode and moves to the next page; getDetail's failure path
                // undoes the increment.
                loadType = 2;
                ++page;
                getDetail();
            }
        });

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectLayout.getVisibility() == View.VISIBLE) {
                    toggleSelect();
                }
            }
        });

        selectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //compose 掉点击事件
            }
        });

        selectClearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only resets the panel's company choice and month labels; the applied filter
                // fields stay as they are until confirm is pressed, and nothing reloads here.
                companyFilterUtil.resetData();
                initTime();
                XBuriedPointUtil.getInstance().uploadBtnEvent("02-01", "03-02");
            }
        });

        selectConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compares the year first, then the month within the same year: a start in month
                // 12 and an end in month 11 of the same year is rejected, while month 12 of the
                // year before and month 1 of the next year pass.
                if (startYearInt > endYearInt || (startYearInt == endYearInt && startMonthInt > endMonthInt)) {
                    ToastUtils.getInstance().show("开始时间不能大于结束时间");
                    return;
                }

                // Copies the panel's choices into the query fields, closes the panel and reloads
                // from page 1.
                applyCompanyId = companyFilterUtil.getChoosedCompanyId();
                startTime = startTimeTv.getText().toString().replaceAll("\\.", "");
                endTime = endTimeTv.getText().toString().replaceAll("\\.", "");

                toggleSelect();

                initDefault();
                getDetail();

                Map<String, Object> eventMap = new HashMap<>();
                eventMap.put("startTime", startTime);
                eventMap.put("endTime", endTime);
                XBuriedPointUtil.getInstance().uploadInputEvent("03-01", "02-01", eventMap);
            }
        });
    }

    @OnClick(R.id.filter_close_view)
    public void filterCloseView(View view) {
        toggleFilter(curFilterType);
    }

    private void initFilter() {
        companyList = new ArrayList<PersonCompanyInfo>();

        //处理发票tab
        filterUpDrawable = getResources().getDrawable(R.mipmap.ic_filter_up);
        filterDownDrawable = getResources().getDrawable(R.mipmap.id_filter_down);
        // setCompoundDrawables draws with the drawable's own bounds, so both arrows get a fixed
        // 8x5 dp size before they are attached; both tabs start with the down arrow.
        filterUpDrawable.setBounds(0, 0, DensityUtil.dp2px(8), DensityUtil.dp2px(5));
        filterDownDrawable.setBounds(0, 0, DensityUtil.dp2px(8), DensityUtil.dp2px(5));
        invoiceTypeTv.setCompoundDrawables(null, null, filterDownDrawable, null);
        invoiceStatusTv.setCompoundDrawables(null, null, filterDownDrawable, null);


        invoiceFilterUtil = new InvoiceFilterUtil(this, filterListView);
        companyFilterUtil = new CompanyFilterUtil(companyList, companyListView, this);
    }


    /**
     * 初始化动画
     */
    private void initAnimation() {
        showAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        showAnimation.setDuration(300);

        hideAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
        hideAnimation.setDuration(300);
    }


    /**
     * Receives a drop-down choice; type 0 sets the invoice type and any other type sets the
     * status. Code "1000" is the "全部" entry that getInvoiceStateFilter adds, so it clears the
     * field. It then closes the menu and reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InvoiceFilterEvent info) {

        if ("1000".equals(info.getCode())) {
            //全部
            if (info.getType() == 0) {
                chooseType = "";
            } else {
                chooseStatu = "";
            }
        } else {
            if (info.getType() == 0) {
                chooseType = info.getCode();
            } else {
                chooseStatu = info.getCode();
            }
        }
        toggleFilter(-1);

        initDefault();
        getDetail();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        showAnimation = null;
        hideAnimation = null;
        // Pairs with the register call in onCreate, so events stop reaching the destroyed screen.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Opening the panel reloads the applied company id into the company list, so choices made
     * earlier without pressing confirm are replaced by the applied filter.
     */
    private void toggleSelect() {
        if (selectLayout.getVisibility() == View.VISIBLE) {
            backView.setVisibility(View.GONE);
            selectLayout.setVisibility(View.GONE);
        } else {
            backView.setVisibility(View.VISIBLE);
            selectLayout.setVisibility(View.VISIBLE);
            companyFilterUtil.setChoosedCompanyId(applyCompanyId);
        }
    }

    /**
     * If the menu is open and either the same tab or a non-tab value such as -1 arrives, the menu
     * closes and both tabs grey out; otherwise the menu opens, or switches, to the given tab and
     * records it in curFilterType.
     */
    private void toggleFilter(int type) {

        if (filterMenuLayout.getVisibility() == View.VISIBLE) {
            if (curFilterType == type || (type != TYPE_INVOICE && type != TYPE_STATUS)) {
                backView.setVisibility(View.GONE);
                filterMenuLayout.setVisibility(View.GONE);
                resetFilterStatus(-1);
                return;
            }
        }

        //打开对应的filter
        filterMenuLayout.setVisibility(View.VISIBLE);
        invoiceFilterUtil.show(type);
        backView.setVisibility(View.VISIBLE);
        curFilterType = type;
        resetFilterStatus(type);
    }

    /**
     * Highlights the given tab with the accent colour and an up arrow and greys the other tab; any
     * other value greys both tabs with down arrows.
     */
    private void resetFilterStatus(int type) {
        if (type == TYPE_INVOICE) {
            invoiceTypeTv.setTextColor(getResources().getColor(R.color.color_ffb00e));
            invoiceTypeTv.setCompoundDrawables(null, null, filterUpDrawable, null);

            invoiceStatusTv.setTextColor(getResources().getColor(R.color.color_333333));
            invoiceStatusTv.setCompoundDrawables(null, null, filterDownDrawable, null);

        } else if (type == TYPE_STATUS) {
            invoiceStatusTv.setTextColor(getResources().getColor(R.color.color_ffb00e));
            invoiceStatusTv.setCompoundDrawables(null, null, filterUpDrawable, null);

            invoiceTypeTv.setCompoundDrawables(null, null, filterDownDrawable, null);
            invoiceTypeTv.setTextColor(getResources().getColor(R.color.color_333333));
        } else {
            invoiceTypeTv.setTextColor(getResources().getColor(R.color.color_333333));
            invoiceStatusTv.setTextColor(getResources().getColor(R.color.color_333333));

            invoiceTypeTv.setCompoundDrawables(null, null, filterDownDrawable, null);
            invoiceStatusTv.setCompoundDrawables(null, null, filterDownDrawable, null);
        }
    }

    private void initSelect() {

        initTime();

        startTimeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimeSelect(MyInvoiceActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        startYearInt = year;
                        // DatePicker months are zero-based, so 1 is added for both the stored
                        // month and the "yyyy.MM" label; the day is ignored.
                        startMonthInt = month + 1;
                        startTimeTv.setText(year + "." + changeNum(month + 1));
                    }
                });
            }
        });

        endTimeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimeSelect(MyInvoiceActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        endYearInt = year;
                        endMonthInt = month + 1;
                        endTimeTv.setText(year + "." + changeNum(month + 1));
                    }
                });

            }
        });

    }


    /**
     * 初始化时间
     */
    private void initTime() {
        Calendar localCalendar = Calendar.getInstance();
        int endYear_int = localCalendar.get(Calendar.YEAR);
        int endMonth_int = localCalendar.get(Calendar.MONTH);

        String startTimeDate = setStartTime(endMonth_int, endYear_int);
        startTimeTv.setText(startTimeDate);
        endTimeTv.setText(endYear_int + "." + changeNum(endMonth_int + 1));

        endYearInt = endYear_int;
        endMonthInt = endMonth_int + 1;
    }

    /**
     * The picker opens on today, and its range runs from Calendar month index 1 of the year ten
     * years back up to day 1 of the current month.
     */
    public void showTimeSelect(Context context, DatePickerDialog.OnDateSetListener listener) {
        Calendar localCalendar = Calendar.getInstance();
        int svalue = localCalendar.get(Calendar.YEAR);
        svalue -= 10;

        int evalue = localCalendar.get(Calendar.YEAR);
        int emval = localCalendar.get(Calendar.MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, listener, localCalendar.get(Calendar.YEAR), localCalendar.get(Calendar.MONTH), localCalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setMinAndMax(getTime(svalue, 1), getTime(evalue, emval)).show();
    }

    /**
     * Only the year, month and day are overwritten; the time of day stays at the current clock
     * time before the value is returned in epoch milliseconds.
     */
    public long getTime(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DATE, 1);
        return calendar.getTimeInMillis();
    }

    /**
     * Takes a zero-based month. For January or February, the one-based month is below 3, so the
     * start is December of the previous year. Otherwise the start is index minus one read as
     * one-based: index 4 (the fifth month) gives "03", so the default window covers the current
     * month and the two before it. It also stores the start ints used by the confirm check.
     */
    public String setStartTime(int endMonth_int, int endYear_int) {
        String startMonth;
        String startYear;
        if (endMonth_int + 1 < 3) {
            startMonth = "12";
            startYear = (endYear_int - 1) + "";
            startYearInt = endYear_int - 1;
            startMonthInt = 12;
        } else {
            int startMonth_int = endMonth_int - 1;
            startMonth = changeNum(startMonth_int);
            startYear = endYear_int + "";
            startYearInt = endYear_int;
            startMonthInt = startMonth_int;
        }
        return startYear + "." + startMonth;
    }

    /**
     * Pads to two digits, e.g. 3 becomes "03" and 12 stays "12".
     */
    private String changeNum(int number) {
        String str = String.valueOf(number);
        return (str.length() == 1) ? "0" + str : str;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, e.g. after editing an application in a detail
        // screen, so the list shows its new status.
        initDefault();
        getDetail();
    }

    private void initRecycler() {
        invoiceRv.loadMoreFinish(false, true);
        adapter = new MineInvoiceAdapter(this, detail_list);
        invoiceRv.setLayoutManager(new LinearLayoutManager(this));
        invoiceRv.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Rows with customerType 1002 open SettlementInvoiceDetailActivity; all others
                // open InvoiceDetailActivity with the invoice type added. In both cases,
                // application statuses 1001, 1010 and 1035 open in edit mode and any other status
                // opens read-only.
                if (detail_list != null && detail_list.size() >= 1) {

                    XBuriedPointUtil.getInstance().uploadJumpEvent("04", "02-01", "02-01-01");

                    MyInvoiceInfo myInvoiceInfo = detail_list.get(position);
                    if (myInvoiceInfo.getCustomerType() == 1002) {
                        if (detail_list.get(position).getApplyStatus() == 1001
                                || detail_list.get(position).getApplyStatus() == 1010
                                || detail_list.get(position).getApplyStatus() == 1035) {
                            editIndividual(myInvoiceInfo);
                        } else {
                            viewIndividual(myInvoiceInfo);
                        }
                        return;
                    }


                    if (Utils.isListNotEmpty(detail_list)) {
                        Intent intent = new Intent(MyInvoiceActivity.this, InvoiceDetailActivity.class);
                        intent.putExtra("isAdd", false);
                        if (detail_list.get(position).getApplyStatus() == 1001
                                || detail_list.get(position).getApplyStatus() == 1010
                                || detail_list.get(position).getApplyStatus() == 1035) {
                            intent.putExtra("isEdit", true);
                        } else {
                            intent.putExtra("isEdit", false);
                        }
                        intent.putExtra("applyId", detail_list.get(position).getApplyId());
                        intent.putExtra("invoiceType", detail_list.get(position).getInvoiceType());
                        intent.putExtra("companyId", detail_list.get(position).getApplyCompanyId());
                        startActivity(intent);
                    }
                }
            }
        });
        invoiceRv.setAdapter(adapter);
        invoiceRv.addItemDecoration(new RecyclerviewItemDecoration((int) getResources().getDimension(R.dimen.dp_10)));
    }


    private void editIndividual(MyInvoiceInfo myInvoiceInfo) {
        Intent intent = new Intent(MyInvoiceActivity.this, SettlementInvoiceDetailActivity.class);
        intent.putExtra("isAdd", false);
        intent.putExtra("isEdit", true);
        intent.putExtra("applyId", myInvoiceInfo.getApplyId());
        intent.putExtra("companyId", myInvoiceInfo.getApplyCompanyId());
        startActivity(intent);
    }

    private void viewIndividual(MyInvoiceInfo myInvoiceInfo) {
        Intent intent = new Intent(MyInvoiceActivity.this, SettlementInvoiceDetailActivity.class);
        intent.putExtra("isAdd", false);
        intent.putExtra("isEdit", false);
        intent.putExtra("applyId", myInvoiceInfo.getApplyId());
        intent.putExtra("companyId", myInvoiceInfo.getApplyCompanyId());
        startActivity(intent);
    }

    /**
     * Adds only the filters that are set. An empty status, or the "1000" status, sends no
     * applyType, so the server gets no status filter in either case.
     */
    private void getDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNumb", page);
        params.put("pageSize", pageSize);

        if (StringUtil.isNotEmpty(chooseType)) {
            params.put("invoiceType", chooseType);
        }

        if (StringUtil.isNotEmpty(startTime)) {
            params.put("invoiceMonthStart", startTime);
        }

        if (StringUtil.isNotEmpty(endTime)) {
            params.put("invoiceMonthEnd", endTime);
        }

        if (applyCompanyId != 0) {
            params.put("applyCompanyId", applyCompanyId);
        }

        if (!TextUtils.isEmpty(chooseStatu) && !chooseStatu.equals("1000")) {
            params.put("applyType", chooseStatu);
        }

        new ApiRealCall().requestByLogin(this, "app/myInvoiceApply/searchForList", params, new ApiCallback<List<MyInvoiceInfo>>(MyInvoiceInfo.class) {
            @Override
            public void onSuccess(List<MyInvoiceInfo> data) {
                // A first-page response empties the list straight away, even when data is null, so
                // a failed-to-parse or empty result shows an empty list.
                if (page == 1) {
                    detail_list.clear();
                    adapter.notifyDataSetChanged();
                }
                hideProgress();
                invoiceInfo = data;
                invoiceRv.setVisibility(View.VISIBLE);
                // A page shorter than pageSize marks the end: with 50 per page, 12 rows disable
                // load-more, while exactly 50 leave it on, and the next load-more may return none.
                if (invoiceInfo == null || invoiceInfo.size() != pageSize) {
                    finishRefresh(true, true);
                } else {
                    finishRefresh(false, true);
                }

                if (invoiceInfo != null) {
                    setDetail();
                }
            }

            @Override
            public void onFailure(int failCode, String message) {
                invoiceRv.setVisibility(View.VISIBLE);
                ToastUtils.getInstance().show(message);
                hideProgress();
                // Steps the page back so the next load-more asks for the same page again; page 1
                // is never lowered.
                if (page > 1) {
                    --page;
                }
                finishRefresh(false, false);
            }
        });
    }

    /**
     * Ends whichever of the refresh or load-more animations is running; noMoreDate also disables
     * further load-more until initDefault resets it.
     */
    public void finishRefresh(boolean noMoreDate, boolean success) {
        if (noMoreDate) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh(success);
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore(success);
        }
    }

    private void setDetail() {
        // In replace mode the list is cleared again before the copy, so a late page-1 response
        // never piles onto older rows.
        if (loadType == 1) {
            detail_list.clear();
            detail_list.addAll(invoiceInfo);
        } else {
            detail_list.addAll(invoiceInfo);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Back first closes the side panel if it is showing; only when it is hidden does it leave the
     * screen. The drop-down menu is not checked.
     */
    private void back() {
        if (selectLayout.getVisibility() == View.VISIBLE) {
            toggleSelect();
            XBuriedPointUtil.getInstance().uploadBtnEvent("02-01", "03-03");
        } else {
            onBackPressed();
            XBuriedPointUtil.getInstance().uploadBtnEvent("02-01", "05");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Returns true so the system does not also handle the back key after back() has run.
            case KeyEvent.KEYCODE_BACK:
                back();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 获取发票状态过滤条件
     */
    private void getInvoiceStateFilter() {
        // Loads the status options of group "NJSBInvoiceState" and marks the entry whose code
        // equals applyStateCode. It then adds a "全部" entry with code "1000" at the top, marked
        // chosen only when no entry matched, e.g. when applyStateCode is 0.
        new ApiRealCall().requestByLogin(this, String.format("app/common/getGroupList2/%1$s", "NJSBInvoiceState"),
                new ApiCallback<List<GroupInfo>>(GroupInfo.class) {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(List<GroupInfo> groupInfoList) {
                        if (groupInfoList != null) {
                            boolean find = false;
                            for (GroupInfo info : groupInfoList) {
                                if ((applyStateCode + "").equals(info.getCodeKey())) {
                                    info.setChoosed(true);
                                    find = true;
                                    break;
                                }
                            }
                            groupInfoList.add(0, new GroupInfo(!find, "全部", "1000"));
                            invoiceFilterUtil.setInvoiceStatusList(groupInfoList);
                        }
                        hideProgress();
                    }

                    @Override
                    public void onFailure(int code, String desc) {
                        ToastUtils.getInstance().show(desc);
                        hideProgress();
                    }
                });
    }

    //公司，企业，个体
    private void requestCompany() {
        Map<String, Object> queryParams = new HashMap<>(16);
        new ApiRealCall().requestByLogin(this, "app/establishCompany/companyList", queryParams,
                new ApiCallback<List<PersonCompanyInfo>>(PersonCompanyInfo.class) {
                    @Override
                    public void onStart() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(List<PersonCompanyInfo> personCompanyInfos) {
                        hideProgress();
                        if (personCompanyInfos != null && personCompanyInfos.size() > 0) {
                            companyFilterUtil.setListData(personCompanyInfos);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        hideProgress();
                        ToastUtils.getInstance().show(message);
                    }
                });
    }

    /**
     * 个体工商户
     */
    private void requestIndividualCompany() {
        // Builds the company list for the side panel from two lists in the response. Entries from
        // getSingleList come first and get type flag 0, then entries from getGeTiList with flag 1.
        // The merged list is handed over even when empty; a null response leaves the panel as it
        // was.
        Map<String, Object> queryParams = new HashMap<>(16);
        new ApiRealCall().requestByLogin(this, "app/establishCompany/companyIsPayList", queryParams,
                new ApiCallback<InvoiceFilterInfo>() {
                    @Override
                    public void onStart() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(InvoiceFilterInfo personCompanyInfos) {
                        hideProgress();
                        if (personCompanyInfos != null) {
                            List<PersonCompanyInfo> list = new ArrayList<>();
                            if (Utils.isListNotEmpty(personCompanyInfos.getSingleList())) {
                                for (PersonCompanyInfo vo : personCompanyInfos.getSingleList()) {
                                    vo.setCompanyTypeFlag(0);
                                    list.add(vo);
                                }
                            }
                            if (Utils.isListNotEmpty(personCompanyInfos.getGeTiList())) {
                                for (PersonCompanyInfo vo : personCompanyInfos.getGeTiList()) {
                                    vo.setCompanyTypeFlag(1);
                                    list.add(vo);
                                }
                            }
                            companyFilterUtil.setListData(list);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        hideProgress();
                        ToastUtils.getInstance().show(message);
                    }
                });
    }
}
