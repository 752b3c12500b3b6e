/*
 * Connects ServiceProductActivity's annotated fields and its button click to the views of the
 * inflated layout. The one-argument constructor looks the views up in the activity's decor view,
 * so it has to run after setContentView. unbind reverses every assignment and detaches the click
 * listener.
 */
package com.zalrara.tax.app.activity.company;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class ServiceProductActivity_ViewBinding implements Unbinder {
  private ServiceProductActivity target;

  /**
   * Holds the buy button so that unbind can remove its click listener.
   */
  private View view7f0a0833;

  public ServiceProductActivity_ViewBinding(ServiceProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceProductActivity_ViewBinding(final ServiceProductActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerLeft = Utils.findRequiredViewAsType(source, R.id.sr_left, "field 'mRecyclerLeft'", RecyclerView.class);
    target.contentRv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'contentRv'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
    // A required lookup fails with an exception that names the field if the layout has no view
    // with this id.
    view = Utils.findRequiredView(source, R.id.service_buy_btn, "field 'serviceBuyBtn' and method 'onButtonClick'");
    target.serviceBuyBtn = Utils.castView(view, R.id.service_buy_btn, "field 'serviceBuyBtn'", Button.class);
    view7f0a0833 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before calling
    // onButtonClick, which limits duplicate purchase or call actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceProductActivity target = this.target;
    // A second unbind call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerLeft = null;
    target.contentRv = null;
    target.noDataTv = null;
    target.serviceBuyBtn = null;

    view7f0a0833.setOnClickListener(null);
    view7f0a0833 = null;
  }
}
