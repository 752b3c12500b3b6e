/*
 * Drives the contract edit screen for contract 301 through its service-team picker. teams() taps
 * the team row on the contract screen and returns the team list once the existing team shows, and
 * fill() completes the add-team form. The first test edits the shown team and checks that the
 * contract screen shows the new phone. It then adds a second team, picks it and saves the
 * contract, and compares the stored contract's executorId with that team's id. The second test
 * walks the add form's checks in the order their toasts appear, then confirms that no team was
 * stored.
 */
package com.zalrara.tax.app.activity.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.JobRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The service team of a contract: editing the shown one, adding one and picking it; the form's checks. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTeamTest {

    /**
     * Waiting for the existing team's name means the list has loaded before any caller taps its
     * rows.
     */
    static Activity teams(Activity contract) {
        Deal.tap(contract.findViewById(R.id.ca_contractServiceTeamSelectLayout));
        Activity teams = AppRun.next(contract);
        Deal.see(teams, "上海启明咨询团队");
        return teams;
    }

    static void fill(Activity add, int type, String name, String tel, String bank, String account) {
        Deal.tap(add.findViewById(R.id.sta_serviceTeamTypeText));
        // The team type is chosen from an AlertDialog by position: position 1 later shows as 个人 on
        // the contract screen, and the second test always uses position 0.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(type);
        JobRun.settle();
        Deal.type(add, R.id.sta_serviceTeamNameEdit, name);
        Deal.type(add, R.id.sta_serviceTeamPhoneNumberEdit, tel);
        Deal.type(add, R.id.sta_serviceTeamOpenBankEdit, bank);
        Deal.type(add, R.id.sta_serviceTeamBankAccountEdit, account);
    }

    @Test
    public void editedTeamRefreshesTheContractAndANewTeamIsPickedForIt() {
        Deal.login();
        Activity contract = AppRun.open(new Intent(MainApplication.getContext(), ContractAddActivity.class)
                .putExtra("companyId", Deal.COMPANY).putExtra("contractId", 301).putExtra("type", "edit"));
        Deal.see(contract, "上海启明咨询团队");
        Activity teams = teams(contract);

        // Tapping the current team's row opens its edit form, filled in with its bank account and
        // its type.
        Deal.row(teams, R.id.service_team_recycler, "上海启明咨询团队");
        Activity edit = AppRun.next(teams);
        Deal.see(edit, "6225881234567890");
        assertEquals("公司", Deal.text(edit, R.id.sta_serviceTeamTypeText));
        Deal.type(edit, R.id.sta_serviceTeamPhoneNumberEdit, "13922223333");
        Deal.tap(edit.findViewById(R.id.sta_serviceTeamSaveText));
        assertEquals("保存成功", Deal.toast());
        // The contract screen shows the new phone once the edit screen returns, so an edit to the
        // picked team reaches the contract that uses it.
        Deal.returnTo(teams, edit);
        Deal.see(contract, "13922223333");

        // The list reloads newest first once a team is added, so a pick made before is cleared.
        Deal.inRow(teams, R.id.service_team_recycler, "上海启明咨询团队", R.id.service_team_item_icon_layout);
        Deal.tap(teams.findViewById(R.id.nav_right_layout));
        Activity add = AppRun.next(teams);
        fill(add, 1, "周敏", "13833334444", "建设银行杭州分行", "6217001234567");
        Deal.tap(add.findViewById(R.id.sta_serviceTeamSaveText));
        Deal.returnTo(teams, add);
        // Save is disabled right after the add, which is the cleared pick; picking the new row
        // below lets save go through.
        assertFalse(teams.findViewById(R.id.service_team_save).isEnabled());
        Deal.inRow(teams, R.id.service_team_recycler, "周敏", R.id.service_team_item_icon_layout);
        Deal.tap(teams.findViewById(R.id.service_team_save));
        Deal.returnTo(contract, teams);
        assertEquals("周敏", Deal.text(contract, R.id.ca_contractServiceTeamNameText));
        assertEquals("个人", Deal.text(contract, R.id.ca_contractServiceTeamType));

        Deal.tap(contract.findViewById(R.id.ca_save_contract_text));
        assertEquals("保存成功", Deal.toast());
        // The added team is index 1 of the stored teams, and its id must equal the first
        // contract's executorId, which proves the contract save sent the picked team.
        JsonObject team = Deal.data().getAsJsonArray("teams").get(1).getAsJsonObject();
        assertEquals(team.get("id"), Deal.data().getAsJsonArray("contracts").get(0).getAsJsonObject().get("executorId"));
    }

    @Test
    public void teamFormChecksEachField() {
        Deal.login();
        Activity contract = AppRun.open(new Intent(MainApplication.getContext(), ContractAddActivity.class)
                .putExtra("companyId", Deal.COMPANY).putExtra("contractId", 301).putExtra("type", "edit"));
        Activity teams = teams(contract);
        // Saving with nothing picked is refused before any form is opened.
        Deal.tap(teams.findViewById(R.id.service_team_save));
        assertEquals("您好，请选择服务团队", Deal.toast());
        Deal.tap(teams.findViewById(R.id.nav_right_layout));
        Activity add = AppRun.next(teams);
        // On a blank form the type is the first thing checked.
        Deal.tap(add.findViewById(R.id.sta_serviceTeamSaveText));
        assertEquals("请选择团队类型", Deal.toast());
        // Each row holds name, phone, bank, account and the expected toast, with one bad field per
        // row. Together the rows fix the check order: name, phone present, bank, account present,
        // account format (two digits fail), then phone format (seven digits fail).
        String[][] cases = {
                {"", "13833334444", "建设银行", "6217001234567", "请输入团队名称"},
                {"周敏", "", "建设银行", "6217001234567", "请输入联系电话"},
                {"周敏", "13833334444", "", "6217001234567", "请输入开户银行"},
                {"周敏", "13833334444", "建设银行", "", "请输入银行账号"},
                {"周敏", "13833334444", "建设银行", "62", "您好，请输入正确的银行卡号"},
                {"周敏", "1383333", "建设银行", "6217001234567", "您好，请输入正确的手机号"},
        };
        for (String[] c : cases) {
            // fill is called again for every row, setting each field from that row's values with
            // type 0.
            fill(add, 0, c[0], c[1], c[2], c[3]);
            Deal.tap(add.findViewById(R.id.sta_serviceTeamSaveText));
            assertEquals(c[4], Deal.toast());
        }
        // The store still holds one team, so none of the refused saves were stored.
        assertEquals(1, Deal.data().getAsJsonArray("teams").size());
    }
}
