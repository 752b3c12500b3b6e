/*
 * Shows short or long toasts with one custom layout, through a singleton that is created when
 * first requested. init must be called with a context first; until then every show call only logs.
 * Each show cancels the previous toast, then builds a new Toast around the same inflated view and
 * puts the new text in its TextView.
 */
package com.zalrara.tax.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zalrara.tax.R;

public class ToastUtils {
    private static ToastUtils instance;
    private Context context = null;
    private Toast mToast = null;
    private boolean initialized = false;
    private View view;
    TextView toastTv;

    private ToastUtils() {

    }

    /**
     * Double-checked creation: the lock is taken only while the instance is still null.
     */
    public static ToastUtils getInstance() {
        if (instance == null) {
            synchronized (ToastUtils.class) {
                if (instance == null) {
                    instance = new ToastUtils();
                }
            }
        }
        return instance;
    }

    /**
     * A null context leaves the helper uninitialized. Calling init again replaces the context and
     * the inflated view.
     */
    public void init(Context context) {
        if (context != null) {
            this.initialized = true;
            this.context = context;
            view = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);
            toastTv = view.findViewById(R.id.toast_tv);
        }
    }

    /**
     * Toast短暂显示
     *
     * @param resId
     */
    public void show(int resId) {
        if (!initialized) {
            LogUtil.i("请先在Application中初始化ToastUtils");
            return;
        }
        // If the id is not a string resource, the number itself is shown, so show(12) with no such
        // string displays "12".
        String content;
        try {
            Resources resources = context.getResources();
            content = resources.getString(resId);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            content = String.valueOf(resId);
        }
        show(content);
    }

    /**
     * Toast短暂显示
     *
     * @param content
     */
    public void show(String content) {
        if (!initialized) {
            LogUtil.i("请先在Application中初始化ToastUtils");
            return;
        }
        // Null or empty text shows nothing and leaves any current toast on screen.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // Cancelling first means rapid calls replace the toast instead of queueing behind it.
        cancel();
        try {
            mToast = new Toast(context);
            mToast.setDuration(Toast.LENGTH_SHORT);
            // The toast is centred vertically and stretched across the screen width.
            mToast.setGravity(Gravity.CENTER_VERTICAL | Gravity.FILL_HORIZONTAL, 0, 0);
            toastTv.setText(content);
            mToast.setView(view);
            mToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showLong(String content) {
        if (!initialized) {
            LogUtil.i("请先在Application中初始化ToastUtils");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            return;
        }
        cancel();
        try {
            mToast = new Toast(context);
            mToast.setDuration(Toast.LENGTH_LONG);
            mToast.setGravity(Gravity.CENTER_VERTICAL | Gravity.FILL_HORIZONTAL, 0, 0);
            toastTv.setText(content);
            mToast.setView(view);
            mToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Errors while cancelling are printed and ignored; the reference is cleared either way.
     */
    private void cancel() {
        if (mToast != null) {
            try {
                mToast.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mToast = null;
        }
    }
}
