package com.zalrara.tax;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrara.tax.apiserver.ApiServer;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.launcher.AppStartActivity;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.UserInfo;
import com.zalrara.tax.utils.SharedUtil;

import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Test helper: the backend stand-in on a free loopback port, and the app's screens run as the user meets them. */
public final class AppRun {
    private static ApiServer server;

    private AppRun() {
    }

    /** The stand-in server, started once; the app's HttpParam reads its address from "api.base". */
    public static synchronized ApiServer server() {
        if (server == null) {
            try {
                server = ApiServer.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("api.base", server.baseUrl());
        }
        return server;
    }

    /** Runs the main looper until the condition holds (replies come from other threads); fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Waits for the next screen that the activity starts, and opens it as the system would. */
    public static Activity next(Activity from) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return open(started[0]);
    }

    /** Opens the activity that the intent names, through its whole start. */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts that the screen shows, in view order. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /**
     * A new account for tel (any earlier one of that tel is dropped, so its server data starts again from the seed),
     * logged in through the real login path and kept in UserManager as the login screen does.
     */
    public static ApiServer.Account login(String tel) {
        ApiServer s = server();
        synchronized (s) {
            s.accounts.values().removeIf(a -> a.tel.equals(tel));
        }
        ApiServer.Account account = s.addAccount(tel, "abc123");
        Map<String, Object> params = new HashMap<>();
        params.put("tel", tel);
        params.put("password", "abc123");
        UserInfo[] user = new UserInfo[1];
        new ApiRealCall().request(MainApplication.getContext(), "app/userLogin/login/2", params, new ApiCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo info) {
                user[0] = info;
            }

            @Override
            public void onFailure(int code, String msg) {
                throw new AssertionError(msg);
            }
        });
        waitFor(() -> user[0] != null);
        UserManager.getInstance().loginIn(user[0]);
        return account;
    }

    /** The app started from its launcher with the licence agreed and the user of tel logged in: the main screen. */
    public static Activity startLoggedIn(String tel) {
        login(tel);
        SharedUtil.save(MainApplication.getContext(), "licenseVision", server().privacyVersion);
        return next(open(new Intent(MainApplication.getContext(), AppStartActivity.class)));
    }

    /** The text of the latest toast (ToastUtils shows its own view). */
    public static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(R.id.toast_tv)).getText().toString();
    }

    /** The text of the view id within root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
