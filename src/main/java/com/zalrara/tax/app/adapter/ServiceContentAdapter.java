/*
 * Shows a list of service entries as rows with a name and an icon loaded through ImageUtil, and
 * reports row taps to an optional listener. The list is passed once to the constructor and read
 * directly at bind time, so changes to it appear only after the caller notifies the adapter.
 */
package com.zalrara.tax.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.net.entity.ServiceInfo;
import com.zalrara.tax.utils.ImageUtil;

import java.util.List;

public class ServiceContentAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ServiceInfo.ListBean> list;
    private OnItemClickListener mListener;

    ServiceContentAdapter(Context context, List<ServiceInfo.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_service_content, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.name_tv.setText(list.get(position).getCommodityName());
            ImageUtil.loadImage(context, myViewHolder.img, list.get(position).getIconUrl());
            // The handler reads getAdapterPosition at tap time rather than the bound position, so
            // it reports the row's current index. RecyclerView gives NO_POSITION (-1) if the row
            // is no longer in the data.
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener set, taps are ignored.
                    if (mListener != null) {
                        mListener.itemClick(myViewHolder.getAdapterPosition());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing on size().
        return list == null ? 0 : list.size();
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView name_tv;
        private ImageView img;

        private MyViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            name_tv = view.findViewById(R.id.name_tv);
        }
    }

    public interface OnItemClickListener {
        void itemClick(int pos);
    }

}
