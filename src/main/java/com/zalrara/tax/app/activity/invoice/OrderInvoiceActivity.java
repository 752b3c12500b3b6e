/*
 * Collects invoice details for a set of already selected orders and submits one invoice request
 * for them. Two forms share the screen: an electronic invoice with a company or personal header,
 * and a paper special invoice with company, bank, taxpayer-proof and delivery fields. Startup
 * prefills the header and taxpayer number from the last request, loads the content choices, and
 * asks the server whether an authorization letter is needed. The integer codes in mInvoiceType,
 * mInvoiceHeadType and agreenmentType drive which views show and which fields are checked. On
 * submit the form is validated, gathered into a map, shown in a confirmation popup, and only then
 * posted.
 */
package com.zalrara.tax.app.activity.invoice;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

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
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.ShadowContainer;
import com.zalrara.tax.app.widget.TextInputHelper;
import com.zalrara.tax.app.widget.UnifyEditText;
import com.zalrara.tax.app.widget.popup.BottomPopup;
import com.zalrara.tax.app.widget.popup.CameraPopup;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.net.ApiFileCall;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.api.FileCallback;
import com.zalrara.tax.net.entity.FileInfo;
import com.zalrara.tax.net.entity.LastTaxInfo;
import com.zalrara.tax.utils.AreaUtil;
import com.zalrara.tax.utils.CheckUtil;
import com.zalrara.tax.utils.DialogUtil;
import com.zalrara.tax.utils.ImageUtil;
import com.zalrara.tax.utils.MediaUtil;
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
 * Views are bound by ButterKnife from the layout set in onCreate, so they are only usable after
 * setContentView has run.
 */
public class OrderInvoiceActivity extends BasicActivity {

    @BindView(R.id.oi_invoice_electronic_layout)
    ConstraintLayout mElectronicLayout;
    @BindView(R.id.oi_invoice_electronic_img)
    ImageView oiInvoiceElectronicImg;
    @BindView(R.id.oi_invoice_electronic_title)
    TextView mElectronicTitle;//电子普通发票title
    @BindView(R.id.oi_invoice_electronic_desc)
    TextView mElectronicDesc;
    @BindView(R.id.oie_invoice_electronic_layout)//电子普通发票内容view
            LinearLayout mElectronicContentLayout;
    @BindView(R.id.oie_amount_text)
    TextView mElectronicAmountText;
    @BindView(R.id.oie_content_text)
    TextView mElectronicContentText;
    @BindView(R.id.oie_head_type_company_icon)
    ImageView mElectronicHeadTypeCompanyIcon;
    @BindView(R.id.oie_head_type_company_text)
    TextView mElectronicHeadTypeCompanyText;
    @BindView(R.id.oie_head_type_person_icon)
    ImageView mElectronicHeadTypePersonIcon;
    @BindView(R.id.oie_head_type_person_text)
    TextView mElectronicHeadTypePersonText;
    @BindView(R.id.oie_head_edit)
    UnifyEditText mElectronicHeadEdit;
    @BindView(R.id.oie_tax_no_layout)//纳税人识别号 和纳税人识别号输入框区域
            ConstraintLayout mElectronicTaxNoLayout;
    @BindView(R.id.oie_tax_no_edit)
    UnifyEditText mElectronicTaxNoEdit;
    @BindView(R.id.oie_email_edit)
    UnifyEditText mElectronicEmailEdit;
    @BindView(R.id.oie_more_edit)
    EditText mElectronicMoreEdit;
    @BindView(R.id.oi_invoice_special_layout)
    ConstraintLayout mSpecialLayout;
    @BindView(R.id.oi_invoice_special_img)
    ImageView oiInvoiceSpecialImg;
    @BindView(R.id.oi_invoice_special_title)
    TextView mSpecialTitle;//纸质专用发票title
    @BindView(R.id.oi_invoice_special_desc)
    TextView mSpecialDesc;
    @BindView(R.id.ois_invoice_special_layout)//纸质专用发票内容view
            LinearLayout mSpecialContentLayout;
    @BindView(R.id.ois_amount_text)
    TextView mSpecialAmountText;
    @BindView(R.id.ois_head_edit)
    UnifyEditText mSpecialHeadEdit;
    @BindView(R.id.ois_tax_no_edit)
    UnifyEditText mSpecialTaxNoEdit;
    @BindView(R.id.ois_address_edit)
    UnifyEditText mSpecialAddressEdit;
    @BindView(R.id.ois_tel_edit)
    UnifyEditText mSpecialTelEdit;
    @BindView(R.id.ois_bank_edit)
    UnifyEditText mSpecialBankEdit;
    @BindView(R.id.ois_bank_account_edit)
    UnifyEditText mSpecialBankAccountEdit;
    @BindView(R.id.ois_content_text)
    TextView mSpecialContentText;
    @BindView(R.id.ois_prove_add_layout)//上传一般纳税人证明 图片 空数据状态
            LinearLayout mSpecialProveAddLayout;
    @BindView(R.id.ois_prove_show_layout)//上传一般纳税人证明 图片 已上传状态
            FrameLayout mSpecialProveShowLayout;
    @BindView(R.id.ois_prove_image)
    ImageView mSpecialProveImage;
    @BindView(R.id.ois_receive_name_edit)
    UnifyEditText mSpecialReceiveNameEdit;
    @BindView(R.id.ois_receive_tel_edit)
    UnifyEditText mSpecialReceiveTelEdit;
    @BindView(R.id.ois_receive_area_text)
    TextView mSpecialReceiveAreaText;
    @BindView(R.id.ois_receive_area_icon)
    ImageView mSpecialReceiveAreaIcon;
    @BindView(R.id.ois_receive_address_edit)
    UnifyEditText mSpecialReceiveAddressEdit;
    @BindView(R.id.ois_more_edit)
    EditText mSpecialMoreEdit;
    @BindView(R.id.oi_invoice_submit)
    Button mSubmitBtn;

