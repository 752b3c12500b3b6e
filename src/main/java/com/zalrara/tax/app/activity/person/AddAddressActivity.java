/*
 * Address form with two modes chosen by the addressId extra. At 0 it adds a new address; any other
 * value loads the stored address into the fields and adds a delete action to the bar. save
 * validates the three inputs, builds a MyAddressInfo and posts it, while delete asks for
 * confirmation first. Every request shows the loading dialog on start and hides it on either
 * outcome, and a failure only toasts the server message and keeps the screen open.
 */
package com.zalrara.tax.app.activity.person;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zalrara.tax.R;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.app.widget.dialog.TaxAlertDialog;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.MyAddressInfo;
import com.zalrara.tax.utils.CheckUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds a delivery address, or edits or deletes one (startEdit). A successful save or delete
 * returns result code 1 to MyAddressActivity, which reloads; a save also carries the address as
 * the Parcelable "addressInfo", which MyAddressActivity posts to the invoice screens.
 */
public class AddAddressActivity extends BasicActivity {

    /**
     * Default flag of the default address, as MineAddressAdapter reads it; any other value is 1002.
     */
    private static final int DEFAULT_FLAG = 1001;
    private static final int NOT_DEFAULT_FLAG = 1002;
    /**
     * Shared by the back event and the save button event.
     */
    private static final String PAGE_CODE = "02-01-05";

    private EditText receiverEdit;
    private EditText phoneEdit;
    private EditText addressEdit;
    private CheckBox defaultCb;

    /**
     * 0 when adding a new address.
     */
    private int addressId;
    /**
     * Filled only by the detail request, so it stays null when adding. It goes into the returned
     * info but not into the save params.
     */
    private String addressNo;

