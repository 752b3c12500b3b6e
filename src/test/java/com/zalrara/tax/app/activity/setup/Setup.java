package com.zalrara.tax.app.activity.setup;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.JobRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.company.Hub;

/**
 * Test helper for the setup jobs: the user whose companies seed-main.json and seed-setup.json hold (1801 to apply,
 * 1802 materials rejected, 1803 papers to sign for, 1804 application rejected), from the app's start.
 */
public final class Setup {
    public static final String TEL = "13800000180";

    private Setup() {
    }

    /** The user logged in from the app's start; the main screen. */
    public static Activity main() {
        AppRun.login(TEL);
        return Hub.start();
    }

    /** The setup progress of the company as the company tab opens it (its card's bottom button), loaded. */
    public static Activity progress(Activity main, String companyName) {
        View tab = Hub.companyTab(main);
        AppRun.waitFor(() -> AppRun.texts(tab).contains(companyName));
        ViewPager pager = tab.findViewById(R.id.company_pager);
        for (int i = 0; !companyName.equals(current(main)); i++) {
            if (i > 10) {
                throw new AssertionError("no card of " + companyName);
            }
            pager.setCurrentItem(i, false);
            JobRun.settle();
        }
        JobRun.tap(tab.findViewById(R.id.bottom_right_btn));
        // To apply, a personal customer first confirms the notice.
        android.app.Dialog notice = JobRun.dialog(main.getString(R.string.notice_btn));
        if (notice != null) {
            JobRun.tap(notice.findViewById(R.id.right_txt));
        }
        Activity progress = AppRun.open(JobRun.routed());
        JobRun.settle();
        return progress;
    }

    /** The user's company record on the server (MainApi's). */
    public static com.google.gson.JsonObject company(int id) {
        for (com.zalrara.tax.apiserver.ApiServer.Account a : AppRun.server().accounts.values()) {
            if (a.tel.equals(TEL)) {
                for (com.google.gson.JsonElement e : AppRun.server().main.data(a).getAsJsonArray("companies")) {
                    if (e.getAsJsonObject().get("companyId").getAsInt() == id) {
                        return e.getAsJsonObject();
                    }
                }
            }
        }
        throw new AssertionError("no company " + id);
    }

    /** The name of the company whose card the company tab shows (its bottom buttons act on it). */
    private static String current(Activity main) {
        try {
            for (androidx.fragment.app.Fragment f : ((com.zalrara.tax.app.activity.MainActivity) main).getSupportFragmentManager().getFragments()) {
                if (f instanceof com.zalrara.tax.app.fragment.CompanyFragment) {
                    java.lang.reflect.Field pos = f.getClass().getDeclaredField("choosePosition");
                    java.lang.reflect.Field list = f.getClass().getDeclaredField("companyList");
                    pos.setAccessible(true);
                    list.setAccessible(true);
                    int p = pos.getInt(f);
                    return p == 0 ? null : ((java.util.List<com.zalrara.tax.net.entity.HomeCompanyInfo>) list.get(f)).get(p - 1).getCompanyName();
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return null;
    }
}
