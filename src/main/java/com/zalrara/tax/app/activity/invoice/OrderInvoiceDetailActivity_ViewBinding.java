/*
 * Binds the views of the invoice detail screen to fields of an OrderInvoiceDetailActivity, and
 * later undoes that binding. The constructor looks up each view by id under a root view, casts it
 * to the field's type and assigns it to the activity. Twelve of the views also get a click
 * listener that forwards to the activity's onClick(View), and this object keeps those views in its
 * own fields. unbind clears every assigned field, removes those twelve listeners and may run only
 * once per instance.
 */
package com.zalrara.tax.app.activity.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.ShadowContainer;
import com.zalrara.tax.app.widget.UnifyEditText;

public class OrderInvoiceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null; a null value means the bindings are
   * already cleared.
   */
  private OrderInvoiceDetailActivity target;

  /**
   * This field and the eleven below hold only the views that got a click listener, so unbind can
   * remove each listener without looking the view up again.
   */
  private View invoiceContentEditClickView;

  private View nsrImgClickView;

  private View addNsrLlClickView;

  private View seeLlClickView;

  private View nsrDeleteImgClickView;

  private View submitBtnClickView;

  private View cancelBtnClickView;

  private View invoiceContentLayoutClickView;

  private View llAddEmpowerClickView;

  private View ivEmpowerClickView;

  private View ivEmpowerSrcCloseClickView;

  private View tvEmpowerModelClickView;

  /**
   * Searches the whole window through its decor view, so the activity's content view must already
   * be set; otherwise every required lookup fails.
   */
  public OrderInvoiceDetailActivity_ViewBinding(OrderInvoiceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view must contain every id below, because each lookup is required and none is
   * optional.
   */
  public OrderInvoiceDetailActivity_ViewBinding(OrderInvoiceDetailActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener, so the same instance is
    // cast, stored and given the listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent and fails the cast
    // if the view is another type; the quoted text names the field in that error message.
    target.orderRv = Utils.findRequiredViewAsType(source, R.id.order_rv, "field 'orderRv'", RecyclerView.class);
    target.paperAddressLl = Utils.findRequiredViewAsType(source, R.id.paper_address_ll, "field 'paperAddressLl'", LinearLayout.class);
    target.electAddressLl = Utils.findRequiredViewAsType(source, R.id.elect_address_ll, "field 'electAddressLl'", LinearLayout.class);
    target.paperDetailLl = Utils.findRequiredViewAsType(source, R.id.paper_detail_ll, "field 'paperDetailLl'", LinearLayout.class);
    target.nsrLayout = Utils.findRequiredViewAsType(source, R.id.nsr_layout, "field 'nsrLayout'", LinearLayout.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.email_edit, "field 'emailEdit'", EditText.class);
    target.addressEdit = Utils.findRequiredViewAsType(source, R.id.address_edit, "field 'addressEdit'", EditText.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
    target.invoiceEdit = Utils.findRequiredViewAsType(source, R.id.invoice_edit, "field 'invoiceEdit'", EditText.class);
    // The layout must declare this view as the custom UnifyEditText widget, not a plain EditText,
    // or the typed lookup fails.
    target.taxEdit = Utils.findRequiredViewAsType(source, R.id.tax_edit, "field 'taxEdit'", UnifyEditText.class);
    target.registerAddressEdit = Utils.findRequiredViewAsType(source, R.id.register_address_edit, "field 'registerAddressEdit'", EditText.class);
    target.registerPhoneEdit = Utils.findRequiredViewAsType(source, R.id.register_phone_edit, "field 'registerPhoneEdit'", EditText.class);
    target.bankEdit = Utils.findRequiredViewAsType(source, R.id.bank_edit, "field 'bankEdit'", EditText.class);
    target.bankNumEdit = Utils.findRequiredViewAsType(source, R.id.bank_num_edit, "field 'bankNumEdit'", EditText.class);
    // The view is fetched untyped first because the same object is also kept in
    // invoiceContentEditClickView; castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.invoice_content_edit, "field 'invoiceContentEdit' and method 'onClick'");
    target.invoiceContentEdit = Utils.castView(view, R.id.invoice_content_edit, "field 'invoiceContentEdit'", TextView.class);
    invoiceContentEditClickView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks; every handler in this class
    // calls the same target.onClick, so that method must tell views apart, such as by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.invoicePriceEdit = Utils.findRequiredViewAsType(source, R.id.invoice_price_edit, "field 'invoicePriceEdit'", EditText.class);
    target.applyTimeEdit = Utils.findRequiredViewAsType(source, R.id.apply_time_edit, "field 'applyTimeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.nsr_img, "field 'nsrImg' and method 'onClick'");
    target.nsrImg = Utils.castView(view, R.id.nsr_img, "field 'nsrImg'", ImageView.class);
    nsrImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_nsr_ll, "field 'addNsrLl' and method 'onClick'");
    target.addNsrLl = Utils.castView(view, R.id.add_nsr_ll, "field 'addNsrLl'", LinearLayout.class);
    addNsrLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.see_ll, "field 'seeLl' and method 'onClick'");
    target.seeLl = Utils.castView(view, R.id.see_ll, "field 'seeLl'", LinearLayout.class);
    seeLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nsrImgLl = Utils.findRequiredViewAsType(source, R.id.nsr_img_ll, "field 'nsrImgLl'", FrameLayout.class);
    target.titleAlertTv = Utils.findRequiredViewAsType(source, R.id.title_alert_tv, "field 'titleAlertTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nsr_delete_img, "field 'nsrDeleteImg' and method 'onClick'");
    target.nsrDeleteImg = Utils.castView(view, R.id.nsr_delete_img, "field 'nsrDeleteImg'", ImageView.class);
    nsrDeleteImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.seeRightTv = Utils.findRequiredViewAsType(source, R.id.see_right_tv, "field 'seeRightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.taxLl = Utils.findRequiredViewAsType(source, R.id.tax_ll, "field 'taxLl'", LinearLayout.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onClick'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
    cancelBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    // Stored as a plain View with no cast, so any view type under this id is accepted.
    target.statusView = Utils.findRequiredView(source, R.id.status_view, "field 'statusView'");
    target.invoicePriceLayout = Utils.findRequiredViewAsType(source, R.id.invoice_price_layout, "field 'invoicePriceLayout'", LinearLayout.class);
    target.invoicePriceView = Utils.findRequiredView(source, R.id.invoice_price_view, "field 'invoicePriceView'");
    view = Utils.findRequiredView(source, R.id.invoice_content_layout, "field 'invoiceContentLayout' and method 'onClick'");
    target.invoiceContentLayout = Utils.castView(view, R.id.invoice_content_layout, "field 'invoiceContentLayout'", LinearLayout.class);
    invoiceContentLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.invoiceContentImg = Utils.findRequiredViewAsType(source, R.id.invoice_content_img, "field 'invoiceContentImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_empower, "field 'll_add_empower' and method 'onClick'");
    target.ll_add_empower = Utils.castView(view, R.id.ll_add_empower, "field 'll_add_empower'", LinearLayout.class);
    llAddEmpowerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout must declare this id as the custom ShadowContainer type.
    target.ll_empower = Utils.findRequiredViewAsType(source, R.id.ll_empower, "field 'll_empower'", ShadowContainer.class);
    target.fl_empower_src = Utils.findRequiredViewAsType(source, R.id.fl_empower_src, "field 'fl_empower_src'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_empower, "field 'iv_empower' and method 'onClick'");
    target.iv_empower = Utils.castView(view, R.id.iv_empower, "field 'iv_empower'", ImageView.class);
    ivEmpowerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_empower_src_close, "field 'iv_empower_src_close' and method 'onClick'");
    target.iv_empower_src_close = Utils.castView(view, R.id.iv_empower_src_close, "field 'iv_empower_src_close'", ImageView.class);
    ivEmpowerSrcCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_empower_model, "field 'tv_empower_model' and method 'onClick'");
    target.tv_empower_model = Utils.castView(view, R.id.tv_empower_model, "field 'tv_empower_model'", TextView.class);
    tvEmpowerModelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_download_model = Utils.findRequiredViewAsType(source, R.id.ll_download_model, "field 'll_download_model'", LinearLayout.class);
  }

  /**
   * Order matters: the target is detached first, then its view fields are nulled, then the stored
   * listeners are removed.
   */
  @Override
  public void unbind() {
    OrderInvoiceDetailActivity target = this.target;
    // A second call to unbind on the same instance throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind; code in the activity
    // that reads these fields afterwards gets null.
    target.orderRv = null;
    target.paperAddressLl = null;
    target.electAddressLl = null;
    target.paperDetailLl = null;
    target.nsrLayout = null;
    target.emailEdit = null;
    target.addressEdit = null;
    target.nameEdit = null;
    target.invoiceEdit = null;
    target.taxEdit = null;
    target.registerAddressEdit = null;
    target.registerPhoneEdit = null;
    target.bankEdit = null;
    target.bankNumEdit = null;
    target.invoiceContentEdit = null;
    target.invoicePriceEdit = null;
    target.applyTimeEdit = null;
    target.nsrImg = null;
    target.addNsrLl = null;
    target.seeLl = null;
    target.nsrImgLl = null;
    target.titleAlertTv = null;
    target.nsrDeleteImg = null;
    target.seeRightTv = null;
    target.submitBtn = null;
    target.taxLl = null;
    target.phoneEdit = null;
    target.cancelBtn = null;
    target.bottomLayout = null;
    target.statusView = null;
    target.invoicePriceLayout = null;
    target.invoicePriceView = null;
    target.invoiceContentLayout = null;
    target.invoiceContentImg = null;
    target.ll_add_empower = null;
    target.ll_empower = null;
    target.fl_empower_src = null;
    target.iv_empower = null;
    target.iv_empower_src_close = null;
    target.tv_empower_model = null;
    target.ll_download_model = null;

    // Each anonymous listener refers to the captured target, so removing it breaks the link from
    // the view back to the activity; the field is then cleared as well.
    invoiceContentEditClickView.setOnClickListener(null);
    invoiceContentEditClickView = null;
    nsrImgClickView.setOnClickListener(null);
    nsrImgClickView = null;
    addNsrLlClickView.setOnClickListener(null);
    addNsrLlClickView = null;
    seeLlClickView.setOnClickListener(null);
    seeLlClickView = null;
    nsrDeleteImgClickView.setOnClickListener(null);
    nsrDeleteImgClickView = null;
    submitBtnClickView.setOnClickListener(null);
    submitBtnClickView = null;
    cancelBtnClickView.setOnClickListener(null);
    cancelBtnClickView = null;
    invoiceContentLayoutClickView.setOnClickListener(null);
    invoiceContentLayoutClickView = null;
    llAddEmpowerClickView.setOnClickListener(null);
    llAddEmpowerClickView = null;
    ivEmpowerClickView.setOnClickListener(null);
    ivEmpowerClickView = null;
    ivEmpowerSrcCloseClickView.setOnClickListener(null);
    ivEmpowerSrcCloseClickView = null;
    tvEmpowerModelClickView.setOnClickListener(null);
    tvEmpowerModelClickView = null;
  }
}
