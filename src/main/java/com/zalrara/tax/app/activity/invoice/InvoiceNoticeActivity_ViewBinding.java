/*
 * Binds content_fl and knowBtn of InvoiceNoticeActivity by resource id and clears them in
 * unbind(). A missing view or one of another class fails with IllegalStateException, and a second
 * unbind() throws because target is already null.
 */
package com.zalrara.tax.app.activity.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class InvoiceNoticeActivity_ViewBinding implements Unbinder {
    private InvoiceNoticeActivity target;

    public InvoiceNoticeActivity_ViewBinding(InvoiceNoticeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InvoiceNoticeActivity_ViewBinding(InvoiceNoticeActivity target, View source) {
        this.target = target;

        target.content_fl = Utils.findRequiredViewAsType(source, R.id.content_fl, "field 'content_fl'", FrameLayout.class);
        target.knowBtn = Utils.findRequiredViewAsType(source, R.id.know_btn, "field 'knowBtn'", Button.class);
    }

    @Override
    public void unbind() {
        InvoiceNoticeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields are cleared so the check above rejects any repeated call.
        this.target = null;

        target.content_fl = null;
        target.knowBtn = null;
    }
}
