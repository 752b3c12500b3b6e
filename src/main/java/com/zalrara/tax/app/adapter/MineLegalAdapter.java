/*
 * Feeds a RecyclerView with rows for a list of LegalInfo entries, showing each entry's legal name
 * and term end time and opening LegalDetailActivity with the tapped row's id. When the list is
 * empty, getItemCount reports one row and getItemViewType marks it TYPE_NO_DATA.
 * onCreateViewHolder then inflates the error layout, and onBindViewHolder fills it with the
 * no-data string instead of a data row. The list is held by reference and read on every call, so
 * it must be non-null, and changes to it show up on the next bind.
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
import com.zalrara.tax.app.activity.create.LegalDetailActivity;
import com.zalrara.tax.net.entity.LegalInfo;
import com.zalrara.tax.utils.StringUtil;

import java.util.List;

public class MineLegalAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<LegalInfo> list;

    /**
     * Data rows get the 0 that the base getItemViewType returns, so this negative value can only
     * mean the single placeholder row.
     */
    private static final int TYPE_NO_DATA = -1;

    public MineLegalAdapter(Context context, List<LegalInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_NO_DATA) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_error, parent, false);
            return new ErrorViewHolder(view);
        }
        view = LayoutInflater.from(context).inflate(R.layout.adapter_mine_legal, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myHolder = (MyViewHolder) holder;
            // A missing name is written as "" rather than skipped, because a recycled holder would
            // otherwise keep the text of the row it showed before; the same holds for the end time
            // below.
            if (StringUtil.isNotEmpty(list.get(position).getLegalName())) {
                myHolder.name_tv.setText(list.get(position).getLegalName());
            } else {
                myHolder.name_tv.setText("");
            }

            if (StringUtil.isNotEmpty(list.get(position).getLegalTermEndTi())) {
                myHolder.time_tv.setText(list.get(position).getLegalTermEndTi());
            } else {
                myHolder.time_tv.setText("");
            }
            // The listener keeps the position from bind time and reads the list only when tapped.
            // The id goes through String.valueOf because LegalDetailActivity.start takes a String.
            myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LegalDetailActivity.start(context, String.valueOf(list.get(position).getLegalId()));
                }
            });

        } else {
            // Any holder that is not a MyViewHolder can only come from the TYPE_NO_DATA branch of
            // onCreateViewHolder, so this cast matches what was created.
            ErrorViewHolder errorViewHolder = (ErrorViewHolder) holder;
            errorViewHolder.error_tv.setText(context.getResources().getString(R.string.legal_no_data));
        }

    }

    @Override
    public int getItemCount() {
        // An empty list still yields one item, the placeholder; a list of three entries yields 3
        // rows and no placeholder.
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
        TextView time_tv;
        TextView name_tv;


        public MyViewHolder(View view) {
            super(view);
            time_tv = view.findViewById(R.id.time_tv);
            name_tv = view.findViewById(R.id.name_tv);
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
