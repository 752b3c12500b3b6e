/*
 * Creates the popup on a bare activity and checks that its button passes the index of the checked
 * radio to the click callback, whether that radio was set by setSelected or by a tap.
 */
package com.zalrara.tax.app.widget.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.RadioButton;

import com.zalrara.tax.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The taxpayer-type popup of CustomerAddActivity: the radio checked, by code or by a tap, is what the button reports. */
@RunWith(RobolectricTestRunner.class)
public class ChooseFuckPopupTest {

    @Test
    public void buttonReportsTheCheckedRadio() {
        ChooseFuckPopup popup = new ChooseFuckPopup(Robolectric.buildActivity(Activity.class).setup().get());
        // A one-slot array lets the lambda store the index; -1 means the button has not reported
        // yet.
        int[] chosen = {-1};
        popup.setSelected(1);
        popup.setBtnClick(index -> chosen[0] = index);
        popup.getContentView().findViewById(R.id.choose_btn).performClick();
        assertEquals(1, chosen[0]);

        // After a tap on balance_radio, zfb_radio is no longer checked, and the button then
        // reports index 0 instead of 1.
        popup.getContentView().findViewById(R.id.balance_radio).performClick();
        assertFalse(((RadioButton) popup.getContentView().findViewById(R.id.zfb_radio)).isChecked());
        popup.getContentView().findViewById(R.id.choose_btn).performClick();
        assertEquals(0, chosen[0]);
    }
}
