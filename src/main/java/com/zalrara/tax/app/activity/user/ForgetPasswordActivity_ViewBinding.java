/*
 * Connects ForgetPasswordActivity's fields and click handler to views in its layout, and undoes
 * that on unbind. The one-argument constructor binds against the window's decor view. The
 * two-argument one looks up each required view, assigns the fields and routes clicks on the
 * next-step button to onButtonClick through a debouncing listener.
 */
package com.zalrara.tax.app.activity.user;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.layout.LoginInputLayout;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * Kept so unbind can detach the click listener from the same button.
   */
  private View view7f0a0365;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mInputLayout = Utils.findRequiredViewAsType(source, R.id.forget_input_Layout, "field 'mInputLayout'", LoginInputLayout.class);
    view = Utils.findRequiredView(source, R.id.forget_nextStep, "field 'mBtnNextStep' and method 'onButtonClick'");
    target.mBtnNextStep = Utils.castView(view, R.id.forget_nextStep, "field 'mBtnNextStep'", Button.class);
    view7f0a0365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputLayout = null;
    target.mBtnNextStep = null;

    view7f0a0365.setOnClickListener(null);
    view7f0a0365 = null;
  }
}
