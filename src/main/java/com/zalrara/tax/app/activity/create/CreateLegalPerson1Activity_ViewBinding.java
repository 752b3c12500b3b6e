/*
 * Binds the step indicator, default layout and error layout fields of CreateLegalPerson1Activity
 * and routes clicks on its start button to onButtonClick. The bindings hold from construction
 * until unbind, which clears the fields and the listener; a second unbind throws.
 */
package com.zalrara.tax.app.activity.create;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.layout.CreateStepLayout;

public class CreateLegalPerson1Activity_ViewBinding implements Unbinder {
  private CreateLegalPerson1Activity target;

  private View view7f0a0207;

  @UiThread
  public CreateLegalPerson1Activity_ViewBinding(CreateLegalPerson1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateLegalPerson1Activity_ViewBinding(final CreateLegalPerson1Activity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails at once with an exception naming the field if the layout lacks the id or
    // the view has another type, so onCreate can use the fields without null checks.
    target.mStepLayout = Utils.findRequiredViewAsType(source, R.id.clp1_step, "field 'mStepLayout'", CreateStepLayout.class);
    target.mDefaultLayout = Utils.findRequiredViewAsType(source, R.id.clp1_default_layout, "field 'mDefaultLayout'", LinearLayout.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.clp1_error_layout, "field 'mErrorLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.clp1_start, "method 'onButtonClick'");
    view7f0a0207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before this.target is cleared, so its fields can still be
    // nulled afterwards.
    CreateLegalPerson1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStepLayout = null;
    target.mDefaultLayout = null;
    target.mErrorLayout = null;

    view7f0a0207.setOnClickListener(null);
    view7f0a0207 = null;
  }
}
