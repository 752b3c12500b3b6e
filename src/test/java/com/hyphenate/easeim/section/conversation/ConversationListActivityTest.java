package com.hyphenate.easeim.section.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hyphenate.easeim.ImSdk;
import com.hyphenate.easeim.R;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.app.activity.person.SettingActivity;
import com.zalrara.tax.app.activity.user.LoginActivity;
import com.zalrara.tax.app.adapter.NotificationEntryAdapter;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.apiserver.ApiServer;
import com.zalrara.tax.net.entity.MessageInfo;
import com.zalrara.tax.net.entity.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The IM job: the chat entry of the messages signs in to IM (with the account the server gives) and opens the
 * conversation list; logging out in Settings ends the IM sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationListActivityTest {

    @Test
    public void chatEntrySignsInToImAndOpensConversationListAndLogoutEndsIt() {
        ApiServer.Account account = AppRun.server().addAccount("13900000005", "abc123");
        // The token is set here rather than by a login call, so the user stored below carries the
        // same token as the server's account.
        account.token = "session" + account.userId;
        // Gson reads these unquoted names and values leniently; for userId 7 the text is
        // {userId:7,token:session7,tel:13900000005}.
        UserManager.getInstance().loginIn(new Gson().fromJson("{userId:" + account.userId + ",token:" + account.token
                + ",tel:" + account.tel + "}", UserInfo.class));
        // Signing out first means the later assertTrue can only pass through the tap, not through
        // an earlier test's state.
        ImSdk.getInstance().logout();

        // the messages screen's entry list, holding one notice: the adapter adds the chat entry below it
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        NotificationEntryAdapter adapter = new NotificationEntryAdapter(host, new ArrayList<>(),
                com.zalrara.tax.R.layout.layout_notification_entry_item);
        list.setAdapter(adapter);
        host.setContentView(list);
        MessageInfo notice = new MessageInfo();
        notice.setMessageTitle("系统通知");
        adapter.setListData(Collections.singletonList(notice));
        // Without a measure and layout, no view holders exist and findViewHolderForAdapterPosition
        // returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Position 0 is the single notice, so position 1 is the chat entry the adapter adds.
        View chatEntry = list.findViewHolderForAdapterPosition(1).itemView;
        // The pattern strips the entry's leading time, four digits, two two-digit parts and a
        // clock time, so the assertion does not depend on the current date.
        assertEquals("对话消息 | 【已读】查看捷税宝工作人员发送的消息 | ",
                AppRun.texts(chatEntry).replaceFirst("\\d{4}\\.\\d\\d\\.\\d\\d \\d\\d:\\d\\d \\| ", ""));
        chatEntry.findViewById(com.zalrara.tax.R.id.rl_container).performClick();

        Activity conversations = AppRun.next(host);
        assertEquals(ConversationListActivity.class, conversations.getClass());
        assertTrue(ImSdk.getInstance().checkLoginHuanXin());
        View shown = conversations.findViewById(R.id.list_conversation);
        // The list is shown only after replies from other threads are handled, which waitFor lets
        // the main looper run.
        AppRun.waitFor(() -> shown.getVisibility() == View.VISIBLE);
        assertEquals("在线沟通列表 | No data | ", AppRun.texts(conversations.getWindow().getDecorView()));

        Activity settings = AppRun.open(new Intent(host, SettingActivity.class));
        settings.findViewById(com.zalrara.tax.R.id.exit_btn).performClick();
        // The latest dialog is the logout confirmation, and right_txt accepts it.
        ShadowDialog.getLatestDialog().findViewById(com.zalrara.tax.R.id.right_txt).performClick();
        assertEquals(LoginActivity.class, AppRun.next(settings).getClass());
        assertFalse(ImSdk.getInstance().checkLoginHuanXin());
    }
}
