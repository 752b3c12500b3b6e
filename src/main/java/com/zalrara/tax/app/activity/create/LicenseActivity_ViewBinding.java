/*
 * Binds LicenseActivity's four TextView fields and four clickable views, routes all those clicks
 * to its onClick, and undoes this in unbind. Views are looked up in the activity's decor view, so
 * binding must follow setContentView, and a missing required id makes the lookup fail with the
 * quoted description. Each clickable view is kept in its own field only so unbind can remove its
 * listener.
 */
package com.zalrara.tax.app.activity.create;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class LicenseActivity_ViewBinding implements Unbinder {
  private LicenseActivity target;

  private View buyerCopyView;

  private View legalCopyView;

  private View buyerSignView;

  private View legalSignView;

  public LicenseActivity_ViewBinding(LicenseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LicenseActivity_ViewBinding(final LicenseActivity target, View source) {
    this.target = target;

    View view;
    target.buyerSignStatusTv = Utils.findRequiredViewAsType(source, R.id.buyer_status_tv, "field 'buyerSignStatusTv'", TextView.class);
    // buyerSignTv is bound to the view with id buyer_copy_tv, not buyer_sign_tv, so that one view
    // serves as both the field and a click source.
    view = Utils.findRequiredView(source, R.id.buyer_copy_tv, "field 'buyerSignTv' and method 'onClick'");
    target.buyerSignTv = Utils.castView(view, R.id.buyer_copy_tv, "field 'buyerSignTv'", TextView.class);
    buyerCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.legalSignStatusTv = Utils.findRequiredViewAsType(source, R.id.legal_status_tv, "field 'legalSignStatusTv'", TextView.class);
    // Same pairing on the legal side: legalSignTv is the legal_copy_tv view.
    view = Utils.findRequiredView(source, R.id.legal_copy_tv, "field 'legalSignTv' and method 'onClick'");
    target.legalSignTv = Utils.castView(view, R.id.legal_copy_tv, "field 'legalSignTv'", TextView.class);
    legalCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // buyer_sign_tv and legal_sign_tv have no fields in the activity; they are bound only for
    // clicks.
    view = Utils.findRequiredView(source, R.id.buyer_sign_tv, "method 'onClick'");
    buyerSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.legal_sign_tv, "method 'onClick'");
    legalSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LicenseActivity target = this.target;
    // target is nulled first, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field references are dropped so the activity no longer holds its views after unbinding.
    target.buyerSignStatusTv = null;
    target.buyerSignTv = null;
    target.legalSignStatusTv = null;
    target.legalSignTv = null;

    buyerCopyView.setOnClickListener(null);
    buyerCopyView = null;
    legalCopyView.setOnClickListener(null);
    legalCopyView = null;
    buyerSignView.setOnClickListener(null);
    buyerSignView = null;
    legalSignView.setOnClickListener(null);
    legalSignView = null;
  }
}
