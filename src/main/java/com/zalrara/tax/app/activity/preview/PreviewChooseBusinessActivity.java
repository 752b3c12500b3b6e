/*
 * Shows a two-level industry picker: a left list of first-level industries and a right expandable
 * list of second-level industries, each with goods names as children. On creation it takes the
 * company and customer types from a sticky CreateSaveInfo event and loads the first-level list. It
 * then selects that list's first entry, which loads the entry's second-level list. Tapping a left
 * item repeats that load for the tapped id; tapping a right group marks it chosen and enables
 * confirm unless that group is flagged by isAshFlag. Confirm passes both chosen ids to
 * ParkActivity, using firstIndustryId and the right adapter's chosen index as the state shared
 * between these steps.
 */
package com.zalrara.tax.app.activity.preview;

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

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.create.ParkActivity;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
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

/**
 * 功能描述：选择公司行业/商品名称 二级联动
 */
public class PreviewChooseBusinessActivity extends BasicActivity {
    @BindView(R.id.left_rv)
    RecyclerView leftRv;
    @BindView(R.id.right_rv)
    ExpandableListView rightRv;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    @BindView(R.id.tips_ll)
    CardView tipsLl;
    /**
     * Set only when the first-level request returns a non-empty list; it stays null otherwise.
     */
    private LefListAdapter lefListAdapter;
    private MyRightAdapter rightAdapter;
    /**
     * Filled by getCreteSaveInfo and sent as productId and customerType in both requests; both
     * stay 0 if no CreateSaveInfo arrived.
     */
    private int companyType, customerType;
    /**
     * 0 means no first-level industry is chosen, which confirm rejects; it takes the first item's
     * id on load and the tapped item's id afterwards.
     */
    private int firstIndustryId = 0; //点击的一级行业id


