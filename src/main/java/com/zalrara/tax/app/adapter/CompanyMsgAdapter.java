/*
 * Shows a company's notification messages, or a single placeholder row when the list is null or
 * empty. getItemCount and getItemViewType agree on that case: one item of TYPE_NO_DATA, which
 * onCreateViewHolder inflates as an error layout and onBindViewHolder labels "暂无消息". For real
 * messages, the main and small type codes decide which extra controls appear and where a tap
 * leads: web pages for offers and rewards, address selection, customer service, or a tax
 * notification screen through ARouter. For the address and service buttons the context must be a
 * CompanyMsgActivity, because it is cast to that class.
 */
package com.zalrara.tax.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.WebActivity;
import com.zalrara.tax.app.activity.notification.CompanyMsgActivity;
import com.zalrara.tax.app.activity.person.MyAddressActivity;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.constants.HttpParam;
import com.zalrara.tax.net.entity.CompanyMsg;
import com.zalrara.tax.qiyu.UnicornUtil;

import java.util.List;

public class CompanyMsgAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<CompanyMsg> listData;
    /**
     * Passed to the customer service session opened by the 联系客服 button.
     */
    private int companyId;

    /**
     * Negative, so it cannot clash with the default view type 0 returned for message rows.
     */
    private static final int TYPE_NO_DATA = -1;

    public CompanyMsgAdapter(Context context, List<CompanyMsg> listData, int companyId) {
        this.context = context;
        this.listData = listData;
        this.companyId = companyId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_NO_DATA){
            View view = LayoutInflater.from(context).inflate(R.layout.layout_error2, parent, false);
            return new ErrorViewHolder(view);
        }else {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_company_msg, parent, false);
            return new MsgViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {

        if (holder instanceof MsgViewHolder) {
            CompanyMsg msg = listData.get(i);
            MsgViewHolder msgHolder = (MsgViewHolder) holder;
            msgHolder.titleTv.setText(listData.get(i).getMessageTitle());
            msgHolder.dateTv.setText(msg.getReceiveTime());
            msgHolder.contentTv.setText(msg.getMessageContent());
            setIcon(msgHolder.typeImg, msg);
            // The optional button, file list and second content line are hidden on each bind and
            // re-shown only by the branches below, because holders are recycled between messages
            // of different types.
            msgHolder.chooseBtn.setVisibility(View.GONE);
            msgHolder.itemContainer.setVisibility(View.GONE);
            msgHolder.contentTwoTv.setVisibility(View.GONE);
            // Default row tap: a content containing "http" opens the reward page for the current
            // user; otherwise only main type "1001" leads anywhere.
            msgHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 消息内容含链接时打开财政奖励页面
                    if (msg.getMessageContent().contains("http")){
                        String url = HttpParam.getHtmlUrl() + "assist?userId=" + UserManager.getInstance().getUser().getUserId();
                        WebActivity.start(context, url, "财政奖励");
                        return;
                    }
                    if ("1001".equals(msg.getMainType())) {
                        String s = null;
                        // Small type 1001 builds a renew page URL and 1002 a products page URL,
                        // both carrying parameterOne and the user id.
                        switch (msg.getSmallType()) {
                            case 1001:
                                s = HttpParam.getHtmlUrl() + "renew?parameter=" +msg.getParameterOne()+"&userId="+UserManager.getInstance().getUser().getUserId();
                                break;
                            case 1002:
                                s = HttpParam.getHtmlUrl() + "products?parameter=" +msg.getParameterOne()+"&userId="+UserManager.getInstance().getUser().getUserId();
                                break;
                        }
                        WebActivity.start(context, s, "捷税宝限时优惠");
                    }
                }
            });
            // A view keeps one click listener, so for main type "1001" this listener takes the
            // place of the one set above, and the message itself is stored as the tag to be read
            // back on click.
            if ("1001".equals(msg.getMainType())) {
                msgHolder.itemView.setTag(msg);
                msgHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CompanyMsg companyMsg = (CompanyMsg) v.getTag();
                        int type = companyMsg.getSmallType();
                        String param = companyMsg.getParameterOne();
                        gotoActivities(type,param);
                    }
                });
                // The suffix is appended to the plain content set above, so only main type "1001"
                // rows show it.
                msgHolder.contentTv.setText(msg.getMessageContent()+"立即参与>>");
            } else if ("1003".equals(msg.getMainType())) {
                if (msg.getSmallType() == 1003) {
                    msgHolder.chooseBtn.setVisibility(View.VISIBLE);
                    msgHolder.chooseBtn.setText("选择收件地址");
                    // The message id travels as the button's tag and is read back on click as the
                    // key passed to the address screen.
                    msgHolder.chooseBtn.setTag(Integer.valueOf(msg.getMessageId()));
                    // Only when parameterOne is "1001" does the button open address selection for
                    // a result; otherwise it is made unclickable.
                    if ("1001".equals(msg.getParameterOne())){
                        msgHolder.chooseBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int messageId = (Integer) v.getTag();
                                MyAddressActivity.startForResult((CompanyMsgActivity) context, messageId);
                            }
                        });
                    }else {
                        msgHolder.chooseBtn.setClickable(false);
                    }
                } else if (msg.getSmallType() == 1005) {
                    // The file name list is shown only when it has at least one entry.
                    if (msg.getFileNameList() != null && msg.getFileNameList().size() > 0){
                        msgHolder.itemContainer.setVisibility(View.VISIBLE);
                        addItems(msgHolder.itemContainer, msg.getFileNameList());
                    }
                    if (!TextUtils.isEmpty(msg.getMessageContentTwo())){
                        msgHolder.contentTwoTv.setVisibility(View.VISIBLE);
                        msgHolder.contentTwoTv.setText(msg.getMessageContentTwo());
                    }
                    msgHolder.chooseBtn.setVisibility(View.VISIBLE);
                    msgHolder.chooseBtn.setText("联系客服");
                    msgHolder.chooseBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UnicornUtil.startService((CompanyMsgActivity) context, companyId);
                        }
                    });
                }
            } else if ("1005".equals(msg.getMainType())){
                msgHolder.chooseBtn.setVisibility(View.VISIBLE);
                // parameterTwo "1001" marks an editable collaboration, so the button says 完成 and
                // canEdit is true; any other value shows 查看 with canEdit false.
                if ("1001".equals(msg.getParameterTwo())){
                    msgHolder.chooseBtn.setText("完成");
                }else {
                    msgHolder.chooseBtn.setText("查看");
                }
                msgHolder.chooseBtn.setOnClickListener(v -> ARouter.getInstance()
                        .build("/notification/TaxNotificationActivity")
                        .withString("collaborationId", msg.getParameterOne())
                        .withBoolean("canEdit", "1001".equals(msg.getParameterTwo()))
                        .navigation());
            }
        } else if (holder instanceof ErrorViewHolder) {
            ((ErrorViewHolder) holder).error_tv.setText("暂无消息");
        }

    }

    /**
     * Builds the same renew or products URL as the default tap from the small type and parameter;
     * any other type leaves the URL empty, and that empty URL is passed to WebActivity.
     */
    private void gotoActivities(int type,String param) {
        String url = "";
        if (type == 1001){
            url = HttpParam.getHtmlUrl() + "renew?parameter=" +param+"&userId="+ UserManager.getInstance().getUser().getUserId();
        }else if (type == 1002){
            url = HttpParam.getHtmlUrl() + "products?parameter=" +param+"&userId="+ UserManager.getInstance().getUser().getUserId();
        }
        WebActivity.start(context, url, "捷税宝限时优惠");
    }

    @Override
    public int getItemCount() {
        // Returns 1 when there is no data so the placeholder row has a slot.
        return listData == null || listData.isEmpty() ? 1 : listData.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (listData != null && listData.size() > 0) {
            return super.getItemViewType(position);
        }
        return TYPE_NO_DATA;
    }

    class MsgViewHolder extends RecyclerView.ViewHolder {

        private TextView contentTv;
        private TextView contentTwoTv;
        private TextView titleTv;
        private TextView dateTv;
        private ImageView typeImg;
        private Button chooseBtn;
        private LinearLayout itemContainer;

        public MsgViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.title_tv);
            contentTv = itemView.findViewById(R.id.msg_tv);
            dateTv = itemView.findViewById(R.id.date_tv);
            typeImg = itemView.findViewById(R.id.type_img);
            chooseBtn = itemView.findViewById(R.id.choose_btn);
            itemContainer = itemView.findViewById(R.id.item_container);
            contentTwoTv = itemView.findViewById(R.id.msg_two_tv);
        }
    }

    private void setIcon(ImageView typeImg, CompanyMsg msg){
        // Flag 1002 gets the activity icon; every other flag value gets the plain notify icon.
        if (msg.getSysMessageFlag() == 1002){
            typeImg.setImageResource(R.mipmap.ic_activity);
        }else {
            typeImg.setImageResource(R.mipmap.ic_notify);
        }
    }

    public static class ErrorViewHolder extends RecyclerView.ViewHolder {

        ImageView error_img;
        TextView error_tv;

        public ErrorViewHolder(@NonNull View view) {
            super(view);
            error_img = view.findViewById(R.id.error_img);
            error_tv = view.findViewById(R.id.error_tv);
        }
    }

    /**
     * Fills the container with one inflated msg_item row per file name, in list order.
     */
    private void addItems(LinearLayout linearLayout, List<String> fileNameList) {
        linearLayout.setVisibility(View.VISIBLE);
        // Removing the old children first keeps rebinds of a recycled holder from stacking file
        // rows; for example, two names would otherwise become four after a second bind.
        linearLayout.removeAllViews();
        for (String s : fileNameList) {
            View view = LayoutInflater.from(context).inflate(R.layout.msg_item, null, false);
            TextView infoTv = view.findViewById(R.id.info_tv);
            infoTv.setText(s);
            linearLayout.addView(view);
        }
    }
}
