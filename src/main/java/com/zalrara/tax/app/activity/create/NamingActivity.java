/*
 * Lets the user pick up to ten company names from a server-generated list, then open a
 * business-licence preview page or, in preview mode, go on to buying a service product. onCreate
 * registers with EventBus, where a sticky CreateSaveInfo supplies the company id, company type and
 * customer type, and then loads names with requestName. Fetched names are kept twice: mCniList
 * holds the objects and companyList their joined text in the same order, and the adapter uses both
 * to draw and toggle rows. The picked objects live in mSelectIndex, which refreshSelected mirrors
 * into the count badge and the next button, and which NamingSelectedActivity can edit and return.
 */
package com.zalrara.tax.app.activity.create;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.WebActivity;
import com.zalrara.tax.app.activity.company.ServiceProductActivity;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.ShadowContainer;
import com.zalrara.tax.constants.HttpParam;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.CompanyNameInfo;
import com.zalrara.tax.third.event.CreateSaveInfo;
import com.zalrara.tax.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NamingActivity extends BasicActivity {

    private int mEpId;
    private String mScopeIds;
    /**
     * Set from the sticky CreateSaveInfo and stays null if none was received.
     */
    private String companyId;
    /**
     * Both come from CreateSaveInfo and default to 0; mCustomerType picks the naming endpoint in
     * requestName and the price flag in buyProduct.
     */
    private int mCompanyType, mCustomerType;
    /**
     * Chosen names in pick order; additions made from the list are capped at 10.
     */
    private ArrayList<CompanyNameInfo> mSelectIndex = new ArrayList<>();
    private NamingAdapter mNamingAdapter;

    @BindView(R.id.naming_next)
    Button mSubmit;
    @BindView(R.id.naming_selected_count)
    TextView mSelectedSize;
    @BindView(R.id.naming_list)
    RecyclerView mRecycler;
    @BindView(R.id.naming_selected_layout)
    LinearLayout chosenNumLl;
    @BindView(R.id.tips_ll)
    LinearLayout tipsLl;
    @BindView(R.id.buy_shadow_container)
    ShadowContainer buyShadowContainer;

    /**
     * Joined display names, index-aligned with mCniList; both are rebuilt together on each
     * successful fetch.
     */
    private List<String> companyList;
    private List<CompanyNameInfo> mCniList;

    private int firstIndustryId;
    private int secondIndustryId;

    private int epCompanyNameConfigId;

    /**
     * True only when launched through startForPreview; it swaps the selection count area for the
     * buy container.
     */
    private boolean isPreview = false;

    public static void start(Context context, int epId,int firstIndustryId,int secondIndustryId,int epCompanyNameConfigId){
        Intent intent = new Intent( context,NamingActivity.class);
        intent.putExtra("epId",epId);
        intent.putExtra("firstIndustryId",firstIndustryId);
        intent.putExtra("secondIndustryId",secondIndustryId);
        intent.putExtra("epCompanyNameConfigId",epCompanyNameConfigId);
        context.startActivity(intent);
    }

    /**
     * Same extras as start, plus isPreview set to true.
     */
    public static void startForPreview(Context context, int epId,int firstIndustryId,int secondIndustryId,int epCompanyNameConfigId){
        Intent intent = new Intent( context,NamingActivity.class);
        intent.putExtra("epId",epId);
        intent.putExtra("firstIndustryId",firstIndustryId);
        intent.putExtra("secondIndustryId",secondIndustryId);
        intent.putExtra("epCompanyNameConfigId",epCompanyNameConfigId);
        intent.putExtra("isPreview",true);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_naming);
        setStatusBarColor(R.color.nav_background);
        // Registering delivers any stored sticky CreateSaveInfo to getCreteSaveInfo right away on
        // this main thread, so the customer type is already set when requestName runs below;
        // calling requestName before this line would always take its non-1001 branch.
        EventBus.getDefault().register(this);


        final Intent intent = getIntent();
        mEpId = intent.getIntExtra("epId", 0);
        mScopeIds = intent.getStringExtra("scopeIds");

        firstIndustryId = intent.getIntExtra("firstIndustryId", 0);
        secondIndustryId = intent.getIntExtra("secondIndustryId", 0);

        epCompanyNameConfigId = intent.getIntExtra("epCompanyNameConfigId", 0);

        isPreview = intent.getBooleanExtra("isPreview",false);

        if (isPreview){
            chosenNumLl.setVisibility(View.GONE);
            buyShadowContainer.setVisibility(View.VISIBLE);
        }

        mNamingAdapter = new NamingAdapter(this);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mNamingAdapter);
        // Next stays disabled until refreshSelected sees at least one pick.
        mSubmit.setEnabled(false);

        requestName();

    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText("选择公司名称")
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }
                })
                .getView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * As a sticky subscriber it receives the last posted CreateSaveInfo even if that was posted
     * before this screen existed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getCreteSaveInfo(CreateSaveInfo saveInfo) {
        if (saveInfo == null) {
            return;
        }
        String epId = saveInfo.getCompanyId();
        companyId = epId;
        mCompanyType = saveInfo.getCompanyType();
        mCustomerType = saveInfo.getCustomerType();
    }

    @OnClick({R.id.naming_selected_layout, R.id.naming_refresh, R.id.naming_next, R.id.close_tips_img, R.id.buy_btn})
    public void onButtonClick(View v) {
        switch (v.getId()) {
            case R.id.close_tips_img:
                tipsLl.setVisibility(View.GONE);
                break;
            case R.id.naming_selected_layout:
                // Opens the selected-names screen with the current picks; its reply arrives in
                // onActivityResult.
                NamingSelectedActivity.startForResult(this, mSelectIndex);
                break;
            case R.id.naming_refresh:
                requestName();
                break;
            case R.id.naming_next:
                // companyId is joined in as text, so without a CreateSaveInfo the URL ends in
                // companyId=null.
                String licensePreviewUrl = HttpParam.getHtmlUrl() + "newPreviewLicense?companyId=" + companyId;
                WebActivity.startFromNaming(this, licensePreviewUrl,
                        "营业执照样式预览", companyId, mScopeIds, mSelectIndex,
                        String.valueOf(mEpId),
                        firstIndustryId, secondIndustryId,
                        mCompanyType, mCustomerType,isPreview);
                break;
            case R.id.buy_btn:
                buyProduct();
                break;
        }
    }

    /**
     * Customer type 1002 turns on the old-price flag; any other type, including the default 0,
     * passes false.
     */
    private void buyProduct() {
        boolean isOldPrice = false;
        if (mCustomerType == 1002) {
            isOldPrice = true;
        }

        ServiceProductActivity.start(this, 0, mCompanyType+"", "",
                true, isOldPrice);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 19 with data is handled; the returned selectIndex list replaces the
        // current picks as a whole.
        if (requestCode == 19 && data != null) {
            mSelectIndex = (ArrayList<CompanyNameInfo>) data.getSerializableExtra("selectIndex");
            refreshSelected();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * With at least one pick it enables next and shows the count; otherwise it disables next and
     * hides the count with INVISIBLE, which keeps its space in the layout. It also redraws the
     * list so the highlights follow the new picks.
     */
    private void refreshSelected(){
        if (mSelectIndex.size() > 0){
            mSubmit.setEnabled(true);
            mSelectedSize.setVisibility(View.VISIBLE);
            mSelectedSize.setText(mSelectIndex.size()+"");
        }else{
            mSubmit.setEnabled(false);
            mSelectedSize.setVisibility(View.INVISIBLE);
        }
        mNamingAdapter.notifyDataSetChanged();
    }

    private class NamingAdapter extends RecyclerView.Adapter<NamingAdapter.NamingHolder> {

        private Context context;

        NamingAdapter(Context context) {
            this.context = context;
        }

        @Override
        public NamingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new NamingHolder(LayoutInflater.from(context).inflate(R.layout.layout_naming_item, parent, false));
        }

        @Override
        public void onBindViewHolder(NamingHolder holder, int position) {
            holder.name.setText(companyList.get(position));
            // The highlight is decided by comparing the row's joined name with the joined names of
            // the picks, so a pick kept from an earlier fetch still lights up a new row with the
            // same text.
            if (isSelect(companyList.get(position))){
                holder.icon.setVisibility(View.VISIBLE);
                holder.name.setTextColor(Color.parseColor("#F4A000"));
                holder.itemView.setBackgroundResource(R.drawable.border_ffd179_fff_2dp);
            }else{
                holder.icon.setVisibility(View.GONE);
                holder.name.setTextColor(Color.parseColor("#666666"));
                holder.itemView.setBackgroundResource(R.drawable.border_d4d4d4_fff_2dp);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CompanyNameInfo cni = mCniList.get(position);
                    // Toggling works on the CompanyNameInfo object, so contains and remove depend
                    // on that class's equals. Removing is always allowed, but adding is refused
                    // with a toast at 10 picks: with 10 picked, a tap on an unpicked row changes
                    // nothing.
                    if (mSelectIndex.contains(cni)) {
                        mSelectIndex.remove(cni);
                    } else {
                        if (mSelectIndex.size() >= 10) {
                            ToastUtils.getInstance().show("选择公司名称数量上限为10");
                            return;
                        }
                        mSelectIndex.add(cni);
                    }
                    notifyDataSetChanged();
                    refreshSelected();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts from mCniList, which is null until the first fetch succeeds, so the list
            // starts empty.
            return mCniList == null ? 0 : mCniList.size();
        }

        class NamingHolder extends RecyclerView.ViewHolder {
            TextView name;
            ImageView icon;

            NamingHolder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.naming_item_name);
                icon = itemView.findViewById(R.id.naming_item_icon);
            }
        }
    }

    /**
     * Customer type 1001 asks createRandomCompanyName3 with the ep and industry ids; any other
     * type asks createRandomCompanyName2 with the config id in the path and an empty parameter
     * map, for example config id 5 gives app/epm/createRandomCompanyName2/5.
     */
    private void requestName() {
        Map<String, Object> mapParam = new HashMap<>(16);
        String url = null;
        if (mCustomerType == 1001){
            mapParam.put("epId", mEpId);
            mapParam.put("firstIndustryId", firstIndustryId);
            mapParam.put("secondIndustryId", secondIndustryId);
            url = "app/epm/createRandomCompanyName3";
        }else{
            url = String.format("app/epm/createRandomCompanyName2/%1$s",epCompanyNameConfigId);
        }

        new ApiRealCall().requestByLogin(this, url, mapParam,
                new ApiCallback<List<CompanyNameInfo>>(CompanyNameInfo.class) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showProgress();
                    }

                    @Override
                    public void onSuccess(List<CompanyNameInfo> response) {
                        // Replaces both name lists but leaves mSelectIndex as it is, so picks
                        // survive a refresh.
                        mCniList = response;
                        companyList = new ArrayList<>();
                        for (CompanyNameInfo cni : mCniList) {
                            // Each name is the four parts joined with no separator; isSelect
                            // rebuilds names the same way.
                            String name = cni.getFirstName() + cni.getSecondName() + cni.getThirdName() + cni.getFourthName();
                            companyList.add(name);
                        }
                        mNamingAdapter.notifyDataSetChanged();
                        hideProgress();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.getInstance().show(msg);
                        hideProgress();
                    }
                });
    }

    /**
     * Linear scan over the picks, matching on the joined four-part name.
     */
    private boolean isSelect(String company) {
        for (CompanyNameInfo companyNameInfo : mSelectIndex) {
            if (TextUtils.equals(company, companyNameInfo.getFirstName() + companyNameInfo.getSecondName() + companyNameInfo.getThirdName() + companyNameInfo.getFourthName())) {
                return true;
            }
        }
        return false;
    }

}
