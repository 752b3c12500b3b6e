/*
 * Connects SelectRangeActivity's view fields to views found by ID under the given root, or under
 * the window's decor view. It throws if a required view is missing or has the wrong type. Clicks
 * on sr_selected and sr_next_step are routed to onButtonClick through debouncing listeners, which
 * drop rapid repeat clicks. unbind nulls the fields, detaches both listeners and may run only
 * once.
 */
package com.zalrara.tax.app.activity.create;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class SelectRangeActivity_ViewBinding implements Unbinder {
  private SelectRangeActivity target;

  private View view7f0a0899;

  private View view7f0a0896;

  /**
   * Uses the whole window as the root, so setContentView must already have run.
   */
  public SelectRangeActivity_ViewBinding(SelectRangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectRangeActivity_ViewBinding(final SelectRangeActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerLeft = Utils.findRequiredViewAsType(source, R.id.sr_left, "field 'mRecyclerLeft'", RecyclerView.class);
    target.mRecyclerRight = Utils.findRequiredViewAsType(source, R.id.sr_right, "field 'mRecyclerRight'", RecyclerView.class);
    target.selectedCount = Utils.findRequiredViewAsType(source, R.id.sr_selected_count, "field 'selectedCount'", TextView.class);
    // One lookup serves both the selectedBtn field and the click hookup for onButtonClick.
    view = Utils.findRequiredView(source, R.id.sr_selected, "field 'selectedBtn' and method 'onButtonClick'");
    target.selectedBtn = Utils.castView(view, R.id.sr_selected, "field 'selectedBtn'", ConstraintLayout.class);
    view7f0a0899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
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
    SelectRangeActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerLeft = null;
    target.mRecyclerRight = null;
    target.selectedCount = null;
    target.selectedBtn = null;

    view7f0a0899.setOnClickListener(null);
    view7f0a0899 = null;
    view7f0a0896.setOnClickListener(null);
    view7f0a0896 = null;
  }
}
