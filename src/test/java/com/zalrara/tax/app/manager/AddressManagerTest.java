package com.zalrara.tax.app.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.MainActivity;
import com.zalrara.tax.utils.SharedUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The address cache: the main screen fetches the address tree once; codes are turned into names from it. */
@RunWith(RobolectricTestRunner.class)
public class AddressManagerTest {

    @Test
    public void mainScreenCachesTheTreeAndCodesBecomeNames() {
        AppRun.login("13800000001");
        AddressManager addresses = AddressManager.getInstance();
        AppRun.open(new Intent(MainApplication.getContext(), MainActivity.class));
        AppRun.waitFor(() -> !SharedUtil.getString(MainApplication.getContext(), "addressJson").isEmpty());
        assertEquals(2, addresses.getAddress().size());
        assertEquals("上海市市辖区徐汇区", addresses.codeByAddress("310000", "310100", "310104"));
        assertEquals("江苏省", addresses.codeByAddress("320000", "", ""));
        assertEquals("上海市市辖区", addresses.codeByAddress("310000", "310100", "999999"));
        assertEquals("", addresses.codeByAddress("990000", "310100", "310104"));

        // Without a cache a caller gets an empty list at once, and the tree is fetched for later calls.
        SharedUtil.remove(MainApplication.getContext(), "addressJson");
        assertTrue(addresses.getAddress().isEmpty());
        AppRun.waitFor(() -> addresses.getAddress().size() == 2);
    }
}
