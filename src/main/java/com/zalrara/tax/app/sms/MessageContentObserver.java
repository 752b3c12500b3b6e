/*
 * Watches SMS content changes and extracts a verification code from the newest inbox message. On
 * each change it reads the inbox newest first and checks only the top row. When that row
 * qualifies, it sends the extracted code to the handler given at construction, as a Message with
 * what set to 1. The same handler also delivers the onChange callbacks, because it is passed to
 * the superclass.
 */
package com.zalrara.tax.app.sms;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.zalrara.tax.utils.LogUtil;

public class MessageContentObserver extends ContentObserver {

    private static final String SMS_BODY_CONTAINS1 = "税宝";
    // 之前发送过的验证码也是存在系统短信中的,所以为避免之前验证码的干扰,条件二要加上 短信内容包含"验证码"
    private static final String SMS_BODY_CONTAINS2 = "验证码";
    private Context mContext;
    private Handler mHandler;

    //系统短信路径
    private static final String SMS_RAW = "content://sms/raw";

    public MessageContentObserver(Context context, Handler handler) {
        super(handler);
        mContext = context;
        mHandler = handler;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        // Changes under the raw SMS URI are skipped without querying.
        if (uri.toString().contains(SMS_RAW)) {
            return;
        }
        Uri deSms = Uri.parse("content://sms/inbox");
        // Sorting by date descending puts the newest message in the first row.
        Cursor cursor = mContext.getContentResolver().query(deSms, null, null, null, "date desc");
        if (cursor != null) {
            try {
            if (cursor.moveToFirst()) { // must check the result to prevent exception
                String smsAddress = cursor.getString(cursor.getColumnIndex("address"));
                String smsBody = cursor.getString(cursor.getColumnIndex("body"));
                String smsRead = cursor.getString(cursor.getColumnIndex("read")); //获取信息阅读状态
                //判定短信是否是验证码短信
                if (smsBody.contains(SMS_BODY_CONTAINS1) && smsBody.contains(SMS_BODY_CONTAINS2) && smsRead.equals("0")
                        && smsBody.indexOf("：") >= 0 && smsBody.indexOf("（", smsBody.indexOf("：")) >= 0) {
                    // Reached only for an unread message that holds both keywords and has a
                    // full-width colon followed later by a full-width left parenthesis.
                    LogUtil.i("get sms code && sms address : " + smsAddress);
                    // 验证码位于全角冒号与全角左括号之间
                    String temp = smsBody.substring(smsBody.indexOf("："));
                    // For a body like "...：123456（...", temp first becomes "：123456（...", and this
                    // cut yields "123456".
                    temp = temp.substring(1, temp.indexOf("（"));

                    Message message = Message.obtain();
                    message.what = 1;
                    message.obj = temp;
                    mHandler.sendMessage(message);
                }
            }
            } finally {
            cursor.close();
            }
        }
    }
}
