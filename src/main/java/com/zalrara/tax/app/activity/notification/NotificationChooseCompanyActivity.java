/*
 * Lets the user pick one of their companies and attach a term to it. startForResult opens the
 * screen with an opuId and request code 1, and initView loads the company list into
 * CompanyAdapter, which tracks a single selected row. The choose button posts opuId and the
 * selected companyId to app/company/addCompanyTerm. On success the screen returns result code 1
 * with that companyId and closes, and NotificationActivity's onActivityResult handles it. listInfo
 * and the adapter exist only after a non-empty list arrives, so the button does nothing before
 * then.
 */
package com.zalrara.tax.app.activity.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.PersonCompanyInfo;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationChooseCompanyActivity extends BasicActivity {

    @BindView(R.id.company_rv)
    RecyclerView companyRv;
    @BindView(R.id.choose_btn)
    Button chooseBtn;

    /**
     * Taken from the launching intent and sent unchanged with the add-term request.
     */
    private int opuId;
    private CompanyAdapter adapter;
    private List<PersonCompanyInfo> listInfo;

    /**
     * The caller gets the outcome in onActivityResult under request code 1; opuId travels as an
     * int extra.
     */
    public static void startForResult(Activity activity, int opuId){
        Intent intent=new Intent(activity, NotificationChooseCompanyActivity.class);
        intent.putExtra("opuId",opuId);
        activity.startActivityForResult(intent,1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_choose_company);
        setStatusBarColor(R.color.nav_background);
        initView();
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText("选择个人独资公司")
                .showBottomLine()
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }
                }).getView();
    }

    private void initView() {
        // A missing extra yields 0.
        opuId = getIntent().getIntExtra("opuId",0);
        requestCompany();
        chooseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listInfo is assigned only together with the adapter when a non-empty list
                // arrives, so this check also guarantees adapter exists before addCompanyTerm
                // calls getCheck.
                if (Utils.isListNotEmpty(listInfo)){
                    addCompanyTerm();
                }
            }
        });
    }

    private void addCompanyTerm() {
        Map<String, Object> params=new HashMap<>(16);
        params.put("opuId",opuId);
        // The selected index maps straight into listInfo because the adapter displays that same
        // list in the same order.
        params.put("companyId",listInfo.get(adapter.getCheck()).getCompanyId());
        new ApiRealCall().requestByLogin(this, "app/company/addCompanyTerm", params,
                new ApiCallback<String>() {
                    @Override
                    public void onStart() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(String entity) {
                        hideProgress();
                        Intent intent=new Intent();
                        intent.putExtra("companyId",listInfo.get(adapter.getCheck()).getCompanyId());
                        // Result code 1 is the value NotificationActivity checks for. On failure
                        // the screen stays open and shows a toast instead.
                        setResult(1,intent);
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        hideProgress();
                        ToastUtils.getInstance().show(msg);
                    }
                });
    }

    /**
     * 获取公司列表
     */
    private void requestCompany() {
        // No parameters are sent. An empty or failed result leaves the RecyclerView without an
        // adapter, so nothing is shown.
        HashMap<String, Object> map = new HashMap<>(16);
        new ApiRealCall().requestByLogin(this, "app/establishCompany/companyList",
                map, new ApiCallback<List<PersonCompanyInfo>>(PersonCompanyInfo.class) {

                    @Override
                    public void onStart() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(List<PersonCompanyInfo> list) {
                        hideProgress();
                        if (Utils.isListNotEmpty(list)) {
                            listInfo = list;
                            adapter = new CompanyAdapter(listInfo);
                            companyRv.setLayoutManager(new LinearLayoutManager(NotificationChooseCompanyActivity.this));
                            companyRv.setAdapter(adapter);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        hideProgress();
                        ToastUtils.getInstance().show(msg);
                    }
                });
    }

    /**
     * Single-choice list: checkIndex holds the selected position and starts at 0, so the first
     * company is selected before any tap.
     */
    private class CompanyAdapter extends RecyclerView.Adapter {
        //默认选中第一个
        private int checkIndex;
        private List<PersonCompanyInfo> list;
        CompanyAdapter(List<PersonCompanyInfo> list){
            this.list=list;
        }

        /**
         * Read by addCompanyTerm, both when building the request and when building the result.
         */
        int getCheck(){
            return checkIndex;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(NotificationChooseCompanyActivity.this)
                    .inflate(R.layout.adapter_person_company, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof MyViewHolder) {
                final MyViewHolder myHolder = (MyViewHolder) holder;
                // The position is captured at bind time for the click listener below.
                final int i = myHolder.getAdapterPosition();
                // The selected row gets the highlight color, highlighted border and visible
                // subscript image. Every other row gets the plain style with the image hidden, so
                // a recycled view never keeps an old highlight.
                if (checkIndex==position){
                    myHolder.nameTv.setTextColor(ContextCompat.getColor(NotificationChooseCompanyActivity.this,R.color.color_f4a000));
                    myHolder.nameTv.setBackgroundResource(R.drawable.border_ffd179_fff_2dp);
                    myHolder.subscriptImg.setVisibility(View.VISIBLE);
                }else {
                    myHolder.nameTv.setTextColor(ContextCompat.getColor(NotificationChooseCompanyActivity.this,R.color.color_666666));
                    myHolder.nameTv.setBackgroundResource(R.drawable.border_d4d4d4_fff_2dp);
                    myHolder.subscriptImg.setVisibility(View.GONE);
                }
                myHolder.nameTv.setText(list.get(position).getCompanyName());
                myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moves the selection and rebinds every row; e.g. tapping row 2 while row
                        // 0 is selected clears row 0's highlight and highlights row 2.
                        checkIndex=i;
                        notifyDataSetChanged();
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return list!=null?list.size():0;
        }

        /**
         * Looks up the name text and subscript image once per inflated row view.
         */
        private class MyViewHolder extends RecyclerView.ViewHolder {
            TextView nameTv;
            ImageView subscriptImg;
            MyViewHolder(@NonNull View itemView) {
                super(itemView);
                nameTv = itemView.findViewById(R.id.name_tv);
                subscriptImg=itemView.findViewById(R.id.subscript_img);
            }
        }
    }
}
