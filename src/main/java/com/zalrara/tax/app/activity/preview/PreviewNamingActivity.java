/*
 * Shows a list of randomly generated company names fetched from the server and lets the user pick
 * up to ten of them before moving on to a licence-style preview page. onCreate registers for a
 * sticky CreateSaveInfo event, which fills in the company id and types, and then asks for names.
 * The response fills two parallel lists, one of CompanyNameInfo objects and one of their joined
 * display names, which the inner adapter renders. Tapping a row adds or removes an entry in the
 * shared selection list, and refreshSelected keeps the next button, the count badge and the row
 * highlights in step with it. The selection can also be replaced wholesale by the result of
 * NamingSelectedActivity.
 */
package com.zalrara.tax.app.activity.preview;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.WebActivity;
import com.zalrara.tax.app.activity.create.NamingSelectedActivity;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.constants.HttpParam;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.CompanyNameInfo;
import com.zalrara.tax.third.event.CreateSaveInfo;
import com.zalrara.tax.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 展示随机生成的公司名称，可多选
 */
public class PreviewNamingActivity extends BasicActivity {
    @BindView(R.id.naming_list)
    RecyclerView mRecycler;
    @BindView(R.id.naming_next)
    Button mSubmit;
    @BindView(R.id.tips_ll)
    LinearLayout tipsLl;
    @BindView(R.id.naming_selected_count)
    TextView mSelectedSize;

    /**
     * The industry ids are only read from the launch intent and passed on to the preview. The name
     * config id picks the second API path in requestName.
     */
    private int firstIndustryId, secondIndustryId, epCompanyNameConfigId;
    /**
     * Names as returned by the server, index-aligned with companyList; while it is null the
     * adapter shows no rows.
     */
    private List<CompanyNameInfo> mCniList;
    private NamingAdapter mNamingAdapter;

    private String mScopeIds, companyId;
    /**
     * mEpId comes from the intent, while the two types are set by getCreteSaveInfo and decide
     * which path requestName uses and what is passed to the preview.
     */
    private int mEpId, mCompanyType, mCustomerType;

    /**
     * Holds the chosen CompanyNameInfo entries, capped at ten when added by tapping rows. It
     * survives refreshes, so a new batch keeps earlier picks and the badge count, and
     * onActivityResult swaps in a whole new list.
     */
    private ArrayList<CompanyNameInfo> mSelectIndex = new ArrayList<>();

    /**
     * Packs the ids as int extras under the keys onCreate reads back; any missing key falls back
     * to 0 there.
     */
    public static void start(Context context, int epId, int firstIndustryId,
                             int secondIndustryId, int epCompanyNameConfigId) {
        Intent intent = new Intent(context, PreviewNamingActivity.class);
        intent.putExtra("epId", epId);
        intent.putExtra("firstIndustryId", firstIndustryId);
        intent.putExtra("secondIndustryId", secondIndustryId);
        intent.putExtra("epCompanyNameConfigId", epCompanyNameConfigId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_naming);

        setStatusBarColor(R.color.nav_background);
        // Registering before requestName matters: EventBus delivers a stored sticky CreateSaveInfo
        // during register on this main thread, so the types and companyId are set before the first
        // request builds its path; if none was posted they stay 0 or null.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        mEpId = intent.getIntExtra("epId", 0);
        mScopeIds = intent.getStringExtra("scopeIds");
        firstIndustryId = intent.getIntExtra("firstIndustryId", 0);
        secondIndustryId = intent.getIntExtra("secondIndustryId", 0);
        epCompanyNameConfigId = intent.getIntExtra("epCompanyNameConfigId", 0);

        mNamingAdapter = new NamingAdapter(this);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mNamingAdapter);

        // Starts disabled and is enabled only by refreshSelected once something is selected.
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
                        PreviewNamingActivity.this.onBackPressed();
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
     * Because the subscription is sticky, it also receives a CreateSaveInfo posted before this
     * activity existed; each event overwrites the previous values.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getCreteSaveInfo(CreateSaveInfo info) {
        if (info == null) {
            return;
        }
        companyId = info.getCompanyId();
        mCompanyType = info.getCompanyType();
        mCustomerType = info.getCustomerType();
    }

