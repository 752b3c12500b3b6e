/*
 * Wires three clickable layouts of CompanyInfoActivity, by id, to its OnClick method through
 * debouncing listeners; no view is stored in the activity. The views are kept here so unbind can
 * detach the listeners, and unbind throws if it runs a second time.
 */
package com.zalrara.tax.app.activity.company;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class CompanyInfoActivity_ViewBinding implements Unbinder {
  private CompanyInfoActivity target;

  /**
   * Held only so unbind can remove the listener; the activity has no field for these views.
   */
  private View licenseLayoutView;

  private View openResultLayoutView;

  private View taxResultLayoutView;

  @UiThread
  public CompanyInfoActivity_ViewBinding(CompanyInfoActivity target) {
    // Looks up ids in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyInfoActivity_ViewBinding(final CompanyInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if license_layout is missing, naming OnClick in the message.
    view = Utils.findRequiredView(source, R.id.license_layout, "method 'OnClick'");
    licenseLayoutView = view;
    // Drops a repeat click that comes in quick succession, then forwards the view so OnClick can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_result_layout, "method 'OnClick'");
    openResultLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tax_result_layout, "method 'OnClick'");
    taxResultLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyInfoActivity target = this.target;
    // Guards against a repeat call: target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listeners removes the views' path back to the activity.
    licenseLayoutView.setOnClickListener(null);
    licenseLayoutView = null;
    openResultLayoutView.setOnClickListener(null);
    openResultLayoutView = null;
    taxResultLayoutView.setOnClickListener(null);
    taxResultLayoutView = null;
  }
}
