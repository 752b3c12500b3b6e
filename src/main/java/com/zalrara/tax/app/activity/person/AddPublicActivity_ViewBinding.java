/*
 * Fills AddPublicActivity's tab layout and pager fields from a root view and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as that root. unbind works
 * once; a second call throws IllegalStateException.
 */
package com.zalrara.tax.app.activity.person;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalrara.tax.R;

public class AddPublicActivity_ViewBinding implements Unbinder {
    private AddPublicActivity target;

    public AddPublicActivity_ViewBinding(AddPublicActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddPublicActivity_ViewBinding(AddPublicActivity target, View source) {
        this.target = target;

        // Fails if the id is absent or the view has another type; the quoted field name is used in
        // that error message.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.publicVp = Utils.findRequiredViewAsType(source, R.id.public_vp, "field 'publicVp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        AddPublicActivity target = this.target;
        // target is nulled below, so this detects a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.publicVp = null;
    }
}
