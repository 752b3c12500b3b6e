/*
 * Sets up the Qiyu customer-service SDK (Unicorn) and opens its chat screen for the signed-in
 * user. init must run first; it registers the app key, the UI options and an image loader that
 * forwards to ImageUtil. Each startService builds a JSON user-info array from UserManager's
 * current user and sends it with setUserInfo. Only after success, and only in the app's main
 * process, does it open the service activity. The three-argument overload also posts a delayed
 * message to the shared static handler, which then sends a constant text message into the current
 * session.
 */
package com.zalrara.tax.qiyu;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.utils.ImageUtil;
import com.zalrara.tax.utils.LogUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnicornImageLoader;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.qiyukf.unicorn.api.msg.MessageService;
import com.qiyukf.unicorn.api.msg.UnicornMessageBuilder;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class UnicornUtil {

    private static final String QIYU_APPKEY = "YOUR_QIYU_APP_KEY";
    /**
     * Static handler shared by all calls. It is bound to the looper of the thread that first loads
     * this class, and it acts only on what == 1.
     */
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {

                // Sends a text into the session returned by getSessionId at the moment the message
                // is handled. The text is a constant and does not come from the caller.
                MessageService.sendMessage(UnicornMessageBuilder.buildTextMessage(UnicornMessageBuilder.getSessionId(), "税贷"));
            }
        }
    };

    public static void init(final Context context) {
        LogUtil.i("init");
        // Passes the options from options() and an image loader that captures the given context
        // for all later image loads.
        Unicorn.init(context, QIYU_APPKEY, options(), new UnicornImageLoader() {
            @Override
            public Bitmap loadImageSync(String url, int width, int height) {
                // Synchronous loading is not provided: the SDK always gets null here, and bitmaps
                // arrive only through loadImage.
                return null;
            }

            @Override
            public void loadImage(String url, int width, int height, ImageLoaderListener listener) {
                // Sizes are passed on only when both are positive; otherwise Integer.MIN_VALUE is
                // sent for both. For example, width 0 and height 300 gives MIN_VALUE, MIN_VALUE.
                if (width > 0 && height > 0) {
                    ImageUtil.unicornLoadImage(context, width, height, url, listener);
                } else {
                    ImageUtil.unicornLoadImage(context, Integer.MIN_VALUE, Integer.MIN_VALUE, url, listener);
                }
            }
        });
    }

    /**
     * Uses a default status-bar notification config and a UI customization that centres the title;
     * every other YSFOptions field keeps its default.
     */
    private static YSFOptions options() {
        YSFOptions options = new YSFOptions();
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        UICustomization customization = new UICustomization();
        customization.titleCenter = true;//标题居中显示
        options.uiCustomization = customization;

        return options;
    }

    /**
     * Requires UserManager to have a current user, whose id and name go into the user info.
     */
    public static void startService(final Context context, int companyId) {

        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = UserManager.getInstance().getUser().getUserId();
        // companyId 0 sends only the real_name entry. Any other value adds a crm_param marker and
        // a companyId entry in the user area; for example, 42 ends the array with
        // {"key":"companyId","value":42,"area":"user"}].
        if (companyId == 0) {
            userInfo.data = "[" +
                    "{\"key\":\"real_name\",\"value\":\"" + UserManager.getInstance().getUser().getUserName() + "\"}]";
        } else {
            userInfo.data = "[" +
                    "{\"key\":\"real_name\",\"value\":\"" + UserManager.getInstance().getUser().getUserName() + "\"}," +
                    "{\"type\":\"crm_param\"}," +
                    "{\"key\":\"companyId\",\"value\":" + companyId + ",\"area\":\"user\"}]";
        }

        // The chat screen opens only from onSuccess. A failed or thrown setUserInfo shows a toast
        // with the error code or the exception text instead.
        Unicorn.setUserInfo(userInfo, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                if (inMainProcess(context)) {
                    ConsultSource source = new ConsultSource("", "", "custom information string");
                    Unicorn.openServiceActivity(context, "我的客服", source);
                }
            }

            @Override
            public void onFailed(int code) {
                ToastUtils.getInstance().show("启动失败" + code);
            }

            @Override
            public void onException(Throwable exception) {
                ToastUtils.getInstance().show("启动失败" + exception.toString());
            }
        });
    }

    /**
     * Same as the two-argument form, except that a non-empty taxLoanInfo also triggers a follow-up
     * chat message.
     */
    public static void startService(final Context context, int companyId, final String taxLoanInfo) {
        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = UserManager.getInstance().getUser().getUserId();
        if (companyId == 0) {
            userInfo.data = "[" +
                    "{\"key\":\"real_name\",\"value\":\"" + UserManager.getInstance().getUser().getUserName() + "\"}]";
        } else {
            userInfo.data = "[" +
                    "{\"key\":\"real_name\",\"value\":\"" + UserManager.getInstance().getUser().getUserName() + "\"}," +
                    "{\"type\":\"crm_param\"}," +
                    "{\"key\":\"companyId\",\"value\":" + companyId + ",\"area\":\"user\"}]";
        }

        Unicorn.setUserInfo(userInfo, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                if (inMainProcess(context)) {
                    ConsultSource source = new ConsultSource("", "", "custom information string");
                    Unicorn.openServiceActivity(context, "我的客服", source);
                    // taxLoanInfo only decides whether the message is sent; its content is not put
                    // into the message.
                    if (!TextUtils.isEmpty(taxLoanInfo)) {
                        Message message = Message.obtain();
                        message.what = 1;
                        // The handler sends the message 2000 ms after openServiceActivity has been
                        // called.
                        handler.sendMessageDelayed(message, 2000);
                    }
                }
            }

            @Override
            public void onFailed(int code) {
                ToastUtils.getInstance().show("启动失败" + code);
            }

            @Override
            public void onException(Throwable exception) {
                ToastUtils.getInstance().show("启动失败" + exception.toString());
            }
        });
    }


    /**
     * 当前是否运行在主进程中
     */
    private static boolean inMainProcess(Context context) {
        // Compares the application's declared process name with the name read for this pid. The
        // result is true only when they match, and false when the name could not be read (null).
        String mainProcessName = context.getApplicationInfo().processName;
        String currentProcessName = getProcessName();
        if (TextUtils.equals(mainProcessName, currentProcessName)) {
            return true;
        }
        return false;
    }

    /**
     * 获取当前进程名称
     */
    private static String getProcessName() {
        BufferedReader cmdlineReader = null;
        try {
            // The first line of /proc/<pid>/cmdline holds the process name. trim strips the
            // trailing NUL separators because they sort below the space character.
            cmdlineReader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
            return cmdlineReader.readLine().trim();
        } catch (IOException e) {
            // An I/O error yields null, which inMainProcess treats as not the main process.
            return null;
        } finally {
            // The reader is closed on every path; a failure while closing is only printed.
            if (cmdlineReader != null) {
                try {
                    cmdlineReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
