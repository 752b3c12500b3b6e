/*
 * Centered dialog as wide as the display that shows an industry description and a product
 * description, both given to the constructor. initView builds the whole dialog in the constructor.
 * The close area only dismisses it, and nothing is reported back to the caller.
 */
package com.zalrara.tax.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalrara.tax.R;
import com.zalrara.tax.utils.DensityUtil;

/**
 * 功能: 园区产品说明弹窗
 */
public class ParkDetailProductDialog extends Dialog {
    private Context context;
    //行业说明
    private String industryName;
    //产品说明
    private String productName;

    public ParkDetailProductDialog(@NonNull Context context, String industryName, String productName) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.industryName = industryName;
        this.productName = productName;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_park_detail_product);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        // The full display width from DensityUtil overrides the width set by the dialog style.
        lp.width = DensityUtil.getDisplayWidth(context);
        dialogWindow.setAttributes(lp);

        FrameLayout closeImg = (FrameLayout) findViewById(R.id.close_img);
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //行业说明
        TextView hangyeTv = findViewById(R.id.industry_tv);
        TextView productTv = findViewById(R.id.product_tv);
        // The strings are set exactly as passed, with no empty check, unlike the other dialogs
        // here.
        hangyeTv.setText(industryName);
        productTv.setText(productName);
    }
}
