/*
 * Feeds a RecyclerView with notification messages from a list of CompanyMsg. Each row shows title,
 * receive time and content, plus an optional action button. Its type and parameter fields decide
 * both the button and the row click. With the pick-company button, the opuId goes to
 * NotificationChooseCompanyActivity. With "1005" messages, the button routes through ARouter to
 * the tax notification screen. A row tap either opens a web page, built from HttpParam.getHtmlUrl
 * and the current user's id, or does nothing. An empty list becomes one placeholder row via
 * getItemCount and getItemViewType. The context is used both for resources and, in one branch, as
 * an Activity.
 */
package com.zalrara.tax.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.WebActivity;
import com.zalrara.tax.app.activity.notification.NotificationChooseCompanyActivity;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.constants.HttpParam;
import com.zalrara.tax.net.entity.CompanyMsg;
import com.zalrara.tax.utils.Utils;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<CompanyMsg> list;

    private static final int TYPE_NO_DATA = -1;

    public NotificationAdapter(Context context, List<CompanyMsg> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_NO_DATA) {
            // The placeholder uses layout_error2, whose error_tv receives fixed text on bind
            // rather than a string resource.
            view = LayoutInflater.from(context).inflate(R.layout.layout_error2, parent, false);
            return new ErrorViewHolder(view);
        }
        view = LayoutInflater.from(context).inflate(R.layout.adapter_company_msg, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myHolder = (MyViewHolder) holder;
            // The title is passed through Utils.ToDBC before display; time and content are shown
            // as returned.
            myHolder.name_tv.setText(Utils.ToDBC(list.get(position).getMessageTitle()));
            myHolder.time_tv.setText(list.get(position).getReceiveTime());
            myHolder.content_tv.setText(list.get(position).getMessageContent());

            // Colours are set again on every bind so that each row, recycled or not, starts from
            // the same colours.
            myHolder.name_tv.setTextColor(context.getResources().getColor(R.color.color_333333));
            myHolder.time_tv.setTextColor(context.getResources().getColor(R.color.color_999999));
            myHolder.content_tv.setTextColor(context.getResources().getColor(R.color.color_333333));
            // The pick-company button appears only when the int smallType is 1004 and the string
            // fields parameterTwo and mainType equal "1001" and "1004". The constant goes first in
            // equals, so a null field just fails the test.
            if (list.get(position).getSmallType() == 1004 && "1001".equals(list.get(position).getParameterTwo()) && "1004".equals(list.get(position).getMainType())) {
                myHolder.chooseBtn.setVisibility(View.VISIBLE);
                myHolder.chooseBtn.setText("选择个人独资公司");
                myHolder.chooseBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cast requires the adapter to be built with an Activity, since
                        // starting for a result needs one; any other Context throws
                        // ClassCastException on tap.
                        NotificationChooseCompanyActivity.startForResult((Activity) context, list.get(position).getOpuId());
                    }
                });
            } else {
                CompanyMsg msg = list.get(position);
                // Within the "1005" main type, a parameterTwo of "1001" selects the first label
                // and any other value the second. The button stays visible in both cases.
                if (TextUtils.equals("1005", msg.getMainType())) {
                    myHolder.chooseBtn.setVisibility(View.VISIBLE);
                    if (TextUtils.equals("1001", msg.getParameterTwo())) {
                        myHolder.chooseBtn.setText("完成");
                    } else {
                        myHolder.chooseBtn.setText("查看");
                    }
                    // Navigation passes parameterOne as collaborationId, and canEdit is true
                    // exactly when parameterTwo is "1001", the same test that chose the label. The
                    // jump event is uploaded only in that editable case, after navigation is
                    // requested.
                    myHolder.chooseBtn.setOnClickListener(v -> {
                        ARouter.getInstance().build("/notification/TaxNotificationActivity")
                                .withString("collaborationId", msg.getParameterOne())
                                .withBoolean("canEdit", TextUtils.equals("1001", msg.getParameterTwo()))
                                .navigation();
                        if (TextUtils.equals("1001", msg.getParameterTwo())) {
                            XBuriedPointUtil.getInstance().uploadJumpEvent("01", "02-03-01", "02-03-03");
                        }
                    });
                } else {
                    // The button is hidden for every other message because holders are recycled
                    // and could still show it from an earlier row.
                    myHolder.chooseBtn.setVisibility(View.GONE);
                }
            }
            myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A content containing "http" takes precedence over the main type: any such
                    // message opens the assist page for the current user's id.
                    if (list.get(position).getMessageContent().contains("http")) {
                        String url = HttpParam.getHtmlUrl() + "assist?userId=" + UserManager.getInstance().getUser().getUserId();
                        WebActivity.start(context, url, "财政奖励");
                    }else if ("1001".equals(list.get(position).getMainType())){
                        // url stays null for small types other than 1001 and 1002, and the null
                        // check below then skips opening anything. For example, smallType 1002
                        // with parameterOne "A7" builds HttpParam.getHtmlUrl() +
                        // "products?parameter=A7&userId=" followed by the current user's id.
                        String url = null;
                        switch (list.get(position).getSmallType()) {
                            case 1001:
                                url = HttpParam.getHtmlUrl() + "renew?parameter=" + list.get(position).getParameterOne() + "&userId=" + UserManager.getInstance().getUser().getUserId();
                                break;
                            case 1002:
                                url = HttpParam.getHtmlUrl() + "products?parameter=" + list.get(position).getParameterOne() + "&userId=" + UserManager.getInstance().getUser().getUserId();
                                break;
                            default:
                                break;
                        }
                        if (url != null) {
                            WebActivity.start(context, url, "捷税宝限时优惠");
                        }
                    }


                }
            });
        } else {
            // The cast holds because only the TYPE_NO_DATA branch of onCreateViewHolder creates an
            // ErrorViewHolder.
            ErrorViewHolder errorViewHolder = (ErrorViewHolder) holder;
            errorViewHolder.error_tv.setText("暂无消息");
        }

    }

    @Override
    public int getItemCount() {
        // One row is reported even for an empty list so the placeholder can be shown; three
        // messages give 3 rows.
        return list.size() > 0 ? list.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, not on position, so all rows of a
        // non-empty list share the base type.
        if (list.size() <= 0) {
            return TYPE_NO_DATA;
        }
        return super.getItemViewType(position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView typeImg;
        TextView name_tv;
        TextView time_tv;
        TextView content_tv;
        Button chooseBtn;


        public MyViewHolder(View view) {
            super(view);
            typeImg = view.findViewById(R.id.type_img);
            name_tv = view.findViewById(R.id.title_tv);
            time_tv = view.findViewById(R.id.date_tv);
            content_tv = view.findViewById(R.id.msg_tv);
            chooseBtn = view.findViewById(R.id.choose_btn);
        }
    }

    public class ErrorViewHolder extends RecyclerView.ViewHolder {
        ImageView error_img;
        TextView error_tv;

        public ErrorViewHolder(View view) {
            super(view);
            error_img = view.findViewById(R.id.error_img);
            error_tv = view.findViewById(R.id.error_tv);
        }
    }
}
