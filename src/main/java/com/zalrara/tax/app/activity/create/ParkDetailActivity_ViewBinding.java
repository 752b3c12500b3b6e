/*
 * Connects ParkDetailActivity's annotated fields and its click handler to the views of the
 * inflated layout. The constructor finds each required view and casts it into the matching field.
 * For seven views it also installs a debouncing listener that forwards to onButtonClick, and it
 * keeps those views so unbind can detach them. unbind reverses every step and may run only once.
 * It must be constructed after setContentView, since every lookup starts from the window's decor
 * view.
 */
package com.zalrara.tax.app.activity.create;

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

public class ParkDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private ParkDetailActivity target;

  /**
   * Clickable views held only so unbind can remove their listeners.
   */
  private View pdSubmitView;
  private View tvParkSelectTypeCountView;
  private View rlParkSelectTypeView;
  private View rareStockLlView;
  private View normalStockLlView;
  private View closeTipsImgView;
  private View industryLlView;

  @UiThread
  public ParkDetailActivity_ViewBinding(ParkDetailActivity target) {
    // Uses the decor view as the search root, so any view in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkDetailActivity_ViewBinding(final ParkDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws, and the quoted field name appears in the
    // message.
    target.mParkName = Utils.findRequiredViewAsType(source, R.id.pd_name, "field 'mParkName'", TextView.class);
    target.mParkNumber = Utils.findRequiredViewAsType(source, R.id.pd_number, "field 'mParkNumber'", TextView.class);
    target.mParkCycle = Utils.findRequiredViewAsType(source, R.id.pd_cycle, "field 'mParkCycle'", TextView.class);
    target.mParkTax = Utils.findRequiredViewAsType(source, R.id.pd_tax, "field 'mParkTax'", TextView.class);
    // For views that are both a field and a click target, the view is found once, cast into the
    // field, then given a listener.
    view = Utils.findRequiredView(source, R.id.pd_submit, "field 'mParkSubmit' and method 'onButtonClick'");
    target.mParkSubmit = Utils.castView(view, R.id.pd_submit, "field 'mParkSubmit'", TextView.class);
    pdSubmitView = view;
    // The debouncing listener drops a click that arrives before the previous click has re-enabled
    // it on the main thread, then forwards the rest to onButtonClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.mParkDate = Utils.findRequiredViewAsType(source, R.id.pd_date, "field 'mParkDate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_park_select_type_count, "field 'selectTypeCountText' and method 'onButtonClick'");
    target.selectTypeCountText = Utils.castView(view, R.id.tv_park_select_type_count, "field 'selectTypeCountText'", TextView.class);
    tvParkSelectTypeCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.selectTypeCount = Utils.findRequiredViewAsType(source, R.id.tv_selected_count, "field 'selectTypeCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_park_select_type, "field 'selectTypeLayout' and method 'onButtonClick'");
    target.selectTypeLayout = Utils.castView(view, R.id.rl_park_select_type, "field 'selectTypeLayout'", RelativeLayout.class);
    rlParkSelectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rare_stock_ll, "field 'rareStockLl' and method 'onButtonClick'");
    target.rareStockLl = Utils.castView(view, R.id.rare_stock_ll, "field 'rareStockLl'", LinearLayout.class);
    rareStockLlView = view;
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
    normalStockLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.normalStockTv = Utils.findRequiredViewAsType(source, R.id.normal_stock_tv, "field 'normalStockTv'", TextView.class);
    target.normalStockImg = Utils.findRequiredViewAsType(source, R.id.normal_stock_img, "field 'normalStockImg'", ImageView.class);
    target.tipsLl = Utils.findRequiredViewAsType(source, R.id.tips_ll, "field 'tipsLl'", CardView.class);
    // These two ids have no activity field; only a listener is attached.
    view = Utils.findRequiredView(source, R.id.close_tips_img, "method 'onButtonClick'");
    closeTipsImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.industry_ll, "method 'onButtonClick'");
    industryLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ParkDetailActivity target = this.target;
    // A second call throws here rather than failing later on the views already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer references its views.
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

    // Each listener is removed first so the view stops forwarding clicks to the activity, then the
    // reference is dropped.
    pdSubmitView.setOnClickListener(null);
    pdSubmitView = null;
    tvParkSelectTypeCountView.setOnClickListener(null);
    tvParkSelectTypeCountView = null;
    rlParkSelectTypeView.setOnClickListener(null);
    rlParkSelectTypeView = null;
    rareStockLlView.setOnClickListener(null);
    rareStockLlView = null;
    normalStockLlView.setOnClickListener(null);
    normalStockLlView = null;
    closeTipsImgView.setOnClickListener(null);
    closeTipsImgView = null;
    industryLlView.setOnClickListener(null);
    industryLlView = null;
  }
}
