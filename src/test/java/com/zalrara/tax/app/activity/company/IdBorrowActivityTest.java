/*
 * Checks that an ID paper of the QINGHE company can be borrowed. Before the detail screen opens,
 * the company's server record is given outsideStatus 1003. The paper is then borrowed through the
 * confirm dialog and the shared face check. Afterwards the screen offers nothing to borrow.
 */
package com.zalrara.tax.app.activity.company;

import static com.zalrara.tax.app.activity.company.Hub.QINGHE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ID papers of a company being set up: one in stock is borrowed after the face check, then shows as lent. */
@RunWith(RobolectricTestRunner.class)
public class IdBorrowActivityTest {

    @Test
    public void paperInStockIsBorrowedAfterTheFaceCheck() {
        Activity main = Hub.main();
        // The status is set on the server record before Hub.detail, so the detail screen loads the
        // company in that state.
        Hub.company(102).addProperty("outsideStatus", 1003);
        Activity detail = Hub.detail(main, QINGHE);
        Hub.more(detail, "证件管理");
        Activity papers = AppRun.next(detail);
        assertEquals(IdBorrowActivity.class, papers.getClass());
        Hub.until(() -> Hub.shows(papers).contains("法人身份证原件") && Hub.shows(papers).contains("借用中"));

        Hub.tap(papers, "借阅");
        Hub.answer(R.id.right_txt);
        DocumentBorrowActivityTest.faceCheck(papers);
        // The toast is polled because it appears only after the face-check result is handled and
        // the request answered.
        Hub.until(() -> "证件借用申请成功".equals(Hub.toast()));
        Hub.until(() -> !Hub.shows(papers).contains("可借用"));
        assertFalse(Hub.shows(papers).contains("借阅"));
    }
}
