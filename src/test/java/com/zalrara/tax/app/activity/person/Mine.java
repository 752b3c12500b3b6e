package com.zalrara.tax.app.activity.person;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.MainActivity;
import com.zalrara.tax.app.activity.user.viewmodel.LoginViewModel;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.apiserver.ApiServer;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Test helper for the mine tab's jobs: the seeded user logged in, the main screen, taps and what they show. */
final class Mine {
    /** The user whose orders, wallet, vouchers and invoices seed-person.json holds. */
    static final String TEL = "13800000001";

    private Mine() {
    }

    /** A fresh account of tel (its server data starts again from the seed), logged in through the login screen's model. */
    static ApiServer.Account login(String tel) {
        ApiServer s = AppRun.server();
        synchronized (s) {
            s.accounts.values().removeIf(a -> a.tel.equals(tel));
        }
        ApiServer.Account account = s.addAccount(tel, "abc123");
        new LoginViewModel().requestLogin(tel, "abc123", null, 1, false);
        AppRun.waitFor(() -> UserManager.getInstance().isLogin());
        return account;
    }

    /** The seeded user logged in, on the main screen's mine tab (where = 0) or home tab. */
    static Activity main(boolean mine) {
        login(TEL);
        Activity main = AppRun.open(new Intent(MainApplication.getContext(), MainActivity.class));
        if (mine) {
            ((BottomNavigationView) main.findViewById(R.id.home_navigation_view)).setSelectedItemId(R.id.navigation_person);
        }
        AppRun.waitFor(() -> true);
        return main;
    }

    /** Taps the view of id and opens the screen it starts. */
    static Activity tap(Activity from, int id) {
        from.findViewById(id).performClick();
        return AppRun.next(from);
    }

    /** Waits until child finishes and hands its result to parent, as the system delivers it. */
    static void returnTo(Activity parent, Activity child) {
        AppRun.waitFor(child::isFinishing);
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    static void type(Activity in, int id, String text) {
        ((EditText) in.findViewById(id)).setText(text);
    }

    static String text(Activity in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    static String shows(Activity a) {
        return AppRun.texts(a.getWindow().getDecorView());
    }

    /** Taps a button (R.id.left_txt / right_txt) of the last dialog shown. */
    static void answer(int button) {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(button).performClick();
    }

    /** The text of the last toast (ToastUtils shows its own view), once the main looper is idle. */
    static String toast() {
        AppRun.waitFor(() -> true);
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv)).getText().toString();
    }

    static void waitShows(Activity a, String text) {
        AppRun.waitFor(() -> shows(a).contains(text));
    }

    static boolean visible(View v) {
        return v.getVisibility() == View.VISIBLE;
    }
}
