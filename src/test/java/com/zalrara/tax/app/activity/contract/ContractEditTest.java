/*
 * Robolectric tests that drive the contract edit, copy and detail screens by tapping them as a
 * user would. Each test then checks what the screens show and the contract JSON that the test
 * server keeps, read through Deal.data(). Screens here do not hand results back by themselves, so
 * each finishing child goes through Deal.returnTo, and Deal.see waits until loading has ended. The
 * first test follows an edit from the list back into the invoice form; the others cover copying,
 * the detail screen and the prompts on leaving unsaved changes.
 */
package com.zalrara.tax.app.activity.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.JobRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** Editing and copying a contract from the list, and the contract's detail screen. */
@RunWith(RobolectricTestRunner.class)
public class ContractEditTest {

    @Test
    public void editedContractIsShownInTheListAndInTheInvoiceThatUsesIt() {
        Deal.login();
        Activity form = Deal.invoiceForm(1001);
        // The contract is picked first so that the form holds it; the later edit must show up in
        // this same form instance.
        Activity select = Deal.open(form, R.id.add_contract_ll);
        Deal.row(select, R.id.cs_recycler, "年度咨询服务合同");
        Deal.tap(select.findViewById(R.id.sc_next_step));
        Deal.returnTo(form, select);
        // The form shows the amount with a currency sign and digit grouping, while the edit field
        // checked below holds the plain 200000.00.
        Deal.see(form, "¥200,000.00");

        select = Deal.open(form, R.id.add_contract_ll);
        // This taps the row's edit icon, not the row itself; tapping the row is how the contract
        // was picked above.
        Deal.inRow(select, R.id.cs_recycler, "年度咨询服务合同", R.id.cs_item_edit);
        Activity edit = AppRun.next(select);
        // Lets the edit screen finish loading before its fields are read.
        JobRun.settle();
        assertEquals("年度咨询服务合同", Deal.text(edit, R.id.ca_contract_name_edit));
        assertEquals("上海启明咨询团队", Deal.text(edit, R.id.ca_contractServiceTeamNameText));
        assertEquals("200000.00", Deal.text(edit, R.id.ca_contract_amount_edit));
        // The amount is typed as 300000 with no decimals; after the save, the list shows it as
        // 300,000.00 and the form as ¥300,000.00.
        Deal.type(edit, R.id.ca_contract_amount_edit, "300000");
        Deal.tap(edit.findViewById(R.id.ca_save_contract_text));
        // Deal.tap clears earlier toasts before it taps, so this can only be the save's own toast.
        assertEquals("保存成功", Deal.toast());
        // The list shows the new amount only after the edit screen's result has been handed back
        // to it.
        Deal.returnTo(select, edit);
        Deal.see(select, "300,000.00");
        // The edit is posted to the invoice form that uses the contract.
        Deal.see(form, "¥300,000.00");
    }

    @Test
    public void copiedContractIsANewOneWhoseVouchersCanBeAdded() throws Exception {
        Activity select = ContractAddTest.list();
        Deal.inRow(select, R.id.cs_recycler, "年度咨询服务合同", R.id.cs_item_edit);
        Activity edit = AppRun.next(select);
        JobRun.settle();
        // No invoice asked on it yet: no vouchers.
        Deal.tap(edit.findViewById(R.id.ca_select_or_add_collect_open_layout));
        // The voucher button is refused with a toast because no invoice has been asked on this
        // contract yet.
        assertEquals("请先提交发票申请再上传收款凭证", Deal.toast());

        // The nav bar's right text starts the copy, behind a confirmation dialog that is answered
        // with its right button.
        Deal.navRight(edit);
        Deal.answer("温馨提示", R.id.right_txt);
        // The copy takes the original's name with a (1) suffix.
        assertEquals("年度咨询服务合同(1)", Deal.text(edit, R.id.ca_contract_name_edit));
        Deal.tap(edit.findViewById(R.id.ca_save_contract_text));
        // Saving warns that vouchers are missing; its right button opens the voucher screen for
        // the new contract.
        Deal.answer("收款凭证尚未完善", R.id.right_txt);
        Activity vouchers = AppRun.next(edit);
        Deal.returnTo(select, edit);
        Deal.see(select, "年度咨询服务合同(1)");
        // The copy is read as the contract at index 2 of the server data, and the voucher screen
        // must be keyed to its id, not to 301's.
        JsonObject copy = Deal.data().getAsJsonArray("contracts").get(2).getAsJsonObject();
        assertEquals(copy.get("id").getAsInt(), vouchers.getIntent().getIntExtra("contractId", 0));
        // Customer 401 and the single attachment carry over from contract 301.
        assertEquals(401, copy.get("customCompanyId").getAsInt());
        assertEquals(1, copy.getAsJsonArray("contractFiles").size());

        // A new contract has no vouchers yet, so the list shows its empty text.
        Deal.see(vouchers, "暂无数据");
        Deal.navRight(vouchers);
        Activity add = AppRun.next(vouchers);
        VoucherTest.fill(add, "120000");
        Deal.tap(add.findViewById(R.id.ca_save_btn));
        Deal.returnTo(vouchers, add);
        // The added 120000 voucher appears in the list with the currency sign and grouping.
        Deal.see(vouchers, "¥120,000.00");
    }

