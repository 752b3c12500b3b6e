package com.zalrara.tax.app.activity.company.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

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
        JsonObject order = new JsonObject();
        order.addProperty("orderId", "20202");
        order.addProperty("goodsName", "地址变更");
        order.addProperty("amount", "800.00");
        AppRun.server().main.data(Hub.account).getAsJsonArray("noticeOrders").add(order);
        Hub.start();
        Hub.until(() -> Hub.shows().contains("地址变更"));
        View dialog = Hub.findId(R.id.tv_number).getRootView();
        assertEquals("1", AppRun.text(dialog, R.id.tv_number));

        AppRun.touch(dialog.findViewById(R.id.right_txt));
        Hub.until(() -> AppRun.server().main.data(Hub.account).getAsJsonArray("noticeOrders").size() == 0);
        Hub.start();
        Hub.until(() -> Hub.shows().contains("您有一次免费的工商年报服务可用"));
        assertFalse(Hub.shows().contains("地址变更"));
    }
}
