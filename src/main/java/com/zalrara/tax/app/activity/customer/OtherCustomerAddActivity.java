/*
 * Form screen that creates a customer of a given type or, in edit mode, loads an existing one and
 * saves changes through the same save endpoint. The caller picks the mode through start or
 * startForEdit; initView reads the extras, sets hint texts by type and, when editing, calls
 * requestDetail to fill the fields and the file list. Attachments move as FileInfo to and from the
 * upload screen, and showUploaded converts them into ImageInfo, the form requestSave sends. After
 * a successful save the screen returns result code 1 and closes.
 */
package com.zalrara.tax.app.activity.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.contract.UploadContractAnnexActivity;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.bean.ImageInfo;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.CustomerDetail;
import com.zalrara.tax.net.entity.FileInfo;
import com.zalrara.tax.utils.CheckUtil;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*! function:添加客户页面 */

public class OtherCustomerAddActivity extends BasicActivity {
    @BindView(R.id.name_edit)
    EditText nameEdit;
    @BindView(R.id.name_alert_tv)
    TextView nameAlertTv;
    @BindView(R.id.phone_edit)
    EditText phoneEdit;
    @BindView(R.id.address_edit)
    EditText addressEdit;
    @BindView(R.id.upload_alert_tv)
    TextView uploadAlertTv;
    @BindView(R.id.already_uploaded_tv)
    TextView alreadyUploadedTv;
    @BindView(R.id.upload_layout)
    LinearLayout uploadLayout;
    @BindView(R.id.save_btn)
    Button saveBtn;
    //公司类型
    private String mCustomerType;
    //图片实体
    private List<ImageInfo> mImageInfos;
    /**
     * Set from the "isEdit" extra; it decides whether the detail is loaded, whether the id is sent
     * on save, and which success message is shown.
     */
    private boolean isEdit;
    /**
     * Id of the customer being edited; 0 when the extra is absent, as in add mode.
     */
    private int mCustomerCompanyId;
    /**
     * Attachments as exchanged with the upload screen; null until a detail load or an upload
     * result sets it.
     */
    private ArrayList<FileInfo> mFileInfos;

