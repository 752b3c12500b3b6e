/*
 * Connects the retry button of CreateLegalFailureActivity to its onButtonClick handler and removes
 * that link on unbind. The constructor looks the button up in the view tree, so it must run after
 * the activity's content view is set; unbind may be called only once, and a second call throws.
 */
package com.zalrara.tax.app.activity.create;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class CreateLegalFailureActivity_ViewBinding implements Unbinder {
  private CreateLegalFailureActivity target;

  private View view7f0a01fc;

  @UiThread
  public CreateLegalFailureActivity_ViewBinding(CreateLegalFailureActivity target) {
    // Searches the whole window decor view, so the button can sit anywhere in the activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateLegalFailureActivity_ViewBinding(final CreateLegalFailureActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.clf_retry, "method 'onButtonClick'");
    view7f0a01fc = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a01fc.setOnClickListener(null);
    view7f0a01fc = null;
  }
}
