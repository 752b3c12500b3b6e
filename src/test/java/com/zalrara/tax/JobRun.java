package com.zalrara.tax;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.app.activity.MainActivity;
import com.zalrara.tax.utils.ClickUtil;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Test helper: a user's taps on the app's screens (the home tab, lists, dialogs, pickers) and what they show. */
public final class JobRun {

    /** The app's requests in flight: ApiRealCall sends them on Schedulers.io(), here a pool that counts them. */
    private static final java.util.concurrent.atomic.AtomicInteger SENDING = new java.util.concurrent.atomic.AtomicInteger();

    static {
        java.util.concurrent.ExecutorService pool = java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "app-io");
            t.setDaemon(true);
            return t;
        });
        io.reactivex.Scheduler counted = io.reactivex.schedulers.Schedulers.from(task -> {
            SENDING.incrementAndGet();
            pool.execute(() -> {
                try {
                    task.run();
                } finally {
                    SENDING.decrementAndGet();
                }
            });
        });
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(s -> counted);
    }

    private JobRun() {
    }

    /**
     * Runs the main looper until the app's requests sent so far are answered and their replies handled (replies come
     * from other threads: without this, what a test reads next depends on how busy the machine is).
     */
    public static void settle() {
        do {
            AppRun.waitFor(() -> SENDING.get() == 0);
        } while (SENDING.get() != 0 || !shadowOf(android.os.Looper.getMainLooper()).isIdle());
    }

    /** The view of the main screen's fragment of the type (the app started by the user of tel: AppRun.startLoggedIn). */
    public static View tab(Activity main, Class<? extends Fragment> type) {
        settle();
        for (Fragment f : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(type + " not added");
    }

    /**
     * Taps the view as a user does (long after any earlier tap: ClickUtil drops taps within 500 ms). ARouter keeps the
     * application of the test that first started one; it is given this test's, so the screens it opens are seen here.
     */
    public static void tap(View view) {
        try {
            java.lang.reflect.Field last = ClickUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
            java.lang.reflect.Field router = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            router.setAccessible(true);
            router.set(null, org.robolectric.RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
        settle();
    }

    /** Taps the view and opens the screen it starts from the activity (once the screen has loaded what it asks for). */
    public static Activity open(Activity from, View view) {
        tap(view);
        Activity next = AppRun.next(from);
        settle();
        return next;
    }

    /** The row view at pos of the list, once it is laid out. */
    public static View row(RecyclerView list, int pos) {
        AppRun.waitFor(() -> {
            list.scrollToPosition(pos);
            return list.findViewHolderForAdapterPosition(pos) != null;
        });
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Waits until the screen shows the text. */
    public static void waitShows(Activity a, String text) {
        AppRun.waitFor(() -> shows(a).contains(text));
    }

    public static String shows(Activity a) {
        return AppRun.texts(a.getWindow().getDecorView());
    }

    /** The text of the last toast (ToastUtils shows its own view), once the main looper is idle. */
    public static String toast() {
        settle();
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv)).getText().toString();
    }

    /** Taps the view of id in the dialog shown last. */
    public static void answer(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        tap(d.findViewById(id));
    }

    /** Picks the date in the date picker shown last (month from 1) and confirms it. */
    public static void pickDate(int year, int month, int day) {
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(year, month - 1, day);
        tap(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Sends the request as the logged-in app does and answers its data (as JSON text); fails on a failure reply. */
    public static String call(String path, java.util.Map<String, Object> params) {
        String[] out = new String[1];
        new com.zalrara.tax.net.ApiRealCall().requestByLogin(null, path, params, new com.zalrara.tax.net.api.ApiCallback<String>() {
            @Override
            public void onSuccess(String data) {
                out[0] = data;
            }

            @Override
            public void onFailure(int code, String msg) {
                out[0] = "failure: " + msg;
            }
        });
        AppRun.waitFor(() -> out[0] != null);
        if (out[0].startsWith("failure: ")) {
            throw new AssertionError(out[0]);
        }
        return out[0];
    }

    /** The next activity the activity starts (waiting for it), as an intent, without opening it. */
    public static android.content.Intent started(Activity from) {
        android.content.Intent[] started = new android.content.Intent[1];
        AppRun.waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The next screen the app starts outside an activity (ARouter without a context), as an intent. */
    public static android.content.Intent routed() {
        android.content.Intent[] started = new android.content.Intent[1];
        AppRun.waitFor(() -> (started[0] = shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null);
        return started[0];
    }

    /** The shown dialog whose texts contain text (the latest such), or null. */
    public static Dialog dialog(String text) {
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && AppRun.texts(d.getWindow().getDecorView()).contains(text)) {
                found = d;
            }
        }
        return found;
    }

    /** The view of id in the dialog shown last. */
    public static View dialogView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** The address the screen's web view (the first one in it) loaded last. */
    public static String loadedUrl(Activity a) {
        return shadowOf(webView(a.getWindow().getDecorView())).getLastLoadedUrl();
    }

    public static android.webkit.WebView webView(View root) {
        if (root instanceof android.webkit.WebView) {
            return (android.webkit.WebView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.webkit.WebView w = webView(((android.view.ViewGroup) root).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    /** The first view under root (itself included) that shows exactly the text, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Drags the list in the layout up past its end, as a user asks for the next page. */
    public static void pullUp(android.view.ViewGroup layout, RecyclerView list) {
        AppRun.waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return !list.canScrollVertically(1);
        });
        long t = android.os.SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 400, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 10, 100, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 60, android.view.MotionEvent.ACTION_UP, 10, 100, 0));
        AppRun.waitFor(() -> true);
    }

    /** The popup window shown last. */
    public static android.widget.PopupWindow popup() {
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Waits until the child finishes (time passes meanwhile) and hands its result to the parent, as the system does. */
    public static void returnTo(Activity parent, Activity child) {
        AppRun.waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            return child.isFinishing();
        });
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle();
    }
}
