/*
 * Drives the merged payment screen from the orders screen through the Mine helper. In mergePay,
 * the orders screen's merge button and the right button of its dialog cause ARouter to start
 * MergePayActivity from the application, and the test then opens that screen. The first test
 * chooses all orders of the first tab and pays them with one bank voucher. It then checks that an
 * order's detail carries the voucher, and that after a back-office rejection the orders can be
 * chosen together again. The second test shows that the tab in view sets the order source, and
 * that a refresh clears the choice.
 */
package com.zalrara.tax.app.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.apiserver.PersonApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Merged payment: the unpaid orders of the tab in view, paid together by one offline voucher. */
@RunWith(RobolectricTestRunner.class)
public class MergePayTest {

    /** MergePayActivity as MyOrderActivity opens it (through ARouter, with the orderSource of the tab in view). */
    static Activity mergePay(Activity orders) {
        orders.findViewById(R.id.merge_pay_btn).performClick();
        Mine.answer(R.id.right_txt);
        // ARouter starts the screen from the application and not from orders, so the intent is
        // read from the application's started activities.
        return AppRun.open(Mine.routed());
    }

    @Test
    public void chosenOrdersArePaidByOneVoucher() throws Exception {
        Activity orders = Mine.tap(Mine.main(false), R.id.home_my_order_layout);
        Activity merge = mergePay(orders);
        Mine.waitShows(merge, "续费套餐·季度版");
        // The first tab's merge list holds only package orders; the service order shown on the
        // second tab must not appear.
        assertTrue(!Mine.shows(merge).contains("地址变更"));

        merge.findViewById(R.id.choose_all_img).performClick();
        Mine.waitShows(merge, "已选·2");
        merge.findViewById(R.id.confirm_btn).performClick();
        Activity add = AppRun.next(merge);
        // The voucher amount 5180 is what the order detail below shows as 5180.00.
        Mine.submitBankVoucher(add, "5180");
        // The voucher form's result is handed to merge by hand, as the system would, before
        // waiting for merge to show its error_rl view.
        Mine.returnTo(merge, add);
        Mine.settle(() -> Mine.visible(merge.findViewById(R.id.error_rl)));

        Mine.row(orders.getWindow().getDecorView(), R.id.order_rv, 1);
        Activity detail = AppRun.next(orders);
        Mine.waitShows(detail, "待审批");
        assertTrue(Mine.shows(detail).contains("5180.00"));

        // Rejected by the back office, the orders go back to a merged payment.
        PersonApi.rejectVoucher(AppRun.server(), AppRun.server().accountByTel(Mine.TEL), "付款人与账户名不符");
        Mine.row(orders.getWindow().getDecorView(), R.id.order_rv, 1);
        Activity rejected = AppRun.next(orders);
        Mine.waitShows(rejected, "已驳回");
        // On a rejected merged order, pay_btn routes back to a merged payment, where all the
        // orders can be chosen again.
        rejected.findViewById(R.id.pay_btn).performClick();
        Activity again = AppRun.open(Mine.routed());
        Mine.waitShows(again, "续费套餐·季度版");
        again.findViewById(R.id.choose_all_img).performClick();
        Mine.waitShows(again, "已选·2");
    }

    @Test
    public void swipedTabChoosesTheSourceAndARefreshDropsTheChoice() {
        Activity orders = Mine.tap(Mine.main(false), R.id.home_my_order_layout);
        ((ViewPager) orders.findViewById(R.id.order_vp)).setCurrentItem(1);
        Activity merge = mergePay(orders);
        Mine.waitShows(merge, "地址变更");
        merge.findViewById(R.id.confirm_btn).performClick();
        // With no row chosen, confirm only shows a toast.
        assertEquals("请选择订单", Mine.toast());

        Mine.row(merge.getWindow().getDecorView(), R.id.order_rv, 0);
        Mine.waitShows(merge, "已选·1");
        ((SmartRefreshLayout) merge.findViewById(R.id.refresh_layout)).autoRefresh();
        Mine.settle(() -> Mine.shows(merge).contains("已选·0"));
        // The toast is reset so the assertion below must see a new toast, not the one from the
        // first confirm.
        ShadowToast.reset();
        merge.findViewById(R.id.confirm_btn).performClick();
        assertEquals("请选择订单", Mine.toast());
        // Because no order is chosen after the refresh, confirm starts no screen.
        assertNull(shadowOf(merge).getNextStartedActivity());
    }
}
