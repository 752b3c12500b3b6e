/*
 * Lets the user confirm receipt of the delivered set-up materials and preview two related images.
 * The submit button asks the view model to confirm signing. When its success value turns true, the
 * page posts a MainInfo event, opens the main screen, asks ActivityManager to finish the progress
 * and company-detail pages, and closes itself. The file and express labels display the images
 * whose URLs the view model holds in deliverDataUrl and postDataUrl.
 */
package com.zalrara.tax.app.activity.setup;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrara.tax.BR;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.MainActivity;
import com.zalrara.tax.app.activity.company.CompanyDetailActivity;
import com.zalrara.tax.app.activity.setup.viewmodel.SetupSignViewModel;
import com.zalrara.tax.app.basic.AbstractNewBasicActivity;
import com.zalrara.tax.app.manager.ActivityManager;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.databinding.ActivitySetupSignBinding;
import com.zalrara.tax.net.entity.MainInfo;
import com.zalrara.tax.utils.MediaUtil;
import com.zalrara.tax.utils.StringUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Description：签收资料页
 */
@Route(path = SetUpSignActivity.ROUTE_PATH)
public class SetUpSignActivity extends AbstractNewBasicActivity<SetupSignViewModel, ActivitySetupSignBinding>{
    public static final String ROUTE_PATH = "/setup/SetUpSignActivity";
    @Autowired(name = "companyId")
    int companyId;

    @Override
    public Class<SetupSignViewModel> getViewModeCls() {
        return SetupSignViewModel.class;
    }

    @Override
    public void initView(SetupSignViewModel viewModel) {
        // The view model must have companyId before any confirm request is sent.
        viewModel.setCompanyId(companyId);

        binding.submitBtn.setOnClickListener(v->{
            viewModel.requestConfirmSign();
        });

        viewModel.getSuccess().observe(this,data->{
            // A false emission does nothing, so the user stays on this page.
            if (data) {
                EventBus.getDefault().post(new MainInfo());
                MainActivity.start(this);
                // Finishing these two as well means back navigation from the main screen does not
                // land in the set-up flow.
                ActivityManager.getInstance().finishActivity(SetUpProgressActivity.class);
                ActivityManager.getInstance().finishActivity(CompanyDetailActivity.class);
                finish();
            }
        });

        binding.fileTv.setOnClickListener(v -> {
            // The URL is read at click time. The click does nothing unless StringUtil.isNotEmpty
            // accepts the current value.
            if (StringUtil.isNotEmpty(viewModel.deliverDataUrl.getValue())) {
                MediaUtil.displayImage(this,viewModel.deliverDataUrl.getValue());
            }
        });

        binding.expressTv.setOnClickListener(v -> {
            // Same check for the express image URL held in postDataUrl.
            if (StringUtil.isNotEmpty(viewModel.postDataUrl.getValue())) {
                MediaUtil.displayImage(this,viewModel.postDataUrl.getValue());
            }
        });
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText("签收资料")
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        SetUpSignActivity.this.onBackPressed();
                    }
                })
                .showBottomLine()
                .getView();
    }

    @Override
    public int getBrId() {
        // Binding variable id under which the view model is bound into the layout.
        return BR.setUpSignViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setup_sign;
    }
}
