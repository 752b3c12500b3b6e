/*
 * Screen for adding or editing one cost entry. The entry is built from intent extras and handed to
 * both the binding and the view model. The view model's lists (cost types, invoice images,
 * attachment files, companies) are observed to refresh the adapters. Every tapped view is routed
 * back through viewModel.onClickListener to the date, company, save or submit actions. Picker and
 * upload screens return results through onActivityResult, which feeds the image and file lists.
 * When a save, submit or delete succeeds, a sticky EventBus string is posted and the screen
 * finishes.
 */
package com.zalrara.tax.app.activity.cost;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.ViewDataBinding;

import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalrara.tax.BR;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.PdfWebActivity;
import com.zalrara.tax.app.activity.UploadMediaActivity;
import com.zalrara.tax.app.activity.cost.model.CommonCodeInfo;
import com.zalrara.tax.app.activity.cost.model.CostDetailInfo;
import com.zalrara.tax.app.activity.cost.viewmodel.AddCostViewModel;
import com.zalrara.tax.app.activity.setup.SelectDataDialog;
import com.zalrara.tax.app.adapter.CommonListAdapter;
import com.zalrara.tax.app.adapter.decoration.RecyclerviewItemDecoration;
import com.zalrara.tax.app.basic.AbstractNewBasicActivity;
import com.zalrara.tax.app.basic.SimpleAdapter;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.CommonGridDecoration;
import com.zalrara.tax.app.widget.CommonListUtils;
import com.zalrara.tax.app.widget.dialog.TaxAlertDialog;
import com.zalrara.tax.app.widget.popup.ChooseListPopup;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.databinding.ActivityAddCostBinding;
import com.zalrara.tax.databinding.AdapterFileFormatBinding;
import com.zalrara.tax.databinding.AdapterUploadInvoiceBinding;
import com.zalrara.tax.net.entity.FileInfo;
import com.zalrara.tax.utils.CommonAdapterData;
import com.zalrara.tax.utils.DatePickerUtils;
import com.zalrara.tax.utils.DateUtil;
import com.zalrara.tax.utils.DecimalFilter;
import com.zalrara.tax.utils.MediaUtil;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.permission.BasePermissionManager;
import com.zalrara.tax.utils.permission.PermissionManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 成本费用添加
 */
public class AddCostActivity extends AbstractNewBasicActivity<AddCostViewModel, ActivityAddCostBinding> {

    /**
     * Grid of cost-type choices. It is built in initList and refreshed both by its own click
     * handler and by the costTypeList observer.
     */
    private CommonListUtils costTypeListUtils;
    /**
     * Kept so that initData can later retitle the bar and show or hide the delete icon once the
     * mode is known.
     */
    private NavigateBar.Builder titleBar;
    /**
     * File URLs of the invoice images, handed to the image viewer. The list is rebuilt on every
     * imgList change, and entries with an empty URL are skipped.
     */
    private List<String> imgPreviewList = new ArrayList<>();
    private CommonListAdapter invoiceAdapter;
    private CommonListAdapter formatAdapter;
    /**
     * The entry on screen. It is set in initData, either from the intent or as a new object, and
     * every handler mutates it as the user edits.
     */
    CostDetailInfo costDetailInfo;
    /**
     * False only when the intent carried an existing entry. It selects the title, the delete icon,
     * the bottom buttons, the tracking page codes and the submit type.
     */
    private boolean isAdd = true;
    /**
     * 0 when the extra is absent. A value above 0 fixes the company and disables the company
     * picker.
     */
    private int intentCompanyId;
    private String intentCompanyName;

    /**
     * 成本费用新增/编辑，传入费用信息时为编辑
     */
    public static void startActivity(Context context, CostDetailInfo costDetailInfo) {
        // With a null entry no extra is put, so initData reads null and opens in add mode.
        Intent intent = new Intent(context, AddCostActivity.class);
        if (costDetailInfo != null) {
            intent.putExtra("costDetailInfo", costDetailInfo);
        }
        context.startActivity(intent);
    }

