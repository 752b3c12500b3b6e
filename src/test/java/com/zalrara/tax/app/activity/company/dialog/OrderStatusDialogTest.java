/*
 * Seeds two offline-paid orders into the account's noticeOrders on the in-process server, starts
 * the home screen and checks the notice dialog: its count, its width, one-line rows and page dots
 * placed below the pager. Tapping the confirm button must empty noticeOrders on the server and
 * hide the dialog. A restart then shows the home tab's other content and not the orders.
 */
package com.zalrara.tax.app.activity.company.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.company.Hub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab's notice of orders paid offline: shown while there are some, and gone once confirmed. */
@RunWith(RobolectricTestRunner.class)
public class OrderStatusDialogTest {

    @Test
    public void noticedOrdersShowUntilConfirmed() {
        Hub.login();
        // Each pair is an order id and a product name; two orders make the count read "2".
        for (String[] paid : new String[][] {{"20202", "地址变更"}, {"20203", "经营范围变更"}}) {
            JsonObject order = new JsonObject();
            order.addProperty("orderId", paid[0]);
            order.addProperty("goodsName", paid[1]);
            order.addProperty("amount", "800.00");
            AppRun.server().main.data(Hub.account).getAsJsonArray("noticeOrders").add(order);
        }
        Hub.start();
        Hub.until(() -> Hub.shows().contains("地址变更"));
        // The dialog is reached through its count view's root, as the test holds no reference to
        // the dialog itself.
        View dialog = Hub.findId(R.id.tv_number).getRootView();
        assertEquals("2", AppRun.text(dialog, R.id.tv_number));
        // Wide enough to read: an order's number and product on one line each, the page dots below the pages.
        assertTrue(dialog.getWidth() >= 240 * dialog.getResources().getDisplayMetrics().density);
        TextView number = (TextView) dialog.findViewById(R.id.textView24);
        assertEquals(1, number.getLineCount());
        assertEquals(1, ((TextView) ((View) number.getParent()).findViewById(R.id.textView25)).getLineCount());
        View dots = dialog.findViewById(R.id.recycler_view);
        AppRun.assertShown(dots);
        assertTrue(dots.getTop() >= dialog.findViewById(R.id.view_pager).getBottom());

        AppRun.touch(dialog.findViewById(R.id.right_txt));
        // Both conditions are polled together: the server's list is empty and the dialog is no
        // longer shown.
        Hub.until(() -> AppRun.server().main.data(Hub.account).getAsJsonArray("noticeOrders").size() == 0 && !dialog.isShown());
        Hub.start();
        // The free annual report notice marks that home has finished loading; only then does the
        // missing order name prove anything.
        Hub.until(() -> Hub.shows().contains("您有一次免费的工商年报服务可用"));
        assertFalse(Hub.shows().contains("地址变更"));
    }
}
