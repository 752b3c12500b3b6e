/*
 * Wraps AlertDialog construction in the app's BDAlertDialog style for two cases: an item list and
 * a one-button message. showItem disables cancelling, so the user must pick an item, while
 * showItemWithCancel allows back-press dismissal. The two-argument show delegates to the
 * four-argument one, using the app's ok string as the button label.
 */
package com.zalrara.tax.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.zalrara.tax.R;

public class DialogUtil {

    public static void showItem(Context context, String[] strs, DialogInterface.OnClickListener listener) {
        // Not cancelable, so the list closes only when an item is chosen.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.BDAlertDialog)
                .setCancelable(false)
                .setItems(strs, listener);

        builder.create().show();

    }

    public static void showItemWithCancel(Context context, String[] strs, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.BDAlertDialog)
                .setCancelable(true)
                .setItems(strs, listener);

        builder.create().show();

    }

    /**
     * 弹出的提示框
     */
    public static void show(Context context, String message, DialogInterface.OnClickListener listener) {
        show(context, message, context.getString(R.string.ok), listener);
    }

    /**
     * 自定义按钮文字的弹出框
     */
    public static void show(Context context, String message, String btn, DialogInterface.OnClickListener listener) {
        // Keeps the builder's default cancelable setting; a null listener leaves the button to
        // just dismiss the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.BDAlertDialog)
                .setMessage(message)
                .setPositiveButton(btn, listener);

        builder.create().show();
    }
}
