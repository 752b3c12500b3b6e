/*
 * Shows tax grade options in a RecyclerView, highlights the entry at checkPosition, and shows an
 * alert text row when there are no grades. setSelect moves the highlight and rebinds every row.
 * getGradeId reads the grade id of the highlighted entry, so callers select first and read
 * afterwards. An empty list is reported as one item of a separate placeholder type, which makes
 * the alert row appear.
 */
package com.zalrara.tax.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.net.entity.TaxesInfo;
import com.zalrara.tax.utils.StringUtil;

import java.util.List;

public class TaxesAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<TaxesInfo> list;
    /**
     * Index of the highlighted entry. It starts at 0, so the first grade counts as selected until
     * setSelect is called. getGradeId indexes the list with it directly, so an empty list or an
     * index past the end throws IndexOutOfBoundsException.
     */
    private int checkPosition = 0;

    private final static int TYPE_NO_DATA = -1;

    public TaxesAdapter(Context context, List<TaxesInfo> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * notifyDataSetChanged rebinds all rows, which clears the old highlight and applies the new
     * one in one pass. The position is not range checked here.
     */
    public void setSelect(int pos) {
        checkPosition = pos;
        notifyDataSetChanged();
    }

    public int getGradeId() {
        return list.get(checkPosition).getGradeId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_NO_DATA) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_error, parent, false);
            return new ErrorViewHolder(view);

        }
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_taxes, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            // A missing text is set to an empty string, so a recycled holder never keeps the
            // previous entry's text.
            if (StringUtil.isNotEmpty(list.get(position).getSalesScope())) {
                myViewHolder.price_tv.setText(list.get(position).getSalesScope());
            } else {
                myViewHolder.price_tv.setText("");
            }

            if (StringUtil.isNotEmpty(list.get(position).getTaxRateStr())) {
                myViewHolder.percent_tv.setText(list.get(position).getTaxRateStr());
            } else {
                myViewHolder.percent_tv.setText("");
            }

            // Both branches set every style property (text colors, border drawable and corner
            // image) so that a recycled holder always shows its own state. Example: with
            // checkPosition 2, row 2 gets the f4a000 colors, the ffd179 border and a visible
            // subscript_img, while rows 0, 1 and 3 get the 666666 colors and hide it.
            if (position == checkPosition) {
                myViewHolder.price_tv.setTextColor(context.getResources().getColor(R.color.color_f4a000));
                myViewHolder.percent_tv.setTextColor(context.getResources().getColor(R.color.color_f4a000));
                myViewHolder.back_ll.setBackgroundResource(R.drawable.border_ffd179_fff_2dp);
                myViewHolder.subscript_img.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.price_tv.setTextColor(context.getResources().getColor(R.color.color_666666));
                myViewHolder.percent_tv.setTextColor(context.getResources().getColor(R.color.color_666666));
                myViewHolder.back_ll.setBackgroundResource(R.drawable.border_d4d4d4_fff_2dp);
                myViewHolder.subscript_img.setVisibility(View.GONE);
            }
        } else {
            ErrorViewHolder errorViewHolder = (ErrorViewHolder) holder;
            // The empty-list row takes its text from the pay_grade_alert string resource.
            errorViewHolder.error_tv.setText(context.getResources().getString(R.string.pay_grade_alert));
        }
    }

    @Override
    public int getItemCount() {
        // One item when empty, so the alert row can show; otherwise one row per grade.
        return list.size() > 0 ? list.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (list.size() <= 0)
            return TYPE_NO_DATA;
        return super.getItemViewType(position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView price_tv;
        TextView percent_tv;
        ImageView subscript_img;
        ConstraintLayout back_ll;

        public MyViewHolder(View itemView) {
            super(itemView);

            price_tv = itemView.findViewById(R.id.price_tv);
            percent_tv = itemView.findViewById(R.id.percent_tv);
            back_ll = itemView.findViewById(R.id.back_ll);
            subscript_img = itemView.findViewById(R.id.subscript_img);
        }
    }

    public class ErrorViewHolder extends RecyclerView.ViewHolder {
        TextView error_tv;
        ImageView error_img;

        private ErrorViewHolder(View itemView) {
            super(itemView);

            error_img = itemView.findViewById(R.id.error_img);
            error_tv = itemView.findViewById(R.id.error_tv);
        }
    }
}
