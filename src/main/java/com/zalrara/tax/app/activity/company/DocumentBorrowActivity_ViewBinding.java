/*
 * Connects DocumentBorrowActivity's annotated fields to the views in its layout and wires the help
 * icon's click to viewHelp. The constructor does every lookup at once, and unbind reverses it.
 */
package com.zalrara.tax.app.activity.company;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.NoScrollListView;

/**
 * Implements ButterKnife's Unbinder, so the owner can release the view references by calling
 * unbind.
 */
public class DocumentBorrowActivity_ViewBinding implements Unbinder {
  private DocumentBorrowActivity target;

  private View view2131362694;

  /**
   * Uses the window's decor view as the root that all ids are searched under.
   */
  public DocumentBorrowActivity_ViewBinding(DocumentBorrowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DocumentBorrowActivity_ViewBinding(final DocumentBorrowActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the id is missing from the layout, rather than leaving
    // the field null.
    target.myselfBorrowRv = Utils.findRequiredViewAsType(source, R.id.borrow_rv, "field 'myselfBorrowRv'", NoScrollListView.class);
    target.thirdBorrowRv = Utils.findRequiredViewAsType(source, R.id.third_list_view, "field 'thirdBorrowRv'", NoScrollListView.class);
    target.myselfNoDataLayout = Utils.findRequiredViewAsType(source, R.id.myself_nodata_ll, "field 'myselfNoDataLayout'", LinearLayout.class);
    target.thirdNoDatalayout = Utils.findRequiredViewAsType(source, R.id.third_nodata_ll, "field 'thirdNoDatalayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.help_iv, "method 'viewHelp'");
    // The help view is kept so unbind can remove its listener.
    view2131362694 = view;
    // DebouncingOnClickListener drops repeated taps that arrive in quick succession, so viewHelp
    // runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewHelp();
      }
    });
  }

  @Override
  public void unbind() {
    DocumentBorrowActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myselfBorrowRv = null;
    target.thirdBorrowRv = null;
    target.myselfNoDataLayout = null;
    target.thirdNoDatalayout = null;

    // The listener is removed so the view no longer holds a reference to the activity.
    view2131362694.setOnClickListener(null);
    view2131362694 = null;
  }
}
