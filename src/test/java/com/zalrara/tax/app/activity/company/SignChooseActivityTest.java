package com.zalrara.tax.app.activity.company;

import static com.zalrara.tax.app.activity.company.Hub.YUNSHAN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zalrara.tax.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The company's e-contracts (the "more" grid's 合同): the list, and a signed one opened to view. */
@RunWith(RobolectricTestRunner.class)
public class SignChooseActivityTest {

    @Test
    public void signedContractOpensToView() {
        Activity detail = Hub.detail(Hub.main(), YUNSHAN);
        Hub.more(detail, "合同");
        Activity contracts = AppRun.next(detail);
        Hub.until(() -> Hub.shows(contracts).contains("服务协议"));
        assertTrue(Hub.shows(contracts).contains("已签署"));
        Hub.tap(contracts, "查看");
        Intent web = shadowOf(contracts).getNextStartedActivity();
        assertEquals(AppRun.server().baseUrl() + "h5/contract/C1", web.getStringExtra("webUrl"));
    }
}
