/*
 * Drives a ViewPager of reminder cards, one per RemindInfo.RecordsInfo, supplied through update
 * rather than the constructor. Until update is called the list is null and getCount reports zero
 * pages. update swaps the list and calls notifyDataSetChanged. Because getItemPosition always
 * answers POSITION_NONE, every existing page is then destroyed and rebuilt from the new list. Each
 * card shows company, reason, time and a type label, styled by record type.
 */
package com.zalrara.tax.app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.zalrara.log.util.DisplayUtil;
import com.zalrara.tax.R;
import com.zalrara.tax.net.entity.RemindInfo;
import com.zalrara.tax.utils.CommonAdapterData;

import java.util.List;

//首页提醒轮播
public class HomeBannerAdapter extends PagerAdapter {
    private Activity context;
    private List<RemindInfo.RecordsInfo> list;
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void itemClick(int position);
    }

    public HomeBannerAdapter(Activity context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    //数据改变，重新加载
    @Override
    public int getItemPosition(@NonNull Object object) {
        // Forces notifyDataSetChanged to rebuild every page instead of keeping stale cards.
        return POSITION_NONE;
    }

    /**
     * The list is stored by reference; pass a new list or call update again after changing it.
     */
    public void update(List<RemindInfo.RecordsInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (list != null && list.size() > 0) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_home_banner, container, false);
        view.setTag(position);
        container.addView(view);
        setView(view, position);
        return view;
    }

    private void setView(final View view, final int position) {
        RemindInfo.RecordsInfo recordsInfo = list.get(position);
        TextView tvName = view.findViewById(R.id.tvName);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvTime = view.findViewById(R.id.tvTime);
        TextView tvLabel = view.findViewById(R.id.tvLabel);
        ConstraintLayout clItem = view.findViewById(R.id.clItem);
        tvName.setText(recordsInfo.getCompanyName());
        // The reason is prefixed with a dash; for example, a reason "X" shows as "- X".
        tvTitle.setText("- " + recordsInfo.getReasons());
        tvTime.setText(recordsInfo.getTime());
        tvLabel.setText(recordsInfo.getTypeStr());

        // Label text colour, label background and card background are all looked up from
        // CommonAdapterData using the record type.
        tvLabel.setTextColor(CommonAdapterData.getInstance().getTextColor(recordsInfo.getType()));
        tvLabel.setBackgroundResource(CommonAdapterData.getInstance().getLabel(recordsInfo.getType()));
        clItem.setBackgroundResource(CommonAdapterData.getInstance().getItemBg(recordsInfo.getType()));
        // Types 10 and 5 get their own icon left of the time. Type 5 also gets a 6 dp left padding
        // on the label, converted to pixels with the activity's resources. Other types keep the
        // layout defaults, since each page is freshly inflated.
        if (recordsInfo.getType() == 10) {
            tvTime.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_zsfw_time_logo, 0, 0, 0);
        } else if (recordsInfo.getType() == 5) {
            tvLabel.setPadding(DisplayUtil.dp2px(6, context.getResources()), 0, 0, 0);
            tvTime.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_home_banner_xyjtx, 0, 0, 0);
        }

        // Only the card area is clickable; it reports the page position to the listener, if one is
        // set at click time.
        clItem.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.itemClick(position);
            }
        });


    }
}
