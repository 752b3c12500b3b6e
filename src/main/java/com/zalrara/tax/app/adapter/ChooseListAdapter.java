/*
 * Shows a list of strings as selectable labels, drawing the row at checkIndex with a highlight
 * colour, a highlighted border and a visible corner image, and every other row plain. A tap only
 * reports its position through ItemClickInterface. The selection moves when the caller passes that
 * position back to setCheck, which redraws all rows.
 */
package com.zalrara.tax.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;

import java.util.List;

public class ChooseListAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<String> list;
    private ItemClickInterface itemClickInterface;

    /**
     * Position of the highlighted row. As an int field it starts at 0, so the first row shows as
     * chosen until setCheck is called, and a value outside 0..size-1 leaves no row highlighted.
     */
    private int checkIndex;

    public ChooseListAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setItemClickInterface(ItemClickInterface itemClickInterface) {
        this.itemClickInterface = itemClickInterface;
    }

    public void setCheck(int position) {
        this.checkIndex = position;
        // A full refresh is used because both the old and the new row must be rebound to swap
        // their styles.
        notifyDataSetChanged();
    }

    public int getCheck() {
        return checkIndex;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_person_company, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Both branches set colour, background and image visibility, so a recycled holder
            // never keeps the style of the row it showed before.
            if (checkIndex == position) {
                myViewHolder.name_tv.setTextColor(context.getResources().getColor(R.color.color_f4a000));
                myViewHolder.name_tv.setBackgroundResource(R.drawable.border_ffd179_fff_2dp);
                myViewHolder.subscript_img.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.name_tv.setTextColor(context.getResources().getColor(R.color.color_666666));
                myViewHolder.name_tv.setBackgroundResource(R.drawable.border_d4d4d4_fff_2dp);
                myViewHolder.subscript_img.setVisibility(View.GONE);
            }
            myViewHolder.name_tv.setText(list.get(position));
            // The listener captures the position from this bind; it reports that index and leaves
            // checkIndex unchanged.
            myViewHolder.name_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickInterface != null) {
                        itemClickInterface.itemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null, since its size is read directly.
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name_tv;
        ImageView subscript_img;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            name_tv = itemView.findViewById(R.id.name_tv);
            subscript_img = itemView.findViewById(R.id.subscript_img);
        }
    }

    public interface ItemClickInterface {
        void itemClick(int position);
    }
}
