/*
 * Connects SettlementInvoiceActivity to its layout: the constructor finds each view by resource id
 * under a root view, stores it in the activity's fields, and puts click listeners on some views
 * that call the activity's handler methods. Views that received a listener are also kept in this
 * binding's own fields, because unbind needs them to remove those listeners after it has nulled
 * the activity's fields. The expected order is one construction after the activity's content view
 * exists, then at most one unbind; a second unbind throws. A missing view, or a view of the wrong
 * class, makes construction throw, naming the field or method in the message.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

/**
 * Butter Knife binding for one SettlementInvoiceActivity instance; each instance is tied to the
 * target passed in and cannot be reused after unbind.
 */
public class SettlementInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; non-null from construction until unbind, and unbind uses null here
   * to detect a repeated call.
   */
  private SettlementInvoiceActivity target;

  /**
   * Each of these fields holds a view that got a click listener below, so unbind can detach it;
   * several of these views have no matching activity field, so this is their only stored
   * reference.
   */
  private View goodsTvView;

  private View chooseSettlementLlView;

  private View chooseAddressView;

  private View questionImgView;

  private View questionTitleView;

  private View chooseBankView;

  private View saveBtnView;

  private View postBtnView;

  private View delCustomView;

  private View editCustomView;

  private View chooseCustomerLlView;

  private View viewFlowView;

  private View seeProgressLlView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found; it only works after the content view is set, or the required lookups throw.
   */
  public SettlementInvoiceActivity_ViewBinding(SettlementInvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds from an explicit root view; target is final because the anonymous click listeners below
   * capture it and call its methods.
   */
  public SettlementInvoiceActivity_ViewBinding(final SettlementInvoiceActivity target, View source) {
    this.target = target;

    // Reused local that holds each clickable view between the lookup, the cast, the saved field
    // and the listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view is not the given class; the quoted text only labels the error message.
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.personTypeTv = Utils.findRequiredViewAsType(source, R.id.person_type_tv, "field 'personTypeTv'", TextView.class);
    target.invoiceType = Utils.findRequiredViewAsType(source, R.id.invoice_type_tv, "field 'invoiceType'", TextView.class);
    target.invoiceAmount = Utils.findRequiredViewAsType(source, R.id.invoice_val_tv, "field 'invoiceAmount'", EditText.class);
    target.remainingInvoiceAmountTv = Utils.findRequiredViewAsType(source, R.id.invoice_remaining_tv, "field 'remainingInvoiceAmountTv'", TextView.class);
    // Lookup and cast are split so the raw view can also be saved in goodsTvView and given a
    // listener; the description names both the field and the handler so a failure points at
    // either.
    view = Utils.findRequiredView(source, R.id.goods_tv, "field 'goodsTv' and method 'chooseGoods'");
    target.goodsTv = Utils.castView(view, R.id.goods_tv, "field 'goodsTv'", TextView.class);
    goodsTvView = view;
    // DebouncingOnClickListener drops a click that comes before the previous one's posted reset,
    // so a quick double tap runs chooseGoods only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseGoods(p0);
      }
    });
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    // chooseSettlements takes no argument, so the clicked view p0 is dropped here, unlike
    // chooseGoods.
    view = Utils.findRequiredView(source, R.id.choose_settlement_ll, "field 'chooseView' and method 'chooseSettlements'");
    target.chooseView = Utils.castView(view, R.id.choose_settlement_ll, "field 'chooseView'", LinearLayout.class);
    chooseSettlementLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseSettlements();
      }
    });
    target.customerInfoLl = Utils.findRequiredViewAsType(source, R.id.customer_info_ll, "field 'customerInfoLl'", LinearLayout.class);
    target.ygyCompanyNameTv = Utils.findRequiredViewAsType(source, R.id.ygy_company_name_tv, "field 'ygyCompanyNameTv'", TextView.class);
    target.ygyCompanyTaxNumTv = Utils.findRequiredViewAsType(source, R.id.ygy_company_tax_num_tv, "field 'ygyCompanyTaxNumTv'", TextView.class);
    target.ygyLegalPeopleTv = Utils.findRequiredViewAsType(source, R.id.ygy_company_legal_person_tv, "field 'ygyLegalPeopleTv'", TextView.class);
    target.ygyCompanyNumTv = Utils.findRequiredViewAsType(source, R.id.ygy_company_id_tv, "field 'ygyCompanyNumTv'", TextView.class);
    target.statusLl = Utils.findRequiredViewAsType(source, R.id.statu_view, "field 'statusLl'", RelativeLayout.class);
    // Bound as a plain View with no cast, so any view class at apply_status_view is accepted.
    target.statusView = Utils.findRequiredView(source, R.id.apply_status_view, "field 'statusView'");
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.apply_status_name_tv, "field 'statusTv'", TextView.class);
    target.flowCountTv = Utils.findRequiredViewAsType(source, R.id.chosen_count_tv, "field 'flowCountTv'", TextView.class);
    target.flowCountCl = Utils.findRequiredViewAsType(source, R.id.flow_count_cl, "field 'flowCountCl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.address_choose_tv, "field 'chooseAddressTv' and method 'chooseAddress'");
    target.chooseAddressTv = Utils.castView(view, R.id.address_choose_tv, "field 'chooseAddressTv'", TextView.class);
    chooseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAddress(p0);
      }
    });
    target.addressInfoLl = Utils.findRequiredViewAsType(source, R.id.address_info_ll, "field 'addressInfoLl'", LinearLayout.class);
    target.addressPhoneTv = Utils.findRequiredViewAsType(source, R.id.address_phone_tv, "field 'addressPhoneTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_loc_tv, "field 'addressTv'", TextView.class);
    target.addressUseNameTv = Utils.findRequiredViewAsType(source, R.id.address_name_tv, "field 'addressUseNameTv'", TextView.class);
    target.invoiceValTipTv = Utils.findRequiredViewAsType(source, R.id.invoice_val_tip_tv, "field 'invoiceValTipTv'", TextView.class);
    target.defaultAddrTagTv = Utils.findRequiredViewAsType(source, R.id.address_default_tv, "field 'defaultAddrTagTv'", TextView.class);
    target.questionNameEdit = Utils.findRequiredViewAsType(source, R.id.question_name_edit, "field 'questionNameEdit'", EditText.class);
    target.questionReviewNameEdit = Utils.findRequiredViewAsType(source, R.id.question_review_name_edit, "field 'questionReviewNameEdit'", EditText.class);
    // The image and the title below both call questionPopup, so tapping either one opens the same
    // popup.
    view = Utils.findRequiredView(source, R.id.question_img, "field 'questionImg' and method 'questionPopup'");
    target.questionImg = Utils.castView(view, R.id.question_img, "field 'questionImg'", ImageView.class);
    questionImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.questionPopup();
      }
    });
    // Second binding of questionPopup; it has its own saved view field so unbind can clear both
    // listeners.
    view = Utils.findRequiredView(source, R.id.question_title, "field 'questionTitle' and method 'questionPopup'");
    target.questionTitle = Utils.castView(view, R.id.question_title, "field 'questionTitle'", TextView.class);
    questionTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.questionPopup();
      }
    });
    // chooseBank also takes no argument, so the view that was clicked is not passed on.
    view = Utils.findRequiredView(source, R.id.choose_bank_tv, "field 'chooseBankTv' and method 'chooseBank'");
    target.chooseBankTv = Utils.castView(view, R.id.choose_bank_tv, "field 'chooseBankTv'", TextView.class);
    chooseBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseBank();
      }
    });
    target.bankInfoLl = Utils.findRequiredViewAsType(source, R.id.bank_info_ll, "field 'bankInfoLl'", LinearLayout.class);
    target.bankPersonName = Utils.findRequiredViewAsType(source, R.id.bank_person_name, "field 'bankPersonName'", TextView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
    target.bankNum = Utils.findRequiredViewAsType(source, R.id.bank_num, "field 'bankNum'", TextView.class);
    target.cv_skip_face_tip = Utils.findRequiredViewAsType(source, R.id.cv_skip_face_tip, "field 'cv_skip_face_tip'", CardView.class);
    target.tv_skip_face_tip = Utils.findRequiredViewAsType(source, R.id.tv_skip_face_tip, "field 'tv_skip_face_tip'", TextView.class);
    // Save and post both call saveInvoice, and p0 is the only thing passed that tells the two
    // buttons apart.
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'saveInvoice'");
    target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", Button.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveInvoice(p0);
      }
    });
    // Same handler as saveBtn; only the view passed in differs.
    view = Utils.findRequiredView(source, R.id.post_btn, "field 'postBtn' and method 'saveInvoice'");
    target.postBtn = Utils.castView(view, R.id.post_btn, "field 'postBtn'", Button.class);
    postBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveInvoice(p0);
      }
    });
    // Method-only binding: the view gets a listener but no activity field, so it is stored only in
    // delCustomView.
    view = Utils.findRequiredView(source, R.id.tv_del_costum, "method 'delCustom'");
    delCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delCustom(p0);
      }
    });
    // editCustom is bound here and again to choose_customer_ll below, so both views reach the same
    // handler with their own view as p0.
    view = Utils.findRequiredView(source, R.id.tv_edit_costum, "method 'editCustom'");
    editCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCustom(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_customer_ll, "method 'editCustom'");
    chooseCustomerLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCustom(p0);
      }
    });
    // Method-only binding to viewChoosedFlow, which takes no argument.
    view = Utils.findRequiredView(source, R.id.view_flow_tv, "method 'viewChoosedFlow'");
    viewFlowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewChoosedFlow();
      }
    });
    // Method-only binding; viewProgressRage is called with no view argument.
    view = Utils.findRequiredView(source, R.id.see_progress_ll, "method 'viewProgressRage'");
    seeProgressLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewProgressRage();
      }
    });
  }

  /**
   * Releases the activity's view references and removes every listener this binding set; it must
   * be called at most once.
   */
  @Override
  public void unbind() {
    SettlementInvoiceActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding stops holding the activity even if a
    // later line throws.
    this.target = null;

    // Nulls the same fields the constructor filled, so the activity keeps no views after
    // unbinding; code that reads them afterward gets null.
    target.companyNameTv = null;
    target.personTypeTv = null;
    target.invoiceType = null;
    target.invoiceAmount = null;
    target.remainingInvoiceAmountTv = null;
    target.goodsTv = null;
    target.bottomLl = null;
    target.chooseView = null;
    target.customerInfoLl = null;
    target.ygyCompanyNameTv = null;
    target.ygyCompanyTaxNumTv = null;
    target.ygyLegalPeopleTv = null;
    target.ygyCompanyNumTv = null;
    target.statusLl = null;
    target.statusView = null;
    target.statusTv = null;
    target.flowCountTv = null;
    target.flowCountCl = null;
    target.chooseAddressTv = null;
    target.addressInfoLl = null;
    target.addressPhoneTv = null;
    target.addressTv = null;
    target.addressUseNameTv = null;
    target.invoiceValTipTv = null;
    target.defaultAddrTagTv = null;
    target.questionNameEdit = null;
    target.questionReviewNameEdit = null;
    target.questionImg = null;
    target.questionTitle = null;
    target.chooseBankTv = null;
    target.bankInfoLl = null;
    target.bankPersonName = null;
    target.bankName = null;
    target.bankNum = null;
    target.cv_skip_face_tip = null;
    target.tv_skip_face_tip = null;
    target.saveBtn = null;
    target.postBtn = null;

    // Listeners are removed from the saved views because each anonymous listener holds target, and
    // a view that outlives the activity would otherwise keep it reachable.
    goodsTvView.setOnClickListener(null);
    goodsTvView = null;
    chooseSettlementLlView.setOnClickListener(null);
    chooseSettlementLlView = null;
    chooseAddressView.setOnClickListener(null);
    chooseAddressView = null;
    questionImgView.setOnClickListener(null);
    questionImgView = null;
    questionTitleView.setOnClickListener(null);
    questionTitleView = null;
    chooseBankView.setOnClickListener(null);
    chooseBankView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    postBtnView.setOnClickListener(null);
    postBtnView = null;
    delCustomView.setOnClickListener(null);
    delCustomView = null;
    editCustomView.setOnClickListener(null);
    editCustomView = null;
    chooseCustomerLlView.setOnClickListener(null);
    chooseCustomerLlView = null;
    viewFlowView.setOnClickListener(null);
    viewFlowView = null;
    seeProgressLlView.setOnClickListener(null);
    seeProgressLlView = null;
  }
}
