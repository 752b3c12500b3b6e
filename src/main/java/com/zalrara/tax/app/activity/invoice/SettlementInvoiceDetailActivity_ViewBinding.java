/*
 * Fills SettlementInvoiceDetailActivity's view fields from its layout and clears them again; no
 * click listeners are set, so the binding keeps no views of its own and only stores the target.
 * The constructor looks up each id under a root view and casts the view to the field's class,
 * throwing if the view is missing or of another class. unbind nulls the same fields and, like
 * other Butter Knife bindings, throws if it is called twice.
 */
package com.zalrara.tax.app.activity.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.ShadowContainer;

/**
 * Field-only Butter Knife binding; no view here is given a listener.
 */
public class SettlementInvoiceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which uses null to reject a second call.
   */
  private SettlementInvoiceDetailActivity target;

  /**
   * Searches the window's decor view, so construction must come after the activity's content view
   * exists.
   */
  public SettlementInvoiceDetailActivity_ViewBinding(SettlementInvoiceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each line below throws IllegalStateException if its id is missing under source or the view is
   * not the given class, so a layout change that removes or retypes one of these views breaks
   * construction.
   */
  public SettlementInvoiceDetailActivity_ViewBinding(SettlementInvoiceDetailActivity target,
      View source) {
    this.target = target;

    // The quoted text only names the field in any lookup error message.
    target.priceEdit = Utils.findRequiredViewAsType(source, R.id.price_edit, "field 'priceEdit'", EditText.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.personTypeTv = Utils.findRequiredViewAsType(source, R.id.person_type_tv, "field 'personTypeTv'", TextView.class);
    target.invoiceTypeTv = Utils.findRequiredViewAsType(source, R.id.invoice_type_tv, "field 'invoiceTypeTv'", TextView.class);
    target.surplusPriceTv = Utils.findRequiredViewAsType(source, R.id.surplus_price_tv, "field 'surplusPriceTv'", TextView.class);
    target.addContractLl = Utils.findRequiredViewAsType(source, R.id.add_contract_ll, "field 'addContractLl'", LinearLayout.class);
    target.contractNumTv = Utils.findRequiredViewAsType(source, R.id.contract_num_tv, "field 'contractNumTv'", TextView.class);
    target.contractNameTv = Utils.findRequiredViewAsType(source, R.id.contract_name_tv, "field 'contractNameTv'", TextView.class);
    target.contractCustomerTv = Utils.findRequiredViewAsType(source, R.id.contract_customer_tv, "field 'contractCustomerTv'", TextView.class);
    target.contractPriceTv = Utils.findRequiredViewAsType(source, R.id.contract_price_tv, "field 'contractPriceTv'", TextView.class);
    target.contractLl = Utils.findRequiredViewAsType(source, R.id.contract_ll, "field 'contractLl'", LinearLayout.class);
    target.addAddressLl = Utils.findRequiredViewAsType(source, R.id.add_address_ll, "field 'addAddressLl'", LinearLayout.class);
    target.addressNameTv = Utils.findRequiredViewAsType(source, R.id.address_name_tv, "field 'addressNameTv'", TextView.class);
    target.addressMobileTv = Utils.findRequiredViewAsType(source, R.id.address_mobile_tv, "field 'addressMobileTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.addressLl = Utils.findRequiredViewAsType(source, R.id.address_ll, "field 'addressLl'", LinearLayout.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'saveBtn'", Button.class);
    target.postBtn = Utils.findRequiredViewAsType(source, R.id.post_btn, "field 'postBtn'", Button.class);
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    // Cast to Button, so the view at see_progress_ll must be a Button or a subclass for this
    // lookup to succeed.
    target.seeProgressLl = Utils.findRequiredViewAsType(source, R.id.see_progress_ll, "field 'seeProgressLl'", Button.class);
    target.statuLayout = Utils.findRequiredViewAsType(source, R.id.statu_layout, "field 'statuLayout'", LinearLayout.class);
    target.applyStatusNameTv = Utils.findRequiredViewAsType(source, R.id.apply_status_name_tv, "field 'applyStatusNameTv'", TextView.class);
    target.normalAddressTv = Utils.findRequiredViewAsType(source, R.id.normal_address_tv, "field 'normalAddressTv'", TextView.class);
    // Bound as a plain View without a cast, so any view class at apply_status_view is accepted.
    target.applyStatusView = Utils.findRequiredView(source, R.id.apply_status_view, "field 'applyStatusView'");
    target.statuView = Utils.findRequiredViewAsType(source, R.id.statu_view, "field 'statuView'", RelativeLayout.class);
    target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remark_edit, "field 'remarkEdit'", EditText.class);
    // The field name differs from the id: inputTipTv is bound to invoice_val_tip_tv.
    target.inputTipTv = Utils.findRequiredViewAsType(source, R.id.invoice_val_tip_tv, "field 'inputTipTv'", TextView.class);
    target.questionNameEdit = Utils.findRequiredViewAsType(source, R.id.question_name_edit, "field 'questionNameEdit'", EditText.class);
    target.questionReviewNameEdit = Utils.findRequiredViewAsType(source, R.id.question_review_name_edit, "field 'questionReviewNameEdit'", EditText.class);
    target.questionImg = Utils.findRequiredViewAsType(source, R.id.question_img, "field 'questionImg'", ImageView.class);
    target.questionTitle = Utils.findRequiredViewAsType(source, R.id.question_title, "field 'questionTitle'", TextView.class);
    // Cast to the app's ShadowContainer widget, so the layout must use that class at
    // question_container.
    target.questionContainer = Utils.findRequiredViewAsType(source, R.id.question_container, "field 'questionContainer'", ShadowContainer.class);
    // These names use the same spelling as their layout ids, which is also the text shown in error
    // messages.
    target.cv_skip_face_tip = Utils.findRequiredViewAsType(source, R.id.cv_skip_face_tip, "field 'cv_skip_face_tip'", CardView.class);
    target.tv_skip_face_tip = Utils.findRequiredViewAsType(source, R.id.tv_skip_face_tip, "field 'tv_skip_face_tip'", TextView.class);
    target.tv_risk_tip = Utils.findRequiredViewAsType(source, R.id.tv_risk_tip, "field 'tv_risk_tip'", TextView.class);
    target.tv_risk_tip_one = Utils.findRequiredViewAsType(source, R.id.tv_risk_tip_one, "field 'tv_risk_tip_one'", TextView.class);
    target.tv_risk_tip2 = Utils.findRequiredViewAsType(source, R.id.tv_risk_tip2, "field 'tv_risk_tip2'", TextView.class);
    target.ll_risk_tip = Utils.findRequiredViewAsType(source, R.id.ll_risk_tip, "field 'll_risk_tip'", LinearLayout.class);
    target.ll_risk_tip2 = Utils.findRequiredViewAsType(source, R.id.ll_risk_tip2, "field 'll_risk_tip2'", LinearLayout.class);
    target.tv_notice_title = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tv_notice_title'", TextView.class);
    target.cl_risk_tip = Utils.findRequiredViewAsType(source, R.id.cl_risk_tip, "field 'cl_risk_tip'", ConstraintLayout.class);
  }

  /**
   * Nulls the activity's view fields; with no listeners set, there is nothing to detach.
   */
  @Override
  public void unbind() {
    SettlementInvoiceDetailActivity target = this.target;
    // A second call throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer refers to the activity after this call.
    this.target = null;

    // Nulls the same fields that the constructor set, so the activity keeps no views after
    // unbinding.
    target.priceEdit = null;
    target.companyNameTv = null;
    target.personTypeTv = null;
    target.invoiceTypeTv = null;
    target.surplusPriceTv = null;
    target.addContractLl = null;
    target.contractNumTv = null;
    target.contractNameTv = null;
    target.contractCustomerTv = null;
    target.contractPriceTv = null;
    target.contractLl = null;
    target.addAddressLl = null;
    target.addressNameTv = null;
    target.addressMobileTv = null;
    target.addressTv = null;
    target.addressLl = null;
    target.saveBtn = null;
    target.postBtn = null;
    target.bottomLl = null;
    target.seeProgressLl = null;
    target.statuLayout = null;
    target.applyStatusNameTv = null;
    target.normalAddressTv = null;
    target.applyStatusView = null;
    target.statuView = null;
    target.remarkEdit = null;
    target.inputTipTv = null;
    target.questionNameEdit = null;
    target.questionReviewNameEdit = null;
    target.questionImg = null;
    target.questionTitle = null;
    target.questionContainer = null;
    target.cv_skip_face_tip = null;
    target.tv_skip_face_tip = null;
    target.tv_risk_tip = null;
    target.tv_risk_tip_one = null;
    target.tv_risk_tip2 = null;
    target.ll_risk_tip = null;
    target.ll_risk_tip2 = null;
    target.tv_notice_title = null;
    target.cl_risk_tip = null;
  }
}
