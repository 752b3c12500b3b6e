/*
 * Connects ServiceTeamActivity's annotated fields to views in its layout and sends clicks on the
 * save button to onButtonClick. Clicks go through ButterKnife's debouncing listener, which drops
 * rapid repeat clicks. The constructor does the lookups and fails when a required view is missing
 * or has the wrong type; unbind undoes them.
 */
package com.zalrara.tax.app.activity.contract;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ServiceTeamActivity_ViewBinding implements Unbinder {
    private ServiceTeamActivity target;

    private View serviceTeamSaveView;

    public ServiceTeamActivity_ViewBinding(ServiceTeamActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public ServiceTeamActivity_ViewBinding(final ServiceTeamActivity target, View source) {
        this.target = target;
        target.mServiceTeamRecycler = Utils.findRequiredViewAsType(source, R.id.service_team_recycler, "field 'mServiceTeamRecycler'", RecyclerView.class);
        target.mServiceTeamRefresh = Utils.findRequiredViewAsType(source, R.id.service_team_refresh, "field 'mServiceTeamRefresh'", SmartRefreshLayout.class);
        View view = Utils.findRequiredView(source, R.id.service_team_save, "field 'mServiceTeamSave' and method 'onButtonClick'");
        target.mServiceTeamSave = Utils.castView(view, R.id.service_team_save, "field 'mServiceTeamSave'", Button.class);
        // The raw view is kept so that unbind can detach its listener.
        serviceTeamSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ServiceTeamActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mServiceTeamRecycler = null;
        target.mServiceTeamRefresh = null;
        target.mServiceTeamSave = null;

        serviceTeamSaveView.setOnClickListener(null);
        serviceTeamSaveView = null;
    }
}
