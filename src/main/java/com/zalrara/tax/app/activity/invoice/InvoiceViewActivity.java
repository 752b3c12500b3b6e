/*
 * Shows either a rejection reason or the uploaded files of an invoice, chosen by the viewType
 * extra that one of three starters sets. Reason mode only fills a text block. The two file modes
 * set up an image grid and a PDF list, then fetch the uploads from one of two endpoints built from
 * applyId and split the results by file type. The title view is taken from the navigation bar in
 * onNavigateBar and then set in initView. The right icon opens a mail dialog only when an applyId
 * was passed.
 */
package com.zalrara.tax.app.activity.invoice;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.company.dialog.SendMailDialog;
import com.zalrara.tax.app.adapter.InvoiceViewImgAdapter;
import com.zalrara.tax.app.adapter.InvoiceViewPdfAdapter;
import com.zalrara.tax.app.adapter.decoration.GridSpacingItemDecoration;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.repository.DataRepo;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.InvoiceViewInfo;
import com.zalrara.tax.utils.MediaUtil;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 发票查看
 */
public class InvoiceViewActivity extends BasicActivity {


    /**
     * Mode codes carried in the "viewType" extra; TYPE_RESON is also the default when the extra is
     * missing.
     */
    private static final int TYPE_RESON = 1;
    private static final int TYPE_INVOICE = 2;
    private static final int TYPE_ORDER = 3;
    @BindView(R.id.reason_tv)
    TextView reasonTv;
    @BindView(R.id.reason_ll)
    LinearLayout reasonLl;
    @BindView(R.id.img_rv)
    SwipeMenuRecyclerView imgRv;
    @BindView(R.id.pdf_rv)
    SwipeMenuRecyclerView pdfRv;
    @BindView(R.id.invoice_ll)
    LinearLayout invoiceLl;
    @BindView(R.id.no_img_tv)
    TextView noImgTv;
    @BindView(R.id.no_pdf_tv)
    TextView noPdfTv;
    @BindView(R.id.no_info_tv)
    TextView noInfoTv;
    /**
     * Assigned only in onNavigateBar, and initView relies on it being set by then.
     */
    private TextView titleTv;
    /**
     * Holds image URLs only. The same instance backs imgAdapter and is passed to the image viewer
     * on tap.
     */
    private List<String> imgList;
    /**
     * Holds whole info objects, so a tap can read the tapped entry's upload URL.
     */
    private List<InvoiceViewInfo> pdfList;
    private InvoiceViewImgAdapter imgAdapter;
    private InvoiceViewPdfAdapter pdfAdapter;
    private int viewType;
    /**
     * Stays null in reason mode, because startReson does not set it.
     */
    private String applyId;

    /**
     * Carries only the reason text, so the mail action is disabled in this mode.
     */
    public static void startReson(Context context, String reason) {
        Intent intent = new Intent(context, InvoiceViewActivity.class);
        intent.putExtra("reason", reason);
        intent.putExtra("viewType", TYPE_RESON);
        context.startActivity(intent);
    }

    public static void startInvoice(Context context, String applyId) {
        Intent intent = new Intent(context, InvoiceViewActivity.class);
        intent.putExtra("applyId", applyId);
        intent.putExtra("viewType", TYPE_INVOICE);
        context.startActivity(intent);
    }

