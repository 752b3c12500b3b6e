/*
 * Shows the invoice application history as a list of rows, or as a single placeholder row when
 * there is nothing to show. getItemCount and getItemViewType work together on an empty list: it
 * still reports one item, typed TYPE_NO_DATA, so onCreateViewHolder inflates layout_error and
 * onBindViewHolder fills it with an alert message. Otherwise each row gets a MyViewHolder showing
 * the order number, a status dot and status text, product, company, invoice type, time and amount.
 * The adapter has no setter, so callers change the list handed to the constructor and notify the
 * adapter themselves.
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
import com.zalrara.tax.net.entity.OrderInvoiceHistoryInfo;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.Utils;

import java.util.List;

public class OrderInvoiceHistoryAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<OrderInvoiceHistoryInfo> list;
    /**
     * View type reserved for the empty-list placeholder. The value -1 cannot clash with the
     * default type 0 that the base class returns for data rows.
     */
    private static final int TYPE_NO_DATA = -1;

    public OrderInvoiceHistoryAdapter(Context context, List<OrderInvoiceHistoryInfo> list) {
        this.context = context;
        // The reference is kept as passed and must be non-null, since getItemCount and
        // getItemViewType call size() on it unconditionally.
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_NO_DATA) {
            View noView = LayoutInflater.from(context).inflate(R.layout.layout_error, viewGroup, false);
            return new ErrorViewHolder(noView);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_order_invoice_history, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        if (viewHolder instanceof MyViewHolder) {
            MyViewHolder holder = (MyViewHolder) viewHolder;
            if (StringUtil.isNotEmpty(list.get(position).getOrderId())) {
                holder.order_num_tv.setText(String.format(context.getString(R.string.public_detail_order),
                        list.get(position).getOrderId()));
            } else {
                holder.order_num_tv.setText(String.format(context.getString(R.string.public_detail_order), ""));
            }
            // Only the colour of the status dot is chosen from the apply status code. "1002" and
            // "1004" both give the blue shape, "1003" gives red and "1012" gives the d7d7d7 shape.
            // Any other value falls to orange. The readable status label comes separately from
            // getApplyStatusStr below.
            switch (list.get(position).getApplyStatus()) {
                case "1002":
                    holder.status_view.setBackgroundResource(R.drawable.shape_round_blue);
                    break;
                case "1003":
                    holder.status_view.setBackgroundResource(R.drawable.shape_round_red);
                    break;
                case "1004":
                    holder.status_view.setBackgroundResource(R.drawable.shape_round_blue);
                    break;
                case "1012":
                    holder.status_view.setBackgroundResource(R.drawable.shape_round_d7d7d7);
                    break;
                default:
                    holder.status_view.setBackgroundResource(R.drawable.shape_round_orange);
                    break;
            }
            if (StringUtil.isNotEmpty(list.get(position).getApplyStatusStr())) {
                holder.status_tv.setText(list.get(position).getApplyStatusStr());
            } else {
                holder.status_tv.setText("");
            }
            if (StringUtil.isNotEmpty(list.get(position).getProductName())) {
                holder.order_name_tv.setText(list.get(position).getProductName());
            } else {
                holder.order_name_tv.setText("");
            }
            if (StringUtil.isNotEmpty(list.get(position).getCompanyName())) {
                holder.company_name_tv.setText(list.get(position).getCompanyName());
            } else {
                holder.company_name_tv.setText("");
            }
            if (StringUtil.isNotEmpty(list.get(position).getInvoiceTypeStr())) {
                holder.order_type_tv.setText(list.get(position).getInvoiceTypeStr());
            } else {
                holder.order_type_tv.setText("");
            }
            if (StringUtil.isNotEmpty(list.get(position).getOrderTi())) {
                holder.time_tv.setText(list.get(position).getOrderTi());
            } else {
                holder.time_tv.setText("");
            }
            // A present amount is first passed through Utils.twoDecimal. An empty amount still
            // shows a formatted price, with money_str filled with "0", unlike the blank price in
            // the detail adapter.
            if (StringUtil.isNotEmpty(list.get(position).getOrderAmount())) {
                holder.price_tv.setText(String.format(context.getString(R.string.money_str),
                        Utils.twoDecimal(list.get(position).getOrderAmount())));
            } else {
                holder.price_tv.setText(String.format(context.getString(R.string.money_str), "0"));
            }
        } else {
            // A holder that is not a MyViewHolder can only be the ErrorViewHolder, because
            // onCreateViewHolder creates just these two kinds.
            ErrorViewHolder holder = (ErrorViewHolder) viewHolder;
            holder.error_tv.setText(context.getResources().getString(R.string.order_invoice_history_alert));
        }

    }

    @Override
    public int getItemCount() {
        // For example, an empty list reports 1, so the placeholder row appears, and a list of 5
        // reports 5.
        return list.size() > 0 ? list.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type depends only on whether the list is empty, not on the position. So either
        // every row is a data row or the single row is the placeholder.
        if (list.size() <= 0) {
            return TYPE_NO_DATA;
        } else {
            return super.getItemViewType(position);
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        View status_view;
        TextView order_num_tv, status_tv, order_name_tv, company_name_tv, order_type_tv, time_tv, price_tv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            order_num_tv = itemView.findViewById(R.id.order_num_tv);

            status_tv = itemView.findViewById(R.id.status_tv);

            order_name_tv = itemView.findViewById(R.id.order_name_tv);

            company_name_tv = itemView.findViewById(R.id.company_name_tv);

            order_type_tv = itemView.findViewById(R.id.order_type_tv);

            time_tv = itemView.findViewById(R.id.time_tv);

            price_tv = itemView.findViewById(R.id.price_tv);

            status_view = itemView.findViewById(R.id.status_view);
        }
    }

    public class ErrorViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up but never changed during binding, so the placeholder image is whatever the
         * inflated layout holds.
         */
        ImageView error_img;
        TextView error_tv;

        public ErrorViewHolder(@NonNull View itemView) {
            super(itemView);
            error_img = itemView.findViewById(R.id.error_img);

            error_tv = itemView.findViewById(R.id.error_tv);
        }
    }
}
