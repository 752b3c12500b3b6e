/*
 * Lists invoice PDF entries by name, one TextView per row, with no placeholder for an empty list.
 * The viewType passed to the constructor decides the field shown: 2 shows the invoice name, and
 * any other value shows the file name.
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
import com.zalrara.tax.net.entity.InvoiceViewInfo;

import java.util.List;

public class InvoiceViewPdfAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<InvoiceViewInfo> list;
    /**
     * Display mode fixed at construction. Inside onCreateViewHolder the parameter of the same name
     * shadows it, and that parameter is ignored because only one layout is used.
     */
    private int viewType;

    public InvoiceViewPdfAdapter(Context context, List<InvoiceViewInfo> list,int viewType) {
        this.context = context;
        this.list = list;
        this.viewType = viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_invoice_view_pdf, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {

            final MyViewHolder holder1 = (MyViewHolder) holder;
            if (viewType == 2) {
                holder1.name_tv.setText(list.get(position).getInvoiceName());
            } else {
                holder1.name_tv.setText(list.get(position).getFileName());
            }
        }
    }

    @Override
    public int getItemCount() {
        // Both branches equal list.size(), so an empty list shows zero rows. The list must not be
        // null.
        return list.size() > 0 ? list.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name_tv;

        public MyViewHolder(View itemView) {
            super(itemView);

            name_tv = itemView.findViewById(R.id.name_tv);
        }
    }
}
