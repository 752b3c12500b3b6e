/*
 * Tests feedback for the account TEL, reading what was stored from the test API server.
 * feedbacks() returns that account's stored feedback list and send() fills the text and taps the
 * button labelled "提交". The first test opens feedback from the person tab, keeps the history open,
 * sends one, adds the service's answer with two pictures on the server, refreshes the history, and
 * opens the second picture. The second test checks that blank text is refused, then posts eleven
 * feedbacks straight to the API and pulls up the history to load the eleventh.
 */
package com.zalrara.tax.app.activity.feedback;

import static com.zalrara.tax.JobRun.row;
import static com.zalrara.tax.JobRun.shows;
import static com.zalrara.tax.JobRun.tap;
import static com.zalrara.tax.JobRun.toast;
import static com.zalrara.tax.JobRun.waitShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.JobRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.fragment.PersonFragment;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.apiserver.ApiServer;
import com.zalrara.tax.apiserver.CostApi;
import com.zalrara.tax.constants.HttpParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** Feedback: sending one, the history with the service's answer, its pictures. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobsTest {

    /**
     * Every helper and test here uses this account, so its stored data is the one read back.
     */
    static final String TEL = "13800000002";

    static JsonArray feedbacks() {
        ApiServer s = AppRun.server();
        JsonArray list = s.main.data(s.accountByTel(TEL)).getAsJsonArray("feedbacks");
        // The account has no "feedbacks" array until one is sent; returning an empty array lets
        // size() report 0.
        return list == null ? new JsonArray() : list;
    }

    static void send(Activity feedback, String text) {
        ((EditText) feedback.findViewById(R.id.editText)).setText(text);
        // The submit button is found by its text, not by an id.
        tap(JobRun.withText(feedback.findViewById(android.R.id.content), "提交"));
    }

    @Test
    public void sentFeedbackAndItsAnswerShowInTheHistory() {
        Activity main = AppRun.startLoggedIn(TEL);
        ((BottomNavigationView) main.findViewById(R.id.home_navigation_view)).setSelectedItemId(R.id.navigation_person);
        tap(JobRun.tab(main, PersonFragment.class).findViewById(R.id.mine_feedback));
        Activity feedback = AppRun.open(JobRun.routed());
        assertEquals(FeedbackActivity.class, feedback.getClass());

        // The history is opened before sending and stays open; it shows "暂无反馈" until the refresh
        // below reloads it.
        tap(feedback.findViewById(R.id.nav_right_text));
        Activity history = AppRun.open(JobRun.routed());
        assertEquals(FeedBackListActivity.class, history.getClass());
        waitShows(history, "暂无反馈");

        send(feedback, "开票进度能否短信通知？");
        // A successful send closes the feedback screen.
        AppRun.waitFor(feedback::isFinishing);
        assertEquals("提交成功", toast());
        assertEquals("开票进度能否短信通知？", feedbacks().get(0).getAsJsonObject().get("content").getAsString());

        // The pictures come from the test server's own address; the second adds "?2", so the reply
        // holds two different picture addresses.
        String picture = AppRun.server().baseUrl() + "h5/img/banner-tutorial.png";
        CostApi.replyFeedback(AppRun.server(), AppRun.server().accountByTel(TEL), "已为您开通短信通知", picture, picture + "?2");
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) history.findViewById(R.id.refresh_layout)).autoRefresh();
        waitShows(history, "已为您开通短信通知");
        assertTrue(shows(history).contains("开票进度能否短信通知？"));
        RecyclerView pictures = row(history.findViewById(R.id.recycler_view), 0).findViewById(R.id.imageRecyclerView);
        // Tapping the second picture (index 1) opens the viewer on page 1 of 2.
        tap(row(pictures, 1));
        Activity viewer = AppRun.open(JobRun.routed());
        assertEquals(LookImageActivity.class, viewer.getClass());
        ViewPager pager = viewer.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void emptyFeedbackIsRefusedAndTheHistoryLoadsItsNextPage() {
        AppRun.login(TEL);
        Activity feedback = AppRun.open(new Intent(MainApplication.getContext(), FeedbackActivity.class));
        send(feedback, "");
        assertEquals("反馈内容不能为空", toast());
        send(feedback, "   ");
        assertEquals("反馈内容不能为空", toast());
        // Text made only of spaces or newlines is refused just like empty text.
        send(feedback, "\n\n");
        assertEquals("反馈内容不能为空", toast());
        assertFalse(feedback.isFinishing());
        assertEquals(0, feedbacks().size());

        // Eleven feedbacks are one more than the first page of ten, so the eleventh needs the next
        // page.
        for (int i = 1; i <= 11; i++) {
            Map<String, Object> m = new HashMap<>();
            m.put("content", "第" + i + "条反馈");
            m.put("userId", UserManager.getInstance().getUser().getUserId());
            JobRun.call(HttpParam.getFeedbackUrl() + "api/feedBack", m);
        }
        Activity history = AppRun.open(new Intent(MainApplication.getContext(), FeedBackListActivity.class));
        RecyclerView list = history.findViewById(R.id.recycler_view);
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 10);
        // Pulling up loads the next page, bringing the count from 10 to 11.
        JobRun.pullUp(history.findViewById(R.id.refresh_layout), list);
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 11);
        // The last row is the first feedback posted, so the history lists newest first.
        assertEquals("第1条反馈", ((android.widget.TextView) row(list, 10).findViewById(R.id.textView4)).getText().toString());
    }
}
