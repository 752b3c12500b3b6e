/*
 * Connects ResetPwdBySmsActivity's fields to views found under a root view and routes clicks on
 * the two clear icons, the send button and the confirm button to onButtonClick. Fields are filled
 * in declaration order while each click listener is attached. unbind reverses this by clearing the
 * fields and detaching every listener it attached.
 */
package com.zalrara.tax.app.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class ResetPwdBySmsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null to mark the binding cleared.
     */
    private ResetPwdBySmsActivity target;

    /**
     * The four clickable views are kept so unbind can remove their listeners. The confirm button
     * has no activity field and is reachable only here.
     */
    private View view7f0a0881;
    private View view7f0a0880;
    private View view7f0a0872;
    private View view7f0a087f;

    public ResetPwdBySmsActivity_ViewBinding(ResetPwdBySmsActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ResetPwdBySmsActivity_ViewBinding(final ResetPwdBySmsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.sp_title, "field 'title'", TextView.class);
        target.smsEdit = Utils.findRequiredViewAsType(source, R.id.sp_sms_edit, "field 'smsEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.sp_sms_clear, "field 'smsClear' and method 'onButtonClick'");
        target.smsClear = Utils.castView(view, R.id.sp_sms_clear, "field 'smsClear'", ImageView.class);
        view7f0a0881 = view;
        // ButterKnife's debouncing listener filters rapid repeat clicks before they reach
        // onButtonClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sp_sms_btn, "field 'smsBtn' and method 'onButtonClick'");
        target.smsBtn = Utils.castView(view, R.id.sp_sms_btn, "field 'smsBtn'", TextView.class);
        view7f0a0880 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClick(p0);
            }
        });
        target.pwdEdit = Utils.findRequiredViewAsType(source, R.id.sp_pwd1_edit, "field 'pwdEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.sp_pwd1_clear, "field 'pwdClear' and method 'onButtonClick'");
        target.pwdClear = Utils.castView(view, R.id.sp_pwd1_clear, "field 'pwdClear'", ImageView.class);
        view7f0a0872 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClick(p0);
            }
        });
        // The confirm button only gets a click handler; no field is assigned.
        view = Utils.findRequiredView(source, R.id.sp_pwd_sure, "method 'onButtonClick'");
        view7f0a087f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ResetPwdBySmsActivity target = this.target;
        // A second unbind throws instead of failing silently partway through.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.smsEdit = null;
        target.smsClear = null;
        target.smsBtn = null;
        target.pwdEdit = null;
        target.pwdClear = null;

        // The listeners capture target, so detaching them stops the views from keeping the
        // activity reachable.
        view7f0a0881.setOnClickListener(null);
        view7f0a0881 = null;
        view7f0a0880.setOnClickListener(null);
        view7f0a0880 = null;
        view7f0a0872.setOnClickListener(null);
        view7f0a0872 = null;
        view7f0a087f.setOnClickListener(null);
        view7f0a087f = null;
    }
}
