/*
 * Installs an in-memory SMS content provider under the "sms" authority, grants the SMS
 * permissions, opens the register screen, then inserts texts and checks which one fills the code
 * field. Each insert notifies observers of its URI, which is how the screen learns of a new text,
 * and every query returns all rows, newest first. Once the activity is destroyed, a further code
 * text must leave the field unchanged.
 */
package com.zalrara.tax.app.sms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.user.RegisterActivity;
import com.zalrara.tax.app.widget.layout.LoginInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** SMS code autofill on the register screen: the newest unread code text of the inbox fills the code field. */
@RunWith(RobolectricTestRunner.class)
public class MessageContentObserverTest {

    /** The phone's SMS store (content://sms), newest first, as the telephony provider answers. */
    public static class SmsInbox extends ContentProvider {
        /**
         * Each row holds address, body and read, in the column order query declares; insertion
         * order is kept so query can reverse it.
         */
        private final List<Object[]> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"address", "body", "read"});
            // Walks the list backwards so the latest insert is the first cursor row. Projection,
            // selection, arguments and sort order are ignored, so every query sees the whole
            // store.
            for (int i = rows.size() - 1; i >= 0; i--) {
                cursor.addRow(rows.get(i));
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(new Object[]{values.getAsString("address"), values.getAsString("body"), values.getAsString("read")});
            // notifyChange on the inserted URI is the only signal registered content observers get
            // that a new text arrived in this provider.
            getContext().getContentResolver().notifyChange(uri, null);
            return uri;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Delete and update change nothing and report zero rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Inserts one text from a fixed sender with the given read flag, as a string ("0" unread, "1"
     * read). It then runs waitFor so pending work, including the screen's reaction, happens before
     * the caller asserts.
     */
    private static void receive(Activity screen, String body, String read) {
        ContentValues sms = new ContentValues();
        sms.put("address", "106900");
        sms.put("body", body);
        sms.put("read", read);
        screen.getContentResolver().insert(Uri.parse("content://sms/inbox"), sms);
        AppRun.waitFor(() -> true);
    }

    @Test
    public void aCodeTextFillsTheCodeFieldAndOtherTextsDoNot() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS);
        Robolectric.setupContentProvider(SmsInbox.class, "sms");
        // As the login screen's register link opens it.
        ActivityController<RegisterActivity> screen = Robolectric.buildActivity(RegisterActivity.class,
                new Intent(MainApplication.getContext(), RegisterActivity.class)).setup();
        Activity register = screen.get();
        LoginInputLayout input = register.findViewById(R.id.register_input_layout);

        // A text without a code and a code text already marked read must both leave the field
        // empty.
        receive(register, "您的账户支出100.00元", "0");
        receive(register, "【捷税宝】您的验证码：111111（5分钟内有效）", "1");
        assertEquals("", input.getVerifyCode());
        receive(register, "【捷税宝】您的验证码：482913（5分钟内有效），请勿泄露。", "0");
        // Only the unread code text fills the field, with just its six digits; the text around
        // them is dropped.
        AppRun.waitFor(() -> "482913".equals(input.getVerifyCode()));

        // Once the screen is gone, no text reaches it.
        screen.destroy();
        // After destroy, a new unread code text must not replace 482913, so the screen's observer
        // must not act once the activity is gone.
        receive(register, "【捷税宝】您的验证码：999999（5分钟内有效）", "0");
        assertEquals("482913", input.getVerifyCode());
    }
}
