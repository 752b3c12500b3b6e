/*
 * Registers and removes a content observer on the SMS provider so incoming verification codes can
 * be filled in automatically. observeSms first asks for the receive and read SMS permissions
 * through PermissionManager. Only when they are granted does it create a MessageContentObserver
 * from the stored context and handler and register it. unRegistSms detaches whatever observer the
 * field holds at that moment: the one passed to the constructor, or the one created on grant.
 */
package com.zalrara.tax.app.activity.user.util;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import com.zalrara.tax.app.sms.MessageContentObserver;
import com.zalrara.tax.utils.permission.BasePermissionManager;
import com.zalrara.tax.utils.permission.PermissionManager;

public class SmsObserverRegistUtil {
    private MessageContentObserver messageContentObserver;
    private Context mContext;
    private Handler handler;

    public SmsObserverRegistUtil(MessageContentObserver contentObserver, Context context, Handler handler) {
        this.messageContentObserver = contentObserver;
        this.mContext = context;
        this.handler = handler;
    }



    public void unRegistSms() {
        // When the field is null, for example a null constructor argument and no grant yet,
        // nothing is unregistered.
        if (messageContentObserver != null) {
            mContext.getContentResolver().unregisterContentObserver(messageContentObserver);
        }
    }

    public void observeSms() {
        //监听验证码信息
        PermissionManager.getInstance()
                .describe("自动填写短信验证码需要授权以下权限")
                .onApplyResult(new BasePermissionManager.OnApplyResult() {
                    @Override
                    public void onGranted() {
                        //注册短信息监听
                        messageContentObserver = new MessageContentObserver(mContext, handler);
                        Uri uri = Uri.parse("content://sms");
                        mContext.getContentResolver().registerContentObserver(uri, true, messageContentObserver);
                    }

                    @Override
                    public void onDenied() {

                    }

                    @Override
                    public void onSettingBack() {

                    }
                })
                .applyReceiveAndReadSms();
    }
}
