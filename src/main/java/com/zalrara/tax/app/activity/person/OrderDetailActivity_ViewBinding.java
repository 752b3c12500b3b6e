/*
 * Connects OrderDetailActivity's view fields to views found by id under a root view. It sends
 * clicks on four of those views to the activity's single onClick method, and unbind undoes all of
 * this. The one-argument constructor uses the activity window's decor view as the root, so it has
 * to run after the content view is set. Each lookup throws if the id is missing or the view has
 * the wrong class, so the layout must contain every id listed here. The four clickable views are
 * also kept in fields of this class so unbind can detach their listeners after the target's fields
 * are cleared.
 */
package com.zalrara.tax.app.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.person.widget.PaymentInfoView;
import com.zalrara.tax.app.widget.ChoosePayLayout;
import com.zalrara.tax.app.widget.ExpandableLayout;
import com.zalrara.tax.app.widget.ShadowContainer;

/**
 * The binding is live from construction until unbind sets target to null. A null target marks the
 * binding as cleared.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * This and the three fields below hold their own reference to each clickable view, apart from
   * the activity's fields. unbind nulls the activity's fields first and still needs these views to
   * remove the listeners.
   */
  private View cancelBtnClickView;

  private View payBtnClickView;

  private View showLayoutClickView;

  private View paymentInfoClickView;

  /**
   * Searches the whole window through the decor view, which holds the layout set by
   * setContentView. If this runs before the layout is inflated, the first required lookup fails.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final so the anonymous listeners can capture it and call target.onClick. Each
   * listener holds the activity directly, which is why unbind must remove the listeners and not
   * only null the fields.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not
    // of the given class. The quoted text names the field in that error message.
    target.topAlertTv = Utils.findRequiredViewAsType(source, R.id.top_alert_tv, "field 'topAlertTv'", TextView.class);
    target.orderNameTv = Utils.findRequiredViewAsType(source, R.id.order_name_tv, "field 'orderNameTv'", TextView.class);
    target.orderPriceTv = Utils.findRequiredViewAsType(source, R.id.order_price_tv, "field 'orderPriceTv'", TextView.class);
    target.orderTypeTv = Utils.findRequiredViewAsType(source, R.id.order_type_tv, "field 'orderTypeTv'", TextView.class);
    target.ll_order_type = Utils.findRequiredViewAsType(source, R.id.ll_order_type, "field 'll_order_type'", LinearLayout.class);
    target.bottomOrderPriceTv = Utils.findRequiredViewAsType(source, R.id.bottom_order_price_tv, "field 'bottomOrderPriceTv'", TextView.class);
    target.bottomPayLl = Utils.findRequiredViewAsType(source, R.id.bottom_pay_ll, "field 'bottomPayLl'", LinearLayout.class);
    target.normalTimeTv = Utils.findRequiredViewAsType(source, R.id.normal_time_tv, "field 'normalTimeTv'", TextView.class);
    // For a clickable view, the raw View is looked up once, cast for the field, and reused for the
    // listener. The field and the listener therefore share one view instance.
    View view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onClick'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
    cancelBtnClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before its posted
    // re-enable has run on the main thread. A quick double tap on cancel therefore reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same onClick and pass the tapped view, so the activity
        // must tell them apart by the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onClick'");
    target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", Button.class);
    payBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.normalLl = Utils.findRequiredViewAsType(source, R.id.normal_ll, "field 'normalLl'", LinearLayout.class);
    target.topAlertImg = Utils.findRequiredViewAsType(source, R.id.top_alert_img, "field 'topAlertImg'", ImageView.class);
    target.topAlertLayout = Utils.findRequiredViewAsType(source, R.id.top_alert_layout, "field 'topAlertLayout'", LinearLayout.class);
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'expandableLayout'", ExpandableLayout.class);
    target.moreLayout = Utils.findRequiredViewAsType(source, R.id.more_layout, "field 'moreLayout'", LinearLayout.class);
    target.showTv = Utils.findRequiredViewAsType(source, R.id.show_tv, "field 'showTv'", TextView.class);
    target.showImg = Utils.findRequiredViewAsType(source, R.id.show_img, "field 'showImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.show_layout, "field 'showLayout' and method 'onClick'");
    target.showLayout = Utils.castView(view, R.id.show_layout, "field 'showLayout'", LinearLayout.class);
    showLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.waitPayLayout = Utils.findRequiredViewAsType(source, R.id.wait_pay_layout, "field 'waitPayLayout'", LinearLayout.class);
    target.orderPriceLayout = Utils.findRequiredViewAsType(source, R.id.order_price_layout, "field 'orderPriceLayout'", LinearLayout.class);
    target.orderIdTv = Utils.findRequiredViewAsType(source, R.id.order_id_tv, "field 'orderIdTv'", TextView.class);
    target.taxRangeTv = Utils.findRequiredViewAsType(source, R.id.tax_range_tv, "field 'taxRangeTv'", TextView.class);
    // The custom PaymentInfoView is both stored and made clickable. The cast throws if the layout
    // puts a different view class at this id.
    view = Utils.findRequiredView(source, R.id.paymentInfoView, "field 'paymentInfoView' and method 'onClick'");
    target.paymentInfoView = Utils.castView(view, R.id.paymentInfoView, "field 'paymentInfoView'", PaymentInfoView.class);
    paymentInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.companyTypeTv = Utils.findRequiredViewAsType(source, R.id.company_type_tv, "field 'companyTypeTv'", TextView.class);
    target.savePriceTv = Utils.findRequiredViewAsType(source, R.id.save_price_tv, "field 'savePriceTv'", TextView.class);
    target.payerTypeTv = Utils.findRequiredViewAsType(source, R.id.payer_type_tv, "field 'payerTypeTv'", TextView.class);
    target.inputDeductionTv = Utils.findRequiredViewAsType(source, R.id.input_deduction_tv, "field 'inputDeductionTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.submitTimeTv = Utils.findRequiredViewAsType(source, R.id.submit_time_tv, "field 'submitTimeTv'", TextView.class);
    target.choosePayTitle = Utils.findRequiredViewAsType(source, R.id.choose_pay_title, "field 'choosePayTitle'", TextView.class);
    target.choosePayLayout = Utils.findRequiredViewAsType(source, R.id.choose_pay_layout, "field 'choosePayLayout'", ChoosePayLayout.class);
    target.savePriceFrontTv = Utils.findRequiredViewAsType(source, R.id.save_price_front_tv, "field 'savePriceFrontTv'", TextView.class);
    target.paymentContainer = Utils.findRequiredViewAsType(source, R.id.payment_container, "field 'paymentContainer'", ShadowContainer.class);
    target.cancelContainer = Utils.findRequiredViewAsType(source, R.id.cancel_container, "field 'cancelContainer'", ShadowContainer.class);
    target.specialLl = Utils.findRequiredViewAsType(source, R.id.special_ll, "field 'specialLl'", LinearLayout.class);
    target.specialTimeTv = Utils.findRequiredViewAsType(source, R.id.special_time_tv, "field 'specialTimeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local first lets the field be nulled at once. A second unbind then fails
    // at the null check instead of clearing the fields again.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the views of the layout that was
    // bound.
    target.topAlertTv = null;
    target.orderNameTv = null;
    target.orderPriceTv = null;
    target.orderTypeTv = null;
    target.ll_order_type = null;
    target.bottomOrderPriceTv = null;
    target.bottomPayLl = null;
    target.normalTimeTv = null;
    target.cancelBtn = null;
    target.payBtn = null;
    target.normalLl = null;
    target.topAlertImg = null;
    target.topAlertLayout = null;
    target.expandableLayout = null;
    target.moreLayout = null;
    target.showTv = null;
    target.showImg = null;
    target.showLayout = null;
    target.waitPayLayout = null;
    target.orderPriceLayout = null;
    target.orderIdTv = null;
    target.taxRangeTv = null;
    target.paymentInfoView = null;
    target.companyTypeTv = null;
    target.savePriceTv = null;
    target.payerTypeTv = null;
    target.inputDeductionTv = null;
    target.contentTv = null;
    target.submitTimeTv = null;
    target.choosePayTitle = null;
    target.choosePayLayout = null;
    target.savePriceFrontTv = null;
    target.paymentContainer = null;
    target.cancelContainer = null;
    target.specialLl = null;
    target.specialTimeTv = null;

    // Removing each listener breaks the view-to-activity reference held by the anonymous listener.
    // The binding's own view fields are nulled after that.
    cancelBtnClickView.setOnClickListener(null);
    cancelBtnClickView = null;
    payBtnClickView.setOnClickListener(null);
    payBtnClickView = null;
    showLayoutClickView.setOnClickListener(null);
    showLayoutClickView = null;
    paymentInfoClickView.setOnClickListener(null);
    paymentInfoClickView = null;
  }
}
