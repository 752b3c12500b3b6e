/*
 * Tests company cancellation (type 1001) and termination (type 1002) against the in-process
 * server, with LogoutApi seeding and advancing the company's order. start() logs in through the
 * real login request, opens MainActivity and seeds company 7; route() opens the progress screens
 * through ARouter as the detail menu does. Each test reads the last row of the progress list and
 * then drives the fee wizard, the papers popup, the proof preview or a rejection. The server,
 * account and office fields are set by start(), so every test calls it first.
 */
package com.zalrara.tax.app.activity.company.logout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.MainActivity;
import com.zalrara.tax.app.activity.person.AddPublicActivity;
import com.zalrara.tax.app.activity.person.MyWalletActivity;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.apiserver.ApiServer;
import com.zalrara.tax.apiserver.LogoutApi;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.UserInfo;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Cancellation and termination of a company: progress, the fee wizard (face check, order, payment), proof, papers. */
@RunWith(RobolectricTestRunner.class)
public class LogoutActivityTest {

    /**
     * Company id used for every seeded order and passed to each routed screen.
     */
    private static final int COMPANY = 7;
    /**
     * Set anew by start() in each test, since each test gets a new application and server.
     */
    private ApiServer server;
    private ApiServer.Account account;
    private LogoutApi office;

    /** Logs in as LoginActivity does, opens the main screen (which readies the face SDK), and seeds the company. */
    private void start(String tel, int cancelType) throws Exception {
        // ARouter keeps the context of its first init; each test has a new application.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        // The field is static, so it is set on null.
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        server = AppRun.server();
        office = LogoutApi.of(server);
        // The account's password matches the one sent in the login map below.
        account = server.addAccount(tel, "abc123");
        Map<String, Object> map = new HashMap<>();
        map.put("tel", tel);
        map.put("password", "abc123");
        UserInfo[] user = new UserInfo[1];
        // The login goes through ApiRealCall as LoginActivity does; the callback stores the user
        // in a one-element array so the anonymous class can write it, and a failure leaves it null
        // while the wait below keeps polling.
        new ApiRealCall().request(MainApplication.getContext(), "app/userLogin/login/2", map, new ApiCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo info) {
                user[0] = info;
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
        AppRun.waitFor(() -> user[0] != null);
        // UserManager must hold the user before MainActivity opens, or the main screen would start
        // logged out.
        UserManager.getInstance().loginIn(user[0]);
        AppRun.open(new Intent(MainApplication.getContext(), MainActivity.class));
        // Opens the company's order with its name, type and fee; type 1002 is the one used with
        // TerminationActivity.
        office.open(account, COMPANY, "星河商贸有限公司", cancelType, "1200.00");
    }

    /** Opens a route as CompanyDetailActivity's menu does. */
    private static Activity route(String path) {
        // navigation() starts the screen from the application, so the intent is taken from the
        // application's shadow and created by AppRun.open.
        ARouter.getInstance().build(path).withInt("companyId", COMPANY).navigation();
        return AppRun.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The action button of the last row, once the list shows the given number of rows. */
    private static TextView lastAction(Activity screen, int rows) {
        RecyclerView list = screen.findViewById(R.id.progress_rv);
        // Polls until the adapter has exactly that many rows and the last is bound, since
        // findViewHolderForAdapterPosition gives null for a row not yet laid out.
        AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows
                && list.findViewHolderForAdapterPosition(rows - 1) != null);
        return list.findViewHolderForAdapterPosition(rows - 1).itemView.findViewById(R.id.action_tv);
    }

    /** The text of the latest toast (ToastUtils shows its own view). */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Gives null when no toast has been shown, so the callers' literal-first equals checks
        // keep polling.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_tv)).getText().toString();
    }

    private static View popupButton() {
        // The popup comes from the application's shadow; callers reach the rest of its sheet
        // through the button's root view.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView().findViewById(R.id.confirm_btn);
    }

