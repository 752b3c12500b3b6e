/*
 * Reaches the naming step from the home tab's park preview, choosing the type, the first industry,
 * the park and its first week. It checks the ten candidates, their form and the buy route to the
 * set-up packages with its dial action. It also checks that picks toggle, that the cap of ten
 * holds across a refreshed batch, and that the eleventh pick is refused. naming() and row() are
 * the helpers used by both tests.
 */
package com.zalrara.tax.app.activity.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.JobRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.company.Hub;
import com.zalrara.tax.app.activity.company.ServiceProductActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The set-up preview's naming step: the park's name candidates, at most ten picked, then the packages to buy. */
@RunWith(RobolectricTestRunner.class)
public class NamingActivityTest {

    /** From the home tab's park preview: 个体工商户, the first industry, 临港园区, its first week: the naming step. */
    static Activity naming() {
        Activity main = Hub.main();
        Hub.later();
        main.findViewById(R.id.park_preview).performClick();
        Hub.tapId(R.id.confirm_txt);
        Activity sorts = AppRun.next(main);
        Hub.tap(sorts, "个体工商户");
        Activity business = AppRun.next(sorts);
        Hub.until(() -> Hub.shows(business).contains("软件开发"));
        ExpandableListView groups = business.findViewById(R.id.right_rv);
        // Position 0 of the right-hand list is the first industry; it is clicked on its row view
        // so that it is chosen before confirm.
        groups.performItemClick(groups.getChildAt(0), 0, 0);
        Hub.later();
        business.findViewById(R.id.confirm_btn).performClick();
        Activity parks = AppRun.next(business);
        Hub.tap(parks, "临港园区");
        Activity park = AppRun.next(parks);
        Hub.until(() -> Hub.shows(park).contains("第一周"));
        Hub.later();
        park.findViewById(R.id.pd_submit).performClick();
        Activity naming = AppRun.next(park);
        RecyclerView list = naming.findViewById(R.id.naming_list);
        Hub.until(() -> list.getAdapter().getItemCount() > 0);
        return naming;
    }

    /** The row of the name list at the position, laid out. */
    static View row(Activity naming, int position) {
        RecyclerView list = naming.findViewById(R.id.naming_list);
        list.scrollToPosition(position);
        // A one-element array lets the lambda store the holder it finds.
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        // The row has no holder until it is scrolled to and laid out, so the lookup is repeated
        // until one exists.
        Hub.until(() -> (holder[0] = list.findViewHolderForAdapterPosition(position)) != null);
        return holder[0].itemView;
    }

    @Test
    public void parkNamesShowAndBuyingLeadsToTheSetUpPackages() {
        Activity naming = naming();
        assertEquals(NamingActivity.class, naming.getClass());
        // Region, a trade name of the pool, the industry picked, the form.
        assertEquals(10, ((RecyclerView) naming.findViewById(R.id.naming_list)).getAdapter().getItemCount());
        // The two characters between the region and the industry are the pool's trade name, so the
        // regex allows any two; for example, 上海 + two characters + 软件开发服务部.
        assertTrue(AppRun.text(row(naming, 0), R.id.naming_item_name).matches("上海..软件开发服务部"));
        // In the preview, the review entry is hidden.
        assertEquals(View.GONE, naming.findViewById(R.id.naming_selected_layout).getVisibility());

        Hub.later();
        naming.findViewById(R.id.buy_btn).performClick();
        Activity packages = AppRun.next(naming);
        assertEquals(ServiceProductActivity.class, packages.getClass());
        Hub.until(() -> Hub.shows(packages).contains("新设立"));
        Hub.tap(packages, "如需购买，请致电：400-000-0000");
        // The footer tap starts a dial intent whose number is the shown one with the dashes
        // removed.
        Intent dial = shadowOf(packages).getNextStartedActivity();
        assertEquals("tel:4000000000", dial.getDataString());
    }

    @Test
    public void atMostTenNamesArePickedAcrossBatchesAndAPickIsUndone() {
        Activity naming = naming();
        // Two clicks on one row pick it and then unpick it, so no tick shows and next is disabled.
        row(naming, 0).performClick();
        row(naming, 0).performClick();
        assertEquals(View.GONE, row(naming, 0).findViewById(R.id.naming_item_icon).getVisibility());
        assertFalse(naming.findViewById(R.id.naming_next).isEnabled());
        // Rows 0 to 9 are picked, reaching the cap of ten.
        for (int i = 0; i < 10; i++) {
            row(naming, i).performClick();
        }
        assertEquals(View.VISIBLE, row(naming, 9).findViewById(R.id.naming_item_icon).getVisibility());
        assertTrue(naming.findViewById(R.id.naming_next).isEnabled());

        // A new batch keeps the ten picked: one more is refused.
        Hub.later();
        naming.findViewById(R.id.naming_refresh).performClick();
        JobRun.settle();
        // This finds the first row of the new batch that is not ticked. If every row in the batch
        // showed a tick, the loop would run past the list.
        int other = 0;
        while (row(naming, other).findViewById(R.id.naming_item_icon).getVisibility() == View.VISIBLE) {
            other++;
        }
        row(naming, other).performClick();
        // Ten picks are kept after the refresh, so the eleventh is refused and its row stays
        // unticked.
        assertEquals("选择公司名称数量上限为10", Hub.toast());
        assertEquals(View.GONE, row(naming, other).findViewById(R.id.naming_item_icon).getVisibility());
    }
}
