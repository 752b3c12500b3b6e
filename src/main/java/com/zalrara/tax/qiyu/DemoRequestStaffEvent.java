/*
 * Handles the SDK's request-to-staff event by asking the user in a dialog whether to block the
 * request. The answer goes back through the EventCallback, which either intercepts the request or
 * lets it proceed with the same entry.
 */
package com.zalrara.tax.qiyu;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.qiyukf.unicorn.api.event.EventCallback;
import com.qiyukf.unicorn.api.event.UnicornEventBase;
import com.qiyukf.unicorn.api.event.entry.RequestStaffEntry;

public class DemoRequestStaffEvent implements UnicornEventBase<RequestStaffEntry> {
    @Override
    public void onEvent(final RequestStaffEntry entry, Context context, final EventCallback<RequestStaffEntry> callback) {
        // With a null context no dialog is shown and neither callback method is called.
        if (context != null) {
            new AlertDialog.Builder(context).setMessage("请求客服的信息为" + entry.toString() + "是否拦截").setPositiveButton("是", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Positive button: the staff request is intercepted.
                    callback.onInterceptEvent();
                }
            }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Negative button: the unchanged entry is handed back, so the request
                    // continues.
                    callback.onProcessEventSuccess(entry);
                }
            }).create().show();
        }
    }
}
