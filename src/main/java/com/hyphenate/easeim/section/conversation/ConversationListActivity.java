/*
 * Hosts a ConversationListFragment and keeps it current as IM events arrive. A group fetch, a
 * reconnect, and received, command or recalled messages each call refreshUIWithMessage, which runs
 * the fragment's onRefresh on the UI thread. The connection and message listeners are added to
 * EMClient in onCreate and removed in onDestroy. The title bar's back button finishes the
 * activity.
 */
package com.hyphenate.easeim.section.conversation;

import android.os.Bundle;
import android.view.View;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeim.R;
import com.hyphenate.easeim.common.interfaceOrImplement.ResultCallBack;
import com.hyphenate.easeim.common.repositories.EMGroupManagerRepository;
import com.hyphenate.easeim.section.base.BaseActivity;
import com.hyphenate.easeui.widget.EaseTitleBar;

import java.util.List;

public class ConversationListActivity extends BaseActivity implements EaseTitleBar.OnBackPressListener, EaseTitleBar.OnRightClickListener {
    /**
     * Created together with the activity and never reassigned, so every callback refreshes the
     * same fragment that is added to the frame.
     */
    final ConversationListFragment chatFragment = new ConversationListFragment();
    private EaseTitleBar titleBarMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetches all groups as the screen opens. On success the list is refreshed; on an error
        // the list is left as it is.
        new EMGroupManagerRepository().getAllGroups(new ResultCallBack<List<EMGroup>>() {
            @Override
            public void onSuccess(List<EMGroup> emGroups) {
                refreshUIWithMessage();
            }

            @Override
            public void onError(int code, String error) {

            }
        });
        setContentView(R.layout.activity_conversation_list);
        // Must follow setContentView, since R.id.frameLayout only exists once the layout is
        // inflated.
        getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, chatFragment).commit();
        titleBarMessage = (EaseTitleBar) findViewById(R.id.title_bar_message);
        titleBarMessage.setOnBackPressListener(this);
        titleBarMessage.setOnRightClickListener(this);
        titleBarMessage.setTitle("在线沟通列表");
        // Paired with the removals in onDestroy, so EMClient holds these listeners only while the
        // activity lives.
        EMClient.getInstance().addConnectionListener(clientListener);
        EMClient.getInstance().chatManager().addMessageListener(messageListener);

    }

    /**
     * Only a successful connection triggers a refresh; a disconnect leaves the list unchanged.
     */
    EMConnectionListener clientListener = new EMConnectionListener() {
        @Override
        public void onConnected() {
            refreshUIWithMessage();
        }

        @Override
        public void onDisconnected(int i) {
        }
    };
    /**
     * Received, command and recalled messages refresh the list; read, delivered and changed events
     * do not.
     */
    EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> list) {
            refreshUIWithMessage();
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> list) {
            refreshUIWithMessage();
        }

        @Override
        public void onMessageRead(List<EMMessage> list) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> list) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> list) {
            refreshUIWithMessage();
        }

        @Override
        public void onMessageChanged(EMMessage emMessage, Object o) {
        }
    };

    private void refreshUIWithMessage() {
        // Posting through runOnUiThread lets the SDK listener callbacks call this from any thread
        // while the fragment work runs on the main thread.
        runOnUiThread(new Runnable() {
            public void run() {
                if (chatFragment != null) {
                    chatFragment.onRefresh();
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EMClient.getInstance().removeConnectionListener(clientListener);
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    @Override
    public void onBackPress(View view) {
        finish();
    }

    @Override
    public void onRightClick(View view) {

    }
}
