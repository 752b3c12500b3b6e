/*
 * Binds the views of InvoiceProgressActivity: the constructor looks up each required view under a
 * root and stores it in the activity's package-private field of the same name, and unbind clears
 * them. Each lookup uses ButterKnife's findRequiredViewAsType, which fails with the given field
 * description when the id is missing or has the wrong type. The one-argument constructor uses the
 * window's decor view as root, so it only works once the content view is set.
 */
package com.zalrara.tax.app.activity.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class InvoiceProgressActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; set to null by unbind, which marks the binding as cleared.
   */
  private InvoiceProgressActivity target;

  public InvoiceProgressActivity_ViewBinding(InvoiceProgressActivity target) {
    // The decor view contains the inflated layout, so the search covers every id set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceProgressActivity_ViewBinding(InvoiceProgressActivity target, View source) {
    this.target = target;

    // The field names and types here must match the @BindView fields in the activity, or the
    // lookup fails.
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.personTypeTv = Utils.findRequiredViewAsType(source, R.id.person_type_tv, "field 'personTypeTv'", TextView.class);
    target.invoiceTypeTv = Utils.findRequiredViewAsType(source, R.id.invoice_type_tv, "field 'invoiceTypeTv'", TextView.class);
    target.invoicePriceTv = Utils.findRequiredViewAsType(source, R.id.invoice_price_tv, "field 'invoicePriceTv'", TextView.class);
    target.proRv = Utils.findRequiredViewAsType(source, R.id.pro_rv, "field 'proRv'", RecyclerView.class);
    target.tipsLl = Utils.findRequiredViewAsType(source, R.id.tips_ll, "field 'tipsLl'", CardView.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
    target.closeTipsImg = Utils.findRequiredViewAsType(source, R.id.close_tips_img, "field 'closeTipsImg'", ImageView.class);
    target.evaluationBtn = Utils.findRequiredViewAsType(source, R.id.evaluation_btn, "field 'evaluationBtn'", Button.class);
  }

  @Override
  public void unbind() {
    InvoiceProgressActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.companyNameTv = null;
    target.personTypeTv = null;
    target.invoiceTypeTv = null;
    target.invoicePriceTv = null;
    target.proRv = null;
    target.tipsLl = null;
    target.tipsTv = null;
    target.closeTipsImg = null;
    target.evaluationBtn = null;
  }
}
