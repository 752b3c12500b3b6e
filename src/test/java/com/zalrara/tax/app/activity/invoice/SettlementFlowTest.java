/*
 * Robolectric tests that drive the settlement invoice screens through the app's own requests and
 * views. The first test uses call to create an individual customer and submit an application, has
 * the office side ask for confirmation, and then walks the detail screen, its flows and its
 * progress. It then takes the application back into SettlementInvoiceActivity, changes goods,
 * customer, address and bank, submits, and reopens the detail. The second test opens
 * SettlementFlowActivity in choose mode and reads back the chosen flows. Inv.login comes first in
 * each test because call goes through requestByLogin.
 */
package com.zalrara.tax.app.activity.invoice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.JobRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.ResultActivity;
import com.zalrara.tax.app.activity.customer.IndividualCustomerSelectActivity;
import com.zalrara.tax.apiserver.ApiServer;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.MyAddressInfo;
import com.zalrara.tax.net.entity.MyInvoiceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * The settlement invoice of an individual's income: its submitted detail awaiting confirmation, its flows and a
 * flow's detail, taking it back to the settlement form, changing goods and customer, and submitting it again.
 */
@RunWith(RobolectricTestRunner.class)
public class SettlementFlowTest {

    /** A request as the app sends it; the data as JSON text. */
    static String call(String path, Map<String, Object> params) {
        // The one-element array lets the anonymous callback hand its reply back to this method;
        // the slot stays null until a reply arrives.
        String[] out = new String[1];
        new ApiRealCall().requestByLogin(MainApplication.getContext(), path, params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // A reply with no data is stored as an empty string, because the wait below ends
                // only once the slot is non-null and would otherwise never return.
                out[0] = data == null ? "" : data;
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed request fails the test at once, naming the path.
                throw new AssertionError(path + ": " + msg);
            }
        });
        // Blocks until one of the callbacks has run.
        AppRun.waitFor(() -> out[0] != null);
        return out[0];
    }

    @Test
    public void awaitingDetailIsTakenBackChangedAndSubmittedAgain() {
        ApiServer.Account me = Inv.login();
        Map<String, Object> person = new HashMap<>();
        person.put("consumerName", "王芳");
        person.put("taxNumber", "320501199001011234");
        person.put("companyId", Inv.COMPANY);
        // The reply is read into a plain Map, where Gson turns every number into a Double, so an
        // id of 12 comes back as the text "12.0".
        String customer = new Gson().fromJson(call("app/myInvoiceApply/consumer/update", person), Map.class).get("id").toString();
        Map<String, Object> save = new HashMap<>();
        save.put("companyId", Inv.COMPANY);
        save.put("taxId", 501);
        save.put("invoiceType", 1001);
        save.put("invoiceAmount", "50000");
        // Strips the ".0" that Gson added, so an id of 12 is sent as "12".
        save.put("customerId", customer.replace(".0", ""));
        save.put("addressId", 7);
        Map<?, ?> saved = new Gson().fromJson(call("app/applyInvoice/saveOrUpdateApply", save), Map.class);
        Map<String, Object> submit = new HashMap<>();
        // The application number from the save reply is what submitApply sends on.
        submit.put("applyNos", saved.get("applyNo"));
        call("app/applyInvoice/submitApply", submit);
        // The office side takes the account's first application and asks for confirmation, which
        // the detail screen below shows as 待确认.
        String applyId = Inv.office().applyIds(me).get(0);
        Inv.office().askConfirm(me, applyId);

        // Gson reads leniently and so accepts the unquoted keys, giving a list row that carries
        // only the application and company ids the detail screen is opened with.
        MyInvoiceInfo row = new Gson().fromJson("{applyId:" + applyId + ",applyCompanyId:102}", MyInvoiceInfo.class);
        Activity detail = AppRun.open(new Intent(MainApplication.getContext(), OldSettlementInvoiceDetailActivity.class)
                .putExtra("invoiceInfo", row));
        // The saved amount 50000 is shown grouped, with two decimals.
        Inv.see(detail, "50,000.00");
        Inv.see(detail, "待确认");
        Inv.see(detail, "王芳");
        // While the application awaits confirmation, the save button reads 修改信息 and takes the
        // application back for changes.
        assertEquals("修改信息", Inv.text(detail, R.id.save_btn));

        Inv.tap(detail, R.id.view_flow_tv);
        Activity flows = AppRun.next(detail);
        RecyclerView list = flows.findViewById(R.id.settlement_rv);
        // The flows arrive through a request, so the count is awaited before any row is used.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Lays the list out so that its rows exist as child views; before that, getChildAt(0) has
        // nothing to return.
        OrderInvoiceTest.layOut(list);
        Inv.see(flows, "结算编号：9001");
        list.getChildAt(0).findViewById(R.id.settlement_view_tv).performClick();
        // The first flow's view button opens that flow's detail.
        Inv.see(AppRun.next(flows), "五月结算单");

        // Back on the detail screen, which stays open underneath the flow screens.
        Inv.tap(detail, R.id.see_progress_ll);
        Inv.see(AppRun.next(detail), "待确认");

        Inv.tap(detail, R.id.save_btn);
        // Agrees to the take-back dialog; the form is started only after that.
        Inv.answer(R.id.right_txt);
        Activity form = AppRun.next(detail);
        assertEquals(SettlementInvoiceActivity.class, form.getClass());
        // Its replies (detail, company, goods) come in any order; the goods tap below needs the goods list.
        JobRun.settle();
        // The form shows the amount ungrouped as 50000.00, unlike the detail's 50,000.00.
        assertEquals("50000.00", Inv.text(form, R.id.invoice_val_tv));
        Inv.see(form, "咨询服务");
        Inv.see(form, "320501199001011234");

        Inv.tap(form, R.id.goods_tv);
        // The goods picker is a dialog that appears only once the goods list is in.
        AppRun.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ListView goods = ShadowAlertDialog.getLatestAlertDialog().getListView();
        // Item 1 replaces the goods 咨询服务 with 会务服务.
        shadowOf(goods).performItemClick(1);
        assertEquals("会务服务", Inv.text(form, R.id.goods_tv));

        Inv.tap(form, R.id.tv_del_costum);
        // Removing the customer hides its block, so the following save has no customer to send.
        AppRun.waitFor(() -> form.findViewById(R.id.customer_info_ll).getVisibility() != android.view.View.VISIBLE);
        Inv.tap(form, R.id.save_btn);
        // Saving without a customer gives this toast and opens the customer picker.
        assertEquals("请填写客户开票信息！", Inv.toast());
        Activity who = AppRun.next(form);
        assertEquals(IndividualCustomerSelectActivity.class, who.getClass());
        who.findViewById(R.id.custom_select).performClick();
        // The picker refuses to select while the name and tax number are empty.
        assertEquals("请输入必填信息", Inv.toast());
        Inv.type(who, R.id.et_companey_name, "赵敏");
        Inv.type(who, R.id.et_tax_num, "320501199202021234");
        who.findViewById(R.id.custom_select).performClick();
        // Hands the picker's result back to the form.
        Inv.returnTo(form, who);
        Inv.see(form, "赵敏");

        Inv.tap(form, R.id.address_choose_tv);
        Intent picker = shadowOf(form).getNextStartedActivity();
        MyAddressInfo address = new Gson().fromJson("{addressId:7,expressReceiver:'李雷',contactsPhone:'13912345678',"
                + "expressAddress:'上海市徐汇区漕溪北路88号',defaultFlag:1001}", MyAddressInfo.class);
        // Plays back the address picker's reply as the form reads it: result code 1, with the
        // chosen address under address_data.
        shadowOf(form).receiveResult(picker, 1, new Intent().putExtra("address_data", address));
        AppRun.waitFor(() -> true);
        AppRun.tap(form.findViewById(R.id.choose_bank_tv));
        Activity banks = AppRun.next(form);
        RecyclerView bankRows = banks.findViewById(R.id.bank_rv);
        // The company has one bank account listed.
        AppRun.waitFor(() -> bankRows.getAdapter().getItemCount() == 1);
        OrderInvoiceTest.layOut(bankRows);
        AppRun.tap(bankRows.getChildAt(0));
        AppRun.tap(banks.findViewById(R.id.choose_btn));
        Inv.returnTo(form, banks);
        // The chosen bank's name and account number are copied into the form.
        Inv.see(form, "开户行名：招商银行苏州分行");
        Inv.see(form, "银行账号：6225880212345678");
        AppRun.tap(form.findViewById(R.id.post_btn));
        // Confirms the count dialog, which announces one invoice.
        AppRun.dialog("预计开票1张").findViewById(R.id.right_txt).performClick();
        Activity result = AppRun.next(form);
        assertEquals(ResultActivity.class, result.getClass());
        // The result screen receives status 3 after the submission.
        assertEquals(3, result.getIntent().getIntExtra("status", 0));
        // Reopening the detail with its original intent loads the application again, now under
        // review and with the new customer.
        Activity again = AppRun.open(detail.getIntent());
        Inv.see(again, "审核中");
        Inv.see(again, "赵敏");
    }

    @Test
    public void flowsOfTheGoodsAreChosenAndReturned() {
        Inv.login();
        // As SettlementInvoiceActivity.startFlowActivity(FLOW_SHOW_CHOOSE) builds it (nothing calls it yet).
        Activity flows = AppRun.open(new Intent(MainApplication.getContext(), SettlementFlowActivity.class)
                .putExtra("companyId", Inv.COMPANY).putExtra("showType", SettlementFlowActivity.FLOW_SHOW_CHOOSE)
                .putExtra("goodsId", 501L).putExtra("chosedFlows", new String[]{"9002"}));
        RecyclerView list = flows.findViewById(R.id.settlement_rv);
        // With 9002 passed in as already chosen, the list holds two flows.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 2);
        OrderInvoiceTest.layOut(list);
        // Choosing row 0 adds that flow to the one passed in.
        AppRun.tap(list.getChildAt(0));
        AppRun.tap(flows.findViewById(R.id.settlement_select));
        // Selection sets result code 1002, and the chosen flows come back as a JSON list under
        // choosed_flow.
        assertEquals(1002, shadowOf(flows).getResultCode());
        String chosen = shadowOf(flows).getResultIntent().getStringExtra("choosed_flow");
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (Object f : new Gson().fromJson(chosen, java.util.List.class)) {
            // The ids are compared as text, so they must arrive as JSON strings; a JSON number
            // would read back as "9001.0".
            ids.add(String.valueOf(((Map<?, ?>) f).get("id")));
        }
        // The order is checked too: 9001, the tapped row, comes ahead of 9002, the flow passed in.
        assertEquals(java.util.Arrays.asList("9001", "9002"), ids);
    }
}
