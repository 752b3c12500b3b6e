/*
 * Collects and submits a payment record for one of three recharge types (91, 92 or 94). It also
 * attaches a payment-voucher image to that record. newInstance packs the arguments and onCreate
 * unpacks them, and onCreateView builds the binding once and calls initData. initData shapes the
 * form for the type, installs input filters and watchers, and observes the activity-scoped view
 * model so a previous voucher of the same type is prefilled. Every price or detail edit, time pick
 * or upload result re-runs checkEdit(false) to toggle the save button, and the save button runs
 * checkEdit(true), which on success hands the values to submitPublic. The voucher goes through a
 * camera/gallery popup, then the upload page, and comes back through onActivityResult into
 * mFileInfo.
 */
package com.zalrara.tax.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.UploadMediaActivity;
import com.zalrara.tax.app.activity.person.viewmodel.AddPublicViewModel;
import com.zalrara.tax.app.basic.BasicFragment;
import com.zalrara.tax.app.widget.popup.CameraPopup;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.databinding.FragmentAddPublicBinding;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.FileInfo;
import com.zalrara.tax.utils.CheckUtil;
import com.zalrara.tax.utils.DateUtil;
import com.zalrara.tax.utils.DecimalFilter;
import com.zalrara.tax.utils.LogUtil;
import com.zalrara.tax.utils.MediaUtil;
import com.zalrara.tax.utils.SoftKeyBoardListener;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddPublicFragment extends BasicFragment {

    /**
     * 上传凭证页面返回的resultCode
     */
    private static final int REQUEST_CODE_MEDIA_UPLOAD = 0x10;

    /**
     * Cached root view; non-null means the binding, view model, listeners and observer have
     * already been set up.
     */
    private View mView;
    private FragmentAddPublicBinding binding;
    /**
     * 充值类型：公账 91 ；农行对公 92 ；支付宝 94
     */
    private int rechargeType = 91;

    /**
     * 订单是否跳转过来提交公账
     * 是否为合并订单提交
     */
    private boolean isLogout, isMerge;

    /**
     * 订单类型
     */
    private int logoutType;

    /**
     * 订单金额
     */
    private double orderPrice;

    /**
     * 订单id
     */
    private String logoutOrderId;
    /**
     * Read only when isMerge is set, and sent as a list under "orderIdList".
     */
    private ArrayList<String> orderIdList;

    /**
     * The uploaded voucher's server-side file data. It is set by the view-model prefill or by the
     * upload page's result, and while it is null, submitting only shows an upload-failed toast.
     */
    private FileInfo mFileInfo;

    /**
     * Image handed back to UploadMediaActivity when the user re-opens an already uploaded voucher.
     */
    private LocalMedia mLocalMedia;
    private AddPublicViewModel viewModel;

    /**
     * Payment time text. It is built by selectTime as year-MM-dd HH:mm with two-digit padding, or
     * taken from the prefill, and checkEdit requires it.
     */
    private String timeStr;

    /**
     * Keys written here must match the keys onCreate reads back.
     */
    public static AddPublicFragment newInstance(int type, boolean isLogout, int logoutType, double orderPrice, String logoutOrderId, boolean reCommit, boolean isMerge, ArrayList<String> orderIdList) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putBoolean("isLogout", isLogout);
        bundle.putInt("logoutType", logoutType);
        bundle.putDouble("orderPrice", orderPrice);
        bundle.putString("logoutOrderId", logoutOrderId);
        bundle.putBoolean("reCommit", reCommit);
        bundle.putBoolean("isMerge", isMerge);
        bundle.putStringArrayList("orderIdList", orderIdList);
        AddPublicFragment fragment = new AddPublicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            rechargeType = getArguments().getInt("type");
            isLogout = getArguments().getBoolean("isLogout");
            if (isLogout) {
                logoutType = getArguments().getInt("logoutType");
                orderPrice = getArguments().getDouble("orderPrice");
                logoutOrderId = getArguments().getString("logoutOrderId");
            }
            isMerge = getArguments().getBoolean("isMerge");
            if (isMerge) {
                orderIdList = getArguments().getStringArrayList("orderIdList");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding and root view are built once and reused if onCreateView runs again.
        // initData() runs only when they are built.
        if (mView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_public, container, false);
            mView = binding.getRoot();
            // Scoped to the host activity, so the same AddPublicViewModel instance is shared with
            // anything else that asks the activity for it.
            viewModel = new ViewModelProvider(mActivity).get(AddPublicViewModel.class);
            binding.setLifecycleOwner(this);
            binding.setAddPublicViewModel(viewModel);
            binding.setRechargeType(rechargeType);
            initData();
        }
        return mView;
    }

    /**
     * setUi runs first so the price field gets focus for type 91 before any watcher is attached.
     */
    private void initData() {
        setUi();
        initView();
        addListener();

        /*
         * 获取上次充值信息中的缴纳凭证信息
         * */
        viewModel.publicDetailInfo.observe(this, info -> {
            // The prefill applies only when the last recharge was of this fragment's type. Setting
            // the certificate label to the "uploaded" text makes the certificate click reopen the
            // upload page instead of the popup.
            if (info != null && rechargeType == info.getTopUpTypeId()) {
                mFileInfo = new FileInfo();
                mFileInfo.setFileId(info.getFileId());
                mFileInfo.setFileFormat(info.getFileType());
                mFileInfo.setFileName(info.getFileName());
                mFileInfo.setFileUrl(info.getFileUrl());
                binding.certificateTv.setText(getString(R.string.public_add_upload));
                mLocalMedia = new LocalMedia();
                mLocalMedia.setPath(info.getFileUrl());
                timeStr = info.getPayTiStr();
            }
        });
    }

    /**
     * Types other than 91, 92 and 94 leave the layout untouched. Type 92 hides the bank, account
     * and flow rows, leaving name as the only detail field.
     */
    private void setUi() {
        switch (rechargeType) {
            case 91: // 公账
                binding.priceEdit.requestFocus();
                break;
            case 92: // 农行对公
                binding.bankLl.setVisibility(View.GONE);
                binding.numLl.setVisibility(View.GONE);
                binding.flowLl.setVisibility(View.GONE);
                break;
            case 94: // 支付宝
                binding.bankLl.setVisibility(View.GONE);
                binding.nameTv.setText(getString(R.string.public_add_zfb));
                binding.nameEdit.setHint(getString(R.string.public_add_zfb_hint));
                binding.numTv.setText(getString(R.string.public_add_zfb_num));
                binding.numEdit.setHint(getString(R.string.public_add_zfb_num_hint));
                binding.flowTv.setText(getString(R.string.public_add_zfb_flow));
                binding.flowEdit.setHint(getString(R.string.public_add_zfb_flow_hint));
                break;
        }
    }

    private void initView() {
        // The 10-character cap is a hard limit; afterInputPrice then trims further to at most 7
        // integer digits and 2 decimals.
        binding.priceEdit.setFilters(new InputFilter[]{new DecimalFilter(), new InputFilter.LengthFilter(10)});
        binding.nameEdit.setFilters(new InputFilter[]{Utils.setEditTextInputInvoice(), new InputFilter.LengthFilter(30)});
        binding.bankEdit.setFilters(new InputFilter[]{Utils.setEditTextInputInvoice(), new InputFilter.LengthFilter(50)});
        // Type 94 accounts accept free text except what the emoji filter blocks; the other types
        // use the bank filter.
        if (rechargeType == 94) {
            binding.numEdit.setFilters(new InputFilter[]{Utils.setEditTextInputEmoji(), new InputFilter.LengthFilter(50)});
        } else {
            binding.numEdit.setFilters(new InputFilter[]{Utils.setEditTextInputBank(), new InputFilter.LengthFilter(50)});
        }
        binding.flowEdit.setFilters(new InputFilter[]{Utils.setEditTextInputName(), new InputFilter.LengthFilter(35)});

        // 对公账号金额输入监听
        binding.priceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The price tip reappears on keyboard show only if the price field has focus and is
        // non-empty, and it is hidden whenever the keyboard hides.
        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (binding.priceEdit != null && binding.priceEdit.hasFocus()) {
                    if (!TextUtils.isEmpty(binding.priceEdit.getText().toString())) {
                        binding.priceEditTip.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void keyBoardHide(int height) {
                binding.priceEditTip.setVisibility(View.GONE);
            }
        });
    }

    private void addListener() {
        // 对公账号金额输入监听
        binding.priceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged fires before afterTextChanged, so this validation sees the text
                // before afterInputPrice trims it.
                checkEdit(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtil.i("===>>> afterInputPrice: " + s.toString());
                // A leading "." goes straight to afterInputPrice, which clears the field.
                // Otherwise, for "50" the warning tip is set, then formatTipVal(50.0) overwrites
                // it if Utils.getAmountUnit returns non-empty text.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.priceEditTip.setVisibility(View.GONE);
                } else if (s.toString().startsWith(".")) {
                    afterInputPrice(s);
                } else {
                    if (Double.parseDouble(s.toString()) < 100.0) {
                        binding.priceEditTip.setVisibility(View.VISIBLE);
                        binding.priceEditTip.setTextColor(getResources().getColor(R.color.color_f4a000));
                        binding.priceEditTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        binding.priceEditTip.setText("金额不满足最小充值额");
                    } else {
                        binding.priceEditTip.setVisibility(View.GONE);
                    }
                    formatTipVal(Double.parseDouble(s.toString()));
                    // 限制小数点后面有且为2位数
                    afterInputPrice(s);
                }
            }
        });

        // All four detail fields share one watcher, so edits in rows hidden by setUi also re-run
        // checkEdit(false).
        binding.nameEdit.addTextChangedListener(editWatcher);
        binding.bankEdit.addTextChangedListener(editWatcher);
        binding.numEdit.addTextChangedListener(editWatcher);
        binding.flowEdit.addTextChangedListener(editWatcher);
        // 选择日期
        binding.timeLl.setOnClickListener(view -> selectTime());
        // 缴纳凭证
        binding.certificateLl.setOnClickListener(view -> {
            // The label text doubles as state: the "uploaded" text means a voucher exists and the
            // upload page reopens with mLocalMedia; any other text hides the keyboard and offers
            // camera or gallery.
            if (binding.certificateTv.getText().equals(getString(R.string.public_add_upload))) {
                // 重新拍照
                UploadMediaActivity.startForResult(mActivity, mLocalMedia, getString(R.string.public_add_upload_image));
            } else {
                Utils.showKeyboard(mActivity, false);
                showCameraPopup();
            }
        });
        // Passing true makes checkEdit show toasts and, if everything passes, submit.
        binding.saveBtn.setOnClickListener(view -> checkEdit(true));
    }

    /**
     * @param isSubmit 是否点击提交验证（缴纳金额不小于100验证）
     */
    private void checkEdit(boolean isSubmit) {
        String price;
        String time = null;


        String name = null, account = null, flow = null;
        String bank = null;
        try {
            price = CheckUtil.checkNotNull(binding.priceEdit.getText().toString(), getString(R.string.public_add_price_toast));
            time = CheckUtil.checkNotNull(timeStr, getString(R.string.public_add_time_toast));
            switch (rechargeType) {
                case 91: // 公账
                    name = CheckUtil.checkNotNull(binding.nameEdit.getText().toString(), getString(R.string.public_add_name_toast));
                    bank = CheckUtil.checkNotNull(binding.bankEdit.getText().toString(), getString(R.string.public_add_bank_toast));
                    account = CheckUtil.checkNotNull(binding.numEdit.getText().toString(), getString(R.string.public_add_num_toast));
                    flow = CheckUtil.checkNotNull(binding.flowEdit.getText().toString(), getString(R.string.public_add_flow_toast));
                    break;
                case 92: // 农行对公
                    name = CheckUtil.checkNotNull(binding.nameEdit.getText().toString(), getString(R.string.public_add_name_toast));
                    break;
                case 94: // 支付宝
                    name = CheckUtil.checkNotNull(binding.nameEdit.getText().toString(), getString(R.string.public_add_zfb_name_toast));
                    account = CheckUtil.checkNotNull(binding.numEdit.getText().toString(), getString(R.string.public_add_zfb_num_toast));
                    flow = CheckUtil.checkNotNull(binding.flowEdit.getText().toString(), getString(R.string.public_add_zfb_flow_toast));
                    break;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            // Any missing field disables save; the toast appears only on an explicit submit.
            binding.saveBtn.setEnabled(false);
            if (isSubmit) {
                ToastUtils.getInstance().show(e.getMessage());
            }
            return;
        }

        // These checks run only on submit. For example, with isLogout set and orderPrice 150,
        // entering "120" passes the 100 minimum but stops at the order-price toast, so no request
        // is sent.
        if (isSubmit) {
            // 金额小于100金额提示
            if (Double.parseDouble(price) < 100) {
                ToastUtils.getInstance().show(getString(R.string.public_add_price_min_toast));
                return;
            }
            // 判断充值的金额是否小于订单价格
            if (isLogout && Double.parseDouble(price) < orderPrice) {
                ToastUtils.getInstance().show("支付金额与订单价格不一致，请正确填写");
                return;
            }

            switch (rechargeType) {
                // 账号不能为空
                case 91:
                    if (StringUtil.isEmpty(account)) {
                        ToastUtils.getInstance().show("您好，请输入正确的银行卡号");
                        return;
                    }
                    break;
                case 94:
                    if (StringUtil.isEmpty(account)) {
                        ToastUtils.getInstance().show("您好，请输入正确的支付宝账号");
                        return;
                    }
                    break;
            }
        }

        // 缴纳凭证
        if (binding.certificateTv.getVisibility() == View.GONE) {
            if (isSubmit) {
                // 缴纳凭证提示
                ToastUtils.getInstance().show(getString(R.string.public_add_certificate_toast));
            }
            binding.saveBtn.setEnabled(false);
            return;
        } else {
            binding.saveBtn.setEnabled(true);
            if (isSubmit) {
                if (mFileInfo == null) {
                    ToastUtils.getInstance().show(getResources().getString(R.string.credentials_upload_failed));
                } else {
                    submitPublic(price, time, name, bank, account, flow, mFileInfo);
                }
            }
        }
    }

    /**
     * 提交对公充值信息
     */
    private void submitPublic(String price, String time, String name, String bank, String account, String flow, FileInfo mFileInfo) {
        // The common keys are amount, time, the three file fields and topUpTypeId. Type 94 sends
        // the name under "alipayName" rather than "payerName", and type 92 sends no account or
        // flow.
        Map<String, Object> params = new HashMap<>(16);
        // 充值金额
        params.put("orderAmount", price);
        // 充值时间
        params.put("payTiStr", time);
        switch (rechargeType) {
            case 91: // 公户
                params.put("payerName", name); // 付款人姓名
                params.put("payBank", bank); // 开户行
                params.put("payerAccount", account); // 付款人账户
                params.put("flowNumber", flow); // 交易流水号
                break;
            case 92: // 农行对公
                params.put("payerName", name); // 付款人姓名
                break;
            case 94: // 支付宝
                params.put("alipayName", name); // 支付宝昵称
                params.put("alipayAccount", account); // 支付宝账号
                params.put("flowNumber", flow); // 交易流水号
                break;
        }
        // 文件id
        params.put("fileId", mFileInfo.getFileId());
        // 文件type
        params.put("fileType", mFileInfo.getFileFormat());
        // 文件name
        params.put("fileName", mFileInfo.getFileName());
        // 类型
        params.put("topUpTypeId", rechargeType);

        // 根据订单来源选择提交接口
        String url;
        // With isLogout set, the request goes to publicRecharge with orderId, or to the cancel-pay
        // path when logoutType is 1. With isMerge set, it goes to publicRecharge with orderIdList.
        // Otherwise a new recharge order is saved.
        if (isLogout) {
            url = "app/publicRecharge/publicRecharge";
            params.put("orderId", logoutOrderId); // 訂單id
            if (logoutType == 1) {
                url = "app/cancelPay/logout/publicPay";
            }
        } else if (isMerge) {
            url = "app/publicRecharge/publicRecharge";
            params.put("orderIdList", orderIdList);
        } else {
            url = "app/publicRecharge/savePublicRechargeOrder";
        }
        // On success the activity finishes with result code 1 for its caller. On failure the
        // server message is shown and the form stays open for another try.
        new ApiRealCall().requestByLogin(mActivity, url, params, new ApiCallback<String>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(String s) {
                hideProgress();
                ToastUtils.getInstance().show(getString(R.string.submit_pass));
                mActivity.setResult(1);
                mActivity.finish();
            }

            @Override
            public void onFailure(int statusCode, String message) {
                ToastUtils.getInstance().show(message);
                hideProgress();
            }
        });
        // These tracking events are sent as soon as the request is dispatched, with the same
        // params map, whatever the request's outcome.
        XBuriedPointUtil.getInstance().uploadInputEvent("01", "05-04-02", params);
        XBuriedPointUtil.getInstance().uploadBtnEvent("05-04-02", "01");
    }

    /**
     * 显示相机选择
     * 拍照|相册|取消
     */
    private void showCameraPopup() {
        // Either button starts the chosen picker on the activity and then dismisses the popup; any
        // other view id only dismisses it.
        CameraPopup cameraPopup = new CameraPopup(mActivity);
        cameraPopup.showBottomWithoutVideo(binding.certificateLl);
        cameraPopup.setBtnClick(view -> {
            switch (view.getId()) {
                case R.id.photo_tv:
                    // 拍照
                    MediaUtil.takePicture(mActivity);
                    break;
                case R.id.choose_tv:
                    // 选择图片
                    MediaUtil.gallery(mActivity, 1);
                    break;
            }
            cameraPopup.dismiss();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picker result (RESULT_OK with CHOOSE_REQUEST) keeps the first chosen item and
        // forwards it to the upload page. The upload page's return carries
        // REQUEST_CODE_MEDIA_UPLOAD as its result code together with FileInfo and LocalMedia
        // extras.
        if (resultCode == Activity.RESULT_OK) {
            // 拍照
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                mLocalMedia = list.get(0);
                UploadMediaActivity.startForResult(mActivity, list.get(0), getString(R.string.public_add_upload_image));
            }
        } else if (resultCode == REQUEST_CODE_MEDIA_UPLOAD) {
            if (data != null) {
                FileInfo mediaFileInfo = (FileInfo) data.getSerializableExtra("mediaFileInfo");
                mLocalMedia = data.getParcelableExtra("LocalMedia");
                if (mediaFileInfo != null) {
                    mFileInfo = mediaFileInfo;
                }
                // Marks the voucher as uploaded, so the next certificate click reopens the upload
                // page rather than the popup.
                binding.certificateTv.setText(getString(R.string.public_add_upload));
                // mFileInfo keeps the earlier voucher unless the upload page returned a new one,
                // then validation is refreshed without toasts.
                checkEdit(false);
            }
        }
    }

    /**
     * 输入框监听
     */
    private TextWatcher editWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Same live validation as the price watcher, with no toasts.
            checkEdit(false);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * 限制小数点后面有且为2位数
     */
    private void afterInputPrice(Editable s) {
        // "." is passed to indexOf as plain text, not as a pattern. Each rejection deletes the
        // character just before the cursor, which is the one just typed, and editing the Editable
        // here re-runs the watchers. For example, "1.234" has its dot at index 1, leaving 3
        // decimals, so the "4" is removed.
        String regex = ".";
        String text = s.toString();
        int indexOf = text.indexOf(regex);
        int selectionStart = binding.priceEdit.getSelectionStart();
        if (indexOf == 0) {
            s.delete(0, text.length());
            return;
        }
        //无小数点时最多7位
        if (indexOf < 0) {
            // With no dot, up to 7 characters are allowed. Typing an 8th in "12345678" deletes
            // index 7, giving "1234567".
            if (text.length() <= 7) {
                return;
            } else {
                s.delete(selectionStart - 1, selectionStart);
                return;
            }
        }
        //小数点前最多7位
        if (indexOf > 7) {
            s.delete(selectionStart - 1, selectionStart);
            return;
        }
        //小数点后最多2位
        if (text.length() - indexOf - 1 > 2) {
            s.delete(selectionStart - 1, selectionStart);
        }
    }

    /**
     * Shows the unit text from Utils.getAmountUnit in small grey type; an empty result leaves the
     * tip as it was.
     */
    private void formatTipVal(double charge) {
        String toWxTipStr = Utils.getAmountUnit(charge);
        if (!TextUtils.isEmpty(toWxTipStr)) {
            binding.priceEditTip.setVisibility(View.VISIBLE);
            binding.priceEditTip.setTextColor(getResources().getColor(R.color.color_999999));
            binding.priceEditTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
            binding.priceEditTip.setText(toWxTipStr);
        }
    }

    /**
     * 选择日期
     */
    private void selectTime() {
        // The time dialog opens only after a date is chosen. The month is shifted by one, so the
        // date callback's month is zero-based, and only after both picks does validation re-run.
        DateUtil.selectDate(mActivity, (view, year, month, day) -> {
            DateUtil.selectTime(mActivity, (view1, hour, minute) -> {
                timeStr = chageNum(year) + "-" + chageNum(month + 1) + "-" + chageNum(day) + " " + chageNum(hour) + ":" + chageNum(minute);
                binding.timeTv.setText(timeStr);
                checkEdit(false);
            });
        });
    }

    /**
     * Pads to two digits only when the value has a single character: 5 becomes "05" and 12 stays
     * "12".
     */
    private String chageNum(int num) {
        String format = String.valueOf(num);
        if (format.length() == 1) {
            format = "0" + format;
        }
        return format;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
