/*
 * Finds the three views NamingSelectedActivity declares for binding and assigns them to its
 * fields. When given only the activity, it searches the activity's window decor view. unbind nulls
 * those fields once, and calling it again throws because the target reference is already cleared.
 */
package com.zalrara.tax.app.activity.create;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class NamingSelectedActivity_ViewBinding implements Unbinder {
  private NamingSelectedActivity target;

  public NamingSelectedActivity_ViewBinding(NamingSelectedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NamingSelectedActivity_ViewBinding(NamingSelectedActivity target, View source) {
    this.target = target;

    target.selectedList = Utils.findRequiredViewAsType(source, R.id.n_selected_list, "field 'selectedList'", RecyclerView.class);
    target.selectedSize = Utils.findRequiredViewAsType(source, R.id.n_selected_size, "field 'selectedSize'", TextView.class);
    // Each lookup is required, so a missing id or a view of another type stops binding with an
    // error naming the field.
    target.selectedOk = Utils.findRequiredViewAsType(source, R.id.n_selected_ok, "field 'selectedOk'", Button.class);
  }

  @Override
  public void unbind() {
    NamingSelectedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectedList = null;
    target.selectedSize = null;
    target.selectedOk = null;
  }
}
