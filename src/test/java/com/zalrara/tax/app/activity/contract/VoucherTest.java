package com.zalrara.tax.app.activity.contract;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zalrara.tax.JobRun;
import com.zalrara.tax.R;

/** Collection vouchers of a contract: adding one, its checks, sending a rejected one again. */
public class VoucherTest {

    /** Fills the voucher form: the risk notice read, a photo picked (and uploaded), the amount and the date. */
    static void fill(Activity add, String amount) throws Exception {
        Deal.answer("风险提示", R.id.right_txt);
        Deal.tapPicker(add.findViewById(R.id.iv_add_voucher));
        Deal.pick(add);
        assertEquals("上传成功", Deal.toast());
        Deal.type(add, R.id.ca_collection_amount_edit, amount);
        Deal.tap(add.findViewById(R.id.ca_collection_date_text));
        JobRun.pickDate(2024, 7, 1);
    }
}
