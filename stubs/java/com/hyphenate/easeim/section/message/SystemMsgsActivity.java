// Part of the stand-in for the app's IM module (com.hyphenate.easeim): the system messages. ImSdk's stand-in receives
// no messages (EMClient needs its native library), so the screen shows its title and the empty state.
package com.hyphenate.easeim.section.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.hyphenate.easeim.R;
import com.hyphenate.easeim.section.base.BaseActivity;
import com.hyphenate.easeui.widget.EaseTitleBar;

public class SystemMsgsActivity extends BaseActivity {

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, SystemMsgsActivity.class);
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
        titleBar.setTitle("系统消息");
        titleBar.setOnBackPressListener(view -> finish());
    }
}
