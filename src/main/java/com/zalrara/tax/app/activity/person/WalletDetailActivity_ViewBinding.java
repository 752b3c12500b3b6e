/*
 * Finds the pager and sliding tab strip of the wallet detail screen in a view tree and stores them
 * in the activity's fields; unbind clears both fields and the stored activity, and throws if
 * called again.
 */
package com.zalrara.tax.app.activity.person;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalrara.tax.R;

public class WalletDetailActivity_ViewBinding implements Unbinder {
    private WalletDetailActivity target;

    public WalletDetailActivity_ViewBinding(WalletDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WalletDetailActivity_ViewBinding(WalletDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view has another type, naming
        // the field in its message.
        target.walletVp = Utils.findRequiredViewAsType(source, R.id.wallet_vp, "field 'walletVp'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    }

    @Override
    public void unbind() {
        WalletDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.walletVp = null;
        target.tabLayout = null;
    }
}
