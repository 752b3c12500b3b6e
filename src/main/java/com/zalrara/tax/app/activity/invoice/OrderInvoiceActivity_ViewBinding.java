/*
 * Binds the invoice activity's view fields to views looked up by id under a root view, and sends
 * clicks from seventeen of those views to the activity's single onButtonClick method. The
 * constructor does all the work. Each view is looked up, checked against its expected class and
 * stored on the activity. A view that takes clicks also gets a listener, and its reference is kept
 * in a private field of this class. unbind later uses those references to clear every activity
 * field and detach every listener, and it may run only once per binding.
 */
package com.zalrara.tax.app.activity.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.ShadowContainer;
import com.zalrara.tax.app.widget.UnifyEditText;

/**
 * One instance serves one activity for one bind/unbind cycle; the seventeen View fields below
 * exist only so unbind can reach the clickable views after the activity's own fields have been
 * nulled.
 */
public class OrderInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and then treats null as the
   * sign that bindings were already cleared.
   */
  private OrderInvoiceActivity target;

  /**
   * Same role as each View field below it: a reference to a clickable view, kept so its listener
   * can be detached in unbind. Each is set exactly once in the constructor.
   */
  private View electronicLayoutView;

  private View specialLayoutView;

  private View submitBtnView;

  private View electronicHeadTypeCompanyIconView;

  private View electronicHeadTypeCompanyTextView;

  private View electronicHeadTypePersonIconView;

  private View electronicHeadTypePersonTextView;

  private View electronicContentTextView;

  private View specialContentTextView;

  private View specialProveAddLayoutView;

  private View specialProveShowLayoutView;

  private View specialReceiveAreaTextView;

  private View llAddEmpowerView;

  private View ivEmpowerView;

  private View ivEmpowerSrcCloseView;

  private View tvEmpowerModelView;

  /**
   * Has no matching activity field, because that view is bound for its click listener only.
   */
  private View proveClearView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be in
   * place, for example through setContentView; otherwise the first required lookup throws.
   */
  public OrderInvoiceActivity_ViewBinding(OrderInvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom, and any missing or wrongly typed view throws straight away. Fields
   * bound before the failure stay assigned and no Unbinder is returned, so nothing calls unbind
   * for them.
   */
  public OrderInvoiceActivity_ViewBinding(final OrderInvoiceActivity target, View source) {
    this.target = target;

    // Reused scratch variable: it holds the raw view of each clickable item between the lookup,
    // the cast, the save to a private field and the listener attachment.
    View view;
    // The quoted text is used only to build the exception message when the id is absent; it names
    // both the field and the method so the error says what needed the view.
    view = Utils.findRequiredView(source, R.id.oi_invoice_electronic_layout, "field 'mElectronicLayout' and method 'onButtonClick'");
    // castView throws if the view found is not a ConstraintLayout, so the layout's element type
    // must match the activity field's declared type.
    target.mElectronicLayout = Utils.castView(view, R.id.oi_invoice_electronic_layout, "field 'mElectronicLayout'", ConstraintLayout.class);
    electronicLayoutView = view;
    // The debouncing listener from the same library ignores extra clicks that arrive in quick
    // succession, so a double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view calls this same method, so onButtonClick must tell the views apart
        // by the id of clickedView. The listener captures target, so the view holds the activity
        // until unbind detaches it.
        target.onButtonClick(clickedView);
      }
    });
    // For views with no listener, findRequiredViewAsType does the lookup and the type check in one
    // call, and no reference is kept here.
    target.mElectronicTitle = Utils.findRequiredViewAsType(source, R.id.oi_invoice_electronic_title, "field 'mElectronicTitle'", TextView.class);
    target.mElectronicDesc = Utils.findRequiredViewAsType(source, R.id.oi_invoice_electronic_desc, "field 'mElectronicDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.oi_invoice_special_layout, "field 'mSpecialLayout' and method 'onButtonClick'");
    target.mSpecialLayout = Utils.castView(view, R.id.oi_invoice_special_layout, "field 'mSpecialLayout'", ConstraintLayout.class);
    specialLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonClick(clickedView);
      }
    });
    target.mSpecialTitle = Utils.findRequiredViewAsType(source, R.id.oi_invoice_special_title, "field 'mSpecialTitle'", TextView.class);
    target.mSpecialDesc = Utils.findRequiredViewAsType(source, R.id.oi_invoice_special_desc, "field 'mSpecialDesc'", TextView.class);
    // The submit button goes through the same shared handler as the selection views, with no
    // separate submit method.
    view = Utils.findRequiredView(source, R.id.oi_invoice_submit, "field 'mSubmitBtn' and method 'onButtonClick'");
    target.mSubmitBtn = Utils.castView(view, R.id.oi_invoice_submit, "field 'mSubmitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonClick(clickedView);
      }
    });
    // The oie_ id differs from the oi_invoice_electronic_layout id bound above. That one is the
    // clickable selector; this one is the electronic form container, and the two must not be
    // swapped.
    target.mElectronicContentLayout = Utils.findRequiredViewAsType(source, R.id.oie_invoice_electronic_layout, "field 'mElectronicContentLayout'", LinearLayout.class);
    // The company and person head types each bind an icon and a text view, and all four send
    // clicks to the same handler, which must map both views of a pair to the same choice.
    view = Utils.findRequiredView(source, R.id.oie_head_type_company_icon, "field 'mElectronicHeadTypeCompanyIcon' and method 'onButtonClick'");
    target.mElectronicHeadTypeCompanyIcon = Utils.castView(view, R.id.oie_head_type_company_icon, "field 'mElectronicHeadTypeCompanyIcon'", ImageView.class);
    electronicHeadTypeCompanyIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.oie_head_type_company_text, "field 'mElectronicHeadTypeCompanyText' and method 'onButtonClick'");
    target.mElectronicHeadTypeCompanyText = Utils.castView(view, R.id.oie_head_type_company_text, "field 'mElectronicHeadTypeCompanyText'", TextView.class);
    electronicHeadTypeCompanyTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.oie_head_type_person_icon, "field 'mElectronicHeadTypePersonIcon' and method 'onButtonClick'");
    target.mElectronicHeadTypePersonIcon = Utils.castView(view, R.id.oie_head_type_person_icon, "field 'mElectronicHeadTypePersonIcon'", ImageView.class);
    electronicHeadTypePersonIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.oie_head_type_person_text, "field 'mElectronicHeadTypePersonText' and method 'onButtonClick'");
    target.mElectronicHeadTypePersonText = Utils.castView(view, R.id.oie_head_type_person_text, "field 'mElectronicHeadTypePersonText'", TextView.class);
    electronicHeadTypePersonTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonClick(clickedView);
      }
    });
    // Typed as the app's UnifyEditText, so the layout must declare that class at this id or the
    // cast fails.
    target.mElectronicHeadEdit = Utils.findRequiredViewAsType(source, R.id.oie_head_edit, "field 'mElectronicHeadEdit'", UnifyEditText.class);
    target.mElectronicTaxNoLayout = Utils.findRequiredViewAsType(source, R.id.oie_tax_no_layout, "field 'mElectronicTaxNoLayout'", ConstraintLayout.class);
    target.mElectronicTaxNoEdit = Utils.findRequiredViewAsType(source, R.id.oie_tax_no_edit, "field 'mElectronicTaxNoEdit'", UnifyEditText.class);
    view = Utils.findRequiredView(source, R.id.oie_content_text, "field 'mElectronicContentText' and method 'onButtonClick'");
    target.mElectronicContentText = Utils.castView(view, R.id.oie_content_text, "field 'mElectronicContentText'", TextView.class);
    electronicContentTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonClick(clickedView);
      }
    });
    target.mElectronicAmountText = Utils.findRequiredViewAsType(source, R.id.oie_amount_text, "field 'mElectronicAmountText'", TextView.class);
    // The remarks field is a plain EditText, not UnifyEditText as most other inputs are, so the
    // layout element and the field type must agree on this.
    target.mElectronicMoreEdit = Utils.findRequiredViewAsType(source, R.id.oie_more_edit, "field 'mElectronicMoreEdit'", EditText.class);
    target.mElectronicEmailEdit = Utils.findRequiredViewAsType(source, R.id.oie_email_edit, "field 'mElectronicEmailEdit'", UnifyEditText.class);
    // The ois_ ids that follow belong to the special-invoice form and mirror the electronic ids,
    // each with its own field.
    target.mSpecialContentLayout = Utils.findRequiredViewAsType(source, R.id.ois_invoice_special_layout, "field 'mSpecialContentLayout'", LinearLayout.class);
    target.mSpecialHeadEdit = Utils.findRequiredViewAsType(source, R.id.ois_head_edit, "field 'mSpecialHeadEdit'", UnifyEditText.class);
    target.mSpecialTaxNoEdit = Utils.findRequiredViewAsType(source, R.id.ois_tax_no_edit, "field 'mSpecialTaxNoEdit'", UnifyEditText.class);
    target.mSpecialAddressEdit = Utils.findRequiredViewAsType(source, R.id.ois_address_edit, "field 'mSpecialAddressEdit'", UnifyEditText.class);
    target.mSpecialTelEdit = Utils.findRequiredViewAsType(source, R.id.ois_tel_edit, "field 'mSpecialTelEdit'", UnifyEditText.class);
    target.mSpecialBankEdit = Utils.findRequiredViewAsType(source, R.id.ois_bank_edit, "field 'mSpecialBankEdit'", UnifyEditText.class);
    target.mSpecialBankAccountEdit = Utils.findRequiredViewAsType(source, R.id.ois_bank_account_edit, "field 'mSpecialBankAccountEdit'", UnifyEditText.class);
    view = Utils.findRequiredView(source, R.id.ois_content_text, "field 'mSpecialContentText' and method 'onButtonClick'");
    target.mSpecialContentText = Utils.castView(view, R.id.ois_content_text, "field 'mSpecialContentText'", TextView.class);
    specialContentTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonClick(clickedView);
      }
    });
    target.mSpecialAmountText = Utils.findRequiredViewAsType(source, R.id.ois_amount_text, "field 'mSpecialAmountText'", TextView.class);
    target.mSpecialMoreEdit = Utils.findRequiredViewAsType(source, R.id.ois_more_edit, "field 'mSpecialMoreEdit'", EditText.class);
    // The add and show layouts for the proof image are both clickable. The handler receives
    // whichever one was tapped and has to handle both.
    view = Utils.findRequiredView(source, R.id.ois_prove_add_layout, "field 'mSpecialProveAddLayout' and method 'onButtonClick'");
    target.mSpecialProveAddLayout = Utils.castView(view, R.id.ois_prove_add_layout, "field 'mSpecialProveAddLayout'", LinearLayout.class);
    specialProveAddLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ois_prove_show_layout, "field 'mSpecialProveShowLayout' and method 'onButtonClick'");
    target.mSpecialProveShowLayout = Utils.castView(view, R.id.ois_prove_show_layout, "field 'mSpecialProveShowLayout'", FrameLayout.class);
    specialProveShowLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonClick(clickedView);
      }
    });
    target.mSpecialProveImage = Utils.findRequiredViewAsType(source, R.id.ois_prove_image, "field 'mSpecialProveImage'", ImageView.class);
    target.mSpecialReceiveNameEdit = Utils.findRequiredViewAsType(source, R.id.ois_receive_name_edit, "field 'mSpecialReceiveNameEdit'", UnifyEditText.class);
    target.mSpecialReceiveTelEdit = Utils.findRequiredViewAsType(source, R.id.ois_receive_tel_edit, "field 'mSpecialReceiveTelEdit'", UnifyEditText.class);
    // Only the area text takes clicks; the area icon bound just after it has no listener.
    view = Utils.findRequiredView(source, R.id.ois_receive_area_text, "field 'mSpecialReceiveAreaText' and method 'onButtonClick'");
    target.mSpecialReceiveAreaText = Utils.castView(view, R.id.ois_receive_area_text, "field 'mSpecialReceiveAreaText'", TextView.class);
    specialReceiveAreaTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonClick(clickedView);
      }
    });
    target.mSpecialReceiveAreaIcon = Utils.findRequiredViewAsType(source, R.id.ois_receive_area_icon, "field 'mSpecialReceiveAreaIcon'", ImageView.class);
    target.mSpecialReceiveAddressEdit = Utils.findRequiredViewAsType(source, R.id.ois_receive_address_edit, "field 'mSpecialReceiveAddressEdit'", UnifyEditText.class);
    target.oiInvoiceElectronicImg = Utils.findRequiredViewAsType(source, R.id.oi_invoice_electronic_img, "field 'oiInvoiceElectronicImg'", ImageView.class);
    target.oiInvoiceSpecialImg = Utils.findRequiredViewAsType(source, R.id.oi_invoice_special_img, "field 'oiInvoiceSpecialImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_empower, "field 'll_add_empower' and method 'onButtonClick'");
    target.ll_add_empower = Utils.castView(view, R.id.ll_add_empower, "field 'll_add_empower'", LinearLayout.class);
    llAddEmpowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonClick(clickedView);
      }
    });
    // Typed as the app's ShadowContainer widget; a different class at this id fails the cast.
    target.ll_empower = Utils.findRequiredViewAsType(source, R.id.ll_empower, "field 'll_empower'", ShadowContainer.class);
    view = Utils.findRequiredView(source, R.id.iv_empower, "field 'iv_empower' and method 'onButtonClick'");
    target.iv_empower = Utils.castView(view, R.id.iv_empower, "field 'iv_empower'", ImageView.class);
    ivEmpowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_empower_src_close, "field 'iv_empower_src_close' and method 'onButtonClick'");
    target.iv_empower_src_close = Utils.castView(view, R.id.iv_empower_src_close, "field 'iv_empower_src_close'", ImageView.class);
    ivEmpowerSrcCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonClick(clickedView);
      }
    });
    target.fl_empower_src = Utils.findRequiredViewAsType(source, R.id.fl_empower_src, "field 'fl_empower_src'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_empower_model, "field 'tv_empower_model' and method 'onButtonClick'");
    target.tv_empower_model = Utils.castView(view, R.id.tv_empower_model, "field 'tv_empower_model'", TextView.class);
    tvEmpowerModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonClick(clickedView);
      }
    });
    target.ll_download_model = Utils.findRequiredViewAsType(source, R.id.ll_download_model, "field 'll_download_model'", LinearLayout.class);
    // Bound for its click only. The description names only the method, no activity field is
    // assigned, and unbind detaches its listener without clearing any field.
    view = Utils.findRequiredView(source, R.id.ois_prove_clear, "method 'onButtonClick'");
    proveClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before any clearing, so a second call fails the
    // check even if the first stops partway.
    OrderInvoiceActivity target = this.target;
    // A second call to unbind throws rather than doing nothing, so callers must unbind exactly
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets every activity field assigned in the constructor back to null, so the activity holds no
    // views after unbind. Code that touches these fields afterwards gets a NullPointerException.
    target.mElectronicLayout = null;
    target.mElectronicTitle = null;
    target.mElectronicDesc = null;
    target.mSpecialLayout = null;
    target.mSpecialTitle = null;
    target.mSpecialDesc = null;
    target.mSubmitBtn = null;
    target.mElectronicContentLayout = null;
    target.mElectronicHeadTypeCompanyIcon = null;
    target.mElectronicHeadTypeCompanyText = null;
    target.mElectronicHeadTypePersonIcon = null;
    target.mElectronicHeadTypePersonText = null;
    target.mElectronicHeadEdit = null;
    target.mElectronicTaxNoLayout = null;
    target.mElectronicTaxNoEdit = null;
    target.mElectronicContentText = null;
    target.mElectronicAmountText = null;
    target.mElectronicMoreEdit = null;
    target.mElectronicEmailEdit = null;
    target.mSpecialContentLayout = null;
    target.mSpecialHeadEdit = null;
    target.mSpecialTaxNoEdit = null;
    target.mSpecialAddressEdit = null;
    target.mSpecialTelEdit = null;
    target.mSpecialBankEdit = null;
    target.mSpecialBankAccountEdit = null;
    target.mSpecialContentText = null;
    target.mSpecialAmountText = null;
    target.mSpecialMoreEdit = null;
    target.mSpecialProveAddLayout = null;
    target.mSpecialProveShowLayout = null;
    target.mSpecialProveImage = null;
    target.mSpecialReceiveNameEdit = null;
    target.mSpecialReceiveTelEdit = null;
    target.mSpecialReceiveAreaText = null;
    target.mSpecialReceiveAreaIcon = null;
    target.mSpecialReceiveAddressEdit = null;
    target.oiInvoiceElectronicImg = null;
    target.oiInvoiceSpecialImg = null;
    target.ll_add_empower = null;
    target.ll_empower = null;
    target.iv_empower = null;
    target.iv_empower_src_close = null;
    target.fl_empower_src = null;
    target.tv_empower_model = null;
    target.ll_download_model = null;

    // Each listener is detached before its reference is dropped. This breaks the link from view to
    // listener to activity, and no further clicks reach onButtonClick after the fields above were
    // nulled.
    electronicLayoutView.setOnClickListener(null);
    electronicLayoutView = null;
    specialLayoutView.setOnClickListener(null);
    specialLayoutView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    electronicHeadTypeCompanyIconView.setOnClickListener(null);
    electronicHeadTypeCompanyIconView = null;
    electronicHeadTypeCompanyTextView.setOnClickListener(null);
    electronicHeadTypeCompanyTextView = null;
    electronicHeadTypePersonIconView.setOnClickListener(null);
    electronicHeadTypePersonIconView = null;
    electronicHeadTypePersonTextView.setOnClickListener(null);
    electronicHeadTypePersonTextView = null;
    electronicContentTextView.setOnClickListener(null);
    electronicContentTextView = null;
    specialContentTextView.setOnClickListener(null);
    specialContentTextView = null;
    specialProveAddLayoutView.setOnClickListener(null);
    specialProveAddLayoutView = null;
    specialProveShowLayoutView.setOnClickListener(null);
    specialProveShowLayoutView = null;
    specialReceiveAreaTextView.setOnClickListener(null);
    specialReceiveAreaTextView = null;
    llAddEmpowerView.setOnClickListener(null);
    llAddEmpowerView = null;
    ivEmpowerView.setOnClickListener(null);
    ivEmpowerView = null;
    ivEmpowerSrcCloseView.setOnClickListener(null);
    ivEmpowerSrcCloseView = null;
    tvEmpowerModelView.setOnClickListener(null);
    tvEmpowerModelView = null;
    // The last of the seventeen detach steps. It covers the view that had a listener but no
    // activity field, so it appears only in this group.
    proveClearView.setOnClickListener(null);
    proveClearView = null;
  }
}
