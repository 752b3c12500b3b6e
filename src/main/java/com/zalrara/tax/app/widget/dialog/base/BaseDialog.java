/*
 * Wraps an AppCompatDialog in the app's dialog style and lets a Builder subclass configure it
 * through chained calls that each return the subclass type B. The Builder creates the dialog at
 * once and holds the only reference to it. setContentView inflates the layout, installs it and
 * stretches the window, and later findViewById lookups search that inflated view. show() displays
 * the dialog and hands back the same instance each time.
 */
package com.zalrara.tax.app.widget.dialog.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.zalrara.tax.R;

/**
 * Dialog built through a chained Builder. A subclass Builder sets the content in its constructor,
 * looks views up with findViewById and gets their clicks in onClick.
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.MyDialogStyle);
    }

    /**
     * The unchecked casts of this to B assume a subclass declares itself as B, as in class
     * MyBuilder extends Builder<MyBuilder>; otherwise a chained call fails with ClassCastException
     * at the caller.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder> implements View.OnClickListener {

        private final Context context;
        private final BaseDialog dialog;
        private View contentView;

        public Builder(Context context) {
            this.context = context;
            // The dialog exists from construction on, so setAnimStyle and setCancelable may be
            // called before or after setContentView.
            dialog = new BaseDialog(context);
        }

        public B setContentView(int layoutId) {
            contentView = View.inflate(context, layoutId, null);
            dialog.setContentView(contentView);
            // Done after the content is set, so the window spans the screen width and fits its
            // height to the layout; getWindow can return null, hence the check.
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return (B) this;
        }

        public B setAnimStyle(int animStyle) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(animStyle);
            }
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return (B) this;
        }

        /**
         * Needs setContentView first, since contentView is null until then and this would throw
         * NullPointerException; the generic V lets callers assign the result without a cast.
         */
        public <V extends View> V findViewById(int id) {
            return contentView.findViewById(id);
        }

        /**
         * Sends the clicks of the given views to onClick.
         */
        public B setOnClickListener(View... views) {
            for (View view : views) {
                view.setOnClickListener(this);
            }
            return (B) this;
        }

        /**
         * Empty here, so views passed to setOnClickListener do nothing until a subclass overrides
         * this.
         */
        @Override
        public void onClick(View view) {
        }

        public Context getContext() {
            return context;
        }

        public String getString(int resId) {
            return context.getString(resId);
        }

        public BaseDialog show() {
            dialog.show();
            return dialog;
        }

        public void dismiss() {
            dialog.dismiss();
        }
    }
}
