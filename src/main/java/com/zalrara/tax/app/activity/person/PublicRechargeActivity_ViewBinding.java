/*
 * Butter Knife view binding for PublicRechargeActivity: the constructor finds the recycler,
 * refresh layout and add button in the given view tree and assigns them to the activity's fields,
 * and unbind sets them back to null. Binding must happen before the activity uses those fields,
 * which onCreate does right after setContentView.
 */
package com.zalrara.tax.app.activity.person;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class PublicRechargeActivity_ViewBinding implements Unbinder {
    private PublicRechargeActivity target;

    /**
     * Uses the window's decor view as the root of the search, so the content view must already be
     * set.
     */
    public PublicRechargeActivity_ViewBinding(PublicRechargeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PublicRechargeActivity_ViewBinding(PublicRechargeActivity target, View source) {
        this.target = target;

        // A required lookup fails at bind time if the id is missing or the view has a different
        // type.
        target.publicRv = Utils.findRequiredViewAsType(source, R.id.public_rv, "field 'publicRv'", SwipeMenuRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.addPublicBtn = Utils.findRequiredViewAsType(source, R.id.add_public_btn, "field 'addPublicBtn'", Button.class);
    }

    @Override
    public void unbind() {
        PublicRechargeActivity target = this.target;
        // A second call to unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.publicRv = null;
        target.refreshLayout = null;
        target.addPublicBtn = null;
    }
}
