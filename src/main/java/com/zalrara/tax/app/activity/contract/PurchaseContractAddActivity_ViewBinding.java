/*
 * Wires the views of a purchase contract entry screen to fields of a PurchaseContractAddActivity
 * and routes their clicks, implementing ButterKnife's Unbinder. The constructor finds each view by
 * resource id under a root view and stores it in the activity's fields. It also attaches a
 * debouncing click listener to 25 of those views, and every listener forwards to the activity's
 * onButtonClick. The clickable views are also kept in this object's own fields, so unbind can
 * later detach those listeners and clear the activity's references. Binding needs the activity's
 * layout already in place, and unbind may run only once per binding.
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

/**
 * Holds one activity and its click-bound views from construction until unbind; nothing here is
 * shared across instances.
 */
public class PurchaseContractAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null; that null is the marker that
   * bindings are already cleared.
   */
  private PurchaseContractAddActivity target;

  /**
   * Each ...ClickedView field keeps one view that got a click listener, only so that unbind can
   * remove that listener; the fields are assigned in the constructor in the order declared here.
   */
  private View tradeNameTextClickedView;

  private View caTradeNameLayoutClickedView;

  private View contractSignDateTextClickedView;

  private View customerClickLayoutClickedView;

  private View customerSelectLayoutClickedView;

  private View serviceTeamClickLayoutClickedView;

  private View serviceTeamSelectLayoutClickedView;

  private View purchaseUploadPropertyTextClickedView;

  private View purchaseUploadContractLayoutClickedView;

  private View purchaseUploadGoodsTextClickedView;

  private View purchaseUploadGoodsLayoutClickedView;

  private View payedTextClickedView;

  private View payedLayoutClickedView;

  private View saleTextClickedView;

  private View saleLayoutClickedView;

  private View receiptTextClickedView;

  private View receiptLayoutClickedView;

  private View outTextClickedView;

  private View outLayoutClickedView;

  private View recordingTextClickedView;

  private View recordingLayoutClickedView;

  private View transportTextClickedView;

  private View transportLayoutClickedView;

  /**
   * This field and saveContractTextClickedView have no matching field on the activity, so this
   * binding is the only place that keeps those two views as fields.
   */
  private View contractSignDateLayoutClickedView;

  private View saveContractTextClickedView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window; the
   * activity's layout must already be set, or the first required lookup throws.
   */
  public PurchaseContractAddActivity_ViewBinding(PurchaseContractAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Finds each view under source, casts it where a concrete type is declared, assigns it to the
   * activity and attaches listeners. A failed lookup or cast throws at that point, so views
   * handled earlier stay assigned and later ones are never bound.
   */
  public PurchaseContractAddActivity_ViewBinding(final PurchaseContractAddActivity target,
      View source) {
    this.target = target;

    // Reused holder for the current click-bound view across lookup, cast, store and listener
    // setup; each block overwrites it.
    View view;
    // Required lookups throw if the id is absent under source or the view is not of the given
    // class; the quoted text only names the field in that error message.
    target.mContractNameEdit = Utils.findRequiredViewAsType(source, R.id.ca_contract_name_edit, "field 'mContractNameEdit'", EditText.class);
    target.mContractAnnexIcon = Utils.findRequiredViewAsType(source, R.id.ca_contract_real_contract_annex_icon, "field 'mContractAnnexIcon'", ImageView.class);
    target.mContractAnnexText = Utils.findRequiredViewAsType(source, R.id.ca_contract_real_contract_annex_text, "field 'mContractAnnexText'", TextView.class);
    target.mRealContractLayout = Utils.findRequiredViewAsType(source, R.id.real_contract_layout, "field 'mRealContractLayout'", LinearLayout.class);
    // Plain View lookup with no cast, so any view type is accepted for this field; the two divider
    // fields below work the same way.
    target.mRealContractView = Utils.findRequiredView(source, R.id.real_contract_view, "field 'mRealContractView'");
    target.mContractStatusText = Utils.findRequiredViewAsType(source, R.id.ca_contract_status_text, "field 'mContractStatusText'", TextView.class);
    target.mContractTypeText = Utils.findRequiredViewAsType(source, R.id.ca_contract_type_text, "field 'mContractTypeText'", TextView.class);
    // Click-bound views take two steps: an untyped lookup whose error text names both the field
    // and the handler, then castView to the field's type. The uncast reference is the one that
    // gets the listener and is saved for unbind.
    view = Utils.findRequiredView(source, R.id.ca_trade_name_text, "field 'mTradeNameText' and method 'onButtonClick'");
    target.mTradeNameText = Utils.castView(view, R.id.ca_trade_name_text, "field 'mTradeNameText'", TextView.class);
    tradeNameTextClickedView = view;
    // The anonymous listener captures target, so the view holds the activity until unbind removes
    // it. The debouncing base drops clicks that arrive before its re-enable task, posted to the
    // view, has run. It then passes the clicked view to onButtonClick, and that view is the
    // handler's only clue to which of the 25 sources fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    // Bound without a listener, between two click-bound trade name views, so taps on this edit
    // field are not routed to onButtonClick by this binding.
    target.caTradeNameEdit = Utils.findRequiredViewAsType(source, R.id.ca_trade_name_edit, "field 'caTradeNameEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ca_trade_name_layout, "field 'caTradeNameLayout' and method 'onButtonClick'");
    target.caTradeNameLayout = Utils.castView(view, R.id.ca_trade_name_layout, "field 'caTradeNameLayout'", LinearLayout.class);
    caTradeNameLayoutClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    target.mContractAmountEdit = Utils.findRequiredViewAsType(source, R.id.ca_contract_amount_edit, "field 'mContractAmountEdit'", EditText.class);
    // The date icon gets no listener; only the date text here and the date layout near the end of
    // the constructor receive clicks.
    target.mContractSignDateIcon = Utils.findRequiredViewAsType(source, R.id.ca_contract_signing_date_icon, "field 'mContractSignDateIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ca_contract_signing_date_text, "field 'mContractSignDateText' and method 'onButtonClick'");
    target.mContractSignDateText = Utils.castView(view, R.id.ca_contract_signing_date_text, "field 'mContractSignDateText'", TextView.class);
    contractSignDateTextClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    // The customer and service team sections follow one pattern. Each binds a clickable
    // ConstraintLayout, a plain divider View, a clickable LinearLayout and three text views, and
    // both clickable views in a section reach the same handler.
    view = Utils.findRequiredView(source, R.id.ca_select_or_add_account_open_layout, "field 'mCustomerClickLayout' and method 'onButtonClick'");
    target.mCustomerClickLayout = Utils.castView(view, R.id.ca_select_or_add_account_open_layout, "field 'mCustomerClickLayout'", ConstraintLayout.class);
    customerClickLayoutClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    target.mCustomerDivide = Utils.findRequiredView(source, R.id.cs_ca_customer_divide, "field 'mCustomerDivide'");
    view = Utils.findRequiredView(source, R.id.ca_contractCustomerSelectLayout, "field 'mCustomerSelectLayout' and method 'onButtonClick'");
    target.mCustomerSelectLayout = Utils.castView(view, R.id.ca_contractCustomerSelectLayout, "field 'mCustomerSelectLayout'", LinearLayout.class);
    customerSelectLayoutClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    target.mCustomerNameText = Utils.findRequiredViewAsType(source, R.id.ca_contractCustomerNameText, "field 'mCustomerNameText'", TextView.class);
    target.mCustomerCodeText = Utils.findRequiredViewAsType(source, R.id.ca_contractCustomerCodeText, "field 'mCustomerCodeText'", TextView.class);
    target.mCustomerTypeText = Utils.findRequiredViewAsType(source, R.id.ca_contractCustomerType, "field 'mCustomerTypeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ca_contract_select_or_add_service_team_layout, "field 'mServiceTeamClickLayout' and method 'onButtonClick'");
    target.mServiceTeamClickLayout = Utils.castView(view, R.id.ca_contract_select_or_add_service_team_layout, "field 'mServiceTeamClickLayout'", ConstraintLayout.class);
    serviceTeamClickLayoutClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    target.mServiceTeamDivide = Utils.findRequiredView(source, R.id.ca_serviceTeam_divide, "field 'mServiceTeamDivide'");
    view = Utils.findRequiredView(source, R.id.ca_contractServiceTeamSelectLayout, "field 'mServiceTeamSelectLayout' and method 'onButtonClick'");
    target.mServiceTeamSelectLayout = Utils.castView(view, R.id.ca_contractServiceTeamSelectLayout, "field 'mServiceTeamSelectLayout'", LinearLayout.class);
    serviceTeamSelectLayoutClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    target.mServiceTeamNameText = Utils.findRequiredViewAsType(source, R.id.ca_contractServiceTeamNameText, "field 'mServiceTeamNameText'", TextView.class);
    target.mServiceTeamPhoneText = Utils.findRequiredViewAsType(source, R.id.ca_contractServiceTeamPhoneText, "field 'mServiceTeamPhoneText'", TextView.class);
    target.mServiceTeamTypeText = Utils.findRequiredViewAsType(source, R.id.ca_contractServiceTeamType, "field 'mServiceTeamTypeText'", TextView.class);
    // ShadowContainer is the app's own widget class; this lookup only checks that the view is an
    // instance of it.
    target.mServiceTeamLayout = Utils.findRequiredViewAsType(source, R.id.service_team_layout, "field 'mServiceTeamLayout'", ShadowContainer.class);
    // From here to the transport pair, each upload item binds a text view and a layout, and both
    // are clickable and forward to onButtonClick. The property item is the exception: its text
    // view is paired with the contract layout.
    view = Utils.findRequiredView(source, R.id.purchase_upload_property_tv, "field 'purchaseUploadPropertyTv' and method 'onButtonClick'");
    target.purchaseUploadPropertyTv = Utils.castView(view, R.id.purchase_upload_property_tv, "field 'purchaseUploadPropertyTv'", TextView.class);
    purchaseUploadPropertyTextClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase_upload_contract_layout, "field 'purchaseUploadContractLayout' and method 'onButtonClick'");
    target.purchaseUploadContractLayout = Utils.castView(view, R.id.purchase_upload_contract_layout, "field 'purchaseUploadContractLayout'", LinearLayout.class);
    purchaseUploadContractLayoutClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase_upload_goods_tv, "field 'purchaseUploadGoodsTv' and method 'onButtonClick'");
    target.purchaseUploadGoodsTv = Utils.castView(view, R.id.purchase_upload_goods_tv, "field 'purchaseUploadGoodsTv'", TextView.class);
    purchaseUploadGoodsTextClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase_upload_goods_layout, "field 'purchaseUploadGoodsLayout' and method 'onButtonClick'");
    target.purchaseUploadGoodsLayout = Utils.castView(view, R.id.purchase_upload_goods_layout, "field 'purchaseUploadGoodsLayout'", LinearLayout.class);
    purchaseUploadGoodsLayoutClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase_upload_payed_tv, "field 'purchaseUploadPayedTv' and method 'onButtonClick'");
    target.purchaseUploadPayedTv = Utils.castView(view, R.id.purchase_upload_payed_tv, "field 'purchaseUploadPayedTv'", TextView.class);
    payedTextClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase_upload_payed_layout, "field 'purchaseUploadPayedLayout' and method 'onButtonClick'");
    target.purchaseUploadPayedLayout = Utils.castView(view, R.id.purchase_upload_payed_layout, "field 'purchaseUploadPayedLayout'", LinearLayout.class);
    payedLayoutClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase_upload_sale_tv, "field 'purchaseUploadSaleTv' and method 'onButtonClick'");
    target.purchaseUploadSaleTv = Utils.castView(view, R.id.purchase_upload_sale_tv, "field 'purchaseUploadSaleTv'", TextView.class);
    saleTextClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase_upload_sale_layout, "field 'purchaseUploadSaleLayout' and method 'onButtonClick'");
    target.purchaseUploadSaleLayout = Utils.castView(view, R.id.purchase_upload_sale_layout, "field 'purchaseUploadSaleLayout'", LinearLayout.class);
    saleLayoutClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase_upload_receipt_tv, "field 'purchaseUploadReceiptTv' and method 'onButtonClick'");
    target.purchaseUploadReceiptTv = Utils.castView(view, R.id.purchase_upload_receipt_tv, "field 'purchaseUploadReceiptTv'", TextView.class);
    receiptTextClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase_upload_receipt_layout, "field 'purchaseUploadReceiptLayout' and method 'onButtonClick'");
    target.purchaseUploadReceiptLayout = Utils.castView(view, R.id.purchase_upload_receipt_layout, "field 'purchaseUploadReceiptLayout'", LinearLayout.class);
    receiptLayoutClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase_upload_out_tv, "field 'purchaseUploadOutTv' and method 'onButtonClick'");
    target.purchaseUploadOutTv = Utils.castView(view, R.id.purchase_upload_out_tv, "field 'purchaseUploadOutTv'", TextView.class);
    outTextClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase_upload_out_layout, "field 'purchaseUploadOutLayout' and method 'onButtonClick'");
    target.purchaseUploadOutLayout = Utils.castView(view, R.id.purchase_upload_out_layout, "field 'purchaseUploadOutLayout'", LinearLayout.class);
    outLayoutClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase_upload_recording_tv, "field 'purchaseUploadRecordingTv' and method 'onButtonClick'");
    target.purchaseUploadRecordingTv = Utils.castView(view, R.id.purchase_upload_recording_tv, "field 'purchaseUploadRecordingTv'", TextView.class);
    recordingTextClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase_upload_recording_layout, "field 'purchaseUploadRecordingLayout' and method 'onButtonClick'");
    target.purchaseUploadRecordingLayout = Utils.castView(view, R.id.purchase_upload_recording_layout, "field 'purchaseUploadRecordingLayout'", LinearLayout.class);
    recordingLayoutClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase_upload_transport_tv, "field 'purchaseUploadTransportTv' and method 'onButtonClick'");
    target.purchaseUploadTransportTv = Utils.castView(view, R.id.purchase_upload_transport_tv, "field 'purchaseUploadTransportTv'", TextView.class);
    transportTextClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase_upload_transport_layout, "field 'purchaseUploadTransportLayout' and method 'onButtonClick'");
    target.purchaseUploadTransportLayout = Utils.castView(view, R.id.purchase_upload_transport_layout, "field 'purchaseUploadTransportLayout'", LinearLayout.class);
    transportLayoutClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    // Container views for the upload and tickets areas are bound without listeners.
    target.purchaseUploadLayout = Utils.findRequiredViewAsType(source, R.id.purchase_upload_layout, "field 'purchaseUploadLayout'", ShadowContainer.class);
    target.ticketsLayout = Utils.findRequiredViewAsType(source, R.id.tickets_layout, "field 'ticketsLayout'", LinearLayout.class);
    // The sign date layout is click-bound in addition to its text view, but it has no target
    // field, so the error text names only the method and no cast is done.
    view = Utils.findRequiredView(source, R.id.ca_contract_signing_date_layout, "method 'onButtonClick'");
    contractSignDateLayoutClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    // The save text is also bound only for its click; what that click does is decided by
    // onButtonClick on the activity.
    view = Utils.findRequiredView(source, R.id.ca_save_contract_text, "method 'onButtonClick'");
    saveContractTextClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
  }

  /**
   * Clears every activity field this binding set, then removes and forgets every listener it
   * attached. A second call throws IllegalStateException, because target is already null by then.
   */
  @Override
  public void unbind() {
    // Read into a local so the field can be cleared before the activity's fields are reset, which
    // makes any later call fail the null check.
    PurchaseContractAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all 44 view fields means the activity no longer references these views after unbind;
    // activity code that reads them afterwards gets null.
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
    target.mServiceTeamClickLayout = null;
    target.mServiceTeamDivide = null;
    target.mServiceTeamSelectLayout = null;
    target.mServiceTeamNameText = null;
    target.mServiceTeamPhoneText = null;
    target.mServiceTeamTypeText = null;
    target.mServiceTeamLayout = null;
    target.purchaseUploadPropertyTv = null;
    target.purchaseUploadContractLayout = null;
    target.purchaseUploadGoodsTv = null;
    target.purchaseUploadGoodsLayout = null;
    target.purchaseUploadPayedTv = null;
    target.purchaseUploadPayedLayout = null;
    target.purchaseUploadSaleTv = null;
    target.purchaseUploadSaleLayout = null;
    target.purchaseUploadReceiptTv = null;
    target.purchaseUploadReceiptLayout = null;
    target.purchaseUploadOutTv = null;
    target.purchaseUploadOutLayout = null;
    target.purchaseUploadRecordingTv = null;
    target.purchaseUploadRecordingLayout = null;
    target.purchaseUploadTransportTv = null;
    target.purchaseUploadTransportLayout = null;
    target.purchaseUploadLayout = null;
    target.ticketsLayout = null;

    // Each view may still be in the hierarchy, so its listener, which captures the activity, is
    // removed before the reference is dropped. These fields are non-null here because the
    // constructor either set all 25 or threw.
    tradeNameTextClickedView.setOnClickListener(null);
    tradeNameTextClickedView = null;
    caTradeNameLayoutClickedView.setOnClickListener(null);
    caTradeNameLayoutClickedView = null;
    contractSignDateTextClickedView.setOnClickListener(null);
    contractSignDateTextClickedView = null;
    customerClickLayoutClickedView.setOnClickListener(null);
    customerClickLayoutClickedView = null;
    customerSelectLayoutClickedView.setOnClickListener(null);
    customerSelectLayoutClickedView = null;
    serviceTeamClickLayoutClickedView.setOnClickListener(null);
    serviceTeamClickLayoutClickedView = null;
    serviceTeamSelectLayoutClickedView.setOnClickListener(null);
    serviceTeamSelectLayoutClickedView = null;
    purchaseUploadPropertyTextClickedView.setOnClickListener(null);
    purchaseUploadPropertyTextClickedView = null;
    purchaseUploadContractLayoutClickedView.setOnClickListener(null);
    purchaseUploadContractLayoutClickedView = null;
    purchaseUploadGoodsTextClickedView.setOnClickListener(null);
    purchaseUploadGoodsTextClickedView = null;
    purchaseUploadGoodsLayoutClickedView.setOnClickListener(null);
    purchaseUploadGoodsLayoutClickedView = null;
    payedTextClickedView.setOnClickListener(null);
    payedTextClickedView = null;
    payedLayoutClickedView.setOnClickListener(null);
    payedLayoutClickedView = null;
    saleTextClickedView.setOnClickListener(null);
    saleTextClickedView = null;
    saleLayoutClickedView.setOnClickListener(null);
    saleLayoutClickedView = null;
    receiptTextClickedView.setOnClickListener(null);
    receiptTextClickedView = null;
    receiptLayoutClickedView.setOnClickListener(null);
    receiptLayoutClickedView = null;
    outTextClickedView.setOnClickListener(null);
    outTextClickedView = null;
    outLayoutClickedView.setOnClickListener(null);
    outLayoutClickedView = null;
    recordingTextClickedView.setOnClickListener(null);
    recordingTextClickedView = null;
    recordingLayoutClickedView.setOnClickListener(null);
    recordingLayoutClickedView = null;
    transportTextClickedView.setOnClickListener(null);
    transportTextClickedView = null;
    transportLayoutClickedView.setOnClickListener(null);
    transportLayoutClickedView = null;
    contractSignDateLayoutClickedView.setOnClickListener(null);
    contractSignDateLayoutClickedView = null;
    // This is the last of the 25 remove-and-clear pairs. Any click view added to the constructor
    // needs its own field and a matching pair here, or its listener stays attached after unbind.
    saveContractTextClickedView.setOnClickListener(null);
    saveContractTextClickedView = null;
  }
}
