/*
 * Builds a button and three bare EditTexts, attaches the helper to the button and checks that the
 * button is enabled only while every watched field has text, including after the watched set is
 * swapped with removeViews and addViews.
 */
package com.zalrara.tax.app.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The submit button of the invoice forms follows the fields it watches. */
@RunWith(RobolectricTestRunner.class)
public class TextInputHelperTest {

    @Test
    public void buttonIsEnabledOnlyWhileEveryWatchedFieldHoldsText() {
        Context context = RuntimeEnvironment.getApplication();
        Button submit = new Button(context);
        EditText email = new EditText(context);
        EditText head = new EditText(context);
        EditText taxNo = new EditText(context);
        TextInputHelper helper = new TextInputHelper(submit);
        helper.addViews(email, head);
        // Adding empty fields disables the button at once, before any text has changed.
        assertFalse(submit.isEnabled());
        email.setText("a@b.cn");
        assertFalse(submit.isEnabled());
        head.setText("某某公司");
        assertTrue(submit.isEnabled());
        // Clearing any one watched field turns the button off again.
        email.setText("");
        assertFalse(submit.isEnabled());

        // another invoice kind: the watched set is replaced, as OrderInvoiceActivity does
        email.setText("a@b.cn");
        // removeViews drops the old set before the new one is added; taxNo is still empty, so the
        // button stays off until it gets text.
        helper.removeViews();
        helper.addViews(email, head, taxNo);
        assertFalse(submit.isEnabled());
        taxNo.setText("91310000MA1K000000");
        assertTrue(submit.isEnabled());
    }
}
