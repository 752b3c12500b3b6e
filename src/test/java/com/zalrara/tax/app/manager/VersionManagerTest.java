/*
 * Checks the update flow against the server's release list. A seeded optional release shows a
 * dialog that its close button dismisses. A forced release, backed by an uploaded package, shows a
 * non-cancelable dialog whose update button downloads the file and starts an install intent. A
 * second test opens the version screen and expects a toast, not a dialog, when no newer release
 * exists. Releases added during the test are removed in a finally block, so the shared seed keeps
 * only its first entry.
 */
package com.zalrara.tax.app.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.MainActivity;
import com.zalrara.tax.app.activity.person.VersionActivity;
import com.zalrara.tax.net.ApiFileCall;
import com.zalrara.tax.net.api.FileCallback;
import com.zalrara.tax.net.entity.FileInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** The version check: an optional update can be put off, a forced one cannot; the package downloads and installs. */
@RunWith(RobolectricTestRunner.class)
public class VersionManagerTest {

    private static final String TEL = "13800000001";

    /**
     * Builds one release in the JSON shape the server seed holds. As the test below shows,
     * forcedUpd 1 gives the optional dialog and 0 gives the forced one.
     */
    private static JsonObject release(String version, int forcedUpd, String file) {
        JsonObject r = new JsonObject();
        r.addProperty("appVersion", version);
        r.addProperty("forcedUpd", forcedUpd);
        r.addProperty("updContent", "修复问题");
        r.addProperty("downloadFile", file);
        return r;
    }

    /** A package published on the server's file store: its path there. */
    private static String publish(byte[] bytes) throws Exception {
        // Writes the bytes to a cache file and sends it through the upload call. The callback
        // stores its result in a one-slot array because an anonymous class can only capture
        // effectively final locals.
        File apk = new File(MainApplication.getContext().getCacheDir(), "tax.apk");
        Files.write(apk.toPath(), bytes);
        FileInfo[] stored = new FileInfo[1];
        new ApiFileCall().uploadPicture(apk, new FileCallback<FileInfo>() {
            @Override
            public void onSuccess(FileInfo info) {
                stored[0] = info;
            }

            @Override
            public void onFailure(int code, String msg) {
                throw new AssertionError(msg);
            }
        });
        // The upload finishes asynchronously, so the test waits until the callback has filled the
        // slot.
        AppRun.waitFor(() -> stored[0] != null);
        // The stored URL is absolute; cutting off the server's base URL leaves the path relative
        // to the server, which is what the release's downloadFile field holds.
        return stored[0].getFileUrl().substring(AppRun.server().baseUrl().length());
    }

    @Test
    public void optionalUpdateCanBePutOffAndAForcedOneDownloadsAndInstalls() throws Exception {
        JsonArray releases = AppRun.server().main.seed.getAsJsonArray("releases");
        // The optional release points at a file that was never uploaded; it is only dismissed
        // here, never downloaded.
        releases.add(release("1.1", 1, "none.apk"));
        try {
            Activity main = AppRun.startLoggedIn(TEL);
            // Starting the logged-in main screen runs the version check, which must show a dialog
            // mentioning v1.1.
            Dialog optional = AppRun.dialog("v1.1");
            assertEquals(main.getString(R.string.update_no), AppRun.text(optional.getWindow().getDecorView(), R.id.tv_update_close));
            AppRun.tap(optional.findViewById(R.id.tv_update_close));
            assertFalse(optional.isShowing());

            // A 2048-byte package is uploaded so the size of the downloaded file can be checked
            // exactly below.
            releases.add(release("1.2", 0, publish(new byte[2048])));
            // Storage permissions are granted before the forced update is started.
            shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // A fresh MainActivity repeats the version check and now finds 1.2 as the newest
            // release.
            Activity again = AppRun.open(new Intent(main, MainActivity.class));
            Dialog forced = AppRun.dialog("v1.2");
            assertEquals(main.getString(R.string.update_yes_web), AppRun.text(forced.getWindow().getDecorView(), R.id.tv_update_close));
            // The forced dialog cannot be cancelled, and its close button shows the update_yes_web
            // text instead of update_no.
            assertFalse(shadowOf(forced).isCancelable());
            AppRun.tap(forced.findViewById(R.id.tv_update_update));
            Intent install = AppRun.started(again);
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The package is saved in the app's external Downloads directory under a name built
            // from the version, jsb_v1.2.apk, and its length must equal the 2048 bytes uploaded.
            File downloaded = new File(main.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "jsb_v1.2.apk");
            assertEquals(2048, downloaded.length());
            assertEquals(main.getString(R.string.update_status_successful), AppRun.text(forced.getWindow().getDecorView(), R.id.tv_update_update));
        } finally {
            // Removes every entry after index 0 from the shared seed, so later tests see only the
            // original release even if an assertion above failed.
            while (releases.size() > 1) {
                releases.remove(1);
            }
        }
    }

    @Test
    public void upToDateIsToldOnlyWhenAsked() {
        AppRun.login(TEL);
        // The version screen shows the installed version 1.0 without any check being run.
        Activity version = AppRun.open(new Intent(MainApplication.getContext(), VersionActivity.class));
        assertEquals("version 1.0", AppRun.text(version.getWindow().getDecorView(), R.id.version_tv));
        AppRun.tap(version.findViewById(R.id.update_btn));
        // The up-to-date toast comes only after the button is tapped, and no dialog for v1.0 is
        // shown.
        AppRun.waitFor(() -> "当前版本已为最新版本".equals(AppRun.toast()));
        assertNull(AppRun.shownDialog("v1.0"));
    }
}
