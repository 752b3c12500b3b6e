/*
 * Displays a fixed four-stage process. Each row takes its title from a ServiceIntroInfo and its
 * number from its position, while the step labels and step texts come from a hard-coded table
 * keyed by position. setList replaces the data and redraws all rows. Rows 0 and 1 have two steps
 * and rows 2 and 3 have three, so each bind toggles the third step and the separator lines for
 * that row.
 */
package com.zalrara.tax.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.net.entity.ServiceIntroInfo;

import java.util.LinkedList;
import java.util.List;

public class ServiceIntroAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ServiceIntroInfo> mServiceIntroInfos;

    private LinkedList<Integer> selectIndex = new LinkedList<>();

    //步骤详情描述
    private String[][] content = {{"选择套餐并进行购买", "系统自动创建筹建公司"},
                                  {"提交设立申请", "我司会对提交项进行审核"},
                                  {"在客户端中您可随时查看总体设立进度", "根据设立需提交的文件或视频进行提交", "设立完工后交还相关借用证照及办理成果"},
                                  {"按需提交开票申请（需四流合一）", "我司将协助办理报税、记账等相关活动", "我司协助办理相关年度申报事宜"},
    };

    public ServiceIntroAdapter(Context context) {
        this.context = context;
    }

    /**
     * Takes the caller's list as is and redraws every row. A null list gives zero rows through
     * getItemCount.
     */
    public void setList(List<ServiceIntroInfo> mServiceIntroInfo) {
        mServiceIntroInfos = mServiceIntroInfo;
        selectIndex.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ServiceIntroHolder(LayoutInflater.from(context).inflate(R.layout.item_service_process, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds only ServiceIntroHolder.
        ServiceIntroHolder introHolder = (ServiceIntroHolder) holder;
        ServiceIntroInfo serviceTeamInfo = mServiceIntroInfos.get(position);
        introHolder.item_tv_title.setText(serviceTeamInfo.getTitle());
        // Numbers are 1-based, so position 0 shows 1.
        introHolder.item_tv_number.setText(String.valueOf(position + 1));

        // Each branch reads the content row whose index equals the position, so content must keep
        // four rows with two, two, three and three entries. The hard-coded labels such as 2.1
        // follow the same numbering.
        if (position == 0) {
            introHolder.item_tv_step_content.setText(content[0][0]);
            introHolder.item_tv_step_content_two.setText(content[0][1]);

            // Holders are recycled, so rows with only two steps must hide the third step and both
            // lines explicitly. Otherwise a view last bound to row 2 or 3 would keep showing them.
            introHolder.item_tv_step_content_three.setVisibility(View.GONE);
            introHolder.item_tv_step_three.setVisibility(View.GONE);
            introHolder.item_tv_line.setVisibility(View.GONE);
            introHolder.item_tv_line_two.setVisibility(View.GONE);

            introHolder.item_tv_step.setText("1.1");
            introHolder.item_tv_step_two.setText("1.2");

        } else if (position == 1) {
            introHolder.item_tv_step_content.setText(content[1][0]);
            introHolder.item_tv_step_content_two.setText(content[1][1]);

            introHolder.item_tv_step_content_three.setVisibility(View.GONE);
            introHolder.item_tv_step_three.setVisibility(View.GONE);
            introHolder.item_tv_line.setVisibility(View.GONE);
            introHolder.item_tv_line_two.setVisibility(View.GONE);

            introHolder.item_tv_step.setText("2.1");
            introHolder.item_tv_step_two.setText("2.2");

        } else if (position == 2) {
            introHolder.item_tv_step_content.setText(content[2][0]);
            introHolder.item_tv_step_content_two.setText(content[2][1]);
            introHolder.item_tv_step_content_three.setText(content[2][2]);

            // This is the reverse case: a holder that last showed row 0 or 1 has these views gone,
            // so they are made visible again here.
            introHolder.item_tv_step_content_three.setVisibility(View.VISIBLE);
            introHolder.item_tv_step_three.setVisibility(View.VISIBLE);
            introHolder.item_tv_line.setVisibility(View.VISIBLE);
            introHolder.item_tv_line_two.setVisibility(View.VISIBLE);

            introHolder.item_tv_step.setText("3.1");
            introHolder.item_tv_step_two.setText("3.2");
            introHolder.item_tv_step_three.setText("3.3");

        } else if (position == 3) {
            introHolder.item_tv_step_content.setText(content[3][0]);
            introHolder.item_tv_step_content_two.setText(content[3][1]);
            introHolder.item_tv_step_content_three.setText(content[3][2]);

            introHolder.item_tv_step_content_three.setVisibility(View.VISIBLE);
            introHolder.item_tv_step_three.setVisibility(View.VISIBLE);
            introHolder.item_tv_line.setVisibility(View.VISIBLE);
            introHolder.item_tv_line_two.setVisibility(View.VISIBLE);

            introHolder.item_tv_step.setText("4.1");
            introHolder.item_tv_step_two.setText("4.2");
            introHolder.item_tv_step_three.setText("4.3");

        }


    }

    @Override
    public int getItemCount() {
        // The item count follows the list size, not the four-row table.
        return mServiceIntroInfos == null ? 0 : mServiceIntroInfos.size();
    }

    /**
     * Holds the view lookups for one process row so binding avoids repeated findViewById calls.
     */
    class ServiceIntroHolder extends RecyclerView.ViewHolder {
        TextView item_tv_title;
        TextView item_tv_number;
        TextView item_tv_step_content;
        TextView item_tv_step_content_two;
        TextView item_tv_step_content_three;
        TextView item_tv_step;
        TextView item_tv_step_two;
        TextView item_tv_step_three;
        TextView item_tv_line;
        TextView item_tv_line_two;

        ServiceIntroHolder(View itemView) {
            super(itemView);
            item_tv_title = itemView.findViewById(R.id.item_tv_title);
            item_tv_number = itemView.findViewById(R.id.item_tv_number);
            item_tv_step_content = itemView.findViewById(R.id.item_tv_step_content);
            item_tv_step_content_two = itemView.findViewById(R.id.item_tv_step_content_two);
            item_tv_step_content_three = itemView.findViewById(R.id.item_tv_step_content_three);

            item_tv_step = itemView.findViewById(R.id.item_tv_step);
            item_tv_step_two = itemView.findViewById(R.id.item_tv_step_two);
            item_tv_step_three = itemView.findViewById(R.id.item_tv_step_three);

            item_tv_line = itemView.findViewById(R.id.item_tv_line);
            item_tv_line_two = itemView.findViewById(R.id.item_tv_line_two);

        }
    }
}
