/*
 * Links RegisterActivity's two view fields to views in the given root, which the one-argument
 * constructor takes from the window's decor view. Clicks on the next-step button go to
 * onButtonClick through a debouncing listener, so rapid repeat taps do not fire it twice. unbind
 * nulls the fields and removes the listener.
 */
package com.zalrara.tax.app.activity.user;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.layout.LoginInputLayout;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View view2131363712;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.mInputLayout = Utils.findRequiredViewAsType(source, R.id.register_input_layout, "field 'mInputLayout'", LoginInputLayout.class);
    view = Utils.findRequiredView(source, R.id.register_nextStep, "field 'mBtnNextStep' and method 'onButtonClick'");
    target.mBtnNextStep = Utils.castView(view, R.id.register_nextStep, "field 'mBtnNextStep'", Button.class);
    // Kept so unbind can later remove the listener from this same view.
    view2131363712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // target is nulled below, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputLayout = null;
    target.mBtnNextStep = null;

    view2131363712.setOnClickListener(null);
    view2131363712 = null;
  }
}
