/*
 * Wires SettingActivity to its layout. The two TextView fields are looked up by id. Each of the
 * six clickable views gets a DebouncingOnClickListener that forwards the clicked view to
 * onButtonClick, which switches on its id. Each clickable view is kept in its own field so that
 * unbind can later remove its listener. The one-argument constructor binds against the activity's
 * window decor view.
 */
package com.zalrara.tax.app.activity.person;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * These view references exist only so that unbind can detach the click listeners; all are null
   * after unbind.
   */
  private View exitBtnView;
  private View resetPwdLlView;
  private View versionLayoutView;
  private View aboutUsLayoutView;
  private View logOffLayoutView;
  private View llUserAgreeView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'versionTv'", TextView.class);
    // findRequiredView throws when the id is missing, naming the method in its message, so every
    // id in the @OnClick list must exist in the layout.
    view = Utils.findRequiredView(source, R.id.exit_btn, "method 'onButtonClick'");
    exitBtnView = view;
    // All six listeners forward the same way, and onButtonClick tells them apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_pwd_ll, "method 'onButtonClick'");
    resetPwdLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.version_layout, "method 'onButtonClick'");
    versionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us_layout, "method 'onButtonClick'");
    aboutUsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.log_off_layout, "method 'onButtonClick'");
    logOffLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_agree, "method 'onButtonClick'");
    llUserAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call throws, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneTv = null;
    target.versionTv = null;

    // Each listener is removed before its view reference is dropped, so these views no longer call
    // into the activity after unbind.
    exitBtnView.setOnClickListener(null);
    exitBtnView = null;
    resetPwdLlView.setOnClickListener(null);
    resetPwdLlView = null;
    versionLayoutView.setOnClickListener(null);
    versionLayoutView = null;
    aboutUsLayoutView.setOnClickListener(null);
    aboutUsLayoutView = null;
    logOffLayoutView.setOnClickListener(null);
    logOffLayoutView = null;
    llUserAgreeView.setOnClickListener(null);
    llUserAgreeView = null;
  }
}
