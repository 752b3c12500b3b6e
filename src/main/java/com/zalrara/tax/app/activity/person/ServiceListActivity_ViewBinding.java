/*
 * Butter Knife click binding for ServiceListActivity: the constructor finds each of the five
 * service rows in the given view tree, keeps a reference to it and installs a listener that
 * forwards clicks to onButtonClick. unbind removes those listeners and drops the references, after
 * which the rows no longer reach the activity. No view fields of the activity are assigned; only
 * click handling is bound.
 */
package com.zalrara.tax.app.activity.person;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class ServiceListActivity_ViewBinding implements Unbinder {
    private ServiceListActivity target;
    /**
     * These references are kept only so unbind can remove each listener from the same view it was
     * set on.
     */
    private View serviceLayoutView;
    private View purchaseLayoutView;
    private View adLayoutView;
    private View knowLayoutView;
    private View individualServiceLayoutView;

    public ServiceListActivity_ViewBinding(ServiceListActivity target) {
        // Searches from the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public ServiceListActivity_ViewBinding(ServiceListActivity target, View source) {
        this.target = target;

        // Fails at once if the layout lacks this id, and the description string names the bound
        // method in the error.
        this.serviceLayoutView = Utils.findRequiredView(source, R.id.service_layout, "method 'onButtonClick'");
        // DebouncingOnClickListener ignores further clicks until its re-enable post runs on the
        // main thread, so a fast double tap opens the web page only once.
        this.serviceLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onButtonClick(view);
            }
        });
        this.purchaseLayoutView = Utils.findRequiredView(source, R.id.purchase_layout, "method 'onButtonClick'");
        this.purchaseLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onButtonClick(view);
            }
        });
        this.adLayoutView = Utils.findRequiredView(source, R.id.ad_layout, "method 'onButtonClick'");
        this.adLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onButtonClick(view);
            }
        });
        this.knowLayoutView = Utils.findRequiredView(source, R.id.know_layout, "method 'onButtonClick'");
        this.knowLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onButtonClick(view);
            }
        });
        this.individualServiceLayoutView = Utils.findRequiredView(source, R.id.individual_service_layout, "method 'onButtonClick'");
        this.individualServiceLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onButtonClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        ServiceListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw through the check above.
        this.target = null;

        // Each anonymous listener holds target, so removing it keeps the view from holding on to
        // the activity after unbind.
        this.serviceLayoutView.setOnClickListener(null);
        this.serviceLayoutView = null;
        this.purchaseLayoutView.setOnClickListener(null);
        this.purchaseLayoutView = null;
        this.adLayoutView.setOnClickListener(null);
        this.adLayoutView = null;
        this.knowLayoutView.setOnClickListener(null);
        this.knowLayoutView = null;
        this.individualServiceLayoutView.setOnClickListener(null);
        this.individualServiceLayoutView = null;
    }
}
