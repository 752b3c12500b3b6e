/*
 * Centered dialog at four fifths of the display width that shows a message with a close image. The
 * message comes from the constructor, and initView builds everything during construction. Closing
 * only dismisses, and nothing is reported back.
 */
package com.zalrara.tax.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalrara.tax.R;
import com.zalrara.tax.utils.DensityUtil;
import com.zalrara.tax.utils.StringUtil;

/**
 * 功能: 显示进度弹窗
 */
public class ShowProgressDialog extends Dialog {
    private Context context;
    private String msg;
    private ImageView close_img;
    private TextView msg_tv;

    public ShowProgressDialog(@NonNull Context context, String msg) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.msg = msg;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_show_progress);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        // Integer math, so a 1080 px display gives 864 px.
        lp.width = DensityUtil.getDisplayWidth(context) * 4/5;
        dialogWindow.setAttributes(lp);

        msg_tv = findViewById(R.id.msg_tv);
        close_img = findViewById(R.id.close_img);
        // A null or empty message keeps the default text from the layout.
        if (StringUtil.isNotEmpty(msg)){
            msg_tv.setText(msg);
        }
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
