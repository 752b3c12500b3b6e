/*
 * Assigns ProgressSetActivity's progressRv and seeBtn fields from the required views progress_rv
 * and see_btn, checked against their expected types, and unbind sets both fields to null. unbind
 * may run only once; a second call throws IllegalStateException.
 */
package com.zalrara.tax.app.activity.invoice;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class ProgressSetActivity_ViewBinding implements Unbinder {
    private ProgressSetActivity target;

    /**
     * Binds against the window's decor view, so setContentView must already have run.
     */
    public ProgressSetActivity_ViewBinding(ProgressSetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProgressSetActivity_ViewBinding(ProgressSetActivity target, View source) {
        this.target = target;

        target.progressRv = Utils.findRequiredViewAsType(source, R.id.progress_rv, "field 'progressRv'", RecyclerView.class);
        target.seeBtn = Utils.findRequiredViewAsType(source, R.id.see_btn, "field 'seeBtn'", Button.class);
    }

    @Override
    public void unbind() {
        ProgressSetActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.progressRv = null;
        target.seeBtn = null;
    }
}
