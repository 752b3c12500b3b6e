/*
 * Lists service teams with a single selection tied to an external save button. Tapping a row's
 * icon area selects that row, redraws the list and enables the button, while tapping elsewhere on
 * the row opens that team's edit screen. setList resets the selection and disables the button,
 * setLoadMore appends a page, and getSelectInfo returns the chosen team. An empty list is shown as
 * one prompt row rather than as nothing.
 */
package com.zalrara.tax.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.contract.ServiceTeamAddActivity;
import com.zalrara.tax.net.entity.ServiceTeamInfo;
import com.zalrara.tax.utils.DensityUtil;
import com.zalrara.tax.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ServiceTeamAdapter extends RecyclerView.Adapter {
    private final Context context;
    private List<ServiceTeamInfo> serviceTeamInfos;
    private Button mServiceTeamSave;

    //当前选中的服务团队位置，-1 表示未选
    private int selectIndex = -1;

    public ServiceTeamAdapter(Context context, Button mServiceTeamSave) {
        this.context = context;
        this.mServiceTeamSave = mServiceTeamSave;
    }

    /**
     * A null list is replaced by an empty ArrayList so that setLoadMore can append later. The
     * button is disabled because the selection goes back to -1.
     */
    public void setList(List<ServiceTeamInfo> serviceTeamInfos) {
        this.serviceTeamInfos = serviceTeamInfos;
        selectIndex = -1;
        mServiceTeamSave.setEnabled(false);
        if (serviceTeamInfos == null) {
            this.serviceTeamInfos = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    List<ServiceTeamInfo> getList() {
        return serviceTeamInfos;
    }

    public ServiceTeamInfo getSelectInfo() {
        // Returns null while no team is selected; otherwise it indexes the current list.
        if (selectIndex >= 0){
            return serviceTeamInfos.get(selectIndex);
        }else {
            return null;
        }
    }

    /**
     * Appends to the current list in place, so setList must have run first to create it. The
     * selection index stays valid because earlier items keep their positions.
     */
    public void setLoadMore(List<ServiceTeamInfo> appServiceTeamInfoList) {
        serviceTeamInfos.addAll(appServiceTeamInfoList);
        notifyDataSetChanged();
    }

    private void canSelect() {
        mServiceTeamSave.setEnabled(true);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_error, parent, false));
        }
        return new ServiceTeamHolder(LayoutInflater.from(context).inflate(R.layout.layout_service_team_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            emptyViewHolder.errorText.setText("您好，暂无服务团队请新增");
        } else if (holder instanceof ServiceTeamHolder) {
            ServiceTeamHolder teamHolder = (ServiceTeamHolder) holder;
            final ServiceTeamInfo serviceTeamInfo = serviceTeamInfos.get(position);
            if (serviceTeamInfo == null) {
                ToastUtils.getInstance().show("数据异常");
                teamHolder.itemView.setVisibility(View.GONE);
                return;
            }

            // Negative margins make neighbouring cards overlap. The first row gets -8dp top and
            // -14dp bottom, the last row -14dp top and 0 bottom, and middle rows -14dp on both.
            // With a single row, the first-row branch wins.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) teamHolder.itemView.getLayoutParams();
            if (position == 0) {
                layoutParams.setMargins(DensityUtil.dp2px(-5), DensityUtil.dp2px(-8), DensityUtil.dp2px(-5), DensityUtil.dp2px(-14));
            } else if (position == getItemCount() - 1) {
                layoutParams.setMargins(DensityUtil.dp2px(-5), DensityUtil.dp2px(-14), DensityUtil.dp2px(-5), DensityUtil.dp2px(0));
            } else {
                layoutParams.setMargins(DensityUtil.dp2px(-5), DensityUtil.dp2px(-14), DensityUtil.dp2px(-5), DensityUtil.dp2px(-14));
            }
            teamHolder.itemView.setLayoutParams(layoutParams);
            teamHolder.name.setText(serviceTeamInfo.getServiceTeamName());
            teamHolder.phone.setText(String.format(context.getString(R.string.phone_format), serviceTeamInfo.getTel()));
            teamHolder.tag.setText(serviceTeamInfo.getServiceTypeStr());
            // Every bind redraws the selected or unselected icon and sets the button from
            // selectIndex, since a selection click redraws all rows.
            teamHolder.icon.setImageResource(selectIndex == position ? R.mipmap.ic_invoice_progress_circle : R.mipmap.ic_create_legal_step_undone);
            mServiceTeamSave.setEnabled(selectIndex < 0 ? false : true);

            teamHolder.iconLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Records this row, then rebinds all rows so the old selection's icon clears,
                    // then enables saving.
                    selectIndex = position;
                    notifyDataSetChanged();
                    canSelect();
                }
            });

            teamHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The context must be an Activity because the edit screen is started for a
                    // result; the team id is passed as a string.
                    ServiceTeamAddActivity.startForEditResult((Activity) context, String.valueOf(serviceTeamInfo.getId()));
                }
            });
        }


    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 for a null or empty list, which picks the prompt row. Otherwise it returns the
        // item count, which is at least 1 and picks a team row.
        return serviceTeamInfos != null && serviceTeamInfos.size() > 0 ? getItemCount() : 0;
    }

    @Override
    public int getItemCount() {
        if (serviceTeamInfos == null) {
            return 0;
        } else {
            // An empty list counts as one row so that the prompt shows. A null list shows nothing,
            // though setList never leaves it null.
            return serviceTeamInfos.size() <= 0 ? 1 : serviceTeamInfos.size();
        }
    }

    class ServiceTeamHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView tag;
        TextView name;
        TextView phone;
        LinearLayout iconLayout;

        ServiceTeamHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.service_team_item_icon);
            iconLayout = itemView.findViewById(R.id.service_team_item_icon_layout);
            tag = itemView.findViewById(R.id.service_team_item_tag);
            name = itemView.findViewById(R.id.service_team_item_name);
            phone = itemView.findViewById(R.id.service_team_item_phone);
        }
    }
}
