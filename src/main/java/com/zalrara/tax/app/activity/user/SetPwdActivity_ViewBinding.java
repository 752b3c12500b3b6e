/*
 * Binds SetPwdActivity's views from a root view. The constructor looks up the input layout, the
 * next-step button and the check box by id and stores each in the activity's fields. It also wires
 * the button's clicks to onButtonClick through a debouncing listener. unbind clears those fields
 * and the listener, and works only once per binding, since a second call finds the target already
 * null and throws.
 */
package com.zalrara.tax.app.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.layout.LoginInputLayout;

public class SetPwdActivity_ViewBinding implements Unbinder {
  private SetPwdActivity target;

  /**
   * Holds the button view so unbind can detach its click listener independently of the activity's
   * field, which is nulled first.
   */
  private View view7f0a0848;

  public SetPwdActivity_ViewBinding(SetPwdActivity target) {
    // The window's decor view is the search root, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SetPwdActivity_ViewBinding(final SetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mInputLayout = Utils.findRequiredViewAsType(source, R.id.set_input_Layout, "field 'mInputLayout'", LoginInputLayout.class);
    view = Utils.findRequiredView(source, R.id.set_nextStep, "field 'mBtnNextStep' and method 'onButtonClick'");
    target.mBtnNextStep = Utils.castView(view, R.id.set_nextStep, "field 'mBtnNextStep'", Button.class);
    view7f0a0848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonClick(clicked);
      }
    });
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SetPwdActivity target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputLayout = null;
    target.mBtnNextStep = null;
    target.checkBox = null;

    view7f0a0848.setOnClickListener(null);
    view7f0a0848 = null;
  }
}
