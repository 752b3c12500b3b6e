/*
 * Lists the scopes from the passed list whose IDs are in the passed selection, lets the user
 * toggle each one, and sends the edited ID list back. The shown rows are chosen once in onCreate,
 * so a deselected scope stays listed with the unselected icon and can be picked again; a tap
 * changes only selectIndex. The count label and the returned list both read selectIndex, and the
 * result goes out with code 20, which SelectRangeActivity matches in order to apply it.
 */
package com.zalrara.tax.app.activity.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.net.entity.IndustryDetailInfo;

import java.util.ArrayList;

public class SelectedRangeActivity extends BasicActivity {

    @BindView(R.id.sr_right)
    RecyclerView mRecyclerRight;
    @BindView(R.id.sr_selected_count)
    TextView selectedCount;

    /**
     * The full scope list of one type as handed in; it is used only to choose the rows shown.
     */
    ArrayList<IndustryDetailInfo> allIndustryDetailInfos;
    /**
     * Rows shown, in the order they have in allIndustryDetailInfos; the list does not change after
     * onCreate.
     */
    ArrayList<IndustryDetailInfo> industryDetailInfos = new ArrayList<>();
    /**
     * IDs currently ticked. The caller's list replaces this field in onCreate, and taps then edit
     * it in place.
     */
    ArrayList<String> selectIndex = new ArrayList<>();

    public static void startForResult(Activity activity, ArrayList<IndustryDetailInfo> arrayList, ArrayList<String> selectIndex) {
        Intent intent = new Intent(activity, SelectedRangeActivity.class);
        intent.putExtra("industryDetailInfos", arrayList);
        intent.putExtra("selectIndex", selectIndex);
        // SelectRangeActivity checks request code 20 together with result code 20.
        activity.startActivityForResult(intent, 20);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_range);
        setStatusBarColor(R.color.nav_background);
        Intent intent = getIntent();
        // Both extras must be present, because the loop and the contains check read them without a
        // null check. For example, scopes with IDs 1, 2 and 3 and a selection of "3" and "1" show
        // rows 1 then 3.
        allIndustryDetailInfos = (ArrayList<IndustryDetailInfo>) intent.getSerializableExtra("industryDetailInfos");
        selectIndex = (ArrayList<String>) intent.getSerializableExtra("selectIndex");
        for (IndustryDetailInfo in : allIndustryDetailInfos) {
            String k = String.valueOf(in.getScopeId());
            if (selectIndex.contains(k)) {
                industryDetailInfos.add(in);
            }
        }
        selectedCount.setText("已选 " + selectIndex.size());
        mRecyclerRight.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerRight.setAdapter(new RightAdapter(this));
    }

    @OnClick({R.id.sr_next_step})
    public void onButtonClick(View view) {
        if (view.getId() == R.id.sr_next_step) {
            Intent intent = new Intent();
            intent.putExtra("selectIndex", selectIndex);
            // Result code 20 is sent instead of RESULT_OK, and only this button attaches the
            // edited list.
            setResult(20, intent);
            finish();
        }
    }

    private class RightAdapter extends RecyclerView.Adapter<RightAdapter.RightHolder> {
        private Context context;

        RightAdapter(Context context) {
            this.context = context;
        }

        @Override
        public RightHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RightHolder(LayoutInflater.from(context).inflate(R.layout.item_park_select_right, parent, false));
        }

        @Override
        public void onBindViewHolder(RightHolder holder, int position) {
            final IndustryDetailInfo industryDetailInfo = industryDetailInfos.get(position);
            String key = String.valueOf(industryDetailInfo.getScopeId());
            holder.title.setText(industryDetailInfo.getScopeName());
            // The icon switches between selected and unselected images instead of being hidden,
            // and the border is the same in both states.
            if (selectIndex.contains(key)) {
                holder.icon.setImageResource(R.mipmap.ic_selected);
                holder.title.setTextColor(Color.parseColor("#F4A000"));
                holder.itemView.setBackgroundResource(R.drawable.border_ffd179_fff_2dp);
            } else {
                holder.icon.setImageResource(R.mipmap.ic_unselected);
                holder.title.setTextColor(Color.parseColor("#666666"));
                holder.itemView.setBackgroundResource(R.drawable.border_ffd179_fff_2dp);
            }

            String finalKey = key;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // No 20-item cap is needed here. Every shown row's key was in the starting
                    // selection, so re-ticking can only bring the count back up to its starting
                    // size.
                    if (selectIndex.contains(finalKey)) {
                        selectIndex.remove(finalKey);
                    }else{
                        selectIndex.add(finalKey);
                    }
                    // Every row is rebound so that the tapped row's icon and color follow its new
                    // state.
                    notifyDataSetChanged();
                    selectedCount.setText("已选 " + selectIndex.size());
                }
            });
        }

        @Override
        public int getItemCount() {
            return industryDetailInfos == null ? 0 : industryDetailInfos.size();
        }

        class RightHolder extends RecyclerView.ViewHolder {
            TextView title;
            ImageView icon;

            RightHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.select_right_title);
                icon = itemView.findViewById(R.id.select_right_icon);
            }
        }
    }

    @Override
    protected View onNavigateBar() {
        // Titled as the page of chosen scopes; the back action goes through onBackPressed.
        return new NavigateBar.Builder(this).setTitleText("已选经营范围")
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }
                }).getView();
    }
}
