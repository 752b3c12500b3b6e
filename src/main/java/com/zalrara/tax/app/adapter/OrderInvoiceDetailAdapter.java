/*
 * Binds a list of order beans to rows inflated from adapter_mine_order, one row per order, showing
 * the order number, company name, pay status, amount, time and product name. The caller passes a
 * Context at construction and supplies or replaces the data through setList, which refreshes the
 * whole list. Until setList is called the list is null and no rows are shown. Every row uses the
 * single MyViewHolder type.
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
import com.zalrara.tax.net.entity.OrderInvoiceDetailInfo;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.Utils;

import java.util.List;

public class OrderInvoiceDetailAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<OrderInvoiceDetailInfo.OrdersBean> list;

    public OrderInvoiceDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference rather than a copy, and notifyDataSetChanged rebinds every
     * visible row. Passing null empties the view, because getItemCount treats null as zero rows.
     */
    public void setList(List<OrderInvoiceDetailInfo.OrdersBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_mine_order, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        if (viewHolder instanceof MyViewHolder) {
            MyViewHolder holder = (MyViewHolder) viewHolder;
            // Each text field falls back to an empty string when StringUtil.isNotEmpty rejects its
            // value, so a recycled row never keeps the previous order's text. The order number
            // always goes through the format string: orderId "A1" fills public_detail_order with
            // "A1", and a missing id fills it with "".
            if (StringUtil.isNotEmpty(list.get(position).getOrderId())) {
                holder.order_num_tv.setText(String.format(context.getString(R.string.public_detail_order),
                        list.get(position).getOrderId()));
            } else {
                holder.order_num_tv.setText(String.format(context.getString(R.string.public_detail_order), ""));
            }
            if (StringUtil.isNotEmpty(list.get(position).getCompanyName())) {
                holder.name_tv.setText(list.get(position).getCompanyName());
            } else {
                holder.name_tv.setText("");
            }
            if (StringUtil.isNotEmpty(list.get(position).getPayStatus())) {
                holder.status_tv.setText(list.get(position).getPayStatus());
            } else {
                holder.status_tv.setText("");
            }
            if (StringUtil.isNotEmpty(list.get(position).getOrderAmount())) {
                // The amount goes through Utils.twoDecimal before it is placed into the money_str
                // format. An empty amount leaves the price blank rather than showing zero.
                holder.price_tv.setText(String.format(context.getString(R.string.money_str),
                        Utils.twoDecimal(list.get(position).getOrderAmount())));
            } else {
                holder.price_tv.setText("");
            }
            // Unlike the other fields, the order time has no emptiness check, so whatever
            // getOrderTi returns is set directly.
            holder.time_tv.setText(list.get(position).getOrderTi());
            if (StringUtil.isNotEmpty(list.get(position).getProductName())) {
                holder.commodity_name.setText(list.get(position).getProductName());
            } else {
                holder.commodity_name.setText("");
            }
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the default, so every position shares one view type.
        return super.getItemViewType(position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView status_tv, name_tv, price_tv, time_tv, commodity_name, order_num_tv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            status_tv = itemView.findViewById(R.id.status_tv);

            name_tv = itemView.findViewById(R.id.name_tv);

            price_tv = itemView.findViewById(R.id.price_tv);

            time_tv = itemView.findViewById(R.id.time_tv);

            commodity_name = itemView.findViewById(R.id.commodity_name);

            order_num_tv = itemView.findViewById(R.id.order_num_tv);
        }
    }
}
