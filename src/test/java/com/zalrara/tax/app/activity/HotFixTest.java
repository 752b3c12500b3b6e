/*
 * Opens MainActivity and then feeds the stub application's static msgDisplayListener two status
 * codes. Code 1 must leave the process alive after three seconds of looper time. Code 12 must show
 * the update toast and, within three more seconds, kill the process, finish the main screen and
 * start AppStartActivity with FLAG_ACTIVITY_CLEAR_TASK set.
 */
package com.zalrara.tax.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.widget.TextView;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.SophixStubApplication;
import com.zalrara.tax.app.activity.launcher.AppStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The hot-fix job: the main screen listens to the patch service; a loaded patch (12) restarts the app. */
@RunWith(RobolectricTestRunner.class)
public class HotFixTest {

    @Test
    public void loadedPatchRestartsTheAppOtherStatesDoNot() {
        AppRun.server();
        Activity main = AppRun.open(new Intent(MainApplication.getContext(), MainActivity.class));
        // Clears Robolectric's record of killed processes, so an earlier kill cannot satisfy the
        // wasKilled checks below.
        ShadowProcess.clearKilledProcesses();
        SophixStubApplication.msgDisplayListener.handle("other", 1);
        // Advances the paused main looper's clock by three seconds, so any delayed restart that
        // status 1 scheduled would already have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        SophixStubApplication.msgDisplayListener.handle("loaded", 12);
        shadowOf(Looper.getMainLooper()).idle();
        // The main screen's own requests may toast too (a reply can come in between): the patch's toast is among them.
        java.util.List<String> toasts = new java.util.ArrayList<>();
        for (android.widget.Toast t : shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
            // Each toast uses a custom view, so its text is read from that view's toast_tv.
            toasts.add(((TextView) t.getView().findViewById(R.id.toast_tv)).getText().toString());
        }
        assertTrue(toasts.toString(), toasts.contains("程序有更新，即将重启..."));

        // The restart runs on a delay, so the clock is moved forward again before the kill is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(main.isFinishing());
        Intent restart = shadowOf(main).getNextStartedActivity();
        // The main screen may have started other activities first, so the started-activity queue
        // is drained until AppStartActivity is reached.
        while (restart != null && !AppStartActivity.class.getName().equals(restart.getComponent().getClassName())) {
            restart = shadowOf(main).getNextStartedActivity();
        }
        // Masking with the flag checks that it is set, whatever other flags the restart intent
        // carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
}
