/*
 * Creates the pay layout, records every value passed to its pay-check callback, and taps radios
 * from both nested groups to check that they act as one choice. Balance starts checked, each tap
 * unchecks the radio checked before, and checking the public option shows its subscript.
 */
package com.zalrara.tax.app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;

import com.zalrara.tax.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The pay picker: radios nested in two XRadioGroups that act as one choice. */
@RunWith(RobolectricTestRunner.class)
public class XRadioGroupTest {

    @Test
    public void checkingOneRadioUnchecksTheOthersAndOnlyTheCheckedOneIsReported() {
        ChoosePayLayout pay = new ChoosePayLayout(RuntimeEnvironment.getApplication());
        List<Integer> told = new ArrayList<>();
        // told::add receives each int the callback reports. The final list shows that tapping zfb
        // reports 1 and tapping public reports 4, while the initial balance check reports nothing.
        pay.setPayCheckInterface(told::add);
        RadioButton balance = pay.findViewById(R.id.balance_radio);
        RadioButton zfb = pay.findViewById(R.id.zfb_radio);
        RadioButton publicRadio = pay.findViewById(R.id.public_radio);
        assertTrue(balance.isChecked());

        zfb.performClick();
        assertFalse(balance.isChecked());
        publicRadio.performClick();
        assertFalse(zfb.isChecked());
        assertTrue(publicRadio.isChecked());
        // The public subscript must be visible once the public radio is checked.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.public_subscript).getVisibility());
        assertEquals(Arrays.asList(1, 4), told);
    }
}
