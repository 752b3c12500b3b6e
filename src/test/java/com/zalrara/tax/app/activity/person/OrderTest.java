/*
 * Drives the orders screen of the seeded user, with the Mine helper and the test server. The
 * helper page switches the ViewPager and returns that page's fragment view, and detail opens a
 * row's order and waits for its text. The tests cover the package and service lists, wallet
 * payment with the balance it leaves, and cancelling, including an order paid after its screen
 * opened. They also cover a short wallet, a bank voucher rejected and sent again, and a reload on
 * return that must not repeat rows after a second page was loaded. Orders are changed behind the
 * screens by calling the app's own endpoints through Mine.call.
 */
package com.zalrara.tax.app.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.ResultActivity;
import com.zalrara.tax.app.activity.invoice.OrderSelectActivity;
import com.zalrara.tax.apiserver.PersonApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

/** Orders: the lists by source, the detail of each kind, paying from the wallet and cancelling. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    /**
     * The page at index is taken from the fragment manager's list by the same index, so fragments
     * must be listed in page order.
     */
    private static View page(Activity orders, int index) {
        ((ViewPager) orders.findViewById(R.id.order_vp)).setCurrentItem(index);
        // As in Mine, a wait whose condition is already true lets pending main-looper work run
        // before the page's view is read.
        AppRun.waitFor(() -> true);
        return ((FragmentActivity) orders).getSupportFragmentManager().getFragments().get(index).getView();
    }

    /** The detail of the order in row (of the list in view), once it shows text. */
    private static Activity detail(Activity orders, int row, String text) {
        Mine.row(orders.getWindow().getDecorView(), R.id.order_rv, row);
        Activity detail = AppRun.next(orders);
        Mine.waitShows(detail, text);
        return detail;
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

        // Row 1 of the package page is order 20240503, priced ¥3,980.00. It is paid from the
        // wallet, the method selected when the detail opens, after its confirm dialog.
        Mine.row(page(orders, 0), R.id.order_rv, 1);
        Activity detail = AppRun.next(orders);
        Mine.waitShows(detail, "20240503");
        assertTrue(Mine.shows(detail).contains("¥3,980.00"));
        Mine.tapShown(detail.findViewById(R.id.pay_btn));
        Mine.answer(R.id.right_txt);
        Activity result = AppRun.next(detail);
        assertEquals(ResultActivity.class, result.getClass());
        assertTrue(Mine.shows(result).contains("支付成功"));

        Activity wallet = AppRun.open(new android.content.Intent(orders, MyWalletActivity.class));
        // The wallet screen then shows a balance of 720.00 after that payment.
        AppRun.waitFor(() -> Mine.text(wallet, R.id.balance_tv).equals("720.00"));

        // Its corner text leads to invoicing the paid orders.
        orders.findViewById(R.id.nav_right_text).performClick();
        // AppRun.started reads the intent that the corner text started, without opening the
        // screen.
        assertEquals(OrderSelectActivity.class.getName(), AppRun.started(orders).getComponent().getClassName());
    }

    @Test
    public void cancelClosesTheOrderUnlessItWasPaidMeanwhile() {
        Activity orders = Mine.tap(Mine.main(false), R.id.home_my_order_layout);
        View packages = page(orders, 0);
        AppRun.waitFor(() -> AppRun.texts(packages).contains("续费套餐·季度版"));
        // Row 0 is order 20104. It is paid through the API while its detail stays open, so the
        // screen now shows a stale unpaid state.
        Mine.row(packages, R.id.order_rv, 0);
        Activity stale = AppRun.next(orders);
        Mine.waitShows(stale, "20104");
        Map<String, Object> order = new HashMap<>();
        order.put("orderId", "20104");
        Mine.call("app/myWallet/rechargeOfPayment", order);
        Mine.tapShown(stale.findViewById(R.id.cancel_btn));
        Mine.answer(R.id.right_txt);
        // Cancelling a stale order shows 订单已支付, and its screen stays open.
        AppRun.waitFor(() -> "订单已支付".equals(Mine.toast()));
        assertFalse(stale.isFinishing());

        Mine.row(packages, R.id.order_rv, 1);
        Activity detail = AppRun.next(orders);
        Mine.waitShows(detail, "20240503");
        Mine.tapShown(detail.findViewById(R.id.cancel_btn));
        Mine.answer(R.id.right_txt);
        AppRun.waitFor(detail::isFinishing);
        assertEquals("订单已取消", Mine.toast());
        // Row 1 is still the same order after the cancel. Its detail now reads closed, and the pay
        // bar is hidden.
        Mine.row(packages, R.id.order_rv, 1);
        Activity closed = AppRun.next(orders);
        Mine.waitShows(closed, "订单已关闭");
        assertFalse(Mine.visible(closed.findViewById(R.id.bottom_pay_ll)));
    }

    /** Paying from a wallet that holds too little offers a top-up; an Alipay payment left unpaid shows the failure. */
    @Test
    public void shortWalletOffersATopUpAndAnUnpaidAlipayPaymentFails() {
        Activity orders = Mine.tap(Mine.main(false), R.id.home_my_order_layout);
        Map<String, Object> order = new HashMap<>();
        order.put("orderId", "20240503");
        // Paying 20240503 from the wallet first leaves too little for 20104, so its wallet payment
        // offers a top-up instead.
        Mine.call("app/myWallet/rechargeOfPayment", order);
        Activity detail = detail(orders, 0, "20104");
        detail.findViewById(R.id.pay_btn).performClick();
        Mine.answer(R.id.right_txt);
        AppRun.waitFor(() -> Mine.dialogShows().contains("余额不足，请先充值"));
        // The top-up dialog's right button opens the wallet on top of the detail, and the detail
        // is not finished.
        Mine.answer(R.id.right_txt);
        assertEquals(MyWalletActivity.class, AppRun.next(detail).getClass());
        assertFalse(detail.isFinishing());

        detail.findViewById(R.id.zfb_radio).performClick();
        // The Alipay payment is never completed in the test, so the result screen reports failure
        // and the detail finishes.
        detail.findViewById(R.id.pay_btn).performClick();
        assertTrue(Mine.shows(AppRun.next(detail)).contains("支付失败"));
        assertTrue(detail.isFinishing());
    }

    /** A voucher the back office rejects: the order shows why, and the voucher is sent again filled in from the first. */
    @Test
    public void rejectedVoucherShowsWhyAndIsSentAgain() throws Exception {
        Activity orders = Mine.tap(Mine.main(false), R.id.home_my_order_layout);
        Activity detail = detail(orders, 1, "20240503");
        // public_radio selects payment by bank voucher, so pay_btn opens the voucher form instead
        // of paying.
        detail.findViewById(R.id.public_radio).performClick();
        detail.findViewById(R.id.pay_btn).performClick();
        Activity add = AppRun.next(detail);
        Mine.submitBankVoucher(add, "3980");
        Mine.returnTo(detail, add);
        // The server rejects the voucher with a reason, and row 1's detail shows that reason
        // behind paymentInfoView.
        PersonApi.rejectVoucher(AppRun.server(), AppRun.server().accountByTel(Mine.TEL), "流水号与到账记录不符");

        Activity rejected = detail(orders, 1, "已驳回");
        assertEquals("重新提交", Mine.text(rejected, R.id.pay_btn));
        rejected.findViewById(R.id.paymentInfoView).performClick();
        Mine.waitShows(AppRun.next(rejected), "流水号与到账记录不符");
        rejected.findViewById(R.id.pay_btn).performClick();
        Activity again = AppRun.next(rejected);
        View form = ((FragmentActivity) again).getSupportFragmentManager().getFragments().get(0).getView();
        EditText flow = form.findViewById(R.id.flow_edit);
        // The form sent again is prefilled from the first voucher, so its flow number equals the
        // one bankForm typed. It is changed before saving.
        AppRun.waitFor(() -> flow.getText().toString().equals("2024051000021"));
        flow.setText("2024051000022");
        form.findViewById(R.id.save_btn).performClick();
        Mine.returnTo(rejected, again);
        Mine.waitShows(detail(orders, 1, "20240503"), "待审批");
    }

    /** Back from an order after a second page was loaded, the list holds each order once. */
    @Test
    public void backFromAnOrderAfterLoadingMoreListsEachOrderOnce() {
        Activity home = Mine.main(false);
        Map<String, Object> service = new HashMap<>();
        service.put("companyId", 101);
        service.put("goodsId", "91");
        service.put("orderAmount", "300.00");
        for (int i = 0; i < 9; i++) {
            // Nine service orders are created through the shop endpoint. The first page of the
            // service tab then shows 10 rows, and a drag past the end loads one more.
            Mine.call("app/eshop/order", service);
        }
        home.findViewById(R.id.home_my_order_layout).performClick();
        // The screen is built with an ActivityController from the intent home started, so the test
        // can stop and restart it to trigger its reload on resume.
        ActivityController<MyOrderActivity> orders = Robolectric.buildActivity(MyOrderActivity.class, AppRun.started(home)).setup();
        View services = page(orders.get(), 1);
        RecyclerView list = services.findViewById(R.id.order_rv);
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 10);
        // The user scrolls to the end and drags further up.
        list.scrollToPosition(9);
        AppRun.waitFor(() -> !list.canScrollVertically(1));
        View refresh = services.findViewById(R.id.refresh_layout);
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 300, 0));
        // A drag on the refresh layout from y 300 to 100, at the list's end, pulls up to load the
        // next page.
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 10, 100, 0));
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 11);

        Mine.row(services, R.id.order_rv, 9);
        orders.pause().stop();
        orders.restart().start().resume();
        AppRun.waitFor(() -> list.getAdapter().getItemCount() != 11);
        // After the return, the reload replaces the list with the first page of 10 rows instead of
        // appending to the 11 already shown.
        assertEquals(10, list.getAdapter().getItemCount());
    }
}
