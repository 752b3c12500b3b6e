/*
 * Butter Knife binding for LegalVerifyActivity: wires the lv_discern view to onButtonClick through
 * a debouncing listener, and keeps that view so unbind can detach the listener.
 */
package com.zalrara.tax.app.activity.create;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class LegalVerifyActivity_ViewBinding implements Unbinder {
  private LegalVerifyActivity target;

  private View discernView;

  /**
   * Looks up views in the activity's decor view, so setContentView must already have run.
   */
  public LegalVerifyActivity_ViewBinding(LegalVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LegalVerifyActivity_ViewBinding(final LegalVerifyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lv_discern, "method 'onButtonClick'");
    discernView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LegalVerifyActivity target = this.target;
    // Bindings can be cleared once; target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    discernView.setOnClickListener(null);
    discernView = null;
  }
}
