/*
 * Collects a verification request: the user picks a company, enters a name and mobile number,
 * attaches a receipt image and submits it through AddVerifiedViewModel. initView starts the
 * company request and registers observers. The observed list fills two index-aligned lists, so a
 * popup choice maps back to its order id. onActivityResult sends a picked image to
 * UploadMediaActivity; that page's reply, result code 16, carries the uploaded file URL into the
 * view model. When submission succeeds, the page sets result 1 and closes.
 */
package com.zalrara.tax.app.activity.person;

import android.content.Intent;
import android.text.InputFilter;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalrara.tax.BR;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.UploadMediaActivity;
import com.zalrara.tax.app.activity.person.viewmodel.AddVerifiedViewModel;
import com.zalrara.tax.app.activity.setup.SelectDataDialog;
import com.zalrara.tax.app.basic.AbstractNewBasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.dialog.TaxAlertDialog;
import com.zalrara.tax.app.widget.popup.ChooseListPopup;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.databinding.ActivityAddVerifiedBinding;
import com.zalrara.tax.net.entity.FileInfo;
import com.zalrara.tax.net.entity.PersonCompanyInfo;
import com.zalrara.tax.utils.MediaUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 添加认证申请页面
 */
public class AddVerifiedActivity extends AbstractNewBasicActivity<AddVerifiedViewModel, ActivityAddVerifiedBinding> {

    public static final String ROUTE_PATH = "/person/AddVerifiedActivity";

    /**
     * Sample image shown when the example text is tapped.
     */
    public static final String EXAMPLE_IMG = "https://fileserver.sample-host.example/file/download/202deb5e6a62b0370439914c476c97a8/2123123.png";


    /**
     * Filled together in the same order, so index i in companyStrList names companyInfoList entry
     * i.
     */
    private List<PersonCompanyInfo> companyInfoList;
    private List<String> companyStrList;


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_verified;
    }

    @Override
    public int getBrId() {
        return BR.addVerifiedViewModel;
    }

    @Override
    public void initView(AddVerifiedViewModel viewModel) {
        // Starting the request before observing is fine, since LiveData delivers its latest value
        // to an observer when it registers.
        viewModel.requestCompanyList();


        binding.mobileEdit.setUpdateFocusStatus(true);
        binding.nameEdit.setUpdateFocusStatus(true);

        initObserve();
        initListener();

        // setFilters replaces any earlier filters: the Utils input filter plus a 4-character
        // limit.
        binding.nameEdit.getEditText().setFilters(new InputFilter[]{Utils.setEditTextInputChinese(), new InputFilter.LengthFilter(4)});
    }

    @Override
    public Class<AddVerifiedViewModel> getViewModeCls() {
        return AddVerifiedViewModel.class;
    }

    private void initObserve() {
        viewModel.getCompanyList().observe(this, infoList -> {
            // A null or empty result leaves both lists as they were, so showCompanyList shows the
            // set-up-company alert if they were never filled.
            if (Utils.isListNotEmpty(infoList)) {
                companyInfoList = infoList;
                companyStrList = new ArrayList<>();
                for (PersonCompanyInfo info : infoList) {
                    companyStrList.add(info.getCompanyName());
                }
            }
        });

        // Only true ends the page; result code 1 tells the caller a record was added.
        viewModel.getSubmitSuccess().observe(this, b -> {
            if (b) {
                ToastUtils.getInstance().show("添加成功");
                setResult(1);
                finish();
            }
        });
    }

    private void initListener() {
        binding.chooseCompanyTv.setOnClickListener(v -> showCompanyList());
        binding.exampleTv.setOnClickListener(v -> {
            MediaUtil.displayImage(this, EXAMPLE_IMG);
            XBuriedPointUtil.getInstance().uploadJumpEvent("02", "05-06-01", "05-06-02");
        });
        binding.receiptTv.setOnClickListener(v -> {
            SelectDataDialog dialog = new SelectDataDialog(this);
            // Video is hidden in the dialog, and the video() and file() callbacks do nothing.
            dialog.hideVideo().setSelectDataInterface(new SelectDataDialog.SelectDataInterface() {
                @Override
                public void camera() {
                    MediaUtil.takePicture(AddVerifiedActivity.this);
                }

                @Override
                public void video() {

                }

                @Override
                public void gallery() {
                    MediaUtil.gallery(AddVerifiedActivity.this, 1);
                }

                @Override
                public void file() {

                }
            });
        });
        binding.submitBtn.setOnClickListener(v -> viewModel.requestSubmit(binding.nameEdit.getText(), binding.mobileEdit.getText()));
    }

    //选择公司名称弹框
    private void showCompanyList() {
        // A null or empty name list shows an alert and stops here without opening the popup.
        if (!Utils.isListNotEmpty(companyStrList)) {
            TaxAlertDialog dialog = new TaxAlertDialog(this);
            dialog.setTitleTxt(getString(R.string.alert_title))
                    .setContentTxt("请先设立公司")
                    .setLeftBtnGone()
                    .setRightBtnText(getString(R.string.confirm))
                    .show();
            return;
        }
        ChooseListPopup popup = new ChooseListPopup(this, companyStrList);
        popup.setTitle("请选择公司");
        popup.showBottom(binding.submitBtn);
        popup.setBtnClick(view -> {
            if (view.getId() == R.id.choose_btn) {
                // getCheck indexes companyInfoList, relying on its alignment with companyStrList.
                // The chosen company's order id goes to the view model and its name to the label.
                viewModel.setOrderId(companyInfoList.get(popup.getCheck()).getOrderId());
                binding.chooseCompanyTv.setText(companyInfoList.get(popup.getCheck()).getCompanyName());
                popup.dismiss();
            }
        });
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText("新增认证")
                .showBottomLine()
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                        XBuriedPointUtil.getInstance().uploadBackEvent("03", "05-06-01");
                    }
                })
                .showBottomLine()
                .getView();
    }

    /**
     * 选择图片后跳转上传，上传回调后保存文件地址并显示文件名
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK comes from the picture picker; only the first selected item is uploaded.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> getMedia = PictureSelector.obtainMultipleResult(data);
                    LocalMedia media = getMedia.get(0);
                    UploadMediaActivity.startForResult(this, media, getString(R.string.public_add_upload_image));
                    break;
                default:
                    break;
            }
        } else if (resultCode == 16) {
            if (data != null) {
                FileInfo fileInfo = (FileInfo) data.getSerializableExtra("mediaFileInfo");
                if (fileInfo != null) {
                    viewModel.setFileUrl(fileInfo.getFileUrl());
                    binding.receiptTv.setText(fileInfo.getFileName());
                }
            }
        }
    }

}
