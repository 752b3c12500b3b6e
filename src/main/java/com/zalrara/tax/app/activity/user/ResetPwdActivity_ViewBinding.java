/*
 * Assigns ResetPwdActivity's layout and button fields from the given root, which the one-argument
 * constructor takes from the window's decor view. No click listener is set here because the
 * activity wires its button itself in onCreate. unbind nulls both fields and throws if it is
 * called a second time.
 */
package com.zalrara.tax.app.activity.user;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.layout.SetPwdLayout;

public class ResetPwdActivity_ViewBinding implements Unbinder {
  private ResetPwdActivity target;

  public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPwdActivity_ViewBinding(ResetPwdActivity target, View source) {
    this.target = target;

    target.setPwdLayout = Utils.findRequiredViewAsType(source, R.id.reset_pwd_layout, "field 'setPwdLayout'", SetPwdLayout.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.reset_pwd_btn, "field 'button'", Button.class);
  }

  @Override
  public void unbind() {
    ResetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setPwdLayout = null;
    target.button = null;
  }
}
