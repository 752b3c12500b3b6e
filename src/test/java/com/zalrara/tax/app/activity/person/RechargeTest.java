package com.zalrara.tax.app.activity.person;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Offline recharge: the list, submitting a voucher, its detail, cancelling it. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    @Test
    public void submittedVoucherIsListedInReviewShownInDetailAndCancelled() throws Exception {
        Activity list = Mine.tap(Mine.main(true), R.id.mine_public);
        Mine.waitShows(list, "已到账");

        Activity add = Mine.tap(list, R.id.add_public_btn);
        Mine.submitBankVoucher(add, "2000");

        Mine.returnTo(list, add);
        Mine.waitShows(list, "审核中");
        assertTrue(Mine.shows(list).contains("线下银行"));

        Mine.row(list.getWindow().getDecorView(), R.id.public_rv, 0);
        Activity detail = AppRun.next(list);
        Mine.waitShows(detail, "招商银行上海分行");
        assertTrue(Mine.shows(detail).contains("¥2000.00"));

        list.findViewById(R.id.cancel_tv).performClick();
        Mine.answer(R.id.left_txt);
        AppRun.waitFor(() -> Mine.shows(list).contains("已关闭") && !Mine.shows(list).contains("审核中"));
    }
}
