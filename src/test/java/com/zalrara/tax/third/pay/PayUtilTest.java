/*
 * Drives the real payment screens under Robolectric against the in-process ApiServer that
 * AppRun.server() returns, so balances and order states persist across steps of one test. Each
 * test first logs in the seed user through login(), then opens screens, taps their buttons and
 * reads what they show through shows(), toast() or the latest dialog. The tests cover three paths:
 * a wallet top-up through the external SDKs, a wallet payment made twice from two screens of the
 * same order, and a WeChat answer delivered to its entry screen. Toasts and dialogs are read as
 * the latest one shown, so each check must come right after the tap that raises it.
 */
package com.zalrara.tax.third.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.MainActivity;
import com.zalrara.tax.app.activity.ResultActivity;
import com.zalrara.tax.app.activity.user.viewmodel.LoginViewModel;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.apiserver.ApiServer;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zalrara.shuibao.wxapi.WXPayEntryActivity;
import com.zalrara.tax.app.activity.person.AddPublicActivity;
import com.zalrara.tax.app.activity.person.MyWalletActivity;
import com.zalrara.tax.app.activity.person.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Payment (PayUtil) through the screens that pay: Alipay and WeChat answer through their SDKs, which take no money here. */
@RunWith(RobolectricTestRunner.class)
public class PayUtilTest {

    /** The user whose orders and wallet (balance 4700.00) seed-person.json holds, logged in afresh. */
    private static void login() {
        // The server's handlers run under this same lock, so the map is never changed while a
        // request is being answered on a server thread.
        ApiServer s = AppRun.server();
        synchronized (s) {
            s.accounts.values().removeIf(a -> a.tel.equals("13800000001"));
        }
        s.addAccount("13800000001", "abc123");
        // Logging in goes through the app's own view model, so the app ends up holding the token;
        // waitFor blocks until UserManager reports the session.
        new LoginViewModel().requestLogin("13800000001", "abc123", null, 1, false);
        AppRun.waitFor(() -> UserManager.getInstance().isLogin());
    }

    /**
     * All visible texts of the screen as one string, used both for the asserts and as their
     * failure message.
     */
    private static String shows(Activity a) {
        return AppRun.texts(a.getWindow().getDecorView());
    }

    /**
     * Letting pending work run once before reading the toast gives one that was just posted time
     * to appear. The app's toasts use a custom view, so the text is read from toast_tv. Without
     * any toast this throws, which is why callers test getLatestToast() for null first.
     */
    private static String toast() {
        AppRun.waitFor(() -> true);
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv)).getText().toString();
    }

    @Test
    public void walletTopUpByAlipayOrWeChatIsNotPaid() {
        login();
        Activity main = AppRun.open(new Intent(MainApplication.getContext(), MainActivity.class));
        ((BottomNavigationView) main.findViewById(R.id.home_navigation_view)).setSelectedItemId(R.id.navigation_person);
        AppRun.waitFor(() -> true);
        main.findViewById(R.id.mine_wallet).performClick();
        Activity wallet = AppRun.next(main);
        // The balance appears with thousands separators once the wallet has loaded; the seed's
        // 4700.00 shows as "4,700.00".
        AppRun.waitFor(() -> ((TextView) wallet.findViewById(R.id.balance_tv)).getText().toString().equals("4,700.00"));

        ((EditText) wallet.findViewById(R.id.money_edit)).setText("500");
        ((CheckBox) wallet.findViewById(R.id.check_box)).setChecked(true);
        // With the default payment choice, the SDK takes no money, so the flow ends on
        // ResultActivity with the failed top-up text.
        wallet.findViewById(R.id.pay_btn).performClick();
        Activity result = AppRun.next(wallet);
        assertEquals(ResultActivity.class, result.getClass());
        assertTrue(shows(result), shows(result).contains("充值失败"));

        // Choosing WeChat stops at a toast instead of opening a screen, because the WeChat check
        // fails on this device.
        wallet.findViewById(R.id.wx_radio).performClick();
        wallet.findViewById(R.id.pay_btn).performClick();
        AppRun.waitFor(() -> ShadowToast.getLatestToast() != null && toast().equals("未安装微信"));
    }

    /**
     * Opens one order's detail screen by orderId and waits until its amount shows, so the order is
     * loaded before any tap.
     */
    private static Activity detail(String orderId, String amount) {
        Activity a = AppRun.open(new Intent(MainApplication.getContext(), OrderDetailActivity.class).putExtra("orderId", orderId));
        AppRun.waitFor(() -> shows(a).contains(amount));
        return a;
    }

    /** Taps pay and confirms the wallet dialog. */
    private static void payFromWallet(Activity detail) {
        detail.findViewById(R.id.pay_btn).performClick();
        // right_txt is the confirming button of the wallet dialog that the pay tap raised.
        ShadowDialog.getLatestDialog().findViewById(R.id.right_txt).performClick();
    }

    @Test
    public void walletPaymentPaysOnceAndAsksForATopUpWhenShort() {
        login();
        Activity first = detail("20104", "1,200.00");
        // A second screen of the same order is opened before paying. It still shows the order as
        // unpaid, so it can test paying a second time.
        Activity stale = detail("20104", "1,200.00");
        // Paying 1,200.00 from the 4,700.00 balance leaves 3,500.00, which the shortfall step
        // below relies on.
        payFromWallet(first);
        Activity result = AppRun.next(first);
        assertTrue(shows(result), shows(result).contains("支付成功"));

        // Paying from the stale screen is refused by the server: the only outcome is the
        // already-paid toast, with no screen started and the screen left open.
        payFromWallet(stale);
        AppRun.waitFor(() -> ShadowToast.getLatestToast() != null && toast().equals("订单已支付"));
        assertNull(shadowOf(stale).getNextStartedActivity());
        assertFalse(stale.isFinishing());

        // 3500.00 left, the order costs 3980.00: the recharge alert leads to the wallet.
        Activity detail = detail("20240503", "3,980.00");
        payFromWallet(detail);
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("余额不足，请先充值"));
        // Confirming the recharge alert goes to the wallet screen instead of paying.
        ShadowDialog.getLatestDialog().findViewById(R.id.right_txt).performClick();
        assertEquals(MyWalletActivity.class, AppRun.next(detail).getClass());

        // Offline payment takes the order to the voucher screen instead.
        detail.findViewById(R.id.public_radio).performClick();
        // With the offline choice the pay button starts AddPublicActivity, not a payment.
        detail.findViewById(R.id.pay_btn).performClick();
        assertEquals(AddPublicActivity.class, AppRun.next(detail).getClass());
    }

    @Test
    public void weChatAnswerReachesThePayingScreen() {
        login();
        Activity detail = detail("20104", "1,200.00");
        detail.findViewById(R.id.wx_radio).performClick();
        detail.findViewById(R.id.pay_btn).performClick();
        // Without WeChat the order screen stays put; the answer is delivered by hand below.
        AppRun.waitFor(() -> ShadowToast.getLatestToast() != null && toast().equals("未安装微信"));

        // WeChat opens its entry screen with the answer: the user left the payment.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        Activity result = AppRun.next(detail);
        assertTrue(shows(result), shows(result).contains("支付失败"));
        assertTrue(detail.isFinishing());
    }
}
