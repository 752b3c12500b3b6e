/*
 * Covers the wallet screen against the test server: the balance and totals, a top-up order, the
 * income and expenditure history, and the top-up checks, all read from labels and toasts.
 */
package com.zalrara.tax.app.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Wallet: balance and totals, a top-up order, the income and expenditure history. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Test
    public void balanceTopUpAndHistory() {
        Activity wallet = Mine.tap(Mine.main(true), R.id.mine_wallet);
        // The balance is income less spending: 5,000.00 − 300.00 = 4,700.00, matching the two
        // totals below.
        AppRun.waitFor(() -> Mine.text(wallet, R.id.balance_tv).equals("4,700.00"));
        assertEquals("¥5,000.00", Mine.text(wallet, R.id.get_all_tv));
        assertEquals("¥300.00", Mine.text(wallet, R.id.out_all_tv));

        Mine.type(wallet, R.id.money_edit, "500");
        ((CheckBox) wallet.findViewById(R.id.check_box)).setChecked(true);
        // The top-up order goes ahead once an amount is given and the terms box is ticked.
        wallet.findViewById(R.id.pay_btn).performClick();
        // The top-up order is made; Alipay (a third party, not run here) reports it unpaid.
        assertTrue(Mine.shows(AppRun.next(wallet)).contains("充值失败"));

        Activity history = Mine.tap(wallet, R.id.nav_right_text);
        View income = ((FragmentActivity) history).getSupportFragmentManager().getFragments().get(0).getView();
        AppRun.waitFor(() -> AppRun.texts(income).contains("线下银行转账"));
        ((ViewPager) history.findViewById(R.id.wallet_vp)).setCurrentItem(1);
        // Fragment 1 is the expenditure page, read after the pager moves to it.
        View out = ((FragmentActivity) history).getSupportFragmentManager().getFragments().get(1).getView();
        AppRun.waitFor(() -> AppRun.texts(out).contains("工商年报"));
        assertTrue(AppRun.texts(out).contains("累计支出：¥300.00"));
    }

    @Test
    public void topUpChecksAmountThenTerms() {
        Activity wallet = Mine.tap(Mine.main(true), R.id.mine_wallet);
        String[][] cases = {{"", "请输入充值金额"}, {"99", "充值金额须为100至1000000的整数"},
                {"1000001", "充值金额须为100至1000000的整数"}, {"150.5", "充值金额须为100至1000000的整数"},
                {"100", "请先同意服务条款"}};
        // Each case pairs an input with its toast: empty, then 99 below 100, then 1000001 above
        // 1000000, then 150.5 not whole, then 100 valid but with the terms unticked. The input
        // doubles as the assertion message.
        for (String[] c : cases) {
            Mine.type(wallet, R.id.money_edit, c[0]);
            wallet.findViewById(R.id.pay_btn).performClick();
            assertEquals(c[0], c[1], Mine.toast());
        }
        // None of the refused inputs starts another screen.
        assertEquals(null, org.robolectric.Shadows.shadowOf(wallet).getNextStartedActivity());
    }
}
