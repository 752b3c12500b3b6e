package com.zalrara.tax.app.activity.invoice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.user.viewmodel.LoginViewModel;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.apiserver.ApiServer;
import com.zalrara.tax.apiserver.InvoiceApi;
import com.zalrara.tax.net.entity.ContractInfo;
import com.zalrara.tax.net.entity.MyAddressInfo;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Test helper for the invoice jobs: a fresh logged-in account, the application form as the company screen opens it. */
final class Inv {
    /** The seeded company with contract 301 (200000), quota 500000, rate 3%, face-free period running. */
    static final int COMPANY = 102;

    private Inv() {
    }

    static ApiServer.Account login() {
        // JobRun counts the app's requests from here on (newForm waits for them).
        com.zalrara.tax.JobRun.settle();
        ApiServer s = AppRun.server();
        String tel = "1370000" + String.format("%04d", (int) (Math.random() * 10000));
        ApiServer.Account account = s.addAccount(tel, "abc123");
        new LoginViewModel().requestLogin(tel, "abc123", null, 1, false);
        AppRun.waitFor(() -> UserManager.getInstance().isLogin()
                && tel.equals(UserManager.getInstance().getUser().getTel()));
        return account;
    }

    static InvoiceApi office() {
        return InvoiceApi.of(AppRun.server());
    }

    /** A new application of the type, as CompanyDetailActivity opens it. */
    static Activity newForm(int invoiceType) {
        return newForm(InvoiceDetailActivity.class, invoiceType);
    }

    /** A new application on the form type (the individual-customer form ignores invoiceType). */
    static Activity newForm(Class<? extends Activity> type, int invoiceType) {
        Intent intent = new Intent(MainApplication.getContext(), type);
        intent.putExtra("isAdd", true);
        intent.putExtra("invoiceType", invoiceType);
        intent.putExtra("companyId", COMPANY);
        Activity form = AppRun.open(intent);
        see(form, "苏州青禾咨询服务部");
        AppRun.waitFor(() -> text(form, R.id.surplus_price_tv).startsWith("¥"));
        // The rest of its loading too (the special tax rates): a reply handled after the test would reach the next
        // test's start, before its application exists.
        com.zalrara.tax.JobRun.settle();
        return form;
    }

    /** Fills the form: amount, and contract 301 and an address as the pickers return them. */
    static void fill(Activity form, String amount) {
        type(form, R.id.price_edit, amount);
        pickContract(form);
        pickAddress(form);
    }

    static void pickContract(Activity form) {
        tap(form, R.id.add_contract_ll);
        Intent picker = shadowOf(form).getNextStartedActivity();
        assertClass("ContractSelectActivity", picker);
        ContractInfo contract = new Gson().fromJson("{id:301,contractNo:'HT-2024-001',contractName:'年度咨询服务合同',"
                + "customCompanyId:401,customCompanyName:'上海远帆贸易有限公司',contractAmount:200000,"
                + "commodityNameStr:'咨询服务'}", ContractInfo.class);
        shadowOf(form).receiveResult(picker, 10, new Intent().putExtra("contractInfo", contract));
    }

    static void pickAddress(Activity form) {
        tap(form, R.id.add_address_ll);
        Intent picker = shadowOf(form).getNextStartedActivity();
        assertClass("MyAddressActivity", picker);
        MyAddressInfo address = new Gson().fromJson("{addressId:7,expressReceiver:'李雷',contactsPhone:'13912345678',"
                + "expressAddress:'上海市徐汇区漕溪北路88号',defaultFlag:1001}", MyAddressInfo.class);
        shadowOf(form).receiveResult(picker, 1, new Intent().putExtra("address_data", address));
    }

    /** A new type-1001 application of amount for contract 301, submitted and paid through the screens; its applyId. */
    static String submitNew(String amount) {
        Activity form = newForm(1001);
        fill(form, amount);
        type(form, R.id.question_name_edit, "韩梅梅");
        type(form, R.id.question_review_name_edit, "李雷");
        tap(form, R.id.post_btn);
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog()).contains("预计将开票"));
        answer(R.id.right_txt);
        Activity pay = AppRun.next(form);
        pay.findViewById(R.id.pay_btn).performClick();
        AppRun.next(pay);
        return String.valueOf(pay.getIntent().getIntExtra("applyId", 0));
    }

    /** The application as MyInvoiceActivity opens it (view mode, or edit mode). */
    static Activity detail(String applyId, boolean edit) {
        Intent intent = new Intent(MainApplication.getContext(), InvoiceDetailActivity.class);
        intent.putExtra("isAdd", false);
        intent.putExtra("isEdit", edit);
        intent.putExtra("applyId", Integer.parseInt(applyId));
        intent.putExtra("invoiceType", 1001);
        intent.putExtra("companyId", COMPANY);
        return AppRun.open(intent);
    }

    /** Waits until child finishes and hands its result to parent, as the system delivers it. */
    static void returnTo(Activity parent, Activity child) {
        AppRun.waitFor(child::isFinishing);
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    private static void assertClass(String simpleName, Intent intent) {
        if (!intent.getComponent().getClassName().endsWith("." + simpleName)) {
            throw new AssertionError("opened " + intent.getComponent());
        }
    }

    /** Taps the view as a user can: only once it is shown with a size on the screen. */
    static void tap(Activity in, int id) {
        View view = in.findViewById(id);
        try {
            AppRun.waitFor(() -> AppRun.shown(view));
        } catch (AssertionError e) {
            throw new AssertionError(in.getResources().getResourceEntryName(id) + " is not shown with a size on: " + shows(in));
        }
        AppRun.tap(view);
    }

    static void type(Activity in, int id, String text) {
        ((EditText) in.findViewById(id)).setText(text);
    }

    static String text(Activity in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    static String shows(Activity a) {
        return AppRun.texts(a.getWindow().getDecorView());
    }

    /** Waits until the screen shows the text; the failure says what it shows. */
    static void see(Activity a, String text) {
        try {
            AppRun.waitFor(() -> shows(a).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in: " + shows(a) + " toast: " + toast());
        }
    }

    static String shows(Dialog d) {
        return AppRun.texts(d.getWindow().getDecorView());
    }

    /** Taps a view of the last dialog shown. */
    static void answer(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        AppRun.waitFor(() -> true);
    }

    static String toast() {
        AppRun.waitFor(() -> true);
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv)).getText().toString();
    }
}
