/*
 * Binds NotificationEntryActivity's refresh layout, RecyclerView and title TextView by view id,
 * and attaches a click listener to the sys_msg_rl view that calls gotoSysMsg. The clicked view is
 * kept in view7f0a08e5, so unbind can remove that listener as well as null the three fields.
 */
package com.zalrara.tax.app.activity.notification;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NotificationEntryActivity_ViewBinding implements Unbinder {
  private NotificationEntryActivity target;

  private View view7f0a08e5;

  /**
   * The decor view is the search root, so this needs the layout to be set already.
   */
  public NotificationEntryActivity_ViewBinding(NotificationEntryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotificationEntryActivity_ViewBinding(final NotificationEntryActivity target,
      View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // findRequiredView puts the quoted method name into its failure message when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.sys_msg_rl, "method 'gotoSysMsg'");
    view7f0a08e5 = view;
    // ButterKnife's DebouncingOnClickListener collapses rapid repeated taps, so a quick double tap
    // does not call gotoSysMsg twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoSysMsg();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationEntryActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.titleTv = null;

    // Removing the listener drops its reference to the activity.
    view7f0a08e5.setOnClickListener(null);
    view7f0a08e5 = null;
  }
}
