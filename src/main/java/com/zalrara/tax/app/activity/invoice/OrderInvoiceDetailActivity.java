/*
 * Shows one invoice application, loaded by its applyId, and lets the user correct and resubmit it
 * or cancel it. The type and statu strings from the launching Intent decide which sections are
 * visible and whether the form can be edited. getDetail fills the form through setDetail and
 * setStatuUI, and a "1003" statu is the only case that unlocks the fields and shows the submit and
 * cancel buttons. Image and document uploads use the shared fileTypeUpload field: a picker or
 * camera result comes back through onActivityResult, goes through UploadMediaActivity or
 * uploadFile, and ends in either fileInfo or empowerFileInfo. checkSubmit validates by invoice
 * type, builds the request map and hands it to requestSubmit; cancelInvoice and requestSubmit both
 * report result code 1 to the caller.
 */
package com.zalrara.tax.app.activity.invoice;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.PdfWebActivity;
import com.zalrara.tax.app.activity.UploadMediaActivity;
import com.zalrara.tax.app.activity.WebActivity;
import com.zalrara.tax.app.activity.cost.model.CommonCodeInfo;
import com.zalrara.tax.app.activity.setup.SelectDataDialog;
import com.zalrara.tax.app.adapter.OrderInvoiceDetailAdapter;
import com.zalrara.tax.app.adapter.decoration.RecyclerviewItemDecoration;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.ShadowContainer;
import com.zalrara.tax.app.widget.TextInputHelper;
import com.zalrara.tax.app.widget.UnifyEditText;
import com.zalrara.tax.app.widget.dialog.TaxAlertDialog;
import com.zalrara.tax.app.widget.popup.CameraPopup;
import com.zalrara.tax.net.ApiFileCall;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.api.FileCallback;
import com.zalrara.tax.net.entity.FileInfo;
import com.zalrara.tax.net.entity.OrderInvoiceDetailInfo;
import com.zalrara.tax.utils.CheckUtil;
import com.zalrara.tax.utils.DialogUtil;
import com.zalrara.tax.utils.ImageUtil;
import com.zalrara.tax.utils.MediaUtil;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;
import com.zalrara.tax.utils.permission.BasePermissionManager;
import com.zalrara.tax.utils.permission.PermissionManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Started with request code 1 by start(). It returns result 1 after a successful resubmit, or on
 * back after a successful cancel, so the caller can reload its list.
 */
public class OrderInvoiceDetailActivity extends BasicActivity {


