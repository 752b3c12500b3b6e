/*
 * Raises uncaught exceptions on plain threads and checks, on the in-process ApiServer, which ones
 * the app's crash handler uploads and what each log holds.
 */
package com.zalrara.tax.utils.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.apiserver.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The crash-log job: started with the application, an uncaught exception is uploaded to the backend. */
@RunWith(RobolectricTestRunner.class)
public class MyCrashHandlerTest {

    private static void crash(String message) throws InterruptedException {
        // The exception escapes a thread of its own, so the default uncaught-exception handler
        // gets it; join waits until that handler has run.
        Thread t = new Thread(() -> {
            throw new IllegalStateException(message);
        });
        t.start();
        t.join();
    }

    @Test
    public void uncaughtExceptionIsUploadedExceptOnTheVipBackend() throws Exception {
        ApiServer server = AppRun.server();
        String base = System.getProperty("api.base");
        // The handler reads api.base when a crash happens: this crash happens while the base has a
        // .vip path and is not uploaded. The finally block restores the base even if the crash
        // call throws.
        System.setProperty("api.base", "http://127.0.0.1:1/.vip/");
        try {
            crash("on vip");
        } finally {
            System.setProperty("api.base", base);
        }
        crash("boom");
        AppRun.waitFor(() -> !server.push.crashLogs.isEmpty());
        JsonObject log = server.push.crashLogs.get(0);
        assertTrue(log.get("logcat").getAsString().contains("IllegalStateException: boom"));
        assertTrue(log.get("versionName").getAsString().startsWith("税宝：V"));
        // The wait lets any late upload arrive; one log means the vip crash was skipped and "boom"
        // was sent once.
        Thread.sleep(300);
        assertEquals(1, server.push.crashLogs.size());
    }
}
