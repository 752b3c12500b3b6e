/*
 * Checks the new collection voucher screen, opened for contract 301. Save starts disabled. A save
 * with amount and date but no photo is refused, and so is a photo with a zero amount, and the
 * receipts store keeps its single entry. The test then opens the sample vouchers and checks that
 * tapping the first one starts a preview holding one image. fill() gathers the full valid input:
 * notice answered, photo picked and uploaded, amount and date set.
 */
package com.zalrara.tax.app.activity.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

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

/** The form of a new collection voucher: its sample vouchers, its checks and the server's refusal. */
@RunWith(RobolectricTestRunner.class)
public class VoucherTest {

    /** Fills the voucher form: the risk notice read, a photo picked (and uploaded), the amount and the date. */
    static void fill(Activity add, String amount) throws Exception {
        // The screen shows its risk notice on opening, and the notice is answered through its
        // right-hand button first.
        Deal.answer("风险提示", R.id.right_txt);
        Deal.tapPicker(add.findViewById(R.id.iv_add_voucher));
        Deal.pick(add);
        // The upload runs as soon as the photo is picked, so its toast is checked before any other
        // field is set.
        assertEquals("上传成功", Deal.toast());
        Deal.type(add, R.id.ca_collection_amount_edit, amount);
        Deal.tap(add.findViewById(R.id.ca_collection_date_text));
        JobRun.pickDate(2024, 7, 1);
    }

    @Test
    public void voucherNeedsAPictureAndAnAmountTheServerTakes() throws Exception {
        Deal.login();
        // As the voucher list of contract 301 opens it.
        Activity add = AppRun.open(new Intent(MainApplication.getContext(), CollectionAddActivity.class)
                .putExtra("contractId", 301).putExtra("contractName", "年度咨询服务合同"));
        Deal.answer("风险提示", R.id.right_txt);
        // Save starts disabled, and the amount and date below are enough to make the tap answer,
        // so the next toast isolates the missing photo.
        assertFalse(add.findViewById(R.id.ca_save_btn).isEnabled());
        Deal.type(add, R.id.ca_collection_amount_edit, "30000");
        Deal.tap(add.findViewById(R.id.ca_collection_date_text));
        JobRun.pickDate(2024, 7, 1);
        Deal.tap(add.findViewById(R.id.ca_save_btn));
        assertEquals("您好，请上传收款凭证", Deal.toast());

        Deal.tapPicker(add.findViewById(R.id.iv_add_voucher));
        Deal.pick(add);
        // With a photo present, a zero amount is refused by the greater-than-zero check.
        Deal.type(add, R.id.ca_collection_amount_edit, "0");
        Deal.tap(add.findViewById(R.id.ca_save_btn));
        assertEquals("收款金额需大于0", Deal.toast());
        // receipts still holds its one entry, so neither refused save was stored.
        assertEquals(1, Deal.data().getAsJsonArray("receipts").size());

        // The samples of what a voucher looks like.
        Deal.tap(add.findViewById(R.id.ca_collection_text));
        Activity samples = AppRun.next(add);
        Deal.tapPicker(samples.findViewById(R.id.iv1));
        // The preview intent carries the selection list, and exactly one entry means only the
        // tapped sample is shown.
        ArrayList<LocalMedia> shown = shadowOf(samples).getNextStartedActivity()
                .getParcelableArrayListExtra(PictureConfig.EXTRA_PREVIEW_SELECT_LIST);
        assertEquals(1, shown.size());
    }
}
