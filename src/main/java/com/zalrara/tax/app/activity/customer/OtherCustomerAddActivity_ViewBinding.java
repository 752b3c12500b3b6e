/*
 * Binds the views of OtherCustomerAddActivity's layout to the activity's fields and sends clicks
 * on the upload area and the save button to its onButtonClick method. The constructor needs the
 * layout already set, since every lookup is required and fails on a missing view. unbind reverses
 * the work by nulling the fields and detaching both listeners, and it may run only once.
 */
package com.zalrara.tax.app.activity.customer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class OtherCustomerAddActivity_ViewBinding implements Unbinder {

    /**
     * Activity being bound; set to null by unbind, which is how a second unbind is detected.
     */
    private OtherCustomerAddActivity target;
    /**
     * Click targets are kept only so unbind can remove their listeners.
     */
    private View uploadLayoutView;
    private View saveBtnView;

    /**
     * Searches from the window's decor view, so the activity's content view must be set before
     * this runs.
     */
    public OtherCustomerAddActivity_ViewBinding(OtherCustomerAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OtherCustomerAddActivity_ViewBinding(final OtherCustomerAddActivity target, View source) {
        this.target = target;

        View view;
        target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
        target.nameAlertTv = Utils.findRequiredViewAsType(source, R.id.name_alert_tv, "field 'nameAlertTv'", TextView.class);
        target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
        target.addressEdit = Utils.findRequiredViewAsType(source, R.id.address_edit, "field 'addressEdit'", EditText.class);
        target.alreadyUploadedTv = Utils.findRequiredViewAsType(source, R.id.already_uploaded_tv, "field 'alreadyUploadedTv'", TextView.class);
        // The upload layout is both a field and a click target, so it is found once as a plain
        // View, then cast for the field and given a listener.
        view = Utils.findRequiredView(source, R.id.upload_layout, "field 'uploadLayout' and method 'onButtonClick'");
        target.uploadLayout = Utils.castView(view, R.id.upload_layout, "field 'uploadLayout'", LinearLayout.class);
        uploadLayoutView = view;
        // The debounced listener passes the tapped view to onButtonClick, which tells upload and
        // save apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClick(p0);
            }
        });
        target.uploadAlertTv = Utils.findRequiredViewAsType(source, R.id.upload_alert_tv, "field 'uploadAlertTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onButtonClick'");
        target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", Button.class);
        saveBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OtherCustomerAddActivity target = this.target;
        // A second unbind fails here instead of touching views that were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.nameEdit = null;
        target.nameAlertTv = null;
        target.phoneEdit = null;
        target.addressEdit = null;
        target.alreadyUploadedTv = null;
        target.uploadLayout = null;
        target.uploadAlertTv = null;
        target.saveBtn = null;

        // Listeners are detached so the views no longer call back into the activity.
        uploadLayoutView.setOnClickListener(null);
        uploadLayoutView = null;
        saveBtnView.setOnClickListener(null);
        saveBtnView = null;
    }
}
