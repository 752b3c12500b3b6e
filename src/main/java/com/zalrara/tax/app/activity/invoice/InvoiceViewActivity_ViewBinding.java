/*
 * Binds the views of InvoiceViewActivity: the constructor looks up each required view under a root
 * and assigns it to the activity's matching package-private field, and unbind sets them back to
 * null. Lookups go through ButterKnife's findRequiredViewAsType, which fails with the field
 * description when an id is absent or of another type. The single-argument form searches the
 * window's decor view, so the layout must already be set.
 */
package com.zalrara.tax.app.activity.invoice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class InvoiceViewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are cleared.
   */
  private InvoiceViewActivity target;

  public InvoiceViewActivity_ViewBinding(InvoiceViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceViewActivity_ViewBinding(InvoiceViewActivity target, View source) {
    this.target = target;

    target.reasonTv = Utils.findRequiredViewAsType(source, R.id.reason_tv, "field 'reasonTv'", TextView.class);
    target.reasonLl = Utils.findRequiredViewAsType(source, R.id.reason_ll, "field 'reasonLl'", LinearLayout.class);
    // Both lists must be the swipe-menu RecyclerView type, because the activity sets swipe item
    // click listeners on them.
    target.imgRv = Utils.findRequiredViewAsType(source, R.id.img_rv, "field 'imgRv'", SwipeMenuRecyclerView.class);
    target.pdfRv = Utils.findRequiredViewAsType(source, R.id.pdf_rv, "field 'pdfRv'", SwipeMenuRecyclerView.class);
    target.invoiceLl = Utils.findRequiredViewAsType(source, R.id.invoice_ll, "field 'invoiceLl'", LinearLayout.class);
    target.noImgTv = Utils.findRequiredViewAsType(source, R.id.no_img_tv, "field 'noImgTv'", TextView.class);
    target.noPdfTv = Utils.findRequiredViewAsType(source, R.id.no_pdf_tv, "field 'noPdfTv'", TextView.class);
    target.noInfoTv = Utils.findRequiredViewAsType(source, R.id.no_info_tv, "field 'noInfoTv'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoiceViewActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reasonTv = null;
    target.reasonLl = null;
    target.imgRv = null;
    target.pdfRv = null;
    target.invoiceLl = null;
    target.noImgTv = null;
    target.noPdfTv = null;
    target.noInfoTv = null;
  }
}
