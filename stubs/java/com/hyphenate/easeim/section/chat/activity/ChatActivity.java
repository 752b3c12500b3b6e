// Part of the stand-in for the app's IM module (com.hyphenate.easeim): the chat of one conversation. ImSdk's stand-in
// has no message transport (EMClient needs its native library), so the screen shows the conversation id as title
// and the empty state; no message can be loaded or sent.
package com.hyphenate.easeim.section.chat.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.hyphenate.easeim.R;
import com.hyphenate.easeim.section.base.BaseActivity;
import com.hyphenate.easeui.constants.EaseConstant;
import com.hyphenate.easeui.widget.EaseTitleBar;

public class ChatActivity extends BaseActivity {

    /** chatType is one of EaseConstant.CHATTYPE_*. */
    public static void actionStart(Context context, String conversationId, int chatType) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(EaseConstant.EXTRA_CONVERSATION_ID, conversationId);
        intent.putExtra(EaseConstant.EXTRA_CHAT_TYPE, chatType);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_empty);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(getIntent().getStringExtra(EaseConstant.EXTRA_CONVERSATION_ID));
        titleBar.setOnBackPressListener(view -> finish());
    }
}
