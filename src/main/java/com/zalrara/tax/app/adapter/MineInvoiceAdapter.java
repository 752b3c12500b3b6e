/*
 * Shows the user's invoice applications as cards, or a single placeholder row when the list is
 * empty. For the empty case, getItemCount returns 1 and getItemViewType returns TYPE_NO_DATA,
 * which makes onCreateViewHolder inflate the error layout. For real rows, onBindViewHolder reads a
 * MyInvoiceInfo entry. Its applyStatus decides both the date label and the status dot color, and
 * its invoiceType decides the colored type tag. No click handlers are set, so the adapter only
 * displays data.
 */
package com.zalrara.tax.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.net.entity.MyInvoiceInfo;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.Utils;

import java.util.List;

public class MineInvoiceAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Kept by reference. It must not be null, because getItemCount and getItemViewType call size()
     * on it.
     */
    private List<MyInvoiceInfo> list;
    /**
     * Differs from the default view type of 0, so the placeholder gets its own layout and holder.
     */
    private static final int TYPE_NO_DATA = -1; //没数据

    public MineInvoiceAdapter(Context context, List<MyInvoiceInfo> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_NO_DATA) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_error2, parent, false);
            return new ErrorViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_mine_invoice, parent, false);
            return new MyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {

            final MyViewHolder holder1 = (MyViewHolder) holder;
            // Status 1001 shows the creation time under a "save date" label, and every other
            // status shows the operation time under an "apply date" label. A missing value shows
            // "none yet" after the label instead of blank text.
            if (list.get(position).getApplyStatus() == 1001) {
                if (StringUtil.isNotEmpty(list.get(position).getCreateTi())) {
                    holder1.time_tv.setText("保存日期：" + list.get(position).getCreateTi());
                } else {
                    holder1.time_tv.setText("保存日期：" + "暂无");
                }
            } else {
                if (StringUtil.isNotEmpty(list.get(position).getOperationTimeStrApp())) {
                    holder1.time_tv.setText("申请日期：" + list.get(position).getOperationTimeStrApp());
                } else {
                    holder1.time_tv.setText("申请日期：" + "暂无");
                }
            }
            // An empty status name clears the text, so a recycled card never keeps an old value.
            if (StringUtil.isNotEmpty(list.get(position).getApplyStatusName())) {
                holder1.type_tv.setText(list.get(position).getApplyStatusName());
            } else {
                holder1.type_tv.setText("");
            }
            // The tip text and its companion view are shown or hidden together, from the same
            // flag.
            if (list.get(position).isRegulationRemarkFlag()) {
                holder1.tip_tv.setVisibility(View.VISIBLE);
                holder1.view.setVisibility(View.VISIBLE);
            } else {
                holder1.tip_tv.setVisibility(View.GONE);
                holder1.view.setVisibility(View.GONE);
            }

            // Dot color by status: 1001 blue, 1002 green, 1010, 1099 and 1033 red, and any other
            // status orange. Example: status 1099 binds shape_round_red.
            if (list.get(position).getApplyStatus() == 1001) {
                holder1.status_view.setBackgroundResource(R.drawable.shape_round_blue);
            } else if (list.get(position).getApplyStatus() == 1002) {
                holder1.status_view.setBackgroundResource(R.drawable.shape_round_green);
            } else if (list.get(position).getApplyStatus() == 1010) {
                holder1.status_view.setBackgroundResource(R.drawable.shape_round_red);
            } else if (list.get(position).getApplyStatus() == 1099) {
                holder1.status_view.setBackgroundResource(R.drawable.shape_round_red);
            } else if (list.get(position).getApplyStatus() == 1033) {
                holder1.status_view.setBackgroundResource(R.drawable.shape_round_red);
            } else {
                holder1.status_view.setBackgroundResource(R.drawable.shape_round_orange);
            }

            if (StringUtil.isNotEmpty(list.get(position).getCustomerCompanyName())) {
                holder1.apply_tv.setText(list.get(position).getCustomerCompanyName());
            } else {
                holder1.apply_tv.setText("");
            }
            // The amount is passed through Utils.twoDecimal and shown after an "invoice amount"
            // label with a yuan sign. An empty amount clears the text.
            if (StringUtil.isNotEmpty(list.get(position).getInvoiceAmount())) {
                holder1.money_tv.setText("开票金额：¥" + Utils.twoDecimal(list.get(position).getInvoiceAmount()));
            } else {
                holder1.money_tv.setText("");
            }
            if (StringUtil.isNotEmpty(list.get(position).getCustomerTypeStr())) {
                holder1.tax_tv.setText("公司类型：" + list.get(position).getCustomerGoodsTypeStr());
            } else {
                holder1.tax_tv.setText("");
            }
            // Type 1001 gets the blue-styled tag reading "ordinary invoice". Any other value,
            // including unexpected ones, gets the orange-styled tag reading "special invoice".
            // Both branches set background, color and text, because holders are recycled.
            if (list.get(position).getInvoiceType() == 1001) {
                holder1.invoice_type_tv.setBackgroundResource(R.drawable.border_none_e3f3ff_50dp);
                holder1.invoice_type_tv.setTextColor(Color.parseColor("#2099F7"));
                holder1.invoice_type_tv.setText("普票");
            } else {
                holder1.invoice_type_tv.setBackgroundResource(R.drawable.border_none_fff1cd_50dp);
                holder1.invoice_type_tv.setTextColor(Color.parseColor("#F8A215"));
                holder1.invoice_type_tv.setText("专票");
            }
        } else {
            ErrorViewHolder holder1 = (ErrorViewHolder) holder;
            // Placeholder text comes from the invoice_detail_no_data string resource.
            holder1.error_tv.setText(context.getResources().getString(R.string.invoice_detail_no_data));
        }
    }

    @Override
    public int getItemCount() {
        // Example: no applications gives 1 placeholder row, and 5 applications give 5 rows.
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
        TextView time_tv, type_tv, apply_tv, money_tv, invoice_type_tv, tax_tv, tip_tv;
        /**
         * status_view is the colored status dot, and view is the companion shown or hidden
         * together with tip_tv.
         */
        View status_view, view;

        public MyViewHolder(View itemView) {
            super(itemView);

            time_tv = itemView.findViewById(R.id.time_tv);
            type_tv = itemView.findViewById(R.id.type_tv);
            apply_tv = itemView.findViewById(R.id.apply_tv);
            money_tv = itemView.findViewById(R.id.money_tv);
            invoice_type_tv = itemView.findViewById(R.id.invoice_type_tv);
            status_view = itemView.findViewById(R.id.status_view);
            tax_tv = itemView.findViewById(R.id.tax_tv);
            tip_tv = itemView.findViewById(R.id.tip_tv);
            view = itemView.findViewById(R.id.view);
        }
    }

    public class ErrorViewHolder extends RecyclerView.ViewHolder {
        ImageView error_img;
        TextView error_tv;

        public ErrorViewHolder(View itemView) {
            super(itemView);
            error_img = itemView.findViewById(R.id.error_img);
            error_tv = itemView.findViewById(R.id.error_tv);
        }
    }
}
