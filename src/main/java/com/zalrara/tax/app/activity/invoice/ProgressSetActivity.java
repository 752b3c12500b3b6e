/*
 * Shows the task menu for one work order. onCreate reads the woId and companyId extras and builds
 * the adapter over detail_list; getDetail then fetches app/sopSchedule/taskCaseMenu. setList sorts
 * each result by its execute number: entries without a dot go to detail_list as main rows, and
 * dotted sub-entries go to branch_list, which is handed to the adapter. Row clicks and the see
 * button open ViewSetActivity; when a screen returns result code 1, both lists are cleared and
 * reloaded. The navigation bar's right icon passes companyId to UnicornUtil.startService.
 */
package com.zalrara.tax.app.activity.invoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.company.ViewSetActivity;
import com.zalrara.tax.app.adapter.SetProgressAdapter;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.SetProgressInfo;
import com.zalrara.tax.qiyu.UnicornUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProgressSetActivity extends BasicActivity {
    @BindView(R.id.progress_rv)
    RecyclerView progressRv;
    @BindView(R.id.see_btn)
    Button seeBtn;

    private SetProgressAdapter adapter;
    private String woId;
    /**
     * Holds 0 when the launching intent carries no companyId extra.
     */
    private int companyId;
    /**
     * detail_list is the adapter's row list; branch_list collects the dotted entries passed to the
     * adapter through setBranch.
     */
    private List<SetProgressInfo> detail_list, branch_list;

    public static void start(Context context, String woId, int companyId) {
        Intent intent = new Intent(context, ProgressSetActivity.class);
        intent.putExtra("woId", woId);
        intent.putExtra("companyId", companyId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress_set);
        setStatusBarColor(R.color.nav_background);
        woId = getIntent().getStringExtra("woId");
        companyId = getIntent().getIntExtra("companyId", 0);
        initView();
    }

    private void initView() {
        initRecycler();
        getDetail();

        seeBtn.setOnClickListener(v ->
                ViewSetActivity.startForView(ProgressSetActivity.this, woId)
        );
    }

    private void initRecycler() {
        detail_list = new ArrayList<>();
        branch_list = new ArrayList<>();

        adapter = new SetProgressAdapter(this, detail_list);
        progressRv.setLayoutManager(new LinearLayoutManager(this));
        progressRv.setAdapter(adapter);
        // Main-row and sub-row clicks both open ViewSetActivity for upload with the same woId; the
        // position is not used.
        adapter.setProgressListener(new SetProgressAdapter.ProgressListener() {
            @Override
            public void click(int pos) {
                ViewSetActivity.startForUpload(ProgressSetActivity.this, woId);
            }

            @Override
            public void subClick(int pos) {
                ViewSetActivity.startForUpload(ProgressSetActivity.this, woId);
            }
        });
    }

    private void getDetail() {
        Map paramMap = new HashMap<>();
        paramMap.put("woId", woId);

        new ApiRealCall().requestByLogin(this, "app/sopSchedule/taskCaseMenu", paramMap, new ApiCallback<List<SetProgressInfo>>(SetProgressInfo.class) {

            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(List<SetProgressInfo> result) {
                progressRv.setVisibility(View.VISIBLE);
                hideProgress();
                // When the result fails Utils.isListNotEmpty, both lists are left unchanged.
                if (Utils.isListNotEmpty(result)) {
                    setList(result);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                progressRv.setVisibility(View.VISIBLE);
                ToastUtils.getInstance().show(msg);
                hideProgress();
            }
        });
    }

    /**
     * Walks the results in order, appending without clearing, and requires every execute number to
     * be non-null. Before a dotted entry, it adds a placeholder main row labelled "当前主任务不可见",
     * numbered with the prefix before the dot, if the entry is first or the previous entry is
     * dotted with a different prefix. Example: "1.1", "1.2", "2.1" gives placeholders "1" and "2";
     * "3", "3.1" gives none, because "3" has no dot.
     */
    private void setList(List<SetProgressInfo> result) {
        for (int i = 0; i < result.size(); i++) {
            String num = result.get(i).getExecuteNumber();
            if (i == 0 && num.contains(".")) {
                SetProgressInfo info = new SetProgressInfo();
                info.setExecuteNumber(num.substring(0, num.indexOf(".")));
                info.setTaskName("当前主任务不可见");
                detail_list.add(info);
            }
            if (i > 0 && num.contains(".")) {
                if (result.get(i - 1).getExecuteNumber().contains(".")) {
                    if (!num.substring(0, num.indexOf(".")).equals(result.get(i - 1).getExecuteNumber().substring(0, result.get(i - 1).getExecuteNumber().indexOf(".")))) {
                        SetProgressInfo info = new SetProgressInfo();
                        info.setExecuteNumber(num.substring(0, num.indexOf(".")));
                        info.setTaskName("当前主任务不可见");
                        detail_list.add(info);
                    }
                }
            }
            if (num.contains(".")) {
                branch_list.add(result.get(i));
            } else {
                detail_list.add(result.get(i));
            }
        }

        // Sub-entries are handed over after the loop, and the adapter then redraws once.
        adapter.setBranch(branch_list);

        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The lists are cleared and redrawn before reloading, because setList appends and would
        // otherwise duplicate the old rows.
        if (resultCode == 1) {
            detail_list.clear();
            branch_list.clear();
            adapter.notifyDataSetChanged();
            getDetail();
        }
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText(getResources().getString(R.string.home_apply_see))
                .setRightIconSize(20,20)
                .setRightIcon(R.mipmap.ic_progress_set_customer)
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }

                    @Override
                    public void onRight() {
                        UnicornUtil.startService(ProgressSetActivity.this, companyId);
                    }
                }).getView();
    }
}
