/*
 * Tests the tax-grade upgrade against the test server's records: an upgrade charges the invoiced
 * amount times the difference in rates, paid from the wallet. grade reads a company's grade
 * straight from the server data, and upgrade opens the screen for one company. Each test can then
 * compare what the screens did with what the server holds.
 */
package com.zalrara.tax.app.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonElement;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.apiserver.ApiServer;
import com.zalrara.tax.utils.JsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** Tax-grade upgrade: a higher grade, with the rate difference on what the company invoiced paid from the wallet. */
@RunWith(RobolectricTestRunner.class)
public class UpGradeTest {

    /**
     * Scans every company of the account and keeps the gradeId of the last one whose companyId
     * matches. With no match, grade stays null and getAsInt throws a NullPointerException.
     */
    static int grade(ApiServer.Account account, int companyId) {
        JsonElement grade = null;
        for (JsonElement co : AppRun.server().main.data(account).getAsJsonArray("companies")) {
            grade = co.getAsJsonObject().get("companyId").getAsInt() == companyId ? co.getAsJsonObject().get("gradeId") : grade;
        }
        return grade.getAsInt();
    }

    static Activity upgrade(int companyId) {
        Activity upgrade = AppRun.open(new Intent(MainApplication.getContext(), UpGradeActivity.class).putExtra("companyId", companyId));
        // Waiting for 3% means the grade list is shown before any button is used.
        Mine.waitShows(upgrade, "3%");
        return upgrade;
    }

    @Test
    public void higherGradeIsPaidFromTheWalletAndTakesEffect() {
        ApiServer.Account account = Mine.login(Mine.TEL);
        // Company 102 (grade 1, 1%) has invoiced 50000: an application saved and submitted as the invoice screens do.
        Map<String, Object> p = new HashMap<>();
        p.put("companyId", 102);
        p.put("contractId", 301);
        p.put("addressId", 1);
        p.put("invoiceType", 1002);
        p.put("invoiceAmount", "50000");
        // Saving returns an applyNo, which the submit call takes as applyNos, so the 50000 then
        // counts as invoiced.
        String applyNo = JsonUtil.getString((String) Mine.call("app/applyInvoice/saveOrUpdateApply", p), "applyNo");
        Map<String, Object> submit = new HashMap<>();
        submit.put("applyNos", applyNo);
        Mine.call("app/applyInvoice/submitApply", submit);

        Activity upgrade = upgrade(102);
        upgrade.findViewById(R.id.choose_btn).performClick();
        // 50000.00 at a 2% rate difference gives 50000 × 0.02 = 1000.00 to pay.
        AppRun.waitFor(() -> Mine.dialogShows().contains("开票金额50000.00，税率差2%，需补缴1000.00元"));
        Mine.answer(R.id.right_txt);
        Activity pay = AppRun.next(upgrade);
        Mine.waitShows(pay, "1000.00");
        pay.findViewById(R.id.pay_btn).performClick();
        assertTrue(Mine.shows(AppRun.next(pay)).contains("升档成功"));

        // The server now holds grade 2. The wallet is down by the 1000 paid: the 4,700.00 balance
        // WalletTest sees, less 1000, leaves 3,700.00.
        assertEquals(2, grade(account, 102));
        Activity wallet = AppRun.open(new Intent(MainApplication.getContext(), MyWalletActivity.class));
        AppRun.waitFor(() -> Mine.text(wallet, R.id.balance_tv).equals("3,700.00"));
    }

    @Test
    public void nothingInvoicedChangesAtOnceAndAShortWalletAsksForATopUp() {
        ApiServer.Account account = Mine.login(Mine.TEL);
        // Both screens are opened before any change. Company 102 has invoiced nothing in this
        // test, so the second screen upgrades at once with no charge dialog.
        Activity stale = upgrade(102);
        Activity direct = upgrade(102);
        direct.findViewById(R.id.choose_btn).performClick();
        assertTrue(Mine.shows(AppRun.next(direct)).contains("升档成功"));
        assertEquals(2, grade(account, 102));
        // A screen opened before that change offers a grade that is no longer higher.
        stale.findViewById(R.id.choose_btn).performClick();
        // The stale screen's choice is refused and ends on the failure result (升档失败).
        assertTrue(Mine.shows(AppRun.next(stale)).contains("升档失败"));

        // Company 101 (no grade yet) invoiced 98000 (the seed's applications); the wallet keeps 720 after an order.
        Map<String, Object> order = new HashMap<>();
        order.put("orderId", "20240503");
        // Paying order 20240503 from the wallet leaves 720, which is below the charge to come.
        Mine.call("app/myWallet/rechargeOfPayment", order);
        Activity upgrade = upgrade(101);
        Mine.row(upgrade.getWindow().getDecorView(), R.id.taxes_rv, 1);
        upgrade.findViewById(R.id.choose_btn).performClick();
        // Row 1 picks the grade with a 3% difference: 98000.00 × 0.03 = 2940.00, more than the 720
        // left.
        AppRun.waitFor(() -> Mine.dialogShows().contains("开票金额98000.00，税率差3%，需补缴2940.00元"));
        Mine.answer(R.id.right_txt);
        Activity pay = AppRun.next(upgrade);
        Mine.waitShows(pay, "2940.00");
        pay.findViewById(R.id.pay_btn).performClick();
        AppRun.waitFor(() -> Mine.dialogShows().contains("您的账户余额不足以支付"));
        Mine.answer(R.id.right_txt);
        // Confirming the shortfall dialog opens the wallet to top up, and company 101's grade
        // stays 0.
        assertEquals(MyWalletActivity.class, AppRun.next(pay).getClass());
        assertEquals(0, grade(account, 101));
    }
}