    /**
     * Opens the address for editing; result code 1 comes back to the caller's request code 1.
     */
    public static void startEdit(Activity activity, int addressId) {
        // Request code 1 and result code 1 together let the caller reload after a save or delete.
        Intent intent = new Intent(activity, AddAddressActivity.class);
        intent.putExtra("addressId", addressId);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, because the navigation bar built there depends on the mode.
        addressId = getIntent().getIntExtra("addressId", 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        setStatusBarColor(R.color.nav_background);
        receiverEdit = findViewById(R.id.aa_receiver_edit);
        phoneEdit = findViewById(R.id.aa_phone_edit);
        addressEdit = findViewById(R.id.aa_address_edit);
        defaultCb = findViewById(R.id.aa_default_cb);
        // The receiver is capped at 20 characters and the address at 100, after the character
        // filter from Utils. The phone field gets no filter here.
        receiverEdit.setFilters(new InputFilter[]{Utils.setEditTextInputName(), new InputFilter.LengthFilter(20)});
        addressEdit.setFilters(new InputFilter[]{Utils.setEditTextInputAddress(), new InputFilter.LengthFilter(100)});
        findViewById(R.id.aa_save_btn).setOnClickListener(v -> save());
        if (addressId != 0) {
            requestDetail();
        }
    }

    @Override
    protected View onNavigateBar() {
        // The title depends on addressId, which is why onCreate reads the extra before
        // super.onCreate.
        NavigateBar.Builder builder = new NavigateBar.Builder(this)
                .setTitleText(addressId != 0 ? "编辑收件地址" : "新增收件地址")
                .showBottomLine()
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        back();
                    }

                    @Override
                    public void onRight() {
                        // The listener is always wired, but the right text appears only in edit
                        // mode, and confirmDelete also returns early when addressId is 0.
                        confirmDelete();
                    }
                });
        if (addressId != 0) {
            builder.setRightText("删除");
        }
        return builder.getView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through back() so it logs the same event as the bar's back
        // button. Returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        XBuriedPointUtil.getInstance().uploadBackEvent("02", PAGE_CODE);
        finish();
    }

    private void requestDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("addressId", addressId);
        new ApiRealCall().requestByLogin(this, "app/customerAddress/getaddressinfo", params, new ApiCallback<MyAddressInfo>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(MyAddressInfo info) {
                hideProgress();
                // A null result leaves the fields empty and addressNo null.
                if (info != null) {
                    addressNo = info.getAddressNo();
                    receiverEdit.setText(info.getExpressReceiver());
                    phoneEdit.setText(info.getContactsPhone());
                    addressEdit.setText(info.getExpressAddress());
                    // Any flag other than 1001 leaves the box unchecked.
                    defaultCb.setChecked(info.getDefaultFlag() == DEFAULT_FLAG);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                hideProgress();
                ToastUtils.getInstance().show(message);
            }
        });
    }

    private void save() {
        final MyAddressInfo info = new MyAddressInfo();
        // A failed check shows up as a NullPointerException whose message becomes the toast. The
        // checks run in order, so with an empty receiver and a bad phone only 请输入收件人 is shown.
        try {
            info.setExpressReceiver(CheckUtil.checkNotNull(receiverEdit.getText().toString().trim(), "请输入收件人"));
            // Emptiness is checked before format, so an empty phone reports 请输入手机号 rather than the
            // format message.
            info.setContactsPhone(CheckUtil.checkPhone(CheckUtil.checkNotNull(phoneEdit.getText().toString().trim(),
                    "请输入手机号"), "请输入正确的手机号"));
            info.setExpressAddress(CheckUtil.checkNotNull(addressEdit.getText().toString().trim(), "请输入详细地址"));
        } catch (NullPointerException e) {
            ToastUtils.getInstance().show(e.getMessage());
            return;
        }
        info.setAddressId(addressId);
        info.setAddressNo(addressNo);
        info.setDefaultFlag(defaultCb.isChecked() ? DEFAULT_FLAG : NOT_DEFAULT_FLAG);
        // Logged only after validation passes, before the request is sent.
        XBuriedPointUtil.getInstance().uploadBtnEvent(PAGE_CODE, "01");

        Map<String, Object> params = new HashMap<>();
        // The id is sent only when editing. A new address omits it.
        if (addressId != 0) {
            params.put("addressId", addressId);
        }
        params.put("expressReceiver", info.getExpressReceiver());
        params.put("contactsPhone", info.getContactsPhone());
        params.put("expressAddress", info.getExpressAddress());
        params.put("defaultFlag", info.getDefaultFlag());
        new ApiRealCall().requestByLogin(this, "app/customerAddress/save", params, new ApiCallback<Object>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(Object data) {
                hideProgress();
                ToastUtils.getInstance().show("保存成功");
                Intent intent = new Intent();
                // The returned address is the locally built object, with its id, number and flag,
                // not data read back from the server.
                intent.putExtra("addressInfo", info);
                setResult(1, intent);
                finish();
            }

            @Override
            public void onFailure(int code, String message) {
                hideProgress();
                ToastUtils.getInstance().show(message);
            }
        });
    }

    private void confirmDelete() {
        // Guards add mode, where there is nothing to delete.
        if (addressId == 0) {
            return;
        }
        new TaxAlertDialog(this)
                .setTitleTxt(getString(R.string.alert_title))
                .setContentTxt("确定删除该收件地址吗？")
                .setRightClick(this::delete)
                .show();
    }

    private void delete() {
        Map<String, Object> params = new HashMap<>();
        params.put("addressId", addressId);
        new ApiRealCall().requestByLogin(this, "app/customerAddress/delete", params, new ApiCallback<Object>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgress();
            }

            @Override
            public void onSuccess(Object data) {
                hideProgress();
                ToastUtils.getInstance().show("删除成功");
                // A delete returns result code 1 with no data, unlike a save.
                setResult(1);
                finish();
            }

            @Override
            public void onFailure(int code, String message) {
                hideProgress();
                ToastUtils.getInstance().show(message);
            }
        });
    }
}
