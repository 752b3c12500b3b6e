/*
 * Shows a screen of five image views. Tapping any of them opens that view's own fixed remote image
 * through MediaUtil.displayImage. The layout comes from getLayoutId and is reached through the
 * data-binding object named binding. The navigation bar carries a fixed title and a back action.
 */
package com.zalrara.tax.app.activity.contract;

import android.view.View;

import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.AbstractNewBasicActivity;
import com.zalrara.tax.app.basic.BaseViewModel;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.databinding.ActivityGetheringVoucherBinding;
import com.zalrara.tax.utils.MediaUtil;

public class GatheringVoucherActivity extends AbstractNewBasicActivity<BaseViewModel, ActivityGetheringVoucherBinding>{
    @Override
    public int getBrId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gethering_voucher;
    }

    @Override
    public Class getViewModeCls() {
        return null;
    }

    @Override
    public void initView(BaseViewModel viewModel) {
        // Each listener captures the activity as the context for the image call. The address of
        // each image is fixed per view, so changing which image is shown means editing these
        // lines.
        binding.iv1.setOnClickListener(view -> MediaUtil.displayImage(this, "https://files.example/file/download/11da365abb51021af0980a7152db505a/123"));
        binding.iv2.setOnClickListener(view -> MediaUtil.displayImage(this, "https://files.example/file/download/6498e7e0efbf89c7668d0ae744eea643/123"));
        binding.iv3.setOnClickListener(view -> MediaUtil.displayImage(this, "https://files.example/file/download/57057f2cf94f3e243b08178c717200f8/123"));
        binding.iv4.setOnClickListener(view -> MediaUtil.displayImage(this, "https://files.example/file/download/c894f5fc23d53a44352a391a29f1c99f/123"));
        binding.iv5.setOnClickListener(view -> MediaUtil.displayImage(this, "https://files.example/file/download/0c5b28a548d2e89a371dfd1b492687e6/123"));
    }

    @Override
    protected View onNavigateBar() {
        // The back action delegates to onBackPressed, so it behaves the same as the system back
        // key.
        return new NavigateBar.Builder(this)
                .setTitleText("收款凭证示例")
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }
                })
                .getView();
    }
}
