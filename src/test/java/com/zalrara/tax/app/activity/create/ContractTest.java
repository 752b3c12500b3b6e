/*
 * Drives a freshly started company from the legal-person list to the contract screen, and checks
 * that moving on is refused while the contracts are unsigned. It then signs every contract through
 * the server's sign paths. After a pause and resume, it checks that the screen moves on to the
 * industry choice. LegalPersonTest.start and savedLegal must run before any screen opens, because
 * they set up the account, the company and the saved legal person that the list shows.
 */
package com.zalrara.tax.app.activity.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A saved legal person chosen for the company; the authorization contracts must be signed before the industry. */
@RunWith(RobolectricTestRunner.class)
public class ContractTest {

    @Test
    public void chosenLegalPersonsContractsMustBeSignedToGoOn() {
        String companyId = LegalPersonTest.start(LegalPersonTest.TEL, 1001);
        LegalPersonTest.savedLegal();
        Activity select = AppRun.open(new Intent(MainApplication.getContext(), LegalSelectActivity.class)
                .putExtra("companyId", companyId));
        RecyclerView list = select.findViewById(R.id.ls_legalList);
        // The view holder at position 0 can be null until the saved person's row has loaded, so
        // the click waits for its text first.
        AppRun.waitFor(() -> AppRun.texts(list).contains("张伟"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Activity contracts = LegalPersonTest.tap(select, R.id.ls_submit);
        AppRun.waitFor(() -> AppRun.texts(contracts.getWindow().getDecorView()).contains("法人授权委托书"));
        // The toast is reset so that toast() reads the toast from this click, not one left from an
        // earlier step.
        ShadowToast.reset();
        contracts.findViewById(R.id.next_btn).performClick();
        assertEquals("协议未签署", LegalPersonTest.toast());

        // The legal person signs on the signing host's pages; the screen shows it when it comes back.
        JsonObject b = new JsonObject();
        b.addProperty("companyId", companyId);
        for (JsonElement k : LegalPersonTest.call("app/contract/view", b).getAsJsonArray()) {
            LegalPersonTest.call(k.getAsJsonObject().get("signUrl").getAsString().replaceFirst("^.*?/contract/", "contract/"), b);
        }
        // The screen only changes after it is paused and resumed, which is how a return from the
        // signing pages looks to it; without this, "未签署" stays and the wait below never ends.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(contracts);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(contracts);
        AppRun.waitFor(() -> !AppRun.texts(contracts.getWindow().getDecorView()).contains("未签署"));
        Activity business = LegalPersonTest.tap(contracts, R.id.next_btn);
        assertTrue(business instanceof ChooseBusinessActivity);
    }
}
