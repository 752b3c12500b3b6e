/*
 * Checks a renewal that Alipay reports unpaid. The pay screen finishes into PayResultActivity,
 * which shows the failure and hides the signing button. The isRenewal flag reads false afterwards,
 * and the company's server record still holds an unpaid order id.
 */
package com.zalrara.tax.app.activity.company;

import static com.zalrara.tax.app.activity.company.Hub.QINGHE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.utils.SharedUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A renewal not paid (Alipay answers unpaid): the failed result, no signing, the order left to pay. */
@RunWith(RobolectricTestRunner.class)
public class PayResultActivityTest {

    @Test
    public void unpaidRenewalShowsTheFailureAndLeavesTheOrderToPay() {
        Activity detail = Hub.detail(Hub.main(), QINGHE);
        Activity pay = ProductPayActivityTest.payScreen(detail);
        // With Alipay picked, the pay button leads to the result without the confirm dialog that
        // the wallet path answers.
        pay.findViewById(R.id.zfb_radio).performClick();
        ((CheckBox) pay.findViewById(R.id.check_box)).setChecked(true);
        // Idling past the double-tap guard keeps the pay click from being ignored.
        Hub.later();
        pay.findViewById(R.id.pay_btn).performClick();
        Hub.until(pay::isFinishing);
        Activity result = AppRun.next(pay);
        assertEquals(PayResultActivity.class, result.getClass());
        assertTrue(Hub.shows(result).contains("续费失败"));
        assertFalse(result.findViewById(R.id.check_company_btn).isShown());
        // The renewal mark is spent with this result.
        assertFalse(SharedUtil.getBoolean(result, "isRenewal"));
        // A non-empty unPaIdOrderId on the server record is what leaves the order open to be paid
        // later.
        assertFalse(Hub.company(102).get("unPaIdOrderId").getAsString().isEmpty());
    }
}
