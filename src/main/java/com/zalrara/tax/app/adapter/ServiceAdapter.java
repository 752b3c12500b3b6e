/*
 * Shows service categories, each row holding a title and its own three-column grid of items driven
 * by a ServiceContentAdapter. A tap on an inner item is forwarded to the caller's
 * OnItemClickListener as a pair of positions: the category row and the item within it. The list is
 * taken at construction, and a null list shows no rows.
 */
package com.zalrara.tax.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.adapter.decoration.GridSpacingItemDecoration;
import com.zalrara.tax.net.entity.ServiceInfo;

import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ServiceInfo> list;
    private OnItemClickListener mListener;

    public ServiceAdapter(Context context, List<ServiceInfo> list) {
        this.context = context;
        this.list = list;
    }

    public interface OnItemClickListener {
        /**
         * position is the outer category row, and position2 is the item index reported by the
         * inner adapter.
         */
        void itemClick(int position, int position2);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_service, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof MyViewHolder) {
            MyViewHolder holder = (MyViewHolder) viewHolder;
            holder.title_tv.setText(list.get(position).getName());

            // A fresh inner adapter and GridLayoutManager are created on every bind, so a recycled
            // holder never shows the previous category's items.
            ServiceContentAdapter serviceContentAdapter = new ServiceContentAdapter(context, list.get(position).getList());

            holder.service_content_rv.setLayoutManager(new GridLayoutManager(context, 3));
            // reused holders already carry the spacing decoration
            if (holder.service_content_rv.getItemDecorationCount() == 0) {
                // Uses the same value 3 as the span count of the layout manager set just above.
                holder.service_content_rv.addItemDecoration(new GridSpacingItemDecoration(3, 10, false));
            }
            holder.service_content_rv.setAdapter(serviceContentAdapter);

            serviceContentAdapter.setOnItemClickListener(new ServiceContentAdapter.OnItemClickListener() {
                @Override
                public void itemClick(int position2) {
                    if (mListener != null) {
                        // The outer position is read from the holder at tap time rather than
                        // captured at bind, so it follows the row if the list shifts. It can be
                        // RecyclerView.NO_POSITION if the row has been removed. mListener is
                        // checked because it may never have been set.
                        mListener.itemClick(holder.getAdapterPosition(), position2);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title_tv;
        RecyclerView service_content_rv;

        private MyViewHolder(@NonNull View itemView) {
            super(itemView);
            title_tv = itemView.findViewById(R.id.title_tv);

            service_content_rv = itemView.findViewById(R.id.service_content_rv);
        }
    }
}
