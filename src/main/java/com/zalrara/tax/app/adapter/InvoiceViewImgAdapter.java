/*
 * Binds each URL to one inflated cell by loading it into the cell's ImageView. The holder looks up
 * the view once when it is created, so rebinding only loads a new image. The list is stored by
 * reference, so the caller must notify the adapter after changing it.
 */
package com.zalrara.tax.app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.utils.ImageUtil;

import java.util.List;

/**
 * Grid cells with the invoice images, one per URL. Taps are handled by the list itself.
 */
public class InvoiceViewImgAdapter extends RecyclerView.Adapter<InvoiceViewImgAdapter.MyViewHolder> {

    private final Activity context;
    private final List<String> list;

    public InvoiceViewImgAdapter(Activity context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_invoice_view_img, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The position is always below getItemCount, so get stays within the list.
        ImageUtil.loadImage(context, holder.img, list.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows no cells instead of throwing.
        return list == null ? 0 : list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;

        MyViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
        }
    }
}
