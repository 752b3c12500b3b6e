/*
 * Lists the user's recharge orders with time, state, amount and top-up type, and hands cancel and
 * view taps to a caller-supplied btnClickInterface. An empty list reports one row of type
 * TYPE_NO_DATA, inflated from layout_error2 and showing the public_no_data text. A non-empty list
 * binds one MyViewHolder per order. The adapter keeps the list passed to its constructor and has
 * no setter, so the caller must change that list and notify the adapter. setBtnClickInterface may
 * be called at any time, because the click handlers check for null.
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
import com.zalrara.tax.net.entity.PublicListInfo;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.Utils;

import java.util.List;

public class PublicRechargeAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<PublicListInfo> list;
    /**
     * Shares its name with the nested interface type. It stays null until setBtnClickInterface is
     * called, and taps are ignored while it is null.
     */
    private btnClickInterface btnClickInterface;
    private static final int TYPE_NO_DATA = -1;

    public PublicRechargeAdapter(Context context, List<PublicListInfo> list) {
        this.context = context;
        this.list = list;
    }

    public void setBtnClickInterface(PublicRechargeAdapter.btnClickInterface btnClickInterface) {
        this.btnClickInterface = btnClickInterface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_NO_DATA) {
            View noView = LayoutInflater.from(context).inflate(R.layout.layout_error2, viewGroup, false);
            return new ErrorViewHolder(noView);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_mine_public, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        if (viewHolder instanceof MyViewHolder) {
            MyViewHolder holder = (MyViewHolder) viewHolder;
            // The position is read from the holder and captured as index, which both click
            // listeners later pass back to the caller. It is the position at bind time, so the
            // caller should look up the order in this same list.
            final int index = holder.getAdapterPosition();
            if (StringUtil.isNotEmpty(list.get(index).getPayTiStr())) {
                holder.time_tv.setText(list.get(index).getPayTiStr());
            } else {
                holder.time_tv.setText("");
            }
            // Only states 1001, 1002 and 1003 are handled, each setting the dot colour, state text
            // and cancel visibility together. cancel_tv is visible only for 1001. Any other state
            // leaves these three views as the holder last had them.
            switch (list.get(index).getOrderState()) {
                case 1001:
                    holder.status_view.setBackgroundResource(R.drawable.shape_round_blue);
                    holder.type_tv.setText(context.getString(R.string.public_order_state1));
                    holder.cancel_tv.setVisibility(View.VISIBLE);
                    break;
                case 1002:
                    holder.status_view.setBackgroundResource(R.drawable.shape_round_orange);
                    holder.type_tv.setText(context.getString(R.string.public_order_state2));
                    holder.cancel_tv.setVisibility(View.GONE);
                    break;
                case 1003:
                    holder.status_view.setBackgroundResource(R.drawable.shape_round_d7d7d7);
                    holder.type_tv.setText(context.getString(R.string.public_order_state3));
                    holder.cancel_tv.setVisibility(View.GONE);
                    break;
            }

            // The amount passes through Utils.twoDecimal and is then placed into the
            // public_order_price format.
            holder.price_tv.setText(String.format(context.getString(R.string.public_order_price),
                    Utils.twoDecimal(list.get(index).getOrderAmount())));

            // Top-up type ids 91, 92 and 94 each select a label. Any other id leaves pay_type_tv
            // with its previous text.
            switch (list.get(index).getTopUpTypeId()) {
                case 91:
                    holder.pay_type_tv.setText(context.getString(R.string.public_order_type1));
                    break;
                case 92:
                    holder.pay_type_tv.setText(context.getString(R.string.public_order_type2));
                    break;
                case 94:
                    holder.pay_type_tv.setText(context.getString(R.string.public_order_type3));
                    break;
            }

            // Listeners are set again on every bind, replacing those from earlier binds, so a
            // recycled holder reports its current index.
            holder.cancel_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (btnClickInterface != null) {
                        btnClickInterface.onCancel(index);
                    }
                }
            });

            holder.look_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (btnClickInterface != null) {
                        btnClickInterface.onLook(index);
                    }
                }
            });


        } else {
            ErrorViewHolder holder = (ErrorViewHolder) viewHolder;
            holder.error_tv.setText(context.getResources().getString(R.string.public_no_data));
        }

    }

    @Override
    public int getItemCount() {
        // For example, an empty list gives 1 for the placeholder row, and three orders give 3.
        return list.size() > 0 ? list.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (list.size() <= 0) {
            return TYPE_NO_DATA;
        } else {
            return super.getItemViewType(position);
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView time_tv, type_tv, price_tv, pay_type_tv, cancel_tv, look_tv;
        View status_view;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            time_tv = itemView.findViewById(R.id.time_tv);

            type_tv = itemView.findViewById(R.id.type_tv);

            price_tv = itemView.findViewById(R.id.price_tv);

            pay_type_tv = itemView.findViewById(R.id.pay_type_tv);

            cancel_tv = itemView.findViewById(R.id.cancel_tv);

            look_tv = itemView.findViewById(R.id.look_tv);

            status_view = itemView.findViewById(R.id.status_view);
        }
    }

    public class ErrorViewHolder extends RecyclerView.ViewHolder {
        ImageView error_img;
        TextView error_tv;

        /**
         * The constructor is private, but it is still reachable from onCreateViewHolder because
         * the holder is nested inside the adapter.
         */
        private ErrorViewHolder(@NonNull View itemView) {
            super(itemView);
            error_img = itemView.findViewById(R.id.error_img);

            error_tv = itemView.findViewById(R.id.error_tv);
        }
    }

    public interface btnClickInterface {
        void onCancel(int position);

        void onLook(int position);
    }
}
