/*
 * Lets the user pick business scopes in two linked lists. The left list holds the industry types
 * for the park ID and company type, loaded once in onCreate. The right list holds the scopes of
 * the highlighted type; they are fetched when that row is bound and cached by left position.
 * Selected scope IDs are kept as strings, one list per left position, in mSelectRight, and the
 * right adapter's selectIndex refers to the list of the type it is showing, so each toggle lands
 * in that slot. The next-step button joins the IDs, requires between 1 and 20 of them and returns
 * them to the caller, while the selected-count button opens SelectedRangeActivity and writes its
 * edited list back into the shown slot.
 */
package com.zalrara.tax.app.activity.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.zalrara.tax.net.entity.IndustryDetailInfo;
import com.zalrara.tax.net.entity.IndustryInfo;
import com.zalrara.tax.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectRangeActivity extends BasicActivity {

    @BindView(R.id.sr_left)
    RecyclerView mRecyclerLeft;
    @BindView(R.id.sr_right)
    RecyclerView mRecyclerRight;
    //每条选择项的角标
    private ArrayList<ArrayList<String>> mSelectRight = new ArrayList<>();
    /**
     * Rebuilt by every getSelectedSize call as the comma-joined IDs that the next-step result
     * sends back, so it is only current right after that call.
     */
    private StringBuilder scopeIds;
    private LeftAdapter mLeftAdapter;
    private RightAdapter mRightAdapter;
    private int mEpId;
    private int mCompanyType;
    /**
     * Selection handed in by the caller. It stays set until a fetched scope list contains one of
     * its IDs; it is then moved into that type's slot and dropped.
     */
    private ArrayList<String> ssselectIndex;
    @BindView(R.id.sr_selected)
    ConstraintLayout selectedBtn;
    @BindView(R.id.sr_selected_count)
    TextView selectedCount;

    /**
     * One entry per left row, sized on the first requestRight call; a null entry means that type's
     * scopes have not been fetched yet.
     */
    private ArrayList<ArrayList<IndustryDetailInfo>> cacheIndustryDetailInfos; //缓存


    /**
     * 开启当前页
     *
     * @param activity context
     * @param epId     园区ID
     * @param data     公司类型
     */
    public static void startForResult(Activity activity, int epId, int data, ArrayList<String> selectIndex) {
        // The caller gets this screen's RESULT_OK back under request code 21. selectIndex may be
        // null, and then no earlier selection is restored.
        Intent intent = new Intent(activity, SelectRangeActivity.class);
        intent.putExtra("epId", epId);
        intent.putExtra("companyType", data);
        intent.putExtra("selectIndex", selectIndex);
        activity.startActivityForResult(intent, 21);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_range);
        setStatusBarColor(R.color.nav_background);
        Intent intent = getIntent();
        mEpId = intent.getIntExtra("epId", 0);
        mCompanyType = intent.getIntExtra("companyType", 0);
        ssselectIndex = (ArrayList<String>) intent.getSerializableExtra("selectIndex");
        mRecyclerRight.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerLeft.setLayoutManager(new LinearLayoutManager(this));
        mRightAdapter = new RightAdapter(this);
        mLeftAdapter = new LeftAdapter(this);
        mRecyclerRight.setAdapter(mRightAdapter);
        mRecyclerLeft.setAdapter(mLeftAdapter);
        // Only the type list is requested here; the first scope list loads when the left adapter
        // binds its highlighted row, which is position 0 by default.
        requestLeft();
    }

    @OnClick({R.id.sr_next_step, R.id.sr_selected})
    public void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.sr_next_step: {
                // Counts across every slot and also rebuilds scopeIds, so it must run before
                // scopeIds is read below.
                int size = getSelectedSize();
                if (size > 0 && size <= 20) {
                    Intent intent = new Intent();
                    intent.putExtra("scopeIds", scopeIds.toString());
                    intent.putExtra("scopeSize", size);
                    intent.putExtra("selectIndex", mRightAdapter.getSelectIndex());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    if (size > 20) {
                        ToastUtils.getInstance().show("选择园区经营范围个数不能超过20个");
                    } else {
                        ToastUtils.getInstance().show("暂未选择经营范围，请选择");
                    }
                }
                break;
            }
            case R.id.sr_selected: {
                // Passes the shown type's scope list and its live selection list; the edited list
                // comes back through onActivityResult under request code 20.
                SelectedRangeActivity.startForResult(this, mRightAdapter.getList(), mRightAdapter.getSelectIndex());
            }
        }
    }


    /**
     * Sums the sizes of all slots and appends each slot's IDs with commas between them. For one
     * slot holding "3", "5" and "9" it returns 3 and leaves scopeIds as "3,5,9"; with no selection
     * it returns 0 and an empty builder.
     */
    private int getSelectedSize() {
        int size = 0;
        scopeIds = new StringBuilder();
        for (int i = 0; i < mSelectRight.size(); i++) {
            List<String> scopeList = mSelectRight.get(i);
            size += scopeList.size();
            for (int j = 0; j < scopeList.size(); j++) {
                String scopeId = scopeList.get(j);
                scopeIds.append(j == scopeList.size() - 1 ? scopeId : scopeId + ",");
            }
        }
        return size;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // SelectedRangeActivity finishes with result code 20 rather than RESULT_OK, so both codes
        // are matched; any other pair is passed to the base class.
        if (requestCode == 20 && resultCode == 20) {
            if (data != null) {
                ArrayList<String> selectIndex = (ArrayList<String>) data.getSerializableExtra("selectIndex");
                mRightAdapter.setSelectIndex(selectIndex);
                refreshSelectedCount();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Reflects only the shown type's list, since it reads the right adapter's selectIndex, and
     * that list is null until setData has run. With zero items the badge is hidden and the button
     * disabled.
     */
    private void refreshSelectedCount() {
        ArrayList<String> selectIndex = mRightAdapter.getSelectIndex();
        if (selectIndex.size() > 0) {
            selectedCount.setVisibility(View.VISIBLE);
            selectedCount.setText(selectIndex.size() + "");
            selectedBtn.setEnabled(true);
        } else {
            selectedCount.setVisibility(View.GONE);
            selectedBtn.setEnabled(false);
        }
    }

    private void requestLeft() {
        ApiRealCall apiRealCall = new ApiRealCall();
        apiRealCall.requestByLogin(this, String.format("app/epm/getIndustryType/%1$s/%2$s", mEpId, mCompanyType), new ApiCallback<List<IndustryInfo>>(IndustryInfo.class) {

            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(List<IndustryInfo> datas) {
                mLeftAdapter.setData(datas);
                hideProgress();
            }

            @Override
            public void onFailure(int code, String error) {
                ToastUtils.getInstance().show(error);
                hideProgress();
            }
        });
    }

    /**
     * Called from the left adapter each time its highlighted row is bound, which includes every
     * notifyDataSetChanged on that adapter. Cached scopes are shown at once; otherwise they are
     * fetched and shown when they arrive.
     */
    private void requestRight(final int leftIndex, int industryId) {
        // Sizing waits for the first call because the left item count is known only once the type
        // list has arrived and is being bound.
        if (cacheIndustryDetailInfos == null) {
            cacheIndustryDetailInfos = new ArrayList<>(mLeftAdapter.getItemCount());
            for (int i = 0; i < mLeftAdapter.getItemCount(); i++) {
                cacheIndustryDetailInfos.add(null);
                mSelectRight.add(new ArrayList<String>());
            }
        }
        int selectedIndex = mRightAdapter.getSelectedIndex();
        // Moving to a different type empties the slot of the type shown before and refreshes the
        // badge. Rebinding the same row keeps its selections, and on the first call the index is
        // -1, so nothing is cleared.
        if (selectedIndex >= 0 && selectedIndex != leftIndex) {
            if (selectedIndex>=0){
                mSelectRight.get(selectedIndex).clear();
                refreshSelectedCount();
            }
        }
        if (cacheIndustryDetailInfos.get(leftIndex) == null) {
            ApiRealCall apiRealCall = new ApiRealCall();
            apiRealCall.requestByLogin(this, String.format("app/epm/getScope/%1$s/%2$s/%3$s", mEpId, industryId, mCompanyType), new ApiCallback<ArrayList<IndustryDetailInfo>>(IndustryDetailInfo.class) {
                @Override
                public void onStart() {
                    super.onStart();
                    showProgress();
                }

                @Override
                public void onSuccess(ArrayList<IndustryDetailInfo> datas) {
                    hideProgress();
                    // The reply is cached even if the user has moved to another type in the
                    // meantime, so coming back to this type needs no new request.
                    cacheIndustryDetailInfos.set(leftIndex, datas);
                    // The caller's earlier selection is applied once, into the slot of the type
                    // whose scopes contain it.
                    if (ssselectIndex != null && ssselectIndex.size() > 0 && containsAnyScope(datas, ssselectIndex)) {
                        mSelectRight.set(leftIndex, ssselectIndex);
                        ssselectIndex = null;
                    }
                    // Shows the scopes only if this row is still the highlighted one; a late reply
                    // for another row just stays in the cache.
                    if (mLeftAdapter.selectIndex == leftIndex) {
                        mRightAdapter.setData(leftIndex, cacheIndustryDetailInfos.get(leftIndex));
                        refreshSelectedCount();
                    }
                }

                @Override
                public void onFailure(int code, String error) {
                    ToastUtils.getInstance().show(error);
                    hideProgress();
                }
            });
        } else {
            // Served from the cache. setData also points the right adapter's selection at this
            // row's slot in mSelectRight.
            mRightAdapter.setData(leftIndex, cacheIndustryDetailInfos.get(leftIndex));
        }
    }

    /**
     * Compares each scope ID, as a decimal string, against the given IDs, which is the form in
     * which selections are stored; scope ID 42 matches "42". An empty infos list returns false.
     */
    private boolean containsAnyScope(List<IndustryDetailInfo> infos, List<String> ids) {
        for (IndustryDetailInfo info : infos) {
            if (ids.contains(String.valueOf(info.getScopeId()))) {
                return true;
            }
        }
        return false;
    }


    private class LeftAdapter extends RecyclerView.Adapter<LeftAdapter.LeftHolder> {
        private List<IndustryInfo> industryInfos;
        private Context context;
        /**
         * Position of the highlighted type. It starts at the first row, and the fetch callback
         * reads it to decide whether a reply should be shown.
         */
        private int selectIndex = 0;

        LeftAdapter(Context context) {
            this.context = context;
        }

        public void setData(List<IndustryInfo> list) {
            this.industryInfos = list;
            notifyDataSetChanged();
        }

        @Override
        public LeftHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new LeftHolder(LayoutInflater.from(context).inflate(R.layout.item_park_select, parent, false));
        }

        @Override
        public void onBindViewHolder(LeftHolder holder, final int position) {
            final IndustryInfo industryInfo = industryInfos.get(position);
            holder.title.setText(industryInfo.getIndustryTypeName());
            // Binding the highlighted row is what loads or shows its scopes, so any full refresh
            // of this adapter runs requestRight again for that row.
            if (selectIndex == position) {
                holder.title.setTextColor(Color.parseColor("#333333"));
                holder.itemView.setBackgroundResource(R.drawable.bg_ffd74e_ffc43e_0dp);
                requestRight(position, industryInfo.getIndustryId());
            } else {
                holder.title.setTextColor(Color.parseColor("#999999"));
                holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Recording the new position and rebinding all rows passes the new position to
                    // requestRight through the bind above.
                    selectIndex = position;
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return industryInfos == null ? 0 : industryInfos.size();
        }

        class LeftHolder extends RecyclerView.ViewHolder {
            TextView title;
            View icon;

            LeftHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.select_left_title);
                icon = itemView.findViewById(R.id.select_left_icon);
            }
        }
    }


    /**
     * Shows the scopes of one type and toggles their IDs in that type's slot of mSelectRight,
     * which selectIndex refers to.
     */
    private class RightAdapter extends RecyclerView.Adapter<RightAdapter.RightHolder> {
        private Context context;
        private ArrayList<IndustryDetailInfo> industryDetailInfos;
        private ArrayList<String> selectIndex;
        /**
         * Left position whose scopes are shown. It is -1 until the first setData, and requestRight
         * treats -1 as nothing shown yet.
         */
        private int selectLeftIndex = -1;

        RightAdapter(Context context) {
            this.context = context;
        }

        /**
         * Must run before any bind or setSelectIndex, because those rely on the selectIndex and
         * selectLeftIndex set here.
         */
        void setData(int index, ArrayList<IndustryDetailInfo> industryDetailInfos) {
            this.industryDetailInfos = industryDetailInfos;
            selectIndex = mSelectRight.get(index);
            selectLeftIndex = index;
            notifyDataSetChanged();
        }

        int getSelectedIndex() {
            return selectLeftIndex;
        }

        /**
         * Makes the list returned by SelectedRangeActivity both the shown selection and the shown
         * type's slot. selectLeftIndex must be a real position, since mSelectRight.get(-1) would
         * throw.
         */
        void setSelectIndex(ArrayList<String> indexList) {
            selectIndex = indexList;

            ArrayList<String> localArray = mSelectRight.get(selectLeftIndex);
            int length = localArray.size();
            for (int i = 0; i < length; i++) {
                String string = localArray.get(i);
                if (!selectIndex.contains(string)) {
                    localArray.remove(string);
                    length -= 1;
                }
            }
            mSelectRight.set(selectLeftIndex, indexList);
            notifyDataSetChanged();
        }

        ArrayList<String> getSelectIndex() {
            return selectIndex;
        }

        ArrayList<IndustryDetailInfo> getList() {
            return industryDetailInfos;
        }

        @Override
        public RightHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RightHolder(LayoutInflater.from(context).inflate(R.layout.item_park_select_right, parent, false));
        }

        @Override
        public void onBindViewHolder(RightHolder holder, int position) {
            final IndustryDetailInfo industryDetailInfo = industryDetailInfos.get(position);
            // Selections are stored as the scope ID's decimal string, so the lookup uses the same
            // key form.
            String key = String.valueOf(industryDetailInfo.getScopeId());
            holder.title.setText(industryDetailInfo.getScopeName());
            if (selectIndex.contains(key)) {
                holder.icon.setVisibility(View.VISIBLE);
                holder.title.setTextColor(Color.parseColor("#F4A000"));
                holder.itemView.setBackgroundResource(R.drawable.border_ffd179_fff_2dp);
            } else {
                holder.icon.setVisibility(View.GONE);
                holder.title.setTextColor(Color.parseColor("#666666"));
                holder.itemView.setBackgroundResource(R.drawable.border_d4d4d4_fff_2dp);
            }

            // getSelectedSize counts every slot, so the cap of 20 checked here covers the whole
            // selection, not just this type. The call also rebuilds scopeIds as a side effect.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 已达上限时只允许取消选择
                    if (!selectIndex.contains(key) && getSelectedSize() >= 20)
                        ToastUtils.getInstance().show("您好，您选择的经营范围数已达上限");
                    else {
                        if (selectIndex.contains(key)) {
                            selectIndex.remove(key);
                        } else {
                            selectIndex.add(key);
                        }
                        // After setData the slot already refers to selectIndex; setting it again
                        // keeps the two pointing at the same list.
                        mSelectRight.set(selectLeftIndex, selectIndex);
                        refreshSelectedCount();
                        notifyDataSetChanged();
                        // Refreshing the left list rebinds the highlighted type, which calls
                        // requestRight and reloads this list from the cache.
                        mLeftAdapter.notifyDataSetChanged();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return industryDetailInfos == null ? 0 : industryDetailInfos.size();
        }

        class RightHolder extends RecyclerView.ViewHolder {
            TextView title;
            ImageView icon;

            RightHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.select_right_title);
                icon = itemView.findViewById(R.id.select_right_icon);
            }
        }
    }

    /**
     * The back action only calls onBackPressed, so leaving through this button sets no result from
     * this class.
     */
    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this).setTitleText("经营范围")
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }
                }).getView();
    }
}
