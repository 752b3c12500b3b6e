/*
 * Connects six PayResultActivity fields to their views by id: the check button, its container, the
 * result image, the heading, the content text and the success animation. unbind sets all six
 * fields back to null.
 */
package com.zalrara.tax.app.activity.company;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.ShadowContainer;

public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the message.
    target.checkCompanyBtn = Utils.findRequiredViewAsType(source, R.id.check_company_btn, "field 'checkCompanyBtn'", Button.class);
    target.checkCompanyContainer = Utils.findRequiredViewAsType(source, R.id.check_company_container, "field 'checkCompanyContainer'", ShadowContainer.class);
    target.doneIv = Utils.findRequiredViewAsType(source, R.id.done_iv, "field 'doneIv'", ImageView.class);
    target.doneTv = Utils.findRequiredViewAsType(source, R.id.done_tv, "field 'doneTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.successIcon = Utils.findRequiredViewAsType(source, R.id.success_icon, "field 'successIcon'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayResultActivity target = this.target;
    // A repeated unbind is rejected, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to these views.
    target.checkCompanyBtn = null;
    target.checkCompanyContainer = null;
    target.doneIv = null;
    target.doneTv = null;
    target.contentTv = null;
    target.successIcon = null;
  }
}
