/*
 * Checks the finance statement screen opened from YUNSHAN's detail. Confirming an abnormal
 * declaration in its dialog removes it from the list and hides the hub's abnormal-declaration dot.
 * Changing the statements' mail on the email screen, confirmed with an ID code in a dialog, shows
 * the new mail once the finance screen is reopened. firstEdit finds the mail field by walking the
 * email screen's views instead of by id.
 */
package com.zalrara.tax.app.activity.company;

import static com.zalrara.tax.app.activity.company.Hub.YUNSHAN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.cost.UpdateEmailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Finance statements: the company's mail and abnormal declarations; one confirmed in its dialog leaves the list; the mail
 * they go to changed.
 */
@RunWith(RobolectricTestRunner.class)
public class FinanceStatementActivityTest {

    @Test
    public void confirmedDeclarationLeavesTheList() {
        Activity detail = Hub.detail(Hub.main(), YUNSHAN);
        detail.findViewById(R.id.container_finance).performClick();
        Activity finance = AppRun.next(detail);
        assertEquals(FinanceStatementActivity.class, finance.getClass());
        Hub.until(() -> Hub.shows(finance).contains("2024年4月增值税申报异常"));
        Hub.until(() -> Hub.shows(finance).contains("finance@yunshan.example"));

        Hub.tap(finance, "2024年4月增值税申报异常");
        Hub.until(() -> Hub.shows().contains("4月增值税申报时开票金额与申报收入不一致，请核对后确认"));
        View cause = Hub.findId(R.id.content_txt).getRootView();
        // The cause dialog must be at least 240 dp wide, and multiplying by density converts that
        // to pixels: at density 2 the root must be 480 px or wider.
        assertTrue(cause.getWidth() >= 240 * cause.getResources().getDisplayMetrics().density);
        // left_txt is the dialog button this test uses to confirm, after which the entry is
        // awaited to vanish from the finance screen.
        AppRun.touch(Hub.findId(R.id.left_txt));
        Hub.until(() -> !Hub.shows(finance).contains("2024年4月增值税申报异常"));

        // Back on the hub (opened again), the red dot of abnormal declarations is gone.
        Activity hub = AppRun.open(detail.getIntent());
        // Waiting for loaded text first makes the dot check run on a hub that has its data, not
        // one still waiting for it.
        Hub.until(() -> Hub.shows(hub).contains("已开票"));
        Hub.until(() -> hub.findViewById(R.id.has_finance_abnormal).getVisibility() == View.GONE);
    }

    @Test
    public void statementsMailChangedByTheLegalPersonShowsOnTheScreen() {
        Activity detail = Hub.detail(Hub.main(), YUNSHAN);
        detail.findViewById(R.id.container_finance).performClick();
        Activity finance = AppRun.next(detail);
        Hub.until(() -> Hub.shows(finance).contains("finance@yunshan.example"));
        Hub.tap(finance, "修改邮箱");
        Activity email = AppRun.next(finance);
        assertEquals(UpdateEmailActivity.class, email.getClass());
        Hub.until(() -> Hub.shows(email).contains("张明"));
        firstEdit(email.findViewById(android.R.id.content)).setText("zhangming@yunshan.example");
        Hub.later();
        email.findViewById(R.id.btnRight).performClick();
        // The legal person's ID card ends so.
        ((EditText) Hub.findId(R.id.etCode)).setText("011234");
        // right_txt submits the entered code, and success is then awaited as a message in any
        // shown window.
        Hub.answer(R.id.right_txt);
        Hub.until(() -> Hub.shows().contains("修改成功"));

        Activity again = AppRun.open(finance.getIntent());
        // A new instance of the finance screen has to show the changed mail, so the change is not
        // only in the old screen's views.
        Hub.until(() -> Hub.shows(again).contains("zhangming@yunshan.example"));
    }

    /**
     * Searches depth first: a view that is itself an EditText is returned, otherwise its children
     * are tried in index order. The first hit wins, and a tree without any EditText yields null.
     */
    static EditText firstEdit(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        // The instanceof check in the loop condition means plain views skip the loop, which keeps
        // the cast to ViewGroup from failing.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText found = firstEdit(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
