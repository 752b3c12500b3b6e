/*
 * Shows contract templates as a plain list of their names, one text row per ContractTemplateInfo,
 * with no click handling in this adapter.
 */
package com.zalrara.tax.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.net.entity.ContractTemplateInfo;

import java.util.List;

public class ContractTemplateAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ContractTemplateInfo> list;

    public ContractTemplateAdapter(Context context, List<ContractTemplateInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_contract_template, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.name_tv.setText(list.get(position).getTemplateName());
        }
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return list == null ? 0: list.size();
    }


    /**
     * Private, because only this adapter creates and binds these holders; it caches the name view
     * found once per inflated row.
     */
    private class MyViewHolder extends RecyclerView.ViewHolder{

        TextView name_tv;

        private MyViewHolder(@NonNull View itemView) {
            super(itemView);
            name_tv = itemView.findViewById(R.id.name_tv);
        }
    }
}
