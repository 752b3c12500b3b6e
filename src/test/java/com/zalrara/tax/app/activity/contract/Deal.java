package com.zalrara.tax.app.activity.contract;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.JobRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.invoice.InvoiceDetailActivity;
import com.zalrara.tax.apiserver.ApiServer;
import com.zalrara.tax.apiserver.ContractApi;

import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/** Test helper for the contract and customer jobs: a fresh account, the screens that open them, taps and texts. */
public final class Deal {
    /** The seeded company whose contract 301 (customer 401, team 601) every account starts with. */
    public static final int COMPANY = 102;

    /** The seeded user who owns COMPANY (seed-main.json), logged in afresh by each test. */
    public static final String TEL = "13800000001";

    public static ApiServer.Account account;

    private Deal() {
    }

    /** A fresh account of the seeded user (its contracts and customers start again from the seeds), logged in. */
    public static ApiServer.Account login() {
        account = AppRun.login(TEL);
        return account;
    }

    /** The account's contract data on the server (ContractApi's). */
    public static JsonObject data() {
        return ContractApi.of(AppRun.server()).data(account);
    }

    /** A new invoice application of the type for COMPANY, as the company screen opens it, loaded. */
    public static Activity invoiceForm(int invoiceType) {
        Intent intent = new Intent(MainApplication.getContext(), InvoiceDetailActivity.class);
        intent.putExtra("isAdd", true);
        intent.putExtra("invoiceType", invoiceType);
        intent.putExtra("companyId", COMPANY);
        Activity form = AppRun.open(intent);
        JobRun.settle();
        return form;
    }

    /** Taps the view of id in the activity and opens the screen it starts. */
    public static Activity open(Activity from, int id) {
        tap(from.findViewById(id));
        Activity next = AppRun.next(from);
        JobRun.settle();
        return next;
    }

    public static void tap(View v) {
        ShadowToast.reset();
        AppRun.tap(v);
        JobRun.settle();
    }

    /** Taps the view as a user can: it is shown, with a size on the screen. */
    public static void tapShown(View v) {
        AppRun.assertShown(v);
        tap(v);
    }

    /** Taps the nav bar's right text. */
    public static void navRight(Activity a) {
        tap(a.findViewById(R.id.nav_right_text));
    }

    /** Waits until child finishes and hands its result to parent, as the system does. */
    public static void returnTo(Activity parent, Activity child) {
        until(child::isFinishing);
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        JobRun.settle();
    }

    /** Waits for the condition while the main looper's clock runs on (for delayed finishes). */
    public static void until(java.util.function.BooleanSupplier condition) {
        AppRun.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return condition.getAsBoolean();
        });
    }

    public static String shows(Activity a) {
        return AppRun.texts(a.getWindow().getDecorView());
    }

    /** Waits until the screen shows the text; the failure says what it shows. */
    public static void see(Activity a, String text) {
        try {
            AppRun.waitFor(() -> shows(a).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in: " + shows(a) + " toast: " + toast());
        }
    }

    public static void type(Activity in, int id, String text) {
        ((EditText) in.findViewById(id)).setText(text);
    }

    public static String text(Activity in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    /** The text of the latest toast, once what was sent is answered. */
    public static String toast() {
        JobRun.settle();
        return ShadowToast.getLatestToast() == null ? null : AppRun.toast();
    }

    /** Taps the row of the list of id that shows text. */
    public static void row(Activity a, int id, String text) {
        RecyclerView list = a.findViewById(id);
        AppRun.waitFor(() -> AppRun.find(list, text) != null);
        AppRun.tapRow(list, text);
        JobRun.settle();
    }

    /** Taps the view of id inside the row of the list (of list id) that shows text. */
    public static void inRow(Activity a, int list, String text, int id) {
        RecyclerView rv = a.findViewById(list);
        AppRun.waitFor(() -> AppRun.find(rv, text) != null);
        View row = AppRun.find(rv, text);
        while (row.getParent() != rv) {
            row = (View) row.getParent();
        }
        tap(row.findViewById(id));
    }

    /** Taps a view of the shown dialog that holds text. */
    public static void answer(String text, int id) {
        Dialog d = AppRun.dialog(text);
        tap(d.findViewById(id));
    }

    /** Taps a view that opens PictureSelector, whose own double-tap guard is reset first. */
    public static void tapPicker(View v) {
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        tap(v);
    }

    /** The gallery that host opened answers with a new photo. */
    public static void pick(Activity host) throws IOException {
        Intent picker = shadowOf(host).getNextStartedActivityForResult().intent;
        shadowOf(host).getNextStartedActivity(); // the same start, off the list of started screens
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setMimeType("image/jpeg");
        shadowOf(host).receiveResult(picker, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        JobRun.settle();
    }

    /** In the list popup shown last (ChooseListPopup), checks the row of the label and confirms. */
    public static void choose(String label) {
        AppRun.waitFor(() -> AppRun.popup() != null && AppRun.popup().isShowing()
                && AppRun.find(AppRun.popup().getContentView(), label) != null);
        View popup = AppRun.popup().getContentView();
        tap(AppRun.find(popup, label));
        tap(popup.findViewById(R.id.choose_btn));
    }

    public static Dialog lastDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
