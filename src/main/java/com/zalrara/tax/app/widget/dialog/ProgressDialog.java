/*
 * Centered dialog with a title, a progress bar on a 0 to 100 scale and an optional cancel text.
 * The constructor inflates the layout and looks up its views, so the setters can be called right
 * after construction. The cancel listener receives the dialog itself and the dialog never
 * dismisses on its own, so the caller decides when to close it.
 */
package com.zalrara.tax.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalrara.tax.R;
import com.zalrara.tax.utils.DensityUtil;

public class ProgressDialog extends Dialog {
    private ProgressBar mProgressBar;
    private TextView mCancelTextView;
    private TextView mTitleTextView;

    public ProgressDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        setContentView(R.layout.dialog_progress);
        Window dialogWindow = getWindow();
        // getWindow can be null here; the sizing step is skipped then, but the view lookups below
        // still run.
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Four fifths of the display width, using integer math: a 1080 px display gives 1080 *
            // 4 / 5 = 864 px.
            lp.width = DensityUtil.getDisplayWidth(context) * 4 / 5;
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(Gravity.CENTER);
        }
        mCancelTextView = findViewById(R.id.cancel_txt);
        mTitleTextView = findViewById(R.id.title_txt);
        mProgressBar = findViewById(R.id.progress);
        // Progress values are percentages; ProgressBar clamps anything outside 0 to 100.
        mProgressBar.setMax(100);
    }

    /**
     * Overloads Dialog.setTitle for String arguments and writes to the layout's title view rather
     * than the window title; a non-String CharSequence still reaches Dialog's own method.
     */
    public void setTitle(String title) {
        mTitleTextView.setText(title);
    }

    public void setCancel(boolean visibility) {
        mCancelTextView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public void setProgress(int progress) {
        mProgressBar.setProgress(progress);
    }

    /**
     * Each call replaces the earlier click handler. A click neither dismisses nor hides anything,
     * and a null listener makes the cancel text do nothing.
     */
    public void setOnCancelClickListener(final OnCancelClickListener onCancelClickListener) {
        mCancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCancelClickListener != null) {
                    onCancelClickListener.onCancelClick(ProgressDialog.this);
                }
            }
        });
    }

    /**
     * 接口定义了 ProgressDialog的按钮点击后的方法
     */
    public interface OnCancelClickListener {

        /**
         * 按钮点击后的方法
         *
         * @param dialog ProgressDialog
         */
        void onCancelClick(DialogInterface dialog);
    }
}
