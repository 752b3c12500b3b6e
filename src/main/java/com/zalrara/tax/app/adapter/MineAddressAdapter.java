/*
 * Shows the user's saved shipping addresses, with an optional single-choice mode for screens that
 * pick one. An empty list still yields one item, marked TYPE_NO_DATA, so onCreateViewHolder
 * inflates the error layout. In pick mode (isForResult) each row shows a selection icon. Tapping a
 * row stores its position in selectIndex, rebinds every row so only one icon is selected, and
 * notifies the ItemSelectInterface; getSelectInfo then returns the chosen entry. Each row's edit
 * button uploads a tracking event and opens AddAddressActivity for that address id.
 */
package com.zalrara.tax.app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.person.AddAddressActivity;
import com.zalrara.tax.app.widget.ItemSelectInterface;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.net.entity.MyAddressInfo;
import com.zalrara.tax.utils.StringUtil;

import java.util.List;

public class MineAddressAdapter extends RecyclerView.Adapter {

    /**
     * Typed as Activity because it is passed to AddAddressActivity.startEdit to open the editor.
     */
    private Activity context;
    /**
     * Kept by reference. It must not be null, since getItemCount calls size() on it.
     */
    private List<MyAddressInfo> list;
    private static final int TYPE_NO_DATA = -1; //没数据
    private ItemSelectInterface itemSelectInterface;

    /**
     * Position of the chosen row. -1 means nothing is chosen yet, so no icon is marked and
     * getSelectInfo returns null.
     */
    private int selectIndex = -1;

    /**
     * True when the screen is picking an address, and only then are selection icons shown.
     */
    private boolean isForResult;

    public MineAddressAdapter(Activity context, List<MyAddressInfo> list, boolean isForResult) {
        this.context = context;
        this.list = list;
        this.isForResult = isForResult;
    }

    /**
     * Reads the list at the stored position, so it returns whatever entry sits at that index now.
     * Example: after a tap on row 2 it returns list.get(2); before any tap it returns null.
     */
    public MyAddressInfo getSelectInfo(){
        if (selectIndex >= 0) {
            return list.get(selectIndex);
        } else {
            return null;
        }
    }

    public void setItemSelectInterface(ItemSelectInterface itemSelectInterface) {
        this.itemSelectInterface = itemSelectInterface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_NO_DATA) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_error, parent, false);
            return new ErrorViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_mine_address, parent, false);
            return new MyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder holder1 = (MyViewHolder) holder;

            // A null or empty field clears the text, so a recycled row never shows another
            // address's data.
            if (StringUtil.isNotEmpty(list.get(position).getExpressReceiver())) {
                holder1.name_tv.setText(list.get(position).getExpressReceiver());
            } else {
                holder1.name_tv.setText("");
            }
            if (StringUtil.isNotEmpty(list.get(position).getContactsPhone())) {
                holder1.mobile_tv.setText(list.get(position).getContactsPhone());
            } else {
                holder1.mobile_tv.setText("");
            }
            if (StringUtil.isNotEmpty(list.get(position).getExpressAddress())) {
                holder1.address_tv.setText(list.get(position).getExpressAddress());
            } else {
                holder1.address_tv.setText("");
            }
            // A flag of 1001 shows the default badge, and any other value hides it.
            if (list.get(position).getDefaultFlag() == 1001) {
                holder1.normal_address_tv.setVisibility(View.VISIBLE);
            } else {
                holder1.normal_address_tv.setVisibility(View.GONE);
            }
            if (isForResult) {
                holder1.selectIcon.setVisibility(View.VISIBLE);
                // The icon is recomputed from selectIndex on every bind, which is how the checked
                // state moves after a tap.
                holder1.selectIcon.setImageResource(selectIndex == position ? R.mipmap.ic_selected :
                        R.mipmap.ic_unselected);//默认非选中，选中时马上更新reload
            } else {
                holder1.selectIcon.setVisibility(View.GONE);
            }
            holder1.edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tracking event is uploaded before the editor opens, and the address id
                    // is read at click time from the captured position.
                    XBuriedPointUtil.getInstance().uploadJumpEvent("03", "02-01-04", "02-01-05");
                    AddAddressActivity.startEdit(context, list.get(position).getAddressId());
                }
            });
            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // notifyDataSetChanged rebinds every row, so the previously chosen row loses
                    // its checked icon. The callback runs after selectIndex changes, so it can
                    // already read the choice through getSelectInfo.
                    selectIndex = position;
                    notifyDataSetChanged();
                    if (null != itemSelectInterface) {
                        itemSelectInterface.onSelect();
                    }
                }
            });
        } else {
            ErrorViewHolder holder1 = (ErrorViewHolder) holder;
            // Placeholder text comes from the address_no_data string resource.
            holder1.error_tv.setText(context.getResources().getString(R.string.address_no_data));
        }
    }

    @Override
    public int getItemCount() {
        // Example: no addresses gives 1 placeholder row, and 3 addresses give 3 rows.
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
        TextView name_tv, mobile_tv, address_tv, normal_address_tv;
        Button edit;
        /**
         * Shown only when isForResult is true.
         */
        ImageView selectIcon;

        public MyViewHolder(View itemView) {
            super(itemView);
            name_tv = itemView.findViewById(R.id.name_tv);
            mobile_tv = itemView.findViewById(R.id.mobile_tv);
            address_tv = itemView.findViewById(R.id.address_tv);
            normal_address_tv = itemView.findViewById(R.id.normal_address_tv);
            selectIcon = itemView.findViewById(R.id.select_icon);
            edit = itemView.findViewById(R.id.edit_iv);
        }
    }

    public class ErrorViewHolder extends RecyclerView.ViewHolder {
        ImageView error_img;
        TextView error_tv;

        public ErrorViewHolder(View itemView) {
            super(itemView);
            error_img = itemView.findViewById(R.id.error_img);
            error_tv = itemView.findViewById(R.id.error_tv);
        }
    }
}
