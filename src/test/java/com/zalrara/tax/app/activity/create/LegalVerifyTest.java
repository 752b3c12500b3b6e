/*
 * Runs the face-only check on a company, twice: once with no legal person, expecting the "not set"
 * toast, and once after a saved legal person is submitted, expecting the screen to finish with
 * result code 117. The legal person is submitted by calling submitLegalEstablish with the woId,
 * which is recovered as the company id minus one.
 */
package com.zalrara.tax.app.activity.create;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The face-only check of a company's legal person. */
@RunWith(RobolectricTestRunner.class)
public class LegalVerifyTest {

    /**
     * The screen takes companyId as an int, so the string id is parsed with parseInt, which throws
     * for an id beyond the int range.
     */
    static Activity verify(String companyId) {
        return AppRun.open(new Intent(MainApplication.getContext(), LegalVerifyActivity.class)
                .putExtra("companyId", Integer.parseInt(companyId)));
    }

    @Test
    public void theLegalPersonsFacePassesAndACompanyWithoutOneIsRefused() {
        String companyId = LegalPersonTest.start(LegalPersonTest.TEL, 1001);
        Activity none = verify(companyId);
        // The toast is reset so the check reads the toast from this click.
        ShadowToast.reset();
        none.findViewById(R.id.lv_discern).performClick();
        assertEquals("该公司尚未设置法人", LegalPersonTest.toast());

        JsonObject b = new JsonObject();
        // This reverses LegalPersonTest.start, where the company id is woId + 1; for companyId
        // "7001", woId is 7000.
        b.addProperty("woId", Long.parseLong(companyId) - 1);
        b.addProperty("legalId", LegalPersonTest.savedLegal());
        LegalPersonTest.call("app/establishCompany/submitLegalEstablish", b);
        Activity ok = verify(companyId);
        ok.findViewById(R.id.lv_discern).performClick();
        AppRun.waitFor(ok::isFinishing);
        // The check passes and the screen finishes with result code 117.
        assertEquals(117, shadowOf(ok).getResultCode());
    }
}
