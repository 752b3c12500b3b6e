package com.zalrara.tax.app.activity.person;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.zalrara.tax.AppRun;
import com.zalrara.tax.R;
import com.zalrara.tax.app.MainApplication;
import com.zalrara.tax.app.activity.create.LegalDetailActivity;
import com.zalrara.tax.utils.JsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** Legal persons (MyLegalActvity, which no screen opens): the user's saved legal persons, each opening its detail. */
@RunWith(RobolectricTestRunner.class)
public class LegalListTest {

    @Test
    public void savedLegalPersonIsListedAndOpensItsDetail() {
        // A legal person saved as the set-up screens save one: a face check of the register's 张伟, then his data.
        Mine.login("13800000020");
        Map<String, Object> p = new HashMap<>();
        p.put("ticketId", JsonUtil.getString((String) Mine.call("app/auth/token", new HashMap<>()), "ticketId"));
        Mine.call("app/auth/getMaterial", p);
        p.put("legalTel", "13800000020");
        p.put("legalEmail", "zw@example.com");
        p.put("education", "1002");
        p.put("contactsName", "李雷");
        p.put("contactsTel", "13912345678");
        p.put("contactsEmail", "ll@example.com");
        String legalId = JsonUtil.getString((String) Mine.call("app/establishCompany/saveContacts", p), "legalId");

        Activity list = AppRun.open(new Intent(MainApplication.getContext(), MyLegalActvity.class));
        Mine.waitShows(list, "张伟");
        Mine.row(list.getWindow().getDecorView(), R.id.legal_rv, 0);
        Activity detail = AppRun.next(list);
        assertEquals(LegalDetailActivity.class, detail.getClass());
        assertEquals(legalId, detail.getIntent().getStringExtra("legalId"));
    }
}
