/*
 * Opens YUNSHAN's hub and follows two entries of its more grid: 法人 starts LegalDetailActivity with
 * legal id 201, and 公司 opens CompanyInfoActivity. The info screen has three tiles, and each opens
 * a screen that is checked for its own value and for the absence of another tile's value. A
 * section showing every stored value would therefore fail.
 */
package com.zalrara.tax.app.activity.company;

import static com.zalrara.tax.app.activity.company.Hub.YUNSHAN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The company's information (from the detail's "more" grid): each tile opens its own section with the stored values. */
@RunWith(RobolectricTestRunner.class)
public class CompanyInfoActivityTest {

    @Test
    public void eachTileShowsItsSection() {
        Activity detail = Hub.detail(Hub.main(), YUNSHAN);
        Hub.more(detail, "法人");
        android.content.Intent legal = shadowOf(detail).getNextStartedActivity();
        assertEquals(com.zalrara.tax.app.activity.create.LegalDetailActivity.class.getName(), legal.getComponent().getClassName());
        assertEquals("201", legal.getStringExtra("legalId"));

        Hub.more(detail, "公司");
        Activity info = AppRun.next(detail);
        assertEquals(CompanyInfoActivity.class, info.getClass());
        // The tiles do nothing until the information has loaded.
        Hub.until(() -> {
            Hub.later();
            info.findViewById(R.id.license_layout).performClick();
            return shadowOf(info).peekNextStartedActivity() != null;
        });
        Activity licence = AppRun.next(info);
        String shows = Hub.shows(licence);
        assertTrue(shows.contains("执照公章"));
        assertTrue(shows.contains("91310118MA1JL0Y01X"));
        // This license_layout is looked up on the licence screen, not on the info screen.
        assertTrue(licence.findViewById(R.id.license_layout).isShown());
        assertFalse(shows.contains("121912345610001"));

        // The other tiles: the bank account opened, the tax items checked.
        Hub.later();
        info.findViewById(R.id.open_result_layout).performClick();
        String bank = Hub.shows(AppRun.next(info));
        assertTrue(bank.contains("开户成果") && bank.contains("121912345610001"));
        assertFalse(bank.contains("91310118MA1JL0Y01X"));
        Hub.later();
        info.findViewById(R.id.tax_result_layout).performClick();
        String tax = Hub.shows(AppRun.next(info));
        assertTrue(tax.contains("核实结果") && tax.contains("核定征收"));
        assertFalse(tax.contains("121912345610001"));
    }
}
