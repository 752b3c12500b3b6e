/*
 * Binds the activity's two view fields by looking up their ids under the window's decor view or a
 * given root, failing when a view is absent. unbind nulls both fields and forgets the activity.
 */
package com.zalrara.tax.app.activity.company;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class ViewSetActivity_ViewBinding implements Unbinder {
  private ViewSetActivity target;

  public ViewSetActivity_ViewBinding(ViewSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViewSetActivity_ViewBinding(ViewSetActivity target, View source) {
    this.target = target;

    target.viewRv = Utils.findRequiredViewAsType(source, R.id.view_rv, "field 'viewRv'", RecyclerView.class);
    target.seeLl = Utils.findRequiredViewAsType(source, R.id.see_ll, "field 'seeLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ViewSetActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRv = null;
    target.seeLl = null;
  }
}
