/*
 * Butter Knife view binding for ResetHeadActivity: the constructor finds the avatar image, the
 * top-right icon and the back layout in the given view tree and assigns them to the activity's
 * fields, and unbind sets them back to null. Each lookup is required, so a layout missing one of
 * these ids, or holding a view of another type, fails at bind time.
 */
package com.zalrara.tax.app.activity.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class ResetHeadActivity_ViewBinding implements Unbinder {
    private ResetHeadActivity target;

    public ResetHeadActivity_ViewBinding(ResetHeadActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ResetHeadActivity_ViewBinding(ResetHeadActivity target, View source) {
        this.target = target;

        target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
        target.navRightImg = Utils.findRequiredViewAsType(source, R.id.nav_right_img, "field 'navRightImg'", ImageView.class);
        target.navBackLayout = Utils.findRequiredViewAsType(source, R.id.nav_back_layout, "field 'navBackLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ResetHeadActivity target = this.target;
        // Unbinding twice throws instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headImg = null;
        target.navRightImg = null;
        target.navBackLayout = null;
    }
}
