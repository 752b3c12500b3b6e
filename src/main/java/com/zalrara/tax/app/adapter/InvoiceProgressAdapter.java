/*
 * Renders an invoice's progress history as a vertical timeline of rows in a RecyclerView, or as a
 * single "no progress yet" placeholder row when the list is empty. getItemCount, getItemViewType
 * and onCreateViewHolder work together for the placeholder: an empty list still yields one item
 * whose view type is TYPE_NO_DATA, and that type selects the error layout and ErrorViewHolder. For
 * real rows, onBindViewHolder styles the timeline dot and connector line by position, fills in the
 * time and status text, and picks the action label from the task status. Taps on that label go to
 * the lookInterface set through setLookInterface, with a numeric selectType derived from the same
 * status.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.net.entity.InvoiceProgressInfo;
import com.zalrara.tax.utils.DensityUtil;
import com.zalrara.tax.utils.StringUtil;

import java.util.List;

public class InvoiceProgressAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Kept by reference, not copied. It must not be null, because getItemCount and getItemViewType
     * call size() on it.
     */
    private List<InvoiceProgressInfo> list;
    /**
     * Optional and null until setLookInterface is called; while it is null, label taps do nothing.
     */
    private lookInterface lookInterface;
    /**
     * Only needs to differ from the 0 that RecyclerView.Adapter.getItemViewType returns by
     * default, so the placeholder gets its own layout.
     */
    private static final int TYPE_NO_DATA = -1; //没数据

    public InvoiceProgressAdapter(Context context, List<InvoiceProgressInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_NO_DATA) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_error2, parent, false);
            return new ErrorViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_invoice_progress, parent, false);
            return new MyViewHolder(view);
        }
    }

    public void setLookInterface(InvoiceProgressAdapter.lookInterface lookInterface) {
        this.lookInterface = lookInterface;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {

            final MyViewHolder holder1 = (MyViewHolder) holder;

            // Only the last row hides its connector line, and INVISIBLE keeps the space it
            // occupies. The VISIBLE branch is needed because recycled holders keep the last value
            // set. Example: with 3 entries, only position 2 hides the line.
            if (position == list.size() - 1) {
                holder1.bottomLine.setVisibility(View.INVISIBLE);
            } else {
                holder1.bottomLine.setVisibility(View.VISIBLE);
            }

            // The first row gets a 9dp dot, red for status 1099 or 1033 and shape_round_ffc842
            // otherwise. Every other row gets a 6dp grey dot. Both branches set size and
            // background, so a recycled holder never keeps the other style.
            if (position == 0) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder1.circleImg.getLayoutParams();
                layoutParams.width = DensityUtil.dp2px(9);
                layoutParams.height = DensityUtil.dp2px(9);
                if ("1099".equals(list.get(position).getTaskStatus()) || "1033".equals(list.get(position).getTaskStatus())) {
                    holder1.circleImg.setBackgroundResource(R.drawable.shape_round_red);
                } else {
                    holder1.circleImg.setBackgroundResource(R.drawable.shape_round_ffc842);
                }
            } else {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder1.circleImg.getLayoutParams();
                layoutParams.width = DensityUtil.dp2px(6);
                layoutParams.height = DensityUtil.dp2px(6);
                holder1.circleImg.setBackgroundResource(R.drawable.shape_round_d7d7d7);
            }

            // A null or empty value clears the text, so a recycled row never shows another entry's
            // time or status.
            if (StringUtil.isNotEmpty(list.get(position).getCreateTiStr())) {
                holder1.timeTv.setText(list.get(position).getCreateTiStr());
            } else {
                holder1.timeTv.setText("");
            }

            if (StringUtil.isNotEmpty(list.get(position).getTaskStatusName())) {
                holder1.statusTv.setText(list.get(position).getTaskStatusName());
            } else {
                holder1.statusTv.setText("");
            }

            // Labels by status: 1099 "view details", 1033 and 1010 "view reason", 1006 "view
            // invoice", 1008 "view logistics". Status 1002 shows "revoke invoicing" only when
            // isDisplayButton is true. Any other status hides the label with GONE.
            switch (list.get(position).getTaskStatus()) {
                case "1099":
                    holder1.lookTv.setVisibility(View.VISIBLE);
                    holder1.lookTv.setText("查看详情");
                    break;
                case "1033":
                case "1010":
                    holder1.lookTv.setVisibility(View.VISIBLE);
                    holder1.lookTv.setText("查看原因");
                    break;
                case "1002":
                    if (list.get(position).isDisplayButton()) {
                        holder1.lookTv.setVisibility(View.VISIBLE);
                        holder1.lookTv.setText("撤销开票");
                    } else {
                        holder1.lookTv.setVisibility(View.GONE);
                    }
                    break;
                case "1006":
                    holder1.lookTv.setVisibility(View.VISIBLE);
                    holder1.lookTv.setText("查看发票");
                    break;
                case "1008":
                    holder1.lookTv.setVisibility(View.VISIBLE);
                    holder1.lookTv.setText("查看物流");
                    break;
                default:
                    holder1.lookTv.setVisibility(View.GONE);
                    break;
            }
            // The listener captures the bound position and reads the status again at tap time. The
            // selectType mapping is 1010→1, 1006→2, 1008→3, 1002→4, 1099→5, 1033→6. Statuses
            // without a case send no callback, and their label is hidden in any case.
            holder1.lookTv.setOnClickListener(view -> {
                if (lookInterface != null) {
                    switch (list.get(position).getTaskStatus()) {
                        case "1010":
                            lookInterface.lookClick(position, 1);
                            break;
                        case "1006":
                            lookInterface.lookClick(position, 2);
                            break;
                        case "1008":
                            lookInterface.lookClick(position, 3);
                            break;
                        case "1002":
                            lookInterface.lookClick(position, 4);
                            break;
                        case "1099":
                            lookInterface.lookClick(position, 5);
                            break;
                        case "1033":
                            lookInterface.lookClick(position, 6);
                            break;
                    }
                }
            });
        } else {
            // Reached only for the placeholder row, whose text is fixed to "no invoicing progress
            // for now".
            ErrorViewHolder holder1 = (ErrorViewHolder) holder;
            holder1.errorTv.setText("暂时没有开票进度");
        }
    }

    @Override
    public int getItemCount() {
        // Example: an empty list gives 1 (the placeholder), and a list of 4 entries gives 4.
        return list.size() > 0 ? list.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (list.size() <= 0) {
            return TYPE_NO_DATA;
        }
        return super.getItemViewType(position);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView timeTv, statusTv, lookTv;
        View bottomLine, circleImg;

        public MyViewHolder(View itemView) {
            super(itemView);
            timeTv = itemView.findViewById(R.id.time_tv);
            statusTv = itemView.findViewById(R.id.status_tv);
            lookTv = itemView.findViewById(R.id.look_tv);
            bottomLine = itemView.findViewById(R.id.bottom_line);
            circleImg = itemView.findViewById(R.id.circle_img);
        }
    }

    public static class ErrorViewHolder extends RecyclerView.ViewHolder {
        ImageView errorImg;
        TextView errorTv;

        public ErrorViewHolder(View itemView) {
            super(itemView);
            errorImg = itemView.findViewById(R.id.error_img);
            errorTv = itemView.findViewById(R.id.error_tv);
        }
    }

    /**
     * Receives the tapped row's position and a selectType from 1 to 6 that identifies the row's
     * status, using the mapping in onBindViewHolder.
     */
    public interface lookInterface {
        void lookClick(int position, int selectType);
    }
}
