package com.zalrara.tax.app.activity.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.JobRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.setup.Setup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The creation chain after the legal person: industry, park and start week, name candidates, licence preview, submit. */
/* A phone's height: the naming screen's lists stand one above the other. */
@Config(qualifiers = "w360dp-h800dp")
@RunWith(RobolectricTestRunner.class)
public class ParkNamingTest {

    /** The company's setup submitted from its progress screen (the legal person and contracts come next). */
    static Activity submitted(String companyName) {
        Activity progress = Setup.progress(Setup.main(), companyName);
        JobRun.waitShows(progress, "提交申请");
        JobRun.tap(progress.findViewById(R.id.bottom_layout));
        assertEquals(CreateLegalPerson1Activity.class.getName(), AppRun.started(progress).getComponent().getClassName());
        return progress;
    }

    /** The industry screen as the legal person's contracts lead to it, with its first industry's second level chosen. */
    static Activity business() {
        Activity business = AppRun.open(new Intent(MainApplication.getContext(), ChooseBusinessActivity.class));
        JobRun.waitShows(business, "软件开发");
        ExpandableListView right = business.findViewById(R.id.right_rv);
        right.performItemClick(right.getChildAt(0), 0, 0);
        return business;
    }

    /** The row of the list once laid out (a tap's change lays the list out again on the next frame). */
    static android.view.View row(RecyclerView list, int pos) {
        AppRun.waitFor(() -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return list.findViewHolderForAdapterPosition(pos) != null;
        });
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The web page at the address, as the web view would load it. */
    static String page(String url) {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits until the screen shows the text (frames pass meanwhile: lists lay their rows out on the next frame). */
    static void waitShows(Activity a, String text) {
        AppRun.waitFor(() -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return JobRun.shows(a).contains(text);
        });
    }

    @Test
    public void namesChosenInTheParkAreSubmittedWithTheLicencePreview() {
        Activity progress = submitted("上海青松科技服务部");
        Activity business = business();
        Activity parks = JobRun.open(business, business.findViewById(R.id.confirm_btn));
        JobRun.waitShows(parks, "临港园区");
        AppRun.tapRow(parks.findViewById(R.id.park_rv), "临港园区");
        Activity park = AppRun.next(parks);
        JobRun.waitShows(park, "上海临港园区");
        // One business scope (CreateScreensTest: the scope rules).
        Activity range = JobRun.open(park, park.findViewById(R.id.rl_park_select_type));
        JobRun.tap(row(range.findViewById(R.id.sr_right), 0));
        JobRun.tap(range.findViewById(R.id.sr_next_step));
        JobRun.returnTo(park, range);
        JobRun.tap(park.findViewById(R.id.pd_submit));
        Activity naming = AppRun.open(JobRun.routed());
        JobRun.settle();

        RecyclerView names = naming.findViewById(R.id.name_rv);
        JobRun.tap(row(names, 0));
        JobRun.tap(row(names, 1));
        JobRun.tap(row(names, 2));
        ((EditText) row(naming.findViewById(R.id.edit_name_rv), 0).findViewById(R.id.name_edit)).setText("松柏");
        JobRun.settle();
        // The chosen names, reviewed: the first random one dropped.
        JobRun.tap(naming.findViewById(R.id.choose_layout));
        Activity chosen = AppRun.open(JobRun.routed());
        RecyclerView randoms = chosen.findViewById(R.id.recyclerView3);
        waitShows(chosen, "松柏");
        AppRun.waitFor(() -> randoms.getAdapter() != null && randoms.getAdapter().getItemCount() == 3);
        JobRun.tap(row(randoms, 0));
        assertEquals(2, randoms.getAdapter().getItemCount());
        chosen.onBackPressed();
        Activity licence = JobRun.open(naming, naming.findViewById(R.id.next_layout));
        JobRun.waitShows(licence, "软件开发");
        assertTrue(page(JobRun.loadedUrl(licence)).contains("上海临港园区"));
        Activity result = JobRun.open(licence, licence.findViewById(R.id.submit_btn));
        assertTrue(JobRun.shows(result).contains("设立资料提交成功"));
        JobRun.tap(result.findViewById(R.id.check_company_btn));
        assertEquals(com.zalrara.tax.app.activity.MainActivity.class.getName(), JobRun.started(result).getComponent().getClassName());

        // The plan keeps the three names; the progress screen shows the application waiting for review.
        String plan = AppRun.server().main.data(AppRun.server().accounts.values().stream()
                .filter(a -> a.tel.equals(Setup.TEL)).findFirst().get()).toString();
        assertTrue(plan, plan.contains("松柏") && plan.contains("\"planEpId\":\"501\"") && plan.contains("\"scopeIds\":\"3101\""));
        // Four names were picked and one dropped in the review.
        assertEquals(plan, 3, plan.split("\"secondName\"", -1).length - 1);
        Activity again = AppRun.open(progress.getIntent());
        JobRun.waitShows(again, "待审核");
    }
}
