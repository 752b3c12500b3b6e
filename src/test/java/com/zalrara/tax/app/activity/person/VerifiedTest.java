/*
 * Exercises the phone real-name screens through the test server: the request list reached from the
 * mine tab, the form for a new request, and the screen a rejected request opens. The first test
 * files a request for the company that has none and finds it under review. The second reads a
 * rejection's reason, then drives the form's checks in order.
 */
package com.zalrara.tax.app.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.setup.SetUpRejectActivity;
import com.zalrara.tax.app.widget.EditTextLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Phone real-name: the list of requests, and a new one for a company that has none. */
@RunWith(RobolectricTestRunner.class)
public class VerifiedTest {

    @Test
    public void newRequestIsListedInReview() throws Exception {
        Mine.main(true).findViewById(R.id.mine_verified).performClick();
        // The tap does not start the list itself; the test opens the intent it routed.
        Activity list = AppRun.open(Mine.routed());
        Mine.waitShows(list, "已认证");

        list.findViewById(R.id.nav_right_text).performClick();
        Activity add = AppRun.next(list);
        // The tap is repeated until the company popup appears, and only then is a choice made in
        // it.
        AppRun.waitFor(() -> {
            add.findViewById(R.id.choose_company_tv).performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.choose_btn).performClick();
        // Choosing in the popup fills in 苏州青禾咨询服务部, the company this request is for.
        assertTrue(Mine.text(add, R.id.choose_company_tv).equals("苏州青禾咨询服务部"));
        ((EditTextLayout) add.findViewById(R.id.name_edit)).getEditText().setText("王芳");
        ((EditTextLayout) add.findViewById(R.id.mobile_edit)).getEditText().setText("13700001111");
        add.findViewById(R.id.receipt_tv).performClick();
        // The receipt field opens a picker dialog. Its gallery entry picks an image, which is
        // uploaded before submitting.
        Mine.tapPicker(ShadowDialog.getLatestDialog().findViewById(R.id.gallery_tv));
        Mine.uploadPicked(add);
        add.findViewById(R.id.submit_btn).performClick();
        Mine.returnTo(list, add);
        Mine.waitShows(list, "王芳");
        assertTrue(Mine.shows(list).contains("审核中"));
    }

    @Test
    public void rejectedRequestShowsItsReasonAndNewRequestIsChecked() {
        Mine.main(true).findViewById(R.id.mine_verified).performClick();
        Activity list = AppRun.open(Mine.routed());
        // Waiting for 李娜 means the rows are shown before row 0 is used.
        Mine.waitShows(list, "李娜");
        // The newest request comes first: the rejected one opens the reject screen with its reason.
        Mine.row(list.getWindow().getDecorView(), R.id.verified_rv, 0);
        list.findViewById(R.id.content_layout).performClick();
        Intent reject = Mine.routed();
        assertEquals(SetUpRejectActivity.class.getName(), reject.getComponent().getClassName());
        // The reject status 3 and the reason travel as extras of the routed intent.
        assertEquals(3, reject.getIntExtra("rejectStatus", 0));
        assertEquals("业务受理单照片不清晰", reject.getStringExtra("verifiedRejectReason"));

        list.findViewById(R.id.nav_right_text).performClick();
        Activity add = AppRun.next(list);
        String[] toasts = {"请选择公司名称", "请输入法人姓名", "请输入法人手机号", "请输入正确的手机号", "请上传业务受理单"};
        // Each step fills in a little more and expects the next toast. It goes from nothing, to
        // company only, to a name, to a seven-digit mobile that fails the format check, to a valid
        // mobile with no receipt.
        for (int step = 0; step < toasts.length; step++) {
            // The company is chosen once, at step 1, and stays chosen for every later step.
            if (step == 1) {
                AppRun.waitFor(() -> {
                    add.findViewById(R.id.choose_company_tv).performClick();
                    return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
                });
                shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                        .findViewById(R.id.choose_btn).performClick();
            }
            ((EditTextLayout) add.findViewById(R.id.name_edit)).getEditText().setText(step >= 2 ? "王芳" : "");
            ((EditTextLayout) add.findViewById(R.id.mobile_edit)).getEditText().setText(
                    step == 3 ? "1370000" : step == 4 ? "13700001111" : "");
            add.findViewById(R.id.submit_btn).performClick();
            assertEquals(toasts[step], Mine.toast());
        }
        // After five refused saves, the form is still open.
        assertFalse(add.isFinishing());
    }
}
