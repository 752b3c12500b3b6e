/*
 * Builds a two-pane filter panel once condition data has been fetched from the server. The left
 * list switches between provinces and industries, and the right list shows the chosen category's
 * entries as toggleable choices. Selections are kept in two string lists, address adcodes and
 * industry ids, which both adapters and the outer view share. Binding the selected left row is
 * what loads the right adapter, so the right list follows the left selection. Clear empties both
 * selection lists, and confirm hands them to the sure listener.
 */
package com.zalrara.tax.app.widget.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.ConditionInfo;
import com.zalrara.tax.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectLayout extends LinearLayout {

    /**
     * Filled by the condition request. The left adapter reads its address and industry lists when
     * binding, so initView runs only after this field is set.
     */
    private ConditionInfo mConditionInfo;
    private LeftAdapter mLeftAdapter;
    private RightAdapter mRightAdapter;

    private OnSureListener mOnSureListener;
    //筛选使用
    private List<String> mAddressList = new ArrayList<>(); //地区id
    /**
     * Selected industry ids, stored as strings and handled the same way by industry rows.
     */
    private List<String> mIndustryTypeList = new ArrayList<>(); //行业id

    public SelectLayout(Context context) {
        this(context, null);
    }

    public SelectLayout(final Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectLayout(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //判断是否需要请求获取筛选数据
        if (mConditionInfo == null){
            //请求数据

            new ApiRealCall().requestByLogin(getContext(), "app/common/getConditionInfo", new ApiCallback<ConditionInfo>() {
                @Override
                public void onSuccess(ConditionInfo conditionInfo) {
                    mConditionInfo = conditionInfo;
                    // mConditionInfo must be assigned before initView, because binding the left
                    // list reads it.
                    initView(context);
                }

                @Override
                public void onFailure(int code, String message) {
                    ToastUtils.getInstance().show(message);
                }
            });
        } else {
            //不需要请求数据
            initView(context);
        }
    }

    private void initView(Context context){
        // Inflates into this view and attaches the children, so the findViewById calls below find
        // them.
        LayoutInflater.from(context).inflate(R.layout.layout_select, this, true);

        //省份或行业
        final RecyclerView selectLeft = findViewById(R.id.select_left);
        //省份或行业的对应点
        final RecyclerView selectRight = findViewById(R.id.select_right);

        // The right adapter is built first because binding the selected left row calls into
        // mRightAdapter.
        mRightAdapter = new RightAdapter(context);
        mLeftAdapter = new LeftAdapter(context);

        selectRight.setLayoutManager(new LinearLayoutManager(context));
        selectLeft.setLayoutManager(new LinearLayoutManager(context));

        selectRight.setAdapter(mRightAdapter);
        selectLeft.setAdapter(mLeftAdapter);


        findViewById(R.id.select_clear).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //清除已选项
                //通知刷新
                mAddressList.clear();
                mIndustryTypeList.clear();
                mLeftAdapter.notifyDataSetChanged();
                mRightAdapter.notifyDataSetChanged();
            }
        });
        // Confirm passes the layout's own selection lists rather than copies, so a later Clear or
        // toggle also changes the lists the listener received.
        findViewById(R.id.select_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //确定
                if (mOnSureListener != null)
                    mOnSureListener.onSure(mAddressList, mIndustryTypeList);
            }
        });
    }

    //左边适配器
    private class LeftAdapter extends RecyclerView.Adapter<LeftAdapter.LeftHolder> {

        /**
         * 0 selects the province row and 1 the industry row. Because it starts at 0, addresses
         * load first.
         */
        private int selectIndex = 0;
        private Context context;
        private List<String> titles;

        LeftAdapter(Context context) {
            this.context = context;
            // Two fixed rows; their indexes match the branches on selectIndex in onBindViewHolder.
            this.titles = new ArrayList<>();
            titles.add("省份");
            titles.add("可入驻行业");
        }

        @NonNull
        @Override
        public LeftHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_select_left_item, viewGroup, false);
            return new LeftHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull LeftHolder viewHolder, final int position) {
            // The row's top line, icon and right line are always hidden in this panel.
            viewHolder.topLine.setVisibility(GONE);
            viewHolder.icon.setVisibility(GONE);
            viewHolder.rightLine.setVisibility(GONE);
            viewHolder.title.setText(titles.get(position));
            if (selectIndex == position) {
                //选中了
                viewHolder.itemView.setBackgroundColor(Color.parseColor("#F7F8F7"));
                // Binding the selected row loads the right adapter: index 0 gives addresses and 1
                // gives industries. A tap on the other row sets selectIndex and refreshes, and the
                // rebind of the newly selected row swaps the right list.
                if (selectIndex == 0)
                    //选中的是 地址省份
                    mRightAdapter.setAddress(mConditionInfo.getAddressList());
                else if (selectIndex == 1)
                    //选中的是 行业类型
                    mRightAdapter.setIndustryType(mConditionInfo.getIndustryTypeList());

            } else {
                //未选中
                viewHolder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
            viewHolder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only updates the index; the refresh below reaches the right list through the
                    // rebind.
                    selectIndex = position;
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return titles == null ? 0 : titles.size();
        }

        class LeftHolder extends RecyclerView.ViewHolder {

            TextView title;
            View rightLine, topLine;
            ImageView icon;

            LeftHolder(@NonNull View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.select_left_title);
                icon = itemView.findViewById(R.id.select_left_icon);
                topLine = itemView.findViewById(R.id.select_left_topLine);
                rightLine = itemView.findViewById(R.id.select_left_rightLine);
            }
        }
    }

    //右边适配器
    private class RightAdapter extends RecyclerView.Adapter<RightAdapter.RightHolder> {

        private Context context;
        /**
         * At most one of these two lists is non-null, because each setter clears the other. Both
         * are null until the left list first binds, so the right list starts empty.
         */
        private List<ConditionInfo.Address> addressList;
        private List<ConditionInfo.IndustryType> industryTypeList;

        RightAdapter(Context context) {
            this.context = context;
        }

        //设置行业内容
        private void setIndustryType(List<ConditionInfo.IndustryType> industryTypeList) {
            this.addressList = null;
            this.industryTypeList = industryTypeList;
            notifyDataSetChanged();
        }

        //设置地点内容
        private void setAddress(List<ConditionInfo.Address> addressList) {
            this.addressList = addressList;
            this.industryTypeList = null;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RightHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_select_right_item, viewGroup, false);
            return new RightHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RightHolder viewHolder, int position) {
            // The branch is chosen by which list is set, not by the left index.
            if (addressList != null) {
                //地点类型
                final ConditionInfo.Address address = addressList.get(position);
                viewHolder.title.setText(address.getName());
                // A row is checked when its adcode is in the shared selection list, and is then
                // drawn with the icon and red text.
                if (mAddressList.contains(address.getAdcode())) {
                    //包含了
                    viewHolder.icon.setVisibility(VISIBLE);
                    viewHolder.title.setTextColor(Color.parseColor("#E62827"));
                } else {
                    //不包含
                    viewHolder.icon.setVisibility(GONE);
                    viewHolder.title.setTextColor(Color.parseColor("#666666"));
                }
                viewHolder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles the adcode: an existing one is removed and a missing one is
                        // added, so the list holds each adcode at most once.
                        if (mAddressList.contains(address.getAdcode())) {
                            mAddressList.remove(address.getAdcode());
                        } else {
                            mAddressList.add(address.getAdcode());
                        }
                        // The whole-list refresh redraws the tapped row's mark and colour.
                        notifyDataSetChanged();
                    }
                });

            } else if (industryTypeList != null) {
                //行业类型
                final ConditionInfo.IndustryType industryType = industryTypeList.get(position);
                // The numeric id is turned into a string to match the String selection list; id 7
                // is stored and compared as "7".
                final String industryId = String.valueOf(industryType.getIndustryId());
                viewHolder.title.setText(industryType.getIndustryTypeName());
                if (mIndustryTypeList.contains(industryId)) {
                    //包含了
                    viewHolder.icon.setVisibility(VISIBLE);
                    viewHolder.title.setTextColor(Color.parseColor("#E62827"));
                } else {
                    //不包含
                    viewHolder.icon.setVisibility(GONE);
                    viewHolder.title.setTextColor(Color.parseColor("#666666"));
                }
                // Same toggle as for addresses, keyed by the string id. List.remove(Object)
                // removes by equality, not by index.
                viewHolder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //判断是否已存在

                        if (mIndustryTypeList.contains(industryId)) {
                            //已经存在
                            mIndustryTypeList.remove(industryId);
                        } else {
                            //不存在
                            mIndustryTypeList.add(industryId);
                        }

                        notifyDataSetChanged();
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // The count comes from whichever list is set, or is 0 when neither is.
            if (addressList != null) return addressList.size();
            else if (industryTypeList != null) return industryTypeList.size();
            else return 0;
        }

        class RightHolder extends RecyclerView.ViewHolder {

            TextView title;
            ImageView icon;

            RightHolder(@NonNull View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.select_right_title);
                icon = itemView.findViewById(R.id.select_right_icon);
            }
        }
    }

    //设置确定接口
    public void setOnSureListener(OnSureListener onSureListener) {
        // May be null; confirm taps then do nothing.
        this.mOnSureListener = onSureListener;
    }

    //确定接口
    public interface OnSureListener {
        /**
         * Receives the selected adcodes and industry ids in the order they were added.
         */
        void onSure(List<String> addressIds, List<String> industryTypeIds);
    }

}
