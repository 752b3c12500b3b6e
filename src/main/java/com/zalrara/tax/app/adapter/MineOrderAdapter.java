/*
 * Feeds a RecyclerView with order rows built from a list of MyOrderInfo entries: order number,
 * company, status text, amount, a status colour, creation time and commodity name. An empty list
 * turns into one placeholder row, because getItemCount returns 1 and getItemViewType returns
 * TYPE_NO_DATA. onCreateViewHolder inflates layout_error2 for that type and the order layout
 * otherwise, and onBindViewHolder tells the two apart by holder class. Rows have no click handling
 * here. The list is read directly on every call and must be non-null.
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
import com.zalrara.tax.net.entity.MyOrderInfo;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.Utils;

import java.util.List;

public class MineOrderAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<MyOrderInfo> list;

    private static final int TYPE_NO_DATA = -1;

    public MineOrderAdapter(Context context, List<MyOrderInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_NO_DATA) {
            // The placeholder layout must contain error_tv, since onBindViewHolder writes the
            // no-data text into it.
            view = LayoutInflater.from(context).inflate(R.layout.layout_error2, parent, false);
            return new ErrorViewHolder(view);
        }
        view = LayoutInflater.from(context).inflate(R.layout.adapter_mine_order, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myHolder = (MyViewHolder) holder;
            // The public_detail_order format is applied in both branches, so the order label
            // always appears and only the id part is blank when the id is missing.
            if (StringUtil.isNotEmpty(list.get(position).getOrderId())) {
                myHolder.order_num_tv.setText(String.format(context.getString(R.string.public_detail_order), list.get(position).getOrderId()));
            } else {
                myHolder.order_num_tv.setText(String.format(context.getString(R.string.public_detail_order), ""));

            }

            // Each empty field is cleared to "" so a recycled holder does not keep text from the
            // row it showed earlier.
            if (StringUtil.isNotEmpty(list.get(position).getCompanyName())) {
                myHolder.name_tv.setText(list.get(position).getCompanyName());
            } else {
                myHolder.name_tv.setText("");
            }

            if (StringUtil.isNotEmpty(list.get(position).getOrderStateStr())) {
                myHolder.status_tv.setText(list.get(position).getOrderStateStr());
            } else {
                myHolder.status_tv.setText("");
            }

            // The amount string goes through Utils.twoDecimal before it is placed into the
            // money_str format. With no amount, the price text is cleared entirely and the format
            // is not used.
            if (StringUtil.isNotEmpty(list.get(position).getOrderAmount())) {
                myHolder.price_tv.setText(String.format(context.getString(R.string.money_str), Utils.twoDecimal(list.get(position).getOrderAmount())));
            } else {
                myHolder.price_tv.setText("");
            }
            // Every branch sets a background, so a recycled status_view never keeps the previous
            // row's drawable. State 1003 gets shape_round_d7d7d7, state 1002 gets
            // shape_round_orange, and any other state, including unknown ones, gets
            // shape_round_blue.
            if (list.get(position).getOrderState() == 1003) {
                myHolder.status_view.setBackgroundResource(R.drawable.shape_round_d7d7d7);
            }else if (list.get(position).getOrderState() == 1002) {
                myHolder.status_view.setBackgroundResource(R.drawable.shape_round_orange);
            } else {
                myHolder.status_view.setBackgroundResource(R.drawable.shape_round_blue);
            }

            // Unlike the other fields, the creation time has no emptiness check, so whatever
            // getCreteTi returns is passed straight to setText.
            myHolder.time_tv.setText(list.get(position).getCreteTi());
            if(StringUtil.isNotEmpty(list.get(position).getCommodityName())){
                myHolder.commodity_name.setText(list.get(position).getCommodityName());
            } else {
                myHolder.commodity_name.setText("");
            }
        } else {
            // Only the TYPE_NO_DATA branch creates an ErrorViewHolder, so this cast matches the
            // placeholder row.
            ErrorViewHolder errorViewHolder = (ErrorViewHolder) holder;
            errorViewHolder.error_tv.setText(context.getResources().getString(R.string.order_no_data));
        }

    }

    @Override
    public int getItemCount() {
        // Returning 1 for an empty list is what lets the placeholder row exist at all; a list of
        // five orders gives exactly 5 rows.
        return list.size() > 0 ? list.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (list.size() <= 0) {
            return TYPE_NO_DATA;
        }
        return super.getItemViewType(position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView status_tv;
        TextView name_tv;
        TextView price_tv;
        TextView time_tv;
        TextView order_num_tv;
        TextView commodity_name;
        /**
         * status_view carries no text; only its background drawable changes with the order state.
         */
        View status_view;

        public MyViewHolder(View view) {
            super(view);
            status_tv = view.findViewById(R.id.status_tv);
            name_tv = view.findViewById(R.id.name_tv);
            price_tv = view.findViewById(R.id.price_tv);
            time_tv = view.findViewById(R.id.time_tv);
            commodity_name = view.findViewById(R.id.commodity_name);
            order_num_tv = view.findViewById(R.id.order_num_tv);
            status_view = view.findViewById(R.id.status_view);

        }
    }

    public class ErrorViewHolder extends RecyclerView.ViewHolder {
        ImageView error_img;
        TextView error_tv;

        public ErrorViewHolder(View view) {
            super(view);
            error_img = view.findViewById(R.id.error_img);
            error_tv = view.findViewById(R.id.error_tv);
        }
    }
}
