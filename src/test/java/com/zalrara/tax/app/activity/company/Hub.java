package com.zalrara.tax.app.activity.company;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.MainActivity;
import com.zalrara.tax.app.fragment.CompanyFragment;
import com.zalrara.tax.apiserver.ApiServer;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Test helper for the company jobs: the seeded user's company detail reached from the company tab, and taps. */
public final class Hub {
    /** The user whose companies seed-main.json and seed-company.json hold (101 set up, 102 rejected, 103 unpaid). */
    public static final String TEL = "13800000001";
    public static final String YUNSHAN = "上海云杉信息技术服务部";
    public static final String QINGHE = "苏州青禾咨询服务部";

    public static ApiServer.Account account;

    private Hub() {
    }

    /** The seeded user logged in from the app's start, on the main screen. */
    public static Activity main() {
        login();
        return start();
    }

    /** A fresh account of the seeded user (its server data starts again from the seeds), logged in. */
    public static void login() {
        // ClickUtil's last tap is static and Robolectric's clock starts again with each test: forget the last tap.
        // ARouter is initialised once per JVM and keeps the first test's application: give it this test's.
        try {
            java.lang.reflect.Field last = com.zalrara.tax.utils.ClickUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, org.robolectric.RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        account = AppRun.login(TEL);
    }

    /** The app started from its launcher, the licence agreed and the user logged in: the main screen. */
    public static Activity start() {
        com.zalrara.tax.utils.SharedUtil.save(com.zalrara.tax.app.MainApplication.getContext(), "licenseVision",
                AppRun.server().privacyVersion);
        return AppRun.next(AppRun.open(new android.content.Intent(com.zalrara.tax.app.MainApplication.getContext(),
                com.zalrara.tax.app.activity.launcher.AppStartActivity.class)));
    }

    /** The user's company record on the server (MainApi's), to set a state the test starts from. */
    public static JsonObject company(int id) {
        for (JsonElement e : AppRun.server().main.data(account).getAsJsonArray("companies")) {
            if (e.getAsJsonObject().get("companyId").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no company " + id);
    }

    /**
     * A saved invoice application of the company, as the invoice form saves it (InvoiceApi's seed: contract 302 is
     * company 101's): its applyId.
     */
    public static String application(int companyId, int contractId) {
        java.util.Map<String, Object> p = new java.util.HashMap<>();
        p.put("companyId", companyId);
        p.put("contractId", contractId);
        p.put("addressId", 1);
        p.put("invoiceType", 1001);
        p.put("invoiceAmount", "20000");
        String[] applyId = new String[1];
        new com.zalrara.tax.net.ApiRealCall().requestByLogin(com.zalrara.tax.app.MainApplication.getContext(),
                "app/applyInvoice/saveOrUpdateApply", p, new com.zalrara.tax.net.api.ApiCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        applyId[0] = com.google.gson.JsonParser.parseString(data).getAsJsonObject().get("applyId").getAsString();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        applyId[0] = "failed: " + msg;
                    }
                });
        AppRun.waitFor(() -> applyId[0] != null);
        if (applyId[0].startsWith("failed: ")) {
            throw new AssertionError(applyId[0]);
        }
        return applyId[0];
    }

    /** The main screen's company tab, selected. */
    public static View companyTab(Activity main) {
        ((BottomNavigationView) main.findViewById(R.id.home_navigation_view)).setSelectedItemId(R.id.navigation_company);
        AppRun.waitFor(() -> true);
        for (Fragment f : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof CompanyFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no company tab");
    }

    /** From the main screen's company tab, taps the company's card: its detail screen, loaded. */
    public static Activity detail(Activity main, String name) {
        View tab = companyTab(main);
        View company = tab;
        AppRun.waitFor(() -> AppRun.texts(company).contains(name));
        ViewPager pager = tab.findViewById(R.id.company_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View card = pager.getChildAt(i);
            if (name.equals(AppRun.text(card, R.id.name_tv)) && !Integer.valueOf(0).equals(card.getTag())) {
                later();
                card.performClick();
                Activity detail = AppRun.next(main);
                AppRun.waitFor(() -> AppRun.texts(detail.getWindow().getDecorView()).contains(name));
                return detail;
            }
        }
        throw new AssertionError("no card of " + name);
    }

    /**
     * Opens the detail's "more" grid and taps the entry of the label. Robolectric keeps one list of started screens
     * for the whole test and getNextStartedActivity takes the latest: starts left untaken earlier (a payment's order
     * list and result) are dropped first, so that what this tap starts, at once or after a reply (续费 asks goBuy
     * first), is the next one.
     */
    public static void more(Activity detail, String label) {
        shadowOf(detail).clearNextStartedActivities();
        later();
        detail.findViewById(R.id.right_layout).performClick();
        until(() -> findId(R.id.more_recycler) != null && find(findId(R.id.more_recycler), label) != null);
        View v = find(findId(R.id.more_recycler), label);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppRun.waitFor(() -> true);
    }

    /** Like AppRun.waitFor, but lets the clock run too, so that layout passes (frames) and delayed posts happen. */
    public static void until(java.util.function.BooleanSupplier condition) {
        AppRun.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** Lets the double-tap guard (ClickUtil, 500 ms) pass. */
    public static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps the shown view whose text is the text, in any window (screens, popups, dialogs). */
    public static void tap(String text) {
        com.zalrara.tax.JobRun.settle();
        until(() -> find(text) != null);
        View v = find(text);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppRun.waitFor(() -> true);
    }

    /** Taps the shown view whose text is the text, on the screen a. */
    public static void tap(Activity a, String text) {
        com.zalrara.tax.JobRun.settle(); // a reply still on its way would redraw what is tapped
        until(() -> find(a.getWindow().getDecorView(), text) != null);
        View v = find(a.getWindow().getDecorView(), text);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppRun.waitFor(() -> true);
    }

    /** Taps the shown view of the id in the topmost window that has one (popups, dialogs). */
    public static void tapId(int id) {
        until(() -> findId(id) != null);
        findId(id).performClick();
        AppRun.waitFor(() -> true);
    }

    public static View findId(int id) {
        String[] names = WindowManagerGlobal.getInstance().getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            View found = WindowManagerGlobal.getInstance().getRootView(names[i]).findViewById(id);
            if (found != null && found.isShown()) {
                return found;
            }
        }
        return null;
    }

    /** The texts of every window shown (screens, popups, dialogs). */
    public static String shows() {
        StringBuilder out = new StringBuilder();
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            out.append(AppRun.texts(WindowManagerGlobal.getInstance().getRootView(name)));
        }
        return out.toString();
    }

    public static View find(String text) {
        String[] names = WindowManagerGlobal.getInstance().getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            View found = find(WindowManagerGlobal.getInstance().getRootView(names[i]), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a button (R.id.left_txt / right_txt...) of the last showing dialog that has it. */
    public static void answer(int button) {
        Dialog[] d = new Dialog[1];
        AppRun.waitFor(() -> {
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                if (shown.isShowing() && shown.findViewById(button) != null) {
                    d[0] = shown;
                }
            }
            return d[0] != null;
        });
        d[0].findViewById(button).performClick();
        AppRun.waitFor(() -> true);
    }

    /** The showing dialog of the screen whose texts contain the text, once it shows (other screens' may show it too). */
    public static Dialog dialog(Activity owner, String text) {
        Dialog[] d = new Dialog[1];
        until(() -> {
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                if (shown.isShowing() && ((android.content.ContextWrapper) shown.getContext()).getBaseContext() == owner
                        && AppRun.texts(shown.getWindow().getDecorView()).contains(text)) {
                    d[0] = shown;
                }
            }
            return d[0] != null;
        });
        return d[0];
    }

    /** The text of the last toast, once the main looper is idle. */
    public static String toast() {
        AppRun.waitFor(() -> true);
        return AppRun.toast();
    }

    public static String shows(Activity a) {
        return AppRun.texts(a.getWindow().getDecorView());
    }
}
