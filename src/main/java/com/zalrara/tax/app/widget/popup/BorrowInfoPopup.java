/*
 * Bottom popup for applying to borrow a document. It shows the document title and lets the user
 * pick a start date; the matching end date is then fetched from the server. The user chooses an
 * address in MyAddressActivity, and that choice reaches the popup through updateAddress. submit
 * posts the application. startTime, endTime and myAddressInfo are filled by these separate steps
 * and read together in submit. The borrow button opens LegalVerifyActivity for a result rather
 * than calling submit itself. submit and the request callbacks cast the context to
 * DocumentBorrowDetailActivity, so the popup must be created from that activity for them to work.
 */
package com.zalrara.tax.app.widget.popup;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.company.DocumentBorrowDetailActivity;
import com.zalrara.tax.app.activity.create.LegalVerifyActivity;
import com.zalrara.tax.app.activity.person.MyAddressActivity;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.app.widget.ShadowContainer;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.DocumentBorrowInfo;
import com.zalrara.tax.net.entity.MyAddressInfo;
import com.zalrara.tax.net.entity.Result;
import com.zalrara.tax.utils.LogUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class BorrowInfoPopup extends PopupWindow implements View.OnClickListener {
    private Activity context;
    private View view;
    private TextView documentTv;
    private TextView timeTv;
    private TextView chooseAddrTv;
    private Button borrowBtn;

    /**
     * Set after a valid date is picked, as year, one-based month and day joined by hyphens with no
     * zero padding, plus " 00:00:00". Month index 2 with day 5 gives "-3-5" after the year.
     */
    private String startTime;
    /**
     * The end time returned by the server; it is cleared when no valid date is chosen or when the
     * fetch fails.
     */
    private String endTime;
    private String documentTitle = "";
    /**
     * Passed only to LegalVerifyActivity; submit sends the company id taken from borrowInfo
     * instead.
     */
    private int companyId;

    private ShadowContainer addressContainer;
    private TextView addressNameTv;
    private TextView addressdefaultTv;
    private TextView addressPhoneTv;
    private TextView addressInfoTv;

    /**
     * Stays null until updateAddress runs, and submit refuses to send while it is null.
     */
    private MyAddressInfo myAddressInfo = null;
    private DocumentBorrowInfo borrowInfo;



    public BorrowInfoPopup(Activity context, DocumentBorrowInfo borrowInfo, int companyId) {
        this.context = context;
        this.borrowInfo = borrowInfo;
        // borrowInfo is dereferenced here, so it must not be null.
        this.documentTitle = borrowInfo.getArchivesName();
        this.companyId = companyId;
        // init must come first, because initView looks up its views in the layout that init
        // inflates.
        init();
        initView();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.popup_borrow_info, null);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        this.setFocusable(true);
        //设置弹出窗体显示时的动画，从底部向上弹出
        this.setAnimationStyle(R.style.BottomAnim);

        setOutsideTouchable(true);

        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(context, 1f);
            }
        });
    }

    private void initView() {
        documentTv = (TextView) view.findViewById(R.id.info_tv);
        timeTv = (TextView) view.findViewById(R.id.time_tv);
        chooseAddrTv = (TextView) view.findViewById(R.id.address_tv);

        documentTv.setText(documentTitle);

        addressContainer = view.findViewById(R.id.address_shadow_container);
        addressNameTv = view.findViewById(R.id.name_tv);
        addressdefaultTv = view.findViewById(R.id.normal_address_tv);
        addressPhoneTv = view.findViewById(R.id.mobile_tv);
        addressInfoTv = view.findViewById(R.id.address_detail_tv);

        borrowBtn = (Button) view.findViewById(R.id.ca_save_contract_text);

        timeTv.setOnClickListener(this);
        chooseAddrTv.setOnClickListener(this);
        borrowBtn.setOnClickListener(this);
    }

    /**
     * On API 24 and later, the height is set to the space below the anchor's visible bottom. With
     * a 2000 px tall display and an anchor whose bottom edge is at 600, the height is 1400.
     */
    @Override
    public void showAsDropDown(View parent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            parent.getGlobalVisibleRect(rect);
            int h = parent.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(parent);
    }


    public void showBottom(View parent) {
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        Utils.backgroundAlpha(context, 0.5f);
    }

    private void chooseDate() {
        // Holds the current date: it is both the picker's starting value and the reference for the
        // checks below.
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                LogUtil.i("onDateSet: year: " + year + ", month: " + (month + 1) + ", dayOfMonth: " + dayOfMonth);
                boolean isLegal = true;
                String tmpStartTime = year + "-" + (month + 1) + "-" + dayOfMonth;
                // Rejects an earlier year, an earlier month in the same year, or an earlier day in
                // the same month; today itself is accepted. The month values are zero-based on
                // both sides, so they compare directly.
                if (year >= calendar.get(Calendar.YEAR)) {
                    if (year == calendar.get(Calendar.YEAR) && month < calendar.get(Calendar.MONTH)) {
                        isLegal = false;
                    } else if (year == calendar.get(Calendar.YEAR) && month == calendar.get(Calendar.MONTH) && dayOfMonth < calendar.get(Calendar.DAY_OF_MONTH)) {
                        isLegal = false;
                    }
                } else {
                    isLegal = false;
                }
                if (isLegal) {
                    // startTime is set at once. endTime keeps its previous value until the request
                    // below answers.
                    startTime = tmpStartTime + " 00:00:00";
                    getWordDays(tmpStartTime);
                } else {
                    // An invalid pick clears both times and resets the label to the prompt, in the
                    // highlight color.
                    ToastUtils.getInstance().show("选取的日期需要大于或等于当前时间");
                    startTime = null;
                    endTime = null;
                    timeTv.setTextColor(context.getResources().getColor(R.color.color_f4a000));
                    timeTv.setText("请选择");
                }
                // Runs after the checks, so it does not change them; each chooseDate call creates
                // a new Calendar.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DATE, dayOfMonth);

            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.time_tv)
            chooseDate();
        else if (id == R.id.address_tv) {
            // The chosen address comes back through the host activity; this popup only sees it
            // when updateAddress is called.
            MyAddressActivity.startForResult(context);
        } else if (id == R.id.ca_save_contract_text) {
            // The result goes back to the host activity, not to this popup.
            LegalVerifyActivity.startForResult(context,companyId);
        }
    }

    public void updateAddress(MyAddressInfo address) {
        myAddressInfo = address;
        addressContainer.setVisibility(View.VISIBLE);
        addressInfoTv.setText(address.getExpressAddress());
        addressPhoneTv.setText(address.getContactsPhone());
        addressNameTv.setText(address.getExpressReceiver());

        // Only the flag value 1001 shows the default label; any other value hides it.
        if (address.getDefaultFlag() == 1001) {
            addressdefaultTv.setVisibility(View.VISIBLE);
        } else {
            addressdefaultTv.setVisibility(View.GONE);
        }
    }

    /**
     * The unpadded date text is appended straight to the request path. The server's result string
     * becomes endTime.
     */
    public void getWordDays(final String chosenStartTime) {
        // On failure the end time is cleared, and the label asks for a new choice.
        new ApiRealCall().requestByLogin(context, "/app/personal/dataAdd/" + chosenStartTime, new ApiCallback<Result>() {
            @Override
            public void onFailure(int errorCode, String error) {
                endTime = null;
                timeTv.setText("请选择");
                timeTv.setTextColor(context.getResources().getColor(R.color.color_f4a000));
                ToastUtils.getInstance().show("获取借阅周期失败，请重试");
            }

            @Override
            public void onSuccess(Result result) {
                endTime = result.getResult();
                if (endTime != null) {
                    timeTv.setTextColor(context.getResources().getColor(R.color.color_333333));
                    // Only the text before the first space of endTime is shown; if it has no
                    // space, the whole string is shown.
                    timeTv.setText(chosenStartTime + " ~ " + endTime.split(" ")[0]);
                } else {
                    timeTv.setText("请选择");
                    timeTv.setTextColor(context.getResources().getColor(R.color.color_f4a000));
                    ToastUtils.getInstance().show("获取借阅周期失败，请重试");
                }
            }

        });
    }

    /**
     * Only the address is checked here. The two times are sent as they stand, together with the
     * user's name and phone from UserManager and the chosen recipient.
     */
    public void submit() {
        if (myAddressInfo == null) {
            ToastUtils.getInstance().show("请选择地址");
            return;
        }
        ((DocumentBorrowDetailActivity)context).showBasicProgress();
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", borrowInfo.getCompanyInfoId());
        params.put("archivesId", borrowInfo.getArchivesId());
        params.put("applyName", UserManager.getInstance().getUser().getUserName());

        params.put("applyTel", UserManager.getInstance().getUser().getTel());
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("recipients", myAddressInfo.getExpressReceiver());

        params.put("recipientsTel", myAddressInfo.getContactsPhone());
        params.put("address", myAddressInfo.getExpressAddress());
        // Both outcomes hide the progress indicator and dismiss the popup. Only success calls
        // submitSuccess, and a failure shows the server's error text in a toast.
        new ApiRealCall().requestByLogin(context, "app/personal/applyArchives", params, new ApiCallback<Result>() {
            @Override
            public void onFailure(int errorCode, String error) {
                ((DocumentBorrowDetailActivity)context).hideBasicProgress();
                Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
                dismiss();
            }

            @Override
            public void onSuccess(Result result) {
                ((DocumentBorrowDetailActivity)context).hideBasicProgress();
                ((DocumentBorrowDetailActivity)context).submitSuccess();
                dismiss();
            }
        });
    }
}
