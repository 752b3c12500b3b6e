/*
 * Checks under Robolectric that the 经营范围 and 商品名称 entries of YUNSHAN's more grid each open a
 * screen showing only their own list. Both screens are started in turn from the same detail
 * activity, and each is taken with AppRun.next right after its entry is tapped.
 */
package com.zalrara.tax.app.activity.company;

import static com.zalrara.tax.app.activity.company.Hub.YUNSHAN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zalrara.tax.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The business scope and the goods names of a company, each from its own entry of the "more" grid. */
@RunWith(RobolectricTestRunner.class)
public class BusinessScopeActivityTest {

    @Test
    public void scopeAndGoodsNamesEachShowTheirList() {
        Activity detail = Hub.detail(Hub.main(), YUNSHAN);
        Hub.more(detail, "经营范围");
        Activity scope = AppRun.next(detail);
        assertEquals(BusinessScopeActivity.class, scope.getClass());
        Hub.until(() -> Hub.shows(scope).contains("数据处理服务"));
        // The goods name must stay off the scope screen, which shows only the scope items.
        assertFalse(Hub.shows(scope).contains("*信息技术服务*软件开发服务"));

        Hub.more(detail, "商品名称");
        Activity goods = AppRun.next(detail);
        Hub.until(() -> Hub.shows(goods).contains("*信息技术服务*软件开发服务"));
        assertTrue(Hub.shows(goods).contains("商品名称"));
    }
}
