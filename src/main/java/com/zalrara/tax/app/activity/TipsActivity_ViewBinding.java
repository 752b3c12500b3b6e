/*
 * Looks up TipsActivity's text view, service button and service container by id and assigns them
 * to its fields, searching the window's decor view when given only the activity. No click
 * listeners are wired here. unbind clears the three fields and throws IllegalStateException if it
 * is called a second time.
 */
package com.zalrara.tax.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.ShadowContainer;

public class TipsActivity_ViewBinding implements Unbinder {
    private TipsActivity target;

    public TipsActivity_ViewBinding(TipsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TipsActivity_ViewBinding(TipsActivity target, View source) {
        this.target = target;

        target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
        target.serviceBtn = Utils.findRequiredViewAsType(source, R.id.service_btn, "field 'serviceBtn'", Button.class);
        target.serviceLayout = Utils.findRequiredViewAsType(source, R.id.service_layout, "field 'serviceLayout'", ShadowContainer.class);
    }

    @Override
    public void unbind() {
        TipsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any repeated call fail at the null check above.
        this.target = null;

        target.contentTv = null;
        target.serviceBtn = null;
        target.serviceLayout = null;
    }
}
