/*
 * Binds ChooseBusinessActivity to its layout. The constructor looks up the annotated views,
 * assigns them to the activity's fields and routes clicks on the confirm button and the close-tips
 * image to onButtonClick; unbind undoes all of this. The two view fields keep the clickable views
 * so unbind can detach their listeners.
 */
package com.zalrara.tax.app.activity.create;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class ChooseBusinessActivity_ViewBinding implements Unbinder {
    private ChooseBusinessActivity target;

    private View view7f0a0234;
    private View view7f0a0202;

    public ChooseBusinessActivity_ViewBinding(ChooseBusinessActivity target) {
        // Without an explicit root view, the activity window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public ChooseBusinessActivity_ViewBinding(final ChooseBusinessActivity target, View source) {
        this.target = target;

        View view;
        // The findRequired calls fail when a view is missing or has another type; the description
        // string names the field in that error.
        target.leftRv = Utils.findRequiredViewAsType(source, R.id.left_rv, "field 'leftRv'", RecyclerView.class);
        target.rightRv = Utils.findRequiredViewAsType(source, R.id.right_rv, "field 'rightRv'", ExpandableListView.class);
        target.tipsLl = Utils.findRequiredViewAsType(source, R.id.tips_ll, "field 'tipsLl'", CardView.class);
        view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onButtonClick'");
        target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
        view7f0a0234 = view;
        // DebouncingOnClickListener drops clicks that come right after one it has just handled, so
        // a double tap does not run onButtonClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.close_tips_img, "method 'onButtonClick'");
        view7f0a0202 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChooseBusinessActivity target = this.target;
        // A second unbind fails instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftRv = null;
        target.rightRv = null;
        target.tipsLl = null;
        target.confirmBtn = null;

        view7f0a0234.setOnClickListener(null);
        view7f0a0234 = null;
        view7f0a0202.setOnClickListener(null);
        view7f0a0202 = null;
    }
}
