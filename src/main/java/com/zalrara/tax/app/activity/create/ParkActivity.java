/*
 * The list comes from app/epm/getEpmList one page at a time, with the industry ids from the
 * intent, the company and customer types from the sticky CreateSaveInfo event, and the chosen area
 * and trade ids joined by commas. Pull-to-refresh and confirming a filter set page back to 1,
 * while load-more raises it by one. A first-page success replaces parkList and a later page
 * appends to it. finishRefresh then ends whichever refresh gesture is running and sets the
 * no-more-data footer from the size of the page.
 */
package com.zalrara.tax.app.activity.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.preview.PreviewParkDetailActivity;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.layout.ParkScreenLayout;
import com.zalrara.tax.app.widget.layout.SearchResultLayout;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.ParkInfo;
import com.zalrara.tax.third.event.CreateSaveInfo;
import com.zalrara.tax.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Park list for the chosen industries, in pages of 10. Parks can be filtered by area and by
 * accepted industry type (ParkScreenLayout) or searched by name (SearchResultLayout). A tapped
 * park opens ParkDetailActivity, or PreviewParkDetailActivity in preview mode.
 */
public class ParkActivity extends BasicActivity {

    /**
     * Also the threshold for the end of the list: a page with fewer than 10 parks turns on the
     * no-more-data footer.
     */
    private static final int PAGE_SIZE = 10;

    private SmartRefreshLayout refreshLayout;
    private TextView emptyTv;
    private ParkScreenLayout screenLayout;
    private SearchResultLayout searchLayout;

    /**
     * The adapter reads this list directly, so every change to it is followed by
     * notifyDataSetChanged.
     */
    private final List<ParkInfo> parkList = new ArrayList<>();
    private ParkAdapter adapter;

    private boolean isPreview;
    private int firstIndustryId;
    private int secondIndustryId;
    /**
     * The page number is 1-based. A failed later page steps it back so that the next load-more
     * asks for the same page again.
     */
    private int page = 1;
    /**
     * Replaced by fresh copies whenever a filter is confirmed; an empty list joins to an empty
     * string in the request.
     */
    private List<String> areaIds = new ArrayList<>();
    private List<String> tradeIds = new ArrayList<>();

    /**
     * Both stay 0 until a CreateSaveInfo event has been delivered.
     */
    private int companyType;
    private int customerType;

    public static void start(Context context, int firstIndustryId, int secondIndustryId) {
        context.startActivity(intent(context, firstIndustryId, secondIndustryId, false));
    }

    public static void startForPreview(Context context, int firstIndustryId, int secondIndustryId) {
        context.startActivity(intent(context, firstIndustryId, secondIndustryId, true));
    }

