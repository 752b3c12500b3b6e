/*
 * Shows the online-data setup screen, binding OnlineDataViewModel to fragment_online_data. It
 * takes the SetupSubmitViewModel from the host activity's provider and hands it to both the layout
 * and its own view model. Other fragments in the same activity, such as the paper-data screen, use
 * that same submit state.
 */
package com.zalrara.tax.app.activity.setup;

import android.os.Bundle;

import com.zalrara.tax.BR;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.setup.viewmodel.OnlineDataViewModel;
import com.zalrara.tax.app.activity.setup.viewmodel.SetupSubmitViewModel;
import com.zalrara.tax.app.basic.AbstractNewBaseFragment;
import com.zalrara.tax.databinding.FragmentOnlineDataBinding;

public class OnlineDataFragment extends AbstractNewBaseFragment<OnlineDataViewModel,FragmentOnlineDataBinding> {
    @Override
    public Class<OnlineDataViewModel> getViewModelCls() {
        return OnlineDataViewModel.class;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        SetupSubmitViewModel setupSubmitViewModel = getActivityViewModelProvider().get(SetupSubmitViewModel.class);
        binding.setSetupSubmitViewModel(setupSubmitViewModel);
        viewModel.setSetupSubmitViewModel(setupSubmitViewModel);
    }

    @Override
    public int getBrId() {
        return BR.onlineDataViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_online_data;
    }

}
