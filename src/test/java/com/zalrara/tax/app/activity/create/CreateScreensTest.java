/*
 * Covers three screens. First, scope picking on a park: three picked, one dropped in review, and
 * the count of 2 shown on both the range screen and the park. Next, the preview naming flow
 * through to the licence preview and its buy button, once from NamingActivity and once from
 * PreviewNamingActivity with the same extras. Last, the buyer-terms dialog of the licence screen.
 * Every screen is opened with the same park 501 and industry 1/11 extras.
 */
package com.zalrara.tax.app.activity.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.JobRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.WebActivity;
import com.zalrara.tax.app.activity.setup.Setup;
import com.zalrara.tax.third.event.CreateSaveInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The park's business scopes, the preview's name candidates and the licence agreement screen. */
@Config(qualifiers = "w360dp-h800dp")
@RunWith(RobolectricTestRunner.class)
public class CreateScreensTest {

    @Test
    public void parkProductAndScopesChosenForTheParkAreCountedOnIt() {
        Activity progress = ParkNamingTest.submitted("上海青松科技服务部");
        Activity park = AppRun.open(new Intent(progress, ParkDetailActivity.class)
                .putExtra("epId", 501).putExtra("firstIndustryId", 1).putExtra("secondIndustryId", 11));
        ParkNamingTest.waitShows(park, "上海临港园区");
        // The industry row shows the industry and invoice items chosen (once the park's replies are in).
        JobRun.settle();
        JobRun.tap(park.findViewById(R.id.industry_ll));
        android.app.Dialog product = AppRun.dialog("软件开发");
        assertEquals("软件开发", AppRun.text(product.getWindow().getDecorView(), R.id.industry_tv));
        assertTrue(AppRun.text(product.getWindow().getDecorView(), R.id.product_tv).contains("软件服务"));
        product.dismiss();
        Activity range = JobRun.open(park, park.findViewById(R.id.rl_park_select_type));
        ParkNamingTest.waitShows(range, "信息系统集成服务");
        // No scope is chosen yet, so going on only shows this toast.
        JobRun.tap(range.findViewById(R.id.sr_next_step));
        assertEquals("暂未选择经营范围，请选择", AppRun.toast());

        RecyclerView scopes = range.findViewById(R.id.sr_right);
        // Rows 0 to 2 are picked; the review screen below should show 3.
        JobRun.tap(ParkNamingTest.row(scopes, 0));
        JobRun.tap(ParkNamingTest.row(scopes, 1));
        JobRun.tap(ParkNamingTest.row(scopes, 2));
        // Reviewed: one of the three dropped.
        Activity review = JobRun.open(range, range.findViewById(R.id.sr_selected));
        ParkNamingTest.waitShows(review, "已选 3");
        // Unpicking row 2 in the review leaves 2. The range screen and then the park must both
        // show that count once each screen returns.
        JobRun.tap(ParkNamingTest.row(review.findViewById(R.id.sr_right), 2));
        JobRun.tap(review.findViewById(R.id.sr_next_step));
        JobRun.returnTo(range, review);
        assertEquals("2", ((TextView) range.findViewById(R.id.sr_selected_count)).getText().toString());
        JobRun.tap(range.findViewById(R.id.sr_next_step));
        JobRun.returnTo(park, range);
        assertEquals("2", ((TextView) park.findViewById(R.id.tv_selected_count)).getText().toString());
    }

    @Test
    public void previewNamesReviewedLeadToTheLicencePreviewAndBuying() {
        Setup.main();
        // A sticky CreateSaveInfo left by an earlier test (LegalPersonTest.start posts one) is
        // removed so that it cannot steer this naming screen.
        EventBus.getDefault().removeStickyEvent(CreateSaveInfo.class);
        // As the preview's park detail opens it (PreviewChooseBusinessActivityTest reaches it).
        Intent start = new Intent(MainApplication.getContext(), NamingActivity.class).putExtra("epId", 501)
                .putExtra("firstIndustryId", 1).putExtra("secondIndustryId", 11)
                .putExtra("epCompanyNameConfigId", 71).putExtra("isPreview", true);
        Activity naming = AppRun.open(start);

        ParkNamingTest.waitShows(naming, "服务部");
        RecyclerView names = naming.findViewById(R.id.naming_list);
        JobRun.tap(ParkNamingTest.row(names, 0));
        JobRun.tap(ParkNamingTest.row(names, 1));
        // The kept row's text is used only as the failure message of the check below.
        String kept = AppRun.texts(ParkNamingTest.row(names, 1));

        // The review (its entry is hidden in the preview, the only mode callers open; NamingActivityTest covers the
        // candidates, the cap and buying there) drops the first; the other stays picked and a tap unpicks it (no copy).
        Activity review = JobRun.open(naming, naming.findViewById(R.id.naming_selected_layout));
        JobRun.tap(ParkNamingTest.row(review.findViewById(R.id.n_selected_list), 0));
        JobRun.tap(review.findViewById(R.id.n_selected_ok));
        JobRun.returnTo(naming, review);
        // The review removed the first pick, so one of the two picks is left.
        assertEquals("1", ((TextView) naming.findViewById(R.id.naming_selected_count)).getText().toString());
        // A tap toggles the remaining pick. Unpicked, the screen has no picks and next is
        // disabled; tapped again, next is enabled.
        JobRun.tap(ParkNamingTest.row(names, 1));
        assertFalse(naming.findViewById(R.id.naming_next).isEnabled());
        JobRun.tap(ParkNamingTest.row(names, 1));
        assertTrue(kept, naming.findViewById(R.id.naming_next).isEnabled());

        Activity licence = JobRun.open(naming, naming.findViewById(R.id.naming_next));
        assertEquals(WebActivity.class, licence.getClass());
        ParkNamingTest.waitShows(licence, "软件开发");
        // The licence preview's own buy button.
        JobRun.tap(licence.findViewById(R.id.buy_btn));
        // On the licence preview, the buy button starts ServiceProductActivity.
        assertEquals(com.zalrara.tax.app.activity.company.ServiceProductActivity.class.getName(),
                JobRun.started(licence).getComponent().getClassName());

        // The preview package's naming screen, with the same extras, leads to the licence preview too.
        Activity older = AppRun.open(new Intent(start).setClass(naming, com.zalrara.tax.app.activity.preview.PreviewNamingActivity.class));
        ParkNamingTest.waitShows(older, "服务部");
        JobRun.tap(ParkNamingTest.row(older.findViewById(R.id.naming_list), 0));
        assertEquals(WebActivity.class, JobRun.open(older, older.findViewById(R.id.naming_next)).getClass());
    }

    @Test
    public void licenceAgreementShowsTheBuyersTerms() {
        Activity licence = AppRun.open(new Intent(MainApplication.getContext(), LicenseActivity.class));
        JobRun.tap(licence.findViewById(R.id.buyer_sign_tv));
        // The dialog opened by the terms tap is the latest dialog Robolectric recorded.
        android.app.Dialog terms = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        View page = JobRun.webView(terms.getWindow().getDecorView());
        // The WebView's last loaded URL is resolved to its page by ParkNamingTest.page, and that
        // page must carry the terms title.
        assertTrue(ParkNamingTest.page(org.robolectric.Shadows.shadowOf((android.webkit.WebView) page).getLastLoadedUrl()).contains("服务协议"));
    }
}
