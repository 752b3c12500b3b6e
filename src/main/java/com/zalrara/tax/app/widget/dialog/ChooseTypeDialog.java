/*
 * Shows a full-width dialog that offers two options from ChoosePayLayout and reports the last
 * selected type as an int through ConfirmClickInterface. setTicketsShow relabels the same dialog
 * for a second use, so both variants share the selection logic and type codes.
 */
package com.zalrara.tax.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.ChoosePayLayout;
import com.zalrara.tax.utils.DensityUtil;

public class ChooseTypeDialog extends Dialog {
    private Context context;
    private ConfirmClickInterface confirmClickInterface;
    private TextView confirm_txt, title_txt;
    /**
     * Reported unchanged if the user confirms without picking an option.
     */
    private int chooseType = 1;
    private ChoosePayLayout typeLayout;

    public ChooseTypeDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_choose_type);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        params.width = DensityUtil.getDisplayWidth(context);
        window.setAttributes(params);
        FrameLayout close_img = findViewById(R.id.close_img);
        typeLayout = findViewById(R.id.type_layout);
        confirm_txt = findViewById(R.id.right_txt);
        title_txt = findViewById(R.id.title_txt);
        typeLayout.setBalanceGone();
        typeLayout.setChooseTv("","企业会员","个人会员");
        // Stores the layout's type value as is, with no offset added.
        typeLayout.setPayCheckInterface(type -> chooseType = type);
        close_img.setOnClickListener(view -> hideDialog());
        // Without a listener the confirm view does nothing and the dialog stays open; with one,
        // the dialog is dismissed before the callback runs.
        confirm_txt.setOnClickListener(view -> {
            if (confirmClickInterface != null) {
                hideDialog();
                confirmClickInterface.confirmClick(chooseType);
            }
        });
    }

    public void setConfirmClickInterface(ConfirmClickInterface confirmClickInterface) {
        this.confirmClickInterface = confirmClickInterface;
    }

    public interface ConfirmClickInterface {
        void confirmClick(int chooseType);
    }

    public void hideDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Views are bound in the constructor, so this can be chained right after new; only the title
     * and option labels change, and the callback codes stay the same.
     */
    public ChooseTypeDialog setTicketsShow() {
        title_txt.setText("选择票款顺序");
        typeLayout.setChooseTv("","先收款后开票","先开票后收款");
        return this;
    }
}
