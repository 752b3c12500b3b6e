/*
 * Connects the activity's annotated view fields to views in its layout and routes taps on the type
 * row, save button and region label to onButtonClick. The constructor must run after the layout is
 * inflated, since each lookup is by id under the given root, and a missing or wrongly typed view
 * makes ButterKnife throw with the quoted field description. unbind reverses this once by clearing
 * the fields and detaching the three listeners.
 */
package com.zalrara.tax.app.activity.company;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.EditTextLayout;
import com.zalrara.tax.app.widget.InputCodeView;
import com.zalrara.tax.app.widget.ShadowContainer;

public class DockingAddActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
     * is detected.
     */
    private DockingAddActivity target;

    /**
     * The three clickable views are kept so unbind can remove their listeners.
     */
    private View dockingTypeClick;
    private View saveBtnClick;
    private View selectAddressClick;

    public DockingAddActivity_ViewBinding(DockingAddActivity target) {
        // Uses the window's decor view as the root, so the layout ids are searched from the top of
        // the window.
        this(target, target.getWindow().getDecorView());
    }

    public DockingAddActivity_ViewBinding(final DockingAddActivity target, View source) {
        this.target = target;

        target.dockingTypeTv = Utils.findRequiredViewAsType(source, R.id.docking_type_tv, "field 'dockingTypeTv'", TextView.class);
        // For each clickable view the view is looked up once, cast for the field, and also kept
        // for the listener.
        View view = Utils.findRequiredView(source, R.id.docking_type, "field 'dockingType' and method 'onButtonClick'");
        target.dockingType = Utils.castView(view, R.id.docking_type, "field 'dockingType'", LinearLayout.class);
        dockingTypeClick = view;
        // DebouncingOnClickListener ignores further taps until the first one has been handled, so
        // a quick double tap does not run onButtonClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClick(p0);
            }
        });
        target.dockingName = Utils.findRequiredViewAsType(source, R.id.docking_name, "field 'dockingName'", EditTextLayout.class);
        target.dockingEmail = Utils.findRequiredViewAsType(source, R.id.docking_email, "field 'dockingEmail'", EditTextLayout.class);
        target.dockingPhone = Utils.findRequiredViewAsType(source, R.id.docking_phone, "field 'dockingPhone'", EditTextLayout.class);
        target.dockingWechatNo = Utils.findRequiredViewAsType(source, R.id.docking_wechatNo, "field 'dockingWechatNo'", EditTextLayout.class);
        target.etlIcon = Utils.findRequiredViewAsType(source, R.id.etl_icon, "field 'etlIcon'", ImageView.class);
        target.dockingAddress = Utils.findRequiredViewAsType(source, R.id.docking_address, "field 'dockingAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onButtonClick'");
        target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", Button.class);
        saveBtnClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClick(p0);
            }
        });
        target.saveContainer = Utils.findRequiredViewAsType(source, R.id.save_container, "field 'saveContainer'", ShadowContainer.class);
        target.dockingTypeImg = Utils.findRequiredViewAsType(source, R.id.docking_type_img, "field 'dockingTypeImg'", ImageView.class);
        target.codeView = Utils.findRequiredViewAsType(source, R.id.input_code, "field 'codeView'", InputCodeView.class);
        view = Utils.findRequiredView(source, R.id.select_address, "field 'selectAddress' and method 'onButtonClick'");
        target.selectAddress = Utils.castView(view, R.id.select_address, "field 'selectAddress'", TextView.class);
        selectAddressClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DockingAddActivity target = this.target;
        // A second call throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the field references means the activity no longer holds these views after
        // unbinding.
        target.dockingTypeTv = null;
        target.dockingType = null;
        target.dockingName = null;
        target.dockingEmail = null;
        target.dockingPhone = null;
        target.dockingWechatNo = null;
        target.etlIcon = null;
        target.dockingAddress = null;
        target.saveBtn = null;
        target.saveContainer = null;
        target.dockingTypeImg = null;
        target.codeView = null;
        target.selectAddress = null;

        // Removing the listeners stops the views from keeping target reachable through the
        // anonymous listener classes.
        dockingTypeClick.setOnClickListener(null);
        dockingTypeClick = null;
        saveBtnClick.setOnClickListener(null);
        saveBtnClick = null;
        selectAddressClick.setOnClickListener(null);
        selectAddressClick = null;
    }
}
