/*
 * Full-width centered dialog that asks for a good or bad rating. Each rating button calls the
 * matching method on the optional SatisfactionInterface and then dismisses. The close area
 * dismisses without any callback, so a listener cannot tell closing apart from never answering.
 */
package com.zalrara.tax.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.zalrara.tax.R;
import com.zalrara.tax.utils.DensityUtil;

/***
 * 满意度
 */
public class SatisfactionDialog extends Dialog {

    private Context context;
    private SatisfactionInterface satisfactionInterface;

    public SatisfactionDialog(@NonNull Context context) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_satisfaction);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        lp.width = DensityUtil.getDisplayWidth(context);
        dialogWindow.setAttributes(lp);

        findViewById(R.id.close_img).setOnClickListener(v -> dismiss());

        // The callback runs before dismiss, so the dialog is still showing while the listener's
        // code executes.
        findViewById(R.id.bad).setOnClickListener(v -> {
            if (satisfactionInterface != null){
                satisfactionInterface.bad();
            }
            dismiss();
        });

        findViewById(R.id.good).setOnClickListener(v -> {
            if (satisfactionInterface != null){
                satisfactionInterface.good();
            }
            dismiss();
        });

    }

    /**
     * Can be set at any time before a click, since the handlers read the field when they run.
     */
    public void setSatisfactionInterface(SatisfactionInterface satisfactionInterface) {
        this.satisfactionInterface = satisfactionInterface;
    }

    public interface SatisfactionInterface{
        void bad();
        void good();
    }
}
