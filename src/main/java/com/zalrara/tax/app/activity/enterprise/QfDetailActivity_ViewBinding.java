/*
 * Connects QfDetailActivity's annotated fields and click handler to its views. The constructor
 * looks up each view by id in the given root, assigns it to the activity's field, and routes
 * clicks on the buy and notice views to onButtonClick through debouncing listeners. unbind undoes
 * this by nulling the fields and removing both listeners; it may run once, and a second call
 * throws.
 */
package com.zalrara.tax.app.activity.enterprise;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.ShadowContainer;

public class QfDetailActivity_ViewBinding implements Unbinder {
  private QfDetailActivity target;

  private View qfPayBtnView;

  private View qfNoticeView;

  @UiThread
  public QfDetailActivity_ViewBinding(QfDetailActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QfDetailActivity_ViewBinding(final QfDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // missing or the view has the wrong type.
    target.qfDetailList = Utils.findRequiredViewAsType(source, R.id.qf_detail_list, "field 'qfDetailList'", RecyclerView.class);
    target.qfDetailSubtitle = Utils.findRequiredViewAsType(source, R.id.qf_detail_subtitle, "field 'qfDetailSubtitle'", TextView.class);
    target.qfDetailPrice = Utils.findRequiredViewAsType(source, R.id.qf_detail_price, "field 'qfDetailPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qf_detail_buy, "field 'qfPayBtn' and method 'onButtonClick'");
    target.qfPayBtn = Utils.castView(view, R.id.qf_detail_buy, "field 'qfPayBtn'", Button.class);
    qfPayBtnView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // double tap does not start two purchase flows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.logoutAlertTv = Utils.findRequiredViewAsType(source, R.id.logout_alert_tv, "field 'logoutAlertTv'", TextView.class);
    target.qfDetailBuyLayout = Utils.findRequiredViewAsType(source, R.id.qf_detail_buy_layout, "field 'qfDetailBuyLayout'", ShadowContainer.class);
    view = Utils.findRequiredView(source, R.id.qf_detail_notice, "method 'onButtonClick'");
    // The notice view has no field in the activity, so it is kept here only to detach its listener
    // in unbind.
    qfNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QfDetailActivity target = this.target;
    // target is cleared first, so any later call fails on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qfDetailList = null;
    target.qfDetailSubtitle = null;
    target.qfDetailPrice = null;
    target.qfPayBtn = null;
    target.logoutAlertTv = null;
    target.qfDetailBuyLayout = null;

    qfPayBtnView.setOnClickListener(null);
    qfPayBtnView = null;
    qfNoticeView.setOnClickListener(null);
    qfNoticeView = null;
  }
}
