/*
 * Binds QfNoticeActivity's list field and routes close-button clicks through a debouncing listener
 * to onButtonClick. unbind clears both and may run only once.
 */
package com.zalrara.tax.app.activity.enterprise;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class QfNoticeActivity_ViewBinding implements Unbinder {
  private QfNoticeActivity target;

  /**
   * Kept only so unbind can detach the close button's listener.
   */
  private View closeView;

  @UiThread
  public QfNoticeActivity_ViewBinding(QfNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QfNoticeActivity_ViewBinding(final QfNoticeActivity target, View source) {
    this.target = target;

    View view;
    target.qfNoticeList = Utils.findRequiredViewAsType(source, R.id.qf_notice_list, "field 'qfNoticeList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.qf_notice_close, "method 'onButtonClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QfNoticeActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qfNoticeList = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