    /**
     * These two values are sent to the server as invoiceType, so changing them changes the
     * submitted data.
     */
    private final int INVOICE_ELECTRONIC = 1001;//电子普通发票
    private final int INVOICE_SPECIAL = 1002;//纸质专用发票

    private int mInvoiceType = INVOICE_ELECTRONIC;//选择的开票类型

    /**
     * The header codes reuse the numbers of the invoice-type codes but are a separate choice; they
     * are sent as invoiceTitleType for electronic invoices only.
     */
    private final int INVOICE_HEAD_TYPE_COMPANY = 1001;//单位
    private final int INVOICE_HEAD_TYPE_PERSON = 1002;//个人

    private int mInvoiceHeadType = INVOICE_HEAD_TYPE_COMPANY;//选择的发票抬头

    /**
     * Set when an upload result arrives while fileTypeUpload is 1001, and cleared by the remove
     * button; checkSubmit refuses a paper special invoice while it is null.
     */
    private FileInfo mFileInfo;//一般纳税人证明文件

    private TextInputHelper mTextInputHelper;

    /**
     * Read from the launching intent and sent unchanged both to the authorization-type lookup and
     * with the final submit.
     */
    private ArrayList<String> mSelectOrderId;//要开票的order id
    @BindView(R.id.ll_add_empower)
    LinearLayout ll_add_empower;
    @BindView(R.id.ll_empower)
    ShadowContainer ll_empower;
    @BindView(R.id.ll_download_model)
    LinearLayout ll_download_model;

    @BindView(R.id.tv_empower_model)
    TextView tv_empower_model;
    @BindView(R.id.fl_empower_src)
    FrameLayout fl_empower_src;
    @BindView(R.id.iv_empower_src_close)
    ImageView iv_empower_src_close;
    @BindView(R.id.iv_empower)
    ImageView iv_empower;
    /**
     * Holds the uploaded authorization letter, whether it came through the media upload screen or
     * the direct file upload; checkSubmit sends its id, name and format when a letter is required.
     */
    private FileInfo empowerFileInfo;

    /**
     * Starts as two built-in choices in onCreate and is replaced by the server list in
     * getTypeList; both content pickers index into whichever array is current.
     */
    private String[] contentItems;
    /**
     * Records which upload started last so a shared result can be routed: 1001 for the taxpayer
     * proof, 1002 for the authorization letter.
     */
    private int fileTypeUpload = 1001;
    /**
     * Stays empty until getAgreementType returns; with it empty, setEmpowerChange changes nothing
     * and checkSubmit requires no letter.
     */
    private String agreenmentType="";

    /**
     * The two extra keys must match the ones onCreate reads, otherwise the amount and the order
     * ids arrive as null.
     */
    public static void start(Context context, String amount, ArrayList<String> selectOrderId) {
        Intent intent = new Intent(context, OrderInvoiceActivity.class);
        intent.putExtra("invoiceAmount",amount);
        intent.putExtra("selectOrderId",selectOrderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_order_invoice);
        setStatusBarColor(R.color.nav_background);

        // The amount string is passed through Utils.twoDecimal before it is shown on both forms;
        // the order ids are kept for the network requests.
        Intent intent = getIntent();
        mSelectOrderId = intent.getStringArrayListExtra("selectOrderId");
        String mInvoiceAmount = intent.getStringExtra("invoiceAmount");

        //开票金额
        mElectronicAmountText.setText("¥ "+Utils.twoDecimal(mInvoiceAmount));
        mSpecialAmountText.setText("¥ "+Utils.twoDecimal(mInvoiceAmount));

        //开票内容
        mElectronicContentText.setText("信息技术服务");
        mSpecialContentText.setText("信息技术服务");

        // Default content choices, used when the server list is empty or fails to load.
        contentItems = new String[]{"信息技术服务", "咨询服务费"};

        //设置输入过滤器
        mElectronicHeadEdit.setFilters(new InputFilter[]{Utils.setEditTextInputInvoice(),new InputFilter.LengthFilter(30)});
        // Header fields are cut at 30 characters, addresses, bank and remarks at 50, and the
        // receiver name at 20, each with its own character filter from Utils.
        mElectronicMoreEdit.setFilters(new InputFilter[]{Utils.setEditTextInputAddress(),new InputFilter.LengthFilter(50)});
        mSpecialHeadEdit.setFilters(new InputFilter[]{Utils.setEditTextInputInvoice(),new InputFilter.LengthFilter(30)});
        mSpecialAddressEdit.setFilters(new InputFilter[]{Utils.setEditTextInputAddress(),new InputFilter.LengthFilter(50)});
        mSpecialBankEdit.setFilters(new InputFilter[]{Utils.setEditTextInputName(),new InputFilter.LengthFilter(50)});
        mSpecialReceiveNameEdit.setFilters(new InputFilter[]{Utils.setEditTextInputName(),new InputFilter.LengthFilter(20)});
        mSpecialReceiveAddressEdit.setFilters(new InputFilter[]{Utils.setEditTextInputAddress(),new InputFilter.LengthFilter(50)});
        mSpecialMoreEdit.setFilters(new InputFilter[]{Utils.setEditTextInputAddress(),new InputFilter.LengthFilter(50)});

        // The helper has to exist before switchInvoiceType and switchInvoiceHeadType run below,
        // because both call removeViews and addViews on it.
        mTextInputHelper = new TextInputHelper(mSubmitBtn);

        // Draws the default electronic company state; each switch clears the helper's views first,
        // so calling both in a row does not register a field twice.
        switchInvoiceType();
        switchInvoiceHeadType();
        mElectronicHeadEdit.clearFocus();
        // The three requests are started without waiting on each other, and their callbacks update
        // the views in whatever order the replies come back.
        getLastTax();
        getTypeList();
        getAgreementType();
    }

