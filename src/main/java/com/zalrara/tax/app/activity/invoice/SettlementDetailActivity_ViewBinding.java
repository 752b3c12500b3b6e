/*
 * Connects SettlementDetailActivity's two container fields to views in a layout and later releases
 * them. The one-argument constructor searches the window's decor view, so it must run after
 * setContentView. Each lookup fails if the id is absent or the view is not a LinearLayout. unbind
 * nulls both fields and throws if it is called a second time.
 */
package com.zalrara.tax.app.activity.invoice;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class SettlementDetailActivity_ViewBinding implements Unbinder {
    private SettlementDetailActivity target;

    public SettlementDetailActivity_ViewBinding(SettlementDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettlementDetailActivity_ViewBinding(SettlementDetailActivity target, View source) {
        this.target = target;

        target.downloadContainer = Utils.findRequiredViewAsType(source, R.id.download_container, "field 'downloadContainer'", LinearLayout.class);
        target.itemContainer = Utils.findRequiredViewAsType(source, R.id.settlement_item_container, "field 'itemContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SettlementDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.downloadContainer = null;
        target.itemContainer = null;
    }
}
