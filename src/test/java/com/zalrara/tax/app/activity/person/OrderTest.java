package com.zalrara.tax.app.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.ResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** Orders: the lists by source, the detail of each kind, paying from the wallet and cancelling. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    private static View page(Activity orders, int index) {
        ((ViewPager) orders.findViewById(R.id.order_vp)).setCurrentItem(index);
        AppRun.waitFor(() -> true);
        return ((FragmentActivity) orders).getSupportFragmentManager().getFragments().get(index).getView();
    }

    @Test
    public void listsBySourceAndWalletPaymentTurnsTheOrderPaid() {
        Activity orders = Mine.tap(Mine.main(false), R.id.home_my_order_layout);
        View packages = page(orders, 0);
        AppRun.waitFor(() -> AppRun.texts(packages).contains("续费套餐·季度版"));
        assertTrue(AppRun.texts(packages).contains("上海木棉设计工作室"));

        View services = page(orders, 1);
        AppRun.waitFor(() -> AppRun.texts(services).contains("地址变更"));
        Mine.row(services, R.id.order_rv, 0);
        Activity service = AppRun.next(orders);
        Mine.waitShows(service, "同区地址变更");
        assertTrue(Mine.shows(service).contains("待支付"));

        Mine.row(page(orders, 0), R.id.order_rv, 1);
        Activity detail = AppRun.next(orders);
        Mine.waitShows(detail, "20240503");
        assertTrue(Mine.shows(detail).contains("¥3,980.00"));
        detail.findViewById(R.id.pay_btn).performClick();
        Mine.answer(R.id.right_txt);
        Activity result = AppRun.next(detail);
        assertEquals(ResultActivity.class, result.getClass());
        assertTrue(Mine.shows(result).contains("支付成功"));

        Activity wallet = AppRun.open(new android.content.Intent(orders, MyWalletActivity.class));
        AppRun.waitFor(() -> Mine.text(wallet, R.id.balance_tv).equals("720.00"));
    }

    @Test
    public void cancelClosesTheOrderUnlessItWasPaidMeanwhile() {
        Activity orders = Mine.tap(Mine.main(false), R.id.home_my_order_layout);
        View packages = page(orders, 0);
        AppRun.waitFor(() -> AppRun.texts(packages).contains("续费套餐·季度版"));
        Mine.row(packages, R.id.order_rv, 0);
        Activity stale = AppRun.next(orders);
        Mine.waitShows(stale, "20104");
        Map<String, Object> order = new HashMap<>();
        order.put("orderId", "20104");
        Mine.call("app/myWallet/rechargeOfPayment", order);
        stale.findViewById(R.id.cancel_btn).performClick();
        Mine.answer(R.id.right_txt);
        AppRun.waitFor(() -> "订单已支付".equals(Mine.toast()));
        assertFalse(stale.isFinishing());

        Mine.row(packages, R.id.order_rv, 1);
        Activity detail = AppRun.next(orders);
        Mine.waitShows(detail, "20240503");
        detail.findViewById(R.id.cancel_btn).performClick();
        Mine.answer(R.id.right_txt);
        AppRun.waitFor(detail::isFinishing);
        assertEquals("订单已取消", Mine.toast());
        Mine.row(packages, R.id.order_rv, 1);
        Activity closed = AppRun.next(orders);
        Mine.waitShows(closed, "订单已关闭");
        assertFalse(Mine.visible(closed.findViewById(R.id.bottom_pay_ll)));
    }
}
