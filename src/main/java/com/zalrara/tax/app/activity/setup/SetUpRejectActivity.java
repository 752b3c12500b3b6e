/*
 * Shows why a set-up step was rejected and lets the user act on it, chosen by rejectStatus. Status
 * 1 loads the application reason and, on submit, returns result 1 to the caller. Status 2 loads a
 * list of file reasons and, on submit, opens the submit route. Any other status shows
 * verifiedRejectReason, and the button does nothing. initView writes to mTitleText, so it relies
 * on onNavigateBar having already captured the title view.
 */
package com.zalrara.tax.app.activity.setup;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrara.tax.BR;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.setup.viewmodel.SetUpRejectViewModel;
import com.zalrara.tax.app.basic.AbstractNewBasicActivity;
import com.zalrara.tax.app.basic.SimpleAdapter;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.databinding.ActivitySetupRejectBinding;
import com.zalrara.tax.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：驳回页面
 */
@Route(path = SetUpRejectActivity.ROUTE_PATH)
public class SetUpRejectActivity extends AbstractNewBasicActivity<SetUpRejectViewModel, ActivitySetupRejectBinding>{
    public static final String ROUTE_PATH = "/setup/SetUpRejectActivity";
    /**
     * Title view captured in onNavigateBar; it is null until that has run.
     */
    private TextView mTitleText;
    @Autowired(name = "rejectStatus")
    int rejectStatus;
    @Autowired(name = "companyId")
    int companyId;

    @Autowired(name = "verifiedRejectReason")
    String verifiedRejectReason;

    @Override
    public Class<SetUpRejectViewModel> getViewModeCls() {
        return SetUpRejectViewModel.class;
    }

    @Override
    public void initView(SetUpRejectViewModel viewModel) {
        // Passes the status into the layout binding.
        binding.setRejectStatus(rejectStatus);
        viewModel.setCompanyId(companyId);
        //申请（1） 资质（2） 实名 (3)
        if (rejectStatus == 1) {
            mTitleText.setText("申请审核");
            viewModel.requestApplyReason();
        } else if (rejectStatus == 2) {
            mTitleText.setText("资质审核");
            initAdapter();
            viewModel.requestFileReason();
        } else {
            mTitleText.setText("手机实名");
            binding.rejectReasonTv.setText(verifiedRejectReason);
        }

        binding.submitBtn.setOnClickListener(v->{
            // SetUpProgressActivity treats result 1 as a request to submit again, so this page
            // only sets the result and closes.
            if (rejectStatus == 1) {//返回上一页重新提交
                setResult(1);
                finish();
            } else if (rejectStatus == 2) {//跳转提交页面
                // Opens the submit page with companyId as a string extra, then closes this page.
                ARouter.getInstance().build("/setup/SetupSubmitActivity").withString("companyId",String.valueOf(companyId)).navigation();
                finish();
            }
        });
    }

    private void initAdapter() {
        // The adapter keeps this list. Each non-empty emission of fileRejectList is appended to it
        // without clearing, and then the adapter is told to redraw.
        List list = new ArrayList<>();
        SimpleAdapter adapter = new SimpleAdapter<>(list, R.layout.adapter_setup_reject, BR.setUpRejectInfo);
        binding.rejectReasonRv.setLayoutManager(new LinearLayoutManager(this));
        binding.rejectReasonRv.setAdapter(adapter);
        viewModel.fileRejectList.observe(this,data->{
            if (Utils.isListNotEmpty(data)){
                list.addAll(data);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected View onNavigateBar() {
        NavigateBar navigateBar =new NavigateBar.Builder(this)
                .showBottomLine()
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        finish();
                    }
                }).getNavigateBar();
        // Keeps the title view so initView can set a title for each status.
        mTitleText = navigateBar.getTitleTextView();
        return navigateBar.getNavigateView();
    }

    @Override
    public int getBrId() {
        return BR.setUpRejectViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setup_reject;
    }
}
