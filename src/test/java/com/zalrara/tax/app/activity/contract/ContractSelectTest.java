package com.zalrara.tax.app.activity.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.net.entity.ContractInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The contract list of a company and picking one of its contracts for an invoice. */
@RunWith(RobolectricTestRunner.class)
public class ContractSelectTest {

    @Test
    public void contractPickedInTheInvoiceFormIsShownThere() {
        Deal.login();
        Activity form = Deal.invoiceForm(1001);
        Activity select = Deal.open(form, R.id.add_contract_ll);
        assertTrue(select instanceof ContractSelectActivity);
        Deal.see(select, "年度咨询服务合同");
        // Company 102 is a small-scale taxpayer (1001): the quota tip shows what its "invoice first" contracts use.
        Deal.see(select, "目前已使用额度¥0.0");

        Deal.tap(select.findViewById(R.id.sc_next_step));
        assertEquals("请选择合同", Deal.toast());
        Deal.row(select, R.id.cs_recycler, "年度咨询服务合同");
        Deal.tap(select.findViewById(R.id.sc_next_step));
        Deal.returnTo(form, select);
        assertEquals(10, shadowOf(select).getResultCode());
        assertEquals(301, ((ContractInfo) shadowOf(select).getResultIntent().getSerializableExtra("contractInfo")).getId());
        Deal.see(form, "上海远帆贸易有限公司");
        assertEquals("HT-2024-001", Deal.text(form, R.id.contract_num_tv));
    }
}
