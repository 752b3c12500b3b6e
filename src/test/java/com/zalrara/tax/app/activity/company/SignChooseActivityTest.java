package com.zalrara.tax.app.activity.company;

import static com.zalrara.tax.app.activity.company.Hub.YUNSHAN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.create.ElectronicContractActivity;

import org.junit.Test;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The company's e-contracts (the "more" grid's 合同): the list, a signed one opened to view; an unsigned one is signed
 * from its row (on the signing host, or on the authorisation screen for type 1003). */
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

    @Test
    public void unsignedContractIsSignedFromItsRowAndOnceSignedShowsSigned() throws Exception {
        Activity detail = Hub.detail(Hub.main(), YUNSHAN);
        Hub.more(detail, "合同");
        Activity contracts = AppRun.next(detail);
        Hub.until(() -> Hub.shows(contracts).contains("未签署 | 税务代理补充协议"));
        // A type-1003 contract is signed on the authorisation screen, any other on the signing host's page.
        sign(contracts, "法人授权协议");
        assertEquals(ElectronicContractActivity.class.getName(), AppRun.started(contracts).getComponent().getClassName());
        sign(contracts, "税务代理补充协议");
        assertEquals(AppRun.server().baseUrl() + "h5/sign/C2", AppRun.started(contracts).getStringExtra("webUrl"));
        // Signed on the signing host's page: its button posts so.
        HttpURLConnection post = (HttpURLConnection) new URL(AppRun.server().baseUrl() + "h5/sign/C2/done").openConnection();
        post.setRequestMethod("POST");
        assertEquals(200, post.getResponseCode());

        Activity again = AppRun.open(contracts.getIntent());
        Hub.until(() -> Hub.shows(again).contains("已签署 | 税务代理补充协议"));
        assertFalse(Hub.shows(again).contains("未签署 | 税务代理补充协议"));
        assertTrue(new java.util.Scanner(new URL(AppRun.server().baseUrl() + "h5/contract/C2").openStream(), "UTF-8")
                .useDelimiter("\\A").next().contains("已签署"));
    }

    /** Taps 签署 on the list's row of the title. */
    private static void sign(Activity contracts, String title) {
        View row = AppRun.find(contracts.getWindow().getDecorView(), title);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        View sign = row.findViewById(R.id.sign_tv);
        assertTrue(sign.isShown());
        assertEquals("签署", AppRun.text(row, R.id.sign_tv));
        AppRun.tap(sign);
    }
}
