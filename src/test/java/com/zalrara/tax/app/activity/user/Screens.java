package com.zalrara.tax.app.activity.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.MainActivity;
import com.zalrara.tax.app.activity.launcher.AppStartActivity;
import com.zalrara.tax.app.widget.dialog.TaxAlertDialog;
import com.zalrara.tax.utils.ClickUtil;
import com.zalrara.tax.utils.SharedUtil;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/** What the account tests do as a user: start the app, type, tap, and read toasts and dialogs. */
final class Screens {

    private Screens() {
    }

    /**
     * Starts the app with its licence already accepted and the SMS permissions granted (the code screens ask for
     * them to fill in codes); not logged in, it shows the login screen.
     */
    static Activity start() {
        forgetLastTap();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS,
                Manifest.permission.READ_SMS);
        SharedUtil.save(MainApplication.getContext(), "licenseVision", AppRun.server().privacyVersion);
        return AppRun.next(AppRun.open(new Intent(MainApplication.getContext(), AppStartActivity.class)));
    }

    /** Logs in by password on the login screen and returns the main screen. */
    static Activity logIn(String tel, String password) {
        Activity login = start();
        type(login, R.id.li_phone_edit, tel);
        type(login, R.id.li_pwd_edit, password);
        tap(login, R.id.login_btn);
        Activity main = AppRun.next(login);
        assertEquals(MainActivity.class, main.getClass());
        return main;
    }

    /** From the main screen: the "mine" tab, then its settings. */
    static Activity settings(Activity main) {
        tap(main, R.id.navigation_person);
        tap(main, R.id.mine_settings);
        return AppRun.next(main);
    }

    /**
     * ClickUtil drops a tap within 500 ms of the last one, which it keeps in a static field; that field outlives a
     * test while the clock starts again at the same time for the next test.
     */
    private static void forgetLastTap() {
        try {
            Field last = ClickUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void type(Activity screen, int id, String text) {
        TextView field = screen.findViewById(id);
        AppRun.assertShown(field);
        field.setText(text);
    }

    /** A tap a second after the last one (the screens drop double taps), on a view the screen shows. */
    static void tap(View view) {
        AppRun.assertShown(view);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        AppRun.waitFor(() -> true);
    }

    static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    /** Runs the action and returns the text of the toast it leads to. */
    static String toastOf(Runnable action) {
        int before = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().size();
        action.run();
        AppRun.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().size() > before);
        Toast toast = ShadowToast.getLatestToast();
        // ToastUtils shows its text in a view of its own.
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) toast.getView().findViewById(R.id.toast_tv)).getText().toString();
    }

    static String toastOfTap(Activity screen, int id) {
        return toastOf(() -> tap(screen, id));
    }

    /** Waits for the app's alert dialog and returns it. */
    static Dialog alert() {
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof TaxAlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    static String texts(Dialog dialog) {
        return AppRun.texts(dialog.getWindow().getDecorView());
    }
}