    @Test
    public void feeIsPaidAfterFaceCheckAndReadingThenProgressMovesOn() throws Exception {
        start("13900000301", 1001);
        Activity logout = route("/company/logout/LogoutActivity");
        // With only the fee step seeded, the single row's action is the pay button.
        TextView pay = lastAction(logout, 1);
        assertEquals("开始支付", pay.getText().toString());
        assertTrue(pay.isShown());
        pay.performClick();

        Activity wizard = AppRun.next(logout);
        assertEquals(LogoutPayActivity.class, wizard.getClass());
        ViewPager pages = wizard.findViewById(R.id.viewPager);
        TextView code = wizard.findViewById(R.id.textView19);
        AppRun.waitFor(() -> code.getText().length() > 0);
        // The fee "1200.00" shows as ¥1200.0, printed as a double.
        assertEquals("¥1200.0", ((TextView) wizard.findViewById(R.id.textView21)).getText().toString());
        ViewGroup web = (ViewGroup) ((ViewGroup) wizard.findViewById(R.id.frame_layout)).getChildAt(0);
        // The agreement page loads the bundled index.html with the server's confirm document for
        // the order code as its query.
        AppRun.waitFor(() -> ("file:///android_asset/index.html?" + server.baseUrl() + "h5/cancelDoc/confirm/" + code.getText())
                .equals(shadowOf((WebView) web.getChildAt(0)).getLastLoadedUrl()));
        // The face page's button, shown with its word.
        View start = wizard.findViewById(R.id.start);
        AppRun.assertShown(start);
        clickText(wizard, "开始人脸识别");
        // Page 1 holds the agreement and the payment choices.
        AppRun.page(pages, 1);

        View payBtn = wizard.findViewById(R.id.payBtn);
        // Pay stays disabled until the agreement is marked read.
        assertFalse(payBtn.isEnabled());
        wizard.findViewById(R.id.readBtn).performClick();
        AppRun.waitFor(payBtn::isEnabled);
        clickText(wizard, "对公转账");
        TextView payType = wizard.findViewById(R.id.textView23);
        AppRun.waitFor(() -> payType.getText().toString().equals("对公转账"));
        payBtn.performClick();

        Intent transfer = waitStarted(wizard);
        assertEquals(AddPublicActivity.class.getName(), transfer.getComponent().getClassName());
        assertEquals(code.getText().toString(), transfer.getStringExtra("logoutOrderId"));
        // The price travels as a double, compared with zero tolerance.
        assertEquals(1200.0, transfer.getDoubleExtra("orderPrice", 0), 0);

        // The transfer form is another area's: send what it sends for this order, then it returns 1.
        Map<String, Object> form = new HashMap<>();
        form.put("orderId", transfer.getStringExtra("logoutOrderId"));
        form.put("orderAmount", "1200.00");
        form.put("fileId", "voucher");
        form.put("topUpTypeId", 91);
        boolean[] sent = new boolean[1];
        // Posts the transfer as AddPublicActivity would for this order; any failure fails the test
        // through the thrown error.
        new ApiRealCall().requestByLogin(wizard, "app/cancelPay/logout/publicPay", form, new ApiCallback<String>() {
            @Override
            public void onSuccess(String data) {
                sent[0] = true;
            }

            @Override
            public void onFailure(int code, String msg) {
                throw new AssertionError(msg);
            }
        });
        AppRun.waitFor(() -> sent[0]);
        // Result 1 from the transfer screen moves the wizard to its last page.
        shadowOf(wizard).receiveResult(transfer, 1, null);
        AppRun.waitFor(() -> pages.getCurrentItem() == 2);
        wizard.finish();
        // The wizard finishes with result 1, which is handed to the progress screen so it reloads
        // with two rows.
        assertEquals(1, shadowOf(wizard).getResultCode());
        shadowOf(logout).receiveResult(shadowOf(logout).getNextStartedActivityForResult().intent, 1, null);
        TextView review = lastAction(logout, 2);
        // The review row is the server's to move, so it has no action shown.
        assertFalse(review.isShown());
        assertEquals("注销资料审核", ((TextView) ((View) review.getParent()).findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void terminationPapersAreViewedAndSignedFor() throws Exception {
        start("13900000302", 1002);
        office.paid(account, COMPANY, 1002);
        // pass is called six times, once for each value from 1001 to 1006, which gives the list
        // seven rows.
        for (int step = 1001; step <= 1006; step++) {
            office.pass(account, COMPANY, 1002, "顺丰速运 SF1234567890");
        }
        Activity termination = route("/company/logout/TerminationActivity");
        TextView view = lastAction(termination, 7);
        assertEquals("查看", view.getText().toString());
        view.performClick();
        // The view action opens a popup whose sheet shows the express text given to pass.
        View sign = popupButton();
        View sheet = sign.getRootView();
        assertEquals("顺丰速运 SF1234567890", ((TextView) sheet.findViewById(R.id.express_tv)).getText().toString());
        sheet.findViewById(R.id.file_tv).performClick();
        // The papers open through an intent whose data is an address on the server.
        String papers = shadowOf(termination).getNextStartedActivity().getData().toString();
        assertTrue(papers, papers.startsWith(server.baseUrl()));
        sign.performClick();
        AppRun.waitFor(() -> "确认成功".equals(toast()));

        // Signed for: the last step is done.
        Activity again = route("/company/logout/TerminationActivity");
        // After signing for the papers, the seventh row reads 已完成 and shows no action.
        TextView done = lastAction(again, 7);
        assertFalse(done.isShown());
        assertEquals("已完成", ((TextView) ((View) done.getParent()).findViewById(R.id.state_tv)).getText().toString());
    }

    @Test
    public void proofOfCancellationOpensInThePreview() throws Exception {
        start("13900000303", 1001);
        office.paid(account, COMPANY, 1001);
        for (int step = 1001; step <= 1006; step++) {
            // Cancellation passes its steps with no express text.
            office.pass(account, COMPANY, 1001, null);
        }
        Activity logout = route("/company/logout/LogoutActivity");
        lastAction(logout, 7).performClick();
        Intent[] started = new Intent[1];
        // The proof screen is started from the application, so the intent is taken from the
        // application's shadow.
        AppRun.waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Activity prove = AppRun.open(started[0]);
        assertEquals(LogoutProveActivity.class, prove.getClass());
        RecyclerView files = prove.findViewById(R.id.prove_rv);
        // Measured 1080 px wide with an unspecified height (the spec 0) and laid out, so the first
        // row's holder exists.
        files.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        files.layout(0, 0, 1080, files.getMeasuredHeight());
        View row = files.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("公司注销证明", ((TextView) row.findViewById(R.id.name_tv)).getText().toString());
        row.performClick();
        Intent preview = shadowOf(prove).getNextStartedActivity();
        // The preview gets the proof as a LocalMedia list whose path is on the server.
        List<LocalMedia> shown = preview.getParcelableArrayListExtra("previewSelectList");
        assertTrue(shown.get(0).getPath().startsWith(server.baseUrl() + "h5/cancelDoc/proof/"));
        // The preview shows the proof's picture, a sheet wider than high (what is no picture shows as a square).
        View page = AppRun.open(preview).getWindow().getDecorView();
        // Polls until the preview's view tree holds a bitmap wider than high.
        AppRun.waitFor(() -> picture(page));
    }

    /**
     * Depth-first search: an ImageView with a BitmapDrawable answers by its own sizes, while a
     * view group tries each child in turn, and any other view gives false.
     */
    private static boolean picture(View v) {
        if (v instanceof ImageView && ((ImageView) v).getDrawable() instanceof BitmapDrawable) {
            android.graphics.drawable.Drawable d = ((ImageView) v).getDrawable();
            return d.getIntrinsicWidth() > d.getIntrinsicHeight();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (picture(((ViewGroup) v).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void feeIsPaidFromTheWalletAndTheWizardMovesOn() throws Exception {
        // The seeded user, whose wallet holds 4,700.00 (seed-person.json).
        start("13800000001", 1001);
        Activity logout = route("/company/logout/LogoutActivity");
        // With only the fee step seeded, the last row of one is the pay action.
        AppRun.touch(lastAction(logout, 1));
        Activity wizard = AppRun.next(logout);
        ViewPager pages = wizard.findViewById(R.id.viewPager);
        AppRun.waitFor(() -> ((TextView) wizard.findViewById(R.id.textView19)).getText().length() > 0);
        AppRun.touch(wizard.findViewById(R.id.start));
        AppRun.page(pages, 1);
        // The cancellation agreement is shown with a size above the order, read, then paid from the wallet by taps.
        ViewGroup web = (ViewGroup) ((ViewGroup) wizard.findViewById(R.id.frame_layout)).getChildAt(0);
        AppRun.assertShown(web);
        AppRun.touch(wizard.findViewById(R.id.readBtn));
        clickText(wizard, "钱包余额");
        View payBtn = wizard.findViewById(R.id.payBtn);
        AppRun.waitFor(payBtn::isEnabled);
        AppRun.touch(payBtn);
        // The wallet payment asks for confirmation first; its right button confirms.
        AppRun.touch(AppRun.dialog("确认后金额将从钱包余额中扣除").findViewById(R.id.right_txt));
        AppRun.waitFor(() -> pages.getCurrentItem() == 2);
        Activity wallet = AppRun.open(new Intent(MainApplication.getContext(), MyWalletActivity.class));
        // 4,700.00 minus the 1,200.00 fee leaves 3,500.00.
        AppRun.waitFor(() -> "3,500.00".equals(((TextView) wallet.findViewById(R.id.balance_tv)).getText().toString()));
    }

    /** A rejected step shows its reason until acknowledged; a stale "pay" is refused once paid; WeChat needs the app. */
    @Test
    public void rejectionIsAcknowledgedStalePayIsRefusedAndWeChatNeedsTheApp() throws Exception {
        start("13900000304", 1001);
        Activity logout = route("/company/logout/LogoutActivity");
        // The row is read before the server marks the fee paid, so its pay button is stale when
        // tapped.
        TextView stalePay = lastAction(logout, 1);
        office.paid(account, COMPANY, 1001);
        stalePay.performClick();
        AppRun.waitFor(() -> "费用已支付".equals(toast()));
        // The refusal starts no screen.
        assertNull(shadowOf(logout).getNextStartedActivity());

        // The rejection adds a second row whose action shows the reason.
        office.reject(account, COMPANY, 1001, "营业执照照片不清晰");
        Activity again = route("/company/logout/LogoutActivity");
        TextView reason = lastAction(again, 2);
        assertEquals("驳回原因", reason.getText().toString());
        reason.performClick();
        View ok = popupButton();
        assertEquals("营业执照照片不清晰", ((TextView) ok.getRootView().findViewById(R.id.reason_tv)).getText().toString());
        ok.performClick();
        AppRun.waitFor(() -> "确认成功".equals(toast()));
        // lastAction is looked up again on each poll, since the list reloads once the rejection is
        // acknowledged.
        AppRun.waitFor(() -> !lastAction(again, 2).isShown());

        // A termination order for the same company, with a fee of 800.00.
        office.open(account, COMPANY, "星河商贸有限公司", 1002, "800.00");
        Activity termination = route("/company/logout/TerminationActivity");
        lastAction(termination, 1).performClick();
        Activity wizard = AppRun.next(termination);
        wizard.findViewById(R.id.start).performClick();
        ViewPager pages = wizard.findViewById(R.id.viewPager);
        AppRun.page(pages, 1);
        wizard.findViewById(R.id.readBtn).performClick();
        clickText(wizard, "微信");
        View payBtn = wizard.findViewById(R.id.payBtn);
        AppRun.waitFor(payBtn::isEnabled);
        // The fee "800.00" shows as ¥800.0.
        assertEquals("¥800.0", ((TextView) wizard.findViewById(R.id.textView21)).getText().toString());
        payBtn.performClick();
        // The toast is the app's no_wx text, and no payment screen is started.
        AppRun.waitFor(() -> wizard.getString(R.string.no_wx).equals(toast()));
        assertNull(shadowOf(wizard).getNextStartedActivity());
    }

    /** A finger's tap on the tappable view that shows the text. */
    private static void clickText(Activity screen, String text) {
        // findViewsWithText matches any view whose text contains the given text, ignoring case.
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Only views with click listeners stay, so a label that merely repeats the text is not
        // touched.
        found.removeIf(v -> !v.hasOnClickListeners());
        AppRun.touch(found.get(0));
    }

    private static Intent waitStarted(Activity from) {
        Intent[] started = new Intent[1];
        // The assignment inside the condition keeps the first non-null intent for return.
        AppRun.waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }
}
