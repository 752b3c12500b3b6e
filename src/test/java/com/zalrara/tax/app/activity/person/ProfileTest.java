/*
 * Drives the profile form opened from the mine tab's edit image, against the test server. The
 * first test fills and saves every field, reopens the form to see them again, and uploads an
 * avatar picked through PictureSelector. It compares the avatar's bytes with those fetched from
 * the URL the server reports, then saves that stored avatar to a gallery backed by a byte stream.
 * The second test checks that validation toasts come one field at a time in a fixed order. It then
 * replaces the account's token on the server, so the save is refused and the form stays open.
 */
package com.zalrara.tax.app.activity.person;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.provider.MediaStore;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.utils.JsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

/** Profile: editing it from the mine tab, and the avatar. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Test
    public void savedProfileShowsAgainAndAvatarIsStored() throws Exception {
        Activity main = Mine.main(true);
        Activity info = Mine.tap(main, R.id.edit_img);
        // The form is filled from the server with the seeded name 张明 before any field is edited.
        AppRun.waitFor(() -> Mine.text(info, R.id.name_edit).equals("张明"));
        info.findViewById(R.id.type_ll).performClick();
        // The type dialog's right button keeps its choice, which later reads 企业会员.
        Mine.answer(R.id.right_txt);
        // The industry tap is repeated inside the wait until the application has a popup window,
        // since one tap is not relied on to open it.
        AppRun.waitFor(() -> {
            info.findViewById(R.id.industry_ll).performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.save_tv).performClick();
        Mine.type(info, R.id.name_edit, "张明远");
        Mine.type(info, R.id.wx_edit, "zhangmy");
        Mine.type(info, R.id.email_edit, "zmy@example.com");
        info.findViewById(R.id.save_btn).performClick();
        // The form's result is handed to the mine tab before the save toast is read.
        Mine.returnTo(main, info);
        assertEquals("保存成功", Mine.toast());

        Activity again = Mine.tap(main, R.id.edit_img);
        AppRun.waitFor(() -> Mine.text(again, R.id.name_edit).equals("张明远"));
        assertEquals("企业会员", Mine.text(again, R.id.type_tv));
        assertEquals("信息技术", Mine.text(again, R.id.industry_tv));
        assertEquals("zmy@example.com", Mine.text(again, R.id.email_edit));

        Activity head = Mine.tap(again, R.id.head_img_ll);
        // The head screen's corner image opens a popup whose choose_tv starts PictureSelector;
        // tapPicker first resets that library's double-tap guard.
        head.findViewById(R.id.nav_right_img).performClick();
        Mine.tapPicker(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.choose_tv));
        // pick answers the gallery with a small JPEG and returns its bytes, so the stored file can
        // be compared with them.
        byte[] photo = Mine.pick(head);
        AppRun.waitFor(() -> "头像已上传".equals(Mine.toast()));
        // The short profile's fileId holds the avatar's URL, and fetching it must return exactly
        // the uploaded bytes.
        String url = JsonUtil.getString((String) Mine.call("app/personal/getSysUserShort", new HashMap<>()), "fileId");
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(photo, in.readAllBytes());
        }

        // The profile screen now opens the stored avatar, which a long press saves to the gallery.
        Activity stored = Mine.tap(again, R.id.head_img_ll);
        // With an avatar stored, head_img_ll opens a viewer given that URL as imgUrl.
        assertEquals(url, stored.getIntent().getStringExtra("imgUrl"));
        // The device's gallery: the image it takes next is written to gallery.
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        // Inserts start from a fixed id so the gallery entry's URI is known in advance, and writes
        // to that URI land in the byte stream.
        shadowOf(stored.getContentResolver()).setNextDatabaseIdForInserts(0);
        shadowOf(stored.getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), gallery);
        stored.findViewById(R.id.head_img).performLongClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.save_tv).performClick();
        AppRun.waitFor(() -> "保存成功".equals(Mine.toast()));
        assertTrue(gallery.size() > 0);
    }

    @Test
    public void formChecksInOrderAndAnEndedSessionKeepsTheForm() {
        Activity main = Mine.main(true);
        Activity info = Mine.tap(main, R.id.edit_img);
        AppRun.waitFor(() -> Mine.text(info, R.id.name_edit).equals("张明"));
        Mine.type(info, R.id.name_edit, "");
        info.findViewById(R.id.save_btn).performClick();
        // Each save below fails at the first missing field, in the order name, WeChat ID, type,
        // industry, then a malformed email.
        assertEquals("请输入姓名", Mine.toast());
        Mine.type(info, R.id.name_edit, "张明");
        info.findViewById(R.id.save_btn).performClick();
        assertEquals("请输入微信号", Mine.toast());
        Mine.type(info, R.id.wx_edit, "zhangm");
        info.findViewById(R.id.save_btn).performClick();
        assertEquals("请选择身份", Mine.toast());
        info.findViewById(R.id.type_ll).performClick();
        Mine.answer(R.id.right_txt);
        info.findViewById(R.id.save_btn).performClick();
        assertEquals("请选择行业", Mine.toast());
        AppRun.waitFor(() -> {
            info.findViewById(R.id.industry_ll).performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.save_tv).performClick();
        Mine.type(info, R.id.email_edit, "zm@");
        info.findViewById(R.id.save_btn).performClick();
        assertEquals("请输入正确的邮箱", Mine.toast());

        // The session ended elsewhere (another device logged in): the server refuses, the form stays.
        Mine.type(info, R.id.email_edit, "");
        // With the email emptied, the save reaches the server. The server's token for the account
        // no longer matches the app's, so the request is refused as a session that ended
        // elsewhere.
        AppRun.server().accountByTel(Mine.TEL).token = "elsewhere";
        info.findViewById(R.id.save_btn).performClick();
        AppRun.waitFor(() -> "登录已失效，请重新登录".equals(Mine.toast()));
        assertFalse(info.isFinishing());
    }
}
