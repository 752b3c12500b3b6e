/*
 * Binds ResetPwdByOldActivity's two edit fields and two clear icons from the given root, which the
 * one-argument constructor takes from the window's decor view. It attaches debouncing click
 * listeners to both icons and the save button. All three call onButtonClick, which tells them
 * apart by view id. Each clickable view is also kept in a field of its own so that unbind can
 * detach its listener. unbind nulls the four activity fields and removes the three listeners.
 */
package com.zalrara.tax.app.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class ResetPwdByOldActivity_ViewBinding implements Unbinder {
  private ResetPwdByOldActivity target;

  private View view2131363954;

  private View view2131363958;

  private View view2131363966;

  public ResetPwdByOldActivity_ViewBinding(ResetPwdByOldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPwdByOldActivity_ViewBinding(final ResetPwdByOldActivity target, View source) {
    this.target = target;

    View view;
    target.oldEdit = Utils.findRequiredViewAsType(source, R.id.sp_pwd1_edit, "field 'oldEdit'", EditText.class);
    // This view is both the oldClear field and a click source, so it is fetched once as a View and
    // then cast.
    view = Utils.findRequiredView(source, R.id.sp_pwd1_clear, "field 'oldClear' and method 'onButtonClick'");
    target.oldClear = Utils.castView(view, R.id.sp_pwd1_clear, "field 'oldClear'", ImageView.class);
    view2131363954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.newEdit = Utils.findRequiredViewAsType(source, R.id.sp_pwd2_edit, "field 'newEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sp_pwd2_clear, "field 'newClear' and method 'onButtonClick'");
    target.newClear = Utils.castView(view, R.id.sp_pwd2_clear, "field 'newClear'", ImageView.class);
    view2131363958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    // The save button has no field in the activity; it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.sp_pwd_save, "method 'onButtonClick'");
    view2131363966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPwdByOldActivity target = this.target;
    // target is nulled first, so a second unbind finds null and throws instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldEdit = null;
    target.oldClear = null;
    target.newEdit = null;
    target.newClear = null;

    view2131363954.setOnClickListener(null);
    view2131363954 = null;
    view2131363958.setOnClickListener(null);
    view2131363958 = null;
    view2131363966.setOnClickListener(null);
    view2131363966 = null;
  }
}
