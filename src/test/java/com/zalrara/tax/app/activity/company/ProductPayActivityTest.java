/*
 * Drives renewal of the QINGHE company from its detail screen's 续费 entry, through the package list
 * and the pay screen, and payScreen is the shared route there. The first test pays from the wallet
 * and checks the success result and the order list also started. It also checks that the reopened
 * hub shows a service end twelve months from today, and that signing with the legal person's
 * details opens a web page. The second test checks the agreement toast, then that a second renewal
 * overdraws the wallet and offers a top-up. Renewing once more then leads to the still unpaid
 * order.
 */
package com.zalrara.tax.app.activity.company;

import static com.zalrara.tax.app.activity.company.Hub.QINGHE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.person.MyOrderActivity;
import com.zalrara.tax.app.activity.person.MyWalletActivity;
import com.zalrara.tax.app.activity.person.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/** Renewal bought from the hub: package, payment from the wallet, the result, then the renewal signing. */
@RunWith(RobolectricTestRunner.class)
public class ProductPayActivityTest {

    @Test
    public void renewalPaidFromTheWalletExtendsTheServiceAndLeadsToSigning() {
        Activity detail = Hub.detail(Hub.main(), QINGHE);
        Hub.more(detail, "续费");
        Activity packages = AppRun.next(detail);
        assertEquals(ServiceProductActivity.class, packages.getClass());
        Hub.until(() -> Hub.shows(packages).contains("个体户续费·年度版"));
        Hub.later();
        packages.findViewById(R.id.service_buy_btn).performClick();
        Activity pay = AppRun.next(packages);
        assertTrue(Hub.shows(pay).contains("12个月"));

        ((CheckBox) pay.findViewById(R.id.check_box)).setChecked(true);
        // The box must be checked first; otherwise the pay button only shows a toast, as the
        // second test shows.
        pay.findViewById(R.id.pay_btn).performClick();
        // A wallet payment asks for confirmation, and right_txt accepts it.
        Hub.answer(R.id.right_txt);
        Hub.until(pay::isFinishing);
        Activity result = AppRun.next(pay);
        assertEquals(PayResultActivity.class, result.getClass());
        assertTrue(Hub.shows(result).contains("续费成功"));
        // Besides the result screen, paying also started MyOrderActivity from the pay screen.
        assertEquals(MyOrderActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());

        // The hub, opened again, shows the service running a year from today (it had run out).
        Activity hub = AppRun.open(detail.getIntent());
        // LocalDate.toString gives a zero-padded year-month-day form. plusMonths clamps a day that
        // falls past the end of the target month to that month's last day.
        String end = LocalDate.now().plusMonths(12).toString();
        Hub.until(() -> Hub.shows(hub).contains(end));

        result.findViewById(R.id.check_company_btn).performClick();
        Activity sign = AppRun.next(result);
        assertEquals(RenewSignAheadActivity.class, sign.getClass());
        Hub.tap(sign, "使用法人信息签署");
        // The legal person's ID number appearing shows the signer fields are filled in before
        // signing.
        Hub.until(() -> Hub.shows(sign).contains("320501199205052345"));
        // Signing with the legal person's details needs no company phone, so that field is hidden.
        assertFalse(sign.findViewById(R.id.et_company_phone).isShown());
        Hub.later();
        sign.findViewById(R.id.bt_sign).performClick();
        Intent web = AppRun.next(sign).getIntent();
        // The web screen receives the full sign address in the webUrl extra, built on the test
        // server's base URL.
        assertEquals(AppRun.server().baseUrl() + "h5/sign/R102-0-1001", web.getStringExtra("webUrl"));
    }

    /** From the hub's "more" grid: 续费, the first package, the pay screen. */
    static Activity payScreen(Activity detail) {
        // Hub.more first drops earlier untaken starts, so the next screen taken from detail is the
        // package list.
        Hub.more(detail, "续费");
        Activity packages = AppRun.next(detail);
        assertEquals(ServiceProductActivity.class, packages.getClass());
        Hub.until(() -> Hub.shows(packages).contains("个体户续费·年度版"));
        Hub.later();
        packages.findViewById(R.id.service_buy_btn).performClick();
        return AppRun.next(packages);
    }

    @Test
    public void agreementIsNeededAShortWalletOffersTheTopUpAndTheUnpaidOrderComesFirst() {
        Activity detail = Hub.detail(Hub.main(), QINGHE);
        Activity pay = payScreen(detail);
        pay.findViewById(R.id.pay_btn).performClick();
        // Paying before the agreement box is checked stops at this toast, and no order is placed.
        assertEquals("请先同意服务条款", Hub.toast());
        ((CheckBox) pay.findViewById(R.id.check_box)).setChecked(true);
        pay.findViewById(R.id.pay_btn).performClick();
        Hub.answer(R.id.right_txt);
        Hub.until(pay::isFinishing);

        // The wallet (4700.00 at the start) no longer covers a second year.
        Activity hub = AppRun.open(detail.getIntent());
        Hub.until(() -> Hub.shows(hub).contains(QINGHE));
        Activity again = payScreen(hub);
        ((CheckBox) again.findViewById(R.id.check_box)).setChecked(true);
        again.findViewById(R.id.pay_btn).performClick();
        Hub.answer(R.id.right_txt);
        Hub.until(() -> Hub.shows().contains("余额不足，请先充值"));
        // alert_confim_btn accepts the top-up offer, which starts the wallet screen from the pay
        // screen.
        Hub.tapId(R.id.alert_confim_btn);
        assertEquals(MyWalletActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());

        // The order placed stays unpaid: renewing again leads to paying it.
        String unpaid = Hub.company(102).get("unPaIdOrderId").getAsString();
        assertFalse(unpaid.isEmpty());
        Activity last = AppRun.open(detail.getIntent());
        Hub.until(() -> Hub.shows(last).contains(QINGHE));
        Hub.more(last, "续费");
        // The main screen's company tab shows the same notice (for the unpaid company 103) from the start: this hub's.
        Hub.dialog(last, "服务已到期，请购买后继续使用").findViewById(R.id.right_txt).performClick();
        // Accepting the notice starts the order detail with the unpaid order's id as orderId,
        // rather than offering a new package.
        Intent order = shadowOf(last).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(unpaid, order.getStringExtra("orderId"));
    }
}
