/*
 * Lists the files of a setup stage in a RecyclerView and shows a placeholder row with fixed text
 * when the list is empty. Only entries whose file status is 1002 get their name and see-button
 * click bound. The click passes the row position to the ItemClickInterface registered through
 * setItemClickInterface, and the caller looks the entry up in its own list.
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
import com.zalrara.tax.net.entity.ProgressDetailInfo;

import java.util.List;

public class ViewSetAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ProgressDetailInfo> list;
    private ViewSetAdapter.ItemClickInterface itemClickInterface;

    private final static int TYPE_NO_DATA = -1;

    public ViewSetAdapter(Context context, List<ProgressDetailInfo> list) {
        this.context = context;
        this.list = list;
    }

    public void setItemClickInterface(ViewSetAdapter.ItemClickInterface itemClickInterface) {
        this.itemClickInterface = itemClickInterface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_NO_DATA) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_error, parent, false);
            return new ViewSetAdapter.ErrorViewHolder(view);

        }
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_view_set, parent, false);
        return new ViewSetAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewSetAdapter.MyViewHolder) {
            ViewSetAdapter.MyViewHolder myViewHolder = (ViewSetAdapter.MyViewHolder) holder;
            // An entry whose status is not 1002 is left unbound: no name text and no click
            // listener is set for it here.
            if (list.get(position).getFileStatus() != 1002) {
                return;
            }
            myViewHolder.name_tv.setText(list.get(position).getName());

            // The listener is replaced on every bind, so it reports the position this row was last
            // bound to. Clicks made before setItemClickInterface is called do nothing.
            myViewHolder.see_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickInterface != null)
                        itemClickInterface.itemClick(position);
                }
            });

        } else {
            ViewSetAdapter.ErrorViewHolder errorViewHolder = (ViewSetAdapter.ErrorViewHolder) holder;
            errorViewHolder.error_tv.setText("该设立阶段暂无可查看文件");
        }
    }

    @Override
    public int getItemCount() {
        // One item when empty, so the placeholder shows. Otherwise there is one item per entry,
        // including entries that the bind step skips.
        return list.size() > 0 ? list.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every data row uses the default view type; only an empty list switches to TYPE_NO_DATA.
        if (list.size() <= 0)
            return TYPE_NO_DATA;
        return super.getItemViewType(position);
    }

    public interface ItemClickInterface {

        void itemClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name_tv;
        TextView see_tv;

        public MyViewHolder(View itemView) {
            super(itemView);

            name_tv = itemView.findViewById(R.id.name_tv);
            see_tv = itemView.findViewById(R.id.see_tv);
        }
    }

    public class ErrorViewHolder extends RecyclerView.ViewHolder {
        TextView error_tv;
        ImageView error_img;

        public ErrorViewHolder(View itemView) {
            super(itemView);

            error_img = (ImageView) itemView.findViewById(R.id.error_img);
            error_tv = (TextView) itemView.findViewById(R.id.error_tv);
        }
    }
}
