/*
 * Activity that runs only the base onCreate and sets no content or views of its own.
 */
package com.zalrara.tax.app.activity.person;

import android.os.Bundle;

import com.zalrara.tax.app.basic.BasicActivity;

public class ContactListActivity extends BasicActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
