/*
 * Connects IdBorrowActivity's borrowRv field to the RecyclerView with id borrow_rv in the
 * activity's view tree and clears it again on unbind. Binding fails if no view of that id and type
 * exists.
 */
package com.zalrara.tax.app.activity.company;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class IdBorrowActivity_ViewBinding implements Unbinder {
  private IdBorrowActivity target;

  @UiThread
  public IdBorrowActivity_ViewBinding(IdBorrowActivity target) {
    // Uses the window's decor view as the root to search for the RecyclerView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdBorrowActivity_ViewBinding(IdBorrowActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView, so the layout must contain
    // borrow_rv.
    target.borrowRv = Utils.findRequiredViewAsType(source, R.id.borrow_rv, "field 'borrowRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdBorrowActivity target = this.target;
    // A second unbind is rejected, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.borrowRv = null;
  }
}
