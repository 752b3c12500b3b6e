/*
 * Finds ResetPwdModeActivity's prompt text view and its two buttons under a root view and assigns
 * them to the activity's fields. It routes clicks on both buttons to onButtonClick through
 * debouncing listeners. unbind clears the fields and detaches those listeners, and it may run only
 * once.
 */
package com.zalrara.tax.app.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class ResetPwdModeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind nulls it to mark the binding cleared.
     */
    private ResetPwdModeActivity target;

    /**
     * Kept so unbind can remove the listeners attached to the two buttons.
     */
    private View view7f0a078c;
    private View view7f0a078d;

    public ResetPwdModeActivity_ViewBinding(ResetPwdModeActivity target) {
        // The decor view is used as the root, so setContentView must have run before binding.
        this(target, target.getWindow().getDecorView());
    }

    public ResetPwdModeActivity_ViewBinding(final ResetPwdModeActivity target, View source) {
        this.target = target;

        View view;
        // Throws if alert_tv is absent from the layout or is not a TextView.
        target.alertTv = Utils.findRequiredViewAsType(source, R.id.alert_tv, "field 'alertTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.reset_code_btn, "field 'resetCodeBtn' and method 'onButtonClick'");
        target.resetCodeBtn = Utils.castView(view, R.id.reset_code_btn, "field 'resetCodeBtn'", Button.class);
        view7f0a078c = view;
        // Debouncing filters rapid repeat clicks; ResetPwdModeActivity also applies its own
        // fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reset_pwd_btn, "field 'resetPwdBtn' and method 'onButtonClick'");
        target.resetPwdBtn = Utils.castView(view, R.id.reset_pwd_btn, "field 'resetPwdBtn'", Button.class);
        view7f0a078d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ResetPwdModeActivity target = this.target;
        // Calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.alertTv = null;
        target.resetCodeBtn = null;
        target.resetPwdBtn = null;

        // Detaching removes the listeners that capture the activity.
        view7f0a078c.setOnClickListener(null);
        view7f0a078c = null;
        view7f0a078d.setOnClickListener(null);
        view7f0a078d = null;
    }
}
