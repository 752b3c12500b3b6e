package com.zalrara.tax.app.widget.dialog;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** WeChat share: each target hands the page to the WeChat SDK (which finds no WeChat here) and closes the dialog. */
@RunWith(RobolectricTestRunner.class)
public class WXShareDialogTest {

    @Test
    public void sharingToAChatOrMomentsClosesTheDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (int target : new int[]{R.id.wx_friend, R.id.wx_circle}) {
            WXShareDialog dialog = new WXShareDialog(activity, "税务优惠政策解读", "小规模纳税人减免政策一览", "https://m.example.org/policy/1");
            dialog.show();
            AppRun.touch(dialog.findViewById(target));
            assertFalse(dialog.isShowing());
        }
    }
}
