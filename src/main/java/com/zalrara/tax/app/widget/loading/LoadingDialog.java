/*
 * Shows a modal loading dialog with a text label and an animated LoadingView, built against a
 * Context that is held only weakly. show(text) reuses the cached dialog when the label is
 * unchanged, and restarts the animation. When the label changes, show cancels the current dialog
 * so that create() builds a new one with the new text. cancel() and dismiss() both stop the
 * animation and drop the dialog reference, so the next show builds a fresh dialog, unless the
 * Context has been collected, in which case show does nothing.
 */
package com.zalrara.tax.app.widget.loading;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalrara.tax.R;
import com.zalrara.tax.utils.StringUtil;

import java.lang.ref.WeakReference;

public class LoadingDialog {

    /**
     * A weak reference, so this holder does not keep the Context alive; once it is collected,
     * create returns null and show returns without showing anything.
     */
    private final WeakReference<Context> mContext;

    private Dialog mLoadingDialog;
    private LoadingView mLoadingView;
    /**
     * The current label, compared in show to decide whether the dialog must be rebuilt.
     */
    private String mLoadingText = "努力加载中";

    public LoadingDialog(Context mContext) {
        this.mContext = new WeakReference<>(mContext);
    }


    private Dialog create() {
        if (isContextNotExist()) return null;
        // Any previous dialog is cancelled before its reference is overwritten, so it does not
        // stay on screen with no handle to close it.
        if (mLoadingDialog != null) cancel();

        mLoadingDialog = new Dialog(mContext.get(), R.style.loading_dialog);

        View contentView = View.inflate(mContext.get(), R.layout.layout_loading_dialog, null);
        TextView textV = (TextView) contentView.findViewById(R.id.loading_text);
        mLoadingView = (LoadingView) contentView.findViewById(R.id.loading_view);

        textV.setText(mLoadingText);
        mLoadingDialog.setContentView(contentView);
        // Neither the back key nor an outside touch closes it; only cancel or dismiss on this
        // object does.
        mLoadingDialog.setCancelable(false);
        mLoadingDialog.setCanceledOnTouchOutside(false);

        return mLoadingDialog;
    }

    public void show() {
        show("努力加载中");
    }

    public void show(String loadingText) {
        // A null, empty or unchanged text keeps the existing dialog; a different text cancels it,
        // so the create call below inflates a new layout with the new label.
        if (StringUtil.isNotEmpty(loadingText) && !mLoadingText.equals(loadingText)) {
            cancel();
            mLoadingText = loadingText;
        }
        if (mLoadingDialog != null) {
            mLoadingDialog.show();
            if (mLoadingView != null) mLoadingView.startAnimation();
            return;
        }

        Dialog dialog = create();
        if (dialog == null) return;
        dialog.show();
        if (mLoadingView != null) mLoadingView.startAnimation();
    }

    public void cancel() {

        if (mLoadingView != null) mLoadingView.stopAnimation();
        if (mLoadingDialog != null) mLoadingDialog.cancel();
        mLoadingDialog = null;
    }

    public void dismiss() {

        if (mLoadingView != null) mLoadingView.stopAnimation();

        if (mLoadingDialog != null) mLoadingDialog.dismiss();
        mLoadingDialog = null;
    }

    private boolean isContextNotExist() {
        return mContext.get() == null;
    }
}
