/*
 * Inflates popup_logout_data through data binding and feeds it the file URL, a name taken from the
 * URL's last path segment and the express text. showBottom shows it as a full-width bottom popup
 * that dims the activity while open. A tap on the file picks the in-app viewer or a generic view
 * intent from the URL's text. The dim set by showBottom is undone in the dismiss listener, so
 * every way of closing restores the screen.
 */
package com.zalrara.tax.app.widget.popup;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.PdfWebActivity;
import com.zalrara.tax.databinding.PopupLogoutDataBinding;
import com.zalrara.tax.utils.Utils;

/**
 * Bottom sheet with the termination papers sent to the customer: the file (a tap opens it) and
 * the express details. The confirm button goes to the given listener, then the sheet closes.
 */
public class LogoutDataPopup extends PopupWindow {
    private final Activity context;

    public LogoutDataPopup(Activity context, final String fileUrl, String expressData, final View.OnClickListener listener) {
        this.context = context;
        final PopupLogoutDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_logout_data, null, false);
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.BottomAnim);
        setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(LogoutDataPopup.this.context, 1f);
            }
        });

        final String fileName = TextUtils.isEmpty(fileUrl) ? "" : Uri.parse(fileUrl).getLastPathSegment();
        binding.setFileUrl(fileUrl);
        binding.setFileName(fileName);
        // Applies the bound URL and name to the views now rather than on the next frame, so the
        // popup is filled before it is shown.
        binding.executePendingBindings();
        binding.expressTv.setText(expressData);
        binding.fileTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFile(fileUrl, fileName);
            }
        });
        binding.confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null; either way the popup closes, after the listener has
                // run.
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
    }

    /**
     * PDFs open in the in-app viewer; anything else goes to whatever app handles the URL.
     */
    private void openFile(String fileUrl, String fileName) {
        if (TextUtils.isEmpty(fileUrl)) {
            return;
        }
        if (fileUrl.toLowerCase().contains(".pdf")) {
            Intent intent = new Intent(context, PdfWebActivity.class);
            intent.putExtra("pdfUrl", fileUrl);
            intent.putExtra("fileName", fileName);
            context.startActivity(intent);
        } else {
            // Lets the system pick the app for the URI, for example a browser for an http link.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fileUrl)));
        }
    }

    public void showBottom(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // Paired with the 1f alpha in the dismiss listener.
        Utils.backgroundAlpha(context, 0.5f);
    }
}
