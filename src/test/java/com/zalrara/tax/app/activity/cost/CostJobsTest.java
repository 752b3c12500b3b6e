/*
 * Runs the expense screens end to end against the test ApiServer, logged in as TEL. Costs are made
 * either through the screens or straight through the save and add endpoints via expense(), and are
 * read back from the account's costs array with costs() and cost(). The class-wide h1200dp
 * qualifier gives a tall screen, and one test overrides it with a small one so the list has to
 * page. The feeStatus values traced are 1010 after a save, 1020 after a submit and 1030 once a
 * risky cost is confirmed. Reloads and server answers are awaited with waitFor rather than checked
 * at once.
 */
package com.zalrara.tax.app.activity.cost;

import static com.zalrara.tax.JobRun.open;
import static com.zalrara.tax.JobRun.row;
import static com.zalrara.tax.JobRun.shows;
import static com.zalrara.tax.JobRun.tap;
import static com.zalrara.tax.JobRun.waitShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ess.filepicker.model.EssFile;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.JobRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.PdfWebActivity;
import com.zalrara.tax.app.activity.UploadMediaActivity;
import com.zalrara.tax.app.fragment.HomeFragment;
import com.zalrara.tax.apiserver.ApiServer;
import com.zalrara.tax.apiserver.CostApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Expenses: list, add, result page, detail, progress log, edit, confirm, delete, attachments, tips (a tall screen: the filter menu shows whole). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CostJobsTest {

    /**
     * ReminderJobsTest reuses this phone number, so both classes work on the same account's data.
     */
    static final String TEL = "13800000002";

    @Test
    public void addedExpenseReachesTheListItsDetailAndItsLog() {
        Activity main = AppRun.startLoggedIn(TEL);
        ApiServer s = AppRun.server();
        Activity list = open(main, JobRun.tab(main, HomeFragment.class).findViewById(R.id.ll_cost));
        assertEquals(CostListActivity.class, list.getClass());

        Activity add = open(list, list.findViewById(R.id.tvAddCost));
        assertEquals(AddCostActivity.class, add.getClass());
        row(add.findViewById(R.id.rvCostType), 1);
        tap(add.findViewById(R.id.vCompanyBg));
        // The popup's choose button accepts the company the popup starts on, and that company's
        // name later shows in the list.
        tap(JobRun.popup().getContentView().findViewById(R.id.choose_btn));
        tap(add.findViewById(R.id.vExpenditureBg));
        JobRun.pickDate(2024, 6, 18);
        // Row 1 of the types is the one the detail later names 差旅费, the same name that type 1002
        // gets in the last test.
        tap(row(add.findViewById(R.id.rvCostType), 1));
        ((EditText) add.findViewById(R.id.etAmount)).setText("128.5");
        Activity done = open(add, add.findViewById(R.id.btnSubmit));
        assertEquals(SubmitSuccessActivity.class, done.getClass());
        assertTrue(shows(done).contains("成本费用提交成功"));

        // Index 0 is the cost just submitted: feeStatus 1020 marks a submit, and payDays is the
        // picked year and month joined as six digits.
        JsonObject cost = s.main.data(s.accountByTel(TEL)).getAsJsonArray("costs").get(0).getAsJsonObject();
        assertEquals(1020, cost.get("feeStatus").getAsInt());
        assertEquals("202406", cost.get("payDays").getAsString());
        // The list shows the 128.5 amount with two decimals, so 128.50 is the text awaited.
        waitShows(list, "128.50");
        assertTrue(shows(list).contains("杭州远帆信息咨询服务部"));

        Activity detail = open(list, row(list.findViewById(R.id.rvCost), 0).findViewById(R.id.llItem));
        waitShows(detail, "差旅费");
        assertTrue(shows(detail).contains("2024/06"));
        AppRun.touch(detail.findViewById(R.id.tvProgress));
        // The progress log names the submit step and the user who submitted.
        Activity log = AppRun.next(detail);
        waitShows(log, "提交成本费用");
        assertTrue(shows(log).contains("李华"));
    }

    /** A new expense sent as the form sends it (op 0 saves it, 1 submits it); answers its id. */
    static int expense(int companyId, String money, int type, String day, int op) {
        // The body uses id 0 rather than an existing id, and an empty url list for attachments; op
        // 0 goes to the save endpoint and any other op to the add endpoint.
        Map<String, Object> m = new HashMap<>();
        m.put("companyId", companyId);
        m.put("feeMoney", money);
        m.put("feeType", type);
        m.put("id", 0);
        m.put("spendTime", day);
        m.put("url", new ArrayList<>());
        m.put("operationType", op);
        JobRun.call(op == 0 ? "app/cost/save" : "app/cost/add", m);
        // The new id is read from the last element, so this relies on the server appending each
        // new cost at the end.
        JsonArray costs = costs();
        return costs.get(costs.size() - 1).getAsJsonObject().get("id").getAsInt();
    }

    /**
     * Reads the account's data again on every call, so callers see changes the screens made since
     * their last read.
     */
    static JsonArray costs() {
        ApiServer s = AppRun.server();
        return s.main.data(s.accountByTel(TEL)).getAsJsonArray("costs");
    }

    /**
     * A linear search by id that returns null once the cost is gone, which is what the delete step
     * waits for.
     */
    static JsonObject cost(int id) {
        for (int i = 0; i < costs().size(); i++) {
            if (costs().get(i).getAsJsonObject().get("id").getAsInt() == id) {
                return costs().get(i).getAsJsonObject();
            }
        }
        return null;
    }

    static Activity list() {
        return AppRun.open(new Intent(MainApplication.getContext(), CostListActivity.class));
    }

    /**
     * Counts the adapter's items rather than the laid-out rows, so items scrolled off screen are
     * included.
     */
    static int rows(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    @Test
    public void savedExpenseIsEditedAndDeletedAndOneAtRiskIsConfirmed() {
        ApiServer.Account me = AppRun.login(TEL);
        // draft is only saved (op 0) and risky is submitted (op 1); markRisk then flags the
        // submitted one with a reason, and the list shows a risk tip for it.
        int draft = expense(201, "50", 1001, "2024/06/01", 0);
        int risky = expense(202, "300", 1004, "2024/05/20", 1);
        CostApi.markRisk(AppRun.server(), me, risky, "发票抬头与公司名称不一致");
        Activity list = list();
        waitShows(list, "风险提示");

        // Row 1 is the draft, because the risk step later opens row 0 for the submitted cost.
        Activity detail = open(list, row(list.findViewById(R.id.rvCost), 1).findViewById(R.id.llItem));
        waitShows(detail, "办公费");
        Activity edit = open(detail, detail.findViewById(R.id.nav_right_text));
        assertTrue(shows(edit).contains("编辑成本费用"));
        ((EditText) edit.findViewById(R.id.etAmount)).setText("65");
        Activity saved = open(edit, edit.findViewById(R.id.btnSave));
        assertTrue(shows(saved).contains("成本费用保存成功"));
        // The server stores 65 as 65.00, and the status stays 1010 because only save was used.
        assertEquals("65.00", cost(draft).get("feeMoney").getAsString());
        assertEquals(1010, cost(draft).get("feeStatus").getAsInt());

        // The detail's right nav opens the screen whose second nav button deletes; confirming the
        // dialog removes the draft.
        Activity delete = open(detail, detail.findViewById(R.id.nav_right_text));
        tap(delete.findViewById(R.id.nav_right_layout2));
        JobRun.answer(R.id.right_txt);
        AppRun.waitFor(() -> cost(draft) == null);
        // The delete closes both that screen and the detail beneath it.
        AppRun.waitFor(() -> delete.isFinishing() && detail.isFinishing());

        Activity atRisk = open(list, row(list.findViewById(R.id.rvCost), 0).findViewById(R.id.llItem));
        waitShows(atRisk, "存在风险");
        AppRun.touch(atRisk.findViewById(R.id.btnRight));
        JobRun.answer(R.id.right_txt);
        AppRun.waitFor(atRisk::isFinishing);
        // Confirming the risky cost moves it to 1030, and the list shows the posted label.
        assertEquals(1030, cost(risky).get("feeStatus").getAsInt());
        waitShows(list, "已入账");
    }

    @Test
    public void filtersNarrowTheListAndTheTipsPageRefreshesIt() {
        AppRun.login(TEL);
        // One saved draft for company 201 and two submits, for 202 and for 201, each with its own
        // type and amount, so every filter's result can be told apart by its amount.
        expense(201, "10", 1001, "2024/06/01", 0);
        expense(202, "20", 1002, "2024/06/02", 1);
        expense(201, "30", 1003, "2024/06/03", 1);
        Activity list = list();
        AppRun.waitFor(() -> rows(list, R.id.rvCost) == 3);

        tap(list.findViewById(R.id.llCostState));
        // State option 0 leaves only the 10.00 draft, so the first state matches saved costs.
        tap(row(list.findViewById(R.id.llCostStateOption).findViewById(R.id.rvCostState), 0));
        AppRun.waitFor(() -> rows(list, R.id.rvCost) == 1);
        assertTrue(shows(list).contains("10.00"));

        tap(list.findViewById(R.id.ivCostOption));
        tap(list.findViewById(R.id.selectClearBtn));
        AppRun.waitFor(() -> rows(list, R.id.rvCost) == 3);
        AppRun.touch(list.findViewById(R.id.ivCostOption));
        // Confirming the menu with nothing chosen is refused with the choose-at-least-one toast.
        tap(list.findViewById(R.id.selectConfirmBtn));
        assertEquals("请至少选择一项", JobRun.toast());
        // Company row 1 leaves only the 20.00 cost, the one sent for company 202.
        tap(row(list.findViewById(R.id.includeCostMenu).findViewById(R.id.rvCompany), 1));
        tap(list.findViewById(R.id.selectConfirmBtn));
        AppRun.waitFor(() -> rows(list, R.id.rvCost) == 1);
        assertTrue(shows(list).contains("20.00"));

        tap(list.findViewById(R.id.ivCostOption));
        tap(list.findViewById(R.id.selectClearBtn));
        tap(list.findViewById(R.id.ivCostOption));
        // Type row 2 leaves only the 30.00 cost, whose type is 1003.
        tap(row(list.findViewById(R.id.includeCostMenu).findViewById(R.id.rvCostType), 2));
        tap(list.findViewById(R.id.selectConfirmBtn));
        AppRun.waitFor(() -> rows(list, R.id.rvCost) == 1);
        assertTrue(shows(list).contains("30.00"));
        // A date picked in the menu waits for confirm: closing the menu drops it.
        tap(list.findViewById(R.id.ivCostOption));
        tap(list.findViewById(R.id.llDataEnd));
        JobRun.pickDate(2024, 6, 4);
        tap(list.findViewById(R.id.vTransparentBg));

        Activity tips = open(list, list.findViewById(R.id.llCostTips));
        assertEquals(CostTipsActivity.class, tips.getClass());
        assertEquals(AppRun.server().baseUrl() + "h5/notify/costTips", JobRun.loadedUrl(tips));
        // This cost arrives while the tips page is open. Confirming closes the page, and the list
        // reloads to two rows: the 30.00 cost under the type filter still in force, plus this new
        // type-1003 cost.
        expense(202, "40", 1003, "2024/06/04", 1);
        tap(tips.findViewById(R.id.btnConfirm));
        assertTrue(tips.isFinishing());
        AppRun.waitFor(() -> rows(list, R.id.rvCost) == 2);
    }

    /** On the default screen the list shows part of the first page (15) and loads the next when dragged past its end. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void draggingToTheEndOfTheListLoadsTheNextPage() {
        AppRun.login(TEL);
        // Sixteen costs are one more than a page of 15, so the sixteenth arrives only with the
        // second page.
        for (int i = 1; i <= 16; i++) {
            expense(201, String.valueOf(i), 1001, "2024/06/01", 1);
        }
        Activity list = list();
        AppRun.waitFor(() -> rows(list, R.id.rvCost) == 15);
        RecyclerView rv = list.findViewById(R.id.rvCost);
        // A height above zero but below the window's shows the list is laid out and not
        // full-window on the small screen, so the pull-up can reach past its end.
        assertTrue(rv.getHeight() > 0 && rv.getHeight() < list.getWindow().getDecorView().getHeight());
        JobRun.pullUp(list.findViewById(R.id.refreshLayout), rv);
        AppRun.waitFor(() -> rows(list, R.id.rvCost) == 16);
    }

    @Test
    public void attachedImageAndPdfReachTheServerAndTheDetail() throws Exception {
        AppRun.login(TEL);
        // Storage read and write are granted up front so the gallery and file pickers can be
        // started.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity add = AppRun.open(new Intent(MainApplication.getContext(), AddCostActivity.class)
                .putExtra("intentCompanyId", 201).putExtra("intentCompanyName", "杭州远帆信息咨询服务部"));

        File photo = File.createTempFile("receipt", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        tap(row(add.findViewById(R.id.rvInvoice), 0).findViewById(R.id.ivAddUpload));
        tap(JobRun.dialogView(R.id.gallery_tv));
        Intent picker = JobRun.started(add);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setMimeType("image/jpeg");
        // The gallery result is fed back in PictureSelector's format with one LocalMedia for the
        // temp file, and the app answers it by opening UploadMediaActivity.
        org.robolectric.Shadows.shadowOf(add).receiveResult(picker, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        Activity upload = AppRun.next(add);
        assertEquals(UploadMediaActivity.class, upload.getClass());
        tap(upload.findViewById(R.id.mu_submit));
        JobRun.returnTo(add, upload);
        // After the upload the invoice grid holds two items, the image and the add tile, which is
        // why row 1 holds the next add button.
        AppRun.waitFor(() -> rows(add, R.id.rvInvoice) == 2);

        File pdf = File.createTempFile("invoice", ".pdf");
        Files.write(pdf.toPath(), "%PDF-1.4".getBytes());
        tap(row(add.findViewById(R.id.rvInvoice), 1).findViewById(R.id.ivAddUpload));
        tap(JobRun.dialogView(R.id.file_tv));
        Intent files = JobRun.started(add);
        // The file picker's result carries an EssFile list under extra_result_selection, and the
        // PDF lands in the separate format list rather than the invoice grid.
        org.robolectric.Shadows.shadowOf(add).receiveResult(files, Activity.RESULT_OK, new Intent()
                .putParcelableArrayListExtra("extra_result_selection", new ArrayList<>(Collections.singletonList(new EssFile(pdf.getPath())))));
        AppRun.waitFor(() -> rows(add, R.id.rvFileFormat) == 1);

        tap(add.findViewById(R.id.vExpenditureBg));
        JobRun.pickDate(2024, 6, 10);
        tap(row(add.findViewById(R.id.rvCostType), 0));
        ((EditText) add.findViewById(R.id.etAmount)).setText("99");
        open(add, add.findViewById(R.id.btnSubmit));
        // The server keeps both attachments in url in pick order, with the PDF second.
        JsonArray urls = costs().get(0).getAsJsonObject().getAsJsonArray("url");
        assertEquals(2, urls.size());
        assertTrue(urls.get(1).getAsJsonObject().get("fileUrlName").getAsString().endsWith(".pdf"));

        Activity detail = AppRun.open(new Intent(MainApplication.getContext(), CostDetailActivity.class)
                .putExtra("costId", costs().get(0).getAsJsonObject().get("id").getAsInt()));
        waitShows(detail, "附件已上传");
        // The image shows among the invoice files and the PDF in the format list; tapping the PDF
        // opens PdfWebActivity with the stored fileUrl.
        AppRun.waitFor(() -> rows(detail, R.id.rvInvoiceFile) == 1);
        Activity viewer = open(detail, row(detail.findViewById(R.id.rvFileFormat), 0).findViewById(R.id.tvFormatName));
        assertEquals(PdfWebActivity.class, viewer.getClass());
        assertEquals(urls.get(1).getAsJsonObject().get("fileUrl").getAsString(), viewer.getIntent().getStringExtra("pdfUrl"));
    }

    @Test
    public void formChecksStopAtTheFirstMissingFieldAndAServerRefusalKeepsTheForm() {
        AppRun.login(TEL);
        Activity add = AppRun.open(new Intent(MainApplication.getContext(), AddCostActivity.class));
        // The four types have to be loaded before row 3 can be tapped later.
        AppRun.waitFor(() -> rows(add, R.id.rvCostType) == 4);
        String[] expected = {"请选择公司", "请选择支出日期", "请选择费用类型", "请输入费用金额", "费用金额不能为零"};
        // Each pass taps save, expects the next toast, then fills only the field that toast named.
        // This proves the checks run company, date, type, amount, then zero amount, and stop at
        // the first that fails.
        for (int step = 0; step < expected.length; step++) {
            tap(add.findViewById(R.id.btnSave));
            assertEquals(expected[step], JobRun.toast());
            if (step == 0) {
                // The company tap is repeated inside the wait because the first tap may not yet
                // yield a popup.
                AppRun.waitFor(() -> {
                    tap(add.findViewById(R.id.vCompanyBg));
                    return JobRun.popup() != null;
                });
                tap(JobRun.popup().getContentView().findViewById(R.id.choose_btn));
            } else if (step == 1) {
                tap(add.findViewById(R.id.vExpenditureBg));
                JobRun.pickDate(2024, 6, 5);
            } else if (step == 2) {
                tap(row(add.findViewById(R.id.rvCostType), 3));
            } else if (step == 3) {
                ((EditText) add.findViewById(R.id.etAmount)).setText("0.00");
            }
        }
        // None of the refused taps stored a cost.
        assertEquals(0, costs().size());

        int id = expense(201, "15", 1002, "2024/06/05", 0);
        Activity detail = AppRun.open(new Intent(MainApplication.getContext(), CostDetailActivity.class).putExtra("costId", id));
        waitShows(detail, "差旅费");
        Activity edit = open(detail, detail.findViewById(R.id.nav_right_text));
        // With the edit screen open, the same cost is submitted by its id with operationType 2
        // outside the screen; the screen's save then meets the already-submitted refusal and stays
        // open.
        Map<String, Object> elsewhere = new HashMap<>();
        elsewhere.put("companyId", 201);
        elsewhere.put("feeMoney", "15");
        elsewhere.put("feeType", 1002);
        elsewhere.put("id", id);
        elsewhere.put("spendTime", "2024/06/05");
        elsewhere.put("operationType", 2);
        JobRun.call("app/cost/add", elsewhere);
        tap(edit.findViewById(R.id.btnSave));
        assertEquals("该费用已提交，不能修改", JobRun.toast());
        assertFalse(edit.isFinishing());
    }
}