    public static void start(Activity context,String type) {
        Intent starter = new Intent(context, OtherCustomerAddActivity.class);
        starter.putExtra("type",type);
        starter.putExtra("isEdit", false);
        // Both launch modes use request code 1; the caller reloads its list when this screen
        // returns result code 1.
        context.startActivityForResult(starter, 1);
    }
    public static void startForEdit(Activity context,String type,int customerCompanyId) {
        Intent starter = new Intent(context, OtherCustomerAddActivity.class);
        starter.putExtra("type",type);
        starter.putExtra("mCustomerCompanyId",customerCompanyId);
        starter.putExtra("isEdit", true);
        context.startActivityForResult(starter,1);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_customer_add);
        // Binding must follow setContentView so the annotated views exist, and must come before
        // initView, which uses them.
        ButterKnife.bind(this);
        setStatusBarColor(R.color.nav_background);
        initView();
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText(getString(R.string.edit_customer))
                .showBottomLine()
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }

                }).getView();
    }
    //    初始化View
    private void initView() {
        //获取客户类型
        mCustomerType = getIntent().getStringExtra("type");
        //获取客户ID
        mCustomerCompanyId = getIntent().getIntExtra("mCustomerCompanyId",0);
        //获取编辑状态
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        String nameAlert = null;
        String uploadAlert = null;
        // Only the three listed types get hint texts; any other value leaves both hints null, and
        // the two labels are set to that.
        switch (mCustomerType) {
            case "1003":
                nameAlert = "提示：根据国外相关机构颁发的证件上的名称填写";
                uploadAlert = "提示：您好，您当前选择的客户类型为国外企业，请填写相关信息";
                break;
            case "1002":
                uploadAlert = "提示：您好，您当前选择的客户类型为个人，请填写相关信息";
                nameAlert = "提示：根据国际分别填写身份证或者护照上的姓名全称";
                break;
            case "1004":
                uploadAlert = "提示：您好，您当前选择的客户类型为其他事业单位，请填写相关信息";
                nameAlert = "提示：根据国际分别填写身份证或者护照上的姓名全称";
                break;
        }
        nameAlertTv.setText(nameAlert);
        uploadAlertTv.setText(uploadAlert);
        // Address input goes through the filter from Utils and is capped at 50 characters.
        addressEdit.setFilters(new InputFilter[]{Utils.setEditTextInputAddress(), new InputFilter.LengthFilter(50)});
        if (isEdit){
            requestDetail();
        }
    }

    private void requestDetail(){
        Map<String,Object> params = new HashMap<>();
        params.put("customerCompanyId", mCustomerCompanyId);
        // The customer id goes both into the request path and into the parameters.
        new ApiRealCall().requestByLogin(this, String.format("app/customerManager/edit/%1$s", mCustomerCompanyId), params, new ApiCallback<CustomerDetail>() {
            @Override
            public void onStart() {
                super.onStart();

                showProgress();
            }

            @Override
            public void onSuccess(CustomerDetail detail) {
                hideProgress();
                nameEdit.setText(detail.getCustomerCompanyName());
                phoneEdit.setText(detail.getPhone());
                addressEdit.setText(detail.getAddress());

                List<CustomerDetail.CustomerDetailFile> files = detail.getCustomerFiles();
                // A fresh list is made even when the detail has no files, so mFileInfos is
                // non-null after any successful load.
                mFileInfos = new ArrayList<>();
                if (files!=null && files.size()>0){
                    for (CustomerDetail.CustomerDetailFile customerDetailFile:files){
                        FileInfo fileInfo = new FileInfo();
                        fileInfo.setFileId(customerDetailFile.getFileId());
                        fileInfo.setFileName(customerDetailFile.getFileName());
                        fileInfo.setFileFormat(customerDetailFile.getFileType());
                        // The stored URL is the URL the server sent with the file name appended to
                        // it.
                        fileInfo.setFileUrl(customerDetailFile.getFileUrl()+customerDetailFile.getFileName());
                        mFileInfos.add(fileInfo);
                    }
                }
                showUploaded();
            }

            @Override
            public void onFailure(int code, String msg) {
                hideProgress();
                ToastUtils.getInstance().show(msg);
            }
        });
    }

    //    检查输入的内容是否正常
    private void checkInput() {
        //获取保存的名称
        String name;
        String address;
        try {
            // A failed check is expected to arrive as a NullPointerException carrying the prompt
            // text; that text is shown as a toast and the save is skipped.
            name = CheckUtil.checkNotNull(nameEdit.getText().toString(), "请输入客户名称");
            address = CheckUtil.checkNotNull(addressEdit.getText().toString(), "请输入客户地址");
        } catch (NullPointerException e) {
            e.printStackTrace();
            ToastUtils.getInstance().show(e.getMessage());
            return;
        }
        //保存公司信息
        requestSave(name,address);
    }

    //保存公司信息
    private void requestSave(String name,String address) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("companyCustomerType",mCustomerType);//客户企业类型
        paramsMap.put("customerCompanyName",name);//客户名称
        // A blank phone is still sent, as an empty string, so the key is always present.
        if (StringUtil.isNotEmpty(phoneEdit.getText().toString())){
            paramsMap.put("phone",phoneEdit.getText().toString());//客户电话
        }else{
            paramsMap.put("phone", "");
        }
        paramsMap.put("address",address);//客户地址
        //身份证或者护照
        if (mImageInfos != null && mImageInfos.size() > 0) {
            paramsMap.put("customerFiles", mImageInfos);//上传的身份证或者护照图片（可多张）
        }
        //编辑客户ID
        if (isEdit){
            paramsMap.put("customerCompanyId",mCustomerCompanyId);
        }
//        保存公司
        new ApiRealCall().requestByLogin(this, "app/customerManager/save", paramsMap, new ApiCallback<String>() {
            @Override
            public void onStart() {
                super.onStart();

                showProgress();
            }

            @Override
            public void onSuccess(String result) {
                hideProgress();
                ToastUtils.getInstance().show(isEdit ? "保存成功" : "添加成功");
                // Result code 1 tells the customer list to reload.
                setResult(1);
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.getInstance().show(msg);
                hideProgress();
            }
        });
    }

    //    显示已上传状态
    private void showUploaded() {
        // Null means no detail load or upload result has happened yet, so there is nothing to
        // show.
        if (mFileInfos == null){
            return;
        }
        // An empty list leaves mImageInfos and the uploaded label as they were.
        if (mFileInfos.size() > 0) {
            mImageInfos = new ArrayList<>();
            for (FileInfo fileInfo : mFileInfos) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setFileId(fileInfo.getFileId());
                imageInfo.setFileName(fileInfo.getFileName());
                imageInfo.setFileType(fileInfo.getFileFormat());
                mImageInfos.add(imageInfo);
            }
            alreadyUploadedTv.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.save_btn, R.id.upload_layout})
    public void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.save_btn:
                checkInput();
                break;
            case R.id.upload_layout:
                // Passes the current attachments so the upload screen can show them.
                UploadContractAnnexActivity.startForResultWithOutMode(this, mFileInfos,2, "身份证或护照");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with both request code and result code 51 is taken as returned
        // attachments, read from "pictureFileInfo"; a null data intent is ignored.
        if (requestCode == 51 && resultCode == 51){
            if (data!=null){
                mFileInfos = (ArrayList<FileInfo>) data.getSerializableExtra("pictureFileInfo");
                showUploaded();
            }
        }
    }
}
