/*
 * Generic RecyclerView adapter in which every row inflates the same data-binding layout and
 * receives its item through one binding variable id. The list is held by reference and replaced as
 * a whole by notifyData. An optional click listener reports the clicked item and its current
 * position.
 */
package com.zalrara.tax.app.basic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SimpleAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    private int layoutId;
    private int brId;
    /**
     * Stored without copying, so changes the caller makes to this list show up after the next
     * notify call.
     */
    private List<T> mDatas;

    public List<T> getmDatas() {
        return mDatas;
    }

    public SimpleAdapter(List<T> datas, int layoutId, int brId) {
        this.mDatas = datas;
        this.layoutId = layoutId;
        this.brId = brId;
    }

    public void notifyData(List<T> datas) {
        this.mDatas = datas;
        // A full refresh is requested because nothing is known about which items changed.
        notifyDataSetChanged();
    }

    public int getLayoutId() {
        return layoutId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                layoutId, parent, false);
        ViewHolder holder=new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.getBinding().setVariable(brId, mDatas.get(position));
        holder.getBinding().executePendingBindings();
        // The listener is attached during binding, so a listener set after rows are bound reaches
        // those rows only when they are bound again.
        if (clickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time, so moves since binding are respected, and a
                // row already removed (NO_POSITION) is ignored.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    clickListener.onItemClick(v, mDatas.get(pos), pos);
                }
            });
        }
    }

    private OnItemClickListener<T> clickListener;

    public void setOnItemClickListener(OnItemClickListener<T> clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, T data, int position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDatas == null ? 0 : mDatas.size();
    }
}
