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
        pay.findViewById(R.id.pay_btn).performClick();
        Hub.answer(R.id.right_txt);
        Hub.until(pay::isFinishing);
        Activity result = AppRun.next(pay);
        assertEquals(PayResultActivity.class, result.getClass());
        assertTrue(Hub.shows(result).contains("续费成功"));
        assertEquals(MyOrderActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());

        // The hub, opened again, shows the service running a year from today (it had run out).
        Activity hub = AppRun.open(detail.getIntent());
        String end = LocalDate.now().plusMonths(12).toString();
        Hub.until(() -> Hub.shows(hub).contains(end));

        result.findViewById(R.id.check_company_btn).performClick();
        Activity sign = AppRun.next(result);
        assertEquals(RenewSignAheadActivity.class, sign.getClass());
        Hub.tap(sign, "使用法人信息签署");
        Hub.until(() -> Hub.shows(sign).contains("320501199205052345"));
        assertFalse(sign.findViewById(R.id.et_company_phone).isShown());
        Hub.later();
        sign.findViewById(R.id.bt_sign).performClick();
        Intent web = AppRun.next(sign).getIntent();
        assertEquals(AppRun.server().baseUrl() + "h5/sign/R102-0-1001", web.getStringExtra("webUrl"));
    }
}
