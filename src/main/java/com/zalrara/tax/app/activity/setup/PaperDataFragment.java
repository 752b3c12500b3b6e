/*
 * Shows the paper-data setup screen, binding PaperDataViewModel to fragment_paper_data. Unlike the
 * online-data fragment, it gives the activity-level SetupSubmitViewModel only to the layout
 * binding. Submit state is therefore reachable from the XML but not from PaperDataViewModel.
 */
package com.zalrara.tax.app.activity.setup;

import android.os.Bundle;

import com.zalrara.tax.BR;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.setup.viewmodel.PaperDataViewModel;
import com.zalrara.tax.app.activity.setup.viewmodel.SetupSubmitViewModel;
import com.zalrara.tax.app.basic.AbstractNewBaseFragment;
import com.zalrara.tax.databinding.FragmentPaperDataBinding;

public class PaperDataFragment extends AbstractNewBaseFragment<PaperDataViewModel, FragmentPaperDataBinding> {
    @Override
    public Class<PaperDataViewModel> getViewModelCls() {
        return PaperDataViewModel.class;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        SetupSubmitViewModel setupSubmitViewModel=getActivityViewModelProvider().get(SetupSubmitViewModel.class);
        binding.setSetupSubmitViewModel(setupSubmitViewModel);
    }

    @Override
    public int getBrId() {
        return BR.paperDataViewModel;
    }

    @Override
    public int getLayoutId() {
       return R.layout.fragment_paper_data;
    }
}
