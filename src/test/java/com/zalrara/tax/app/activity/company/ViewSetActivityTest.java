/*
 * Opens the set-up file screen for the seeded company YUNSHAN from the detail screen's "more" grid
 * and checks that a done file opens in an outside viewer through ACTION_VIEW. It then opens the
 * same activity through startForUpload and fills the empty 开户许可证 slot with a gallery result built
 * by PictureSelector. After the sending screen returns to the upload screen, reopening the list
 * shows both files. Last, the back key ends the upload screen with RESULT_FIRST_USER.
 */
package com.zalrara.tax.app.activity.company;

import static com.zalrara.tax.app.activity.company.Hub.YUNSHAN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** The set-up files: the done ones to view, and a file uploaded into an open slot (as the progress screen opens it). */
@RunWith(RobolectricTestRunner.class)
public class ViewSetActivityTest {

    @Test
    public void doneFilesOpenAndAnUploadedFileJoinsThem() throws Exception {
        Activity detail = Hub.detail(Hub.main(), YUNSHAN);
        Hub.more(detail, "文件");
        Activity view = AppRun.next(detail);
        Hub.until(() -> Hub.shows(view).contains("营业执照"));
        // Before the upload the bank permit slot is still open, so the list of done files lacks
        // it.
        assertFalse(Hub.shows(view).contains("开户许可证"));
        Hub.tap(view, "查看");
        Intent pdf = shadowOf(view).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        // The file's address is the server's base URL plus its path, passed as the intent's data.
        assertEquals(AppRun.server().baseUrl() + "h5/file/license.pdf", pdf.getDataString());

        ViewSetActivity.startForUpload(detail, "30101");
        Activity upload = AppRun.next(detail);
        Hub.tap(upload, "+添加开户许可证");
        Hub.tapId(R.id.choose_tv);
        // The gallery's answer: one picture.
        File picture = File.createTempFile("bank", ".jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setMimeType("image/jpeg");
        // The gallery intent started by the upload screen is answered with RESULT_OK and a
        // one-item LocalMedia list, in the form the picker library sends back.
        Intent gallery = shadowOf(upload).getNextStartedActivity();
        shadowOf(upload).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        Activity send = AppRun.next(upload);
        send.findViewById(R.id.mu_submit).performClick();
        // The helper shared with DocumentBorrowActivityTest carries the sending screen's result
        // back to the upload screen.
        DocumentBorrowActivityTest.returnTo(upload, send);
        Hub.until(() -> "上传成功".equals(Hub.toast()) && Hub.shows(upload).contains("开户许可证"));
        // A new screen opened from the list's first intent must list the uploaded file beside
        // 营业执照.
        Activity again = AppRun.open(view.getIntent());
        Hub.until(() -> Hub.shows(again).contains("开户许可证"));
        assertTrue(Hub.shows(again).contains("营业执照"));
        // Left by the back key, the upload screen tells the progress screen that files changed.
        upload.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN,
                android.view.KeyEvent.KEYCODE_BACK));
        assertTrue(upload.isFinishing());
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(upload).getResultCode());
    }
}
