/*
 * Feeds a ViewPager with one page per HomeActivityInfo, each inflated from adapter_home_activity
 * and filled with two names, a content text and an image resource. instantiateItem adds the page
 * view to the container and returns that same view as the page key. isViewFromObject compares that
 * key by identity, and destroyItem removes it. Page clicks pass the position to an optional
 * listener set through setOnItemClickListener.
 */
package com.zalrara.tax.app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zalrara.tax.R;
import com.zalrara.tax.net.entity.HomeActivityInfo;
import com.zalrara.tax.utils.Utils;

import java.util.List;

public class HomeActivityAdapter extends PagerAdapter {
    private Activity context;
    private List<HomeActivityInfo> list;
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void itemClick(int position);
    }

    public HomeActivityAdapter(Activity context, List<HomeActivityInfo> list){
        this.context = context;
        this.list = list;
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
        // While Utils.isListNotEmpty reports entries, every page answers POSITION_NONE, so
        // notifyDataSetChanged destroys and rebuilds all pages; otherwise pages are reported
        // unchanged.
        if(Utils.isListNotEmpty(list)){
            return POSITION_NONE;
        }
        return POSITION_UNCHANGED;
    }

    @Override
    public int getCount() {
        // A null list counts as empty and gives zero pages, so no page is built.
        if(list != null && list.size() > 0){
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
        // The view is inflated without attaching and then added by hand, because instantiateItem
        // must both add it and return it as the key.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_home_activity,container,false);
        view.setTag(position);
        container.addView(view);
        setView(view,position);
        return view;
    }

    private void setView(final View view,final int position) {
        TextView firstTv = view.findViewById(R.id.first_tv);
        TextView secondTv = view.findViewById(R.id.second_tv);
        TextView contentTv = view.findViewById(R.id.content_tv);
        ImageView activityImg = view.findViewById(R.id.activity_img);

        firstTv.setText(list.get(position).getFirstName());
        secondTv.setText(list.get(position).getSecondName());
        contentTv.setText(list.get(position).getContent());
        activityImg.setImageResource(list.get(position).getImageId());

        // The listener is read at click time, so one set after the page was built still receives
        // clicks; with none set, a click does nothing.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    mListener.itemClick(position);
                }
            }
        });
    }
}
