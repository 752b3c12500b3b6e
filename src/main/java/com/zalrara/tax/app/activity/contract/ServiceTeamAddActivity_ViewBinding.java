/*
 * Binds ServiceTeamAddActivity's five view fields and sends clicks on the type text and the save
 * text to onButtonClick, each through ButterKnife's debouncing listener. The type text is both a
 * bound field and a click target. The save text is only a click target, with no field. unbind
 * clears the fields and detaches both listeners, and it refuses to run twice.
 */
package com.zalrara.tax.app.activity.contract;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class ServiceTeamAddActivity_ViewBinding implements Unbinder {
    private ServiceTeamAddActivity target;

    private View typeTextView;
    private View saveTextView;

    public ServiceTeamAddActivity_ViewBinding(ServiceTeamAddActivity target) {
        // The decor view is the lookup root, so this constructor works only once the activity's
        // layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    public ServiceTeamAddActivity_ViewBinding(final ServiceTeamAddActivity target, View source) {
        this.target = target;
        target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.sta_serviceTeamNameEdit, "field 'mNameEdit'", EditText.class);
        // One lookup serves both the mTypeText field and its click listener: the same view is cast
        // for the field and kept for unbind.
        View view = Utils.findRequiredView(source, R.id.sta_serviceTeamTypeText, "field 'mTypeText' and method 'onButtonClick'");
        target.mTypeText = Utils.castView(view, R.id.sta_serviceTeamTypeText, "field 'mTypeText'", TextView.class);
        typeTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClick(p0);
            }
        });
        target.mPhoneNumberEdit = Utils.findRequiredViewAsType(source, R.id.sta_serviceTeamPhoneNumberEdit, "field 'mPhoneNumberEdit'", EditText.class);
        target.mOpenBankEdit = Utils.findRequiredViewAsType(source, R.id.sta_serviceTeamOpenBankEdit, "field 'mOpenBankEdit'", EditText.class);
        target.mBankAccountEdit = Utils.findRequiredViewAsType(source, R.id.sta_serviceTeamBankAccountEdit, "field 'mBankAccountEdit'", EditText.class);
        // The save view is looked up only for its click handler, and no field of the activity
        // holds it.
        view = Utils.findRequiredView(source, R.id.sta_serviceTeamSaveText, "method 'onButtonClick'");
        saveTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ServiceTeamAddActivity target = this.target;
        // Guards against a second unbind, since the first call clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mNameEdit = null;
        target.mTypeText = null;
        target.mPhoneNumberEdit = null;
        target.mOpenBankEdit = null;
        target.mBankAccountEdit = null;

        // Listeners are detached before the references are dropped, so the views stop calling back
        // into the activity.
        typeTextView.setOnClickListener(null);
        typeTextView = null;
        saveTextView.setOnClickListener(null);
        saveTextView = null;
    }
}
