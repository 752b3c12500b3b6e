/*
 * Lists file upload slots in a RecyclerView. Each slot shows its name, an optional example button,
 * and either an add area or a thumbnail of the uploaded file. The full bind fills the row and,
 * when an upload URL exists, hands off to the payload bind. The payload bind only swaps the add
 * area for the thumbnail and wires up the preview. After an upload, the caller calls updateItem,
 * which stores the URL and format on the entry and requests a payload-only refresh of that row.
 * Button clicks are reported as positions through ItemClickInterface, and an empty list shows one
 * placeholder row.
 */
package com.zalrara.tax.app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.net.entity.ProgressDetailInfo;
import com.zalrara.tax.utils.ImageUtil;
import com.zalrara.tax.utils.MediaUtil;
import com.zalrara.tax.utils.StringUtil;

import java.util.Collections;
import java.util.List;

public class ViewUploadAdapter extends RecyclerView.Adapter {

    private Activity context;
    private List<ProgressDetailInfo> list;
    private ViewUploadAdapter.ItemClickInterface itemClickInterface;

    private final static int TYPE_NO_DATA = -1;

    public ViewUploadAdapter(Activity context, List<ProgressDetailInfo> list) {
        this.context = context;
        this.list = list;
    }

    public void setItemClickInterface(ViewUploadAdapter.ItemClickInterface itemClickInterface) {
        this.itemClickInterface = itemClickInterface;
    }

    /**
     * Stores the uploaded file's URL and format on the entry, then notifies with payload 1, so the
     * payload bind can refresh that row without a full rebind. Example: updateItem(2, url, "mp4")
     * makes row 2 show the thumbnail and play the video when tapped.
     */
    public void updateItem(int position, String url,String format) {
        list.get(position).setUploadShowImgUrl(url);
        list.get(position).setFileFormat(format);
        notifyItemChanged(position, 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_NO_DATA) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_error, parent, false);
            return new ViewUploadAdapter.ErrorViewHolder(view);

        }
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_view_upload, parent, false);
        return new ViewUploadAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position, List payloads) {

        // An empty payload list means a full bind was requested, so it falls through to the
        // two-argument method. Any non-empty payload is treated as an image-only update.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // The cast to MyViewHolder relies on payload updates targeting data rows, as
            // updateItem and the full bind below do.
            final ViewUploadAdapter.MyViewHolder myViewHolder = (ViewUploadAdapter.MyViewHolder) holder;
            myViewHolder.add_img_ll.setVisibility(View.GONE);
            myViewHolder.img.setVisibility(View.VISIBLE);
            // Loading the image and setting the preview listener need a non-empty upload URL; the
            // visibility swap above happens either way.
            if (StringUtil.isNotEmpty(list.get(position).getUploadShowImgUrl())) {
                ImageUtil.loadImage(context, myViewHolder.img, list.get(position).getUploadShowImgUrl());
                myViewHolder.img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The format decides between video playback for "mp4" and image display
                        // for anything else. It must be non-null here, because equals is called on
                        // it.
                        if (list.get(position).getFileFormat().equals("mp4")){
                            MediaUtil.playVideo(context,list.get(position).getUploadShowImgUrl());
                        }else {
                            MediaUtil.displayImage(context, list.get(position).getUploadShowImgUrl());
                        }

                    }
                });

            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewUploadAdapter.MyViewHolder) {
            ViewUploadAdapter.MyViewHolder myViewHolder = (ViewUploadAdapter.MyViewHolder) holder;
            // Only entries with file status 1001 are bound and shown. Others are hidden, so a
            // recycled row shows nothing of the entry it held before.
            if (list.get(position).getFileStatus() != 1001) {
                myViewHolder.itemView.setVisibility(View.GONE);
                return;
            }
            // Visibility is restored because the branch above may have hidden this recycled holder
            // for an earlier entry.
            myViewHolder.itemView.setVisibility(View.VISIBLE);
            // The example button needs both a template URL and its format; if either one is empty,
            // the button is hidden.
            if (StringUtil.isNotEmpty(list.get(position).getFileTempUrl()) && StringUtil.isNotEmpty(list.get(position).getFileTempFormat())) {
                myViewHolder.example_btn.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.example_btn.setVisibility(View.GONE);
            }
            myViewHolder.name_tv.setText(list.get(position).getName());
            myViewHolder.add_tv.setText("+添加" + list.get(position).getName());
            // An existing upload reuses the payload bind, so a full bind and updateItem show the
            // thumbnail the same way. Without an upload, the add area comes back and the image's
            // listener is cleared, so a recycled holder cannot preview another entry's file.
            if (StringUtil.isNotEmpty(list.get(position).getUploadShowImgUrl())) {
                onBindViewHolder(holder, position, Collections.singletonList(1));
            } else {
                myViewHolder.add_img_ll.setVisibility(View.VISIBLE);
                myViewHolder.img.setVisibility(View.GONE);
                myViewHolder.img.setOnClickListener(null);
            }

            // These listeners are set on every bind with the position captured at that time, and
            // they pass only that position to the callback. Clicks made before
            // setItemClickInterface is called do nothing.
            myViewHolder.example_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickInterface != null)
                        itemClickInterface.exampleClick(position);
                }
            });

            myViewHolder.add_img_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickInterface != null)
                        itemClickInterface.addImgClick(position);
                }
            });

        } else {
            ViewUploadAdapter.ErrorViewHolder errorViewHolder = (ViewUploadAdapter.ErrorViewHolder) holder;
            errorViewHolder.error_tv.setText(context.getResources().getString(R.string.progress_detail_no_data));
        }
    }

    @Override
    public int getItemCount() {
        // One item when empty, so the placeholder can appear. Entries hidden for their status
        // still count as items.
        return list.size() > 0 ? list.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (list.size() <= 0)
            return TYPE_NO_DATA;
        return super.getItemViewType(position);
    }

    public interface ItemClickInterface {
        void exampleClick(int position);

        void addImgClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name_tv;
        TextView add_tv;
        ImageView img;

        LinearLayout add_img_ll;

        TextView example_btn;

        public MyViewHolder(View itemView) {
            super(itemView);

            name_tv = itemView.findViewById(R.id.name_tv);
            add_tv = itemView.findViewById(R.id.add_tv);
            img = itemView.findViewById(R.id.img);

            add_img_ll = itemView.findViewById(R.id.add_img_ll);

            example_btn = itemView.findViewById(R.id.example_btn);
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
