/*
 * Binds the five annotated views of SetResultActivity by id and clears them again. The
 * one-argument constructor searches the window's decor view and the two-argument one searches any
 * given root. unbind sets every bound field back to null.
 */
package com.zalrara.tax.app.activity.create;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrara.tax.R;

public class SetResultActivity_ViewBinding implements Unbinder {
  private SetResultActivity target;

  public SetResultActivity_ViewBinding(SetResultActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SetResultActivity_ViewBinding(SetResultActivity target, View source) {
    this.target = target;

    target.checkCompanyBtn = Utils.findRequiredViewAsType(source, R.id.check_company_btn, "field 'checkCompanyBtn'", Button.class);
    target.doneIv = Utils.findRequiredViewAsType(source, R.id.done_iv, "field 'doneIv'", ImageView.class);
    target.doneTv = Utils.findRequiredViewAsType(source, R.id.done_tv, "field 'doneTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.successIcon = Utils.findRequiredViewAsType(source, R.id.success_icon, "field 'successIcon'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    SetResultActivity target = this.target;
    // A second unbind is rejected, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkCompanyBtn = null;
    target.doneIv = null;
    target.doneTv = null;
    target.contentTv = null;
    target.successIcon = null;
  }
}
