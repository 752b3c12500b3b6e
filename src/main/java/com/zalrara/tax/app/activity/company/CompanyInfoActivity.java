/*
 * Shows a company's information screen and opens detail pages from it. onCreate reads the company
 * id and calls getDetail, which fetches the company data and keeps it in detailInfo. The three
 * clickable rows then open CompanyInfoDetailActivity with a type code and that data. Clicks do
 * nothing until the data has arrived.
 */
package com.zalrara.tax.app.activity.company;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.CompanyInformationInfo;
import com.zalrara.tax.utils.ClickUtil;
import com.zalrara.tax.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 公司信息
 *
 */
public class CompanyInfoActivity extends BasicActivity {


    /**
     * Taken from the launch intent; 0 when the extra is missing.
     */
    private int companyId;
    /**
     * Null until getDetail succeeds with data; OnClick depends on it being set.
     */
    private CompanyInformationInfo detailInfo;

    public static void start(Context activity, int companyId) {
        Intent intent = new Intent(activity, CompanyInfoActivity.class);
        intent.putExtra("companyId", companyId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_info);
        setStatusBarColor(R.color.nav_background);

        companyId = getIntent().getIntExtra("companyId", 0);

        getDetail();
    }

    private void getDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        new ApiRealCall().requestByLogin(this, "app/establishCompany/getCompanyData", params, new ApiCallback<CompanyInformationInfo>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(CompanyInformationInfo data) {
                hideProgress();
                // A null result keeps detailInfo unset, so the rows stay inactive.
                if(data != null){
                    detailInfo = data;

                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                hideProgress();
                // On failure detailInfo is not set, so clicks keep being ignored; this callback
                // does not retry.
                ToastUtils.getInstance().show(message);
            }
        });
    }

    @OnClick({R.id.license_layout,R.id.open_result_layout,R.id.tax_result_layout})
    public void OnClick(View v){
        // Ignores clicks before the data is loaded, so the detail page never receives null data.
        if(detailInfo == null){
            return;
        }
        // A second check besides the binding's debouncing: a click that ClickUtil judges too fast
        // after the previous one is dropped.
        if(ClickUtil.isFastClick()){
            return;
        }

        // Each row maps to a detail type code passed along with detailInfo: license_layout to 1,
        // open_result_layout to 3, tax_result_layout to 4.
        switch (v.getId()){
            case R.id.license_layout:
                //营业执照
                CompanyInfoDetailActivity.start(this, 1, detailInfo);
                break;
            case R.id.open_result_layout:
                //公司开立
                CompanyInfoDetailActivity.start(this, 3, detailInfo);
                break;
            case R.id.tax_result_layout:
                //公司税务
                CompanyInfoDetailActivity.start(this, 4, detailInfo);
                break;
            default:
                break;

        }


    }

    @Override
    protected View onNavigateBar() {
        return  new NavigateBar.Builder(this)
                .setTitleText(getResources().getString(R.string.company_info_title))
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }
                })
                .getView();
    }
}