    @BindView(R.id.cancel_btn)
    Button cancelBtn;
    @BindView(R.id.email_edit)
    EditText emailEdit;
    @BindView(R.id.address_edit)
    EditText addressEdit;
    @BindView(R.id.name_edit)
    EditText nameEdit;
    @BindView(R.id.phone_edit)
    EditText phoneEdit;
    @BindView(R.id.invoice_edit)
    EditText invoiceEdit;
    @BindView(R.id.tax_edit)
    UnifyEditText taxEdit;
    @BindView(R.id.register_address_edit)
    EditText registerAddressEdit;
    @BindView(R.id.register_phone_edit)
    EditText registerPhoneEdit;
    @BindView(R.id.bank_edit)
    EditText bankEdit;
    @BindView(R.id.bank_num_edit)
    EditText bankNumEdit;
    @BindView(R.id.invoice_content_edit)
    TextView invoiceContentEdit;
    @BindView(R.id.invoice_price_edit)
    EditText invoicePriceEdit;
    @BindView(R.id.apply_time_edit)
    EditText applyTimeEdit;
    @BindView(R.id.nsr_img)
    ImageView nsrImg;
    @BindView(R.id.tax_ll)
    LinearLayout taxLl;
    @BindView(R.id.paper_address_ll)
    LinearLayout paperAddressLl;
    @BindView(R.id.paper_detail_ll)
    LinearLayout paperDetailLl;
    @BindView(R.id.invoice_price_layout)
    LinearLayout invoicePriceLayout;
    @BindView(R.id.invoice_price_view)
    View invoicePriceView;
    @BindView(R.id.nsr_layout)
    LinearLayout nsrLayout;
    @BindView(R.id.title_alert_tv)
    TextView titleAlertTv;
    @BindView(R.id.status_view)
    View statusView;
    @BindView(R.id.see_ll)
    LinearLayout seeLl;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.elect_address_ll)
    LinearLayout electAddressLl;
    @BindView(R.id.add_nsr_ll)
    LinearLayout addNsrLl;
    @BindView(R.id.nsr_img_ll)
    FrameLayout nsrImgLl;
    @BindView(R.id.nsr_delete_img)
    ImageView nsrDeleteImg;
    @BindView(R.id.see_right_tv)
    TextView seeRightTv;
    @BindView(R.id.invoice_content_layout)
    LinearLayout invoiceContentLayout;
    @BindView(R.id.order_rv)
    RecyclerView orderRv;
    @BindView(R.id.invoice_content_img)
    ImageView invoiceContentImg;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;

    /**
     * Application status code from the Intent, compared as a string everywhere. cancelInvoice
     * overwrites it with "1012" once the server accepts the cancel.
     */
    private String statu;
    /**
     * Invoice category from the Intent. "1001" selects the layout with the e-mail address, and any
     * other value selects the paper layout with the mailing and bank fields.
     */
    private String type;
    /**
     * Server key of the application. getDetail and cancelInvoice send it as "applyId", and the
     * see-link for statu "1005"/"1006" passes it on.
     */
    private String applyId;
    /**
     * Title view taken from the navigation bar in onNavigateBar; setShowUI writes the
     * layout-specific title into it.
     */
    private TextView titleTv;
    /**
     * The general taxpayer certificate attachment. setDetail rebuilds it from the server on every
     * load, and an upload result replaces it. Deleting it only blanks its URL, id and format,
     * which makes the paper-invoice check in checkSubmit fail.
     */
    private FileInfo fileInfo;
    private List<OrderInvoiceDetailInfo.OrdersBean> orders;
    /**
     * Option labels from the last getTypeList response. The dialog's click handler indexes this
     * array by position.
     */
    String[] contentItems;
    /**
     * Set only after a successful cancel, so that back() reports result 1 even though the page
     * stays open.
     */
    private boolean isReset = false;
    private OrderInvoiceDetailAdapter adapter;
    /**
     * The last non-null detail response, assigned in getDetail before setDetail runs. setDetail,
     * checkSubmit and the see-link click all read it.
     */
    private OrderInvoiceDetailInfo detailInfo;
    /**
     * Bound to submitBtn; the form views are registered with it only when statu is "1003", and
     * onDestroy releases them.
     */
    private TextInputHelper inputHelper;
    @BindView(R.id.iv_empower)
    ImageView iv_empower;
    @BindView(R.id.tv_empower_model)
    TextView tv_empower_model;//授权书模板下载
    @BindView(R.id.fl_empower_src)
    FrameLayout fl_empower_src;
    @BindView(R.id.iv_empower_src_close)
    ImageView iv_empower_src_close;
    @BindView(R.id.ll_add_empower)
    LinearLayout ll_add_empower;
    @BindView(R.id.ll_download_model)
    LinearLayout ll_download_model;
    @BindView(R.id.ll_empower)
    ShadowContainer ll_empower;

    /**
     * The authorization document. It is built from the server's auth fields in setDetail, replaced
     * by an upload, and set to null by the close icon. checkSubmit treats null as "not uploaded".
     */
    private FileInfo empowerFileInfo;

    /**
     * Starts with request code 1. The three extras are read back under the same keys in onCreate.
     */
    public static void start(Activity context, String type, String statu, String applyId) {
        Intent intent = new Intent(context, OrderInvoiceDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("statu", statu);
        intent.putExtra("applyId", applyId);
        context.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_invoice_detail);
        setStatusBarColor(R.color.nav_background);

        // These extras must be present: setShowUI and the click handlers call equals on type and
        // statu directly.
        type = getIntent().getStringExtra("type");
        statu = getIntent().getStringExtra("statu");
        applyId = getIntent().getStringExtra("applyId");

        // Stays disabled until setStatuUI enables it, so the see-link cannot be tapped before
        // detailInfo is assigned.
        seeLl.setEnabled(false);
        inputHelper = new TextInputHelper(submitBtn);

        // Runs before any data arrives so that the layout and the locked or unlocked state match
        // type and statu. setDetail then adds the fields that depend on the response.
        setShowUI();
        // Each field is capped at a fixed length (e-mail 50, address 50, name 20, registered
        // address 50, bank 50, invoice title 30) together with a character filter from Utils.
        emailEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), Utils.setEditTextInputEmail()});
        addressEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), Utils.setEditTextInputAddress()});
        nameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20), Utils.setEditTextInputName()});
        registerAddressEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), Utils.setEditTextInputAddress()});
        bankEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), Utils.setEditTextInputName()});
        invoiceEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30), Utils.setEditTextInputName()});

        // Vertical scrolling is turned off and nested scrolling is disabled, so the order list
        // does not scroll on its own and lays out all of its rows inside the page.
        orderRv.setNestedScrollingEnabled(false);
        orders = new ArrayList<>();
        adapter = new OrderInvoiceDetailAdapter(this);
        orderRv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        orderRv.setAdapter(adapter);
        orderRv.addItemDecoration(new RecyclerviewItemDecoration((int) getResources().getDimension(R.dimen.dp_10)));

        // Only the server response fills the form; nothing from the Intent is shown apart from the
        // layout choices.
        getDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the addViews calls made in setShowUI and setDetail.
        inputHelper.removeViews();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK and the custom code 16 are handled. A cancelled picker falls through and
        // leaves both attachments as they were.
        if(RESULT_OK == resultCode) {
            if (PictureConfig.CHOOSE_REQUEST == requestCode) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // fileTypeUpload was set by the click that opened the picker: 1001 (taxpayer
                // certificate) or 1002 (authorization). It decides which title the upload screen
                // shows, and it decides the target field again when that screen answers with code
                // 16.
                if (fileTypeUpload == 1001) {
                    UploadMediaActivity.startForResult(this, selectList.get(0), "一般纳税人证明");
                } else {
                    UploadMediaActivity.startForResult(this, selectList.get(0), "上传授权书");
                }
            } else if (resultCode == RESULT_OK && requestCode == 10010) {
                ArrayList<EssFile> essFileList = data.getParcelableArrayListExtra("extra_result_selection");
                if (essFileList != null && essFileList.size() > 0) {
                    EssFile file = essFileList.get(0);
                    uploadFile(file.getFile());
                }
            }
        } else if(16 == resultCode){
            //16: 上传页返回文件信息
            if (data != null) {
                // A certificate result hides the add button and shows the thumbnail, the same
                // switch setDetail makes when the server already has a file.
                if (fileTypeUpload == 1001) {
                    fileInfo = (FileInfo) data.getSerializableExtra("mediaFileInfo");
                    if (fileInfo != null) {
                        addNsrLl.setVisibility(View.GONE);
                        nsrImgLl.setVisibility(View.VISIBLE);
                        ImageUtil.loadImage(OrderInvoiceDetailActivity.this, nsrImg, fileInfo.getFileUrl());
                    }
                } else {
                    // An authorization image gets a loaded thumbnail. Documents from uploadFile
                    // get a fixed icon instead.
                    empowerFileInfo = (FileInfo) data.getSerializableExtra("mediaFileInfo");
                    if(empowerFileInfo!=null){
                        fl_empower_src.setVisibility(View.VISIBLE);
                        ImageUtil.loadImage(OrderInvoiceDetailActivity.this, iv_empower, empowerFileInfo.getFileUrl());
                    }

                }
            }
        }
    }

    /**
     * 上传授权文件
     *
     * @param file
     */
    public void uploadFile(File file) {
        // Used only for the pdf/doc file-picker route. A successful upload replaces
        // empowerFileInfo directly, so the picked document is used on the next submit.
        new ApiFileCall().uploadPicture(file, new FileCallback<FileInfo>() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(FileInfo result) {
                hideProgress();
                ToastUtils.getInstance().show("上传成功");
                empowerFileInfo = result;
                fl_empower_src.setVisibility(View.VISIBLE);

                // The icon is chosen from the reported format: any format containing "pdf" gets
                // the pdf icon, and everything else gets the doc icon.
                if (result.getFileFormat().contains("pdf")) {
                    iv_empower.setImageResource(R.mipmap.icon_empower_pdf);
                } else {
                    iv_empower.setImageResource(R.mipmap.icon_empower_doc);
                }
            }

            @Override
            public void onFailure(int code, String error) {
                hideProgress();
                ToastUtils.getInstance().show(error);
            }
        });
    }

    @Override
    protected View onNavigateBar() {
        // The bar's back arrow goes through back(), so it reports the cancel result the same way
        // as the hardware key.
        NavigateBar navigateBar = new NavigateBar.Builder(this).showBottomLine().setOnNavigateBarListener(new OnNavigateBarListener() {
            @Override
            public void onBack() {
                back();
            }
        }).getNavigateBar();
        // The title view is kept here because setShowUI sets its text.
        titleTv = navigateBar.getTitleTextView();
        return navigateBar.getNavigateView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed through back() so that isReset can set the result before the
        // screen closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        // Only a successful cancel sets this. A plain back without a cancel leaves the result
        // unset.
        if (isReset) {
            setResult(1);
        }
        onBackPressed();
    }

    @OnClick({R.id.add_nsr_ll, R.id.nsr_delete_img, R.id.nsr_img, R.id.see_ll, R.id.submit_btn, R.id.invoice_content_layout, R.id.invoice_content_edit, R.id.cancel_btn,
    R.id.tv_empower_model, R.id.iv_empower, R.id.ll_add_empower,R.id.iv_empower_src_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_nsr_ll:
                // Marks the next picker result as the taxpayer certificate before the popup opens.
                fileTypeUpload = 1001;
                CameraPopup cameraPopup = new CameraPopup(this);
                cameraPopup.showBottom(submitBtn);
                cameraPopup.setBtnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.photo_tv:
                                MediaUtil.takePicture(OrderInvoiceDetailActivity.this);
                                break;
                            case R.id.choose_tv:
                                MediaUtil.gallery(OrderInvoiceDetailActivity.this, 1);
                                break;
                            case R.id.movie_tv:
                                MediaUtil.shootVideo(OrderInvoiceDetailActivity.this);
                                break;
                        }
                        // The popup closes after any button, including one whose id matches none
                        // of the cases.
                        cameraPopup.dismiss();
                    }
                });
                break;
            // Deletion needs confirmation. Only the right (OK) button clears the certificate.
            case R.id.nsr_delete_img:
                TaxAlertDialog alertDialog = new TaxAlertDialog(this);
                alertDialog.setTitleTxt(getString(R.string.alert_title))
                        .setContentTxt("确定删除图片吗")
                        .setLeftBtnText(getString(R.string.cancel))
                        .setRightBtnText(getString(R.string.ok))
                        .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                            @Override
                            public void onRightClick() {
                                nsrImgLl.setVisibility(View.GONE);
                                addNsrLl.setVisibility(View.VISIBLE);
                                // The fileInfo object is kept and its fields are emptied.
                                // checkSubmit then sees an empty URL and rejects a paper invoice
                                // with the certificate message.
                                fileInfo.setFileUrl("");
                                fileInfo.setFileId("");
                                fileInfo.setFileFormat("");
                            }
                        })
                        .show();
                break;
            // Opens the URL built in setDetail (fileUrl plus fileName) or the one returned by the
            // upload screen.
            case R.id.nsr_img:
                MediaUtil.displayImage(this, fileInfo.getFileUrl());
                break;
            // These branches match the conditions in setStatuUI that enable seeLl. Example: type
            // "1002" with statu "1007" opens logistics with detailInfo.getExpressNo(), and
            // setStatuUI enables that link only when the express number is not empty.
            case R.id.see_ll:
                if (type.equals("1001") && statu.equals("1008")) {
                    Uri uri = Uri.parse(detailInfo.getInvFileUrl());
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } else if (type.equals("1002") && (statu.equals("1005") || statu.equals("1006"))) {//查看发票
                    InvoiceViewActivity.startOrderInvoice(this, applyId);
                } else if (type.equals("1002") && (statu.equals("1007") || statu.equals("1008"))) {//查看物流
                    OrderInvoiceLogisticsActivity.startServiceInvoice(this, detailInfo.getExpressNo());
                } else if (statu.equals("1003")) {//查看原因
                    InvoiceViewActivity.startReson(this, detailInfo.getAdvice());
                }
                break;
            case R.id.submit_btn:
                checkSubmit();
                break;
            case R.id.invoice_content_layout:
            case R.id.invoice_content_edit:
                // The content picker opens only in the editable "1003" state, even though both
                // views are always bound to this handler.
                if (statu.equals("1003")) {
                    getTypeList();
                }
                break;
            // This dialog hides the left button and shows a close control; only the right button
            // triggers cancelInvoice.
            case R.id.cancel_btn:
                TaxAlertDialog cancelAlertDialog = new TaxAlertDialog(this);
                cancelAlertDialog.setTitleTxt(getString(R.string.alert_title))
                        .setContentTxt("确定取消订单吗")
                        .setLeftBtnGone()
                        .setCloseBtnShow()
                        .setRightBtnText(getString(R.string.ok))
                        .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                            @Override
                            public void onRightClick() {
                                cancelInvoice();
                            }
                        })
                        .show();
                break;
            // The viewer is chosen from the file name, not the format. Example: "letter.docx"
            // contains "doc" and goes to the web viewer, "scan.pdf" goes to PdfWebActivity, and
            // "photo.jpg" goes to the image viewer.
            case R.id.iv_empower://查看授权书

                if(empowerFileInfo.getFileName().contains("pdf")){
                    Intent openIntent = new Intent(this, PdfWebActivity.class);
                    openIntent.putExtra("pdfUrl", empowerFileInfo.getFileUrl());
                    openIntent.putExtra("fileName", empowerFileInfo.getFileName());
                    startActivity(openIntent);
                }else if(empowerFileInfo.getFileName().contains("doc")){
                    // For doc files, the file URL is appended to an online viewer page and opened
                    // in WebActivity.
                    WebActivity.start(this,"https://view.officeapps.live.com/op/view.aspx?src="+empowerFileInfo.getFileUrl(),"授权书");
                }else {
                    MediaUtil.displayImage(this,empowerFileInfo.getFileUrl());
                }

                break;
            // Opens the fixed template address with ACTION_VIEW, so an external app such as a
            // browser handles the download.
            case R.id.tv_empower_model://授权书模板下载
                Uri uri = Uri.parse("https://fileserver.example/file/download/3d8743f25bb5da131a8cf92312f1e55d/123");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;
            case R.id.ll_add_empower:
                // Marks the next picker result as the authorization document before the source
                // dialog opens.
                fileTypeUpload = 1002;
                showSelectDialog();

                break;
            // Setting empowerFileInfo to null makes checkSubmit demand a new upload whenever the
            // authorization is required.
            case R.id.iv_empower_src_close:
                fl_empower_src.setVisibility(View.GONE);
                empowerFileInfo=null;
                break;
        }
    }
    /**
     * Camera and gallery choices go back through PictureSelector into onActivityResult. The file
     * choice opens a single-file pdf/doc picker under request code 10010.
     */
    private void showSelectDialog(){
        SelectDataDialog dialog = new SelectDataDialog(this);
        dialog.hideVideoShowFile().setSelectDataInterface(new SelectDataDialog.SelectDataInterface() {
            @Override
            public void camera() {
                MediaUtil.takePicture(OrderInvoiceDetailActivity.this);
            }

            @Override
            public void gallery() {
                MediaUtil.gallery(OrderInvoiceDetailActivity.this, 1);
            }

            @Override
            public void video() {

            }

            @Override
            public void file() {
                // The picker starts only after storage read/write permission is granted; denial or
                // a return from settings does nothing.
                PermissionManager.getInstance().onApplyResult(new BasePermissionManager.OnApplyResult() {
                    @Override
                    public void onGranted() {
                        //选择文件
                        FilePicker.from(OrderInvoiceDetailActivity.this)
                                .chooseForMimeType()
                                .setMaxCount(1)
                                .setFileTypes("pdf", "doc")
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

    /**
     * get 数据字典
     */
    public void getTypeList() {
        // Fetches the options for invoice content and shows them as a list dialog. It runs only
        // from the content click in statu "1003".
        showProgress();
        Map<String, Object> map = new HashMap<>(16);
        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/common/getGroupList2/JSB_ORDER_INVOICE_INVOICE_CONTENT", map, new ApiCallback<List<CommonCodeInfo>>(CommonCodeInfo.class) {
            @Override
            public void onSuccess(List<CommonCodeInfo> result) {
                hideProgress();
                if (result != null && result.size() > 0) {
                    // Each option label is the item's codeValue, and the array order follows the
                    // response order, so the index "which" maps straight to a label.
                    contentItems = new String[result.size()];
                    for (int i = 0; i < result.size(); i++) {
                        contentItems[i] = result.get(i).getCodeValue();
                    }

                    DialogUtil.showItem(OrderInvoiceDetailActivity.this, contentItems, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only the text view changes. checkSubmit later reads this text as
                            // invoiceContent.
                            invoiceContentEdit.setText(contentItems[which]);
                        }
                    });
                } else {
                    ToastUtils.getInstance().show("数据为空");
                }

            }

            @Override
            public void onFailure(int code, String error) {
                hideProgress();
                ToastUtils.getInstance().show(error);
            }
        });
    }

    /**
     * 取消发票
     */
    private void cancelInvoice() {
        // Sends only applyId. The screen changes state only in onSuccess, so a failed cancel
        // leaves everything editable as before.
        Map<String, Object> map = new HashMap<>();
        map.put("applyId", applyId);
        new ApiRealCall().requestByLogin(this, "app/invoice/cancelApply", map, new ApiCallback<String>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(String result) {
                hideProgress();
                ToastUtils.getInstance().show("取消成功");
                statusView.setBackgroundResource(R.drawable.shape_round_d7d7d7);
                // statu changes before setShowUI and getDetail so that both render the locked
                // state. setStatuUI then gives "1012" the grey dot that is also set just above.
                statu = "1012";
                setShowUI();
                submitBtn.setVisibility(View.GONE);
                cancelBtn.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
                getDetail();
                // The screen stays open after a cancel, so back() is the one that later reports
                // result 1.
                isReset = true;
            }

            @Override
            public void onFailure(int code, String error) {
                ToastUtils.getInstance().show(error);
                hideProgress();
            }
        });
    }

    /**
     * The type selects one of two layouts: "1001" hides the paper, price and certificate sections,
     * and any other type shows them and hides the electronic address. Then statu "1003" unlocks
     * the fields, and every other statu locks them and hides the certificate delete icon.
     */
    private void setShowUI() {
        if (type.equals("1001")) {
            paperAddressLl.setVisibility(View.GONE);
            paperDetailLl.setVisibility(View.GONE);
            invoicePriceLayout.setVisibility(View.GONE);
            invoicePriceView.setVisibility(View.GONE);
            nsrLayout.setVisibility(View.GONE);
            electAddressLl.setVisibility(View.VISIBLE);
            titleTv.setText(getString(R.string.order_invoice_detail_title));
        } else {
            paperAddressLl.setVisibility(View.VISIBLE);
            paperDetailLl.setVisibility(View.VISIBLE);
            invoicePriceLayout.setVisibility(View.VISIBLE);
            invoicePriceView.setVisibility(View.VISIBLE);
            nsrLayout.setVisibility(View.VISIBLE);
            electAddressLl.setVisibility(View.GONE);
            titleTv.setText(getString(R.string.order_invoice_detail_title2));
            // For paper invoices in "1003", every paper field is registered at once. For type
            // "1001", the set depends on the title type, so setDetail registers it after the
            // response arrives.
            if (statu.equals("1003")) {
                inputHelper.addViews(addressEdit, nameEdit, phoneEdit, invoiceEdit, taxEdit, registerAddressEdit, registerPhoneEdit, bankEdit, bankNumEdit);
            }
        }

        // In the unlocked branch, invoiceContentImg is made visible. The locked branch never hides
        // it, so any earlier visibility stays.
        if (statu.equals("1003")) {
            emailEdit.setEnabled(true);
            addressEdit.setEnabled(true);
            nameEdit.setEnabled(true);
            phoneEdit.setEnabled(true);
            invoiceEdit.setEnabled(true);
            taxEdit.setEnabled(true);
            registerAddressEdit.setEnabled(true);
            registerPhoneEdit.setEnabled(true);
            bankEdit.setEnabled(true);
            bankNumEdit.setEnabled(true);
            invoiceContentLayout.setClickable(true);
            invoiceContentEdit.setClickable(true);
            nsrDeleteImg.setVisibility(View.VISIBLE);
            invoiceContentImg.setVisibility(View.VISIBLE);
        } else {
            emailEdit.setEnabled(false);
            addressEdit.setEnabled(false);
            nameEdit.setEnabled(false);
            phoneEdit.setEnabled(false);
            invoiceEdit.setEnabled(false);
            taxEdit.setEnabled(false);
            registerAddressEdit.setEnabled(false);
            registerPhoneEdit.setEnabled(false);
            bankEdit.setEnabled(false);
            bankNumEdit.setEnabled(false);
            nsrDeleteImg.setVisibility(View.GONE);
        }
    }

    /**
     * 查看发票详情
     */
    private void getDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("applyId", applyId);
        // Fetches the full application for applyId. A null result is ignored, and the form stays
        // as setShowUI left it.
        new ApiRealCall().requestByLogin(this, "app/invoice/detail", map, new ApiCallback<OrderInvoiceDetailInfo>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(OrderInvoiceDetailInfo result) {
                hideProgress();
                if (result != null) {
                    // detailInfo has to be assigned before setDetail, because setDetail reads
                    // detailInfo as well as its own argument.
                    detailInfo = result;
                    setDetail(result);
                }
            }

            @Override
            public void onFailure(int code, String error) {
                ToastUtils.getInstance().show(error);
                hideProgress();
            }
        });
    }

    /**
     * Copies the response into the form and the attachment fields, then decides the authorization
     * section and finally the status row. It expects detailInfo to already hold the same object as
     * detail.
     */
    private void setDetail(OrderInvoiceDetailInfo detail) {

        // Any server-side authorization file becomes empowerFileInfo, so a "1003" resubmit can
        // pass it back without uploading again.
        if(StringUtil.isNotEmpty(detail.getAuthFileUrl())){
            empowerFileInfo = new FileInfo();
            empowerFileInfo.setFileFormat(detail.getAuthFileFormat());
            empowerFileInfo.setFileId(detail.getAuthFileId());
            empowerFileInfo.setFileName(detail.getAuthFileName());
            empowerFileInfo.setFileUrl(detail.getAuthFileUrl());
        }

        //审核状态
        titleAlertTv.setText(detail.getApplyStatusStr());

        emailEdit.setText(detail.getReservedEmail());
        addressEdit.setText(detail.getExpressAddress());
        nameEdit.setText(detail.getExpressReceiver());
        phoneEdit.setText(detail.getExpressReceiverTel());
        invoiceEdit.setText(detail.getInvoiceTitle());
        taxEdit.setText(detail.getTaxpayerNo());
        registerAddressEdit.setText(detail.getCompanyAddress());
        registerPhoneEdit.setText(detail.getCompanyTel());
        bankEdit.setText(detail.getOpenBank());
        bankNumEdit.setText(detail.getAccountNo());
        invoiceContentEdit.setText(detail.getInvoiceContent());
        invoicePriceEdit.setText(String.format(getString(R.string.money_str), Utils.twoDecimal(detail.getInvoiceAmount())));

        applyTimeEdit.setText(detail.getSubmitTiStr());

        // The certificate is rebuilt on every load, even when the server has no file; in that case
        // the URL is empty and a paper submit is rejected.
        fileInfo = new FileInfo();
        fileInfo.setFileId(detailInfo.getFileId());
        fileInfo.setFileName(detailInfo.getFileName());
        fileInfo.setFileFormat(detailInfo.getFileFormat());
        // The stored URL is the server's fileUrl joined with fileName, or empty when there is no
        // fileUrl. The thumbnail below loads the bare detail.getFileUrl() instead.
        fileInfo.setFileUrl(StringUtil.isNotEmpty(detailInfo.getFileUrl()) ? detailInfo.getFileUrl() + detailInfo.getFileName() : "");

        //显示一般纳税人证明图片
        if (StringUtil.isNotEmpty(detail.getFileUrl())) {
            addNsrLl.setVisibility(View.GONE);
            nsrImgLl.setVisibility(View.VISIBLE);
            ImageUtil.loadImage(this, nsrImg, detail.getFileUrl());
        } else {
            addNsrLl.setVisibility(View.VISIBLE);
            nsrImgLl.setVisibility(View.GONE);
        }

        // The adapter list is replaced only when the response has orders, so an empty list keeps
        // the earlier rows.
        if (Utils.isListNotEmpty(detail.getOrders())) {
            orders = detail.getOrders();
            adapter.setList(orders);
        }

        // The same condition in checkSubmit skips the tax-number check. Hiding the row here keeps
        // the form and the validation in step.
        if (type.equals("1001") && detailInfo.getInvoiceTitleType() == 1002) {
            taxLl.setVisibility(View.GONE);
        }

        // Registers the type "1001" fields with inputHelper. The tax field is included only for
        // title type 1001, because the tax row is hidden for title type 1002.
        if (statu.equals("1003")) {
            if (type.equals("1001")) {
                if (detailInfo.getInvoiceTitleType() == 1001) {
                    inputHelper.addViews(emailEdit, invoiceEdit, taxEdit);
                } else {
                    inputHelper.addViews(emailEdit, invoiceEdit);
                }
            }
        }
        //显示电子授权书
        if (StringUtil.isNotEmpty(detail.getAuthFileUrl())) {
            // When an authorization file exists, the section always shows it. Only statu "1003"
            // adds the close and replace controls; any other statu hides them and the template
            // link.
            ll_empower.setVisibility(View.VISIBLE);
            if (statu.equals("1003")) {
                iv_empower_src_close.setVisibility(View.VISIBLE);
                ll_add_empower.setVisibility(View.VISIBLE);
            }else{
                ll_download_model.setVisibility(View.GONE);
                ll_add_empower.setVisibility(View.GONE);
                iv_empower_src_close.setVisibility(View.GONE);
            }
            fl_empower_src.setVisibility(View.VISIBLE);
            // Same name-based choice as the iv_empower click: "pdf" or "doc" in the name gets an
            // icon, and any other name loads the URL as an image.
            if (empowerFileInfo.getFileName().contains("pdf")) {
                iv_empower.setImageResource(R.mipmap.icon_empower_pdf);
            } else if(empowerFileInfo.getFileName().contains("doc")){
                iv_empower.setImageResource(R.mipmap.icon_empower_doc);
            }else{
                ImageUtil.loadImage(this, iv_empower, detail.getAuthFileUrl());
            }
        }else{
            // With no file on the server, the section is hidden for signType 1003 and for the
            // combination invoiceType 1001, signType 1001, titleType 1002. checkSubmit uses
            // exactly these conditions to skip the upload requirement.
            if (detail.getSignType() == 1003){
                ll_empower.setVisibility(View.GONE);
            }else {
                if (detail.getInvoiceType() == 1001 && detail.getSignType() == 1001 && detail.getInvoiceTitleType() == 1002){
                    ll_empower.setVisibility(View.GONE);
                }else {
                    //电子授权书显示逻辑
                    ll_empower.setVisibility(View.VISIBLE);
                    // In the remaining cases the section appears only in "1003", where checkSubmit
                    // requires an upload. In any other statu it is hidden again.
                    if (statu.equals("1003")) {
                        iv_empower_src_close.setVisibility(View.VISIBLE);
                        ll_add_empower.setVisibility(View.VISIBLE);
                        ll_download_model.setVisibility(View.VISIBLE);
                    } else {
                        ll_empower.setVisibility(View.GONE);
                    }
                }

            }
        }

        // Runs last, so the status row reflects the statu that is current after any cancel.
        setStatuUI(detail);
    }

    /**
     * 改变UI状态
     */
    private void setStatuUI(OrderInvoiceDetailInfo detail) {
        // Resets the see-link first, so a branch that does not set it leaves the link hidden and
        // disabled.
        seeRightTv.setVisibility(View.GONE);
        seeLl.setEnabled(false);
        // "1003" is the only statu that shows the submit, cancel and bottom bar; every other
        // branch leaves them as they were.
        if (statu.equals("1003")) {
            statusView.setBackgroundResource(R.drawable.shape_round_red);
            seeRightTv.setVisibility(View.VISIBLE);
            seeRightTv.setText("查看原因");
            seeLl.setEnabled(true);
            submitBtn.setVisibility(View.VISIBLE);
            cancelBtn.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
        } else if (statu.equals("1008") && type.equals("1001")) {
            statusView.setBackgroundResource(R.drawable.shape_round_orange);
            seeRightTv.setVisibility(View.VISIBLE);
            seeLl.setEnabled(true);
            seeRightTv.setText("查看发票");
        } else if ((statu.equals("1005") || statu.equals("1006")) && type.equals("1002")) {
            statusView.setBackgroundResource(R.drawable.shape_round_orange);
            seeRightTv.setVisibility(View.VISIBLE);
            seeLl.setEnabled(true);
            seeRightTv.setText("查看发票");
        } else if ((statu.equals("1007") || statu.equals("1008")) && type.equals("1002")) {
            statusView.setBackgroundResource(R.drawable.shape_round_orange);
            // The logistics link is enabled only when an express number exists. Without one, the
            // orange dot shows with no link.
            if (StringUtil.isNotEmpty(detail.getExpressNo())) {
                seeRightTv.setVisibility(View.VISIBLE);
                seeLl.setEnabled(true);
                seeRightTv.setText("查看物流");
            }
        } else if (statu.equals("1012")) {
            statusView.setBackgroundResource(R.drawable.shape_round_d7d7d7);
        } else {
            statusView.setBackgroundResource(R.drawable.shape_round_blue);
        }

    }

    /**
     * Shared between the click that opens a picker and onActivityResult, and it keeps the last
     * value set. It starts at 1001, so a picker result that arrives without a preceding click is
     * treated as the certificate.
     */
    private int fileTypeUpload = 1001;//一般纳税人证明 1001 授权书 1002

    /**
     * 提交
     */
    private void checkSubmit() {
        // Fields that the current invoice type does not collect stay empty strings and are still
        // sent in the request map.
        String reservedEmail = "";
        String creditCode = "";
        String invoiceHead = "";
        String invoiceContent = "";
        String companyAddress = "";
        String companyTel = "";
        String bank = "";
        String bankAccount = "";
        String expressAddress = "";
        String expressPhone = "";
        String expressName = "";

        // The explicit throws below use NullPointerException, so this one catch turns their
        // message into a toast and stops the submit.
        try {
            if (detailInfo.getInvoiceType() == 1001) {
                //电子发票
                reservedEmail = CheckUtil.checkEmail(CheckUtil.checkNotNull(emailEdit.getText().toString(), "请输入电子邮件"), getString(R.string.please_enter_correct_email));
                invoiceHead = CheckUtil.checkNotNull(invoiceEdit.getText().toString(), "发票抬头");
                // The tax number is skipped for type "1001" with title type 1002, matching the
                // hidden taxLl row.
                if (type.equals("1001") && detailInfo.getInvoiceTitleType() == 1002) {
                } else {
                    creditCode = CheckUtil.checkNotNull(taxEdit.getText().toString(), "税号");
                    // The tax number must be 15, 17, 18 or 20 characters long. Example: a
                    // 16-character value fails with the correct-tax-number message, and an
                    // 18-character value passes.
                    if (creditCode.length() == 15 || creditCode.length() == 17 || creditCode.length() == 18 || creditCode.length() == 20) {
                    } else {
                        throw new NullPointerException("请输入正确的税号");
                    }
                }

                invoiceContent = CheckUtil.checkNotNull(invoiceContentEdit.getText().toString(), "发票内容");
            } else if (detailInfo.getInvoiceType() == 1002) {
                expressAddress = CheckUtil.checkNotNull(addressEdit.getText().toString(), "收件详细地址");
                expressName = CheckUtil.checkNotNull(nameEdit.getText().toString(), "收件人");
                expressPhone = CheckUtil.checkNotNull(phoneEdit.getText().toString(), "收件号码");
                invoiceHead = CheckUtil.checkNotNull(invoiceEdit.getText().toString(), "发票抬头");
                creditCode = CheckUtil.checkNotNull(taxEdit.getText().toString(), "税号");
                companyAddress = CheckUtil.checkNotNull(registerAddressEdit.getText().toString(), "注册地址");
                companyTel = CheckUtil.checkNotNull(registerPhoneEdit.getText().toString(), "注册号码");
                bank = CheckUtil.checkNotNull(bankEdit.getText().toString(), "开户行");
                bankAccount = CheckUtil.checkNotNull(bankNumEdit.getText().toString(), "银行账号");
                invoiceContent = CheckUtil.checkNotNull(invoiceContentEdit.getText().toString(), "发票内容");
                if (creditCode.length() == 15 || creditCode.length() == 17 || creditCode.length() == 18 || creditCode.length() == 20) {
                } else {
                    throw new NullPointerException("请输入正确的税号");
                }
                // A paper invoice needs a certificate. An empty URL, whether from a deletion or
                // because the server has no file, fails with the certificate message.
                if (StringUtil.isEmpty(fileInfo.getFileUrl())) {
                    throw new NullPointerException("一般纳税人证明");
                }
            }
        } catch (NullPointerException e) {
            // The toast shows the exception message and no request is sent.
            e.printStackTrace();
            ToastUtils.getInstance().show(e.getMessage());
            return;
        }

        Map<String, Object> map = new HashMap<>();

        // The authorization check applies only in "1003". In any other statu the map carries no
        // auth fields.
        if (statu.equals("1003")) {
            // When the server already had an auth file, empowerFileInfo holds it unless the user
            // pressed close. Closing without a new upload blocks the submit.
            if (StringUtil.isNotEmpty(detailInfo.getAuthFileUrl())) {//存在授权书，必填，上传授权书
                if (empowerFileInfo ==null) {
                    ToastUtils.getInstance().show("您好，请上传授权文件");
                    return;
                }
                map.put("authFileId", empowerFileInfo.getFileId());
                map.put("authFileName", empowerFileInfo.getFileName());
                map.put("authFileFormat", empowerFileInfo.getFileFormat());
            } else {

                // These conditions match the visibility rules in setDetail: signType 1003, or the
                // combination invoiceType 1001, signType 1001, titleType 1002, needs no
                // authorization, and every other case requires one.
                if(detailInfo.getSignType() == 1003){
                }else {
                    if(detailInfo.getInvoiceType() == 1001 && detailInfo.getSignType() == 1001 && detailInfo.getInvoiceTitleType() == 1002){
                    }else {
                        if(empowerFileInfo ==null){
                            ToastUtils.getInstance().show("你好，请上传授权文件");
                            return;
                        }
                        map.put("authFileId", empowerFileInfo.getFileId());
                        map.put("authFileName", empowerFileInfo.getFileName());
                        map.put("authFileFormat", empowerFileInfo.getFileFormat());
                    }
                }

            }
        }


        // Invoice and title types come from the loaded detail, not from the form, so resubmitting
        // cannot change them.
        map.put("invoiceType", detailInfo.getInvoiceType());//发票类型
        map.put("invoiceTitleType", detailInfo.getInvoiceTitleType());//抬头类型
        map.put("invoiceTitle", invoiceHead);//发票抬头
        map.put("taxpayerNo", creditCode);//税号
        map.put("invoiceContent", invoiceContent);//发票内容
        map.put("reservedEmail", reservedEmail);//预留邮箱
        map.put("companyAddress", companyAddress);//地址
        map.put("companyTel", companyTel);//电话
        map.put("fileId", fileInfo.getFileId());//附件id
        map.put("fileName", fileInfo.getFileName());//附件名称
        map.put("fileFormat", fileInfo.getFileFormat());//附件格式
        map.put("openBank", bank);//开户行
        map.put("accountNo", bankAccount);//账号
        map.put("expressAddress", expressAddress);//收件人地址
        map.put("expressReceiverTel", expressPhone);//收件人电话
        map.put("expressReceiver", expressName);//收件人名称

        // applyId and remark are sent back unchanged from the detail, which ties the edit to the
        // same application.
        map.put("applyId", detailInfo.getApplyId());
        map.put("remark", detailInfo.getRemark());

        requestSubmit(map);

    }


    /**
     * 提交
     */
    private void requestSubmit(Map<String, Object> params) {
        // Posts the edited application. Progress is hidden on both outcomes, and a failure leaves
        // the form open for another try.
        new ApiRealCall().requestByLogin(this, "app/invoice/editApply", params, new ApiCallback<String>() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(String result) {
                hideProgress();
                ToastUtils.getInstance().show("提交成功");
                // Result 1 tells the caller started by start() to refresh, and then the screen
                // closes.
                setResult(1);
                finish();
            }

            @Override
            public void onFailure(int code, String error) {
                hideProgress();
                ToastUtils.getInstance().show(error);
            }
        });
    }

}