    @OnClick({R.id.naming_refresh, R.id.naming_next, R.id.close_tips_img, R.id.naming_selected_layout})
    public void onButtonClick(View v) {
        switch (v.getId()) {
            case R.id.naming_selected_layout:

                // Hands the current selection to the list screen; the edited list comes back
                // through onActivityResult.
                NamingSelectedActivity.startForResult(this, mSelectIndex);

                break;
            case R.id.naming_refresh://刷新
                requestName();
                break;
            case R.id.naming_next://营业执照样式预览
                // Reachable only while the button is enabled, that is with at least one name
                // selected; the URL is the configured HTML base plus companyId, and the selection
                // and ids travel along.
                WebActivity.startFromNaming(this, HttpParam.getHtmlUrl() + "newPreviewLicense?companyId=" + companyId,
                        "营业执照样式预览", companyId, mScopeIds, mSelectIndex, String.valueOf(mEpId),
                        firstIndustryId, secondIndustryId, mCompanyType, mCustomerType, true);
                break;
            case R.id.close_tips_img://提示
                // Hides the tip banner for the rest of this activity instance; nothing shows it
                // again.
                tipsLl.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 19 with returned data is handled. The returned list replaces the
        // selection outright, and then the badge, button and highlights are redrawn.
        if (requestCode == 19 && data != null) {
            mSelectIndex = (ArrayList<CompanyNameInfo>) data.getSerializableExtra("selectIndex");
            refreshSelected();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Syncs the controls with the selection size. For example, 3 names enable the button and make
     * the badge read 3. With 0 the button is disabled and the badge becomes INVISIBLE, which,
     * unlike GONE, keeps its layout space. It also rebinds every row so the highlights match.
     */
    private void refreshSelected() {
        if (mSelectIndex.size() > 0) {
            mSubmit.setEnabled(true);
            mSelectedSize.setVisibility(View.VISIBLE);
            mSelectedSize.setText(mSelectIndex.size() + "");
        } else {
            mSubmit.setEnabled(false);
            mSelectedSize.setVisibility(View.INVISIBLE);
        }
        mNamingAdapter.notifyDataSetChanged();
    }


    /**
     * Renders rows from companyList but counts them from mCniList; onSuccess replaces both
     * together, so their sizes agree.
     */
    private class NamingAdapter extends RecyclerView.Adapter<NamingAdapter.NamingHolder> {
        private Context context;

        NamingAdapter(Context context) {
            this.context = context;
        }

        @Override
        public NamingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new NamingHolder(LayoutInflater.from(context).inflate(R.layout.layout_naming_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull NamingHolder holder, int position) {
            // Highlighting uses isSelect, which compares joined name text, while the tap handler
            // below checks membership with contains on the CompanyNameInfo object.
            holder.name.setText(companyList.get(position));
            if (isSelect(companyList.get(position))) {
                holder.icon.setVisibility(View.VISIBLE);
                holder.name.setTextColor(Color.parseColor("#F4A000"));
                holder.itemView.setBackgroundResource(R.drawable.border_ffd179_fff_2dp);
            } else {
                holder.icon.setVisibility(View.GONE);
                holder.name.setTextColor(Color.parseColor("#666666"));
                holder.itemView.setBackgroundResource(R.drawable.border_d4d4d4_fff_2dp);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured at bind time indexes mCniList, which has the same
                    // order as companyList.
                    CompanyNameInfo re = mCniList.get(position);
                    if (mSelectIndex.contains(re)) {
                        mSelectIndex.remove(re);
                    } else {
                        // The cap of ten applies only when adding. With ten selected, tapping a
                        // new name shows a toast and changes nothing, while tapping a selected one
                        // still removes it, leaving nine.
                        if (mSelectIndex.size() >= 10) {
                            ToastUtils.getInstance().show("选择公司名称数量上限为10");
                            return;
                        }
                        mSelectIndex.add(re);
                    }
                    notifyDataSetChanged();
                    refreshSelected();
                }
            });
        }

        @Override
        public int getItemCount() {
            return mCniList == null ? 0 : mCniList.size();
        }

        class NamingHolder extends RecyclerView.ViewHolder {

            TextView name;
            ImageView icon;

            NamingHolder(@NonNull View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.naming_item_name);
                icon = itemView.findViewById(R.id.naming_item_icon);
            }
        }
    }

    /**
     * Display strings built in onSuccess, one per mCniList entry and in the same order.
     */
    private List<String> companyList;

    /**
     * Chooses the endpoint by customer type. For 1001 it uses epId and company type, so epId 5 and
     * type 2 give app/epm/createRandomCompanyName/5/2. Any other value uses the name config id, so
     * 7 gives app/epm/createRandomCompanyName2/7. It runs on create and on each refresh tap.
     */
    private void requestName() {
        String api;
        if (mCustomerType == 1001){
            api = String.format("app/epm/createRandomCompanyName/%1$s/%2$s", mEpId, mCompanyType);
        }else {
            api = String.format("app/epm/createRandomCompanyName2/%1$s", epCompanyNameConfigId);
        }
        new ApiRealCall().requestByLogin(
                PreviewNamingActivity.this,
                api,
                new ApiCallback<List<CompanyNameInfo>>(CompanyNameInfo.class) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showProgress();
                    }

                    @Override
                    public void onSuccess(List<CompanyNameInfo> data) {
                        // Replaces both lists but leaves mSelectIndex untouched, so picks from
                        // earlier batches stay counted.
                        mCniList = data;
                        companyList = new ArrayList<>();
                        for (CompanyNameInfo info : data) {
                            // The four name parts are joined with no separator; isSelect rebuilds
                            // names the same way, so both must stay identical for highlighting to
                            // work.
                            String name = info.getFirstName() + info.getSecondName() + info.getThirdName() + info.getFourthName();
                            companyList.add(name);
                        }
                        mNamingAdapter.notifyDataSetChanged();
                        hideProgress();
                    }

                    // On failure the previous list stays on screen and the server message is
                    // shown.
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.getInstance().show(msg);
                        hideProgress();
                    }
                });
    }

    /**
     * Scans the selection linearly, rebuilding each joined name, and returns true on the first
     * exact text match. So the same name in a new batch shows as selected even when it comes from
     * a different CompanyNameInfo object.
     */
    private boolean isSelect(String data) {
        for (CompanyNameInfo info : mSelectIndex) {
            String name = info.getFirstName() + info.getSecondName() + info.getThirdName() + info.getFourthName();
            if (TextUtils.equals(data, name)) {
                return true;
            }
        }
        return false;
    }
}