    @Override
    protected View onNavigateBar() {
        View navigateBar = new NavigateBar.Builder(this)
                .setTitleText(R.string.order_invoice)
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        // Records a back event before leaving, so the back button in the bar is
                        // tracked while the system back key goes straight to onBackPressed.
                        XBuriedPointUtil.getInstance().uploadBackEvent("02","02-02-04");
                        onBackPressed();
                    }
                })
                .getView();
        return navigateBar;
    }

    /**
     * Handles three returns: a picture chosen from the camera or gallery, a document chosen with
     * the file picker, and a finished media upload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the first chosen picture is used; it goes to UploadMediaActivity with a title
        // chosen by fileTypeUpload, and that screen's upload result is handled in the branch
        // below.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST: // 拍照或相册
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    if (fileTypeUpload == 1001) {
                        UploadMediaActivity.startForResult(this, localMedia.get(0),"一般纳税人证明");
                    }else {
                        UploadMediaActivity.startForResult(this, localMedia.get(0),"上传授权书");
                    }
                    break;
                // Request code 10010 matches the one given to FilePicker in showSelectDialog. The
                // first chosen file is uploaded directly rather than through UploadMediaActivity.
                case 10010: // 本地文件
                    ArrayList<EssFile> essFileList = data.getParcelableArrayListExtra("extra_result_selection");
                    if (essFileList != null && essFileList.size() > 0) {
                        EssFile essFile = essFileList.get(0);
                        File file = essFile.getFile();
                        uploadFile(file);
                    }
                    break;
            }
        }  else if (resultCode == 16 && data != null) {

            // A result with code 16 carries a FileInfo under mediaFileInfo; fileTypeUpload decides
            // whether it is the taxpayer proof or the authorization letter, and the matching
            // preview image is loaded from its URL.
            if (fileTypeUpload == 1001) {
                mFileInfo = (FileInfo) data.getSerializableExtra("mediaFileInfo");
                if (mFileInfo != null) {
                    mSpecialProveAddLayout.setVisibility(View.GONE);
                    mSpecialProveShowLayout.setVisibility(View.VISIBLE);
                    ImageUtil.loadImage(this, mSpecialProveImage, mFileInfo.getFileUrl());
                }
            }else {
                empowerFileInfo = (FileInfo) data.getSerializableExtra("mediaFileInfo");
                if (empowerFileInfo != null) {
                    fl_empower_src.setVisibility(View.VISIBLE);
                    ImageUtil.loadImage(this, iv_empower, empowerFileInfo.getFileUrl());
                }
            }

        }
    }

    /**
     * Uploads a local document and stores the result as the authorization letter, since only the
     * file choice in showSelectDialog leads here.
     */
    public void uploadFile(File file) {
        ApiFileCall call = new ApiFileCall();
        call.uploadPicture(file, new FileCallback<FileInfo>() {

            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(FileInfo fileInfo) {
                hideProgress();
                ToastUtils.getInstance().show("上传成功");
                empowerFileInfo = fileInfo;
                fl_empower_src.setVisibility(View.VISIBLE);
                // Documents get a fixed icon instead of a preview: any format containing "pdf"
                // shows the PDF icon, and every other format shows the document icon.
                if (fileInfo.getFileFormat().contains("pdf")) {
                    iv_empower.setImageResource(R.mipmap.icon_empower_pdf);
                }else {
                    iv_empower.setImageResource(R.mipmap.icon_empower_doc);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                hideProgress();
                ToastUtils.getInstance().show(errorMsg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the form fields from the helper when the screen is destroyed; the null check
        // covers a failure before onCreate created it.
        if (mTextInputHelper != null) {
            mTextInputHelper.removeViews();
        }
    }

    /**
     * One handler for every clickable control; the switch on the view id picks the action.
     */
    @OnClick({R.id.oi_invoice_electronic_layout, R.id.oi_invoice_special_layout, R.id.oie_head_type_company_icon, R.id.oie_head_type_company_text,
            R.id.oie_head_type_person_icon, R.id.oie_head_type_person_text, R.id.oie_content_text, R.id.oi_invoice_submit, R.id.ois_content_text,
            R.id.ois_prove_add_layout, R.id.ois_prove_clear, R.id.ois_prove_show_layout, R.id.ois_receive_area_text, R.id.tv_empower_model, R.id.ll_add_empower
            ,R.id.iv_empower, R.id.iv_empower_src_close})
    public void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.oi_invoice_electronic_layout:
                mInvoiceType = INVOICE_ELECTRONIC;
                switchInvoiceType();
                // Switching the invoice type can change whether the authorization section is
                // shown, so its visibility is recomputed after each type or header change.
                setEmpowerChange();
                break;
            case R.id.oi_invoice_special_layout:
                mInvoiceType = INVOICE_SPECIAL;
                switchInvoiceType();
                setEmpowerChange();
                break;
            case R.id.oie_head_type_company_icon:
            case R.id.oie_head_type_company_text:
                // Header choices only apply to the electronic form, so a click while the paper
                // form is active leaves mInvoiceHeadType unchanged.
                if (mInvoiceType == INVOICE_ELECTRONIC) {
                    mInvoiceHeadType = INVOICE_HEAD_TYPE_COMPANY;
                    switchInvoiceHeadType();
                }
                setEmpowerChange();
                break;
            case R.id.oie_head_type_person_icon:
            case R.id.oie_head_type_person_text:
                if (mInvoiceType == INVOICE_ELECTRONIC) {
                    mInvoiceHeadType = INVOICE_HEAD_TYPE_PERSON;
                    switchInvoiceHeadType();
                }
                setEmpowerChange();
                break;
            case R.id.oie_content_text:
                // Each picker lists the current contentItems, and the chosen index is written back
                // as the content text that checkSubmit later reads.
                DialogUtil.showItem(OrderInvoiceActivity.this, contentItems, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mElectronicContentText.setText(contentItems[which]);
                    }
                });
                break;
            case R.id.oi_invoice_submit:
                checkSubmit();
                break;
            case R.id.ois_content_text:
                DialogUtil.showItem(OrderInvoiceActivity.this, contentItems, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mSpecialContentText.setText(contentItems[which]);
                    }
                });
                break;
            case R.id.ois_prove_add_layout:
                // Marks the upload as the taxpayer proof before the popup opens, so the result is
                // routed to mFileInfo when it comes back.
                fileTypeUpload = 1001;
                CameraPopup cameraPopup = new CameraPopup(this);
                cameraPopup.showBottom(mSubmitBtn);
                cameraPopup.setMovieGone();
                cameraPopup.setBtnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.choose_tv:
                                MediaUtil.gallery(OrderInvoiceActivity.this, 1);
                                break;
                            case R.id.photo_tv:
                                MediaUtil.takePicture(OrderInvoiceActivity.this);
                                break;
                        }
                        cameraPopup.dismiss();
                    }
                });
                break;
            // Clearing drops the stored proof and restores the empty upload state; checkSubmit
            // will then refuse the paper form until a new proof is uploaded.
            case R.id.ois_prove_clear:
                mFileInfo = null;
                mSpecialProveAddLayout.setVisibility(View.VISIBLE);
                mSpecialProveShowLayout.setVisibility(View.GONE);
                break;
            case R.id.ois_prove_show_layout:
                MediaUtil.displayImage(this, mFileInfo.getFileUrl());
                break;
            case R.id.ois_receive_area_text:
                AreaUtil.selectArea(this, new AreaUtil.OnSelectListener() {
                    @Override
                    public void onSelect(String[] ids, String[] titles) {
                        // Joins the first three selected titles with no separator, for example A,
                        // B and C become ABC, then hides the arrow icon. This text replaces the
                        // placeholder that checkSubmit rejects.
                        mSpecialReceiveAreaText.setText(titles[0] + titles[1] + titles[2]);
                        mSpecialReceiveAreaIcon.setVisibility(View.GONE);
                    }
                });
                break;
            case R.id.tv_empower_model:
                // Opens the fixed template address with ACTION_VIEW, so an external app such as a
                // browser handles the download.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse("https://fileserver.example/file/download/3d8743f25bb5da131a8cf92312f1e55d/123");
                intent.setData(content_url);
                startActivity(intent);
                break;
            case R.id.ll_add_empower:
                // Marks the coming upload as the authorization letter, which also decides how a
                // picture chosen from the camera or gallery is handled.
                fileTypeUpload = 1002;
                showSelectDialog();
                break;
            case R.id.iv_empower:
                // The viewer is chosen from the stored format: a PDF opens in PdfWebActivity, a
                // doc opens through an online Office viewer page in WebActivity, and anything else
                // is shown as an image.
                if (empowerFileInfo.getFileFormat().contains("pdf")) {
                    Intent intent1 = new Intent(this, PdfWebActivity.class);
                    intent1.putExtra("pdfUrl", empowerFileInfo.getFileUrl());
                    intent1.putExtra("fileName", empowerFileInfo.getFileName());
                    startActivity(intent1);
                }else if (empowerFileInfo.getFileFormat().contains("doc")) {
                    WebActivity.start(this,"https://view.officeapps.live.com/op/view.aspx?src="+ empowerFileInfo.getFileUrl(),"授权书");
                }else {
                    MediaUtil.displayImage(this, empowerFileInfo.getFileUrl());
                }
                break;
            case R.id.iv_empower_src_close:
                fl_empower_src.setVisibility(View.GONE);
                empowerFileInfo = null;
                break;
        }
    }

    /**
     * Offers camera, gallery or document as sources for the authorization letter; the video option
     * is hidden and its callback does nothing.
     */
    private void showSelectDialog() {
        SelectDataDialog selectDataDialog = new SelectDataDialog(OrderInvoiceActivity.this);
        selectDataDialog.hideVideoShowFile().setSelectDataInterface(new SelectDataDialog.SelectDataInterface() {
            @Override
            public void camera() {
                MediaUtil.takePicture(OrderInvoiceActivity.this);
            }

            @Override
            public void gallery() {
                MediaUtil.gallery(OrderInvoiceActivity.this, 1);
            }

            @Override
            public void file() {
                // Storage permission is requested first; the picker opens only when it is granted,
                // and a denial or a return from settings leaves the screen unchanged.
                PermissionManager.getInstance()
                        .onApplyResult(new BasePermissionManager.OnApplyResult() {

                            @Override
                            public void onGranted() {
                                // Limits the choice to one PDF or doc file and uses request code
                                // 10010, which onActivityResult routes to uploadFile.
                                FilePicker.from(OrderInvoiceActivity.this)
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
                        })
                        .applyReadAndWriteStorage();
            }

            @Override
            public void video() {

            }
        });
    }

    /**
     * Loads the invoice content choices from a fixed code group and makes the first one the
     * current choice on both forms.
     */
    public void getTypeList() {
        Map<String, Object> map = new HashMap<>(16);
        String url = "app/common/getGroupList2/JSB_ORDER_INVOICE_INVOICE_CONTENT";
        new ApiRealCall().requestByLogin(MainApplication.getContext(), url, map, new ApiCallback<List<CommonCodeInfo>>(CommonCodeInfo.class) {
            @Override
            public void onSuccess(List<CommonCodeInfo> result) {
                // An empty or null list keeps the built-in choices; otherwise the array is rebuilt
                // at the new size, so a picker opened later shows the server values.
                if (result != null && result.size() > 0) {
                    contentItems = new String[result.size()];
                    for (int i = 0; i < result.size(); i++) {
                        contentItems[i] = result.get(i).getCodeValue();
                    }
                    mElectronicContentText.setText(result.get(0).getCodeValue());
                    mSpecialContentText.setText(result.get(0).getCodeValue());
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.getInstance().show(msg);
            }
        });
    }

    /**
     * Prefills the header and taxpayer number of both forms from the last submitted request; a
     * null reply leaves the fields as they are.
     */
    private void getLastTax() {
        Map<String, Object> map = new HashMap<>();
        new ApiRealCall().requestByLogin(this, "app/invoice/getLastTaxpayer", map, new ApiCallback<LastTaxInfo>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(LastTaxInfo result) {
                hideProgress();
                if (result != null) {
                    mElectronicHeadEdit.setText(result.getInvoiceTitle());
                    mSpecialHeadEdit.setText(result.getInvoiceTitle());
                    mElectronicTaxNoEdit.setText(result.getTaxpayerNo());
                    mSpecialTaxNoEdit.setText(result.getTaxpayerNo());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.getInstance().show(msg);
                hideProgress();
            }
        });
    }

    /**
     * Asks the server, for the selected orders, which authorization rule applies, and stores the
     * answer for setEmpowerChange and checkSubmit.
     */
    private void getAgreementType() {
        Map<String, Object> map = new HashMap<>();
        map.put("orders", mSelectOrderId);
        new ApiRealCall().requestByLogin(this, "app/invoice/getSign/type", map, new ApiCallback<String>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(String result) {
                hideProgress();
                // Only 1003 hides the section here; any other non-null code, including 1001 and
                // 1002, shows it until setEmpowerChange decides again after a form change.
                if (result != null) {
                    agreenmentType = result;
                    //1002需要授权书 1003无需授权书
                    if ("1003".equals(agreenmentType)) {
                        ll_empower.setVisibility(View.GONE);
                    }else {
                        ll_empower.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.getInstance().show(msg);
                hideProgress();
            }
        });
    }

    /**
     * Resets both type panels to the unselected style, then highlights the chosen one and shows
     * its fields. The helper on the submit button gets only that form's fields.
     */
    private void switchInvoiceType() {
        mElectronicLayout.setBackgroundResource(R.drawable.border_gray_white_5dp);
        oiInvoiceElectronicImg.setVisibility(View.GONE);
        mElectronicTitle.setTextColor(getResources().getColor(R.color.color_666666));
        mElectronicContentLayout.setVisibility(View.GONE);

        mSpecialLayout.setBackgroundResource(R.drawable.border_gray_white_5dp);
        oiInvoiceSpecialImg.setVisibility(View.GONE);
        mSpecialTitle.setTextColor(getResources().getColor(R.color.color_666666));
        mSpecialContentLayout.setVisibility(View.GONE);

        if (mInvoiceType == INVOICE_ELECTRONIC) {
            mElectronicLayout.setBackgroundResource(R.drawable.border_orange_white_5dp);
            oiInvoiceElectronicImg.setVisibility(View.VISIBLE);
            mElectronicTitle.setTextColor(getResources().getColor(R.color.color_f4a000));
            mElectronicContentLayout.setVisibility(View.VISIBLE);

            // The electronic fields given to the helper depend on the header type: company adds
            // the taxpayer number, person leaves it out.
            mTextInputHelper.removeViews();
            if (mInvoiceHeadType == INVOICE_HEAD_TYPE_COMPANY) {
                mTextInputHelper.addViews(mElectronicEmailEdit, mElectronicTaxNoEdit, mElectronicHeadEdit);
            } else {
                mTextInputHelper.addViews(mElectronicEmailEdit, mElectronicHeadEdit);
            }

        } else if (mInvoiceType == INVOICE_SPECIAL) {
            mSpecialLayout.setBackgroundResource(R.drawable.border_orange_white_5dp);
            oiInvoiceSpecialImg.setVisibility(View.VISIBLE);
            mSpecialTitle.setTextColor(getResources().getColor(R.color.color_f4a000));
            mSpecialContentLayout.setVisibility(View.VISIBLE);

            // The paper form registers its nine text fields; the taxpayer proof and the area are
            // not text fields, so checkSubmit checks them separately.
            mTextInputHelper.removeViews();
            mTextInputHelper.addViews(mSpecialHeadEdit, mSpecialTaxNoEdit, mSpecialAddressEdit, mSpecialTelEdit,
                    mSpecialBankEdit, mSpecialBankAccountEdit,
                    mSpecialReceiveNameEdit, mSpecialReceiveTelEdit, mSpecialReceiveAddressEdit);
        }
    }

    /**
     * With code 1002 the section always shows; with 1001 it hides only for an electronic invoice
     * with a personal header. Any other code leaves the visibility as it was.
     */
    private void setEmpowerChange() {
        if ("1002".equals(agreenmentType)) {//必须要有授权书
            ll_empower.setVisibility(View.VISIBLE);
        }else if ("1001".equals(agreenmentType)) {
            if (mInvoiceType == INVOICE_ELECTRONIC && mInvoiceHeadType == INVOICE_HEAD_TYPE_PERSON) {
                //授权书无需上传
                ll_empower.setVisibility(View.GONE);
            }else {
                ll_empower.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Updates the radio icons, text colors, taxpayer-number row and helper fields for the chosen
     * header.
     */
    private void switchInvoiceHeadType() {
        // Returns early on the paper form so its field set in the helper is not replaced by
        // electronic fields.
        if (mInvoiceType != INVOICE_ELECTRONIC) return;
        mElectronicHeadTypeCompanyIcon.setImageResource(R.mipmap.ic_unselect_round);
        mElectronicHeadTypePersonIcon.setImageResource(R.mipmap.ic_unselect_round);
        mElectronicHeadTypeCompanyText.setTextColor(getResources().getColor(R.color.color_999999));
        mElectronicHeadTypePersonText.setTextColor(getResources().getColor(R.color.color_999999));

        if (mInvoiceHeadType == INVOICE_HEAD_TYPE_COMPANY) {
            mElectronicHeadTypeCompanyIcon.setImageResource(R.mipmap.ic_product_gou);
            mElectronicTaxNoLayout.setVisibility(View.VISIBLE);
            mElectronicHeadTypeCompanyText.setTextColor(getResources().getColor(R.color.color_333));

            // Both branches clear the helper first, so switching header back and forth never
            // leaves stale fields registered.
            mTextInputHelper.removeViews();
            mTextInputHelper.addViews(mElectronicEmailEdit, mElectronicTaxNoEdit, mElectronicHeadEdit);

        } else if (mInvoiceHeadType == INVOICE_HEAD_TYPE_PERSON) {
            mElectronicHeadTypePersonIcon.setImageResource(R.mipmap.ic_product_gou);
            mElectronicTaxNoLayout.setVisibility(View.GONE);
            mElectronicHeadTypePersonText.setTextColor(getResources().getColor(R.color.color_333));

            mTextInputHelper.removeViews();
            mTextInputHelper.addViews(mElectronicEmailEdit, mElectronicHeadEdit);
        }
    }

    /**
     * 数据校验 提交
     */
    private void checkSubmit() {
        // All fields start empty so the values of the form that is not chosen stay empty in the
        // checks and in the popup.
        String invoiceTitle = "";//发票抬头
        String taxpayerNo = "";//纳税人识别号
        String content = "";//发票内容
        String remark = "";//备注
        //电子普通发票
        String reservedEmail = "";//邮箱
        //纸质专用发票
        String companyAddress = "";//注册地址
        String companyTel = "";//注册电话
        String openBank = "";//开户行
        String accountNo = "";//银行账号
        //快递信息
        String expressReceiver = "";//快递收件人
        String expressReceiverTel = "";//联系电话
        String expressArea = "";//所在地区
        String expressAddress = "";//详细地址

        // Validation failures are raised as NullPointerException carrying the message to show; the
        // catch below turns the first failure into a toast and stops before anything is sent.
        try {
            if (mInvoiceType == INVOICE_ELECTRONIC) {
                invoiceTitle = mElectronicHeadEdit.getInputText();
                content = mElectronicContentText.getText().toString();
                if (mInvoiceHeadType == INVOICE_HEAD_TYPE_COMPANY) {
                    taxpayerNo = mElectronicTaxNoEdit.getInputText();
                    // A taxpayer number is accepted only at 15, 17, 18 or 20 characters; for
                    // example, 16 characters fail. Personal electronic headers skip this check.
                    if (taxpayerNo.length() == 15 || taxpayerNo.length() == 17 || taxpayerNo.length() == 18 || taxpayerNo.length() == 20) {
                    }else {
                        throw new NullPointerException("您好，请输入正确的纳税人识别号");
                    }
                }
                remark = mElectronicMoreEdit.getText().toString();
                reservedEmail = mElectronicEmailEdit.getInputText();
                reservedEmail = CheckUtil.checkEmail(reservedEmail, "您好，请输入正确的电子邮件");

            } else if (mInvoiceType == INVOICE_SPECIAL) {
                invoiceTitle = mSpecialHeadEdit.getInputText();
                taxpayerNo = mSpecialTaxNoEdit.getInputText();
                if (taxpayerNo.length() == 15 || taxpayerNo.length() == 17 || taxpayerNo.length() == 18 || taxpayerNo.length() == 20) {
                }else {
                    throw new NullPointerException("您好，请输入正确的纳税人识别号");
                }
                companyAddress = mSpecialAddressEdit.getInputText();//注册地址
                companyTel = mSpecialTelEdit.getInputText();//注册电话
                openBank = mSpecialBankEdit.getInputText();//开户行
                accountNo = mSpecialBankAccountEdit.getInputText();//银行账号
                // The bank account only has a minimum length: fewer than 3 characters is refused,
                // anything longer passes.
                if (accountNo.length() < 3) {
                    throw new NullPointerException("您好，请输入正确的银行卡号");
                }
                content = mSpecialContentText.getText().toString();

                // The taxpayer proof is required for the paper form and must be uploaded before
                // the delivery details are checked.
                if (mFileInfo == null) {
                    throw new NullPointerException("您好，请上传一般纳税人证明");
                }

                expressReceiver = mSpecialReceiveNameEdit.getInputText();//快递收件人
                expressReceiverTel = mSpecialReceiveTelEdit.getInputText();//联系电话
                expressReceiverTel = CheckUtil.checkPhone(expressReceiverTel, "您好，请正确输入联系电话");

                expressArea = mSpecialReceiveAreaText.getText().toString();
                // The area text still equal to the placeholder means no area was selected, because
                // only the area picker changes this text.
                if (expressArea.equals("请选择")) {
                    throw new NullPointerException("您好，请选择所在地区");
                }
                expressAddress = mSpecialReceiveAddressEdit.getInputText();
                remark = mSpecialMoreEdit.getText().toString();
            }
        } catch (NullPointerException e) {
            // Any NullPointerException inside the try is handled here, including one from a
            // getter, and its message is shown as a toast.
            e.printStackTrace();
            ToastUtils.getInstance().show(e.getMessage());
            return;
        }

        Map<String, Object> map = new HashMap<>();
        // The authorization check follows the same rules as setEmpowerChange, so a letter is only
        // required when the section is visible. Any code other than 1001 or 1002 adds no letter
        // fields.
        if ("1002".equals(agreenmentType)) {//必须要有授权书
            if (empowerFileInfo == null) {
                ToastUtils.getInstance().show("您好，请上传授权文件");
                return;
            }
            map.put("authFileId", empowerFileInfo.getFileId());
            map.put("authFileName", empowerFileInfo.getFileName());
            map.put("authFileFormat", empowerFileInfo.getFileFormat());
        }else if ("1001".equals(agreenmentType)) {
            if (mInvoiceType == INVOICE_ELECTRONIC && mInvoiceHeadType == INVOICE_HEAD_TYPE_PERSON) {
                //授权书无需上传
            }else {
                if (empowerFileInfo == null) {
                    ToastUtils.getInstance().show("你好，请上传授权文件");
                    return;
                }
                map.put("authFileId", empowerFileInfo.getFileId());
                map.put("authFileName", empowerFileInfo.getFileName());
                map.put("authFileFormat", empowerFileInfo.getFileFormat());
            }
        }

        // Fields common to both forms; the order ids are the same list read from the launching
        // intent.
        map.put("invoiceType", mInvoiceType);
        map.put("invoiceContent", content);
        map.put("orders", mSelectOrderId);
        map.put("invoiceTitle", invoiceTitle);
        map.put("remark", remark);

        if (mInvoiceType == INVOICE_ELECTRONIC) {
            map.put("invoiceTitleType", mInvoiceHeadType);
            map.put("reservedEmail", reservedEmail);

        } else if (mInvoiceType == INVOICE_SPECIAL) {
            map.put("companyAddress", companyAddress);
            map.put("companyTel", companyTel);
            map.put("fileId", mFileInfo.getFileId());
            map.put("fileName", mFileInfo.getFileName());
            map.put("fileFormat", mFileInfo.getFileFormat());
            map.put("openBank", openBank);
            map.put("accountNo", accountNo);
            // The area and the street address are sent as one concatenated string, but the popup
            // shows them separately.
            map.put("expressAddress", expressArea + expressAddress);
            map.put("expressReceiverTel", expressReceiverTel);
            map.put("expressReceiver", expressReceiver);
        }

        // Every request sends a taxpayer number except an electronic invoice with a personal
        // header.
        if (mInvoiceType == INVOICE_ELECTRONIC && mInvoiceHeadType == INVOICE_HEAD_TYPE_PERSON) {

        }else {
            map.put("taxpayerNo", taxpayerNo);
        }

        //提交前确认弹框
        BottomPopup bottomPopup = new BottomPopup();
        // The finished map is handed to the popup rather than sent here, so nothing is posted
        // until the user confirms.
        if (mInvoiceType == INVOICE_ELECTRONIC) {
            View view = getElectronicPopupView(bottomPopup,map, invoiceTitle, taxpayerNo, reservedEmail);
            bottomPopup.setContentView(view);
        } else if (mInvoiceType == INVOICE_SPECIAL) {
            View view = getSpecialPopupView(bottomPopup,map, invoiceTitle, taxpayerNo, expressReceiverTel, expressArea, expressAddress);
            bottomPopup.setContentView(view);
        }
        // The popup is shown anchored to the submit button for both invoice types.
        bottomPopup.showAtLocation(mSubmitBtn);
    }

    /**
     * Builds the confirmation view for an electronic invoice and posts the captured map when the
     * user confirms.
     */
    private View getElectronicPopupView(BottomPopup bottomPopup, Map<String, Object> map, String invoiceTitle, String taxpayerNo, String reservedEmail) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_invoice_electronic_popup, null);

        ImageView closeIcon = inflate.findViewById(R.id.oiep_close_icon);
        TextView invoiceType = inflate.findViewById(R.id.oiep_invoice_type_text);
        TextView invoiceHead = inflate.findViewById(R.id.oiep_invoice_head_text);
        TextView taxNo = inflate.findViewById(R.id.oiep_tax_no_text);
        ConstraintLayout taxNoLayout = inflate.findViewById(R.id.oiep_tax_no_layout);
        TextView email = inflate.findViewById(R.id.oiep_email_text);
        Button submit = inflate.findViewById(R.id.oiep_submit);

        invoiceType.setText("电子普通发票");
        invoiceHead.setText(invoiceTitle);
        // The taxpayer row is hidden for a personal header, which matches the map sent without a
        // taxpayer number.
        if (mInvoiceHeadType == INVOICE_HEAD_TYPE_COMPANY) {
            taxNo.setText(taxpayerNo);
        }else {
            taxNoLayout.setVisibility(View.GONE);
        }
        email.setText(reservedEmail);

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomPopup.dismiss();
            }
        });
        // The request is started before the popup is dismissed, and the same map object is posted
        // as it was when the popup was built.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestSubmit(map);
                bottomPopup.dismiss();
            }
        });

        return inflate;
    }

    /**
     * Builds the confirmation view for a paper special invoice, showing the title, taxpayer number
     * and delivery details.
     */
    private View getSpecialPopupView(BottomPopup bottomPopup, Map<String, Object> map, String invoiceTitle, String taxpayerNo, String expressReceiverTel, String expressArea, String expressAddress) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_invoice_special_popup, null);

        ImageView closeIcon = inflate.findViewById(R.id.oisp_close_icon);
        TextView invoiceType = inflate.findViewById(R.id.oisp_invoice_type_text);
        TextView invoiceHead = inflate.findViewById(R.id.oisp_invoice_head_text);
        TextView taxNo = inflate.findViewById(R.id.oisp_tax_no_text);
        TextView tel = inflate.findViewById(R.id.oisp_tel_text);
        TextView area = inflate.findViewById(R.id.oisp_area_text);
        TextView address = inflate.findViewById(R.id.oisp_address_text);
        Button submit = inflate.findViewById(R.id.oisp_submit);

        invoiceType.setText("纸质专用发票");
        invoiceHead.setText(invoiceTitle);
        taxNo.setText(taxpayerNo);
        tel.setText(expressReceiverTel);
        area.setText(expressArea);
        address.setText(expressAddress);

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomPopup.dismiss();
            }
        });
        // Confirming posts the map built in checkSubmit; closing discards it, and a new submit
        // builds it again.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestSubmit(map);
                bottomPopup.dismiss();
            }
        });

        return inflate;
    }

    /**
     * Posts the invoice request; a failure shows the server message and leaves the form filled so
     * the user can try again.
     */
    private void requestSubmit(Map<String, Object> map) {
        new ApiRealCall().requestByLogin(this, "app/invoice/submit", map, new ApiCallback<String>() {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(String result) {
                // A success records a button event, then opens the success screen.
                XBuriedPointUtil.getInstance().uploadBtnEvent("02-02-04","01");
                hideProgress();
                startActivity(new Intent(OrderInvoiceActivity.this, OrderInvoiceSuccessActivity.class));
                // Finishing removes the form from the back stack, so back from the success screen
                // does not return to an already submitted invoice.
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                hideProgress();
                ToastUtils.getInstance().show(msg);
            }
        });
    }
}
