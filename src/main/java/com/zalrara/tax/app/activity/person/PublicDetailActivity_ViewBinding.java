/*
 * Assigns PublicDetailActivity's annotated view fields from a root view, and unbind clears them
 * again. ButterKnife.bind(this) in the activity finds this class by its name. The one-argument
 * constructor searches the window's decor view, so the content view must already be set. Each
 * lookup throws if its id is missing, and the typed lookups also throw if the view has another
 * class; statusView is looked up as a plain View with no cast. No listeners are attached, so
 * unbind only nulls fields.
 */
package com.zalrara.tax.app.activity.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

/**
 * A null target means unbind has already run, and calling it again throws.
 */
public class PublicDetailActivity_ViewBinding implements Unbinder {
  private PublicDetailActivity target;

  public PublicDetailActivity_ViewBinding(PublicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written. The first missing id throws, and every field after it stays
   * null.
   */
  public PublicDetailActivity_ViewBinding(PublicDetailActivity target, View source) {
    this.target = target;

    target.orderTv = Utils.findRequiredViewAsType(source, R.id.order_tv, "field 'orderTv'", TextView.class);
    target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'payTypeTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.priceLl = Utils.findRequiredViewAsType(source, R.id.price_ll, "field 'priceLl'", LinearLayout.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.timeLl = Utils.findRequiredViewAsType(source, R.id.time_ll, "field 'timeLl'", LinearLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.nameLl = Utils.findRequiredViewAsType(source, R.id.name_ll, "field 'nameLl'", LinearLayout.class);
    target.bankTv = Utils.findRequiredViewAsType(source, R.id.bank_tv, "field 'bankTv'", TextView.class);
    target.bankLl = Utils.findRequiredViewAsType(source, R.id.bank_ll, "field 'bankLl'", LinearLayout.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.numLl = Utils.findRequiredViewAsType(source, R.id.num_ll, "field 'numLl'", LinearLayout.class);
    target.flowTv = Utils.findRequiredViewAsType(source, R.id.flow_tv, "field 'flowTv'", TextView.class);
    target.flowLl = Utils.findRequiredViewAsType(source, R.id.flow_ll, "field 'flowLl'", LinearLayout.class);
    target.certificateImg = Utils.findRequiredViewAsType(source, R.id.certificate_img, "field 'certificateImg'", ImageView.class);
    target.nameFront = Utils.findRequiredViewAsType(source, R.id.name_front, "field 'nameFront'", TextView.class);
    target.numFront = Utils.findRequiredViewAsType(source, R.id.num_front, "field 'numFront'", TextView.class);
    target.flowFront = Utils.findRequiredViewAsType(source, R.id.flow_front, "field 'flowFront'", TextView.class);
    target.priceFront = Utils.findRequiredViewAsType(source, R.id.price_front, "field 'priceFront'", TextView.class);
    target.timeFront = Utils.findRequiredViewAsType(source, R.id.time_front, "field 'timeFront'", TextView.class);
    target.bankFront = Utils.findRequiredViewAsType(source, R.id.bank_front, "field 'bankFront'", TextView.class);
    // The untyped lookup does no cast, which matches the field's plain View type.
    target.statusView = Utils.findRequiredView(source, R.id.status_view, "field 'statusView'");
    target.tvRejectReasons = Utils.findRequiredViewAsType(source, R.id.tv_rejectReasons, "field 'tvRejectReasons'", TextView.class);
    target.tvRejectTitle = Utils.findRequiredViewAsType(source, R.id.tv_reject_title, "field 'tvRejectTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is nulled before the views so that a repeated call fails at the null check instead
    // of clearing the fields again.
    PublicDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views. PublicDetailActivity
    // discards the Unbinder that ButterKnife.bind returns in onCreate, so that activity never
    // calls this method.
    target.orderTv = null;
    target.payTypeTv = null;
    target.typeTv = null;
    target.priceTv = null;
    target.priceLl = null;
    target.timeTv = null;
    target.timeLl = null;
    target.nameTv = null;
    target.nameLl = null;
    target.bankTv = null;
    target.bankLl = null;
    target.numTv = null;
    target.numLl = null;
    target.flowTv = null;
    target.flowLl = null;
    target.certificateImg = null;
    target.nameFront = null;
    target.numFront = null;
    target.flowFront = null;
    target.priceFront = null;
    target.timeFront = null;
    target.bankFront = null;
    target.statusView = null;
    target.tvRejectReasons = null;
    target.tvRejectTitle = null;
  }
}
