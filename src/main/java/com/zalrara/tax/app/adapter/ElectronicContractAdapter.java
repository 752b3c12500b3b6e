/*
 * Shows electronic contracts in a RecyclerView, or a single "no contracts" placeholder row when
 * the list is empty. getItemCount and getItemViewType agree on the empty case: an empty list
 * yields one item of TYPE_NO_DATA, which onCreateViewHolder turns into an ErrorViewHolder and
 * onBindViewHolder fills with the placeholder text. On a real row, status 1002 decides both the
 * labels and what the sign button opens. The copy button puts the row's share URL on the
 * clipboard, and the sign button opens WebActivity on either the view URL or the sign URL.
 */
package com.zalrara.tax.app.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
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
import com.zalrara.tax.app.activity.WebActivity;
import com.zalrara.tax.net.entity.EleContractInfo;
import com.zalrara.tax.utils.ToastUtils;

import java.util.List;

public class ElectronicContractAdapter extends RecyclerView.Adapter{
    /**
     * Returned only when the list is empty; data rows use the superclass default type (0), so the
     * two never collide.
     */
    private static final int TYPE_NO_DATA = -1;//无数据
    private Activity context;
    /**
     * Kept by reference, not copied, and read again on every bind and click, so any change to it
     * needs a notify call on the adapter.
     */
    private List<EleContractInfo> list;

    public ElectronicContractAdapter(Activity context, List<EleContractInfo> list){
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == TYPE_NO_DATA){
            View empty = LayoutInflater.from(context).inflate(R.layout.layout_error,parent,false);
            return new ErrorViewHolder(empty);
        }else{
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_electronic_contract, parent, false);
            return new MyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof MyViewHolder){
            MyViewHolder viewHolder = (MyViewHolder)holder;
            viewHolder.titleTv.setText(list.get(position).getTitle());
            // Status 1002 gives the signed label, the orange dot and a "view contract" button; any
            // other status gives unsigned, the blue dot and an "enter signing" button.
            if(list.get(position).getStatus() == 1002){
                viewHolder.statusTv.setText("已签署");
                viewHolder.statusTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.oval_create_legal_ffb947_6dp,0,0,0);
                viewHolder.signTv.setText("查看合同");
            }else{
                viewHolder.statusTv.setText("未签署");
                viewHolder.statusTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.oval_create_legal_249fff,0,0,0);
                viewHolder.signTv.setText("进入签署");
            }
            // The position is stored as a tag at bind time and read back on click, so a recycled
            // holder acts on the row it was last bound to.
            viewHolder.copyTv.setTag(R.id.tag_one, position);
            viewHolder.copyTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag(R.id.tag_one);
                    copyToClipboard(list.get(position).getShareUrl());
                }
            });

            viewHolder.signTv.setTag(R.id.tag_one, position);
            viewHolder.signTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag(R.id.tag_one);
                    EleContractInfo eleContractInfo = list.get(position);
                    // Uses the same 1002 check as the label: signed contracts open the view URL
                    // with isForResult false, and all others open the sign URL with true, which
                    // also picks the page title in gotoSign.
                    if(eleContractInfo.getStatus() == 1002){
                        gotoSign(eleContractInfo.getViewUrl(),false);
                    }else{
                        gotoSign(eleContractInfo.getSignUrl(),true);
                    }
                }
            });
        }else {
            ((ErrorViewHolder)holder).error_tv.setText("暂无合同");
        }
    }

    /**
     * For example, 0 contracts give 1 placeholder row and 3 contracts give 3 rows.
     */
    @Override
    public int getItemCount() {
        //无数据时显示一条空提示
        return list.size() > 0 ? list.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (list.size() <=0 ) {
            return TYPE_NO_DATA;
        }
        return super.getItemViewType(position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView titleTv,statusTv,copyTv,signTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.title_tv);
            statusTv = itemView.findViewById(R.id.status_tv);
            copyTv = itemView.findViewById(R.id.copy_tv);
            signTv = itemView.findViewById(R.id.sign_tv);
        }
    }

    public class ErrorViewHolder extends RecyclerView.ViewHolder {
        ImageView error_img;
        TextView error_tv;

        public ErrorViewHolder(@NonNull View itemView) {
            super(itemView);
            error_img = itemView.findViewById(R.id.error_img);
            error_tv = itemView.findViewById(R.id.error_tv);
        }
    }

    /**
     * Copies str (a row's share URL) to the system clipboard as plain text under the label
     * "Label", then shows a toast confirming the copy.
     */
    private void copyToClipboard(String str) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", str);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        ToastUtils.getInstance().show("复制成功");
    }

    /**
     * Starts WebActivity from the adapter's Activity with the URL under "webUrl", a title under
     * "titleStr" chosen by isForResult (sign vs view), and the flag itself under "isForResult".
     */
    private void gotoSign(String url,boolean isForResult){
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("webUrl", url);
        if(isForResult){
            intent.putExtra("titleStr", "签署合同");
        }else{
            intent.putExtra("titleStr", "查看合同");
        }
        intent.putExtra("isForResult",isForResult);
        context.startActivity(intent);
    }

}
