/*
 * Connects HomeFragment's view fields and click handlers to the views of an inflated home layout,
 * then undoes that connection. The constructor looks up each id in the source view, stores typed
 * views directly into the fragment's fields, and registers debouncing click listeners that forward
 * to the fragment's onClick(View) or parkPreview(). Views that carry a listener are also held in
 * this object's own fields so unbind() can later detach the listener. unbind() may run once per
 * instance; a second call throws because the target reference has already been cleared.
 */
package com.zalrara.tax.app.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.ShadowContainer;
import com.zalrara.tax.app.widget.VerticalScrollView;
import com.zalrara.tax.app.widget.VerticalSwipeRefreshLayout;
import com.youth.banner.Banner;
import com.zhpan.indicator.IndicatorView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views; it becomes null in unbind(), which is how a repeated
   * unbind is detected.
   */
  private HomeFragment target;

  /**
   * Each of these fields keeps a view that was given a click listener, including views with no
   * matching fragment field, so unbind() can remove the listener; they are assigned only in the
   * constructor.
   */
  private View llEnvelopeView;
  private View parkPreviewView;
  private View notificationLayoutView;
  private View beginnerLayoutView;
  private View homeQuickQuestionView;
  private View homeQuickCustomerView;
  private View homeQuickServiceView;
  private View homeMyInvoiceLayoutView;
  private View homeMyOrderLayoutView;
  private View llCostView;
  private View viewAllReminderView;

  /**
   * Every lookup is required: a missing id or a view of the wrong type makes the Utils call throw,
   * naming the field or method from the quoted description, so binding stops at the first layout
   * mismatch.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.refreshHome = Utils.findRequiredViewAsType(source, R.id.refreshHome, "field 'refreshHome'", VerticalSwipeRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", VerticalScrollView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    // Bound as a plain View with no cast, so any view type in the layout is accepted for this id.
    target.redPointView = Utils.findRequiredView(source, R.id.red_point_view, "field 'redPointView'");
    target.mineInvoiceNumTv = Utils.findRequiredViewAsType(source, R.id.mine_invoice_num_tv, "field 'mineInvoiceNumTv'", TextView.class);
    target.mineOrderNumTv = Utils.findRequiredViewAsType(source, R.id.mine_order_num_tv, "field 'mineOrderNumTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vpBanner, "field 'vpBanner'", ViewPager.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicatorView, "field 'indicatorView'", IndicatorView.class);
    target.tvRemindNum = Utils.findRequiredViewAsType(source, R.id.tvRemindNum, "field 'tvRemindNum'", TextView.class);
    target.scRemind = Utils.findRequiredViewAsType(source, R.id.scRemind, "field 'scRemind'", ShadowContainer.class);
    // This view is both the llEnvelope field and an onClick source, so it is looked up once, cast
    // for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.llEnvelope, "field 'llEnvelope' and method 'onClick'");
    target.llEnvelope = Utils.castView(view, R.id.llEnvelope, "field 'llEnvelope'", LinearLayout.class);
    llEnvelopeView = view;
    // DebouncingOnClickListener passes on only the first of rapid repeated clicks, so a double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCostNum = Utils.findRequiredViewAsType(source, R.id.tvCostNum, "field 'tvCostNum'", TextView.class);
    target.vGuideLocation = Utils.findRequiredView(source, R.id.vGuideLocation, "field 'vGuideLocation'");
    // park_preview has no fragment field; the view is kept only in parkPreviewView for later
    // listener removal, and its clicks call parkPreview() with no argument.
    view = Utils.findRequiredView(source, R.id.park_preview, "method 'parkPreview'");
    parkPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.parkPreview();
      }
    });
    // The remaining clickable views all forward to the same onClick(View), which receives the
    // clicked view and has to tell the sources apart itself, for example by id.
    view = Utils.findRequiredView(source, R.id.notification_layout, "method 'onClick'");
    notificationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.beginner_layout, "method 'onClick'");
    beginnerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_quick_question, "method 'onClick'");
    homeQuickQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_quick_customer, "method 'onClick'");
    homeQuickCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_quick_service, "method 'onClick'");
    homeQuickServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_my_invoice_layout, "method 'onClick'");
    homeMyInvoiceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_my_order_layout, "method 'onClick'");
    homeMyOrderLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cost, "method 'onClick'");
    llCostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewAllReminder, "method 'onClick'");
    viewAllReminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the fragment's fields below
    // can still be reached.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so that a second unbind() fails at the check above instead of
    // touching the views again.
    this.target = null;

    target.refreshHome = null;
    target.scrollView = null;
    target.timeTv = null;
    target.redPointView = null;
    target.mineInvoiceNumTv = null;
    target.mineOrderNumTv = null;
    target.phoneTv = null;
    target.banner = null;
    target.vpBanner = null;
    target.indicatorView = null;
    target.tvRemindNum = null;
    target.scRemind = null;
    target.llEnvelope = null;
    target.tvCostNum = null;
    target.vGuideLocation = null;

    // Listeners are removed from the held views so they stop referring to the fragment through the
    // captured target; each held field is then set to null.
    llEnvelopeView.setOnClickListener(null);
    llEnvelopeView = null;
    parkPreviewView.setOnClickListener(null);
    parkPreviewView = null;
    notificationLayoutView.setOnClickListener(null);
    notificationLayoutView = null;
    beginnerLayoutView.setOnClickListener(null);
    beginnerLayoutView = null;
    homeQuickQuestionView.setOnClickListener(null);
    homeQuickQuestionView = null;
    homeQuickCustomerView.setOnClickListener(null);
    homeQuickCustomerView = null;
    homeQuickServiceView.setOnClickListener(null);
    homeQuickServiceView = null;
    homeMyInvoiceLayoutView.setOnClickListener(null);
    homeMyInvoiceLayoutView = null;
    homeMyOrderLayoutView.setOnClickListener(null);
    homeMyOrderLayoutView = null;
    llCostView.setOnClickListener(null);
    llCostView = null;
    viewAllReminderView.setOnClickListener(null);
    viewAllReminderView = null;
  }
}
