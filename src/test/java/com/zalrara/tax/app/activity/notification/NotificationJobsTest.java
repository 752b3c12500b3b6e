/*
 * Robolectric tests of the message screens, run as the account with number TEL against AppRun's
 * server, whose stored data find reads back to check what each action changed. Each test opens its
 * screens either from the home tab's notification entry or by intent, and waits for the rows to
 * load. It then taps buttons inside rows through row and button, and answers any picker that was
 * started by feeding its result back. The tests cover a reward term's company choice and its
 * single use, company messages taking an address from the list and from a push, and handling or
 * refusing a tax notice.
 */
package com.zalrara.tax.app.activity.notification;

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

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hyphenate.easeim.section.conversation.ConversationListActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.JobRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.company.CompanyDetailActivity;
import com.zalrara.tax.app.activity.person.MyAddressActivity;
import com.zalrara.tax.app.fragment.HomeFragment;
import com.zalrara.tax.apiserver.ApiServer;
import com.zalrara.tax.net.entity.MyAddressInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** Messages: the entry list, system notifications, a reward term's company, company messages (also from a push), the tax notice. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class NotificationJobsTest {

    /**
     * The account every test logs in with, and whose data find reads.
     */
    static final String TEL = "13800000002";

    /**
     * Scans the named list in the account's stored data for the first entry whose key holds the
     * given int, and returns null when no entry matches.
     */
    static JsonObject find(String list, String key, int value) {
        ApiServer s = AppRun.server();
        for (com.google.gson.JsonElement e : s.main.data(s.accountByTel(TEL)).getAsJsonArray(list)) {
            if (e.getAsJsonObject().get(key).getAsInt() == value) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The choose_btn inside row pos of the given list.
     */
    static View button(Activity a, int list, int pos) {
        return row(a.findViewById(list), pos).findViewById(R.id.choose_btn);
    }

    @Test
    public void systemNotificationsGiveARewardTermAndHandleATaxNotice() throws Exception {
        Activity main = AppRun.startLoggedIn(TEL);
        // The notification entry opens from the home tab's notification layout.
        Activity entry = open(main, JobRun.tab(main, HomeFragment.class).findViewById(R.id.notification_layout));
        assertEquals(NotificationEntryActivity.class, entry.getClass());
        waitShows(entry, "杭州远帆信息咨询服务部");
        assertTrue(shows(entry).contains("税务局要求补充经营场所照片，请及时处理"));

        // Row 0 of the entry list is the system notifications.
        Activity system = open(entry, row(entry.findViewById(R.id.recycler_view), 0).findViewById(R.id.rl_container));
        assertEquals(NotificationActivity.class, system.getClass());
        waitShows(system, "您获得3个月奖励服务期");
        // The reward notification's row button offers a choice of company.
        assertEquals("选择个人独资公司", ((android.widget.Button) button(system, R.id.notification_rv, 0)).getText().toString());
        Activity choose = open(system, button(system, R.id.notification_rv, 0));
        assertEquals(NotificationChooseCompanyActivity.class, choose.getClass());
        // Row 1 of the company list is chosen; the check below shows it is company 202.
        tap(row(choose.findViewById(R.id.company_rv), 1));
        tap(choose.findViewById(R.id.choose_btn));
        JobRun.returnTo(system, choose);
        // The reward term is written to company 202's end date on the server before the dialog is
        // answered.
        assertEquals("2025-06-30", find("companies", "companyId", 202).get("endDate").getAsString());
        tap(JobRun.dialog("您的奖励服务期限已添加至该个独").findViewById(R.id.right_txt));
        // Answering the dialog starts the chosen company's detail, passing companyId 202.
        Intent company = JobRun.started(system);
        assertEquals(CompanyDetailActivity.class.getName(), company.getComponent().getClassName());
        assertEquals(202, company.getIntExtra("companyId", 0));
        // Once the reward is taken, its button is hidden.
        AppRun.waitFor(() -> button(system, R.id.notification_rv, 0).getVisibility() == View.GONE);

        // The button in row 1, the tax notice, routes to TaxNotificationActivity, which is opened
        // here from the routed intent.
        tap(button(system, R.id.notification_rv, 1));
        Activity notice = AppRun.open(JobRun.routed());
        assertEquals(TaxNotificationActivity.class, notice.getClass());
        waitShows(notice, "请上传经营场所门头及室内照片");
        File photo = File.createTempFile("door", ".jpg");
        // A small file that begins with the JPEG start marker serves as the photo.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 4, 5});
        // Touching the upload image starts the photo picker, whose intent JobRun.started returns
        // below.
        touch(notice.findViewById(R.id.uploadImage));
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setMimeType("image/jpeg");
        // The picker's result is built with PictureSelector's own helper, so the screen reads it
        // as it would a real pick.
        org.robolectric.Shadows.shadowOf(notice).receiveResult(JobRun.started(notice), Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        AppRun.waitFor(() -> ((RecyclerView) notice.findViewById(R.id.imageRecyclerView)).getAdapter().getItemCount() == 1);
        ((EditText) notice.findViewById(R.id.editText2)).setText("已上传门头及室内照片");
        // rightTxt submits the notice as done, with the typed remark and the one image.
        tap(notice.findViewById(R.id.rightTxt));
        AppRun.waitFor(notice::isFinishing);
        assertEquals("处理成功", toast());
        // Work order 7001 now holds the completed state, the remark and one image, and reminder
        // 604 is set to 1002.
        JsonObject order = find("workOrders", "id", 7001);
        assertEquals(1001, order.get("completeState").getAsInt());
        assertEquals("已上传门头及室内照片", order.get("completeRemark").getAsString());
        assertEquals(1, order.getAsJsonArray("completeImages").size());
        assertEquals(1002, find("reminders", "id", 604).get("status").getAsInt());
    }

    /** On the default screen a touch on a row's title opens it: 系统通知 the notifications, 对话消息 the chats. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void entryRowsOpenByATouchOnTheirTitle() {
        Activity main = AppRun.startLoggedIn(TEL);
        Activity entry = open(main, JobRun.tab(main, HomeFragment.class).findViewById(R.id.notification_layout));
        waitShows(entry, "对话消息");
        // The title is touched through the window rather than clicked, so the test passes only if
        // the title is what lies under that point on this small screen.
        touch(JobRun.withText(entry.getWindow().getDecorView(), "系统通知"));
        // JobRun.started returns the intent the entry started, which is checked by class name.
        assertEquals(NotificationActivity.class.getName(), JobRun.started(entry).getComponent().getClassName());
        touch(JobRun.withText(entry.getWindow().getDecorView(), "对话消息"));
        assertEquals(ConversationListActivity.class.getName(), JobRun.started(entry).getComponent().getClassName());
    }

    /** A finger's tap at the middle of the view, given to its window as the screen would (it reaches what lies there). */
    static void touch(View view) {
        AppRun.touch(view);
        // Lets the work the touch set off finish before the caller checks anything.
        JobRun.settle();
    }

    @Test
    public void companyMessagesTakeAnAddressFromTheListAndFromAPush() {
        Activity main = AppRun.startLoggedIn(TEL);
        Activity entry = open(main, JobRun.tab(main, HomeFragment.class).findViewById(R.id.notification_layout));
        waitShows(entry, "杭州远帆信息咨询服务部");
        // Row 2 of the entry list is the company messages.
        Activity messages = open(entry, row(entry.findViewById(R.id.recycler_view), 2).findViewById(R.id.rl_container));
        assertEquals(CompanyMsgActivity.class, messages.getClass());
        waitShows(messages, "营业执照已办理完成，请选择收件地址");
        assertTrue(shows(messages).contains("身份证复印件"));

        // The message's row button starts the address list to pick from.
        tap(button(messages, R.id.recycler_view, 0));
        Intent pick = JobRun.started(messages);
        assertEquals(MyAddressActivity.class.getName(), pick.getComponent().getClassName());
        MyAddressInfo address = new MyAddressInfo();
        address.setAddressId(31);
        org.robolectric.Shadows.shadowOf(messages).receiveResult(pick, 1,
                new Intent().putExtra("address_data", address).putExtra("msg_id", pick.getIntExtra("msgId", 0)));
        // The server sets message 703's parameterOne to 1002 and stores address 31 on company 201.
        AppRun.waitFor(() -> "1002".equals(find("messages", "messageId", 703).get("parameterOne").getAsString()));
        assertEquals("31", find("companies", "companyId", 201).get("boxAddressId").getAsString());

        // A push opens the same screen by company id with is_from_msg set, and the same message
        // shows.
        Activity push = AppRun.open(new Intent(MainApplication.getContext(), CompanyMsgActivity.class)
                .putExtra("is_from_msg", true).putExtra("company_id", 201));
        waitShows(push, "营业执照已办理完成，请选择收件地址");
    }

    @Test
    public void aRewardIsTakenOnceAndARefusedNoticeNeedsItsReason() {
        AppRun.login(TEL);
        Activity system = AppRun.open(new Intent(MainApplication.getContext(), NotificationActivity.class));
        waitShows(system, "您获得3个月奖励服务期");
        // Two choose screens end up open on the same reward: the first takes it, then the second
        // tries again.
        Activity choose = open(system, button(system, R.id.notification_rv, 0));
        tap(row(choose.findViewById(R.id.company_rv), 0));
        Activity again = AppRun.open(choose.getIntent());
        tap(choose.findViewById(R.id.choose_btn));
        JobRun.returnTo(system, choose);
        // Waits until the second screen's company list is set before choosing in it.
        AppRun.waitFor(() -> ((RecyclerView) again.findViewById(R.id.company_rv)).getAdapter() != null);
        tap(again.findViewById(R.id.choose_btn));
        // The second choice is refused with this toast, and its screen stays open.
        assertEquals("该奖励已领取", toast());
        assertFalse(again.isFinishing());

        Activity notice = AppRun.open(new Intent(MainApplication.getContext(), TaxNotificationActivity.class)
                .putExtra("collaborationId", "7001").putExtra("canEdit", true));
        waitShows(notice, "请上传经营场所门头及室内照片");
        // leftTxt refuses the notice; with no reason typed, it is rejected with a toast.
        tap(notice.findViewById(R.id.leftTxt));
        assertEquals("请填写无法完成的原因", toast());
        assertFalse(notice.isFinishing());
        ((EditText) notice.findViewById(R.id.editText2)).setText("经营场所正在装修");
        tap(notice.findViewById(R.id.leftTxt));
        // With a reason typed, the refusal goes through and the screen closes; work order 7001's
        // completeState becomes 1002.
        AppRun.waitFor(notice::isFinishing);
        assertEquals(1002, find("workOrders", "id", 7001).get("completeState").getAsInt());

        // Opened with canEdit false, the notice shows its refused state and the reason.
        Activity done = AppRun.open(new Intent(MainApplication.getContext(), TaxNotificationActivity.class)
                .putExtra("collaborationId", "7001").putExtra("canEdit", false));
        waitShows(done, "已拒绝");
        waitShows(done, "经营场所正在装修");
    }
}