    /**
     * Selects the mode that loads from the app/invoice endpoint and classifies files by
     * getFileFormat.
     */
    public static void startOrderInvoice(Context context, String applyId) {
        Intent intent = new Intent(context, InvoiceViewActivity.class);
        intent.putExtra("applyId", applyId);
        intent.putExtra("viewType", TYPE_ORDER);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_invoice_view);
        setStatusBarColor(R.color.nav_background);
        initView();
    }

    @Override
    protected View onNavigateBar() {
        NavigateBar navigateBar = new NavigateBar.Builder(this)
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        // The back event is logged only in reason mode.
                        if (viewType == TYPE_RESON){
                            XBuriedPointUtil.getInstance().uploadBackEvent("01","02-01-07");
                        }
                        InvoiceViewActivity.this.onBackPressed();
                    }

                    @Override
                    public void onRight() {
                        // Without an applyId (reason mode) the menu icon does nothing.
                        if (applyId == null) {
                            return;
                        }
                        // The dialog's callback gets a view whose tag, turned into a string, is
                        // sent with applyId. The spinner is hidden when any result arrives.
                        new SendMailDialog(InvoiceViewActivity.this,
                                applyId,
                                view -> {
                                    showProgress();
                                    DataRepo.getInstance()
                                            .invoiceSendMail(result -> hideProgress(), applyId, "" + view.getTag());

                                });
                    }
                }).setRightIcon(R.mipmap.ic_company_more)
                .getNavigateBar();
        titleTv = navigateBar.getTitleTextView();
        return navigateBar.getNavigateView();
    }

    private void initView() {
        // A missing extra falls back to reason mode.
        viewType = getIntent().getIntExtra("viewType", TYPE_RESON);
        String reason = getIntent().getStringExtra("reason");
        applyId = getIntent().getStringExtra("applyId");
        if (viewType == TYPE_RESON) {
            titleTv.setText("查看原因");
            reasonLl.setVisibility(View.VISIBLE);
            invoiceLl.setVisibility(View.GONE);
            // A null or empty reason shows the "暂无" placeholder instead.
            if (StringUtil.isNotEmpty(reason)) {
                reasonTv.setText(reason);
            } else {
                reasonTv.setText("暂无");
            }
        } else {
            titleTv.setText("查看发票");
            // The lists and adapters must exist before getDetail, because its callback fills and
            // refreshes them.
            initRecycler();
            getDetail();
        }
    }

    private void initRecycler() {
        imgList = new ArrayList<>();
        pdfList = new ArrayList<>();
        imgAdapter = new InvoiceViewImgAdapter(this, imgList);
        // Three-column grid; the decoration is given the same span count of 3 and a spacing of 20.
        imgRv.setLayoutManager(new GridLayoutManager(this, 3));
        imgRv.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
        imgRv.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the viewer over the whole URL list, starting at the tapped image.
                MediaUtil.displayImages(InvoiceViewActivity.this, imgList, position);
            }
        });
        imgRv.setAdapter(imgAdapter);
        // The PDF adapter also receives viewType.
        pdfAdapter = new InvoiceViewPdfAdapter(this, pdfList,viewType);
        pdfRv.setLayoutManager(new LinearLayoutManager(this));
        pdfRv.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //下载pdf
                Uri uri = Uri.parse(pdfList.get(position).getUploadUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        pdfRv.setAdapter(pdfAdapter);
    }

    @SuppressWarnings("unchecked")
    private void getDetail() {
        showProgress();
        // The parameter map stays empty; applyId travels in the path instead. For example, applyId
        // "42" in invoice mode gives "app/myInvoiceApply/getUploadList/42".
        HashMap<String, Object> params = new HashMap<>();
        String url;
        // Only TYPE_INVOICE uses the apply path; any other mode that reaches here (TYPE_ORDER)
        // uses the invoice path.
        if (viewType == TYPE_INVOICE) {
            url = String.format("app/myInvoiceApply/getUploadList/%1$s", applyId);
        } else {
            url = String.format("app/invoice/getUploadList/%1$s", applyId);
        }
        new ApiRealCall().requestByLogin(this, url, params,
                new ApiCallback<List<InvoiceViewInfo>>(InvoiceViewInfo.class) {
                    @Override
                    public void onSuccess(List<InvoiceViewInfo> t) {
                        hideProgress();
                        // Invoice mode checks getFileType and order mode checks getFileFormat. An
                        // exact "pdf" match keeps the whole entry for the PDF list; anything else
                        // keeps only its URL for the grid.
                        if (viewType == TYPE_INVOICE) {
                            for (InvoiceViewInfo invoiceViewInfo : t) {
                                if (invoiceViewInfo.getFileType().equals("pdf")) {
                                    pdfList.add(invoiceViewInfo);
                                } else {
                                    imgList.add(invoiceViewInfo.getUploadUrl());
                                }
                            }
                        } else {
                            for (InvoiceViewInfo invoiceViewInfo : t) {
                                if (invoiceViewInfo.getFileFormat().equals("pdf")) {
                                    pdfList.add(invoiceViewInfo);
                                } else {
                                    imgList.add(invoiceViewInfo.getUploadUrl());
                                }
                            }
                        }
                        // If both lists are empty, only the general no-info text is shown;
                        // otherwise each empty list shows its own placeholder. For example, two
                        // images and no PDFs refresh the grid and show noPdfTv.
                        if (Utils.isListNotEmpty(imgList) || Utils.isListNotEmpty(pdfList)) {
                            if (Utils.isListNotEmpty(imgList)) {
                                imgAdapter.notifyDataSetChanged();
                            } else {
                                noImgTv.setVisibility(View.VISIBLE);
                            }
                            if (Utils.isListNotEmpty(pdfList)) {
                                pdfAdapter.notifyDataSetChanged();
                            }else {
                                noPdfTv.setVisibility(View.VISIBLE);
                            }
                        } else {
                            noInfoTv.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure no placeholder is shown; the lists stay empty and only the
                        // server message appears.
                        hideProgress();
                        ToastUtils.getInstance().show(msg);
                    }
                });
    }


}
