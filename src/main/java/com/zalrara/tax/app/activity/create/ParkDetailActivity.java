/*
 * Shows one park's details and its list of start weeks, lets the user pick a week and a business
 * scope, then checks the chosen week with the server before routing to the naming screen. A sticky
 * CreateSaveInfo event fills the company id, company type and customer type, and both startup
 * requests use these values. The inner adapter writes the selected week's id into mWeekId, which
 * the submit button and requestCheck depend on. Scope choices come back through onActivityResult.
 * They are kept in selectIndex and in shared storage under "scopeIds".
 */
package com.zalrara.tax.app.activity.create;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.ResultActivity;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.dialog.ParkDetailProductDialog;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.ParkDetailInfo;
import com.zalrara.tax.net.entity.ParkDetailProudctInfo;
import com.zalrara.tax.third.event.CreateSaveInfo;
import com.zalrara.tax.utils.SharedUtil;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ParkDetailActivity extends BasicActivity {
    @BindView(R.id.pd_name)
    TextView mParkName;
    @BindView(R.id.pd_number)
    TextView mParkNumber;
    @BindView(R.id.pd_cycle)
    TextView mParkCycle;
    @BindView(R.id.pd_tax)
    TextView mParkTax;
    @BindView(R.id.pd_submit)
    TextView mParkSubmit;
    @BindView(R.id.pd_date)
    RecyclerView mParkDate;
    @BindView(R.id.tv_park_select_type_count)
    TextView selectTypeCountText;
    @BindView(R.id.tv_selected_count)
    TextView selectTypeCount;
    @BindView(R.id.rl_park_select_type)
    RelativeLayout selectTypeLayout;
    @BindView(R.id.rare_stock_ll)
    LinearLayout rareStockLl;
    @BindView(R.id.rare_stock_tv)
    TextView rareStockTv;
    @BindView(R.id.rare_stock_img)
    ImageView rareStockImg;
    @BindView(R.id.normal_stock_ll)
    LinearLayout normalStockLl;
    @BindView(R.id.normal_stock_tv)
    TextView normalStockTv;
    @BindView(R.id.normal_stock_img)
    ImageView normalStockImg;
    @BindView(R.id.tips_ll)
    CardView tipsLl;

    /**
     * Park id taken from the requestData response, not from the launch extra; it stays 0 until
     * that call succeeds and is what the scope picker and the naming route receive.
     */
    private int mEpId;
    /**
     * Id of the week row that DateAdapter last bound as selected; 0 means none yet, and the submit
     * button refuses to continue while it is 0.
     */
    private int mWeekId;

    /**
     * Filled by getCreteSaveInfo; the value 1001 switches requestData to its path-parameter form.
     */
    private int mCustomerType;
    private String mCompanyId;
    private int mCompanyType;

    private int firstIndustryId;
    private int secondIndustryId;

    /**
     * Both dialog strings stay null until requestProduct succeeds with a non-null body.
     */
    private String dialogProductName;
    private String dialogIndustryName;
    /**
     * Selection returned by the scope screen and passed back to SelectRangeActivity on the next
     * open; null until the first result arrives.
     */
    private ArrayList<String> selectIndex;

    /**
     * Read from the requestData response and only forwarded to the naming screen in requestCheck.
     */
    private int mEpCompanyNameConfigId;

    /**
     * Only the three ints travel in the Intent; the company fields come from the sticky event
     * instead, and missing extras read back as 0 in onCreate.
     */
    public static void start(Context context, int epId, int firstIndustryId, int secondIndustryId) {
        Intent starter = new Intent(context, ParkDetailActivity.class);
        starter.putExtra("epId", epId);
        starter.putExtra("firstIndustryId", firstIndustryId);
        starter.putExtra("secondIndustryId", secondIndustryId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park_detail);
        //颜色
        setStatusBarColor(R.color.nav_background);
        // Registering delivers any already-posted sticky CreateSaveInfo at once on the main
        // thread, so the company fields are set before the two requests below read them; moving
        // this after the requests would send default values of 0 or null.
        EventBus.getDefault().register(this);
        // Clears scope ids left from an earlier visit; onActivityResult writes the new ones.
        SharedUtil.save(this, "scopeIds", "");
        int epId = getIntent().getIntExtra("epId", 0);
        firstIndustryId = getIntent().getIntExtra("firstIndustryId", 0);
        secondIndustryId = getIntent().getIntExtra("secondIndustryId", 0);
        // Passes mCustomerType as the type argument, so it sees the value the sticky event just
        // set.
        requestData(epId, mCustomerType);
        requestProduct(epId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in onCreate so the bus stops holding this activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky, so an event posted before this screen opened still arrives; a null event leaves the
     * fields at their defaults.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getCreteSaveInfo(CreateSaveInfo createSaveInfo) {
        if (createSaveInfo == null) {
            return;
        }
        mCompanyId = createSaveInfo.getCompanyId();
        mCompanyType = createSaveInfo.getCompanyType();
        mCustomerType = createSaveInfo.getCustomerType();
    }

    /**
     * Fetches the industry and product names shown by ParkDetailProductDialog, sending companyId
     * as the sticky event left it, possibly null. The result only fills the dialog strings;
     * nothing on screen changes.
     */
    private void requestProduct(int epId) {
        String url = "app/epm/selectEpmTaxInfo";
        Map<String, Object> params = new HashMap<>(16);
        params.put("epId", epId);
        params.put("firstIndustryId", firstIndustryId);
        params.put("secondIndustryId", secondIndustryId);
        params.put("companyId", mCompanyId);
        new ApiRealCall().requestByLogin(this, url, params,
                new ApiCallback<ParkDetailProudctInfo>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showProgress();
                    }

                    @Override
                    public void onSuccess(ParkDetailProudctInfo data) {
                        hideProgress();
                        // A null body leaves both names null, so the dialog then opens with nulls.
                        if (data != null) {
                            dialogIndustryName = data.getIndustryName();
                            dialogProductName = data.getTaxInfoName();
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        hideProgress();
                        ToastUtils.getInstance().show(message);
                    }
                });
    }

    /**
     * Chooses between two endpoints. Type 1001 puts epId and mCompanyType in the path and sends an
     * empty map; for example, epId 7 and company type 2 give app/epm/getEpInfo/7/2. Any other type
     * sends all five values as parameters to getEpInfo2.
     */
    private void requestData(int epId, int customizedType) {
        String url;
        Map<String, Object> params = new HashMap<>(16);
        if (customizedType == 1001) {
            url = String.format("app/epm/getEpInfo/%1$s/%2$s", epId, mCompanyType);
        } else {
            params.put("epId", epId);
            params.put("companyType", mCompanyType);
            params.put("firstIndustryId", firstIndustryId);
            params.put("secondIndustryId", secondIndustryId);
            params.put("customerType", customizedType);
            url = "app/epm/getEpInfo2";
        }
        new ApiRealCall().requestByLogin(this, url, params,
                new ApiCallback<ParkDetailInfo>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showProgress();
                    }

                    @Override
                    public void onSuccess(ParkDetailInfo data) {
                        hideProgress();
                        //园区id
                        mEpId = data.getEpId();
                        //开工时间
                        DateAdapter adapter = new DateAdapter(ParkDetailActivity.this, data.getWeekLimits());
                        // A fresh adapter is set on every success, which resets the selection to
                        // the first week; binding that row is what sets mWeekId.
                        mParkDate.setLayoutManager(new LinearLayoutManager(ParkDetailActivity.this));
                        mParkDate.setAdapter(adapter);
                        //开工周期
                        String planTi = data.getPlanTi();
                        //园区注册量
                        String soldCount = data.getSoldCount();
                        //退税率
                        String taxRatio = data.getTaxExplain();
                        mParkName.setText(data.getEpOuterName());
                        mParkCycle.setText(StringUtil.isEmpty(planTi) ? "-" : planTi);
                        mParkNumber.setText(StringUtil.isEmpty(soldCount) ? "-" : soldCount);
                        // Empty values show "-"; the tax text gets a percent sign appended, so "3"
                        // becomes "3%".
                        mParkTax.setText(StringUtil.isEmpty(taxRatio) ? "-" : taxRatio + "%");
                        mEpCompanyNameConfigId = data.getEpCompanyNameConfigId();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        hideProgress();
                        ToastUtils.getInstance().show(message);
                    }
                });
    }

    /**
     * Asks the server whether the chosen week, put in the path as mWeekId, can be used. Any
     * success, whatever the string, routes to the naming screen with the park, industry and
     * name-config ids. Any failure, whatever the code, opens the park-selection failure result
     * instead of showing a toast.
     */
    private void requestCheck() {
        String url = String.format("app/epm/checkEpWeekLimit/%1$s", mWeekId);
        new ApiRealCall().requestByLogin(this, url, new ApiCallback<String>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(String data) {
                hideProgress();
                ARouter.getInstance().build("/setup/SetUpNamingActivity")
                        .withInt("mEpId", mEpId)
                        .withInt("firstIndustryId", firstIndustryId)
                        .withInt("secondIndustryId", secondIndustryId)
                        .withInt("epCompanyNameConfigId",mEpCompanyNameConfigId)
                        .navigation();
            }

            @Override
            public void onFailure(int code, String message) {
                hideProgress();
                ResultActivity.startParkSelectFail(ParkDetailActivity.this);
            }
        });
    }

    /**
     * A single handler for seven views, wired by the binding class through debouncing listeners.
     */
    @OnClick({R.id.pd_submit, R.id.rl_park_select_type, R.id.tv_park_select_type_count,
            R.id.rare_stock_ll, R.id.normal_stock_ll, R.id.close_tips_img, R.id.industry_ll})
    public void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.pd_submit:
                // Blocks submitting before the adapter has bound a selected week.
                if (mWeekId == 0) {
                    ToastUtils.getInstance().show("请选择开工时间");
                    return;
                }
                requestCheck();
                break;
            case R.id.rl_park_select_type:
            case R.id.tv_park_select_type_count:
                // Both the row and its count label open the scope picker and hand back the
                // previous selection.
                SelectRangeActivity.startForResult(this, mEpId, mCompanyType , selectIndex);
                break;
            // The two stock options are exclusive in look only: each branch highlights one and
            // dims the other, and no field records which one is chosen.
            case R.id.rare_stock_ll:
                rareStockLl.setBackgroundResource(R.drawable.border_ffd179_fff_2dp);
                rareStockTv.setTextColor(ContextCompat.getColor(this, R.color.color_f4a000));
                rareStockImg.setVisibility(View.VISIBLE);
                normalStockLl.setBackgroundResource(R.drawable.border_d4d4d4_fff_2dp);
                normalStockTv.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                normalStockImg.setVisibility(View.GONE);
                break;
            case R.id.normal_stock_ll:
                rareStockLl.setBackgroundResource(R.drawable.border_d4d4d4_fff_2dp);
                rareStockTv.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
                rareStockImg.setVisibility(View.GONE);
                normalStockLl.setBackgroundResource(R.drawable.border_ffd179_fff_2dp);
                normalStockTv.setTextColor(ContextCompat.getColor(this, R.color.color_f4a000));
                normalStockImg.setVisibility(View.VISIBLE);
                break;
            case R.id.close_tips_img:
                // Hides the tips card for the rest of this screen's life; nothing is saved.
                tipsLl.setVisibility(View.GONE);
                break;
            case R.id.industry_ll:
                // Uses whatever names requestProduct has stored so far; before it returns they are
                // null.
                new ParkDetailProductDialog(ParkDetailActivity.this, dialogIndustryName, dialogProductName).show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results leave the previous selection, stored ids and labels unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Only code 21 is handled; scopeSize, selectIndex and scopeIds are all read from the
        // returned Intent.
        if (requestCode == 21) {
            if (data != null) {
                int scopeSize = data.getIntExtra("scopeSize", 0);
                selectIndex = (ArrayList<String>) data.getSerializableExtra("selectIndex");
                SharedUtil.save(this, "scopeIds", data.getStringExtra("scopeIds"));
                // For example, scopeSize 3 shows the "已选择" label beside "3"; 0 or a missing extra
                // hides both.
                if (scopeSize > 0) {
                    selectTypeCountText.setText("已选择");
                    selectTypeCountText.setVisibility(View.VISIBLE);
                    selectTypeCount.setText(scopeSize + "");
                    selectTypeCount.setVisibility(View.VISIBLE);
                } else {
                    selectTypeCountText.setVisibility(View.GONE);
                    selectTypeCount.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected View onNavigateBar() {
        // Supplies the title bar to the base class; its back button acts like the system back key.
        return new NavigateBar.Builder(this)
                .setTitleText(R.string.park_detail)
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }
                }).getView();
    }

    /**
     * Single-choice list of start weeks. Its int selectIndex shadows the activity's list of the
     * same name, so inside the adapter that name always means a row index. The index starts at 0,
     * so the first week is selected by default.
     */
    private class DateAdapter extends RecyclerView.Adapter<DateAdapter.DateHolder> {
        private int selectIndex = 0;
        private Context context;
        private List<ParkDetailInfo.Week> weeks;

        DateAdapter(Context context, List<ParkDetailInfo.Week> weeks) {
            this.context = context;
            this.weeks = weeks;
        }

        @NonNull
        @Override
        public DateHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new DateHolder(LayoutInflater.from(context).inflate(R.layout.layout_park_detail_date_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DateHolder dateHolder, final int position) {
            final ParkDetailInfo.Week week = weeks.get(position);
            String time = week.getRemark();
            // Drops everything from the first "(" on, so "W1(full)" becomes "W1"; text without a
            // bracket is shown whole.
            if (StringUtil.isNotEmpty(time)) {
                int bracketIndex = time.indexOf("(");
                if (bracketIndex >= 0) {
                    time = time.substring(0, bracketIndex);
                }
            }
            dateHolder.name.setText(time);
            dateHolder.number.setText(String.valueOf(week.getRealityWeekCount()));
            dateHolder.date.setText(week.getWeekStartTi());
            // Binding the selected row is what commits the choice: it sets mWeekId and saves the
            // week's start time and id to shared storage. The id must be numeric text, or parseInt
            // throws.
            if (selectIndex >= 0 && selectIndex == position) {
                //选中
                mWeekId = Integer.parseInt(week.getId());
                SharedUtil.save(getApplicationContext(), "weekStartTi", week.getWeekStartTi());
                SharedUtil.save(getApplicationContext(), "weekStartId", week.getId());
                dateHolder.name.setTextColor(Color.parseColor("#F4A000"));
                dateHolder.number.setTextColor(Color.parseColor("#F4A000"));
                dateHolder.date.setTextColor(Color.parseColor("#F4A000"));
                dateHolder.itemView.setBackgroundResource(R.drawable.border_ffd179_fff_2dp);
                dateHolder.subscriptImg.setVisibility(View.VISIBLE);
            } else {
                //未选中
                dateHolder.name.setTextColor(Color.parseColor("#333333"));
                dateHolder.number.setTextColor(Color.parseColor("#333333"));
                dateHolder.date.setTextColor(Color.parseColor("#333333"));
                dateHolder.itemView.setBackgroundResource(R.drawable.border_d4d4d4_fff_2dp);
                dateHolder.subscriptImg.setVisibility(View.GONE);
            }
            // Clicking the current row does nothing. Otherwise the index moves and every row is
            // rebound, so the new row writes mWeekId and the old one loses its highlight. The
            // captured position stays correct because each change rebinds all rows.
            dateHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectIndex == position) {
                        return;
                    }
                    selectIndex = position;
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list yields zero rows, and mWeekId then stays 0.
            return weeks == null ? 0 : weeks.size();
        }

        /**
         * Looks up the four row views once per holder, so binding does not search the view tree
         * again.
         */
        class DateHolder extends RecyclerView.ViewHolder {
            TextView name;
            TextView number;
            TextView date;
            ImageView subscriptImg;

            DateHolder(@NonNull View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.pdd_time);
                number = itemView.findViewById(R.id.pdd_number);
                date = itemView.findViewById(R.id.pdd_date);
                subscriptImg = itemView.findViewById(R.id.subscript_img);
            }
        }
    }
}
