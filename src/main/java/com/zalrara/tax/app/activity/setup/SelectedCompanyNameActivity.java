/*
 * Lists the company names and typed names already chosen on the naming screen, and lets the user
 * remove them. Both lists live in SetupShareViewModel, fetched from the app-level provider just as
 * SetUpNamingActivity does. That screen's observers of the same LiveData fields react to removals
 * made here. No view model of its own is used, which is why the class getter returns null and the
 * BR id is 0.
 */
package com.zalrara.tax.app.activity.setup;

import android.view.View;

import com.zalrara.tax.BR;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.setup.viewmodel.SetupShareViewModel;
import com.zalrara.tax.app.basic.AbstractNewBasicActivity;
import com.zalrara.tax.app.basic.BaseViewModel;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.repository.vo.CompanyNameVo;
import com.zalrara.tax.app.repository.vo.EditNameVo;
import com.zalrara.tax.databinding.ActivitySelectedCompanyNameBinding;

import java.util.List;

/**
 * description ：设置 - 已选中公司名称
 */
public class SelectedCompanyNameActivity extends AbstractNewBasicActivity<BaseViewModel, ActivitySelectedCompanyNameBinding> {
    @Override
    public void initView(BaseViewModel viewModel) {
        SetupShareViewModel mShareViewModel = getAppViewModelProvider().get(SetupShareViewModel.class);
        binding.setSetupShareViewModel(mShareViewModel);
        binding.setEditNameBrId(BR.editNameVo);
        binding.setCompanyNameBrId(BR.companyNameVo);

        binding.closeTipsImg.setOnClickListener(v -> {
            binding.tipsLl.setVisibility(View.GONE);
        });

        // The select flag is cleared on the object itself, so any other list holding that same
        // instance stops treating it as chosen. The list is then shrunk in place and re-posted so
        // observers fire.
        binding.setCompanyNameItemClickListener((view, companyNameVo, position) -> {
            companyNameVo.setSelect(false);
            List<CompanyNameVo> companyNameVoList = mShareViewModel.companyNameVoListLiveData.getValue();
            companyNameVoList.remove(position);
            mShareViewModel.companyNameVoListLiveData.postValue(companyNameVoList);
        });

        binding.setEditNameItemClickListener((view, viewModel1, position) -> {
            // The delete button is wired only when a row is clicked, and each click replaces its
            // listener. The position used is the one captured at that click.
            view.findViewById(R.id.tv_delete).setOnClickListener(view12 -> {
                List<EditNameVo> editNameVoList = mShareViewModel.editNameVoListLiveData.getValue();
                EditNameVo editNameVo = editNameVoList.get(position);
                // The name is emptied before removal. Posting deleteEditNameVo afterwards lets
                // SetUpNamingActivity reload its edit-name adapter from its own list.
                editNameVo.getEditName().setValue("");
                editNameVoList.remove(position);
                mShareViewModel.editNameVoListLiveData.setValue(editNameVoList);
                mShareViewModel.deleteEditNameVo.postValue(editNameVo);
            });
        });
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
    public Class<BaseViewModel> getViewModeCls() {
        return null;
    }

    @Override
    public int getBrId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_selected_company_name;
    }
}
