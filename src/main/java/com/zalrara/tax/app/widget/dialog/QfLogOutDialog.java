/*
 * Full-width centered dialog that collects a text reason for deregistration. The confirm text
 * checks that the reason field is not empty, closes the dialog and then passes the text to the
 * registered btnClickInterface. The close area only closes the dialog. Both paths close through
 * diss, which dismisses only while the dialog is showing.
 */
package com.zalrara.tax.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalrara.tax.R;
import com.zalrara.tax.utils.DensityUtil;
import com.zalrara.tax.utils.ToastUtils;

/**
 * 注销原因输入弹窗
 */
public class QfLogOutDialog extends Dialog {
    private Context context;
    private btnClickInterface btnClickInterface;
    private EditText reasonEdit;

    public QfLogOutDialog(@NonNull Context context) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_qf_logout);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        lp.width = DensityUtil.getDisplayWidth(context);
        dialogWindow.setAttributes(lp);

        TextView rightTxt = (TextView) findViewById(R.id.right_txt);

        reasonEdit = (EditText) findViewById(R.id.reason_edit);
        FrameLayout cloesImg = (FrameLayout) findViewById(R.id.close_img);
        cloesImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                diss();
            }
        });
        rightTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no interface registered, the confirm text does nothing, not even close the
                // dialog.
                if (btnClickInterface != null) {

                    // TextUtils.isEmpty only tests for zero length, so a reason made of spaces
                    // passes.
                    if (TextUtils.isEmpty(reasonEdit.getText().toString())) {
                        ToastUtils.getInstance().show("请输入注销原因");
                        return;
                    }
                    // The dialog is closed first, so the callback runs after dismissal.
                    diss();
                    btnClickInterface.btnClick(reasonEdit.getText().toString());
                }
            }
        });
    }

    public void setBtnClickInterface(QfLogOutDialog.btnClickInterface btnClickInterface) {
        this.btnClickInterface = btnClickInterface;
    }

    /**
     * Dismisses only while the dialog is showing, so repeated clicks are harmless.
     */
    public void diss() {
        if (isShowing()) {
            dismiss();
        }
    }

    public interface btnClickInterface {
        void btnClick(String reason);
    }

}