    /**
     * The extra keys here must match the ones onCreate reads.
     */
    private static Intent intent(Context context, int firstIndustryId, int secondIndustryId, boolean isPreview) {
        Intent intent = new Intent(context, ParkActivity.class);
        intent.putExtra("firstIndustryId", firstIndustryId);
        intent.putExtra("secondIndustryId", secondIndustryId);
        intent.putExtra("isPreview", isPreview);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park);
        setStatusBarColor(R.color.nav_background);
        // A missing extra leaves the industry id at 0 and preview mode off.
        firstIndustryId = getIntent().getIntExtra("firstIndustryId", 0);
        secondIndustryId = getIntent().getIntExtra("secondIndustryId", 0);
        isPreview = getIntent().getBooleanExtra("isPreview", false);
        // The sticky CreateSaveInfo of the company being set up arrives during register, before
        // the first request reads the company and customer types.
        EventBus.getDefault().register(this);
        // initView must run first, because the request callbacks use the adapter, the empty text
        // and the refresh layout it sets up.
        initView();
        requestList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without unregistering, EventBus would keep delivering events to this destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getCreateSaveInfo(CreateSaveInfo createSaveInfo) {
        // Only a non-null event overwrites the types, so the earlier values (0 at first) stay
        // otherwise.
        if (createSaveInfo != null) {
            companyType = createSaveInfo.getCompanyType();
            customerType = createSaveInfo.getCustomerType();
        }
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText("选择园区")
                .showBottomLine()
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }
                }).getView();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open filter panel or search result list.
        if (screenLayout.getVisibility() == View.VISIBLE) {
            // The panel is only hidden, so its views and selections survive for the next time it
            // opens.
            screenLayout.setVisibility(View.INVISIBLE);
        } else if (searchLayout.getVisibility() == View.VISIBLE) {
            ((EditText) findViewById(R.id.park_search_edit)).setText("");
        } else {
            super.onBackPressed();
        }
    }

    private void initView() {
        refreshLayout = findViewById(R.id.park_refresh);
        emptyTv = findViewById(R.id.park_empty_tv);
        screenLayout = findViewById(R.id.park_screen);
        searchLayout = findViewById(R.id.park_search_result);
        RecyclerView recyclerView = findViewById(R.id.park_rv);
        adapter = new ParkAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(refresh -> {
            // A refresh always reloads from the first page, which replaces the whole list on
            // success.
            page = 1;
            requestList();
        });
        refreshLayout.setOnLoadMoreListener(refresh -> {
            // The page is raised before the request; onFailure lowers it again if the load fails.
            page++;
            requestList();
        });

        findViewById(R.id.park_area_tv).setOnClickListener(v -> showScreen(ParkScreenLayout.SCREEN_AREA));
        findViewById(R.id.park_trade_tv).setOnClickListener(v -> showScreen(ParkScreenLayout.SCREEN_TRADE));
        // The panel's lists are copied, so later changes inside the panel do not reach the request
        // until the next confirm.
        screenLayout.setOnSureListener((type, areaList, tradeList) -> {
            areaIds = new ArrayList<>(areaList);
            tradeIds = new ArrayList<>(tradeList);
            screenLayout.setVisibility(View.INVISIBLE);
            page = 1;
            requestList();
        });

        searchLayout.setOnSelectListener(this::openPark);
        ((EditText) findViewById(R.id.park_search_edit)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Because the text is trimmed, text made only of spaces hides the result list just
                // like empty text.
                String text = s.toString().trim();
                searchLayout.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
                searchLayout.setSearchText(text);
            }
        });
    }

    /**
     * The panel inflates its views only once its condition list has loaded; until then a tap
     * only shows a notice.
     */
    private void showScreen(int type) {
        if (screenLayout.getChildCount() == 0) {
            ToastUtils.getInstance().show("筛选条件加载中，请稍后再试");
            return;
        }
        screenLayout.setScreenType(type);
        screenLayout.setVisibility(View.VISIBLE);
    }

    private void requestList() {
        // Example: page 2 with areas ["3","7"] and no trades sends addressIds "3,7" and
        // industryTypeIds "".
        Map<String, Object> params = new HashMap<>(16);
        params.put("pageNumb", page);
        params.put("pageSize", PAGE_SIZE);
        params.put("firstIndustryId", firstIndustryId);
        params.put("secondIndustryId", secondIndustryId);
        params.put("companyType", companyType);
        params.put("customerType", customerType);
        params.put("addressIds", TextUtils.join(",", areaIds));
        params.put("industryTypeIds", TextUtils.join(",", tradeIds));
        // Captured when the request is sent, because page can change before the response arrives.
        final boolean firstPage = page == 1;
        new ApiRealCall().requestByLogin(this, "app/epm/getEpmList", params, new ApiCallback<List<ParkInfo>>(ParkInfo.class) {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(List<ParkInfo> list) {
                hideProgress();
                // Example: page 1 returning 10 parks replaces the list; page 2 returning 4 appends
                // them, and since 4 is less than 10 the footer shows that there is no more data.
                if (firstPage) {
                    parkList.clear();
                }
                if (list != null) {
                    parkList.addAll(list);
                }
                adapter.notifyDataSetChanged();
                emptyTv.setVisibility(parkList.isEmpty() ? View.VISIBLE : View.GONE);
                // A null list counts as the end of the data, just like a short page.
                finishRefresh(list == null || list.size() < PAGE_SIZE, true);
            }

            @Override
            public void onFailure(int code, String message) {
                hideProgress();
                ToastUtils.getInstance().show(message);
                // A failed first page leaves page at 1 and keeps the parks already shown.
                if (!firstPage) {
                    page--;
                }
                // On failure the no-more-data state is reset, so load-more can be tried again.
                finishRefresh(false, false);
            }
        });
    }

    private void finishRefresh(boolean noMoreData, boolean isSucceed) {
        // State checks make sure only the gesture that is actually running gets finished; the call
        // for the other gesture is skipped.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh(isSucceed);
        }
        if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore(isSucceed);
        }
        // This runs after every response, so a full page clears a no-more-data state left by an
        // earlier short page.
        if (noMoreData) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.resetNoMoreData();
        }
    }

    /**
     * Both detail screens get the park id and the same two industry ids this list was opened with.
     */
    private void openPark(ParkInfo parkInfo) {
        if (isPreview) {
            PreviewParkDetailActivity.start(this, parkInfo.getEpId(), firstIndustryId, secondIndustryId);
        } else {
            ParkDetailActivity.start(this, parkInfo.getEpId(), firstIndustryId, secondIndustryId);
        }
    }

    private class ParkAdapter extends RecyclerView.Adapter<ParkAdapter.ParkHolder> {

        @NonNull
        @Override
        public ParkHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ParkHolder(LayoutInflater.from(ParkActivity.this)
                    .inflate(R.layout.layout_search_result_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ParkHolder holder, int position) {
            // info is final so the click listener opens the park bound here, not whatever sits at
            // this position later.
            final ParkInfo info = parkList.get(position);
            holder.name.setText(info.getEpName());
            // Same figures as the search result: sold count, plan days and return rate.
            String other = info.getSoldCount() + "家," + info.getPlanTi() + "日," + info.getReturnTaxStr() + "%";
            // Only fullFlag 1001 adds the suffix; any other value shows just the figures.
            if (info.getFullFlag() == 1001) {
                other += " 已满员";
            }
            holder.other.setText(other);
            // The listener is set again on every bind because holders are reused for other
            // positions.
            holder.itemView.setOnClickListener(v -> openPark(info));
        }

        @Override
        public int getItemCount() {
            return parkList.size();
        }

        /**
         * Looks up the two text views once per inflated row, so binding does not search the view
         * tree again.
         */
        class ParkHolder extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView other;

            ParkHolder(@NonNull View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.sr_name);
                other = itemView.findViewById(R.id.sr_other);
            }
        }
    }
}
