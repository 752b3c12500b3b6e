// Part of the stand-in for the customer-service SDK com.qiyukf.unicorn (not in any registry here): the plain
// service screen Unicorn.openServiceActivity opens: the title, the open session's messages with their times,
// and a field with a send button (MessageService.sendMessage). Built in code, no resources. Closes itself
// when the session is closed (Unicorn.logout). Needs a manifest entry.
package com.qiyukf.unicorn.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.api.ServiceSession;
import com.qiyukf.unicorn.api.msg.MessageService;
import com.qiyukf.unicorn.api.msg.UnicornMessageBuilder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ServiceMessageActivity extends Activity {
    public static final String EXTRA_TITLE = "unicorn_title";
    public static final String EXTRA_TITLE_CENTER = "unicorn_title_center";
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private TextView messagesView;
    private ScrollView scroll;
    private final Runnable onSessionChange = () -> runOnUiThread(this::render);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra(EXTRA_TITLE));
        title.setTextSize(18);
        title.setPadding(pad, pad, pad, pad);
        title.setGravity(getIntent().getBooleanExtra(EXTRA_TITLE_CENTER, false) ? Gravity.CENTER : Gravity.START);
        root.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        scroll = new ScrollView(this);
        messagesView = new TextView(this);
        messagesView.setPadding(pad, 0, pad, pad);
        scroll.addView(messagesView);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputRow = new LinearLayout(this);
        final EditText input = new EditText(this);
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (!TextUtils.isEmpty(text)
                    && MessageService.sendMessage(UnicornMessageBuilder.buildTextMessage(UnicornMessageBuilder.getSessionId(), text))) {
                input.setText("");
            }
        });
        inputRow.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        inputRow.addView(send);
        root.addView(inputRow);
        setContentView(root);

        ServiceSession.setListener(onSessionChange);
        render();
    }

    private void render() {
        if (isFinishing()) {
            return;
        }
        if (ServiceSession.id() == null) {
            finish();
            return;
        }
        StringBuilder text = new StringBuilder();
        for (IMMessage message : ServiceSession.messages()) {
            text.append(timeFormat.format(new Date(message.getTime()))).append('\n')
                    .append(message.getContent()).append("\n\n");
        }
        messagesView.setText(text);
        scroll.post(() -> scroll.fullScroll(ScrollView.FOCUS_DOWN));
    }

    @Override
    protected void onDestroy() {
        ServiceSession.removeListener(onSessionChange);
        super.onDestroy();
    }
}
