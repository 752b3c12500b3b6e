/*
 * Looks up each view the invoice screen needs inside a source view hierarchy and stores it in the
 * matching MyInvoiceActivity field. It also attaches click handlers that call typeFilter,
 * statusFileter and filterCloseView on the activity. The constructor must run before the activity
 * touches those fields. unbind reverses the work: it nulls every field and removes the three
 * listeners. A second unbind call throws IllegalStateException.
 */
package com.zalrara.tax.app.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MyInvoiceActivity_ViewBinding implements Unbinder {
  private MyInvoiceActivity target;

  /**
   * The three views that get a click listener are also kept here, so unbind can still reach them
   * after it has nulled the target's own fields.
   */
  private View view7f0904cd;

  private View view7f0904d5;

  private View view7f090526;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   * A required id that is not found makes the lookup throw, with the quoted field description in
   * the message.
   */
  public MyInvoiceActivity_ViewBinding(MyInvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyInvoiceActivity_ViewBinding(final MyInvoiceActivity target, View source) {
    this.target = target;

    // Scratch variable reused for the three views that need both a field assignment and a click
    // listener.
    View view;
    target.invoiceRv = Utils.findRequiredViewAsType(source, R.id.invoice_rv, "field 'invoiceRv'", SwipeMenuRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.selectLayout = Utils.findRequiredViewAsType(source, R.id.select_layout, "field 'selectLayout'", LinearLayout.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.closeView = Utils.findRequiredView(source, R.id.close_view, "field 'closeView'");
    target.selectClearBtn = Utils.findRequiredViewAsType(source, R.id.select_clear_btn, "field 'selectClearBtn'", Button.class);
    target.selectConfirmBtn = Utils.findRequiredViewAsType(source, R.id.select_confirm_btn, "field 'selectConfirmBtn'", Button.class);
    target.backView = Utils.findRequiredView(source, R.id.back_view, "field 'backView'");
    target.filterMenuLayout = Utils.findRequiredViewAsType(source, R.id.filter_menu_ll, "field 'filterMenuLayout'", LinearLayout.class);
    // The description names both the field and the handler method, so a failed lookup reports
    // both.
    view = Utils.findRequiredView(source, R.id.invoice_type_tv, "field 'invoiceTypeTv' and method 'typeFilter'");
    target.invoiceTypeTv = Utils.castView(view, R.id.invoice_type_tv, "field 'invoiceTypeTv'", TextView.class);
    view7f0904cd = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a double
    // tap runs typeFilter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typeFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.invoice_status_tv, "field 'invoiceStatusTv' and method 'statusFileter'");
    target.invoiceStatusTv = Utils.castView(view, R.id.invoice_status_tv, "field 'invoiceStatusTv'", TextView.class);
    view7f0904d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.statusFileter();
      }
    });
    target.filterListView = Utils.findRequiredViewAsType(source, R.id.list_filter_listview, "field 'filterListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.filter_close_view, "field 'filterCloseView' and method 'filterCloseView'");
    target.filterCloseView = view;
    view7f090526 = view;
    // Unlike the type and status handlers, this one forwards the clicked view to filterCloseView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterCloseView(p0);
      }
    });
    target.companyListView = Utils.findRequiredViewAsType(source, R.id.company_list, "field 'companyListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a repeated unbind call
    // hits the null check and throws.
    MyInvoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invoiceRv = null;
    target.refreshLayout = null;
    target.selectLayout = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.closeView = null;
    target.selectClearBtn = null;
    target.selectConfirmBtn = null;
    target.backView = null;
    target.filterMenuLayout = null;
    target.invoiceTypeTv = null;
    target.invoiceStatusTv = null;
    target.filterListView = null;
    target.filterCloseView = null;
    target.companyListView = null;

    // Listeners are detached through the saved view fields, because the target's fields were
    // nulled above.
    view7f0904cd.setOnClickListener(null);
    view7f0904cd = null;
    view7f0904d5.setOnClickListener(null);
    view7f0904d5 = null;
    view7f090526.setOnClickListener(null);
    view7f090526 = null;
  }
}
