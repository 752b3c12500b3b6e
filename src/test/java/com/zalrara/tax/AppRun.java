package com.zalrara.tax;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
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

import com.zalrara.tax.utils.ClickUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Test helper: the backend stand-in on a free loopback port, and the app's screens run as the user meets them. */
public final class AppRun {
    private static ApiServer server;
    private static Object application;

    private AppRun() {
    }

    /** The stand-in server, started once; the app's HttpParam reads its address from "api.base". */
    public static synchronized ApiServer server() {
        newTest();
        if (server == null) {
            try {
                server = ApiServer.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("api.base", server.baseUrl());
            try {
                Class.forName(JobRun.class.getName()); // counts the app's requests from the first one (JobRun.settle)
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** Runs the main looper until the condition holds (replies come from other threads); fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        newTest();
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
        newTest();
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Each test has a new application, but what the app keeps in static fields outlives it: ARouter (initialised
     * once) keeps the first test's application, ClickUtil's last tap lies ahead of the restarted clock, and
     * ButterKnife's click debounce may still be off.
     */
    private static void newTest() {
        Object app = RuntimeEnvironment.getApplication();
        if (app == application) {
            return;
        }
        application = app;
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
            Field last = ClickUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
            // ButterKnife's tap guard re-enables itself by a message that a test's end may have dropped.
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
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
        routerOnThisApp();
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

    /**
     * The app's first start from its launcher by the user of tel (logged in): the licence page, agreed through its
     * bridge, then the main screen.
     */
    public static Activity startLoggedIn(String tel) {
        login(tel);
        Activity licence = next(open(new Intent(MainApplication.getContext(), AppStartActivity.class)));
        android.webkit.WebView page = licence.findViewById(R.id.web_view);
        com.zalrara.tax.app.activity.web.JsBridgeMethod bridge =
                (com.zalrara.tax.app.activity.web.JsBridgeMethod) shadowOf(page).getJavascriptInterface("Android");
        bridge.agreePrivacyVision(server().privacyVersion);
        bridge.agreePrivacyAction();
        return next(licence);
    }

    /** The text of the latest toast (ToastUtils shows its own view). */
    public static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) {
            return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) t.getView().findViewById(R.id.toast_tv)).getText().toString();
    }

    /** The text of the view id within root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Whether a user can see and reach the view: shown, with a size on the screen. */
    public static boolean shown(View view) {
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
    }

    /** Fails unless the view, once the main looper has run, is shown with a size (a control of no size can't be seen, typed in or tapped). */
    public static void assertShown(View view) {
        waitFor(() -> true);
        if (!shown(view)) {
            throw new AssertionError(view + " is not shown with a size");
        }
    }

    /**
     * A finger's tap on the view where the screen shows it (scrolled to first, as a user would): it must be shown with
     * a size, and the touch goes to whatever the screen has at that point.
     */
    public static void touch(View v) {
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        assertShown(v);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A user's pace: the screens drop a second tap within 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Waits until the pager has slid to page (Robolectric draws no frames, so its scroll is computed here). */
    public static void page(androidx.viewpager.widget.ViewPager pages, int page) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            pages.computeScroll();
            return pages.getCurrentItem() == page && pages.getScrollX() == page * pages.getWidth();
        });
    }

    /** Taps the view as a user would, long after any earlier tap (ClickUtil drops taps within 500 ms of another). */
    public static void tap(View view) {
        try {
            java.lang.reflect.Field last = com.zalrara.tax.utils.ClickUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
        waitFor(() -> true);
    }

    /** The first view under root (itself included) whose texts contain text, or null. */
    public static View find(View root, String text) {
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return root instanceof TextView && ((TextView) root).getText().toString().contains(text) ? root : null;
    }

    /** The shown dialog whose texts contain text (the latest such), waiting for it. */
    public static android.app.Dialog dialog(String text) {
        android.app.Dialog[] found = new android.app.Dialog[1];
        waitFor(() -> (found[0] = shownDialog(text)) != null);
        return found[0];
    }

    /** The shown dialog whose texts contain text (the latest such), or null. */
    public static android.app.Dialog shownDialog(String text) {
        android.app.Dialog found = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) {
                found = d;
            }
        }
        return found;
    }

    /** Taps the row of a list (RecyclerView) under root that shows text. */
    public static void tapRow(View root, String text) {
        View row = find(root, text);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(row);
    }

    /** The next activity the activity starts (waiting for it), as an intent, without opening it. */
    public static Intent started(Activity from) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Pulls the list down as a user would: the spinner shows and the layout's refresh listener runs. */
    public static void pull(androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout) {
        try {
            java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            layout.setRefreshing(true);
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The popup window shown last, once one shows (a tap may first load what the popup lists). */
    public static android.widget.PopupWindow popup() {
        waitFor(() -> latestPopup() != null && latestPopup().isShowing());
        return latestPopup();
    }

    private static android.widget.PopupWindow latestPopup() {
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * ARouter initialises once per process, so it keeps the first test's application (and its looper's handler):
     * point it at this test's, as a fresh process would have.
     */
    private static void routerOnThisApp() {
        try {
            Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
            java.lang.reflect.Field context = router.getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, MainApplication.getContext());
            java.lang.reflect.Field handler = router.getDeclaredField("mHandler");
            handler.setAccessible(true);
            handler.set(null, new android.os.Handler(Looper.getMainLooper()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
