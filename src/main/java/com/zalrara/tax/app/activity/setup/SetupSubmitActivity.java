/*
 * Screen for submitting setup materials. It loads data for companyId through SetupSubmitViewModel
 * and builds one tab for the online materials, one for the paper materials, or both, depending on
 * which parts the loaded result contains. Its two fragments and their view models share the
 * SetupSubmitViewModel's dataIndex and LiveData. onActivityResult routes a picked media file to
 * UploadMediaActivity. It then writes the returned FileInfo into either the paper data (dataIndex
 * -1) or the online item at dataIndex.
 */
package com.zalrara.tax.app.activity.setup;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalrara.tax.BR;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.UploadMediaActivity;
import com.zalrara.tax.app.activity.setup.viewmodel.SetupSubmitViewModel;
import com.zalrara.tax.app.adapter.ViewPagerAdapter;
import com.zalrara.tax.app.basic.AbstractNewBasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.repository.dto.OnlineDataDto;
import com.zalrara.tax.app.repository.vo.OnlineDataVo;
import com.zalrara.tax.databinding.ActivitySetupSubmitBinding;
import com.zalrara.tax.net.entity.FileInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交资料
 */
@Route(path = SetupSubmitActivity.ROUTE_PATH)
public class SetupSubmitActivity extends AbstractNewBasicActivity<SetupSubmitViewModel, ActivitySetupSubmitBinding> {

    public static final String ROUTE_PATH = "/setup/SetupSubmitActivity";
    /**
     * Filled from the "companyId" Intent extra by the ARouter injector, then used by loadData and
     * requestUpload.
     */
    String companyId;

    @Override
    public Class<SetupSubmitViewModel> getViewModeCls() {
        return SetupSubmitViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setup_submit;
    }

    @Override
    public int getBrId() {
        return BR.setupSubmitViewModel;
    }

    @Override
    public void initView(SetupSubmitViewModel viewModel) {
        // Starts the load. The result arrives asynchronously through dataLiveData, which the
        // observer below turns into tabs.
        viewModel.loadData(companyId);
        List<Fragment> mList = new ArrayList<>();
        // Splits the loaded object into the two LiveData fields the fragments observe, then builds
        // the pager from whichever parts are present.
        viewModel.dataLiveData.observe(this, dto -> {
            viewModel.onlineDataVoLiveData.setValue(dto.getOnlineData());
            OnlineDataDto.PostDataBean postData = dto.getPostData();
            viewModel.postDataLiveData.setValue(postData);

            // The tab titles and the fragment list are built in the same order, so the titles
            // match the pages. For example, online data only gives one title and only
            // OnlineDataFragment. If both parts are null, both the titles and the list stay empty.
            String[] tabTitles = new String[0];
            if (dto.getOnlineData() != null && dto.getPostData() != null) {
                tabTitles = new String[]{"提交在线资料", "提交纸质资料"};
                mList.add((Fragment) ARouter.getInstance().build("/setup/OnlineDataFragment").navigation());
                mList.add((Fragment) ARouter.getInstance().build("/setup/PaperDataFragment").navigation());
            } else if (dto.getOnlineData() != null) {
                tabTitles = new String[]{"提交在线资料"};
                mList.add((Fragment) ARouter.getInstance().build("/setup/OnlineDataFragment").navigation());
            } else if (dto.getPostData() != null) {
                tabTitles = new String[]{"提交纸质资料"};
                mList.add((Fragment) ARouter.getInstance().build("/setup/PaperDataFragment").navigation());
            }

            // The fragments come from ARouter by route path and are cast to Fragment. The adapter
            // receives them in the order they were added.
            ViewPagerAdapter mAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mList);
            binding.viewPager.setAdapter(mAdapter);
            binding.tabLayout.setViewPager(binding.viewPager, tabTitles);
            // Bolds the first tab title, which is the online tab when both parts exist.
            binding.tabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
        });

    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText("提交资料")
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }

                    @Override
                    public void onRight() {
                    }
                })
                .showBottomLine()
                .getView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful gallery or camera pick takes only the first selected item and sends it to
        // UploadMediaActivity with an upload title. The uploaded result comes back through this
        // method again.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            UploadMediaActivity.startForResult(this, localMedia.get(0), "上传");
        }
        // Results with request code 16 carry a FileInfo under "mediaFileInfo". A missing Intent
        // ends handling here.
        if (requestCode == 16) {
            if (data == null) return;
            FileInfo mediaFileInfo = (FileInfo) data.getSerializableExtra("mediaFileInfo");
            // dataIndex -1 is set by PaperDataViewModel.selectPhoto and targets the paper data.
            // Any other index is the online item position stored by OnlineDataViewModel's click
            // listener.
            if (viewModel.getDataIndex() == -1) {
                OnlineDataDto.PostDataBean value = viewModel.postDataLiveData.getValue();
                value.setFileId(mediaFileInfo.getFileId());
                value.setFileFormat(mediaFileInfo.getFileFormat());
                value.setFileName(mediaFileInfo.getFileName());
                value.setFileUrl(mediaFileInfo.getFileUrl());
                // Setting the same mutated object again notifies observers so the paper tab
                // rebinds.
                viewModel.postDataLiveData.setValue(value);
            } else {
                List<OnlineDataVo> onlineData = viewModel.onlineDataVoLiveData.getValue();
                OnlineDataVo onlineDataVo = onlineData.get(viewModel.getDataIndex());
                onlineDataVo.setFileName(mediaFileInfo.getFileName());
                onlineDataVo.setFileId(mediaFileInfo.getFileId());
                onlineDataVo.setFileFormat(mediaFileInfo.getFileFormat());
                onlineDataVo.setFileUrl(mediaFileInfo.getFilePath());
                // Resets the item's check result to 0 after the new file is attached. The item is
                // re-published before the upload request is sent.
                onlineDataVo.setCheckResult(0);
                viewModel.onlineDataVoLiveData.setValue(onlineData);
                viewModel.requestUpload(mediaFileInfo, companyId);
            }
        }
    }
}
