/*
 * Renders a menu of CompanyMoreInfo entries, each a name label and an image given as a drawable
 * resource id. Taps on a whole row are reported to the registered itemClickInterface by position,
 * and the caller decides what each position opens.
 */
package com.zalrara.tax.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.net.entity.CompanyMoreInfo;

import java.util.List;

public class CompanyMoreAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<CompanyMoreInfo> list;
    /**
     * Optional; taps are ignored while it is null.
     */
    private itemClickInterface itemClickInterface;

    public void setItemClickInterface(CompanyMoreAdapter.itemClickInterface itemClickInterface) {
        this.itemClickInterface = itemClickInterface;
    }

    public CompanyMoreAdapter(Context context, List<CompanyMoreInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_company_more, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.name.setText(list.get(position).getName());
            // getImage must return a resource id, since the value is passed straight to
            // setImageResource.
            myViewHolder.image.setImageResource(list.get(position).getImage());
            // The listener is reattached on every bind, so the captured position matches the row
            // now shown and not the one a recycled holder showed before.
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickInterface != null) {
                        itemClickInterface.itemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, as its size is read without a check.
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView image;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            image = itemView.findViewById(R.id.image);
        }
    }

    public interface itemClickInterface {
        void itemClick(int position);
    }
}
