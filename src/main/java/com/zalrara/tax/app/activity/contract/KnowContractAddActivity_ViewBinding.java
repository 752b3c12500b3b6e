/*
 * Looks up a KnowContractAddActivity's form views by resource id and assigns 23 of them to the
 * activity's fields. These cover contract name, status, type, amount, signing date, trade name,
 * customer details, upload and ticket sections. Debounced clicks on eleven views all go to one
 * onButtonClick, which can only tell them apart by the view it receives. Each clicked view is also
 * kept in a field here so that unbind can detach its listener. unbind clears the activity fields
 * and then those listeners, and may be called only once.
 */
package com.zalrara.tax.app.activity.contract;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.ShadowContainer;

public class KnowContractAddActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; that null is what marks the bindings as already cleared.
   */
  private KnowContractAddActivity target;

  /**
   * Each of these fields holds a view that received a click listener. Three of them, the annex
   * layout, signing date layout and save views, have no matching field in the activity.
   */
  private View mContractAnnexTextView;

  private View mTradeNameTextView;

  private View mTradeNameLayoutView;

  private View mContractSignDateTextView;

  private View mCustomerClickLayoutView;

  private View mCustomerSelectLayoutView;

  private View mKnowUploadPropertyLayoutView;

  private View mKnowUploadPropertyTvView;

  private View mContractAnnexLayoutView;

  private View mContractSignDateLayoutView;

  private View mSaveContractView;

  /**
   * With no root given, lookups search the whole window decor view, so the layout must already be
   * set.
   */
  public KnowContractAddActivity_ViewBinding(KnowContractAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KnowContractAddActivity_ViewBinding(final KnowContractAddActivity target, View source) {
    this.target = target;

    // Every lookup here is required. A missing id, or a view of another type, throws, and the
    // quoted text names the field or method in that error.
    target.mContractNameEdit = Utils.findRequiredViewAsType(source, R.id.ca_contract_name_edit, "field 'mContractNameEdit'", EditText.class);
    target.mContractAnnexIcon = Utils.findRequiredViewAsType(source, R.id.ca_contract_real_contract_annex_icon, "field 'mContractAnnexIcon'", ImageView.class);
    // Fetched untyped first so that the same instance can be cast into mContractAnnexText and also
    // be given the click listener.
    View view = Utils.findRequiredView(source, R.id.ca_contract_real_contract_annex_text, "field 'mContractAnnexText' and method 'onButtonClick'");
    target.mContractAnnexText = Utils.castView(view, R.id.ca_contract_real_contract_annex_text, "field 'mContractAnnexText'", TextView.class);
    mContractAnnexTextView = view;
    // Every listener in this class forwards the clicked view unchanged to onButtonClick, so the
    // only difference between the eleven sources is that view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.mRealContractLayout = Utils.findRequiredViewAsType(source, R.id.real_contract_layout, "field 'mRealContractLayout'", LinearLayout.class);
    // Bound as a plain View with no cast, as is mCustomerDivide further down, so any widget type
    // at this id is accepted.
    target.mRealContractView = Utils.findRequiredView(source, R.id.real_contract_view, "field 'mRealContractView'");
    target.mContractStatusText = Utils.findRequiredViewAsType(source, R.id.ca_contract_status_text, "field 'mContractStatusText'", TextView.class);
    target.mContractTypeText = Utils.findRequiredViewAsType(source, R.id.ca_contract_type_text, "field 'mContractTypeText'", TextView.class);
    // The local variable view is reused for each clickable lookup. The stored View fields keep
    // each instance so that unbind can reach it.
    view = Utils.findRequiredView(source, R.id.ca_trade_name_text, "field 'mTradeNameText' and method 'onButtonClick'");
    target.mTradeNameText = Utils.castView(view, R.id.ca_trade_name_text, "field 'mTradeNameText'", TextView.class);
    mTradeNameTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.caTradeNameEdit = Utils.findRequiredViewAsType(source, R.id.ca_trade_name_edit, "field 'caTradeNameEdit'", EditText.class);
    // Both the trade name text and the trade name layout deliver clicks, so a tap on either
    // reaches onButtonClick with a different view.
    view = Utils.findRequiredView(source, R.id.ca_trade_name_layout, "field 'caTradeNameLayout' and method 'onButtonClick'");
    target.caTradeNameLayout = Utils.castView(view, R.id.ca_trade_name_layout, "field 'caTradeNameLayout'", LinearLayout.class);
    mTradeNameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.mContractAmountEdit = Utils.findRequiredViewAsType(source, R.id.ca_contract_amount_edit, "field 'mContractAmountEdit'", EditText.class);
    target.mContractSignDateIcon = Utils.findRequiredViewAsType(source, R.id.ca_contract_signing_date_icon, "field 'mContractSignDateIcon'", ImageView.class);
    // The signing date text here and the signing date layout further down are both clickable and
    // both route to onButtonClick.
    view = Utils.findRequiredView(source, R.id.ca_contract_signing_date_text, "field 'mContractSignDateText' and method 'onButtonClick'");
    target.mContractSignDateText = Utils.castView(view, R.id.ca_contract_signing_date_text, "field 'mContractSignDateText'", TextView.class);
    mContractSignDateTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    // Typed as ConstraintLayout, so the layout file must declare that type at this id or the cast
    // throws.
    view = Utils.findRequiredView(source, R.id.ca_select_or_add_account_open_layout, "field 'mCustomerClickLayout' and method 'onButtonClick'");
    target.mCustomerClickLayout = Utils.castView(view, R.id.ca_select_or_add_account_open_layout, "field 'mCustomerClickLayout'", ConstraintLayout.class);
    mCustomerClickLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.mCustomerDivide = Utils.findRequiredView(source, R.id.cs_ca_customer_divide, "field 'mCustomerDivide'");
    // The customer select layout is clickable, while the name, code and type texts below are only
    // bound for display.
    view = Utils.findRequiredView(source, R.id.ca_contractCustomerSelectLayout, "field 'mCustomerSelectLayout' and method 'onButtonClick'");
    target.mCustomerSelectLayout = Utils.castView(view, R.id.ca_contractCustomerSelectLayout, "field 'mCustomerSelectLayout'", LinearLayout.class);
    mCustomerSelectLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.mCustomerNameText = Utils.findRequiredViewAsType(source, R.id.ca_contractCustomerNameText, "field 'mCustomerNameText'", TextView.class);
    target.mCustomerCodeText = Utils.findRequiredViewAsType(source, R.id.ca_contractCustomerCodeText, "field 'mCustomerCodeText'", TextView.class);
    target.mCustomerTypeText = Utils.findRequiredViewAsType(source, R.id.ca_contractCustomerType, "field 'mCustomerTypeText'", TextView.class);
    // The upload property layout and the upload property text below each get their own listener.
    view = Utils.findRequiredView(source, R.id.know_upload_property_layout, "field 'mKnowUploadPropertyLayout' and method 'onButtonClick'");
    target.mKnowUploadPropertyLayout = Utils.castView(view, R.id.know_upload_property_layout, "field 'mKnowUploadPropertyLayout'", LinearLayout.class);
    mKnowUploadPropertyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.know_upload_property_tv, "field 'mKnowUploadPropertyTv' and method 'onButtonClick'");
    target.mKnowUploadPropertyTv = Utils.castView(view, R.id.know_upload_property_tv, "field 'mKnowUploadPropertyTv'", TextView.class);
    mKnowUploadPropertyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    // Typed as ShadowContainer, so a different widget at this id fails the required lookup.
    target.mKnowUploadLayout = Utils.findRequiredViewAsType(source, R.id.know_upload_layout, "field 'mKnowUploadLayout'", ShadowContainer.class);
    target.ticketsLayout = Utils.findRequiredViewAsType(source, R.id.tickets_layout, "field 'ticketsLayout'", LinearLayout.class);
    // Bound for its click only; the description names just the method because no activity field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.ca_contract_real_contract_annex_layout, "method 'onButtonClick'");
    mContractAnnexLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    // The signing date layout is click-only, like the annex layout above it.
    view = Utils.findRequiredView(source, R.id.ca_contract_signing_date_layout, "method 'onButtonClick'");
    mContractSignDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    // The save view is click-only too; its handling is also left to onButtonClick.
    view = Utils.findRequiredView(source, R.id.ca_save_contract_text, "method 'onButtonClick'");
    mSaveContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KnowContractAddActivity target = this.target;
    // A repeated unbind throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, each of the activity's 23 bound fields is null, so the activity must not
    // use them once unbind has run.
    target.mContractNameEdit = null;
    target.mContractAnnexIcon = null;
    target.mContractAnnexText = null;
    target.mRealContractLayout = null;
    target.mRealContractView = null;
    target.mContractStatusText = null;
    target.mContractTypeText = null;
    target.mTradeNameText = null;
    target.caTradeNameEdit = null;
    target.caTradeNameLayout = null;
    target.mContractAmountEdit = null;
    target.mContractSignDateIcon = null;
    target.mContractSignDateText = null;
    target.mCustomerClickLayout = null;
    target.mCustomerDivide = null;
    target.mCustomerSelectLayout = null;
    target.mCustomerNameText = null;
    target.mCustomerCodeText = null;
    target.mCustomerTypeText = null;
    target.mKnowUploadPropertyLayout = null;
    target.mKnowUploadPropertyTv = null;
    target.mKnowUploadLayout = null;
    target.ticketsLayout = null;

    // Listeners are removed through the stored views rather than the activity fields, because
    // those fields are already null and three clicked views never had one.
    mContractAnnexTextView.setOnClickListener(null);
    mContractAnnexTextView = null;
    mTradeNameTextView.setOnClickListener(null);
    mTradeNameTextView = null;
    mTradeNameLayoutView.setOnClickListener(null);
    mTradeNameLayoutView = null;
    mContractSignDateTextView.setOnClickListener(null);
    mContractSignDateTextView = null;
    mCustomerClickLayoutView.setOnClickListener(null);
    mCustomerClickLayoutView = null;
    mCustomerSelectLayoutView.setOnClickListener(null);
    mCustomerSelectLayoutView = null;
    mKnowUploadPropertyLayoutView.setOnClickListener(null);
    mKnowUploadPropertyLayoutView = null;
    mKnowUploadPropertyTvView.setOnClickListener(null);
    mKnowUploadPropertyTvView = null;
    mContractAnnexLayoutView.setOnClickListener(null);
    mContractAnnexLayoutView = null;
    mContractSignDateLayoutView.setOnClickListener(null);
    mContractSignDateLayoutView = null;
    mSaveContractView.setOnClickListener(null);
    mSaveContractView = null;
  }
}
