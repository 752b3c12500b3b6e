/*
 * Starts each activity declared in the app's manifest that ownActivity accepts, after logging a
 * fresh test account in and posting a sticky CreateSaveInfo, and records every failure instead of
 * stopping at the first. callerExtras supplies the extras that some screens read as soon as they
 * are created, and settle lets their first replies run on the main looper. describe turns a
 * throwable into its cause chain plus the root cause's first frames for the report. A screen fails
 * if starting it throws, or if it is still open, is not in NO_LAYOUT, and its content view has no
 * children. One assertion at the end lists all failures against the number checked.
 */
package com.zalrara.tax;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;

import com.ess.filepicker.FilePickerActivity;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalrara.tax.app.activity.UploadMediaActivity;
import com.zalrara.tax.app.activity.WebActivity;
import com.zalrara.tax.app.activity.WebSignActivity;
import com.zalrara.tax.app.activity.company.CompanyInfoDetailActivity;
import com.zalrara.tax.app.activity.company.DocumentBorrowDetailActivity;
import com.zalrara.tax.app.activity.company.ProductPayActivity;
import com.zalrara.tax.app.activity.company.RenewSignAheadActivity;
import com.zalrara.tax.app.activity.create.CreateLegalPerson2Activity;
import com.zalrara.tax.app.activity.create.CreateLegalPerson3Activity;
import com.zalrara.tax.app.activity.create.NamingSelectedActivity;
import com.zalrara.tax.app.activity.create.SelectedRangeActivity;
import com.zalrara.tax.app.activity.customer.CustomerAddActivity;
import com.zalrara.tax.app.activity.customer.OtherCustomerAddActivity;
import com.zalrara.tax.app.activity.feedback.LookImageActivity;
import com.zalrara.tax.app.activity.invoice.InvoiceRevokeActivity;
import com.zalrara.tax.app.activity.invoice.OrderInvoiceDetailActivity;
import com.zalrara.tax.app.activity.invoice.RevokeResultActivity;
import com.zalrara.tax.app.activity.invoice.SettlementDetailActivity;
import com.zalrara.tax.app.activity.notification.TaxNotificationActivity;
import com.zalrara.tax.app.activity.person.ContactListActivity;
import com.zalrara.tax.app.activity.user.ResetPwdActivity;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.apiserver.ApiServer;
import com.zalrara.tax.net.entity.CompanyInformationInfo;
import com.zalrara.tax.net.entity.CompanyNameInfo;
import com.zalrara.tax.net.entity.DocumentBorrowInfo;
import com.zalrara.tax.net.entity.IndustryDetailInfo;
import com.zalrara.tax.net.entity.LegalRequestInfo;
import com.zalrara.tax.net.entity.ProductListInfo;
import com.zalrara.tax.net.entity.SettlementItemInfo;
import com.zalrara.tax.net.entity.UserInfo;
import com.zalrara.tax.third.event.CreateSaveInfo;
import com.zalrara.umeng.OfflineNotifyClickActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Every app screen in the manifest starts, for a logged-in user, and shows its layout. */
@RunWith(RobolectricTestRunner.class)
public class ManifestActivitiesTest {

    /** Screens left out: their first-commit design needs what this machine has not. */
    private static final List<String> LEFT_OUT = Arrays.asList();

    /** Screens that by design show no layout of their own: they only have to start. */
    private static final List<String> NO_LAYOUT = Arrays.asList(
            ContactListActivity.class.getName(), // its onCreate sets no content
            FilePickerActivity.class.getName(), // hands over to the system document picker
            OfflineNotifyClickActivity.class.getName()); // push-click trampoline

