/*
 * Lets the user pick a primary industry in the left list and a secondary industry in the right
 * expandable list, then opens ParkActivity with both ids. The company type and customer type come
 * from a sticky CreateSaveInfo event and feed both industry requests. Picking a left row stores
 * its id in firstIndustryId and reloads the right list. Clicking a right group records its index
 * in the right adapter and enables the confirm button unless that group is ash-flagged. Each right
 * group expands to show its goods names, and at most one group stays expanded at a time.
 */
package com.zalrara.tax.app.activity.create;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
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
import com.zalrara.tax.net.entity.BusinessPrimaryIndustryInfo;
import com.zalrara.tax.net.entity.BusinessSecondIndustryInfo;
import com.zalrara.tax.third.event.CreateSaveInfo;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseBusinessActivity extends BasicActivity {


    @BindView(R.id.left_rv)
    RecyclerView leftRv;
    @BindView(R.id.right_rv)
    ExpandableListView rightRv;
    @BindView(R.id.tips_ll)
    CardView tipsLl;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;

    private LefListAdapter lefListAdapter;
    private MyRightAdapter rightAdapter;

    /**
     * Id of the highlighted primary industry; 0 means none has loaded yet, and the confirm handler
     * treats it as no selection.
     */
    private int firstIndustryId = 0;

    private String companyId;
    /**
     * Sent as productId and customerType in both industry requests; they stay 0 if no
     * CreateSaveInfo has been posted.
     */
    private int companyType;
    private int customerType;


    public static void start(Context context) {
        context.startActivity(new Intent(context, ChooseBusinessActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_business);
        setStatusBarColor(R.color.nav_background);
        // Registering before initView matters: on registration EventBus hands the sticky
        // CreateSaveInfo straight to getCreteSaveInfo on this main thread. That sets companyType
        // and customerType before requestPrimaryIndustry reads them.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText("选择公司行业/商品名称")
                .showBottomLine()
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }

                }).getView();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus drops its reference to this
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky, so the last posted CreateSaveInfo arrives even though it was posted before this
     * screen existed; a null event leaves the fields unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getCreteSaveInfo(CreateSaveInfo createSaveInfo) {
        if (createSaveInfo == null) {
            return;
        }
        companyId = createSaveInfo.getCompanyId();
        companyType = createSaveInfo.getCompanyType();
        customerType = createSaveInfo.getCustomerType();

    }

    private void initView() {
        rightAdapter = new MyRightAdapter();
        rightRv.setAdapter(rightAdapter);
        // Collapsing every other group whenever one expands keeps at most one group open.
        rightRv.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                int count = rightAdapter.getGroupCount();
                for (int i = 0; i < count; i++) {
                    if (i != groupPosition) {
                        rightRv.collapseGroup(i);
                    }
                }
            }
        });
        rightRv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning false leaves the default expand or collapse to the list, so one click
                // both selects and toggles the group. The button is disabled for ash-flagged
                // groups, so their id cannot be confirmed.
                rightAdapter.setChooseIndex(groupPosition);
                confirmBtn.setEnabled(!rightAdapter.isAshFlag(groupPosition));
                return false;
            }
        });
        requestPrimaryIndustry();
    }

    @OnClick({R.id.close_tips_img, R.id.confirm_btn})
    public void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.close_tips_img:
                tipsLl.setVisibility(View.GONE);
                break;
            case R.id.confirm_btn:
                // getSecondIndustryId returns -1 when no group is selected; together with
                // firstIndustryId 0 this check covers both nothing loaded and nothing picked.
                int industryId = rightAdapter.getSecondIndustryId();
                if (firstIndustryId == 0 || industryId == -1) {
                    ToastUtils.getInstance().show("请选择行业");
                    break;
                }

                ParkActivity.start(this, firstIndustryId, industryId);
                break;
        }
    }

    /**
     * Left column of primary industries. chooseIndex marks the highlighted row and starts at 0 to
     * match requestPrimaryIndustry, which loads the secondary list of the first entry.
     */
    private class LefListAdapter extends RecyclerView.Adapter {

        private List<BusinessPrimaryIndustryInfo> list;
        private int chooseIndex = 0;

        LefListAdapter(List<BusinessPrimaryIndustryInfo> infoList) {
            list = infoList;
        }

        /**
         * notifyDataSetChanged rebinds every row, which is how the previously chosen row loses its
         * highlight.
         */
        void setChooseIndex(int chooseIndex) {
            this.chooseIndex = chooseIndex;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(ChooseBusinessActivity.this)
                    .inflate(R.layout.adapter_choose_business_left, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MyViewHolder) {
                MyViewHolder holder1 = (MyViewHolder) holder;
                // The bound position is captured as index for the click handler below. A selected
                // row gets its own background, with a different one when its industry is
                // ash-flagged; unselected rows share one background and the other text colour.
                final int index = holder1.getAdapterPosition();
                if (index == chooseIndex) {
                    if (list.get(index).isAshFlag()) {
                        holder1.name.setBackgroundColor(Color.parseColor("#DEDEDE"));
                    } else {
                        holder1.name.setBackgroundColor(Color.parseColor("#FFD74E"));
                    }
                    int color1 = ContextCompat.getColor(ChooseBusinessActivity.this, R.color.color_333333);
                    holder1.name.setTextColor(color1);
                } else {
                    holder1.name.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    int color1 = ContextCompat.getColor(ChooseBusinessActivity.this, R.color.color_999999);
                    holder1.name.setTextColor(color1);
                }
                holder1.name.setText(list.get(index).getIndustryName());
                // A click highlights the row, records its id and requests the right list for it;
                // the right column keeps its old content until that request returns.
                holder1.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setChooseIndex(index);
                        firstIndustryId = list.get(index).getId();
                        requestSecondIndustry(firstIndustryId);
                    }
                });

            }
        }

        @Override
        public int getItemCount() {
            return list != null ? list.size() : 0;
        }

        private class MyViewHolder extends RecyclerView.ViewHolder {

            TextView name;

            MyViewHolder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.name);
            }
        }
    }

    /**
     * Right column: each group is a secondary industry and its children are that industry's goods
     * names. chooseIndex is the selected group, -1 for none, and indexes list directly, so it is
     * reset whenever list is replaced or cleared.
     */
    private class MyRightAdapter extends BaseExpandableListAdapter {

        private List<BusinessSecondIndustryInfo> list;
        private int chooseIndex = -1;

        void setList(List<BusinessSecondIndustryInfo> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        void clearList() {
            // a stale selection would point past the emptied list
            this.chooseIndex = -1;
            // Notifies only when there was something to clear; a null or already empty list is
            // left as it is.
            if (Utils.isListNotEmpty(list)) {
                list.clear();
                notifyDataSetChanged();
            }
        }

        void setChooseIndex(int chooseIndex) {
            this.chooseIndex = chooseIndex;
            notifyDataSetChanged();
        }

        /**
         * Unlike setChooseIndex this does not notify; in requestSecondIndustry it follows setList,
         * whose scheduled refresh redraws the groups after the reset.
         */
        void clearIndex() {
            this.chooseIndex = -1;
        }

        boolean isAshFlag(int groupPosition) {
            return list.get(groupPosition).isAshFlag();
        }


        /**
         * Maps the selection to the server id: chooseIndex 2 gives
         * list.get(2).getSecondIndustryId(), while -1 is returned unchanged as the no-selection
         * value.
         */
        int getSecondIndustryId() {
            return chooseIndex != -1 ? list.get(chooseIndex).getSecondIndustryId() : chooseIndex;
        }

        @Override
        public int getGroupCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // A group whose goods names are null has no children, so expanding it shows nothing.
            return list.get(groupPosition).getGoodsNames() == null ? 0 : list.get(groupPosition).getGoodsNames().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return list.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return list.get(groupPosition).getGoodsNames().get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids are plain positions, so they do not survive list changes, and hasStableIds
            // reports false.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            GroupViewHolder holder;
            // Reuses convertView when given and keeps its child views in a tag holder, so
            // findViewById runs only for newly inflated rows.
            if (convertView == null) {
                convertView = LayoutInflater.from(ChooseBusinessActivity.this)
                        .inflate(R.layout.adapter_choose_business_right, null);
                holder = new GroupViewHolder();
                holder.name = convertView.findViewById(R.id.name);
                holder.img = convertView.findViewById(R.id.img);
                convertView.setTag(holder);
            } else {
                holder = (GroupViewHolder) convertView.getTag();
            }
            // The arrow icon follows the expanded state, and the name colour marks the selected
            // group, with a separate colour when it is ash-flagged.
            if (isExpanded) {
                holder.img.setImageResource(R.mipmap.ic_close_up);
            } else {
                holder.img.setImageResource(R.mipmap.ic_open_down);
            }
            if (chooseIndex == groupPosition) {
                if (list.get(groupPosition).isAshFlag()) {
                    holder.name.setTextColor(Color.parseColor("#999999"));
                } else {
                    holder.name.setTextColor(Color.parseColor("#F4A000"));
                }
            } else {
                holder.name.setTextColor(Color.parseColor("#000000"));
            }
            holder.name.setText(list.get(groupPosition).getIndustryName());
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ChildViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(ChooseBusinessActivity.this)
                        .inflate(R.layout.adapter_choose_business_content, null);
                holder = new ChildViewHolder();
                holder.name = convertView.findViewById(R.id.name);
                holder.alertTv = convertView.findViewById(R.id.alert_tv);
                convertView.setTag(holder);
            } else {
                holder = (ChildViewHolder) convertView.getTag();
            }
            // Only the first goods name shows the alert text; the explicit GONE is needed because
            // a reused view may come from a first row.
            if (childPosition == 0) {
                holder.alertTv.setVisibility(View.VISIBLE);
            } else {
                holder.alertTv.setVisibility(View.GONE);
            }
            holder.name.setText(list.get(groupPosition).getGoodsNames().get(childPosition).getGoodsName());
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Goods names are for display only; the children cannot be selected.
            return false;
        }

        class GroupViewHolder {
            private TextView name;
            private ImageView img;
        }

        class ChildViewHolder {
            private TextView name;
            private TextView alertTv;
        }

    }

    /**
     * 请求一级行业列表
     */
    private void requestPrimaryIndustry() {
        Map<String, Object> params = new HashMap<>(16);
        // companyType goes out as productId in both industry requests.
        params.put("productId", companyType);
        params.put("customerType", customerType);
        new ApiRealCall().requestByLogin(this, "app/epm/firstLevelIndustry",
                params, new ApiCallback<List<BusinessPrimaryIndustryInfo>>(BusinessPrimaryIndustryInfo.class) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showProgress();
                    }

                    @Override
                    public void onSuccess(final List<BusinessPrimaryIndustryInfo> infoList) {
                        hideProgress();
                        // A non-empty list gets a fresh adapter, its first entry becomes the
                        // selection and that entry's secondary list is requested. An empty list
                        // leaves the left column empty and firstIndustryId at 0, so confirm only
                        // shows the select-industry toast.
                        if (Utils.isListNotEmpty(infoList)) {
                            lefListAdapter = new LefListAdapter(infoList);
                            leftRv.setLayoutManager(new LinearLayoutManager(ChooseBusinessActivity.this));
                            leftRv.setAdapter(lefListAdapter);
                            firstIndustryId = infoList.get(0).getId();
                            requestSecondIndustry(firstIndustryId);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        hideProgress();
                        ToastUtils.getInstance().show(msg);
                    }
                });
    }

    /**
     * 请求二级行业列表
     *
     * @param firstIndustryId 一级行业id
     */

    private void requestSecondIndustry(final int firstIndustryId) {
        // The parameter shadows the field of the same name; the request uses the id passed in.
        Map<String, Object> params = new HashMap<>(16);
        params.put("firstIndustryId", firstIndustryId);
        params.put("productId", companyType);
        params.put("customerType", customerType);
        new ApiRealCall().requestByLogin(this, "app/epm/secondLevelIndustry",
                params, new ApiCallback<List<BusinessSecondIndustryInfo>>(BusinessSecondIndustryInfo.class) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showProgress();
                    }

                    @Override
                    public void onSuccess(List<BusinessSecondIndustryInfo> infoList) {
                        hideProgress();
                        if (Utils.isListNotEmpty(infoList)) {
                            rightAdapter.setList(infoList);
                            // Every group is collapsed after the swap so that open groups do not
                            // carry over by position into the new list; the selection is reset for
                            // the same reason.
                            for (int i = 0; i < rightAdapter.getGroupCount(); i++) {
                                rightRv.collapseGroup(i);
                            }
                            rightAdapter.clearIndex();
                        } else {
                            // An empty result, like a failure below, clears the right list and its
                            // selection, so confirm reports no selection until another primary row
                            // loads.
                            rightAdapter.clearList();
                        }

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        hideProgress();
                        rightAdapter.clearList();
                        ToastUtils.getInstance().show(msg);
                    }
                });
    }
}
