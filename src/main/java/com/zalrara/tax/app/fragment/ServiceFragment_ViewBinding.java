/*
 * Connects ServiceFragment's recycler, refresh layout and outer container to views found by id in
 * the inflated layout. unbind() clears those three fields and the stored fragment, and a second
 * unbind() call throws.
 */
package com.zalrara.tax.app.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class ServiceFragment_ViewBinding implements Unbinder {
    private ServiceFragment target;

    public ServiceFragment_ViewBinding(ServiceFragment target, View source) {
        this.target = target;

        target.serviceRv = Utils.findRequiredViewAsType(source, R.id.service_rv, "field 'serviceRv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.outLl = Utils.findRequiredViewAsType(source, R.id.out_ll, "field 'outLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ServiceFragment target = this.target;
        // The fragment reference is cleared before the fields, so a repeated unbind fails right
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.serviceRv = null;
        target.refreshLayout = null;
        target.outLl = null;
    }
}
