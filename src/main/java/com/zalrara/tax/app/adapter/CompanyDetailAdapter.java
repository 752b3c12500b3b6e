/*
 * Lists invoice application records for a company, one row per InvoiceListBean showing time,
 * status, applicant company, the applied amount with tax and the prepaid fee. The list is null
 * until setList supplies it, and each setList refreshes every row. The row icon depends on the
 * invoice type code.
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
import com.zalrara.tax.net.entity.CompanyDetailInfo;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.Utils;

import java.util.List;

public class CompanyDetailAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Null until setList is called; getItemCount treats null as zero rows.
     */
    private List<CompanyDetailInfo.InvoiceListBean> list;

    public CompanyDetailAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<CompanyDetailInfo.InvoiceListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_company_detail, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Each text field falls back to an empty string, so a recycled row never shows the
            // previous record's text.
            if (StringUtil.isNotEmpty(list.get(i).getOperationTimeStrApp())){
                myViewHolder.time_tv.setText(list.get(i).getOperationTimeStrApp());
            }else {
                myViewHolder.time_tv.setText("");
            }
            if (StringUtil.isNotEmpty(list.get(i).getApplyStatusName())){
                myViewHolder.status_tv.setText(list.get(i).getApplyStatusName());
            }else {
                myViewHolder.status_tv.setText("");
            }
            if (StringUtil.isNotEmpty(list.get(i).getApplyCompanyName())){
                myViewHolder.name_tv.setText(list.get(i).getApplyCompanyName());
            }else {
                myViewHolder.name_tv.setText("");
            }
            // Both amounts go through Utils.twoDecimal before the label prefix is added; for
            // example, the prepaid line is "预付费用：¥ " followed by the formatted prepayment.
            myViewHolder.all_price_tv.setText("申请金额（含税）：¥ " + Utils.twoDecimal(list.get(i).getInvoiceAmount()));
            myViewHolder.tax_price_tv.setText("预付费用：¥ " + Utils.twoDecimal(list.get(i).getPrepaymentTaxes()));
            // Only type code 1001 gets the normal invoice icon; every other code, including
            // unknown ones, gets the special invoice icon.
            if (list.get(i).getInvoiceType() == 1001) {
                myViewHolder.type_img.setImageResource(R.mipmap.ic_company_invoice_normal);
            } else {
                myViewHolder.type_img.setImageResource(R.mipmap.ic_company_invoice_special);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the default, which returns 0 for every position, so all rows share the one
        // holder type created in onCreateViewHolder.
        return super.getItemViewType(position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView time_tv, status_tv, name_tv, all_price_tv, tax_price_tv;
        ImageView type_img;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            time_tv = itemView.findViewById(R.id.time_tv);
            status_tv = itemView.findViewById(R.id.status_tv);
            name_tv = itemView.findViewById(R.id.name_tv);
            all_price_tv = itemView.findViewById(R.id.all_price_tv);
            tax_price_tv = itemView.findViewById(R.id.tax_price_tv);
            type_img = itemView.findViewById(R.id.type_img);
        }
    }
}
