/*
 * Covers the web screens and the small pages around them. It opens the tutorial from home and
 * checks its URL, its "Android" bridge and the page body fetched from the server. It starts the
 * licence preview through WebActivity.startFromNaming and checks the URL, the industry lines, the
 * data the server stores on submit, and the server's refusals. It also opens the PDF, signing,
 * tips and network-error pages, and sends a re-picked file from the upload screen. web and find
 * locate the WebView that a screen adds to its content layout.
 */
package com.zalrara.tax.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.create.SetResultActivity;
import com.zalrara.tax.apiserver.ApiServer;
import com.zalrara.tax.constants.HttpParam;
import com.zalrara.tax.net.entity.CompanyNameInfo;
import com.zalrara.tax.net.entity.FileInfo;
import com.zalrara.tax.utils.JsInterface;
import com.zalrara.tax.utils.SharedUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/** The web pages and the small pages around them: web, licence preview, PDF, signing, tips, errors, upload. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * The account every test here logs in with.
     */
    private static final String TEL = "13800000001";

    /** The web view a web screen added to its content. */
    static WebView web(Activity screen) {
        // The WebView is looked up by search because it sits inside this layout rather than being
        // found by its own id.
        ViewGroup content = screen.findViewById(R.id.web_content_layout);
        return find(content);
    }

    /**
     * Depth-first, in pre-order, it returns the first WebView found; it returns null for null or
     * for a tree without one.
     */
    private static WebView find(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = find(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    @Test
    public void tutorialShortcutShowsItsPageWithTheAppBridge() throws Exception {
        Activity main = AppRun.startLoggedIn(TEL);
        // The tutorial shortcut sits on the home tab, so the home fragment's view is reached
        // through HomeFragmentTest's helper.
        View home = com.zalrara.tax.app.fragment.HomeFragmentTest.home(main);
        AppRun.tap(home.findViewById(R.id.beginner_layout));
        Activity page = AppRun.next(main);
        assertEquals(WebActivity.class, page.getClass());
        assertEquals("新手教程", AppRun.text(page.getWindow().getDecorView(), R.id.title_tv));
        WebView view = web(page);
        // The tutorial URL is the html base followed by "tutorial".
        assertEquals(HttpParam.getHtmlUrl() + "tutorial", shadowOf(view).getLastLoadedUrl());
        // Robolectric's ShadowWebView returns the object the screen registered under the name
        // "Android".
        assertTrue(shadowOf(view).getJavascriptInterface("Android") instanceof JsInterface);
        // The URL is fetched directly, so the assertion shows that the server really serves a page
        // with the tutorial title.
        try (InputStream in = new URL(shadowOf(view).getLastLoadedUrl()).openStream()) {
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains("新手教程"));
        }
    }

    /**
     * Builds one company name from four parts and opens WebActivity as the naming flow does, for
     * company 102, then returns the new screen. preview chooses between the submitting page and
     * the close-only page. The number arguments show up in the URL; with secondIndustry 21 it
     * gains epmId=501, firstIndustryId=2, secondIndustryId=21, companyType=1 and
     * customerType=1001.
     */
    private static Activity licencePreview(Activity from, boolean preview, int secondIndustry) {
        ArrayList<CompanyNameInfo> names = new ArrayList<>();
        CompanyNameInfo name = new CompanyNameInfo();
        name.setFirstName("苏州");
        name.setSecondName("青禾");
        name.setThirdName("咨询");
        name.setFourthName("服务部");
        names.add(name);
        // As NamingActivity's "next" opens it.
        WebActivity.startFromNaming(from, HttpParam.getHtmlUrl() + "newPreviewLicense?companyId=102", "营业执照样式预览",
                "102", "5,6", names, "501", 2, secondIndustry, 1, 1001, preview);
        return AppRun.next(from);
    }

    @Test
    public void licencePreviewShowsTheIndustryAndSubmitsTheNames() {
        Activity main = AppRun.startLoggedIn(TEL);
        ApiServer.Account account = AppRun.server().accountByTel(TEL);
        // What the company tab's apply and the start-week choice stored for this company's work order.
        SharedUtil.save(main, "woId", "30102");
        SharedUtil.save(main, "orderId", "20240502");
        SharedUtil.save(main, "weekStartTi", "2024-06-03");
        SharedUtil.save(main, "weekStartId", "23");
        Activity page = licencePreview(main, false, 21);
        // The query parameters are appended in a fixed order to the base URL that was passed,
        // which is why the exact string can be compared.
        assertEquals(HttpParam.getHtmlUrl() + "newPreviewLicense?companyId=102&epmId=501&firstIndustryId=2&secondIndustryId=21"
                + "&companyType=1&customerType=1001", shadowOf(web(page)).getLastLoadedUrl());
        View root = page.getWindow().getDecorView();
        // license_cl becomes visible only once the industry lines have arrived from the server.
        AppRun.waitFor(() -> root.findViewById(R.id.license_cl).getVisibility() == View.VISIBLE);
        assertTrue(AppRun.text(root, R.id.industry_tv).endsWith("企业管理咨询"));
        assertTrue(AppRun.text(root, R.id.goods_tv).endsWith("管理咨询"));

        AppRun.tap(page.findViewById(R.id.submit_btn));
        Intent result = AppRun.started(page);
        assertEquals(SetResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getBooleanExtra("isSuccess", false));
        assertTrue(page.isFinishing());
        // Reads company 102 from the account's server data. Its plan holds the submitted names and
        // the stored start week.
        JsonObject company = com.zalrara.tax.app.fragment.CompanyFragmentTest.company(account, 102);
        assertEquals("青禾", company.getAsJsonObject("plan").getAsJsonArray("planCompanyName").get(0)
                .getAsJsonObject().get("secondName").getAsString());
        assertEquals("2024-06-03", company.getAsJsonObject("plan").get("planStartTiStr").getAsString());

        // The preview's close leaves only the main screen.
        Activity preview = licencePreview(main, true, 21);
        AppRun.tap(preview.findViewById(R.id.submit_btn));
        assertTrue(preview.isFinishing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void licencePreviewTellsWhatTheServerRefuses() {
        Activity main = AppRun.startLoggedIn(TEL);
        // An industry the park does not have: no licence lines.
        Activity page = licencePreview(main, false, 999);
        AppRun.waitFor(() -> "请选择行业".equals(AppRun.toast()));
        assertEquals(View.GONE, page.findViewById(R.id.license_cl).getVisibility());
        // No work order stored: the submission fails and the result page says so.
        AppRun.tap(page.findViewById(R.id.submit_btn));
        Intent result = AppRun.started(page);
        assertFalse(result.getBooleanExtra("isSuccess", true));
        assertEquals("工单不存在", AppRun.toast());
    }

    @Test
    public void smallPagesShowWhatTheyAreGiven() throws Exception {
        AppRun.login(TEL);
        android.content.Context app = MainApplication.getContext();
        // The PDF page loads the bundled asset mypdf.html, with pdfpath set to pdfUrl. The asset
        // is checked below to make sure it reads that parameter.
        Intent pdf = new Intent(app, PdfWebActivity.class).putExtra("pdfUrl", HttpParam.getBaseUrl() + "file/a.pdf")
                .putExtra("fileName", "发票.pdf");
        Activity pdfPage = AppRun.open(pdf);
        assertEquals("file:///android_asset/mypdf.html?pdfpath=" + HttpParam.getBaseUrl() + "file/a.pdf",
                shadowOf((WebView) pdfPage.findViewById(R.id.wv)).getLastLoadedUrl());
        assertEquals("发票.pdf", AppRun.text(pdfPage.getWindow().getDecorView(), R.id.nav_title));
        try (InputStream asset = pdfPage.getAssets().open("mypdf.html")) {
            assertTrue(new String(asset.readAllBytes(), "UTF-8").contains("pdfpath="));
        }

        Activity main = AppRun.open(new Intent(app, MainActivity.class));
        WebSignActivity.startForResult(main, HttpParam.getHtmlUrl() + "contract/502", "电子合同");
        Activity sign = AppRun.next(main);
        assertEquals(HttpParam.getHtmlUrl() + "contract/502", shadowOf(web(sign)).getLastLoadedUrl());
        // Back on the signing screen sets result code 1 for the caller of startForResult.
        sign.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(sign).getResultCode());

        TipsActivity.start(main, true);
        Activity tips = AppRun.next(main);
        // The tips text must equal the server's seeded rechargeTips value, so it comes from the
        // server rather than from the layout.
        AppRun.waitFor(() -> AppRun.text(tips.getWindow().getDecorView(), R.id.content_tv).equals(
                AppRun.server().main.seed.get("rechargeTips").getAsString()));

        Activity error = AppRun.open(new Intent(app, NetErrorActivity.class));
        assertEquals(error.getString(R.string.str_network_error), AppRun.text(error.getWindow().getDecorView(), R.id.nav_title));
    }

    @Test
    public void uploadSendsThePickedFileAndReturnsItsDescription() throws Exception {
        ApiServer.Account account = AppRun.login(TEL);
        Activity main = AppRun.open(new Intent(MainApplication.getContext(), MainActivity.class));
        File first = new File(main.getCacheDir(), "first.jpg");
        // The two files differ in size, 3 and 4 bytes, so the length downloaded at the end shows
        // which one was sent.
        Files.write(first.toPath(), new byte[]{1, 2, 3});
        File second = new File(main.getCacheDir(), "second.jpg");
        Files.write(second.toPath(), new byte[]{4, 5, 6, 7});
        UploadMediaActivity.startForResult(main, media(first), "上传凭证");
        Activity upload = AppRun.next(main);
        assertEquals("上传凭证", AppRun.text(upload.getWindow().getDecorView(), R.id.nav_title));

        // Picked again: the new file is the one sent.
        AppRun.tap(upload.findViewById(R.id.mu_again));
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(upload).getNextStartedActivityForResult();
        // The re-pick opens the picker with request code 188, and the reply below has to answer
        // that request.
        assertEquals(188, pick.requestCode);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media(second));
        // PictureSelector.putIntentResult packs the picked list into a result intent in the form
        // the picker itself returns.
        shadowOf(upload).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));

        // An ended session: the failure is told and the screen stays.
        String token = account.token;
        // With no token the server rejects the upload. The old token is kept so it can be restored
        // for the next try.
        account.token = null;
        AppRun.tap(upload.findViewById(R.id.mu_submit));
        AppRun.waitFor(() -> "登录已失效，请重新登录".equals(AppRun.toast()));
        assertFalse(upload.isFinishing());

        account.token = token;
        AppRun.tap(upload.findViewById(R.id.mu_submit));
        AppRun.waitFor(() -> "上传成功".equals(AppRun.toast()));
        // The screen finishes one looper second after the success toast, so the clock is advanced
        // before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(upload.isFinishing());
        assertEquals(16, shadowOf(upload).getResultCode());
        FileInfo info = (FileInfo) shadowOf(upload).getResultIntent().getSerializableExtra("mediaFileInfo");
        assertEquals("second.jpg", info.getFileName());
        try (InputStream in = new URL(info.getFileUrl()).openStream()) {
            // The downloaded file has 4 bytes, matching the second file, which confirms that the
            // re-picked file replaced the first.
            assertEquals(4, in.readAllBytes().length);
        }
    }

    /**
     * Fills both path and realPath with the absolute path and marks the file as a JPEG image.
     */
    private static LocalMedia media(File file) {
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        media.setMimeType("image/jpeg");
        return media;
    }
}
