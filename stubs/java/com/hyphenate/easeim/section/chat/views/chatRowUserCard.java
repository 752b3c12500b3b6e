// Part of the stand-in for the app's IM module (com.hyphenate.easeim): the row of a user-card message (a CUSTOM
// message with event "userCard"). It uses the text-row layouts of ease-im-kit and shows the card's fields, one
// "name: value" per line.
package com.hyphenate.easeim.section.chat.views;

import android.content.Context;
import android.widget.TextView;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

import java.util.Map;

public class chatRowUserCard extends EaseChatRow {
    private TextView contentView;

    public chatRowUserCard(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(isSender ? R.layout.ease_row_sent_message : R.layout.ease_row_received_message, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = (TextView) findViewById(R.id.tv_chatcontent);
    }

    @Override
    protected void onSetUpView() {
        Map<String, String> params = ((EMCustomMessageBody) message.getBody()).getParams();
        StringBuilder text = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> field : params.entrySet()) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(field.getKey()).append(": ").append(field.getValue());
            }
        }
        contentView.setText(text);
    }
}
