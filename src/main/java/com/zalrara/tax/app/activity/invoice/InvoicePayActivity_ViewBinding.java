/*
 * Binds the four views of InvoicePayActivity by resource id and releases them in unbind(). Binding
 * fails with IllegalStateException when a view is missing or of another class, and unbind() throws
 * if it is called twice.
 */
package com.zalrara.tax.app.activity.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class InvoicePayActivity_ViewBinding implements Unbinder {
    private InvoicePayActivity target;

    /**
     * Searches the decor view, so the activity's content view must be set before this constructor
     * runs.
     */
    public InvoicePayActivity_ViewBinding(InvoicePayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InvoicePayActivity_ViewBinding(InvoicePayActivity target, View source) {
        this.target = target;

        target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balanceTv'", TextView.class);
        target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
        target.expressTv = Utils.findRequiredViewAsType(source, R.id.express_tv, "field 'expressTv'", TextView.class);
        target.payBtn = Utils.findRequiredViewAsType(source, R.id.pay_btn, "field 'payBtn'", Button.class);
    }

    @Override
    public void unbind() {
        InvoicePayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a second unbind() call fails the null check above.
        this.target = null;

        target.balanceTv = null;
        target.numTv = null;
        target.expressTv = null;
        target.payBtn = null;
    }
}
