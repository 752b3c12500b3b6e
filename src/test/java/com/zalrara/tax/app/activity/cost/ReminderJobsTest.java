/*
 * Checks the reminder screens on the account that CostJobsTest uses. It covers the home list with
 * its count in the title, the info screen's buttons for several reminder types, routing out to
 * renew-sign, tax-notice and web screens, and the e-mail form with its code dialog. data() and
 * find() read the server's copy of that account, so tests can check results and, in one test,
 * change a reminder before tapping it. info() opens one reminder directly, with the id, type,
 * status and company given by the caller. email() finds the e-mail fields by their position in the
 * layout.
 */
package com.zalrara.tax.app.activity.cost;

import static com.zalrara.tax.JobRun.open;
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
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.JobRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.company.RenewSignAheadActivity;
import com.zalrara.tax.app.activity.notification.TaxNotificationActivity;
import com.zalrara.tax.app.fragment.HomeFragment;
import com.zalrara.tax.apiserver.ApiServer;
import com.zalrara.tax.constants.HttpParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Reminders: the list and its filter, acting on one, the renew-sign routing and the report e-mail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ReminderJobsTest {

    static final String TEL = CostJobsTest.TEL;

    static JsonObject data() {
        ApiServer s = AppRun.server();
        return s.main.data(s.accountByTel(TEL));
    }

    /**
     * Returns the first object in the named array whose int field matches, or null; data() is read
     * again on every pass.
     */
    static JsonObject find(String list, String key, int value) {
        for (int i = 0; i < data().getAsJsonArray(list).size(); i++) {
            JsonObject o = data().getAsJsonArray(list).get(i).getAsJsonObject();
            if (o.get(key).getAsInt() == value) {
                return o;
            }
        }
        return null;
    }

    static Activity tapRow(Activity list, int pos) {
        return open(list, row(list.findViewById(R.id.rvReminder), pos).findViewById(R.id.llItem));
    }

    /** The activity the user sees in the form UpdateEmailActivity shows (its e-mail fields have no id). */
    static EditText email(Activity a, int index) {
        // Index 0 is the first EditText in depth-first layout order and index 1 the second, so the
        // layout's order decides which field each index means.
        java.util.List<EditText> found = new java.util.ArrayList<>();
        collect(a.findViewById(android.R.id.content), found);
        return found.get(index);
    }

    /**
     * A depth-first walk that adds an EditText without looking inside it and descends into every
     * ViewGroup child in order.
     */
    static void collect(View v, java.util.List<EditText> out) {
        if (v instanceof EditText) {
            out.add((EditText) v);
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    static Activity info(int id, int type, int status, int companyId) {
        return AppRun.open(new Intent(MainApplication.getContext(), ReminderInfoActivity.class).putExtra("msgId", id)
                .putExtra("type", type).putExtra("status", status).putExtra("companyId", companyId).putExtra("url", "x"));
    }

    @Test
    public void actingOnRemindersFromTheHomeListUpdatesIt() {
        Activity main = AppRun.startLoggedIn(TEL);
        Activity list = open(main, JobRun.tab(main, HomeFragment.class).findViewById(R.id.viewAllReminder));
        assertEquals(ReminderListActivity.class, list.getClass());
        // Six open reminders at the start; each one acted on lowers the count in the title by one.
        waitShows(list, "重要提醒(6)");

        Activity info = tapRow(list, 1);
        // Row 1 is the mail-setup reminder, id 602, and its page URL carries that id.
        assertEquals(HttpParam.getHtmlUrl() + "notify/toPerfectMailTips?msgId=602", JobRun.loadedUrl(info));
        Activity email = open(info, info.findViewById(R.id.btnBottom));
        // The bottom button closes the info screen as it opens the e-mail form.
        assertTrue(info.isFinishing());
        assertEquals(UpdateEmailActivity.class, email.getClass());
        waitShows(email, "李华");
        email(email, 0).setText("lihua@example.com");
        tap(email.findViewById(R.id.btnRight));
        ((EditText) JobRun.dialogView(R.id.etCode)).setText("01123X");
        JobRun.answer(R.id.right_txt);
        AppRun.waitFor(() -> JobRun.dialog("修改成功") != null);
        tap(JobRun.dialog("修改成功").findViewById(R.id.right_txt));
        assertTrue(email.isFinishing());
        // The new address is stored on the legal person of company 201.
        JsonObject legal = find("companies", "companyId", 201).getAsJsonObject("legal");
        assertEquals("lihua@example.com", legal.get("legalEmail").getAsString());
        waitShows(list, "重要提醒(5)");

        // Row 1 now holds the next reminder, whose bottom button extends company 202's service end
        // date instead of opening a screen.
        info = tapRow(list, 1);
        tap(info.findViewById(R.id.btnBottom));
        assertEquals("服务期领取成功，请前往公司页查看。", toast());
        assertEquals("2025-04-30", find("companies", "companyId", 202).get("endDate").getAsString());
        waitShows(list, "重要提醒(4)");

        // This row starts RenewSignAheadActivity in self-sign mode for task 605 instead of the
        // info screen.
        tap(row(list.findViewById(R.id.rvReminder), 2).findViewById(R.id.llItem));
        Intent renew = JobRun.started(list);
        assertEquals(RenewSignAheadActivity.class.getName(), renew.getComponent().getClassName());
        assertEquals(RenewSignAheadActivity.SELF_SIGN, renew.getStringExtra("pageType"));
        assertEquals(605, renew.getIntExtra("taskId", 0));

        tap(row(list.findViewById(R.id.rvReminder), 1).findViewById(R.id.llItem));
        // This row goes out through JobRun.routed() rather than a started intent, carrying the
        // collaboration id as a string and canEdit set to true.
        Intent notice = JobRun.routed();
        assertEquals(TaxNotificationActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("7001", notice.getStringExtra("collaborationId"));
        assertTrue(notice.getBooleanExtra("canEdit", false));

        AppRun.touch(list.findViewById(R.id.tvTaskType));
        // Task-type option 6 leaves a single reminder, the generated report one.
        tap(row(list.findViewById(R.id.rvTaskOption), 6));
        waitShows(list, "重要提醒(1)");
        assertTrue(shows(list).contains("五月财务报表已生成"));
    }

    @Test
    public void reminderActionsAndEmailChecksRefuseWhatTheyMust() {
        AppRun.login(TEL);
        // Type 11 at status 1001: the top button is refused while no report e-mail is set, and the
        // screen stays open.
        Activity mail = info(607, 11, 1001, 202);
        tap(mail.findViewById(R.id.btnTop));
        assertEquals("请先完善接收财务报表的邮箱", toast());
        assertFalse(mail.isFinishing());
        // At status 1002 this type-5 reminder shows no bottom bar.
        assertEquals(View.GONE, info(606, 5, 1002, 202).findViewById(R.id.llBottom).getVisibility());

        // For type 2, the bottom button opens AddCostActivity for the reminder's company and the
        // top one marks it handled (status 1002). A fresh screen still given status 1001 then gets
        // the already-handled refusal.
        Activity risk = info(601, 2, 1001, 201);
        Activity upload = open(risk, risk.findViewById(R.id.btnBottom));
        assertEquals(AddCostActivity.class, upload.getClass());
        assertEquals(201, upload.getIntent().getIntExtra("intentCompanyId", 0));
        tap(risk.findViewById(R.id.btnTop));
        AppRun.waitFor(risk::isFinishing);
        assertEquals(1002, find("reminders", "id", 601).get("status").getAsInt());
        tap(info(601, 2, 1001, 201).findViewById(R.id.btnTop));
        assertEquals("该提醒已处理", toast());

        // Company 202 has no legal person, so the e-mail form closes itself with a toast.
        Activity none = AppRun.open(new Intent(MainApplication.getContext(), UpdateEmailActivity.class).putExtra("companyId", 202));
        AppRun.waitFor(none::isFinishing);
        assertEquals("暂无法人信息", toast());

        Activity email = AppRun.open(new Intent(MainApplication.getContext(), UpdateEmailActivity.class).putExtra("companyId", 201));
        waitShows(email, "李华");
        // The first field is checked for empty and then for format; after the left button, the
        // second field gets the same format check.
        tap(email.findViewById(R.id.btnRight));
        assertEquals("请输入邮箱", toast());
        email(email, 0).setText("lihua@");
        tap(email.findViewById(R.id.btnRight));
        assertEquals("请输入正确邮箱", toast());
        email(email, 0).setText("lihua@example.com");
        tap(email.findViewById(R.id.btnLeft));
        email(email, 1).setText("finance");
        tap(email.findViewById(R.id.btnRight));
        assertEquals("请输入正确邮箱", toast());
        email(email, 1).setText("finance@example.com");
        tap(email.findViewById(R.id.btnRight));
        ((EditText) JobRun.dialogView(R.id.etCode)).setText("0112");
        JobRun.answer(R.id.right_txt);
        assertEquals("请输入完整信息", toast());
        ((EditText) JobRun.dialogView(R.id.etCode)).setText("999999");
        JobRun.answer(R.id.right_txt);
        assertEquals("身份证后六位不正确", toast());
        // The stored e-mail is still empty after every refusal.
        assertEquals("", find("companies", "companyId", 201).getAsJsonObject("legal").get("legalEmail").getAsString());
    }

    @Test
    public void renewSignOpensTheScreenOfItsFlow() {
        AppRun.login(TEL);
        Activity list = AppRun.open(new Intent(MainApplication.getContext(), ReminderListActivity.class)
                .putExtra("companyId", 202).putExtra("companyName", "杭州拾光文化工作室").putExtra("flag", 1002));
        // Reminder 605 is changed in the server's stored data, first contractUrl and then each
        // flowType before the tap, so each tap reads the changed record.
        JsonObject renew = find("reminders", "id", 605);
        renew.addProperty("contractUrl", "h5/contract/605");
        String[] flows = {"1002", "1003", "1004"};
        for (String flow : flows) {
            renew.addProperty("flowType", flow);
            tap(row(list.findViewById(R.id.rvReminder), 1).findViewById(R.id.llItem));
            Intent next = JobRun.started(list);
            // Flow 1002 opens WebActivity at the base URL plus contractUrl; 1003 and 1004 open the
            // back-sign page, with isBackIntent true only for 1004.
            if (flow.equals("1002")) {
                assertEquals(com.zalrara.tax.app.activity.WebActivity.class.getName(), next.getComponent().getClassName());
                assertEquals(AppRun.server().baseUrl() + "h5/contract/605", next.getStringExtra("webUrl"));
            } else {
                assertEquals(RenewSignAheadActivity.BACK_SIGN, next.getStringExtra("pageType"));
                assertEquals(flow.equals("1004"), next.getBooleanExtra("isBackIntent", false));
            }
        }
    }
}