    /**
     * Starts the screen with no extras; its inputs come from the sticky event instead.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PreviewChooseBusinessActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_choose_business);
        setStatusBarColor(R.color.nav_background);
        // EventBus delivers a stored sticky CreateSaveInfo during register for a main-thread
        // subscriber called from the main thread, so registering before initView lets the first
        // request carry those types.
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
                        // Records the back event before handing over to the normal back handling.
                        XBuriedPointUtil.getInstance().uploadBackEvent("02","02-07-01");
                        onBackPressed();
                    }
                })
                .getView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so the bus stops holding this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Because the subscription is sticky, a CreateSaveInfo posted before this screen opened is
     * still received. A null event leaves both types at 0.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getCreteSaveInfo(CreateSaveInfo createSaveInfo) {
        if (createSaveInfo == null) {
            return;
        }
        companyType = createSaveInfo.getCompanyType();
        customerType = createSaveInfo.getCustomerType();
    }

    private void initView() {
        //右侧
        rightAdapter = new MyRightAdapter();
        rightRv.setAdapter(rightAdapter);
        // Collapsing every other group keeps at most one group open; e.g. with 3 groups, expanding
        // group 1 collapses groups 0 and 2.
        rightRv.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {//只允许打开一个列表，其他打开的需要关闭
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
                // The tapped group is marked chosen even when the tap collapses it, so one tap on
                // an open group both closes it and keeps it selected.
                rightAdapter.setChooseIndex(groupPosition);
                // Confirm is disabled when the tapped group is flagged by isAshFlag, so the button
                // always follows the latest group tap.
                confirmBtn.setEnabled(!rightAdapter.isAshFlag(groupPosition));
                // Returning false lets ExpandableListView still perform its own expand or collapse
                // for the tap.
                return false;
            }
        });
        // Runs after the register in onCreate, so companyType and customerType are already set
        // whenever a sticky event was stored.
        requestPrimaryIndustry();
    }

    @OnClick({R.id.confirm_btn, R.id.close_tips_img})
    public void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.close_tips_img: {
                tipsLl.setVisibility(View.GONE);
                break;
            }
            case R.id.confirm_btn: {
                // This is -1 when no right group is chosen, including right after a new
                // second-level list has reset the choice.
                int secondIndustryId = rightAdapter.getSecondIndustryId();
                // Both levels must be chosen; e.g. just after a left tap the right choice is
                // cleared, so confirm shows the toast until a group is tapped.
                if ((firstIndustryId == 0) || (secondIndustryId == -1)) {
                    ToastUtils.getInstance().show("请选择行业");
                    return;
                }
                ParkActivity.startForPreview(PreviewChooseBusinessActivity.this, firstIndustryId, secondIndustryId);
                XBuriedPointUtil.getInstance().uploadBtnEvent("02-07-01","01");
                break;
            }
        }
    }


    /**
     * 一级行业
     */
    private void requestPrimaryIndustry() {
        Map<String, Object> map = new HashMap<>(16);
        map.put("productId", companyType);
        map.put("customerType", customerType);
        // Progress is shown in onStart and hidden in both onSuccess and onFailure, so each request
        // balances its own indicator.
        new ApiRealCall().requestByLogin(PreviewChooseBusinessActivity.this, "app/epm/firstLevelIndustry", map,
                new ApiCallback<List<BusinessPrimaryIndustryInfo>>(BusinessPrimaryIndustryInfo.class) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showProgress();
                    }

                    @Override
                    public void onSuccess(List<BusinessPrimaryIndustryInfo> infos) {
                        hideProgress();
                        // On an empty or null result nothing is shown and no second-level request
                        // is made, which leaves firstIndustryId at 0.
                        if (Utils.isListNotEmpty(infos)) {
                            lefListAdapter = new LefListAdapter(infos);
                            leftRv.setLayoutManager(new LinearLayoutManager(PreviewChooseBusinessActivity.this));
                            leftRv.setAdapter(lefListAdapter);
                            // Matches the left adapter's starting chooseIndex of 0, so the
                            // highlighted row and the stored id agree without any tap.
                            firstIndustryId = infos.get(0).getId();
                            requestSecondIndustry(firstIndustryId);
                        }
                    }

                    @Override
                    public void onFailure(int record, String msg) {
                        hideProgress();
                        ToastUtils.getInstance().show(msg);
                    }

                });
    }

    /**
     * 二级行业
     *
     * @param firstId 一级行业id
     */
    private void requestSecondIndustry(int firstId) {
        Map<String, Object> map = new HashMap<>(16);
        map.put("firstIndustryId", firstId);
        map.put("productId", companyType);
        map.put("customerType", customerType);
        new ApiRealCall().requestByLogin(PreviewChooseBusinessActivity.this, "app/epm/secondLevelIndustry", map,
                new ApiCallback<List<BusinessSecondIndustryInfo>>(BusinessSecondIndustryInfo.class) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showProgress();
                    }

                    @Override
                    public void onSuccess(List<BusinessSecondIndustryInfo> infos) {
                        hideProgress();
                        if (Utils.isListNotEmpty(infos)) {
                            // The new list replaces the old one, and then all groups are
                            // collapsed, because old expanded positions would now point at
                            // different industries.
                            rightAdapter.setList(infos);
                            int count = rightAdapter.getGroupCount();
                            for (int i = 0; i < count; i++) {
                                rightRv.collapseGroup(i);
                            }
                            // Resets the choice to -1 so getSecondIndustryId reports nothing
                            // chosen until a group is tapped in the new list.
                            rightAdapter.clearIndex();
                        } else {
                            // An empty result clears the previous groups so the right side never
                            // shows entries from the previously selected first-level industry.
                            rightAdapter.clearList();
                        }
                    }

                    @Override
                    public void onFailure(int record, String msg) {
                        hideProgress();
                        // A failure also clears the old groups, so a stale list never sits beside
                        // a new left selection.
                        rightAdapter.clearList();
                        ToastUtils.getInstance().show(msg);
                    }

                });
    }


    /**
     * Left-list adapter; its chooseIndex starts at 0 to match the first item that is selected
     * after loading.
     */
    private class LefListAdapter extends RecyclerView.Adapter {
        private List<BusinessPrimaryIndustryInfo> list;
        private int chooseIndex = 0;

        LefListAdapter(List<BusinessPrimaryIndustryInfo> list) {
            this.list = list;
        }

        void setChooseIndex(int chooseIndex) {
            this.chooseIndex = chooseIndex;
            // Rebinds every row so the previous row loses its highlight and the new one gains it.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(PreviewChooseBusinessActivity.this).inflate(R.layout.adapter_choose_business_left, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
            if (holder instanceof MyViewHolder) {
                final MyViewHolder myViewHolder = (MyViewHolder) holder;
                // The adapter position is captured once here so the click listener below uses the
                // position this row had at bind time.
                final int index = myViewHolder.getAdapterPosition();
                if (index == chooseIndex) {
                    // A selected row takes one of two backgrounds chosen by isAshFlag, while
                    // unselected rows get a third background and a different text color.
                    if (list.get(index).isAshFlag()) {
                        myViewHolder.name.setBackgroundColor(Color.parseColor("#DEDEDE"));
                    } else {
                        myViewHolder.name.setBackgroundColor(Color.parseColor("#FFD74E"));
                    }
                    myViewHolder.name.setTextColor(ContextCompat.getColor(PreviewChooseBusinessActivity.this, R.color.color_333333));
                } else {
                    myViewHolder.name.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    myViewHolder.name.setTextColor(ContextCompat.getColor(PreviewChooseBusinessActivity.this, R.color.color_999999));
                }
                myViewHolder.name.setText(list.get(index).getIndustryName());
                myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap highlights the row, stores its id and reloads the right list;
                        // tapping the row that is already selected reloads as well.
                        setChooseIndex(index);
                        firstIndustryId = list.get(index).getId();
                        requestSecondIndustry(firstIndustryId);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // Shows zero rows when no list is held.
            return list != null ? list.size() : 0;
        }

        private class MyViewHolder extends RecyclerView.ViewHolder {
            TextView name;

            MyViewHolder(@NonNull View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.name);
            }
        }
    }


    /**
     * Right-list adapter in which each group is a second-level industry and each child is one of
     * its goods names; chooseIndex -1 means no group is chosen.
     */
    private class MyRightAdapter extends BaseExpandableListAdapter {
        private List<BusinessSecondIndustryInfo> list;
        private int chooseIndex = -1;

        void setList(List<BusinessSecondIndustryInfo> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        void clearList() {
            // Empties the held list in place, which is the same list object passed to setList; it
            // does nothing when the list is null or already empty.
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
         * Expects a non-null list and an index inside it.
         */
        boolean isAshFlag(int index) {
            return list.get(index).isAshFlag();
        }

        void clearIndex() {
            chooseIndex = -1;
        }

        int getSecondIndustryId() {
            // Returns the chosen group's id; e.g. with chooseIndex 2 and five groups it returns
            // list.get(2).getSecondIndustryId(), while chooseIndex -1 returns -1.
            if ((chooseIndex > -1) && (list.size() > 0)) {
                return list.get(chooseIndex).getSecondIndustryId();
            } else {
                return -1;
            }
        }

        @Override
        public int getGroupCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Positions double as ids, and because hasStableIds returns false the list does not
            // rely on them across data changes.
            return groupPosition;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // A group with no goods-name list has zero children.
            return list.get(groupPosition).getGoodsNames() == null ? 0 : list.get(groupPosition).getGoodsNames().size();
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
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
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Children are for display only and cannot be selected.
            return false;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            GroupViewHolder holder;
            // A recycled row reuses the holder stored in its tag; otherwise the row is inflated
            // and a new holder is attached to it.
            if (convertView == null) {
                convertView = LayoutInflater.from(PreviewChooseBusinessActivity.this).inflate(R.layout.adapter_choose_business_right, null);
                holder = new GroupViewHolder();
                holder.name = convertView.findViewById(R.id.name);
                holder.img = convertView.findViewById(R.id.img);
                convertView.setTag(holder);
            } else {
                holder = (GroupViewHolder) convertView.getTag();
            }
            // The arrow image is set on every bind, because a recycled row may still carry the
            // icon for the other state.
            if (isExpanded) {
                holder.img.setImageResource(R.mipmap.ic_close_up);
            } else {
                holder.img.setImageResource(R.mipmap.ic_open_down);
            }
            // Only the chosen group's name is colored, with one of two colors picked by isAshFlag;
            // every other group gets the default text color.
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
                convertView = LayoutInflater.from(PreviewChooseBusinessActivity.this).inflate(R.layout.adapter_choose_business_content, null);
                holder = new ChildViewHolder();
                holder.name = convertView.findViewById(R.id.name);
                holder.alertTv = convertView.findViewById(R.id.alert_tv);
                convertView.setTag(holder);
            } else {
                holder = (ChildViewHolder) convertView.getTag();
            }
            // The alert text appears only above the first child of each group, and it is hidden
            // explicitly for later positions because rows are recycled.
            if (childPosition == 0) {
                holder.alertTv.setVisibility(View.VISIBLE);
            } else {
                holder.alertTv.setVisibility(View.GONE);
            }
            holder.name.setText(list.get(groupPosition).getGoodsNames().get(childPosition).getGoodsName());
            return convertView;
        }

        class GroupViewHolder {
            private TextView name;
            private ImageView img;
        }

        class ChildViewHolder {
            private TextView name; //产品名
            private TextView alertTv;
        }

    }


}
