/*
 * Connects ProgressDetailActivity to its layout by assigning the required progress_rv view to the
 * activity's field and routing view_btn clicks through a debouncing listener to onButtonClick.
 * unbind clears these references and may run only once; a second call throws
 * IllegalStateException.
 */
package com.zalrara.tax.app.activity.invoice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class ProgressDetailActivity_ViewBinding implements Unbinder {
    private ProgressDetailActivity target;

    private View viewBtn;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set.
     */
    public ProgressDetailActivity_ViewBinding(ProgressDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProgressDetailActivity_ViewBinding(final ProgressDetailActivity target, View source) {
        this.target = target;

        target.progressRv = Utils.findRequiredViewAsType(source, R.id.progress_rv, "field 'progressRv'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.view_btn, "method 'onButtonClick'");
        // Kept so that unbind can remove the click listener.
        viewBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onButtonClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ProgressDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.progressRv = null;

        viewBtn.setOnClickListener(null);
        viewBtn = null;
    }
}
