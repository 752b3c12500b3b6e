package com.zalrara.tax.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeim.ImSdk;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.notification.CompanyMsgActivity;
import com.zalrara.tax.app.activity.notification.NotificationActivity;
import com.zalrara.tax.app.repository.DataRepo;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.net.entity.MessageInfo;
import com.zalrara.tax.utils.DensityUtil;
import com.zalrara.tax.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Entry list of MessageInfo rows. The caller supplies the row layout, and every data change adds a
 * locally built chat entry.
 */
public class NotificationEntryAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<MessageInfo> listData;

    private static final int TYPE_NO_DATA = -1;
    private int layoutId;

    public NotificationEntryAdapter(Context context, List<MessageInfo> listData, int layoutId) {
        this.context = context;
        this.listData = listData;
        this.layoutId = layoutId;
    }

    /**
     * Copies into the held list rather than keeping the argument. A null held list is replaced
     * with a new ArrayList first.
     */
    public void setListData(List<MessageInfo> listData) {
        if (this.listData == null) {
            this.listData = new ArrayList<>();
        }
        this.listData.clear();
        this.listData.addAll(listData);

        // The chat entry is inserted after the data is copied, so it lands directly below the
        // first entry.
        insertImMsg();
        notifyDataSetChanged();
    }


    /**
     * Appends to the held list, creating one if needed, then runs insertImMsg and refreshes the
     * view.
     */
    public void addListData(List<MessageInfo> listData) {
        if (this.listData != null) {
            this.listData.addAll(listData);

        } else {
            this.listData = new ArrayList<>();
            this.listData.addAll(listData);
        }

        insertImMsg();
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, including any inserted chat entries.
     */
    public List<MessageInfo> getListData() {
        return listData;
    }

    /**
     * Builds the chat entry, stamped with the current time as yyyy.MM.dd HH:mm. Its title is the
     * marker that onBindViewHolder tests.
     */
    public void insertImMsg() {

        MessageInfo info = new MessageInfo();
        info.setMessageTitle("对话消息");
        info.setMessageContent("查看捷税宝工作人员发送的消息");
        Date cacheDate = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        info.setReceiveTime(simpleDateFormat.format(cacheDate));

        // Index 1 keeps the first entry on top. On an empty list the entry goes at index 0, so
        // after a set or add the list is never empty and the placeholder does not show.
        if (listData.size() > 0) {
            listData.add(1, info);
        } else {
            listData.add(info);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_NO_DATA) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_error2, parent, false);
            return new ErrorViewHolder(view);
        }

        // The caller's layout must contain name_tv, time_tv, content_tv and rl_container, because
        // MyViewHolder looks them up.
        view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myHolder = (MyViewHolder) holder;
            MessageInfo msg = listData.get(position);
            myHolder.timeTv.setText(msg.getReceiveTime());
            myHolder.nameTv.setText(msg.getMessageTitle());
            // The chat entry is recognised only by this title literal, which must match the one
            // set in insertImMsg.
            if ("对话消息".equals(msg.getMessageTitle())) {
                int count = ImSdk.getInstance().getUnreadMessageCount();
                // The unread count becomes a prefix. For example, 3 unread gives "【3条未读】" and 0
                // gives "【已读】".
                myHolder.contentTv.setText((count > 0 ? "【" + ImSdk.getInstance().getUnreadMessageCount() + "条未读】" : "【已读】") + msg.getMessageContent());
            } else {
                myHolder.contentTv.setText(msg.getMessageContent());
            }
            // A companyId of zero or below gets the 16dp account icon and opens chat or
            // notifications. A positive id gets the 13dp company icon and opens the company's
            // messages.
            if (msg.getCompanyId() <= 0) {
                Drawable icon = context.getResources().getDrawable(R.mipmap.ic_account);
                // setCompoundDrawables draws with the drawable's existing bounds, so the bounds
                // must be set first or the icon has no size.
                icon.setBounds(0, 0, DensityUtil.dp2px(16), DensityUtil.dp2px(16));
                myHolder.nameTv.setCompoundDrawables(icon, null, null, null);
                myHolder.itemRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("对话消息".equals(msg.getMessageTitle())) {
                            // When the chat login is absent, the chat user is fetched first. The
                            // conversation list opens only on success, and failure shows a network
                            // toast.
                            if (ImSdk.getInstance().checkLoginHuanXin()) {
                                ImSdk.getInstance().toConversationList(context);
                            } else {
                                DataRepo.getInstance().getHuanxinUser(isSuccess -> {
                                    if (isSuccess) {
                                        ImSdk.getInstance().toConversationList(context);
                                    } else {
                                        ToastUtils.getInstance().show("网络错误，请稍后再试");
                                    }
                                });
                            }
                            XBuriedPointUtil.getInstance().uploadJumpEvent("02", "02-03", "02-03-02");
                        } else {
                            context.startActivity(new Intent(context, NotificationActivity.class));
                            XBuriedPointUtil.getInstance().uploadJumpEvent("01", "02-03", "02-03-01");
                        }
                    }
                });
            } else {
                Drawable icon = context.getResources().getDrawable(R.mipmap.ic_company);
                icon.setBounds(0, 0, DensityUtil.dp2px(13), DensityUtil.dp2px(13));
                myHolder.nameTv.setCompoundDrawables(icon, null, null, null);


                myHolder.itemRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, CompanyMsgActivity.class);
                        // The extra keys "company_id" and "message_title" must match what
                        // CompanyMsgActivity reads.
                        intent.putExtra("company_id", listData.get(position).getCompanyId());
                        intent.putExtra("message_title", listData.get(position).getMessageTitle());
                        context.startActivity(intent);
                        XBuriedPointUtil.getInstance().uploadJumpEvent("02", "02-03", "02-03-02");
                    }
                });
            }
        } else if (holder instanceof ErrorViewHolder) {
            ErrorViewHolder errorViewHolder = (ErrorViewHolder) holder;
            errorViewHolder.error_tv.setText("暂无消息");
        }

    }

    @Override
    public int getItemCount() {
        // An empty list reports one row for the placeholder. After insertImMsg has run, the count
        // equals the list size.
        return listData.size() > 0 ? listData.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (listData.size() <= 0) {
            return TYPE_NO_DATA;
        }
        return super.getItemViewType(position);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        TextView timeTv;
        TextView contentTv;
        RelativeLayout itemRl;

        public MyViewHolder(View view) {
            super(view);
            nameTv = view.findViewById(R.id.name_tv);
            timeTv = view.findViewById(R.id.time_tv);
            contentTv = view.findViewById(R.id.content_tv);
            itemRl = view.findViewById(R.id.rl_container);
        }
    }

    public static class ErrorViewHolder extends RecyclerView.ViewHolder {
        ImageView error_img;
        TextView error_tv;

        public ErrorViewHolder(View view) {
            super(view);
            error_img = view.findViewById(R.id.error_img);
            error_tv = view.findViewById(R.id.error_tv);
        }
    }
}