    /**
     * 指定公司新增成本费用
     */
    public static void startActivity(Context context, int companyId, String companyName) {
        // Add mode with the company preset. No entry extra is set, so isAdd stays true.
        Intent intent = new Intent(context, AddCostActivity.class);
        intent.putExtra("intentCompanyId", companyId);
        intent.putExtra("intentCompanyName", companyName);
        context.startActivity(intent);
    }

    @Override
    protected View onNavigateBar() {
        titleBar = new NavigateBar.Builder(this)
                .setTitleText("新增成本费用")
                .setRightIcon(R.mipmap.icon_tabar_help)
                .setRightIcon2(R.mipmap.icon_tabar_delete)
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        finish();
                        // The page code passed to the back event depends on whether the screen is
                        // adding or editing.
                        XBuriedPointUtil.getInstance().uploadBackEvent("04", isAdd ? "03-02-03" : "03-02-08");
                    }

                    @Override
                    public void onRight() {
                        Intent intent = new Intent(AddCostActivity.this, CostTipsActivity.class);
                        // The mode is passed to the tips screen as an int, 1 for add and 0 for
                        // edit.
                        intent.putExtra("isAdd", isAdd ? 1 : 0);
                        startActivity(intent);
                        XBuriedPointUtil.getInstance().uploadJumpEvent("03", isAdd ? "03-02-03"
                                : "03-02-08", "03-02-02");
                    }

