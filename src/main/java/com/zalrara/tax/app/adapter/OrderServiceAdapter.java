/*
 * Lists the products of one order, each row showing the product name, price and an icon. The price
 * colour depends on an order state held by the adapter. The caller passes the product list at
 * construction and may later call setOrderState, which rebinds every row to recolour the prices.
 */
package com.zalrara.tax.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.net.entity.OrderDetailInfo;

import java.util.List;

public class OrderServiceAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<OrderDetailInfo.ProductInfoListBean> list;
    /**
     * Starts at 0 until setOrderState is called, so prices are drawn in red until a state of 1002
     * is set.
     */
    private int orderState;

    public OrderServiceAdapter(Context context, List<OrderDetailInfo.ProductInfoListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_order_service, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        MyViewHolder holder = (MyViewHolder) viewHolder;
        holder.name_tv.setText(list.get(position).getProductName());
        // The price is inserted into money_str exactly as returned, with no decimal formatting
        // applied here.
        holder.price_tv.setText(String.format(context.getString(R.string.money_str),list.get(position).getProductPrice()));
        if (orderState == 1002) {
            holder.price_tv.setTextColor(context.getResources().getColor(R.color.color_4a4a4a));
        } else {
            holder.price_tv.setTextColor(context.getResources().getColor(R.color.red_e62827));
        }
        // Rows whose product name exactly equals this literal get the ic_service2 icon, and every
        // other product gets ic_service1. Any difference in the text, including spacing, selects
        // ic_service1.
        if (list.get(position).getProductName().equals("专票服务升级包")) {
            holder.service_img.setImageResource(R.mipmap.ic_service2);
        } else {
            holder.service_img.setImageResource(R.mipmap.ic_service1);
        }
    }

    @Override
    public int getItemCount() {
        // Both branches amount to list.size(), so an empty list gives 0 rows. Unlike the history
        // and recharge adapters, there is no placeholder row.
        return list.size() > 0 ? list.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView service_img;
        TextView name_tv, price_tv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            service_img = itemView.findViewById(R.id.service_img);

            name_tv = itemView.findViewById(R.id.name_tv);

            price_tv = itemView.findViewById(R.id.price_tv);
        }
    }
}
