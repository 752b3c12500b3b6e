package com.zalrara.tax.app.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Window;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.web.AWeb;
import com.zalrara.tax.constants.HttpParam;

/**
 * Shows the service agreement page (the html host's "protocol" page) in a centred dialog that
 * back or an outside tap closes.
 */
public class WebViewDialog extends Dialog {

    public WebViewDialog(Activity activity) {
        super(activity, R.style.MyDialogStyle);
        AWeb aWeb = new AWeb.Builder(activity).build();
        setContentView(aWeb.getWebLayout());
        setCanceledOnTouchOutside(true);
        aWeb.getAWebView().loadUrl(HttpParam.getHtmlUrl() + "protocol");

        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        Window window = getWindow();
        if (window != null) {
            window.setLayout(metrics.widthPixels * 9 / 10, metrics.heightPixels * 7 / 10);
        }
    }
}
