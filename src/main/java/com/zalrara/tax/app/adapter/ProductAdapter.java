/*
 * Shows a single-choice list of product name strings, highlighting one selected row and reporting
 * it through OnSelectListener. The selection lives in selectIndex, which changes through
 * setSelect, through setData (reset to 0) or by tapping a row. Each change triggers a full rebind.
 * The callback fires from onBindViewHolder whenever the selected row is bound, not from the click
 * itself.
 */
package com.zalrara.tax.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductHolder> {
    private Context context;
    private int selectIndex = 0;
    private List<String> mProductListInfos;
    private OnSelectListener mOnSelectListener;


    public ProductAdapter(Context context) {
        this.context = context;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    /**
     * A repeat of the current index is ignored. Otherwise the rebind causes onSelect to fire for
     * the new index once that row is bound.
     */
    public void setSelect(int index) {
        if (selectIndex == index) {
            return;
        }
        selectIndex = index;
        notifyDataSetChanged();
    }

    public void setData(List<String> productListInfos) {
        // Any new data selects the first row again, so with a non-empty list onSelect(0) follows
        // the rebind.
        selectIndex = 0;
        this.mProductListInfos = productListInfos;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ProductAdapter.ProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductHolder(LayoutInflater.from(context).inflate(R.layout.item_product_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductHolder holder, int position) {

        holder.item_tv_product_name.setText(mProductListInfos.get(position));
        if (selectIndex == position) {
            holder.itemView.setBackgroundResource(R.drawable.bg_ffd74e_ffc43e_0dp);
            holder.item_tv_product_name.setTextColor(Color.parseColor("#333333"));
            // This runs on every bind of the selected row, including rebinds after scrolling, so
            // the listener may receive the same position more than once. setOnSelectListener must
            // be called before data is bound, since there is no null check here.
            mOnSelectListener.onSelect(position);
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
            holder.item_tv_product_name.setTextColor(Color.parseColor("#999999"));
        }
        // For example, tapping row 2 sets selectIndex to 2 and rebinds, so row 2 is drawn
        // highlighted and onSelect(2) is called. Unlike setSelect, tapping the already selected
        // row still rebinds everything.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectIndex = position;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mProductListInfos == null ? 0 : mProductListInfos.size();
    }

    class ProductHolder extends RecyclerView.ViewHolder {
        TextView item_tv_product_name;

        ProductHolder(View view) {
            super(view);
            item_tv_product_name = (TextView) view.findViewById(R.id.item_tv_product_name);
        }
    }

    public interface OnSelectListener {
        void onSelect(int pos);
    }
}
