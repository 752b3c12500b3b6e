/*
 * A filter panel that loads condition data over the network, then shows either area or industry
 * options in a three-column grid where taps toggle selection. The area and industry selections
 * live in two string lists that persist while the user switches between the two filter types with
 * setScreenType(). The clear button empties only the list of the current type, the confirm button
 * hands both lists to the OnSureListener, and a tap on the empty area hides the panel. The layout
 * is inflated only once the request succeeds.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.SpaceItemDecoration;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.ConditionInfo;
import com.zalrara.tax.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ParkScreenLayout extends LinearLayout {

    /**
     * Filter type values accepted by setScreenType() and passed back as the first argument of
     * onSure().
     */
    public static int SCREEN_AREA = 1;
    public static int SCREEN_TRADE = 2;

    /**
     * Start as empty lists, then are replaced by the lists from the response, which may be null;
     * the adapter checks for null.
     */
    private List<ConditionInfo.Address> mAddressList = new ArrayList<>();
    private List<ConditionInfo.IndustryType> mIndustryTypeList = new ArrayList<>();
    private ConditionInfo mConditionInfo;
    /**
     * Selected area adcodes and selected industry ids as strings; they are the same list objects
     * passed to onSure(), so later taps change what the listener received.
     */
    private List<String> selectAddress = new ArrayList<>();
    private List<String> selectIndustryType = new ArrayList<>();
    private TextView selectTitle;
    private ScreenAdapter screenAdapter;
    private int screenType = SCREEN_AREA;
    private OnSureListener mOnSureListener;

    public ParkScreenLayout(Context context) {
        this(context, null);
    }

    public ParkScreenLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The view stays empty until the request returns; on failure only a toast is shown and nothing
     * is inflated.
     */
    public ParkScreenLayout(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Instance fields are still at their initial values here, so mConditionInfo is null and
        // the request branch runs.
        if (mConditionInfo == null) {
            new ApiRealCall().requestByLogin(getContext(), "app/common/getConditionInfo", new ApiCallback<ConditionInfo>() {
                @Override
                public void onSuccess(ConditionInfo conditionInfo) {
                    mConditionInfo = conditionInfo;
                    mAddressList = conditionInfo.getAddressList();
                    mIndustryTypeList = conditionInfo.getIndustryTypeList();
                    // Inflation happens inside the callback, so selectTitle and screenAdapter
                    // exist only after a successful response.
                    initView(context);
                }

                @Override
                public void onFailure(int code, String message) {
                    ToastUtils.getInstance().show(message);
                }
            });
        } else {
            initView(context);
        }
    }

    private void initView(Context context) {

        LayoutInflater.from(context).inflate(R.layout.layout_park_screen, this, true);

        selectTitle = findViewById(R.id.select_title);
        RecyclerView selectList = findViewById(R.id.select_list);

        screenAdapter = new ScreenAdapter(context);

        // Three columns per row; items are area or industry chips.
        selectList.setLayoutManager(new GridLayoutManager(context, 3));
        selectList.addItemDecoration(new SpaceItemDecoration(3, 10));
        selectList.setAdapter(screenAdapter);

        findViewById(R.id.select_clear).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the visible type's selection is cleared; the other list keeps its entries.
                if (screenType == SCREEN_AREA) {
                    selectAddress.clear();
                } else if (screenType == SCREEN_TRADE) {
                    selectIndustryType.clear();
                }
                screenAdapter.notifyDataSetChanged();
            }
        });

        findViewById(R.id.select_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSureListener != null) {
                    mOnSureListener.onSure(screenType, selectAddress, selectIndustryType);
                }
            }
        });

        // Hides with INVISIBLE, so the panel keeps its space in the parent layout.
        findViewById(R.id.empty_view).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(INVISIBLE);
            }
        });
    }

    /**
     * Needs initView() to have run, since it writes to selectTitle and screenAdapter; other type
     * values keep the title and only refresh the list.
     */
    public void setScreenType(int type) {
        screenType = type;
        if (type == SCREEN_AREA) {
            selectTitle.setText("区域");
        } else if (type == SCREEN_TRADE) {
            selectTitle.setText("可入驻行业");
        }
        screenAdapter.notifyDataSetChanged();
    }

    public int getScreenType() {
        return screenType;
    }

    public void setOnSureListener(OnSureListener onSureListener) {
        mOnSureListener = onSureListener;
    }

    public interface OnSureListener {
        void onSure(int type, List<String> areaList, List<String> tradeList);
    }

    /**
     * Reads screenType, both option lists and both selection lists straight from the enclosing
     * view, so every change followed by notifyDataSetChanged() rebinds all chips.
     */
    private class ScreenAdapter extends RecyclerView.Adapter<ScreenAdapter.ScreenHolder> {

        private Context context;

        ScreenAdapter(Context context) {
            this.context = context;
        }

        class ScreenHolder extends RecyclerView.ViewHolder {
            TextView title;
            ImageView icon;

            ScreenHolder(@NonNull View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.screen_item_text);
                icon = itemView.findViewById(R.id.screen_item_icon);
            }
        }

        @NonNull
        @Override
        public ScreenHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ScreenHolder(LayoutInflater.from(context).inflate(R.layout.layout_park_screen_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ScreenHolder holder, int position) {
            // The same position indexes a different list depending on screenType, and
            // getItemCount() sizes the grid from that same list.
            if (screenType == SCREEN_AREA && mAddressList != null) {
                final ConditionInfo.Address address = mAddressList.get(position);
                holder.title.setText(address.getName());
                // A selected chip shows its icon and the highlight colour and border, while an
                // unselected one hides the icon.
                if (selectAddress.contains(address.getAdcode())) {
                    holder.icon.setVisibility(View.VISIBLE);
                    holder.title.setTextColor(Color.parseColor("#FFD179"));
                    holder.itemView.setBackgroundResource(R.drawable.border_ffd179_fff_2dp);
                } else {
                    holder.icon.setVisibility(View.GONE);
                    holder.title.setTextColor(Color.parseColor("#666666"));
                    holder.itemView.setBackgroundResource(R.drawable.border_d4d4d4_fff_2dp);
                }
                // Tapping adds the adcode if absent or removes it if present, so the list never
                // holds duplicates through this path.
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectAddress.contains(address.getAdcode())) {
                            selectAddress.remove(address.getAdcode());
                        } else {
                            selectAddress.add(address.getAdcode());
                        }
                        notifyDataSetChanged();
                    }
                });
            } else if (screenType == SCREEN_TRADE && mIndustryTypeList != null) {
                final ConditionInfo.IndustryType industryType = mIndustryTypeList.get(position);
                // Industry ids are kept as strings so both selections share the List<String> type
                // in onSure().
                String typeId = String.valueOf(industryType.getIndustryId());

                holder.title.setText(industryType.getIndustryTypeName());
                if (selectIndustryType.contains(typeId)) {
                    holder.icon.setVisibility(View.VISIBLE);
                    holder.title.setTextColor(Color.parseColor("#FFD179"));
                    holder.itemView.setBackgroundResource(R.drawable.border_ffd179_fff_2dp);
                } else {
                    holder.icon.setVisibility(View.GONE);
                    holder.title.setTextColor(Color.parseColor("#666666"));
                    holder.itemView.setBackgroundResource(R.drawable.border_d4d4d4_fff_2dp);
                }
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Recomputed inside the click so it matches the id captured by this bound
                        // item.
                        String typeId = String.valueOf(industryType.getIndustryId());
                        if (selectIndustryType.contains(typeId)) {
                            selectIndustryType.remove(typeId);
                        } else {
                            selectIndustryType.add(typeId);
                        }
                        notifyDataSetChanged();
                    }
                });
            }
        }

        /**
         * Returns 0 for a missing list or a type other than the two constants, which leaves the
         * grid empty.
         */
        @Override
        public int getItemCount() {
            int count = 0;
            if (screenType == SCREEN_AREA) {
                if (mAddressList != null) {
                    count = mAddressList.size();
                }
            } else if (screenType == SCREEN_TRADE) {
                if (mIndustryTypeList != null) {
                    count = mIndustryTypeList.size();
                }
            }
            return count;
        }
    }
}