                    @Override
                    public void onRight2() {
                        // This icon is only visible in edit mode because initData hides it when
                        // isAdd is true.
                        showDeleteDialog();
                    }
                });
        return titleBar.getView();
    }

    @Override
    public int getBrId() {
        return BR.addCostViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_cost;
    }

    @Override
    public Class<AddCostViewModel> getViewModeCls() {
        return AddCostViewModel.class;
    }

    @Override
    public void initView(AddCostViewModel viewModel) {
        // Order matters here. initObserve's observers use costTypeListUtils and formatAdapter, so
        // initList must run first. initData starts the view model loads those observers react to.
        // initBottomBtn reads isAdd and costDetailInfo, which initData sets.
        initView();
        initList();
        initObserve();
        initData();
        initBottomBtn();
    }

    private void initView() {
        // Both filters apply to the amount input, and LengthFilter caps the whole text at 10
        // characters.
        binding.etAmount.setFilters(new InputFilter[]{new DecimalFilter(7),
                new InputFilter.LengthFilter(10)});
    }

    private void initData() {
        // A null value here means add mode, and a new empty entry is created below.
        costDetailInfo = (CostDetailInfo) getIntent().getSerializableExtra("costDetailInfo");
        intentCompanyId = getIntent().getIntExtra("intentCompanyId", 0);
        intentCompanyName = getIntent().getStringExtra("intentCompanyName");
        isAdd = costDetailInfo == null;
        if (costDetailInfo == null) {
            costDetailInfo = new CostDetailInfo();
        }
        // Both the intent fields and the actual company fields are filled. The company click
        // handler checks getIntentCompanyId, and the view model receives the same values in
        // getCompanyList.
        if (intentCompanyId > 0) {
            costDetailInfo.setIntentCompanyId(intentCompanyId);
            costDetailInfo.setIntentCompanyName(intentCompanyName);
            costDetailInfo.setCompanyId(intentCompanyId);
            costDetailInfo.setCompanyName(intentCompanyName);
        }
        // An entry without a pay period defaults to the current year-month.
        if (StringUtil.isEmpty(costDetailInfo.getPayDays())) {
            costDetailInfo.setPayDays(DateUtil.getCurrentYearMonth());
        }
      // The view model's amount is only prefilled when the entry already has one, so new entries
      // start with whatever value feeMoney already holds.
      if (StringUtil.isNotEmpty(costDetailInfo.getFeeMoney())) {
        viewModel.feeMoney.setValue(costDetailInfo.getFeeMoney());
      }
        binding.setCostDetailInfo(costDetailInfo);
        binding.setCommonAdapterData(CommonAdapterData.getInstance());
        // The view model is given the fully prepared entry, including the defaults set above,
        // before the cost-type and company lists are requested.
        viewModel.initData(costDetailInfo);
        viewModel.getCostTypeList(costDetailInfo);
        viewModel.getCompanyList(costDetailInfo.getIntentCompanyId(), costDetailInfo.getIntentCompanyName());
        titleBar.getNavigateBar().getRightLayout2().setVisibility(isAdd ? View.GONE : View.VISIBLE);
        titleBar.getNavigateBar().getTitleTextView().setText(isAdd ? "新增成本费用" : "编辑成本费用");
    }

    private void initBottomBtn() {
        if (isAdd) {
            binding.llBottom.setVisibility(View.VISIBLE);
            binding.llBottom2.setVisibility(View.GONE);
            binding.btnSave.setText("保存");
            binding.btnSubmit.setText("提交");
        } else {
            // An edited entry whose status is 1040 shows only the second bar with a single submit
            // button. Any other edited entry gets "save changes" and "submit".
            if (costDetailInfo.getFeeStatus() == 1040) {
                binding.llBottom.setVisibility(View.GONE);
                binding.llBottom2.setVisibility(View.VISIBLE);
                binding.btnSubmit2.setText("提交成本费用");
            } else {
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.llBottom2.setVisibility(View.GONE);
                binding.btnSave.setText("保存修改");
                binding.btnSubmit.setText("提交成本费用");
            }
        }
    }

    private void initList() {
        // The grid starts from the view model's current costTypeList value. Later lists arrive
        // through the observer in initObserve.
        costTypeListUtils = new CommonListUtils<CommonCodeInfo>(viewModel.costTypeList.getValue(), binding.rvCostType,
                R.layout.adapter_cost_type, 10, new CommonGridDecoration((int) getResources().getDimension(R.dimen.dp_10),
                (int) getResources().getDimension(R.dimen.dp_16), 4));
        costTypeListUtils.setOnItemClickListener(new SimpleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                // The selection is toggled in place on the view model's list, and the result is
                // pushed to both the grid and the LiveData.
                List<CommonCodeInfo> costTypeList = getSelectedList(viewModel.costTypeList.getValue(), position);
                costTypeListUtils.update(costTypeList);
                viewModel.costTypeList.setValue(costTypeList);
            }
        });
        invoiceAdapter = new CommonListAdapter(viewModel.imgList.getValue(), R.layout.adapter_upload_invoice, BR.urlInfo);
        binding.rvInvoice.addItemDecoration(new CommonGridDecoration((int) getResources().getDimension(R.dimen.dp_3)
                , (int) getResources().getDimension(R.dimen.dp_10), 4));
        binding.rvInvoice.setAdapter(invoiceAdapter);
        // One OnItemClickListener class serves both adapters and tells them apart by the row's
        // binding type.
        invoiceAdapter.setOnItemClickListener(new OnItemClickListener());

        formatAdapter = new CommonListAdapter(viewModel.fileList.getValue(), R.layout.adapter_file_format, BR.urlInfo);
        binding.rvFileFormat.addItemDecoration(new RecyclerviewItemDecoration((int) getResources().getDimension(R.dimen.dp_10)));
        binding.rvFileFormat.setAdapter(formatAdapter);
        formatAdapter.setOnItemClickListener(new OnItemClickListener());
    }

    private void initObserve() {
        // Each image-list change refreshes the invoice adapter and rebuilds imgPreviewList.
        viewModel.imgList.observe(this, costDetailInfoUrlInfos -> setImgPreviewList(costDetailInfoUrlInfos));
        viewModel.costTypeList.observe(this, commonCodeInfos -> costTypeListUtils.update(commonCodeInfos));
        viewModel.fileList.observe(this, fileList -> formatAdapter.notifyData(fileList));
      // A submit opens the success screen with type 1 and a save opens it with type 0.
      viewModel.submitState.observe(this, event -> submitSuccess(1));
      viewModel.saveState.observe(this, event -> submitSuccess(0));
      viewModel.deleteState.observe(this, event -> deleteSuccess());
      viewModel.onClickListener.observe(this, v -> {
            // The typed amount is copied into the entry before every action, so save and submit
            // always send the current text.
            costDetailInfo.setFeeMoney(binding.etAmount.getText().toString());
            if (v.getId() == binding.vCompanyBg.getId()) {
                // A company preset from the intent cannot be changed.
                if (costDetailInfo.getIntentCompanyId() > 0) {
                    return;
                }
                showCompanySelect();
            } else if (v.getId() == binding.vExpenditureBg.getId()) {
                DatePickerUtils.showDatePickerDialog(AddCostActivity.this, true, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, so 1 is added before formatting into
                        // the year/month/day string.
                        costDetailInfo.setSpendTime(year + "/" + DatePickerUtils.changeNum(month + 1) + "/" + DatePickerUtils.changeNum(dayOfMonth));
                        // The entry is rebound so the new spend time shows on screen.
                        binding.setCostDetailInfo(costDetailInfo);
                    }
                });
            } else if (v.getId() == binding.btnSave.getId()) {
              viewModel.saveCost(costDetailInfo);
            } else if (v.getId() == binding.btnSubmit.getId()) {
                if (isAdd) {
                  // New entries submit with type 1 and edited entries with type 2. btnSubmit2
                  // below also uses type 2, because that bar is only shown in edit mode.
                  viewModel.addCost(costDetailInfo, 1);
                    XBuriedPointUtil.getInstance().uploadJumpEvent("01", "03-02-03", "03-02-05");
                } else {
                  viewModel.addCost(costDetailInfo, 2);
                    XBuriedPointUtil.getInstance().uploadJumpEvent("01", "03-02-08", "03-02-05");
                }
            } else {
                if (v.getId() == binding.btnSubmit2.getId()) {
                  viewModel.addCost(costDetailInfo, 2);
                }
            }
        });
    }

    private void deleteSuccess() {
        // A delete only notifies listeners and closes the screen, with no success screen.
        sendMessage("CostInfo");
        finish();
    }

    private void submitSuccess(int type) {
        sendMessage("CostInfo");
        // isAdd is passed so the success screen knows whether an entry was added or edited.
        SubmitSuccessActivity.startActivity(AddCostActivity.this, type, isAdd);
        finish();
    }

    private void setImgPreviewList(List<CostDetailInfo.UrlInfo> costDetailInfoUrlInfos) {
        invoiceAdapter.notifyData(costDetailInfoUrlInfos);
        // The preview list is cleared and refilled so it mirrors the latest image list.
        imgPreviewList.clear();
        for (CostDetailInfo.UrlInfo info : costDetailInfoUrlInfos) {
            if (StringUtil.isNotEmpty(info.getFileUrl())) {
                imgPreviewList.add(info.getFileUrl());
            }
        }
    }

    /**
     * Single-select toggle. Every item except the tapped one is unchecked, and the tapped one
     * flips. Example: with item 1 checked, tapping 1 leaves all unchecked and feeType keeps its
     * old value; tapping 2 checks only item 2 and sets feeType from its codeKey. codeKey must
     * parse as an int, or parseInt throws.
     */
    private List<CommonCodeInfo> getSelectedList(List<CommonCodeInfo> list, int positon) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setChecked(i == positon && !list.get(positon).isChecked());
            if (list.get(i).isChecked()) {
                costDetailInfo.setFeeType(Integer.parseInt(list.get(i).getCodeKey()));
            }
        }
        return list;
    }

    private void showCompanySelect() {
        // No popup opens while the company list is null or empty.
        if (viewModel.companySelectList.getValue() == null || viewModel.companySelectList.getValue().size() == 0) {
            return;
        }
        ChooseListPopup popup = new ChooseListPopup(AddCostActivity.this, viewModel.companySelectList.getValue());
        popup.setTitle("请选择公司");
        popup.showBottom(binding.llBottom);
        popup.setBtnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.choose_btn) {
                    List<CommonCodeInfo> companyList = viewModel.companyList.getValue();
                    // popup.getCheck() indexes into companyList, so companySelectList and
                    // companyList must list companies in the same order. Re-choosing the company
                    // already checked changes nothing.
                    if (!companyList.get(popup.getCheck()).isChecked()) {
                        // With a single company, index 0 is checked directly.
                        if (companyList.size() == 1) {
                            companyList.get(0).setChecked(true);
                            setCostDetailInfo(companyList, 0);
                        } else {
                            // Otherwise only the chosen index is checked, and its id and name are
                            // copied into the entry.
                            for (int i = 0; i < companyList.size(); i++) {
                                companyList.get(i).setChecked(i == popup.getCheck());
                                if (companyList.get(i).isChecked()) {
                                    setCostDetailInfo(companyList, i);
                                }
                            }
                        }
                    }
                    popup.dismiss();
                }
            }
        });

    }

    /**
     * The entry is rebound so the chosen company name shows.
     */
    private void setCostDetailInfo(List<CommonCodeInfo> companyList, int i) {
        costDetailInfo.setCompanyId(companyList.get(i).getCompanyId());
        costDetailInfo.setCompanyName(companyList.get(i).getCompanyName());
        binding.setCostDetailInfo(costDetailInfo);
    }

    private void showSelectDialog() {
        // Images and files count together toward one limit. When the check fails, a toast is shown
        // and no source dialog opens.
        if (viewModel.imgList.getValue().size() + viewModel.fileList.getValue().size() >= 11) {
            ToastUtils.getInstance().show("附件最多上传10张");
            return;
        }
        new SelectDataDialog(this).hideVideoShowFile()
                .setSelectDataInterface(new SelectDataDialog.SelectDataInterface() {
                    @Override
                    public void camera() {
                        MediaUtil.takePicture(AddCostActivity.this);
                    }

                    @Override
                    public void video() {
                    }

                    @Override
                    public void gallery() {
                        MediaUtil.gallery(AddCostActivity.this, 1);
                    }

                    @Override
                    public void file() {
                        // The file picker opens only after storage permission is granted. A
                        // denial, or returning from settings, does nothing.
                        PermissionManager.getInstance().onApplyResult(new BasePermissionManager.OnApplyResult() {
                            @Override
                            public void onGranted() {
                                // One PDF at most. Request code 10010 routes the result to the
                                // matching branch in onActivityResult.
                                FilePicker
                                        .from(AddCostActivity.this)
                                        .chooseForMimeType()
                                        .setMaxCount(1)
                                        .setFileTypes("pdf")
                                        .requestCode(10010)
                                        .start();
                            }

                            @Override
                            public void onDenied() {

                            }

                            @Override
                            public void onSettingBack() {

                            }
                        }).applyReadAndWriteStorage();

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // A picture-selector result is not uploaded here. Its first item goes to
            // UploadMediaActivity, whose reply arrives with resultCode 16.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                //上传图片
                UploadMediaActivity.startForResult(this, medias.get(0), "上传");
            } else if (requestCode == 10010) {
                // This is the extra key under which the file picker returns its selection. Only
                // the first file is uploaded.
                ArrayList<EssFile> essFiles = data.getParcelableArrayListExtra("extra_result_selection");
                if (essFiles != null && essFiles.size() > 0) {
                  viewModel.uploadFile(essFiles.get(0).getFile());
                }
            }
        } else if (resultCode == 16) {
            if (data != null) {
                FileInfo fileInfo = (FileInfo) data.getSerializableExtra("mediaFileInfo");
                List<CostDetailInfo.UrlInfo> imgList = viewModel.imgList.getValue();
                imgList.add(0, new CostDetailInfo.UrlInfo(fileInfo.getFileUrl(), fileInfo.getFileName()));
              // Posting the same mutated list fires the imgList observer, which refreshes the
              // adapter and the preview list.
              viewModel.imgList.postValue(imgList);
            }
        }
    }


    /**
     * Handles taps in both the invoice and attachment lists. Delete, preview and add actions are
     * chosen by binding type and then by view id.
     */
    private class OnItemClickListener implements CommonListAdapter.OnItemClickListener {

        @Override
        public void onItemClick(View view, ViewDataBinding binding, int position, Object object) {
            if (binding instanceof AdapterUploadInvoiceBinding) {
                //图片布局
                if (view.getId() == ((AdapterUploadInvoiceBinding) binding).ivUploadDel.getId()) {
                    List<CostDetailInfo.UrlInfo> imagePathList = viewModel.imgList.getValue();
                    // The row is removed from the view model's list by adapter position.
                    // Re-posting the list refreshes the adapter through its observer.
                    imagePathList.remove(position);
                  viewModel.imgList.postValue(imagePathList);
                } else if (view.getId() == ((AdapterUploadInvoiceBinding) binding).ivUploadFile.getId()) {
                    // The adapter position is used as the start index in imgPreviewList.
                    MediaUtil.displayImages(AddCostActivity.this, imgPreviewList, position);
                } else if (view.getId() == ((AdapterUploadInvoiceBinding) binding).ivAddUpload.getId()) {
                    showSelectDialog();
                }
                //附件布局
            } else if (binding instanceof AdapterFileFormatBinding) {
                if (view.getId() == ((AdapterFileFormatBinding) binding).ivFormatDel.getId()) {
                    List<CostDetailInfo.UrlInfo> imagePathList = viewModel.fileList.getValue();
                    imagePathList.remove(position);
                  viewModel.fileList.postValue(imagePathList);
                } else if (view.getId() == ((AdapterFileFormatBinding) binding).tvFormatName.getId()) {
                    CostDetailInfo.UrlInfo fileInfo = (CostDetailInfo.UrlInfo) object;
                    // Only names containing ".pdf" open in the PDF viewer, and other attachments
                    // ignore the tap.
                    if (fileInfo.getFileUrlName().contains(".pdf")) {
                        Intent intent = new Intent(AddCostActivity.this, PdfWebActivity.class);
                        intent.putExtra("pdfUrl", fileInfo.getFileUrl());
                        intent.putExtra("fileName", fileInfo.getFileUrlName());
                        startActivity(intent);
                    }
                }
            }
        }
    }

    private void showDeleteDialog() {
        // Confirmation dialog with only the right button shown. Deletion starts when that button
        // is pressed.
        new TaxAlertDialog(this)
                .setLeftBtnGone()
                .setTitleTxt("删除提示")
                .setContentTxt("确认该成本费用？")
                .setRightBtnText("我确认")
                .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                    @Override
                    public void onRightClick() {
                        // "deleteCost" is posted before the delete request is sent, whatever its
                        // outcome. The listing is notified again through deleteSuccess.
                        sendMessage("deleteCost");
                      viewModel.deleteCost(costDetailInfo);
                    }
                })
                .show();
    }

    /**
     * Any equal sticky string is removed first, and then the message is posted as sticky so
     * subscribers registering later still receive it. EventBus keeps one sticky event per class,
     * so a later sticky String replaces this one.
     */
    private void sendMessage(String message) {
        EventBus.getDefault().removeStickyEvent(message);
        EventBus.getDefault().postSticky(message);
    }

}