    @Test
    public void detailShowsTheContractAndItsAttachments() {
        Deal.login();
        // Opens the detail directly with the company and contract ids, without going through the
        // list.
        Activity detail = AppRun.open(new Intent(MainApplication.getContext(), ContractDetailActivity.class)
                .putExtra("companyId", Deal.COMPANY).putExtra("contractId", 301));
        Deal.see(detail, "合同编号：HT-2024-001");
        String shows = Deal.shows(detail);
        // The whole screen text is passed as the failure message, so a miss shows what was
        // actually on screen.
        assertTrue(shows, shows.contains("合同金额：200000.00") && shows.contains("上海远帆贸易有限公司")
                && shows.contains("咨询服务") && shows.contains("上海启明咨询团队") && shows.contains("一般纳税人"));
        Deal.tapPicker(JobRun.row(detail.findViewById(R.id.cd_contract_file), 0));
        // Tapping the first attachment starts the picture preview, and the intent carries the list
        // of files to show.
        ArrayList<LocalMedia> shown = shadowOf(detail).getNextStartedActivity()
                .getParcelableArrayListExtra(PictureConfig.EXTRA_PREVIEW_SELECT_LIST);
        // The file path is built from the test server's base URL, so the preview loads the file
        // from that server.
        assertEquals(AppRun.server().baseUrl() + "file/seed301/seed301.jpg", shown.get(0).getPath());

        Deal.tap(detail.findViewById(R.id.nav_right_layout));
        // Only the class of the started screen is checked; the add screen itself is not run here.
        assertEquals(ContractAddActivity.class.getName(), AppRun.started(detail).getComponent().getClassName());
    }

    /** Leaving an edited contract or attachment list asks first; the attachments kept and added are saved. */
    @Test
    public void leavingAnEditAsksAndAttachmentsAddToTheKeptOnes() throws Exception {
        Deal.login();
        // The extra type "edit" opens the add screen on contract 301 rather than on a blank
        // contract.
        Activity edit = AppRun.open(new Intent(MainApplication.getContext(), ContractAddActivity.class)
                .putExtra("companyId", Deal.COMPANY).putExtra("contractId", 301).putExtra("type", "edit"));
        Deal.see(edit, "年度咨询服务合同");
        // Opening the attachments of a saved contract first asks for confirmation, answered with
        // the right button.
        Deal.tap(edit.findViewById(R.id.ca_contract_real_contract_annex_text));
        Deal.answer("温馨提示", R.id.right_txt);
        Activity annex = AppRun.next(edit);
        // The counter reads 1/18 with the seeded attachment in place; row 0 holds that file, so
        // row 1 is the add cell.
        assertEquals("1/18", Deal.text(annex, R.id.uca_count));
        Deal.tapPicker(JobRun.row(annex.findViewById(R.id.uca_list), 1).findViewById(R.id.uca_item_add));
        Deal.pick(annex);
        // Backing out with an unsaved addition raises a prompt; its right button keeps the change
        // and goes back to the edit screen.
        annex.onBackPressed();
        Deal.answer("真实合同附件已编辑", R.id.right_txt);
        Deal.returnTo(edit, annex);

        // The changed edit screen asks whether to save on back, and its right button saves.
        edit.onBackPressed();
        Deal.answer("合同内容已编辑，是否保存", R.id.right_txt);
        assertEquals("保存成功", Deal.toast());
        // The saved data is read only after the edit screen has finished.
        Deal.until(edit::isFinishing);
        // Contract 301, at index 0, now has 2 files: the 1 that was kept plus the 1 that was
        // picked.
        assertEquals(2, Deal.data().getAsJsonArray("contracts").get(0).getAsJsonObject()
                .getAsJsonArray("contractFiles").size());
    }
}
