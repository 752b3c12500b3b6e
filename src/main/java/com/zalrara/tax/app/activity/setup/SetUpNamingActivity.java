/*
 * Naming setup screen that takes four int ids from intent extras and a CreateSaveInfo from a
 * sticky EventBus event, and passes them to SetUpNamingViewModel.init. It shows the typed-name
 * list in a RecyclerView. It links its view model to the app-level SetupShareViewModel, copying
 * selected companies into it and refreshing when SelectedCompanyNameActivity removes entries
 * there. EventBus registration happens in initView and is undone in onDestroy.
 */
package com.zalrara.tax.app.activity.setup;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrara.tax.BR;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.setup.viewmodel.SetUpNamingViewModel;
import com.zalrara.tax.app.activity.setup.viewmodel.SetupShareViewModel;
import com.zalrara.tax.app.adapter.SetUpEditNameAdapter;
import com.zalrara.tax.app.basic.AbstractNewBasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.databinding.ActivitySetupNamingBinding;
import com.zalrara.tax.third.event.CreateSaveInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description ：设置 - 名称选择
 */
@Route(path = SetUpNamingActivity.ROUTE_PATH)
public class SetUpNamingActivity extends AbstractNewBasicActivity<SetUpNamingViewModel, ActivitySetupNamingBinding> {
    public static final String ROUTE_PATH = "/setup/SetUpNamingActivity";
    private CreateSaveInfo createSaveInfo;
    /**
     * Filled by ARouter's injector from intent extras of the same name; these stay at 0 when the
     * extra is absent.
     */
    @Autowired
    int epCompanyNameConfigId;
    @Autowired
    int mEpId;
    @Autowired
    int firstIndustryId;
    @Autowired
    int secondIndustryId;

    @Override
    public Class<SetUpNamingViewModel> getViewModeCls() {
        return SetUpNamingViewModel.class;
    }

    @Override
    public void initView(SetUpNamingViewModel viewModel) {
        // On the main thread, registering delivers any pending sticky CreateSaveInfo to
        // getCreteSaveInfo before this call returns, which is why it precedes viewModel.init.
        // Without such an event, createSaveInfo is still null when init receives it.
        EventBus.getDefault().register(this);
        initEditList();
        binding.radioRandomYes.setChecked(true);
        viewModel.init(createSaveInfo, epCompanyNameConfigId, mEpId, firstIndustryId, secondIndustryId);
        binding.chooseLayout.setOnClickListener(view -> {
            ARouter.getInstance().build("/setup/SelectedCompanyNameActivity").navigation();
        });

        binding.closeTipsImg.setOnClickListener(v -> {
            binding.tipsLl.setVisibility(View.GONE);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initEditList() {
        SetupShareViewModel mShareViewModel = getAppViewModelProvider().get(SetupShareViewModel.class);
        binding.setSetupShareViewModel(mShareViewModel);
        // The adapter starts from the list's current value. The observer below pushes later lists
        // into it through notifyData.
        SetUpEditNameAdapter editNameAdapter = new SetUpEditNameAdapter(this, viewModel.editCompanyNameList.getValue(), R.layout.adapter_setup_edit_name, BR.editNameVo);
        binding.editNameRv.setAdapter(editNameAdapter);
        viewModel.editCompanyNameList.observe(this, editNameAdapter::notifyData);

        // Forwarding selections into the shared model makes them visible to
        // SelectedCompanyNameActivity. Its changes come back through the next observer, which only
        // asks the companyList binding to refresh.
        viewModel.selectCompanyListLiveData.observe(this, companyNameVos -> {
            mShareViewModel.companyNameVoListLiveData.setValue(companyNameVos);
        });
        mShareViewModel.companyNameVoListLiveData.observe(this, companyNameVoList -> {
            viewModel.companyList.notifyChange();
        });
        // Fired when a typed name is deleted on the selection screen. The adapter is reloaded from
        // this view model's own list, not from the deleted item.
        mShareViewModel.deleteEditNameVo.observe(this, editNameVo -> {
            editNameAdapter.notifyData(viewModel.editCompanyNameList.getValue());
        });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getCreteSaveInfo(CreateSaveInfo createSaveInfo) {
        // A null event is ignored, so an earlier value is kept.
        if (createSaveInfo == null) {
            return;
        }
        this.createSaveInfo = createSaveInfo;
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText("名称选择")
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }
                }).getView();
    }

    @Override
    public int getBrId() {
        return BR.setUpNamingViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setup_naming;
    }
}
