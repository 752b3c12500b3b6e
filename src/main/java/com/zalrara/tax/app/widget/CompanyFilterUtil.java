/*
 * Shows a single-choice list of companies in a RecyclerView, storing the selection as the checked
 * flag on each PersonCompanyInfo item. A row click calls update with that row's company id, which
 * checks the matching item, unchecks the rest and rebinds every row. getChoosedCompanyId later
 * reads the flags back. Rows whose companyTypeFlag is 1 use a separate layout. Other rows show
 * their header only at position 0, and individual rows only on the first individual row.
 */
package com.zalrara.tax.app.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.net.entity.PersonCompanyInfo;
import com.zalrara.tax.utils.LogUtil;
import com.zalrara.tax.utils.Utils;

import java.util.List;

public class CompanyFilterUtil {

    /**
     * Shared with the adapter, which reads it directly; it is replaced only through setListData.
     */
    private List<PersonCompanyInfo> listData;
    private RecyclerView recyclerView;
    private CompanyAdapter adapter;
    private Context context;

    public CompanyFilterUtil(List<PersonCompanyInfo> listData, RecyclerView recyclerView, Context context){
        this.listData = listData;
        this.recyclerView = recyclerView;
        this.context = context;
        init();
    }

    /**
     * Sets a vertical LinearLayoutManager before attaching the adapter.
     */
    private void init(){
        adapter = new CompanyAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }


    /**
     * Example: with ids 7 and 9, tapping the second row checks 9 and unchecks 7; a duplicated id
     * would leave every matching item checked.
     */
    private void update(int companyId){
        for (PersonCompanyInfo d : listData){
            if (d.getCompanyId() == companyId){
                d.setChecked(true);
            }else {
                d.setChecked(false);
            }
        }
        adapter.notifySelf();
    }

    /**
     * Clears the previous list in place before adopting the new one, then rebinds.
     */
    public void setListData(List<PersonCompanyInfo> listData){
        if (this.listData != null){
            this.listData.clear();
        }
        this.listData = listData;
        adapter.notifySelf();
    }

    /**
     * Returns the id of the first checked item, or 0 when none is checked or the list is empty.
     */
    public int getChoosedCompanyId(){
        int cid = 0;
        for (PersonCompanyInfo d : listData){
            if (d.isChecked()){
                cid = d.getCompanyId();
                break;
            }
        }
        return cid;
    }

    /**
     * Marks items the same way as update, for preselecting from outside; an id that matches
     * nothing leaves every item unchecked.
     */
    public void setChoosedCompanyId(int companyId){
        for (PersonCompanyInfo d : listData){
            if (d.getCompanyId() == companyId){
                d.setChecked(true);
            }else {
                d.setChecked(false);
            }
        }
        adapter.notifySelf();
    }

    /**
     * Unchecks every item, after which getChoosedCompanyId returns 0.
     */
    public void resetData(){
        for (PersonCompanyInfo d : listData){
            d.setChecked(false);
        }
        adapter.notifySelf();
    }

    /**
     * Reads listData from the outer object, so it always sees the list that setListData last set.
     */
    class CompanyAdapter extends RecyclerView.Adapter {

        /**
         * The companyTypeFlag value that marks an individual row, also used as that row's view
         * type.
         */
        private int TYPE_INDIVIDUAL = 1;

        /**
         * Rebinds every row after a data or selection change.
         */
        public void notifySelf(){
            notifyDataSetChanged();
        }

        /**
         * Individual rows get type 1, and all others get the superclass default of 0.
         */
        @Override
        public int getItemViewType(int position) {
            if (Utils.isListNotEmpty(listData) && listData.get(position).getCompanyTypeFlag() == TYPE_INDIVIDUAL){
                return TYPE_INDIVIDUAL;
            }else {
                return super.getItemViewType(position);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Picks the individual layout for type 1 and the general layout otherwise; both
            // layouts hold the same view ids.
            if (viewType == TYPE_INDIVIDUAL){
                View view = LayoutInflater.from(context).inflate(R.layout.company_filter_item_individual, parent,false);
                return new IndividualViewHolder(view);
            }else {
                View view = LayoutInflater.from(context).inflate(R.layout.company_filter_item, parent,false);
                return new MyViewHolder(view);
            }
        }

        /**
         * The click listeners capture position at bind time; update rebinds every row, so later
         * clicks use fresh positions.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MyViewHolder){
                MyViewHolder viewHolder = (MyViewHolder)holder;
                PersonCompanyInfo data = listData.get(position);

                // The header shows only on the first row of the whole list, whatever its type.
                if (position == 0){
                    viewHolder.top_layout.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.top_layout.setVisibility(View.GONE);
                }

                viewHolder.btn.setText(data.getCompanyName());
                // Checked rows get the chosen border and show the check image; other rows get the
                // normal border with the image removed.
                if (data.isChecked()){
                    viewHolder.btn.setBackgroundResource(R.drawable.border_pay_choose);
                    viewHolder.iv.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.btn.setBackgroundResource(R.drawable.border_pay_normal);
                    viewHolder.iv.setVisibility(View.GONE);
                }

                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.i("===>>> choosed: "+listData.get(position).getCompanyName());
                        update(listData.get(position).getCompanyId());
                    }
                });
            }else if (holder instanceof IndividualViewHolder){
                IndividualViewHolder viewHolder = (IndividualViewHolder)holder;
                // 只在第一个个体户条目上显示分组标题
                if (isFirstIndividual(position)){
                    viewHolder.top_layout.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.top_layout.setVisibility(View.GONE);
                }
                PersonCompanyInfo data = listData.get(position);

                viewHolder.btn.setText(data.getCompanyName());
                if (data.isChecked()){
                    viewHolder.btn.setBackgroundResource(R.drawable.border_pay_choose);
                    viewHolder.iv.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.btn.setBackgroundResource(R.drawable.border_pay_normal);
                    viewHolder.iv.setVisibility(View.GONE);
                }

                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.i("===>>> choosed: "+listData.get(position).getCompanyName());
                        update(listData.get(position).getCompanyId());
                    }
                });
            }
        }

        /**
         * Treats a null list as empty.
         */
        @Override
        public int getItemCount() {
            return (listData != null && listData.size() > 0)? listData.size() : 0;
        }

        /**
         * Scans earlier rows for another individual row; with flags [0, 1, 1] it returns true at
         * position 1 and false at position 2, and position 0 always returns true.
         */
        private boolean isFirstIndividual(int position){
            for (int i = 0; i < position; i++){
                if (listData.get(i).getCompanyTypeFlag() == TYPE_INDIVIDUAL){
                    return false;
                }
            }
            return true;
        }

        /**
         * Looks up the same view ids as MyViewHolder, but inside the individual layout.
         */
        public class IndividualViewHolder extends RecyclerView.ViewHolder{
            TextView btn;
            ImageView iv;
            LinearLayout top_layout;

            IndividualViewHolder(View view){
                super(view);
                btn = view.findViewById(R.id.balance_radio);
                iv = view.findViewById(R.id.balance_subscript);
                top_layout = view.findViewById(R.id.top_layout);
            }
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView btn;
            ImageView iv;
            LinearLayout top_layout;

            MyViewHolder(View view){
                super(view);
                btn = view.findViewById(R.id.balance_radio);
                iv = view.findViewById(R.id.balance_subscript);
                top_layout = view.findViewById(R.id.top_layout);
            }
        }
    }
}
