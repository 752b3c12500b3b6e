/*
 * Screen for recording a payment received against a contract: the user adds a receipt image,
 * enters an amount and a date, and saves. A picked image is uploaded at once through ApiFileCall,
 * and the returned FileInfo is kept in mFileInfo. The save request later sends it by id, name and
 * format. Two text watchers run on the amount field: one keeps the text a number with at most two
 * decimals, and the other is shared with three other fields and enables saving only when all four
 * have text. A successful save sets result code 18, the same number used as the request code in
 * startForResult, and closes the screen.
 */
package com.zalrara.tax.app.activity.contract;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.UploadMediaActivity;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.dialog.TaxAlertDialog;
import com.zalrara.tax.net.ApiFileCall;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.api.FileCallback;
import com.zalrara.tax.net.entity.FileInfo;
import com.zalrara.tax.utils.CheckUtil;
import com.zalrara.tax.utils.DateUtil;
import com.zalrara.tax.utils.ImageUtil;
import com.zalrara.tax.utils.MediaUtil;
import com.zalrara.tax.utils.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionAddActivity extends BasicActivity {
    @BindView(R.id.ca_contract_name_text)
    TextView mContractNameText;
    @BindView(R.id.ca_collection_text)
    TextView mCollectionText;
    @BindView(R.id.ca_collection_amount_edit)
    EditText mCollectionAmountEdit;
    @BindView(R.id.ca_collection_date_text)
    TextView mCollectionDateText;
    @BindView(R.id.ca_save_btn)
    Button mSaveBtn;
    @BindView(R.id.iv_add_voucher)
    ImageView addVoucher;
    /**
     * Taken from the launching intent; it is 0 when the extra is absent.
     */
    private int mContractId;
    /**
     * Describes the voucher image currently shown, either a picked file or one rebuilt from a
     * returned FileInfo; while it or mFileInfo is set, tapping the voucher opens
     * UploadMediaActivity instead of the picker.
     */
    private LocalMedia mLocalMedia;
    /**
     * Set by a successful upload or by the data returned with result code 16; requestSaveInfo
     * refuses to save while it is null.
     */
    private FileInfo mFileInfo;

    public static void startForResult(Activity activity, int contractId, String contractName) {
        Intent intent = new Intent(activity, CollectionAddActivity.class);
        intent.putExtra("contractId", contractId);
        intent.putExtra("contractName", contractName);
        // The caller can match request code 18 against result code 18, which requestSaveInfo sets
        // after a successful save.
        activity.startActivityForResult(intent, 18);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_add);
        setStatusBarColor(R.color.nav_background);

        Intent intent = getIntent();
        mContractId = intent.getIntExtra("contractId", 0);
        String contractName = intent.getStringExtra("contractName");
        mContractNameText.setText(contractName);

        // Losing focus pads a trailing decimal point, so "12." becomes "12.00".
        mCollectionAmountEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    formatAmount();
                }
            }
        });
        mCollectionAmountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each correction below calls setText, which runs this method again on the
                // corrected text; that text already obeys the rule, so the second pass changes
                // nothing. Each correction also notifies the shared textWatcher.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {//如果“.”后面的字数大于2
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);//从index为0取到index为包括“.”的后两位，总长度就是“.”的index加3
                        mCollectionAmountEdit.setText(s);
                        mCollectionAmountEdit.setSelection(s.length());
                    }
                }
                // A leading point gets a zero in front, so typing "." gives "0." with the cursor
                // at index 2, its end.
                if (s.toString().trim().startsWith(".")) {
                    s = "0" + s;
                    mCollectionAmountEdit.setText(s);
                    mCollectionAmountEdit.setSelection(2);
                }
                // A leading zero may only be followed by a point: "05" is cut back to "0", while
                // "0.5" is left as it is.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        mCollectionAmountEdit.setText(s.subSequence(0, 1));
                        mCollectionAmountEdit.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The button starts disabled, and textWatcher enables it once every required field has
        // text.
        mSaveBtn.setEnabled(false);
        // The contract name is set above, before this watcher is attached, so that text does not
        // trigger a check by itself.
        mContractNameText.addTextChangedListener(textWatcher);
        mCollectionText.addTextChangedListener(textWatcher);
        mCollectionAmountEdit.addTextChangedListener(textWatcher);
        mCollectionDateText.addTextChangedListener(textWatcher);
        new TaxAlertDialog(this).setTitleTxt("风险提示")
                .setContentTxt("尊敬的客户，您好！\n\n请您在提交前，务必仔细核对此次上传提交的银行收款证明资料，真实有效，清晰可辨，避免发生上传错误及重复上传的情况，一旦上传提交将无法驳回。")
                .setBtnShow().setLeftBtnGone().show();
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText(R.string.collection_add)
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }
                }).getView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first selected item is used, and its file is uploaded straight away; the
        // thumbnail is loaded from the local path without waiting for the upload.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
            if (localMedias.size() > 0) {
                mLocalMedia = localMedias.get(0);
                final String mediapath = MediaUtil.getPath(mLocalMedia);
                uploadFile(mediapath);
            }
            ImageUtil.loadImage(CollectionAddActivity.this, addVoucher, mLocalMedia.getPath());
        } else if (resultCode == 16 && data != null) {
            mFileInfo = (FileInfo) data.getSerializableExtra("mediaFileInfo");
            mLocalMedia = new LocalMedia();
            mLocalMedia.setPath(mFileInfo.getFileUrl());
            mLocalMedia.setMimeType(mFileInfo.getFileFormat());
            ImageUtil.loadImage(CollectionAddActivity.this, addVoucher, mLocalMedia.getPath());
        }
    }

    @OnClick({R.id.ca_collection_text, R.id.ca_collection_date_text, R.id.ca_save_btn, R.id.iv_add_voucher})
    public void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.ca_collection_text: //收款凭证
                // Started with startActivity rather than for a result, so this screen's
                // onActivityResult receives nothing from it.
                Intent intent = new Intent(this, GatheringVoucherActivity.class);
                startActivity(intent);
                break;
            case R.id.ca_collection_date_text: //收款时间
                DateUtil.selectDate(this, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        StringBuffer sb = new StringBuffer();
                        // DatePicker months count from zero, hence the +1; month 0 and day 5
                        // become "01" and "05" after padding.
                        String monthStr = String.valueOf(month + 1);
                        if (monthStr.length() == 1) {
                            monthStr = "0" + monthStr;
                        }
                        String dayOfMonthStr = String.valueOf(dayOfMonth);
                        if (dayOfMonthStr.length() == 1) {
                            dayOfMonthStr = "0" + dayOfMonthStr;
                        }
                        sb.append(year).append("-").append(monthStr).append("-").append(dayOfMonthStr);
                        // Setting this text fires textWatcher, which may now enable the save
                        // button.
                        mCollectionDateText.setText(sb);
                        mCollectionDateText.setVisibility(View.VISIBLE);
                    }
                });
                break;
            case R.id.ca_save_btn: //保存
                requestSaveInfo();
                break;
            case R.id.iv_add_voucher:
                // With no voucher yet the picker opens for a single item; otherwise the current
                // voucher is passed to UploadMediaActivity under the title shown.
                if (mFileInfo == null && mLocalMedia == null) {
                    MediaUtil.picture(CollectionAddActivity.this, 1);
                } else {
                    UploadMediaActivity.startForResult(CollectionAddActivity.this, mLocalMedia, "收款凭证");
                }
                break;
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public synchronized void afterTextChanged(Editable editable) {
            //判断必填是否全部填完
            if ("".equals(mContractNameText.getText().toString())
                    || "".equals(mCollectionText.getText().toString())
                    || "".equals(mCollectionAmountEdit.getText().toString())
                    || "".equals(mCollectionDateText.getText().toString())) {
                mSaveBtn.setEnabled(false);
            } else { //已填完
                mSaveBtn.setEnabled(true);
            }
        }
    };

    /**
     * 实际收款金额以小数点结尾时补两位0
     */
    private void formatAmount() {
        // Only a trailing point is padded; "12.5" is left as it is.
        String num = mCollectionAmountEdit.getText().toString();
        if (num.endsWith(".")) {
            mCollectionAmountEdit.setText(num + "00");
        }
    }

    //上传图片
    private void uploadFile(String path) {
        // Only a successful upload sets mFileInfo, which requestSaveInfo needs; a failed upload
        // leaves it as it was and shows the message.
        new ApiFileCall().uploadPicture(new File(path), new FileCallback<FileInfo>() {

            @Override
            public void onStart() {
                super.onStart();
                showProgress("上传中");
            }

            @Override
            public void onSuccess(FileInfo entity) {
                hideProgress();
                ToastUtils.getInstance().show("上传成功");
                mFileInfo = entity;
            }

            @Override
            public void onFailure(int status, String message) {
                hideProgress();
                ToastUtils.getInstance().show(message);
            }
        });
    }

    //保存
    private void requestSaveInfo() {
        String collectionAmount;
        String collectionDate;
        // Any NullPointerException raised in this block, whether from the missing-upload check or
        // from a CheckUtil.checkNotNull call, stops the save and shows its message as a toast.
        try {
            if (mFileInfo == null) {
                throw new NullPointerException("您好，请上传收款凭证");
            }
            collectionAmount = CheckUtil.checkNotNull(String.valueOf(mCollectionAmountEdit.getText()), "您好，请填写实际收款金额");
            formatAmount();
            collectionDate = CheckUtil.checkNotNull(mCollectionDateText.getText().toString(), "您好，请选择实际收款时间");
        } catch (NullPointerException e) {
            e.printStackTrace();
            ToastUtils.getInstance().show(e.getMessage());
            return;
        }
        // The amount and the date are sent as strings, and the receipt file is identified by
        // fields of the uploaded FileInfo.
        Map<String, Object> map = new HashMap<>();
        map.put("contractId", mContractId);
        map.put("actualReceiptAmount", collectionAmount);
        map.put("actualReceiptTiStr", collectionDate);
        map.put("fileId", mFileInfo.getFileId());
        map.put("fileName", mFileInfo.getFileName());
        map.put("fileFormat", mFileInfo.getFileFormat());
        new ApiRealCall().requestByLogin(this, "app/receipt/save", map, new ApiCallback<String>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(String entity) {
                hideProgress();
                // Result code 18 tells the activity that called startForResult that a receipt was
                // saved.
                setResult(18);
                finish();
            }

            @Override
            public void onFailure(int status, String message) {
                ToastUtils.getInstance().show(message);
                hideProgress();
            }
        });
    }
}
