/*
 * Lists sign-choice entries in a RecyclerView and shows a single placeholder row when the list is
 * empty. getItemCount and getItemViewType switch to the placeholder type when there are no
 * entries, and onCreateViewHolder inflates the layout that matches the type. onBindViewHolder
 * fills each data row from its SignChooseInfo according to status and type. Each row's button
 * posts createSaveInfo as a sticky EventBus event and then opens either ElectronicContractActivity
 * or WebActivity. The constructor keeps the caller's list reference, so later changes to that list
 * appear after a notify call.
 */
package com.zalrara.tax.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.WebActivity;
import com.zalrara.tax.app.activity.create.ElectronicContractActivity;
import com.zalrara.tax.net.entity.SignChooseInfo;
import com.zalrara.tax.third.event.CreateSaveInfo;
import com.zalrara.tax.utils.StringUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SignChooseAdapter extends RecyclerView.Adapter{

    private Context context;
    private List<SignChooseInfo> list;
    private SignChooseAdapter.ItemClickInterface itemClickInterface;
    /**
     * Posted as a sticky EventBus event by every row button click, just before the next screen is
     * started. It is whatever setCreateSaveInfo last stored.
     */
    public CreateSaveInfo createSaveInfo;

    /**
     * View type of the single placeholder row. The value -1 differs from the 0 that the default
     * getItemViewType returns for data rows.
     */
    private final static int TYPE_NO_DATA = -1;

    public SignChooseAdapter(Context context, List<SignChooseInfo> list) {
        this.context = context;
        this.list = list;
    }

    public void setItemClickInterface(SignChooseAdapter.ItemClickInterface itemClickInterface) {
        this.itemClickInterface = itemClickInterface;
    }

    public void setCreateSaveInfo(CreateSaveInfo createSaveInfo) {
        this.createSaveInfo = createSaveInfo;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The placeholder type uses layout_error2 with an ErrorViewHolder; every other type gets
        // the data row layout.
        if (viewType == TYPE_NO_DATA) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_error2, parent, false);
            return new 									SignChooseAdapter.ErrorViewHolder(view);

        }
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_sign_choose, parent, false);
        return new SignChooseAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position1) {
        int position = position1;
        if (holder instanceof SignChooseAdapter.MyViewHolder) {
            // With an empty list, getItemViewType already routes binding to an ErrorViewHolder, so
            // this return only guards the indexing below.
            if (list.size() < 1) {
                return;
            }
            final SignChooseInfo info = list.get(position);
            SignChooseAdapter.MyViewHolder myViewHolder = (SignChooseAdapter.MyViewHolder) holder;
            if (StringUtil.isNotEmpty(info.getTitle())) {
                myViewHolder.name_tv.setText(info.getTitle());
            } else {
                myViewHolder.name_tv.setText("");
            }
            // isShow is the per-entry flag that the iv_doubt click below toggles, and it decides
            // whether tv_bottom is shown.
            if (info.isShow()){
                myViewHolder.tv_bottom.setVisibility(View.VISIBLE);
            }else {
                myViewHolder.tv_bottom.setVisibility(View.GONE);
            }
            // Status 1001 rows get the sign labels and the first status drawable, and show the
            // doubt icon only when the type is also 1003. Status 1002 rows get the view labels and
            // the other drawable, and always hide the icon.
            if (info.getStatus() == 1001){
                myViewHolder.sign_tv.setVisibility(View.VISIBLE);
                if (info.getType() == 1003){
                    myViewHolder.iv_doubt.setVisibility(View.VISIBLE);
                }else {
                    myViewHolder.iv_doubt.setVisibility(View.GONE);
                }
                myViewHolder.sign_tv.setText("签署");
                myViewHolder.status_tv.setText("未签署");
                myViewHolder.status_tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.oval_create_legal_249fff,0, 0, 0);
            }else if (info.getStatus() == 1002){
                myViewHolder.sign_tv.setVisibility(View.VISIBLE);
                myViewHolder.iv_doubt.setVisibility(View.GONE);
                myViewHolder.sign_tv.setText("查看");
                myViewHolder.status_tv.setText("已签署");
                myViewHolder.status_tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.oval_create_legal_ffb947_6dp,0, 0, 0);
            }
            myViewHolder.time_tv.setText(info.getTi());
            // The position is stored as a tag, so the click handler reads the row this holder was
            // last bound to, even after the holder is recycled for another row.
            myViewHolder.sign_tv.setTag(R.id.tag_one, position);
            myViewHolder.sign_tv.setOnClickListener(view -> {
                int id = (int) view.getTag(R.id.tag_one);
                SignChooseInfo signChooseInfo = list.get(id);
                // The sticky post comes before any screen is started, for every status, so the
                // event is already posted when the activity is launched.
                EventBus.getDefault().postSticky(createSaveInfo);
                // Example: status 1001 with type 1003 opens ElectronicContractActivity with the
                // apply id. Status 1001 with any other type opens WebActivity for result with the
                // sign URL, which casts context to Activity. Every other status opens the view
                // URL.
                if (signChooseInfo.getStatus() == 1001){
                    if (1003 == signChooseInfo.getType()){
                        ElectronicContractActivity.startWithContractId(context, signChooseInfo.getApplyId());
                    }else {
                        WebActivity.startForResult((Activity) context, signChooseInfo.getSignUrl(),"签署合同");

                    }
                }else {
                    WebActivity.start(context, signChooseInfo.getViewUrl(),"查看合同");
                }
            });
            // Flips isShow on the entry at the position captured when this row was bound, then
            // rebinds all rows so tv_bottom follows the new flag.
            myViewHolder.iv_doubt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    list.get(position).setShow(!info.isShow());
                    notifyDataSetChanged();
                }
            });

            } else {
            SignChooseAdapter.ErrorViewHolder errorViewHolder = (SignChooseAdapter.ErrorViewHolder) holder;
            errorViewHolder.error_tv.setText("暂无信息");
        }
        }
    @Override
    public int getItemCount() {
        // An empty list still reports one item so that the placeholder row can appear; size 0
        // gives 1, size 3 gives 3.
        return list.size() > 0 ? list.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if(list.size() <= 0)
            return TYPE_NO_DATA;
        return super.getItemViewType(position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView status_tv;
        TextView name_tv;
        TextView time_tv;
        TextView sign_tv;
        ImageView iv_doubt;
        TextView tv_bottom;

        public MyViewHolder(View itemView) {
            super(itemView);

            status_tv = itemView.findViewById(R.id.status_tv);
            name_tv = itemView.findViewById(R.id.name_tv);
            time_tv = itemView.findViewById(R.id.time_tv);
            sign_tv = itemView.findViewById(R.id.sign_tv);
            iv_doubt = itemView.findViewById(R.id.iv_doubt);
            tv_bottom = itemView.findViewById(R.id.tv_bottom);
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

    public interface ItemClickInterface {

        void itemClick(int position);
    }
}
