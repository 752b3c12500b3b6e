/*
 * Lists settlement records with optional multi-selection. Tapping a row flips its choosed flag,
 * updates the icon in place and tells UpdateListener whether any record is now chosen; the view
 * link opens SettlementDetailActivity with that record. getChoosedList() collects the chosen
 * records on demand. With showType 2 the selection icon is hidden and rows are not selectable, and
 * an empty list shows one error row.
 */
package com.zalrara.tax.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.invoice.SettlementDetailActivity;
import com.zalrara.tax.net.entity.SettlementItemInfo;
import com.zalrara.tax.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SettlementChooseAdapter extends RecyclerView.Adapter {

    private static final int TYPE_NO_DATA = -1;
    private Context context;
    private List<SettlementItemInfo> dataList;
    private UpdateListener listener;

    /**
     * Fixed at construction, so each adapter is either selectable or view-only for its whole life.
     */
    private int showType;//为2时隐藏勾选


    public SettlementChooseAdapter(Context context, List<SettlementItemInfo> dataList,int showType) {
        this.dataList = dataList;
        this.context = context;
        this.showType=showType;
    }

    /**
     * 获取选中的数据
     */
    public ArrayList<SettlementItemInfo> getChoosedList() {
        // Returns null when dataList is null or empty, and an empty list when records exist but
        // none is chosen, so callers need to check both.
        ArrayList<SettlementItemInfo> choosedList = new ArrayList<>();
        if (dataList != null && dataList.size() > 0) {
            for (SettlementItemInfo info : dataList) {
                if (info.isChoosed()) {
                    choosedList.add(info);
                }
            }
            return choosedList;
        }
        return null;
    }

    public void setListener(UpdateListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_NO_DATA) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_error, parent, false);
            return new ErrorViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_settlement_item, parent, false);
            return new Holder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof Holder) {
            Holder itemHolder = (Holder) holder;
            SettlementItemInfo itemInfo = dataList.get(position);
            itemHolder.name.setText(itemInfo.getUserName());
            itemHolder.numberingTv.setText("结算编号：" + itemInfo.getId());
            itemHolder.amountValTv.setText(Utils.doubleDecimal(itemInfo.getAmount()));
            itemHolder.balanceTv.setText(Utils.twoDecimal(itemInfo.getBalance()));

            // The position is stored as a tag and read back on tap, so handlers act on the
            // position this holder was last bound to.
            itemHolder.viewTv.setTag(position);
            itemHolder.viewTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int) v.getTag();
                    //跳转结算详情
                    Intent intent = new Intent(context, SettlementDetailActivity.class);
                    // The cast needs SettlementItemInfo to implement Serializable; otherwise the
                    // tap throws ClassCastException.
                    intent.putExtra("settlementInfo", (Serializable) dataList.get(index));
                    context.startActivity(intent);
                }
            });

            // Returning here skips the row's tap listener, so in view-only mode tapping a row does
            // nothing, while the detail link set above still works.
            if(showType==2){ //隐藏勾选
                itemHolder.choosedIv.setVisibility(View.INVISIBLE);
                return;
            }else {
                itemHolder.choosedIv.setVisibility(View.VISIBLE);
            }
            // The icon is set from the data on every bind, since recycled holders keep the icon of
            // their previous row.
            if (dataList.get(position).isChoosed()) {
                itemHolder.choosedIv.setImageResource(R.mipmap.ic_selected);
            } else {
                itemHolder.choosedIv.setImageResource(R.mipmap.ic_unselected);
            }

            itemHolder.itemView.setTag(position);
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int) v.getTag();
                    // The flag is flipped in dataList and the icon is changed directly on the
                    // tapped view, without notifying the adapter; then checkChooseStatus()
                    // recomputes the selection state. For example, unchoosing the only chosen
                    // record leads to updateUI(false).
                    dataList.get(index).setChoosed(!dataList.get(index).isChoosed());
                    ImageView imageView = v.findViewById(R.id.select_icon);
                    imageView.setImageResource(dataList.get(index).isChoosed() ? R.mipmap.ic_selected : R.mipmap.ic_unselected);
                    checkChooseStatus();
                }
            });
        } else {
            ((ErrorViewHolder) holder).errorTv.setText("暂无结算流水");
        }
    }

    /**
     * 检查选择状态
     */
    private void checkChooseStatus() {
        // Stops at the first chosen record. The listener is called on every toggle, even when the
        // result is the same as before.
        boolean choosed = false;
        for (SettlementItemInfo info : dataList) {
            if (info.isChoosed()) {
                choosed = true;
                break;
            }
        }
        if (listener != null) {//通知是否有选中项
            listener.updateUI(choosed);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item so the error row is shown.
        return dataList.size() > 0 ? dataList.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Non-empty lists use the default type 0, which onCreateViewHolder turns into a Holder.
        if (dataList == null || dataList.size() <= 0) {
            return TYPE_NO_DATA;
        }
        return super.getItemViewType(position);
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView name, viewTv, numberingTv, amountValTv, balanceTv;
        /**
         * amountValTv and balanceTv are found under tax_num_val_tv and legal_people_val_tv, so
         * those ids in adapter_settlement_item are where the amount and balance appear.
         */
        ImageView choosedIv;//是否选中按钮

        public Holder(View view) {
            super(view);
            name = view.findViewById(R.id.name_tv);
            choosedIv = view.findViewById(R.id.select_icon);
            viewTv = view.findViewById(R.id.settlement_view_tv);
            numberingTv = view.findViewById(R.id.numbering_tv);
            amountValTv = view.findViewById(R.id.tax_num_val_tv);
            balanceTv = view.findViewById(R.id.legal_people_val_tv);
        }
    }

    public class ErrorViewHolder extends RecyclerView.ViewHolder {
        ImageView errorImg;
        TextView errorTv;

        public ErrorViewHolder(View view) {
            super(view);
            this.errorImg = (ImageView) view.findViewById(R.id.error_img);
            this.errorTv = (TextView) view.findViewById(R.id.error_tv);
        }
    }

    /**
     * updateUI receives true when at least one record is chosen after a toggle.
     */
    public interface UpdateListener {
        void updateUI(boolean isChoosed);
    }

}
