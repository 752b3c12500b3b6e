/*
 * Wires SettlementFlowActivity's six view fields and its two click handlers to a layout, and
 * detaches them in unbind. The one-argument constructor uses the window's decor view, so it must
 * run after setContentView. The tip close image and the select button are each looked up once,
 * cast into their fields and stored here. Each is then given a DebouncingOnClickListener that
 * forwards taps to closeTip or settleChoose. Every lookup fails if its id is missing or has the
 * wrong view type.
 */
package com.zalrara.tax.app.activity.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.ShadowContainer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SettlementFlowActivity_ViewBinding implements Unbinder {
    private SettlementFlowActivity target;

    /**
     * Kept so unbind can remove the tip close image's click listener.
     */
    private View view2131363917;
    /**
     * Kept so unbind can remove the select button's click listener.
     */
    private View view2131363915;

    public SettlementFlowActivity_ViewBinding(SettlementFlowActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettlementFlowActivity_ViewBinding(SettlementFlowActivity target, View source) {
        this.target = target;

        View view;
        // Looked up as a plain View first because the same view serves both the field and the
        // click handler; castView then checks that it is an ImageView.
        view = Utils.findRequiredView(source, R.id.settlement_tip_right_img, "field 'tipCloseIv' and method 'closeTip'");
        target.tipCloseIv = Utils.castView(view, R.id.settlement_tip_right_img, "field 'tipCloseIv'", ImageView.class);
        view2131363917 = view;
        // DebouncingOnClickListener drops a tap that arrives while an earlier one is still
        // pending, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeTip(p0);
            }
        });
        target.tipRl = Utils.findRequiredViewAsType(source, R.id.settlement_tip_rl, "field 'tipRl'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.settlementRv = Utils.findRequiredViewAsType(source, R.id.settlement_rv, "field 'settlementRv'", RecyclerView.class);
        target.settlementSelectLayout = Utils.findRequiredViewAsType(source, R.id.settlement_select_layout, "field 'settlementSelectLayout'", ShadowContainer.class);
        view = Utils.findRequiredView(source, R.id.settlement_select, "field 'chooseBtn' and method 'settleChoose'");
        target.chooseBtn = Utils.castView(view, R.id.settlement_select, "field 'chooseBtn'", Button.class);
        view2131363915 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.settleChoose(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettlementFlowActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tipCloseIv = null;
        target.tipRl = null;
        target.refreshLayout = null;
        target.settlementRv = null;
        target.settlementSelectLayout = null;
        target.chooseBtn = null;

        // Removing the listeners releases the anonymous handlers, which hold a reference to the
        // activity.
        view2131363917.setOnClickListener(null);
        view2131363917 = null;
        view2131363915.setOnClickListener(null);
        view2131363915 = null;
    }
}
