/*
 * Shows wallet transaction rows in a RecyclerView, each with time, pay type, company name, amount
 * and an optional remark. When the list is empty, it shows one placeholder row instead. paramType
 * is fixed at construction and only chooses which empty-list text the placeholder shows. Each text
 * field falls back to a fixed value when its source string is empty, so recycled holders never
 * keep text from an earlier entry.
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
import com.zalrara.tax.net.entity.WalletDetailInfo;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.Utils;

import java.util.List;

public class WalletDetailAdapter extends RecyclerView.Adapter{

    private Context context;
    private List<WalletDetailInfo.WalletDetailsListBean> list;
    /**
     * Set by the caller. The value 1001 selects wallet_detail_no_data for the empty row, and any
     * other value selects wallet_detail_no_data2.
     */
    private int paramType;

    private final static int TYPE_NO_DATA = -1;

    public WalletDetailAdapter(Context context, List<WalletDetailInfo.WalletDetailsListBean> list,int paramType) {
        this.context = context;
        this.list = list;
        this.paramType = paramType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_NO_DATA) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_error, parent, false);
            // The empty-list view type gets layout_error and an ErrorViewHolder; data rows get
            // adapter_wallet_detail below.
            return new 									WalletDetailAdapter.ErrorViewHolder(view);

        }
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_wallet_detail, parent, false);
        return new WalletDetailAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WalletDetailAdapter.MyViewHolder) {
            final WalletDetailAdapter.MyViewHolder myViewHolder = (WalletDetailAdapter.MyViewHolder) holder;
            if (StringUtil.isNotEmpty(list.get(position).getTransactionTime())) {
                myViewHolder.timeTv.setText(list.get(position).getTransactionTime());
            } else {
                myViewHolder.timeTv.setText("");
            }

            if (StringUtil.isNotEmpty(list.get(position).getPayType())) {
                myViewHolder.typeTv.setText(list.get(position).getPayType());
            } else {
                myViewHolder.typeTv.setText("");
            }

            // An empty company name shows the "other" string resource rather than a blank.
            if (StringUtil.isNotEmpty(list.get(position).getCompanyName())){
                myViewHolder.nameTv.setText(list.get(position).getCompanyName());
            }else {
                myViewHolder.nameTv.setText(context.getString(R.string.other));
            }

            // A non-empty amount goes through Utils.twoDecimal before it is placed in the
            // money_str format. An empty amount puts "0" straight into the same format without
            // calling twoDecimal.
            if (StringUtil.isNotEmpty(list.get(position).getAmountOfMoney())){
                myViewHolder.moneyTv.setText(String.format(context.getString(R.string.money_str), Utils.twoDecimal(list.get(position).getAmountOfMoney())));
            }else {
                myViewHolder.moneyTv.setText(String.format(context.getString(R.string.money_str), "0"));
            }

            // When there is no remark, INVISIBLE is used rather than GONE, so the remark view
            // keeps its space and the row height stays the same.
            if (StringUtil.isNotEmpty(list.get(position).getExplainRemark())){
                myViewHolder.markTv.setVisibility(View.VISIBLE);
                myViewHolder.markTv.setText(String.format(context.getString(R.string.wallet_remark),list.get(position).getExplainRemark()));
            }else {
                myViewHolder.markTv.setVisibility(View.INVISIBLE);
            }
        } else {
            WalletDetailAdapter.ErrorViewHolder errorViewHolder = (WalletDetailAdapter.ErrorViewHolder) holder;
            // Only the empty-list row depends on paramType; data rows bind the same way for every
            // value.
            if (paramType == 1001) {
                errorViewHolder.error_tv.setText(context.getResources().getString(R.string.wallet_detail_no_data));
            }else {
                errorViewHolder.error_tv.setText(context.getResources().getString(R.string.wallet_detail_no_data2));
            }

        }
    }

    @Override
    public int getItemCount() {
        // Example: an empty list gives 1 (the placeholder row), and a list of 4 transactions gives
        // 4.
        return list.size() > 0 ? list.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if(list.size() <= 0)
            return TYPE_NO_DATA;
        return super.getItemViewType(position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView timeTv;
        TextView typeTv;
        TextView nameTv;
        TextView moneyTv;
        TextView markTv;

        public MyViewHolder(View itemView) {
            super(itemView);

            timeTv = itemView.findViewById(R.id.time_tv);
            typeTv = itemView.findViewById(R.id.type_tv);
            nameTv = itemView.findViewById(R.id.name_tv);
            moneyTv = itemView.findViewById(R.id.money_tv);
            markTv = itemView.findViewById(R.id.mark_tv);
        }
    }

    public class ErrorViewHolder extends RecyclerView.ViewHolder {
        TextView error_tv;
        ImageView error_img;

        public ErrorViewHolder(View itemView) {
            super(itemView);

            error_img = itemView.findViewById(R.id.error_img);
            error_tv = itemView.findViewById(R.id.error_tv);
        }
    }
}
