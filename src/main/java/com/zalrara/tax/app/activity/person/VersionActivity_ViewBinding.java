/*
 * Binds the version screen's text view and button from a view tree into fields of the activity;
 * unbind nulls both fields and drops the stored activity, and a second unbind throws.
 */
package com.zalrara.tax.app.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class VersionActivity_ViewBinding implements Unbinder {
    private VersionActivity target;

    public VersionActivity_ViewBinding(VersionActivity target) {
        // Uses the window's decor view as the root, so both ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public VersionActivity_ViewBinding(VersionActivity target, View source) {
        this.target = target;

        target.versionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'versionTv'", TextView.class);
        target.updateBtn = Utils.findRequiredViewAsType(source, R.id.update_btn, "field 'updateBtn'", Button.class);
    }

    @Override
    public void unbind() {
        VersionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.versionTv = null;
        target.updateBtn = null;
    }
}
