package com.zalrara.tax.app.activity.person;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.JobRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.MainActivity;
import com.zalrara.tax.app.activity.user.viewmodel.LoginViewModel;
import com.zalrara.tax.app.manager.UserManager;
import com.zalrara.tax.apiserver.ApiServer;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.utils.ClickUtil;
import com.zalrara.tax.net.api.ApiCallback;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Test helper for the mine tab's jobs: the seeded user logged in, the main screen, taps and what they show. */
final class Mine {
    /** The user whose orders, wallet, vouchers and invoices seed-person.json holds. */
    static final String TEL = "13800000001";

    private Mine() {
    }

    /** A fresh account of tel (its server data starts again from the seed), logged in through the login screen's model. */
    static ApiServer.Account login(String tel) {
        // What the app keeps in statics from an earlier test's run: the double-tap guard's last tap (on that run's
        // clock) and ARouter's context (the earlier application, where it would start screens).
        ReflectionHelpers.setStaticField(ClickUtil.class, "lastClickTime", 0L);
        try {
            ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext",
                    RuntimeEnvironment.getApplication());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ApiServer s = AppRun.server();
        synchronized (s) {
            s.accounts.values().removeIf(a -> a.tel.equals(tel));
        }
        ApiServer.Account account = s.addAccount(tel, "abc123");
        new LoginViewModel().requestLogin(tel, "abc123", null, 1, false);
        AppRun.waitFor(() -> UserManager.getInstance().isLogin());
        return account;
    }

    /** The seeded user logged in, on the main screen's mine tab (where = 0) or home tab. */
    static Activity main(boolean mine) {
        login(TEL);
        Activity main = AppRun.open(new Intent(MainApplication.getContext(), MainActivity.class));
        if (mine) {
            ((BottomNavigationView) main.findViewById(R.id.home_navigation_view)).setSelectedItemId(R.id.navigation_person);
        }
        AppRun.waitFor(() -> true);
        return main;
    }

    /** Taps the view of id and opens the screen it starts. */
    static Activity tap(Activity from, int id) {
        tapShown(from.findViewById(id));
        return AppRun.next(from);
    }

    /** Taps the view as a user does, which needs it laid out with a size (a control of no size can't be tapped). */
    static void tapShown(View v) {
        AppRun.assertShown(v);
        AppRun.tap(v);
    }

    /** Waits for the condition while the main looper's clock runs on (for delayed tasks and animations). */
    static void settle(BooleanSupplier condition) {
        AppRun.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return condition.getAsBoolean();
        });
    }

    /** Waits until child finishes and hands its result to parent, as the system does. */
    static void returnTo(Activity parent, Activity child) {
        settle(child::isFinishing);
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** The screen that ARouter starts from the application (waiting for it), as an intent. */
    static Intent routed() {
        Intent[] started = new Intent[1];
        AppRun.waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Taps row pos of the list view of id inside root (a screen's or a page's view). */
    static void row(View root, int id, int pos) {
        RecyclerView list = root.findViewById(id);
        // The list's load may still be in flight (e.g. the one its screen sends on resume): until its answer is
        // handled, row 0 may be the empty list's placeholder (暂无订单), which a tap does nothing on.
        JobRun.settle();
        // A row of a list whose new data is not laid out yet has no position, and a tap on it does nothing.
        AppRun.waitFor(() -> list.findViewHolderForAdapterPosition(pos) != null
                && list.findViewHolderForAdapterPosition(pos).getAdapterPosition() == pos);
        AppRun.tap(list.findViewHolderForAdapterPosition(pos).itemView); // long after any earlier tap (ClickUtil)
    }

    /**
     * Fills the bank page (91) of the voucher form of AddPublicActivity and submits it; the voucher photo, picked
     * from the gallery, goes through UploadMediaActivity to the server's file store.
     */
    static void submitBankVoucher(Activity add, String amount) throws IOException {
        View form = bankForm(add, amount);
        pickTime(form);
        attachVoucher(add, form);
        form.findViewById(R.id.save_btn).performClick();
    }

    /** The bank page (91) of AddPublicActivity with the amount and the payer's fields filled in. */
    static View bankForm(Activity add, String amount) {
        View form = ((FragmentActivity) add).getSupportFragmentManager().getFragments().get(0).getView();
        ((EditText) form.findViewById(R.id.price_edit)).setText(amount);
        ((EditText) form.findViewById(R.id.name_edit)).setText("张明");
        ((EditText) form.findViewById(R.id.bank_edit)).setText("招商银行上海分行");
        ((EditText) form.findViewById(R.id.num_edit)).setText("6225880212345678");
        ((EditText) form.findViewById(R.id.flow_edit)).setText("2024051000021");
        return form;
    }

    /** The payment time: today's date and the time now, in the form's date and time pickers. */
    static void pickTime(View form) {
        form.findViewById(R.id.time_ll).performClick();
        for (int picker = 0; picker < 2; picker++) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppRun.waitFor(() -> true);
        }
    }

    static void attachVoucher(Activity add, View form) throws IOException {
        form.findViewById(R.id.certificate_ll).performClick();
        tapPicker(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.choose_tv));
        uploadPicked(add);
    }

    /** Taps a view that opens PictureSelector, whose own double-tap guard (800 ms of real time) is reset first. */
    static void tapPicker(View v) {
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        v.performClick();
    }

    /** The gallery that host opened answers with a photo; returns the photo's bytes. */
    static byte[] pick(Activity host) throws IOException {
        Intent picker = shadowOf(host).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("photo", ".jpg");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(2, 2, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        byte[] bytes = Files.readAllBytes(photo.toPath());
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setMimeType("image/jpeg");
        shadowOf(host).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        return bytes;
    }

    /** The gallery that host opened answers with a photo, which UploadMediaActivity uploads and hands back. */
    static void uploadPicked(Activity host) throws IOException {
        pick(host);
        Activity upload = AppRun.next(host);
        upload.findViewById(R.id.mu_submit).performClick();
        returnTo(host, upload);
    }

    /** Sends a request as the app does (with the session's token) and returns its data; a failure fails the test. */
    static Object call(String path, Map<String, Object> params) {
        Object[] out = new Object[1];
        boolean[] done = new boolean[1];
        new ApiRealCall().requestByLogin(MainApplication.getContext(), path, params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String data) {
                out[0] = data;
                done[0] = true;
            }

            @Override
            public void onFailure(int code, String msg) {
                throw new AssertionError(path + ": " + msg);
            }
        });
        AppRun.waitFor(() -> done[0]);
        return out[0];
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

    /** The texts of the last dialog shown. */
    static String dialogShows() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null ? "" : AppRun.texts(d.getWindow().getDecorView());
    }

    /** Taps a button (R.id.left_txt / right_txt) of the last dialog shown. */
    static void answer(int button) {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(button).performClick();
    }

    /** The text of the last toast (ToastUtils shows its own view), once the main looper is idle. */
    static String toast() {
        AppRun.waitFor(() -> true);
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv)).getText().toString();
    }

    static void waitShows(Activity a, String text) {
        AppRun.waitFor(() -> shows(a).contains(text));
    }

    static boolean visible(View v) {
        return v.getVisibility() == View.VISIBLE;
    }
}
