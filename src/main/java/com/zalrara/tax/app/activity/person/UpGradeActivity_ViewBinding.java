/*
 * Assigns the list, remark text and choose button fields of UpGradeActivity from the views with
 * matching ids under a root, checking each view's type, and nulls them again on unbind. The
 * one-argument constructor uses the window decor view as that root. Only fields are bound here;
 * the activity sets the button's click handler itself.
 */
package com.zalrara.tax.app.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class UpGradeActivity_ViewBinding implements Unbinder {
  private UpGradeActivity target;

  public UpGradeActivity_ViewBinding(UpGradeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpGradeActivity_ViewBinding(UpGradeActivity target, View source) {
    this.target = target;

    target.taxesRv = Utils.findRequiredViewAsType(source, R.id.taxes_rv, "field 'taxesRv'", SwipeMenuRecyclerView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", TextView.class);
    target.chooseBtn = Utils.findRequiredViewAsType(source, R.id.choose_btn, "field 'chooseBtn'", Button.class);
  }

  @Override
  public void unbind() {
    UpGradeActivity target = this.target;
    // A second unbind throws, since target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taxesRv = null;
    target.remarkTv = null;
    target.chooseBtn = null;
  }
}
