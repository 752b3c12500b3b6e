/*
 * Connects PreviewParkDetailActivity to its layout. The constructor finds each required view under
 * the given root, stores sixteen of them in the activity's fields, and routes clicks on eight
 * views to onButtonClick through debouncing listeners. The clickable views are also kept here, so
 * unbind can detach their listeners after it clears the activity's fields; a second unbind throws.
 */
package com.zalrara.tax.app.activity.preview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class PreviewParkDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private PreviewParkDetailActivity target;

  /**
   * Each of these eight fields keeps one view that has a click listener, so unbind can remove it;
   * three of them, the close-tips image, industry row and buy button, have no field in the
   * activity.
   */
  private View view7f0a06ac;

  private View view7f0a0a36;

  private View view7f0a07ad;

  private View view7f0a0752;

  private View view7f0a05e3;

  private View view7f0a0202;

  private View view7f0a03c8;

  private View view7f0a0162;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  @UiThread
  public PreviewParkDetailActivity_ViewBinding(PreviewParkDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an exception naming the field or method when the view is missing or of the
   * wrong type, so the layout and the activity's fields must stay in step.
   */
  @UiThread
  public PreviewParkDetailActivity_ViewBinding(final PreviewParkDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mParkName = Utils.findRequiredViewAsType(source, R.id.pd_name, "field 'mParkName'", TextView.class);
    target.mParkNumber = Utils.findRequiredViewAsType(source, R.id.pd_number, "field 'mParkNumber'", TextView.class);
    target.mParkCycle = Utils.findRequiredViewAsType(source, R.id.pd_cycle, "field 'mParkCycle'", TextView.class);
    target.mParkTax = Utils.findRequiredViewAsType(source, R.id.pd_tax, "field 'mParkTax'", TextView.class);
    // Views that are both a field and a click target are found once, cast for the field, and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.pd_submit, "field 'mParkSubmit' and method 'onButtonClick'");
    target.mParkSubmit = Utils.castView(view, R.id.pd_submit, "field 'mParkSubmit'", TextView.class);
    view7f0a06ac = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so one fast
    // double tap does not run onButtonClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.mParkDate = Utils.findRequiredViewAsType(source, R.id.pd_date, "field 'mParkDate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_park_select_type_count, "field 'selectTypeCountText' and method 'onButtonClick'");
    target.selectTypeCountText = Utils.castView(view, R.id.tv_park_select_type_count, "field 'selectTypeCountText'", TextView.class);
    view7f0a0a36 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.selectTypeCount = Utils.findRequiredViewAsType(source, R.id.tv_selected_count, "field 'selectTypeCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_park_select_type, "field 'selectTypeLayout' and method 'onButtonClick'");
    target.selectTypeLayout = Utils.castView(view, R.id.rl_park_select_type, "field 'selectTypeLayout'", RelativeLayout.class);
    view7f0a07ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rare_stock_ll, "field 'rareStockLl' and method 'onButtonClick'");
    target.rareStockLl = Utils.castView(view, R.id.rare_stock_ll, "field 'rareStockLl'", LinearLayout.class);
    view7f0a0752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.rareStockTv = Utils.findRequiredViewAsType(source, R.id.rare_stock_tv, "field 'rareStockTv'", TextView.class);
    target.rareStockImg = Utils.findRequiredViewAsType(source, R.id.rare_stock_img, "field 'rareStockImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.normal_stock_ll, "field 'normalStockLl' and method 'onButtonClick'");
    target.normalStockLl = Utils.castView(view, R.id.normal_stock_ll, "field 'normalStockLl'", LinearLayout.class);
    view7f0a05e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.normalStockTv = Utils.findRequiredViewAsType(source, R.id.normal_stock_tv, "field 'normalStockTv'", TextView.class);
    target.normalStockImg = Utils.findRequiredViewAsType(source, R.id.normal_stock_img, "field 'normalStockImg'", ImageView.class);
    target.tipsLl = Utils.findRequiredViewAsType(source, R.id.tips_ll, "field 'tipsLl'", CardView.class);
    // These three views only get click handling; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.close_tips_img, "method 'onButtonClick'");
    view7f0a0202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.industry_ll, "method 'onButtonClick'");
    view7f0a03c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_btn, "method 'onButtonClick'");
    view7f0a0162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  /**
   * Clears the activity's sixteen view fields, then the eight click listeners set in the
   * constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    PreviewParkDetailActivity target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParkName = null;
    target.mParkNumber = null;
    target.mParkCycle = null;
    target.mParkTax = null;
    target.mParkSubmit = null;
    target.mParkDate = null;
    target.selectTypeCountText = null;
    target.selectTypeCount = null;
    target.selectTypeLayout = null;
    target.rareStockLl = null;
    target.rareStockTv = null;
    target.rareStockImg = null;
    target.normalStockLl = null;
    target.normalStockTv = null;
    target.normalStockImg = null;
    target.tipsLl = null;

    // Removing the listeners drops their references to the activity, while the views themselves
    // stay in the layout.
    view7f0a06ac.setOnClickListener(null);
    view7f0a06ac = null;
    view7f0a0a36.setOnClickListener(null);
    view7f0a0a36 = null;
    view7f0a07ad.setOnClickListener(null);
    view7f0a07ad = null;
    view7f0a0752.setOnClickListener(null);
    view7f0a0752 = null;
    view7f0a05e3.setOnClickListener(null);
    view7f0a05e3 = null;
    view7f0a0202.setOnClickListener(null);
    view7f0a0202 = null;
    view7f0a03c8.setOnClickListener(null);
    view7f0a03c8 = null;
    view7f0a0162.setOnClickListener(null);
    view7f0a0162 = null;
  }
}
