/*
 * Shows a full-width dialog for picking one of three purchase types, and reports the choice as an
 * int code through ConfirmClickInterface. A standalone radio button and the ChoosePayLayout
 * options are kept mutually exclusive by hand. Picking a layout option unchecks the radio and
 * hides its marker, and checking the radio clears the layout. On creation it also requests
 * explanatory text from the server and fills two text views when the call returns data.
 */
package com.zalrara.tax.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.bean.ChooseCompanyType;
import com.zalrara.tax.app.widget.ChoosePayLayout;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.utils.DensityUtil;

public class ChooseBuyTypeDialog extends Dialog {
    private Context context;
    /**
     * Same code the radio button sets, so confirming without touching anything reports 1001.
     */
    private int chooseType = 1001;

    public ChooseBuyTypeDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_choose_buy_type);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        params.width = DensityUtil.getDisplayWidth(context);
        window.setAttributes(params);
        // Looks up its own views, so it must run after setContentView; the request is asynchronous
        // and the listeners below are wired immediately.
        initData();
        FrameLayout close_img = findViewById(R.id.close_img);
        ChoosePayLayout type_layout = findViewById(R.id.type_layout);
        TextView confirm_txt = findViewById(R.id.confirm_txt);

        RadioButton rb_self_company = findViewById(R.id.rb_self_company);
        ImageView iv_self_company_right = findViewById(R.id.iv_self_company_right);
        type_layout.setCheckedGone();
        type_layout.setChooseTv("","个体工商户（专票）","个体工商户（普票）");
        type_layout.setPayCheckInterface(new ChoosePayLayout.PayCheckInterface() {
            @Override
            public void setCheck(int type) {
                // Type 3 is ignored here; other values map as type + 1000, so layout option 2
                // gives 1002.
                if (type != 3) {
                    chooseType = type + 1000;
                    // Unchecking the radio fires its listener with false, which that listener
                    // ignores, so the two listeners do not call each other in a loop.
                    rb_self_company.setChecked(false);
                    iv_self_company_right.setVisibility(View.GONE);
                }

            }
        });
        rb_self_company.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only the checked transition acts; the false event caused by the layout callback
                // passes through untouched.
                if (b) {
                    chooseType = 1001;
                    iv_self_company_right.setVisibility(View.VISIBLE);
                    type_layout.setCheckedGone();
                }
            }
        });

        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                diss();
            }
        });

        confirm_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, confirm does nothing and the dialog stays open.
                if (confirmClickListener != null) {
                    // The dialog is already dismissed when the callback runs.
                    diss();
                    confirmClickListener.confirmClick(chooseType);
                }
            }
        });
    }

    private void initData() {
        TextView tv_individual_content = findViewById(R.id.tv_individual_content);//个人补充说明
        TextView tv_company_content = findViewById(R.id.tv_company_content);//企业补充说明
        // Failures are ignored, so the two text views keep whatever the layout gave them; a late
        // success only sets text on this dialog's views.
        new ApiRealCall().requestByLogin(MainApplication.getContext(), "app/company/type/content", new ApiCallback<ChooseCompanyType>() {
            @Override
            public void onSuccess(ChooseCompanyType result) {
                // Both views are filled only when gedu is non-null; geti is not checked separately
                // and TextView shows null as empty.
                if (result != null && result.getGedu() != null) {
                    tv_company_content.setText(result.getGedu());
                    tv_individual_content.setText(result.getGeti());
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private ConfirmClickInterface confirmClickListener;

    public interface ConfirmClickInterface {
        void confirmClick(int chooseType);
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public ChooseBuyTypeDialog setConfirmListener(ConfirmClickInterface confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
        return this;
    }

    /**
     * Guarded so calling it when the dialog is hidden does nothing.
     */
    public void diss() {
        if (isShowing()) {
            dismiss();
        }
    }
}