    /** The extras that the callers pass, for the screens that read them at once. */
    private static Map<String, Intent> callerExtras() {
        // Gson builds entities from short literals that set only the fields a screen reads.
        // fromJson reads leniently, so single quotes and unquoted keys parse.
        Gson gson = new Gson();
        // Keys are fully qualified class names, matching ActivityInfo.name in the test loop. Each
        // Intent only carries extras, which are later merged into the real launch intent with
        // putExtras.
        Map<String, Intent> extras = new HashMap<>();
        LocalMedia media = new LocalMedia();
        // The path points into the app's cache directory. No file is written there, so the screen
        // gets a path only.
        media.setPath(new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg").getPath());
        media.setMimeType("image/jpeg");
        extras.put(UploadMediaActivity.class.getName(), new Intent()
                .putExtra("localMedia", media).putExtra("titleText", "上传图片"));
        // Page URLs are built on the baseUrl of AppRun.server(), the same server the test account
        // is added to.
        extras.put(WebActivity.class.getName(), new Intent()
                .putExtra("webUrl", AppRun.server().baseUrl() + "h5/protocolHints").putExtra("titleStr", "隐私协议"));
        extras.put(WebSignActivity.class.getName(), new Intent()
                .putExtra("webUrl", AppRun.server().baseUrl() + "h5/protocolHints").putExtra("titleStr", "签署"));
        extras.put(CompanyInfoDetailActivity.class.getName(), new Intent()
                .putExtra("viewType", 1).putExtra("detailInfo", new CompanyInformationInfo()));
        // Only archivesName is set; every other field of the borrowed document keeps its default
        // value.
        extras.put(DocumentBorrowDetailActivity.class.getName(), new Intent()
                .putExtra("borrow_info", gson.fromJson("{archivesName:'营业执照'}", DocumentBorrowInfo.class))
                .putExtra("companyId", 1));
        extras.put(ProductPayActivity.class.getName(), new Intent().putExtra("companyId", 1)
                .putExtra("serviceName", "代理记账").putExtra("isAdd", false).putExtra("codeKey", "1001")
                .putExtra("productListInfo", gson.fromJson("{name:'年度套餐',price:'1200'}", ProductListInfo.class)));
        // This opens the SELF_SIGN page type for company 1 with task id 0.
        extras.put(RenewSignAheadActivity.class.getName(), new Intent()
                .putExtra("pageType", RenewSignAheadActivity.SELF_SIGN).putExtra("companyId", 1).putExtra("taskId", 0));
        extras.put(CreateLegalPerson2Activity.class.getName(), new Intent()
                .putExtra("legalRequestInfo", new LegalRequestInfo()));
        extras.put(CreateLegalPerson3Activity.class.getName(), new Intent()
                .putExtra("legalRequestInfo", new LegalRequestInfo()));
        // The list is wrapped in an ArrayList so that putExtra's Serializable overload applies,
        // because putExtra has no overload for a plain List.
        extras.put(NamingSelectedActivity.class.getName(), new Intent()
                .putExtra("selectIndex", new ArrayList<>(Arrays.asList(new CompanyNameInfo()))));
        // The selected index "7" matches the scopeId of the only industry passed, so the
        // pre-selection refers to an entry that exists.
        extras.put(SelectedRangeActivity.class.getName(), new Intent()
                .putExtra("industryDetailInfos", new ArrayList<>(Arrays.asList(
                        gson.fromJson("{scopeId:7,scopeName:'软件开发'}", IndustryDetailInfo.class))))
                .putExtra("selectIndex", new ArrayList<>(Arrays.asList("7"))));
        extras.put(CustomerAddActivity.class.getName(), new Intent()
                .putExtra("edit", true).putExtra("customerCompanyId", "1"));
        extras.put(OtherCustomerAddActivity.class.getName(), new Intent()
                .putExtra("type", "1002").putExtra("isEdit", false));
        // putStringArrayListExtra takes an ArrayList<String>, which is why the single URL is
        // wrapped in one.
        extras.put(LookImageActivity.class.getName(), new Intent()
                .putStringArrayListExtra("imageUrls", new ArrayList<>(Arrays.asList(AppRun.server().baseUrl() + "a.png")))
                .putExtra("index", 0));
        extras.put(InvoiceRevokeActivity.class.getName(), new Intent()
                .putExtra("applyId", "1").putExtra("price", "100.00"));
        extras.put(RevokeResultActivity.class.getName(), new Intent().putExtra("applyId", "1"));
        extras.put(OrderInvoiceDetailActivity.class.getName(), new Intent()
                .putExtra("type", "1001").putExtra("statu", "1001").putExtra("applyId", "1"));
        extras.put(SettlementDetailActivity.class.getName(), new Intent()
                .putExtra("settlementInfo", new SettlementItemInfo()));
        extras.put(TaxNotificationActivity.class.getName(), new Intent()
                .putExtra("collaborationId", "1").putExtra("canEdit", true));
        extras.put(ResetPwdActivity.class.getName(), new Intent()
                .putExtra("mode", 0).putExtra("oldPwd", "abc123").putExtra("userId", "1"));
        return extras;
    }

    /**
     * Accepts names under the two package prefixes, or any class whose source lies under
     * stubs/java, resolved against the working directory. For example, com.x.Y is checked as
     * stubs/java/com/x/Y.java. Library activities that match none of these are skipped.
     */
    private static boolean ownActivity(String name) {
        return name.startsWith("com.zalrara.") || name.startsWith("com.hyphenate.easeim.")
                || new File("stubs/java/" + name.replace('.', '/') + ".java").isFile();
    }

    /**
     * Logs in, loads the activities declared in the manifest, and opens each accepted one with its
     * extras. Every failure is collected so that one run reports them all.
     */
    @Test
    public void everyAppActivityStartsAndInflatesItsLayout() throws Exception {
        // The token is derived from the user id; an id of 5, for example, gives "session5". The
        // same account is then logged into UserManager, so screens start as a signed-in user.
        ApiServer server = AppRun.server();
        ApiServer.Account account = server.addAccount("13900000002", "abc123");
        account.token = "session" + account.userId;
        UserManager.getInstance().loginIn(new Gson().fromJson("{userId:" + account.userId + ",token:" + account.token
                + ",tel:" + account.tel + "}", UserInfo.class));
        // the company being set up, as the create and progress screens post it before opening the next step
        EventBus.getDefault().postSticky(new CreateSaveInfo("1", 1001, 1001));
        // Built once before the loop; screens with no entry start with an intent that carries no
        // extras.
        Map<String, Intent> extras = callerExtras();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // GET_ACTIVITIES fills PackageInfo.activities from the manifest that Robolectric loaded
        // for the test app.
        ActivityInfo[] declared = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(pkg, PackageManager.GET_ACTIVITIES).activities;
        List<String> failures = new ArrayList<>();
        // Counts only the activities that pass the filter, so the failure message reads as failed
        // out of tried.
        int checked = 0;
        for (ActivityInfo info : declared) {
            if (!ownActivity(info.name) || LEFT_OUT.contains(info.name)) {
                continue;
            }
            checked++;
            try {
                // The component is set explicitly by class name, so no intent filter is needed to
                // reach the screen.
                Intent intent = new Intent().setClassName(pkg, info.name);
                if (extras.containsKey(info.name)) {
                    intent.putExtras(extras.get(info.name));
                }
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
                // setup() takes the activity through create, start, postCreate, resume and
                // visible, as a real launch would.
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                settle();
                // The app's base container is preferred. android.R.id.content is the fallback for
                // screens that do not use it.
                ViewGroup content = activity.findViewById(R.id.basic_content);
                if (content == null) {
                    content = activity.findViewById(android.R.id.content);
                }
                // A screen that finished itself during start is not required to show a layout. If
                // both lookups return null, the NullPointerException is recorded through the
                // catch.
                if (!activity.isFinishing() && !NO_LAYOUT.contains(info.name) && content.getChildCount() == 0) {
                    failures.add(info.name + ": empty content view");
                }
            } catch (Throwable e) {
                // Throwable is caught so that errors such as NoClassDefFoundError or
                // AssertionError are also recorded and the loop goes on.
                failures.add(info.name + ": " + describe(e));
            }
        }
        // The message looks like "2 of 40 failed:" followed by one line per failing screen, so a
        // single run shows them all.
        assertTrue(failures.size() + " of " + checked + " failed:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /** The exception and its causes, with the first lines of where the root cause was thrown. */
    private static String describe(Throwable e) {
        // String.valueOf gives the exception's class name and its message.
        StringBuilder out = new StringBuilder(String.valueOf(e));
        // Walks to the deepest cause. The second check stops a throwable that names itself as its
        // cause from looping forever.
        while (e.getCause() != null && e.getCause() != e) {
            e = e.getCause();
            out.append("\n  caused by ").append(e);
        }
        // Only the root cause's frames are printed, at most four, which keeps each failure entry
        // short.
        StackTraceElement[] trace = e.getStackTrace();
        for (int i = 0; i < Math.min(4, trace.length); i++) {
            out.append("\n    at ").append(trace[i]);
        }
        return out.toString();
    }

    /** Lets the replies to the screen's first requests arrive and run while the screen is current. */
    private static void settle() throws InterruptedException {
        // There are ten rounds of running queued main-looper work and then sleeping 20 ms, about
        // 200 ms in all. The sleep gives background threads time to post their replies, and the
        // next idle runs them.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
