/*
 * Hosts the app's four bottom-navigation tabs and routes deep links, pending post-login redirects
 * and startup setup. onCreate binds views and then consumes redirects that checkWebLoginStatus and
 * checkMsgStatus saved in SharedUtil before sending the user to LoginActivity. It then parses any
 * ACTION_VIEW link in initHtml, builds the tabs in initView, and wires the chat, conference,
 * connection and patch listeners. All four tab fragments share one container and are only hidden
 * and shown, with lastFragment recording the visible one; the navigation listener and the EventBus
 * handler backHome both go through switchFragment. Back is handled by a double-press timer that
 * finishes every activity.
 */
package com.zalrara.tax.app.activity;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hyphenate.easeim.ImSdk;
import com.hyphenate.easeim.inter.OnConversationListItemClick;
import com.hyphenate.easeim.section.conversation.ConversationListFragment;
import com.zalrara.log.LogManager;
import com.zalrara.log.LogPrinter;
import com.zalrara.tax.R;
import com.zalrara.tax.app.SophixStubApplication;
import com.zalrara.tax.app.activity.notification.CompanyMsgActivity;
import com.zalrara.tax.app.activity.user.LoginActivity;
import com.zalrara.tax.app.fragment.CompanyFragment;
import com.zalrara.tax.app.fragment.HomeFragment;
import com.zalrara.tax.app.fragment.PersonFragment;
import com.zalrara.tax.app.fragment.ServiceFragment;
import com.zalrara.tax.app.manager.ActivityManager;
import com.zalrara.tax.app.manager.AddressManager;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.app.repository.DataRepo;
import com.zalrara.tax.app.widget.dialog.SendCodeDialog;
import com.zalrara.tax.app.widget.dialog.TaxAlertDialog;
import com.zalrara.tax.app.widget.statusbar.StatusBarCompat;
import com.zalrara.tax.buriedPoint.ClientInfo;
import com.zalrara.tax.buriedPoint.UserInfo;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.constants.HttpParam;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.CompanyMsg;
import com.zalrara.tax.net.entity.MainInfo;
import com.zalrara.tax.utils.DensityUtil;
import com.zalrara.tax.utils.LogUtil;
import com.zalrara.tax.utils.RestartAPPTool;
import com.zalrara.tax.utils.SharedUtil;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.permission.BasePermissionManager;
import com.zalrara.tax.utils.permission.PermissionManager;
import com.zalrara.taxlib.aliyun.FaceLiveness;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends AppCompatActivity {
    /**
     * Added to LogManager in onCreate and removed in onDestroy, so each instance registers exactly
     * one printer for its lifetime.
     */
    private LogPrinter logPrinter;

    @BindView(R.id.home_navigation_view)
    BottomNavigationView homeNavigationView;

    /**
     * Tab fragments indexed 0 to 3, in the same order as the navigation cases; filled by initView,
     * and switchFragment must not run before that.
     */
    private Fragment[] fragments;
    /**
     * Index of the tab now shown. switchFragment hides this fragment, so the field must be updated
     * right after every switch or the wrong fragment is hidden next time.
     */
    private int lastFragment;
    private TextView mTabMineDot;
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show the toast.
     */
    private long exitTime = 0L;

    /**
     * Permissions requested before a chat is opened from the conversation list.
     */
    private String[] mPerms = { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest
            .permission.WRITE_EXTERNAL_STORAGE, Manifest
            .permission.CAMERA, Manifest
            .permission.RECORD_AUDIO };

    /**
     * CLEAR_TOP together with SINGLE_TOP brings an existing instance forward and removes
     * activities above it, instead of stacking a new MainActivity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before ButterKnife.bind and initView, because both look up views inside this
        // layout.
        setContentView(R.layout.activity_main);
        logPrinter = LogManager.getInstance().addPrinter(this);
        FaceLiveness.initialize(this);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setStatusBar(R.color.white);
        setStatusBarTranslucent();
        // Pending web redirect saved by checkWebLoginStatus while logged out. Both keys are
        // removed before opening, so it fires once. The stored URL ends with "&userId=", so
        // appending the id completes it, e.g. "...renew?parameter=a&userId=" + "42".
        boolean unLogin = SharedUtil.getBoolean(this, "htmlUnLogin");
        String url = SharedUtil.getString(this, "htmlUnLoginUrl");
        if (unLogin && StringUtil.isNotEmpty(url)) {
            SharedUtil.remove(this, "htmlUnLogin");
            SharedUtil.remove(this, "htmlUnLoginUrl");
            WebActivity.start(this, url + UserManager.getInstance().getUser().getUserId(), "捷税宝限时优惠");
        }
        // Pending message redirect saved by checkMsgStatus; 0 is read as no redirect, so a stored
        // company id of 0 is never opened.
        int companyId = SharedUtil.getInt(this, "ToMsgCompanyId");
        if (companyId != 0) {
            SharedUtil.remove(this, "ToMsgCompanyId");
            Intent intent = new Intent(this, CompanyMsgActivity.class);
            intent.putExtra("is_from_msg", true);
            intent.putExtra("company_id", companyId);
            startActivity(intent);
        }
        initHtml();
        initView();
        initSophix();
        //数据埋点初始化方法
        XBuriedPointUtil.getInstance().getPubKey();
        ClientInfo.init(this);
        AddressManager.getInstance().init();
        // 通知开启检查
        if (!isNotificationEnabled(this)) {
            new TaxAlertDialog(this)
                    .setTitleTxt(getString(R.string.alert_title))
                    .setContentTxt("开启通知可了解更多内容，是否前去开启？")
                    .setLeftBtnGone()
                    .setRightBtnText("开启")
                    .setCloseBtnShow()
                    .setRightClick(() -> {
                        gotoSet(this);
                    })
                    .show();
        }
        DataRepo.getInstance().getHuanxinUser(null);

        // Opening a conversation first requests mPerms. Only when they are granted does
        // SendCodeDialog appear on the current foreground activity, and its callback opens the
        // chat at toChatListPos; denial or return from settings does nothing.
        ImSdk.getInstance().setOnConversationListItemClick(new OnConversationListItemClick() {
            @Override
            public void onItemClick(ConversationListFragment listFragment, String userId, int toChatListPos) {
                PermissionManager permissionManager = PermissionManager.getInstance();
                permissionManager.describe("在线沟通需要授与以下权限")
                        .onApplyResult(new BasePermissionManager.OnApplyResult() {
                            @Override
                            public void onGranted() {
                                new SendCodeDialog(ActivityManager.getInstance().getCurrentActivity(), userId, userName -> {
                                    ImSdk.getInstance().toChat(toChatListPos);
                                    return null;
                                }).show();
                            }

                            @Override
                            public void onDenied() {
                            }

                            @Override
                            public void onSettingBack() {
                            }
                        }).applyPermissions(mPerms);
            }
        });
        // Every conference state change triggers checkDoConfer, whatever its arguments.
        ImSdk.getInstance().registerConferenceState((isGroup, confereceId, memberId, state) -> {
            //发起会议后的回调
            DataRepo.getInstance().checkDoConfer();
        });
        ImSdk.getInstance().registerOnConnectionListener(i -> {
            // Only connection status 206 acts: it fetches the first page of ten messages. The
            // result is discarded and only a failure message is shown.
            if (i == 206) {
                Map<String, Object> paramsMap = new HashMap<>(16);
                paramsMap.put("pageNum", 1);
                paramsMap.put("pageSize", 10);
                new ApiRealCall().requestByLogin(this, "app/message/messageInfoList", paramsMap, new ApiCallback<List<CompanyMsg>>(CompanyMsg.class) {
                    @Override
                    public void onFailure(int i, String s) {
                        ToastUtils.getInstance().show(s);
                    }

                    @Override
                    public void onSuccess(List<CompanyMsg> o) {
                    }
                });
            }
        });
        // Analytics user info is set only for a logged-in user, since getUser() is read here.
        if (UserManager.getInstance().isLogin()) {
            UserInfo.init(UserManager.getInstance().getUser().getUserId(), "");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Handles deep links opened with ACTION_VIEW, reading the "type" and "parameter" query values.
     * String.valueOf turns a missing type into "null", so the switch falls to default instead of
     * throwing.
     */
    private void initHtml() {
        Intent intent = getIntent();
        String action = intent.getAction();
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();
            if (uri != null) {
                String type = uri.getQueryParameter("type");
                String parameter = uri.getQueryParameter("parameter");
                switch (String.valueOf(type)) {
                    case "1001":
                        //跳转到续费页面
                        String renewUrl = "";
                        // When logged out, the userId is left empty; checkWebLoginStatus then
                        // stores this URL, and onCreate appends the id after login.
                        if (!UserManager.getInstance().isLogin()) {
                            renewUrl = HttpParam.getHtmlUrl() + "renew?parameter=" + parameter + "&userId=";
                        } else {
                            renewUrl = HttpParam.getHtmlUrl() + "renew?parameter=" + parameter +
                                    "&userId=" + UserManager.getInstance().getUser().getUserId();
                        }
                        checkWebLoginStatus(renewUrl);
                        break;
                    case "1002":
                        String shopUrl = "";
                        // Same login split as the renewal case, but targets the products page.
                        if (!UserManager.getInstance().isLogin()) {
                            shopUrl = HttpParam.getHtmlUrl() + "products?parameter=" + parameter + "&userId=";
                        } else {
                            shopUrl = HttpParam.getHtmlUrl() + "products?parameter=" + parameter +
                                    "&userId=" + UserManager.getInstance().getUser().getUserId();
                        }
                        checkWebLoginStatus(shopUrl);
                        break;
                    case "1003":
                        //跳转到消息列表页面
                        try {
                            // A missing or non-numeric parameter throws NumberFormatException,
                            // which is caught and logged, so the link is ignored.
                            Integer id = Integer.valueOf(parameter);
                            checkMsgStatus(id);
                        } catch (NumberFormatException e) {
                            LogUtil.i("error:" + e.toString());
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * An empty URL is ignored. When logged out, the URL is saved for onCreate to open after login;
     * otherwise the web page opens at once.
     */
    private void checkWebLoginStatus(String url) {
        LogUtil.i("html url:" + url);
        if (StringUtil.isEmpty(url)) {
            return;
        }
        if (!UserManager.getInstance().isLogin()) {
            SharedUtil.save(this, "htmlUnLogin", true);
            SharedUtil.save(this, "htmlUnLoginUrl", url);
            LoginActivity.start(this);
            return;
        }
        WebActivity.start(this, url, "捷税宝限时优惠");
    }

    /**
     * When logged out, the id is saved for onCreate to open after login; otherwise the company
     * message page opens directly.
     */
    private void checkMsgStatus(int id) {
        if (!UserManager.getInstance().isLogin()) {
            SharedUtil.save(this, "ToMsgCompanyId", id);
            LoginActivity.start(this);
            return;
        }
        Intent intent = new Intent(this, CompanyMsgActivity.class);
        intent.putExtra("is_from_msg", true);
        intent.putExtra("company_id", id);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registrations from onCreate so the destroyed activity no longer receives
        // events or logs.
        LogManager.getInstance().removePrinter(logPrinter);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because it touches views; it returns to the home tab and does
     * nothing if home is already shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backHome(MainInfo mainInfo) {
        if (lastFragment != 0) {
            homeNavigationView.setSelectedItemId(homeNavigationView.getMenu().getItem(0).getItemId());
            uploadMainPages(lastFragment, "02");
            switchFragment(lastFragment, 0);
            lastFragment = 0;
        }
    }

    /****
     * 修改资源中，icon的大小
     *****/
    private void adjustNavigationIcoSize(BottomNavigationView view) {
        // Treats the first child of the navigation view as the menu view and sets each item's icon
        // to 22dp square. For example, at density 3.0 that is 66px, and the int cast drops any
        // fraction.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        for (int i = 0; i < menuView.getChildCount(); i++) {
            final View iconView = menuView.getChildAt(i).findViewById(R.id.icon);
            final ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
            final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    22, displayMetrics);
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    22, displayMetrics);
            iconView.setLayoutParams(layoutParams);
        }
    }

    private void initView() {
        //获取组件
        homeNavigationView = (BottomNavigationView) findViewById(R.id.home_navigation_view);
        homeNavigationView.setItemIconTintList(null);//设置图标为原图样式不设置颜色
        adjustNavigationIcoSize(homeNavigationView);
        HomeFragment firstFragment = new HomeFragment();
        CompanyFragment secondFragment = new CompanyFragment();
        ServiceFragment thirdFragment = new ServiceFragment();
        PersonFragment fourthFragment = new PersonFragment();
        fragments = new Fragment[]{firstFragment, secondFragment, thirdFragment, fourthFragment};
        // Matches the single fragment added below; the other tabs are added lazily by
        // switchFragment the first time they are shown.
        lastFragment = 0;
        getSupportFragmentManager().beginTransaction().replace(R.id.home_frame, firstFragment).show(firstFragment)
                .commit();
        homeNavigationView.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener);
        // Posted so it runs after layout, when item and icon widths are measured; run directly,
        // both widths would be 0 and the badge margin wrong.
        homeNavigationView.post(this::getBadge);
    }

    /**
     * 0 hides the dot (INVISIBLE keeps its space), 1 shows it, and other values are ignored. It
     * has no effect until getBadge has created the dot.
     */
    public void tabDotState(int state) {
        if (mTabMineDot != null) {
            if (state == 0) {
                mTabMineDot.setVisibility(View.INVISIBLE);
            } else if (state == 1) {
                mTabMineDot.setVisibility(View.VISIBLE);
            }
        }
    }


    private void getBadge() {
        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView)
                homeNavigationView.getChildAt(0);
        // The badge is attached to the first navigation item, index 0.
        View v = bottomNavigationMenuView.getChildAt(0);
        BottomNavigationItemView itemView = (BottomNavigationItemView) v;
        View badge = LayoutInflater.from(this).inflate(R.layout.main_tab_badge, bottomNavigationMenuView,
                false);
        itemView.addView(badge);
        mTabMineDot = badge.findViewById(R.id.tab_badge);
        final View icon = v.findViewById(R.id.icon);
        final int p = icon.getWidth();
        final int width = v.getWidth() / 2;
        // The right margin is half the item width minus half the icon width. For example, an item
        // 200px wide with a 66px icon gives 100 - 33 = 67px. The top margin is a fixed 11dp.
        int l = width - p / 2;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTabMineDot.getLayoutParams();
        layoutParams.setMargins(0, DensityUtil.dp2px(11), l, 0);
        mTabMineDot.setLayoutParams(layoutParams);
    }

    /**
     * 修改statusBar的颜色
     */
    protected void setStatusBar(@ColorRes int colorId) {
        //android 6.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.setStatusBarColor(this, getColor(colorId));
        } else {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(colorId));
        }

    }

    protected void setStatusBarTranslucent() {
        StatusBarCompat.setTranslucent(getWindow(), true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Writes a private DecorView field by reflection on API 24 and above. Any failure is
            // only logged, leaving the status bar as setTranslucent set it.
            try {
                Class decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                field.setAccessible(true);
                field.setInt(getWindow().getDecorView(), Color.TRANSPARENT);  //改为透明
            } catch (Exception e) {
                LogUtil.i("error:" + e.toString());
            }
        }
    }

    private BottomNavigationView.OnNavigationItemSelectedListener onNavigationItemSelectedListener =
            new BottomNavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                    // Home logs its click event on every selection, even when already on home; the
                    // other tabs log only when the tab actually changes. Returning true keeps the
                    // tapped item shown as selected.
                    switch (item.getItemId()) {
                        case R.id.navigation_home:
                            if (lastFragment != 0) {
                                uploadMainPages(lastFragment, "02");
                                switchFragment(lastFragment, 0);
                                lastFragment = 0;
                            }
                            //点击首页
                            XBuriedPointUtil.getInstance().uploadBtnEvent("02", "19");
                            break;
                        case R.id.navigation_company:
                            if (lastFragment != 1) {
                                switchFragment(lastFragment, 1);
                                lastFragment = 1;
                                //企业
                                XBuriedPointUtil.getInstance().uploadBtnEvent("02", "11");
                            }
                            break;
                        case R.id.navigation_service:
                            if (lastFragment != 2) {
                                switchFragment(lastFragment, 2);
                                lastFragment = 2;
                                //服务
                                XBuriedPointUtil.getInstance().uploadBtnEvent("02", "12");
                            }
                            break;
                        case R.id.navigation_person:
                            if (lastFragment != 3) {
                                switchFragment(lastFragment, 3);
                                lastFragment = 3;
                                //个人中心
                                XBuriedPointUtil.getInstance().uploadBtnEvent("02", "10");
                            }
                            break;
                        default:
                    }
                    return true;
                }
            };

    private void switchFragment(int lastfragment, int index) {
        // Hides the current fragment, adds the target on first use, then shows it.
        // commitAllowingStateLoss avoids the exception thrown when committing after state is
        // saved, for example from an event, at the cost of the change being lost on restore.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(fragments[lastfragment]);
        if (!fragments[index].isAdded()) {
            transaction.add(R.id.home_frame, fragments[index]);
        }
        transaction.show(fragments[index]).commitAllowingStateLoss();
    }

    /**
     * 页面埋点
     **/
    private void uploadMainPages(int source, String destination) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // Two presses within 2000ms exit. For example, a press at t stores t; a second press
            // at t+1500 gives 1500, which is not over 2000, so all activities finish.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastUtils.getInstance().show("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                ActivityManager.getInstance().finishAllActivity();
            }
            // Consuming the key stops the default back handling from also closing this activity
            // after the first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 检查是否开启通知
     */
    public static boolean isNotificationEnabled(Context context) {
        // API 19 and above ask NotificationManagerCompat. Older devices call checkOpNoThrow with
        // OP_POST_NOTIFICATION through reflection, and any reflection failure returns false, which
        // makes onCreate show the dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        } else {
            AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;

            Class appOpsClass = null;
            try {
                appOpsClass = Class.forName(AppOpsManager
                        .class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow",
                        Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField
                        ("OP_POST_NOTIFICATION");
                int value = (Integer) opPostNotificationValue.get(Integer.class);
                return ((Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) ==
                        AppOpsManager.MODE_ALLOWED);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    }

    /**
     *  通知权限确认后，跳转到对应的设置页面
     */
    private static void gotoSet(Context context) {
        Intent intent = new Intent();
        // API 26 and above pass EXTRA_APP_PACKAGE; API 21 to 25 pass the "app_package" and
        // "app_uid" extras; anything older opens the app details page instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // android 8.0引导
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // android 5.0-7.0
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        } else {
            // 其他
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // NEW_TASK lets this static helper start the settings screen from any Context, not only an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void initSophix() {
        //初始化并注册监听
        SophixStubApplication.msgDisplayListener = new SophixStubApplication.MsgDisplayListener() {
            @Override
            public void handle(String msg, int statusCode) {
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //利用statusCode，判断是否需要重启
                        updatePatch(statusCode);
                    }
                });
            }
        };
    }

    /**
     * 状态码为12时提示并延时重启app
     */
    private void updatePatch(int code) {
        // Only status 12 acts; all other codes are ignored. The Handler is created on the UI
        // thread, so the restart runs there after 3000ms.
        if (code == 12) {
            ToastUtils.getInstance().showLong("程序有更新，即将重启...");
            Handler handler = new Handler();
            // 3秒后重启
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RestartAPPTool.restartAPP(MainActivity.this);
                }
            }, 3000);
        }
    }

    private void showRestartDialog() {
        TaxAlertDialog dialog = new TaxAlertDialog(this);
        dialog.setCancelable(false);
        dialog.setTitleTxt(getString(R.string.alert_title))
                .setContentTxt("程序有升级，需要重启哦!")
                .setLeftBtnGone()
                .setCloseBtnGone()
                .setRightBtnText("点击重启")
                .setRightClick(new TaxAlertDialog.OnRightClickListener() {
                    @Override
                    public void onRightClick() {
                        RestartAPPTool.restartAPP(MainActivity.this);
                    }
                })
                .show();
    }
}
