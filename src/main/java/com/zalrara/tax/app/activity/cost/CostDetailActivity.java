/*
 * Shows one cost-expense record. It reads a cost id and a company from the launching intent, asks
 * CostDetailViewModel to load the record, and renders the result through data binding and two
 * lists: invoice images in a grid and attached files in a linear list. LiveData observers on the
 * view model drive every UI update. A single click observer routes buttons to the progress screen,
 * the edit screen or a confirmation dialog. A confirmation result or a "deleteCost" EventBus
 * message closes the screen, and confirming also re-posts a sticky "CostInfo" event.
 */
package com.zalrara.tax.app.activity.cost;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.BR;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.PdfWebActivity;
import com.zalrara.tax.app.activity.cost.model.CostDetailInfo;
import com.zalrara.tax.app.activity.cost.viewmodel.CostDetailViewModel;
import com.zalrara.tax.app.adapter.CommonListAdapter;
import com.zalrara.tax.app.adapter.decoration.RecyclerviewItemDecoration;
import com.zalrara.tax.app.basic.AbstractNewBasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.CommonGridDecoration;
import com.zalrara.tax.app.widget.dialog.TaxAlertDialog;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.databinding.ActivityCostDetailBinding;
import com.zalrara.tax.databinding.AdapterInvoiceFileBinding;
import com.zalrara.tax.databinding.AdapterInvoiceFormatBinding;
import com.zalrara.tax.utils.CommonAdapterData;
import com.zalrara.tax.utils.MediaUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CostDetailActivity extends AbstractNewBasicActivity<CostDetailViewModel, ActivityCostDetailBinding> {

    /**
     * Kept after building so the detail observer can show or hide the right-hand edit text once
     * the fee status is known.
     */
    private NavigateBar.Builder titleBar;
    private CommonListAdapter invoiceAdapter;
    private CommonListAdapter formatAdapter;
    /**
     * Holds plain URL strings mirrored from the image list in the same order, so the previewer
     * gets an index-aligned list: tapping grid position n opens entry n here.
     */
    private List<String> imgPreviewList = new ArrayList<>();
    private int costId;
    private int intentCompanyId;
    private String intentCompanyName;

    @Override
    public int getBrId() {
        return BR.costDetailVM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cost_detail;
    }

    @Override
    protected View onNavigateBar() {
        titleBar = new NavigateBar.Builder(this)
                .setTitleText("成本费用详情")
                .setRightText("编辑")
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        finish();
                        XBuriedPointUtil.getInstance().uploadBackEvent("02", "03-02-04");
                    }

                    @Override
                    public void onRight() {
                        // Passes whatever detailInfo holds at tap time, so the edit screen sees
                        // the record as last loaded, including the company fields copied onto it
                        // by the detail observer.
                        AddCostActivity.startActivity(CostDetailActivity.this, viewModel.detailInfo.getValue());
                        XBuriedPointUtil.getInstance().uploadJumpEvent("03", "03-02-04", "03-02-08");
                    }
                });
        return titleBar.getView();
    }

    @Override
    public Class<CostDetailViewModel> getViewModeCls() {
        return CostDetailViewModel.class;
    }

    /**
     * The extra keys must match the ones read in initData. A costId of 0 or less makes the screen
     * skip loading.
     */
    public static void startActivity(Context context, int costId,
                                     int intentCompanyId, String intentCompanyName) {
        Intent intent = new Intent(context, CostDetailActivity.class);
        intent.putExtra("costId", costId);
        intent.putExtra("intentCompanyId", intentCompanyId);
        intent.putExtra("intentCompanyName", intentCompanyName);
        context.startActivity(intent);
    }

    @Override
    public void initView(CostDetailViewModel viewModel) {

        // Registered here and unregistered in onDestroy, so updateUi only receives events while
        // the activity is alive.
        EventBus.getDefault().register(this);

        binding.setCommonAdapterData(CommonAdapterData.getInstance());
        // Order matters: the adapters must exist before the observers call notifyData on them, and
        // the observers must be attached before initData starts the load whose results they
        // render.
        initList();
        initObserve();
        initData();
    }

    private void initData() {
        costId = getIntent().getIntExtra("costId", 0);
        intentCompanyId = getIntent().getIntExtra("intentCompanyId", 0);
        intentCompanyName = getIntent().getStringExtra("intentCompanyName");
        // The missing-extra default of 0 fails this check, so no request is made and the bound
        // views stay empty.
        if (costId > 0) {
            viewModel.getCostDetail(costId);
        }
    }


    private void initList() {
        // Seeded with the view model's current list; later contents arrive through notifyData from
        // the imgList observer.
        invoiceAdapter = new CommonListAdapter<>(viewModel.imgList.getValue(), R.layout.adapter_invoice_file, BR.urlInfo);
        binding.rvInvoiceFile.addItemDecoration(new CommonGridDecoration(
                (int) getResources().getDimension(R.dimen.dp_0), (int) getResources().getDimension(R.dimen.dp_10), 4));
        binding.rvInvoiceFile.setAdapter(invoiceAdapter);
        // Both adapters get the same listener type, which tells their rows apart by binding class.
        invoiceAdapter.setOnItemClickListener(new OnItemClickListener());

        formatAdapter = new CommonListAdapter<>(viewModel.fileList.getValue(), R.layout.adapter_invoice_format, BR.urlInfo);
        binding.rvFileFormat.addItemDecoration(new RecyclerviewItemDecoration((int) getResources().getDimension(R.dimen.dp_10)));
        binding.rvFileFormat.setAdapter(formatAdapter);
        formatAdapter.setOnItemClickListener(new OnItemClickListener());

    }

    private void initObserve() {
        // Any new confirmState value ends in sendMsg; the number itself is ignored.
        viewModel.confirmState.observe(this, integer -> {
            sendMsg();
        });
        viewModel.imgList.observe(this, urlInfos -> setImgPreviewList(urlInfos));
        viewModel.fileList.observe(this, urlInfos -> formatAdapter.notifyData(urlInfos));
        viewModel.detailInfo.observe(this, costDetailInfo -> {
            // The intent's company id and name are copied onto each loaded record before binding,
            // so the edit and progress screens opened with this object carry them too.
            costDetailInfo.setIntentCompanyId(intentCompanyId);
            costDetailInfo.setIntentCompanyName(intentCompanyName);
            binding.setCostDetailInfo(costDetailInfo);
            // The edit action is visible only while feeStatus equals 1010; any other value hides
            // it. This relies on titleBar already having been built by onNavigateBar when the
            // first record arrives.
            titleBar.getNavigateBar().getRightTextView()
                    .setVisibility(costDetailInfo.getFeeStatus() == 1010 ? View.VISIBLE : View.GONE);
        });
        // One observer receives all clicks and matches them by view id. Ids matching none of the
        // three branches are ignored.
        viewModel.onClickListener.observe(this, view -> {
            if (view.getId() == binding.tvProgress.getId()) {
                CostProgressActivity.startActivity(CostDetailActivity.this, viewModel.detailInfo.getValue());
                XBuriedPointUtil.getInstance().uploadJumpEvent("01", "03-02-04", "03-02-06");
            } else if (view.getId() == binding.btnRight.getId()) {
                showDialog();
            } else if (view.getId() == binding.btnLeft.getId()) {
                AddCostActivity.startActivity(CostDetailActivity.this, viewModel.detailInfo.getValue());
                XBuriedPointUtil.getInstance().uploadJumpEvent("03", "03-02-04", "03-02-08");
            }
        });
    }

    private void sendMsg() {
        // Removing the old sticky event before posting leaves exactly one current "CostInfo"
        // sticky event for subscribers that register later.
        EventBus.getDefault().removeStickyEvent("CostInfo");
        EventBus.getDefault().postSticky("CostInfo");
        finish();
    }

    /**
     * Refreshes the grid and rebuilds the preview URLs from the same list. An empty list clears
     * both.
     */
    private void setImgPreviewList(List<CostDetailInfo.UrlInfo> list) {
        invoiceAdapter.notifyData(list);
        imgPreviewList.clear();
        for (CostDetailInfo.UrlInfo fileUrl : list) {
            imgPreviewList.add(fileUrl.getFileUrl());
        }
    }

    private void showDialog() {
        new TaxAlertDialog(this)
                .setLeftBtnGone()
                .setTitleTxt("信息确认")
                .setContentTxt("确认我上传的信息无误，\n请以我填写的信息制作账本。")
                .setRightBtnText("我确认")
                .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                    @Override
                    public void onRightClick() {
                        // Submits the record as currently loaded. The resulting confirmState
                        // change then triggers sendMsg.
                        viewModel.addCost(viewModel.detailInfo.getValue());
                    }
                }).show();
    }


    private class OnItemClickListener implements CommonListAdapter.OnItemClickListener {

        @Override
        public void onItemClick(View view, ViewDataBinding binding, int position, Object bean) {
            // Rows are told apart by their binding class. Only taps on the image view or on the
            // file-name text act; other views in a row do nothing.
            if (binding instanceof AdapterInvoiceFileBinding) {
                AdapterInvoiceFileBinding adapterInvoiceFileBinding = (AdapterInvoiceFileBinding) binding;
                if (view.getId() == adapterInvoiceFileBinding.ivUploadFile.getId()) {
                    MediaUtil.displayImages(CostDetailActivity.this, imgPreviewList, position);
                }
            } else if (binding instanceof AdapterInvoiceFormatBinding) {
                AdapterInvoiceFormatBinding adapterInvoiceFormatBinding = (AdapterInvoiceFormatBinding) binding;
                if (view.getId() == adapterInvoiceFormatBinding.tvFormatName.getId()) {
                    Intent intent = new Intent(CostDetailActivity.this, PdfWebActivity.class);
                    // Reads the file from the view model's list at the tapped position, so the
                    // index lines up with formatAdapter's data as last notified.
                    intent.putExtra("pdfUrl", viewModel.fileList.getValue().get(position).getFileUrl());
                    intent.putExtra("fileName", viewModel.fileList.getValue().get(position).getFileUrlName());
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Non-sticky and delivered on the main thread. Only the exact string "deleteCost" finishes the
     * screen; other String events are ignored.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void updateUi(String eventType) {
        if ("deleteCost".equals(eventType)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
