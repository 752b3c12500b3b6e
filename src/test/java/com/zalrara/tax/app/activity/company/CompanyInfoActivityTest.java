package com.zalrara.tax.app.activity.company;

import static com.zalrara.tax.app.activity.company.Hub.YUNSHAN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The company's information (from the detail's "more" grid): a tile opens its section with the stored values. */
@RunWith(RobolectricTestRunner.class)
public class CompanyInfoActivityTest {

    @Test
    public void licenceTileShowsTheRegistration() {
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
        assertTrue(licence.findViewById(R.id.license_layout).isShown());
    }
}
