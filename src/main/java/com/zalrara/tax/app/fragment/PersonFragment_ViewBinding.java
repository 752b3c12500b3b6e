/*
 * Connects the person fragment's fields to the views in its inflated layout. The constructor looks
 * up each view by id inside source, checks it against the expected widget class and stores it in
 * the matching field of target. unbind() later sets all of those fields back to null. Each binding
 * instance supports one constructor call followed by at most one successful unbind.
 */
package com.zalrara.tax.app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class PersonFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment whose fields were filled in. The field is set to null in unbind(), and
     * that null is how a repeated unbind is detected.
     */
    private PersonFragment target;

    public PersonFragment_ViewBinding(PersonFragment target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType fails with an exception if the id is absent or the view is
        // not of the given class. The quoted field description appears in that error, so a layout
        // mismatch is reported when the binding is created.
        target.mineWallet = Utils.findRequiredViewAsType(source, R.id.mine_wallet, "field 'mineWallet'", LinearLayout.class);
        target.minePublic = Utils.findRequiredViewAsType(source, R.id.mine_public, "field 'minePublic'", LinearLayout.class);
        target.mineService = Utils.findRequiredViewAsType(source, R.id.mine_online_service, "field 'mineService'", LinearLayout.class);
        target.mineAddress = Utils.findRequiredViewAsType(source, R.id.mine_address, "field 'mineAddress'", LinearLayout.class);
        target.mineFeedback = Utils.findRequiredViewAsType(source, R.id.mine_feedback, "field 'mineFeedback'", LinearLayout.class);
        target.mineVerified = Utils.findRequiredViewAsType(source, R.id.mine_verified, "field 'mineVerified'", LinearLayout.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.userHeadImg = Utils.findRequiredViewAsType(source, R.id.user_head_img, "field 'userHeadImg'", ImageView.class);
        target.editImg = Utils.findRequiredViewAsType(source, R.id.edit_img, "field 'editImg'", ImageView.class);
        target.outLl = Utils.findRequiredViewAsType(source, R.id.out_ll, "field 'outLl'", ScrollView.class);
        target.mineSettings = Utils.findRequiredViewAsType(source, R.id.mine_settings, "field 'mineSettings'", ImageView.class);
    }

    @Override
    public void unbind() {
        PersonFragment target = this.target;
        // The fragment is copied to a local variable and this.target is cleared before the fields
        // are nulled, so any second call throws here instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mineWallet = null;
        target.minePublic = null;
        target.mineService = null;
        target.mineAddress = null;
        target.mineFeedback = null;
        target.mineVerified = null;
        target.nameTv = null;
        target.userHeadImg = null;
        target.editImg = null;
        target.outLl = null;
        target.mineSettings = null;
    }
}
