/*
 * Renders a vertical progress timeline in a RecyclerView: each entry of list becomes one row with
 * a status marker, a name, an optional action area and any child rows taken from branch_list. A
 * child belongs to a row when the integer before the first dot of its execute number equals the
 * row's execute number parsed as an integer. Taps are reported through ProgressListener: click()
 * carries a position in list, and subClick() carries an index in branch_list. setBranch() must run
 * before rows are bound for their children to appear, while the listener is read only when a tap
 * happens. An empty list yields a single error row instead.
 */
package com.zalrara.tax.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.net.entity.SetProgressInfo;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.Utils;

import java.util.List;

public class SetProgressAdapter extends RecyclerView.Adapter {

    /**
     * View type returned by getItemViewType when list is empty; onCreateViewHolder switches to the
     * error layout on it.
     */
    private static final int TYPE_NO_DATA = -1;
    private Context context;
    private List<SetProgressInfo> list;
    /**
     * Child entries for all rows together; each bind filters the whole list by the row's execute
     * number.
     */
    private List<SetProgressInfo> branch_list;
    private ProgressListener progressListener;

    public SetProgressAdapter(Context context, List<SetProgressInfo> list) {
        this.context = context;
        this.list = list;
    }

    public void setBranch(List<SetProgressInfo> branch_list) {
        this.branch_list = branch_list;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_NO_DATA) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_error, parent, false);
            return new ErrorViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_set_progress, parent, false);
            return new MyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            // The position is captured once here and reused by the tap handler below, so a tap
            // reports the position this row had when it was bound.
            final int index = myViewHolder.getAdapterPosition();
            // The connector above the first row and the one below the last row are hidden so the
            // timeline starts and ends at a marker; a one-row list hides both.
            if (index == 0) {
                myViewHolder.top_line.setVisibility(View.INVISIBLE);
            } else {
                myViewHolder.top_line.setVisibility(View.VISIBLE);
            }
            if (index == list.size() - 1) {
                myViewHolder.bottom_line.setVisibility(View.INVISIBLE);
            } else {
                myViewHolder.bottom_line.setVisibility(View.VISIBLE);
            }
            // Status 1003 gets the mipmap icon at dp_26 and never shows the action area. Status
            // 1002 gets the dp_10 round shape and shows the action area only when showInfo is also
            // 1002. Every other status gets the dp_10 shape with no action area. The size is set
            // on each bind because recycled holders keep the last size they were given.
            if (list.get(index).getAppStatu() == 1003) {
                myViewHolder.img.setBackgroundResource(R.mipmap.ic_product_gou);
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) myViewHolder.img.getLayoutParams();
                linearParams.width = (int) context.getResources().getDimension(R.dimen.dp_26);
                linearParams.height = (int) context.getResources().getDimension(R.dimen.dp_26);
                myViewHolder.img.setLayoutParams(linearParams);
                myViewHolder.right_ll.setVisibility(View.GONE);
            } else if (list.get(index).getAppStatu() == 1002) {
                myViewHolder.img.setBackgroundResource(R.drawable.shape_round_ddd);
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) myViewHolder.img.getLayoutParams();
                linearParams.width = (int) context.getResources().getDimension(R.dimen.dp_10);
                linearParams.height = (int) context.getResources().getDimension(R.dimen.dp_10);
                myViewHolder.img.setLayoutParams(linearParams);
                if (list.get(index).getShowInfo() == 1002) {
                    myViewHolder.right_ll.setVisibility(View.VISIBLE);
                } else {
                    myViewHolder.right_ll.setVisibility(View.GONE);
                }
            } else {
                myViewHolder.img.setBackgroundResource(R.drawable.shape_round_ddd);
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) myViewHolder.img.getLayoutParams();
                linearParams.width = (int) context.getResources().getDimension(R.dimen.dp_10);
                linearParams.height = (int) context.getResources().getDimension(R.dimen.dp_10);
                myViewHolder.img.setLayoutParams(linearParams);
                myViewHolder.right_ll.setVisibility(View.GONE);
            }

            // A missing or empty task name is written as an empty string so a recycled row never
            // keeps the previous row's name.
            if (StringUtil.isNotEmpty(list.get(index).getTaskName())) {
                myViewHolder.name_tv.setText(list.get(index).getTaskName());
            } else {
                myViewHolder.name_tv.setText("");
            }
            // The listener is looked up at tap time, so one set after binding still receives taps.
            myViewHolder.right_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (progressListener != null) {
                        progressListener.click(index);
                    }
                }
            });

            if (Utils.isListNotEmpty(branch_list)) {
                // Child rows from an earlier bind of this recycled holder are cleared before the
                // matching children are added again.
                myViewHolder.branch_ll.removeAllViews();
                for (int i = 0; i < branch_list.size(); i++) {
                    String id = branch_list.get(i).getExecuteNumber();
                    int pId = Integer.parseInt(list.get(index).getExecuteNumber());

                    // Both execute numbers must parse as integers and every child id must contain
                    // a dot. For example, child "3.2" gives 3 from the text before "." and is
                    // added under a row whose number is "3". A non-numeric value or a child id
                    // with no dot throws while binding.
                    if (Integer.parseInt(id.substring(0, id.indexOf("."))) == pId) {
                        ConstraintLayout configLayout = (ConstraintLayout) LayoutInflater.from(context).inflate(
                                R.layout.adapter_set_progress_branch, null);
                        TextView contentTv = configLayout.findViewById(R.id.content_tv);
                        TextView rightImg = configLayout.findViewById(R.id.right_img);
                        contentTv.setText(branch_list.get(i).getTaskName());
                        // A child shows its arrow and becomes tappable only when both its appStatu
                        // and showInfo are 1002. subClick receives finalI, the child's index in
                        // the whole branch_list, not its position among this row's children.
                        if (branch_list.get(i).getAppStatu() == 1002
                                && branch_list.get(i).getShowInfo() == 1002) {
                            rightImg.setVisibility(View.VISIBLE);
                            final int finalI = i;
                            configLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (progressListener != null) {
                                        progressListener.subClick(finalI);
                                    }
                                }
                            });
                        } else {
                            rightImg.setVisibility(View.GONE);
                        }
                        myViewHolder.branch_ll.addView(configLayout);
                    }
                }
            }
        } else {
            ((ErrorViewHolder) holder).error_tv.setText(context.getResources().getString(R.string.set_progress_no_data));
        }

    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item so the error row can be shown; with three entries
        // the count is three.
        return list.size() > 0 ? list.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (list.size() <= 0) {
            return TYPE_NO_DATA;
        }
        // Non-empty lists use the default type from RecyclerView.Adapter, which is 0, so every
        // data row goes to MyViewHolder.
        return super.getItemViewType(position);
    }

    /**
     * Holds the views of one timeline row, looked up once when the holder is created.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name_tv, right_ll;
        View top_line, bottom_line;
        ImageView img;
        LinearLayout branch_ll;

        public MyViewHolder(View view) {
            super(view);
            this.name_tv = view.findViewById(R.id.name_tv);
            this.top_line = view.findViewById(R.id.top_line);
            this.bottom_line = view.findViewById(R.id.bottom_line);
            this.branch_ll = view.findViewById(R.id.branch_ll);
            this.img = view.findViewById(R.id.img);
            this.right_ll = view.findViewById(R.id.right_ll);
        }
    }

    public class ErrorViewHolder extends RecyclerView.ViewHolder {
        ImageView error_img;
        TextView error_tv;

        ErrorViewHolder(View view) {
            super(view);
            this.error_img = (ImageView) view.findViewById(R.id.error_img);
            this.error_tv = (TextView) view.findViewById(R.id.error_tv);
        }
    }

    /**
     * Both callbacks are invoked from view click handlers, so they run on the UI thread.
     */
    public interface ProgressListener {
        void click(int pos);

        void subClick(int position);
    }
}
