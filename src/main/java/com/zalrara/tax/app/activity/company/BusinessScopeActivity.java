/*
 * Lists either a company's business scope or its product names, chosen by a launch type.
 * startForBusiness and startForProduct put the company id and the type into the intent. onCreate
 * reads them and calls requestList, which posts both values to the server and, on success, fills
 * the RecyclerView with one text row per item through ScopeAdapter. The same type picks the
 * navigation bar title. Progress is shown when the request starts and hidden on success or
 * failure; on failure the server's message is shown as a toast.
 */
package com.zalrara.tax.app.activity.company;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.BusinessScopeInfo;
import com.zalrara.tax.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessScopeActivity extends BasicActivity {

    /**
     * Type codes are sent as cpType and compared to choose the title. Any other value, including
     * the default 0, gets the product title.
     */
    private static int TYPE_BUSINESS = 1002;
    private static int TYPE_PRODUCT = 1003;
    private int companyId;
    /**
     * Either TYPE_BUSINESS or TYPE_PRODUCT when started through the helpers, or 0 if the extra is
     * absent.
     */
    private int startType;


    @BindView(R.id.scope_rv)
    RecyclerView scopeRv;

    public static void startForBusiness(Context activity, int companyId) {
        Intent intent = new Intent(activity, BusinessScopeActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("type", TYPE_BUSINESS);
        activity.startActivity(intent);
    }

    public static void startForProduct(Context activity, int companyId) {
        Intent intent = new Intent(activity, BusinessScopeActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("type", TYPE_PRODUCT);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read before setContentView, so companyId and startType already hold their
        // values should anything during layout setup read them.
        companyId = getIntent().getIntExtra("companyId", 0);
        startType = getIntent().getIntExtra("type", 0);
        setContentView(R.layout.activity_business_scope);

        setStatusBarColor(R.color.nav_background);

        initView();
    }

    @Override
    protected View onNavigateBar() {
        // For example, startForBusiness(ctx, 42) gives startType 1002 and the title 经营范围;
        // startForProduct gives 1003 and 商品名称.
        return new NavigateBar.Builder(this)
                .setTitleText(startType == TYPE_BUSINESS ? "经营范围" : "商品名称")
                .showBottomLine()
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }
                })
                .getView();
    }

    private void initView() {
        requestList();
    }

    private void requestList() {
        // Initial capacity 16, for a map that holds two entries.
        Map<String, Object> params = new HashMap<>(16);
        params.put("companyId", companyId);
        // cpType carries the launch type unchanged, so the server returns either scope or product
        // entries, for example companyId 42 with cpType 1003.
        params.put("cpType", startType);

        // The callback is given BusinessScopeInfo.class, the element type of the expected list.
        new ApiRealCall().requestByLogin(this, "app/personal/scopeAndProduct", params, new ApiCallback<List<BusinessScopeInfo>>(BusinessScopeInfo.class) {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(List<BusinessScopeInfo> data) {
                hideProgress();
                // A null result leaves the list without an adapter, so the screen stays empty; the
                // layout manager and adapter are set only once data exists.
                if(data != null){
                    ScopeAdapter adapter = new ScopeAdapter(data);
                    scopeRv.setLayoutManager(new LinearLayoutManager(BusinessScopeActivity.this));
                    scopeRv.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                hideProgress();
                ToastUtils.getInstance().show(message);
            }
        });
    }


    private class ScopeAdapter extends RecyclerView.Adapter{

        private List<BusinessScopeInfo> list;

        ScopeAdapter(List<BusinessScopeInfo> list) {
            this.list = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(BusinessScopeActivity.this).inflate(R.layout.adapter_business_scope, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if(holder instanceof MyViewHolder){
                MyViewHolder holder1 = (MyViewHolder)holder;
                // Picks the item by the holder's current adapter position rather than by the
                // position argument.
                int index = holder1.getAdapterPosition();
                holder1.scopeNameTv.setText(list.get(index).getName());
            }
        }

        @Override
        public int getItemCount() {
            // Reports zero rows when the list is null, so the RecyclerView draws nothing.
            return list != null ? list.size() : 0;
        }

        private class MyViewHolder extends RecyclerView.ViewHolder{
            /**
             * Looked up once per holder and reused on every rebind.
             */
            TextView scopeNameTv;

            MyViewHolder(@NonNull View itemView) {
                super(itemView);
                scopeNameTv = itemView.findViewById(R.id.scope_name_tv);
            }
        }

    }
}
