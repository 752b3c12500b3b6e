/*
 * Routes clicks on the detail, next step and go home buttons of CreateLegalSuccessActivity to its
 * onButtonClick. No fields are bound, so unbind() only detaches and drops these three views.
 */
package com.zalrara.tax.app.activity.create;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class CreateLegalSuccessActivity_ViewBinding implements Unbinder {
  private CreateLegalSuccessActivity target;

  private View detailView;

  private View nextStepView;

  private View goHomeView;

  public CreateLegalSuccessActivity_ViewBinding(CreateLegalSuccessActivity target) {
    // With only the activity given, views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CreateLegalSuccessActivity_ViewBinding(final CreateLegalSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // Each button must exist in the layout, and clicks pass through a debouncing listener before
    // reaching onButtonClick.
    view = Utils.findRequiredView(source, R.id.cls_detail, "method 'onButtonClick'");
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cls_nextStep, "method 'onButtonClick'");
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cls_goHome, "method 'onButtonClick'");
    goHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CreateLegalSuccessActivity target = this.target;
    // Clearing target after this check makes a second unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    detailView.setOnClickListener(null);
    detailView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
    goHomeView.setOnClickListener(null);
    goHomeView = null;
  }
}
