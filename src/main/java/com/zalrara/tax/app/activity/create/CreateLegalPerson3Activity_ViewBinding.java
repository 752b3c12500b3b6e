/*
 * Finds the step indicator, the name and phone inputs, the submit label, the spinner and the tip
 * text of CreateLegalPerson3Activity by id and stores them in its fields. Clicks on the tip text
 * and on the submit container both go to onButtonClick. unbind clears those fields and both
 * listeners, and it throws if it is called a second time.
 */
package com.zalrara.tax.app.activity.create;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.EditTextLayout;
import com.zalrara.tax.app.widget.layout.CreateStepLayout;

public class CreateLegalPerson3Activity_ViewBinding implements Unbinder {
  private CreateLegalPerson3Activity target;

  private View tipsTvClickView;

  private View submitLlClickView;

  @UiThread
  public CreateLegalPerson3Activity_ViewBinding(CreateLegalPerson3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateLegalPerson3Activity_ViewBinding(final CreateLegalPerson3Activity target,
      View source) {
    this.target = target;

    View view;
    target.mStepLayout = Utils.findRequiredViewAsType(source, R.id.clp3_step, "field 'mStepLayout'", CreateStepLayout.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.clp3_name, "field 'mName'", EditTextLayout.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.clp3_phone, "field 'mPhone'", EditTextLayout.class);
    target.submitTv = Utils.findRequiredViewAsType(source, R.id.clp3_submit, "field 'submitTv'", TextView.class);
    target.spinKitView = Utils.findRequiredViewAsType(source, R.id.spin_kitview, "field 'spinKitView'", SpinKitView.class);
    view = Utils.findRequiredView(source, R.id.tips_tv, "field 'tipsTv' and method 'onButtonClick'");
    target.tipsTv = Utils.castView(view, R.id.tips_tv, "field 'tipsTv'", TextView.class);
    tipsTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    // The submit container has no field in the activity; it is looked up only to attach the click
    // listener, and submitTv is bound by its own separate id.
    view = Utils.findRequiredView(source, R.id.submit_ll, "method 'onButtonClick'");
    submitLlClickView = view;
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
    CreateLegalPerson3Activity target = this.target;
    // Reading and clearing target first makes a repeated unbind throw instead of touching fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStepLayout = null;
    target.mName = null;
    target.mPhone = null;
    target.submitTv = null;
    target.spinKitView = null;
    target.tipsTv = null;

    // Detaching both listeners releases the references that the anonymous listeners hold to the
    // activity.
    tipsTvClickView.setOnClickListener(null);
    tipsTvClickView = null;
    submitLlClickView.setOnClickListener(null);
    submitLlClickView = null;
  }
}
