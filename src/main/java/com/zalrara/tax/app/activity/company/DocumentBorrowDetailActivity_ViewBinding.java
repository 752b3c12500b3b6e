/*
 * Binds DocumentBorrowDetailActivity's annotated views from the decor view and routes clicks on
 * the borrow button to borrowDocument. unbind clears every field and the listener, and it may run
 * only once.
 */
package com.zalrara.tax.app.activity.company;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.NoScrollListView;

public class DocumentBorrowDetailActivity_ViewBinding implements Unbinder {
  private DocumentBorrowDetailActivity target;

  /**
   * Keeps the borrow button so unbind can detach its listener.
   */
  private View view2131362063;

  public DocumentBorrowDetailActivity_ViewBinding(DocumentBorrowDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups are required, so a layout without one of these ids fails at construction rather
   * than leaving a null field.
   */
  public DocumentBorrowDetailActivity_ViewBinding(final DocumentBorrowDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.infoTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'infoTitleTv'", TextView.class);
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'locationTv'", TextView.class);
    target.lastOptTv = Utils.findRequiredViewAsType(source, R.id.last_opt_tv, "field 'lastOptTv'", TextView.class);
    target.historyTv = Utils.findRequiredViewAsType(source, R.id.history_tv, "field 'historyTv'", TextView.class);
    // borrow_file_tv is both a field and a click target, so it is looked up once, cast for the
    // field and then given the listener.
    view = Utils.findRequiredView(source, R.id.borrow_file_tv, "field 'borrowTv' and method 'borrowDocument'");
    target.borrowTv = Utils.castView(view, R.id.borrow_file_tv, "field 'borrowTv'", TextView.class);
    view2131362063 = view;
    // Debouncing collapses rapid repeated taps into one borrowDocument call, so quick double taps
    // do not open the confirmation dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.borrowDocument();
      }
    });
    // The history list is bound last, after the listener is set, but before the constructor
    // returns, like every other field.
    target.listView = Utils.findRequiredViewAsType(source, R.id.history_lv, "field 'listView'", NoScrollListView.class);
  }

  @Override
  public void unbind() {
    DocumentBorrowDetailActivity target = this.target;
    // A second unbind throws, since the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoTitleTv = null;
    target.locationTv = null;
    target.lastOptTv = null;
    target.historyTv = null;
    target.borrowTv = null;
    target.listView = null;

    // The click listener is removed before the field is cleared, so the view stops pointing at the
    // activity.
    view2131362063.setOnClickListener(null);
    view2131362063 = null;
  }
}
