/*
 * Connects SelectedRangeActivity's list and count label to views found by ID under the given root,
 * or under the window's decor view, and throws if either is missing or has the wrong type. Clicks
 * on sr_next_step are routed to onButtonClick through a debouncing listener. unbind nulls those
 * fields, detaches the listener and may run only once.
 */
package com.zalrara.tax.app.activity.create;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class SelectedRangeActivity_ViewBinding implements Unbinder {
  private SelectedRangeActivity target;

  private View view7f0a0896;

  public SelectedRangeActivity_ViewBinding(SelectedRangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectedRangeActivity_ViewBinding(final SelectedRangeActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerRight = Utils.findRequiredViewAsType(source, R.id.sr_right, "field 'mRecyclerRight'", RecyclerView.class);
    target.selectedCount = Utils.findRequiredViewAsType(source, R.id.sr_selected_count, "field 'selectedCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sr_next_step, "method 'onButtonClick'");
    view7f0a0896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectedRangeActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerRight = null;
    target.selectedCount = null;

    view7f0a0896.setOnClickListener(null);
    view7f0a0896 = null;
  }
}
