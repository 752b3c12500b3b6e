/*
 * Looks up a ContractSelectActivity's recycler, refresh layout, next-step button, shadow container
 * and tips text by resource id and assigns them to the activity's fields. It also sends debounced
 * clicks on the next-step button to the activity's onButtonClick. unbind reverses both steps.
 * Every lookup is required, so the constructor must run after the activity's layout is inflated.
 */
package com.zalrara.tax.app.activity.contract;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.ShadowContainer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ContractSelectActivity_ViewBinding implements Unbinder {
  private ContractSelectActivity target;

  private View mNextStepView;

  public ContractSelectActivity_ViewBinding(ContractSelectActivity target) {
    // With no root view given, the whole window decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ContractSelectActivity_ViewBinding(final ContractSelectActivity target, View source) {
    this.target = target;

    target.mContractRecycler = Utils.findRequiredViewAsType(source, R.id.cs_recycler, "field 'mContractRecycler'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.cs_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The view is fetched untyped first so that the same instance can be cast into mNextStep and
    // also receive the click listener.
    View view = Utils.findRequiredView(source, R.id.sc_next_step, "field 'mNextStep' and method 'onButtonClick'");
    target.mNextStep = Utils.castView(view, R.id.sc_next_step, "field 'mNextStep'", Button.class);
    // A separate reference is kept so that unbind can still detach the listener after the
    // activity's field has been nulled.
    mNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.mNextStepShadow = Utils.findRequiredViewAsType(source, R.id.sc_next_step_layout, "field 'mNextStepShadow'", ShadowContainer.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ContractSelectActivity target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContractRecycler = null;
    target.mRefreshLayout = null;
    target.mNextStep = null;
    target.mNextStepShadow = null;
    target.tipsTv = null;

    mNextStepView.setOnClickListener(null);
    mNextStepView = null;
  }
}
