/*
 * Binds the views of a contract-adding screen into the fields of a ContractAddActivity and wires a
 * shared click handler, following ButterKnife's Unbinder contract. The constructor finds each view
 * by id, stores it on the activity, and for clickable views attaches a listener that forwards the
 * clicked view to target.onButtonClick. Each view that gets a listener is also kept in a private
 * field here so that unbind can detach it later. unbind must run at most once: it clears all bound
 * activity fields, removes every listener this class attached, and then refuses further calls.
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

public class ContractAddActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings; set in the constructor and nulled at the start of unbind, so
   * a null value marks bindings that are already cleared.
   */
  private ContractAddActivity target;

  /**
   * Each of these thirteen private fields holds one view that received a click listener in the
   * constructor. They are kept only so that unbind can call setOnClickListener(null) on the exact
   * same views and drop the listeners, which capture the activity.
   */
  private View view7f0a017c;

  private View view7f0a019e;

  private View view7f0a019d;

  private View view7f0a0180;

  private View view7f0a0195;

  private View view7f0a0170;

  private View view7f0a017d;

  private View view7f0a0174;

  private View view7f0a0963;

  private View view7f0a0197;

  private View view7f0a017b;

  private View view7f0a017f;

  private View view7f0a0193;

  /**
   * Uses the window's decor view as the search root, so every id below is looked up across the
   * whole window. The activity's content view must already be set when this runs; otherwise the
   * required lookups fail and throw.
   */
  public ContractAddActivity_ViewBinding(ContractAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final so the anonymous listeners below can capture it. Every lookup uses
   * ButterKnife's required variants, which throw IllegalStateException naming the field or method
   * in the quoted description when an id is absent. The cast variants throw the same way when a
   * view has a different class than expected. A single layout must therefore contain all of these
   * ids with matching view types.
   */
  public ContractAddActivity_ViewBinding(final ContractAddActivity target, View source) {
    this.target = target;

    // Reused scratch reference: each clickable view is found once in its raw View form, then cast
    // for the field, keeping the same instance for the listener and the private field.
    View view;
    target.mContractNameEdit = Utils.findRequiredViewAsType(source, R.id.ca_contract_name_edit, "field 'mContractNameEdit'", EditText.class);
    target.mContractAnnexIcon = Utils.findRequiredViewAsType(source, R.id.ca_contract_real_contract_annex_icon, "field 'mContractAnnexIcon'", ImageView.class);
    // Views that are both a field and a click target are fetched with findRequiredView and then
    // castView, rather than findRequiredViewAsType. This way the untyped reference can be stored
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.ca_contract_real_contract_annex_text, "field 'mContractAnnexText' and method 'onButtonClick'");
    target.mContractAnnexText = Utils.castView(view, R.id.ca_contract_real_contract_annex_text, "field 'mContractAnnexText'", TextView.class);
    view7f0a017c = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession. Every
    // listener in this constructor passes the clicked view itself, so one onButtonClick method
    // serves all thirteen views and can tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonClick(clicked);
      }
    });
    target.mRealContractLayout = Utils.findRequiredViewAsType(source, R.id.real_contract_layout, "field 'mRealContractLayout'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view class at this id is accepted.
    target.mRealContractView = Utils.findRequiredView(source, R.id.real_contract_view, "field 'mRealContractView'");
    target.mContractStatusText = Utils.findRequiredViewAsType(source, R.id.ca_contract_status_text, "field 'mContractStatusText'", TextView.class);
    target.mContractTypeText = Utils.findRequiredViewAsType(source, R.id.ca_contract_type_text, "field 'mContractTypeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ca_trade_name_text, "field 'mTradeNameText' and method 'onButtonClick'");
    target.mTradeNameText = Utils.castView(view, R.id.ca_trade_name_text, "field 'mTradeNameText'", TextView.class);
    view7f0a019e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonClick(clicked);
      }
    });
    target.caTradeNameEdit = Utils.findRequiredViewAsType(source, R.id.ca_trade_name_edit, "field 'caTradeNameEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ca_trade_name_layout, "field 'caTradeNameLayout' and method 'onButtonClick'");
    target.caTradeNameLayout = Utils.castView(view, R.id.ca_trade_name_layout, "field 'caTradeNameLayout'", LinearLayout.class);
    view7f0a019d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonClick(clicked);
      }
    });
    // The fields with ll_ names are bound as LinearLayout and have no listener; their names stand
    // as declared on the activity.
    target.ll_contract_type = Utils.findRequiredViewAsType(source, R.id.ll_contract_type, "field 'll_contract_type'", LinearLayout.class);
    target.ll_tickets_type = Utils.findRequiredViewAsType(source, R.id.ll_tickets_type, "field 'll_tickets_type'", LinearLayout.class);
    target.ll_line_view = Utils.findRequiredViewAsType(source, R.id.ll_line_view, "field 'll_line_view'", LinearLayout.class);
    target.ll_collection_manager = Utils.findRequiredViewAsType(source, R.id.ll_collection_manager, "field 'll_collection_manager'", LinearLayout.class);
    target.mContractAmountEdit = Utils.findRequiredViewAsType(source, R.id.ca_contract_amount_edit, "field 'mContractAmountEdit'", EditText.class);
    target.mContractSignDateIcon = Utils.findRequiredViewAsType(source, R.id.ca_contract_signing_date_icon, "field 'mContractSignDateIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ca_contract_signing_date_text, "field 'mContractSignDateText' and method 'onButtonClick'");
    target.mContractSignDateText = Utils.castView(view, R.id.ca_contract_signing_date_text, "field 'mContractSignDateText'", TextView.class);
    view7f0a0180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonClick(clicked);
      }
    });
    // This layout and the other views bound as ConstraintLayout need the androidx ConstraintLayout
    // class at these ids; a different class fails the cast check.
    view = Utils.findRequiredView(source, R.id.ca_select_or_add_account_open_layout, "field 'mCustomerClickLayout' and method 'onButtonClick'");
    target.mCustomerClickLayout = Utils.castView(view, R.id.ca_select_or_add_account_open_layout, "field 'mCustomerClickLayout'", ConstraintLayout.class);
    view7f0a0195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonClick(clicked);
      }
    });
    target.mCustomerDivide = Utils.findRequiredView(source, R.id.cs_ca_customer_divide, "field 'mCustomerDivide'");
    view = Utils.findRequiredView(source, R.id.ca_contractCustomerSelectLayout, "field 'mCustomerSelectLayout' and method 'onButtonClick'");
    target.mCustomerSelectLayout = Utils.castView(view, R.id.ca_contractCustomerSelectLayout, "field 'mCustomerSelectLayout'", LinearLayout.class);
    view7f0a0170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonClick(clicked);
      }
    });
    target.mCustomerNameText = Utils.findRequiredViewAsType(source, R.id.ca_contractCustomerNameText, "field 'mCustomerNameText'", TextView.class);
    target.mCustomerCodeText = Utils.findRequiredViewAsType(source, R.id.ca_contractCustomerCodeText, "field 'mCustomerCodeText'", TextView.class);
    target.mCustomerTypeText = Utils.findRequiredViewAsType(source, R.id.ca_contractCustomerType, "field 'mCustomerTypeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ca_contract_select_or_add_service_team_layout, "field 'mServiceTeamClickLayout' and method 'onButtonClick'");
    target.mServiceTeamClickLayout = Utils.castView(view, R.id.ca_contract_select_or_add_service_team_layout, "field 'mServiceTeamClickLayout'", ConstraintLayout.class);
    view7f0a017d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonClick(clicked);
      }
    });
    target.mServiceTeamDivide = Utils.findRequiredView(source, R.id.ca_serviceTeam_divide, "field 'mServiceTeamDivide'");
    view = Utils.findRequiredView(source, R.id.ca_contractServiceTeamSelectLayout, "field 'mServiceTeamSelectLayout' and method 'onButtonClick'");
    target.mServiceTeamSelectLayout = Utils.castView(view, R.id.ca_contractServiceTeamSelectLayout, "field 'mServiceTeamSelectLayout'", LinearLayout.class);
    view7f0a0174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonClick(clicked);
      }
    });
    target.mServiceTeamNameText = Utils.findRequiredViewAsType(source, R.id.ca_contractServiceTeamNameText, "field 'mServiceTeamNameText'", TextView.class);
    target.mServiceTeamPhoneText = Utils.findRequiredViewAsType(source, R.id.ca_contractServiceTeamPhoneText, "field 'mServiceTeamPhoneText'", TextView.class);
    target.mServiceTeamTypeText = Utils.findRequiredViewAsType(source, R.id.ca_contractServiceTeamType, "field 'mServiceTeamTypeText'", TextView.class);
    // The service team block is bound as the app's own ShadowContainer type, as is the collect
    // block further down.
    target.mServiceTeamLayout = Utils.findRequiredViewAsType(source, R.id.service_team_layout, "field 'mServiceTeamLayout'", ShadowContainer.class);
    view = Utils.findRequiredView(source, R.id.tickets_tv, "field 'ticketsTv' and method 'onButtonClick'");
    target.ticketsTv = Utils.castView(view, R.id.tickets_tv, "field 'ticketsTv'", TextView.class);
    view7f0a0963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonClick(clicked);
      }
    });
    target.collectManagerLayout = Utils.findRequiredViewAsType(source, R.id.ca_select_or_add_collect_layout, "field 'collectManagerLayout'", ShadowContainer.class);
    target.collectReceiptAmountTv = Utils.findRequiredViewAsType(source, R.id.collect_receipt_amount_tv, "field 'collectReceiptAmountTv'", TextView.class);
    target.collectInvoiceAmountTv = Utils.findRequiredViewAsType(source, R.id.collect_invoice_amount_tv, "field 'collectInvoiceAmountTv'", TextView.class);
    target.collectDifferenceTv = Utils.findRequiredViewAsType(source, R.id.collect_difference_tv, "field 'collectDifferenceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ca_select_or_add_collect_open_layout, "field 'collectOpenLayout' and method 'onButtonClick'");
    target.collectOpenLayout = Utils.castView(view, R.id.ca_select_or_add_collect_open_layout, "field 'collectOpenLayout'", ConstraintLayout.class);
    view7f0a0197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonClick(clicked);
      }
    });
    target.alertTv = Utils.findRequiredViewAsType(source, R.id.alert_tv, "field 'alertTv'", TextView.class);
    // The remaining three views are click targets only: no activity field receives them, so the
    // private field here is their only stored reference.
    view = Utils.findRequiredView(source, R.id.ca_contract_real_contract_annex_layout, "method 'onButtonClick'");
    view7f0a017b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ca_contract_signing_date_layout, "method 'onButtonClick'");
    view7f0a017f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonClick(clicked);
      }
    });
    // The last click target is wired like the rest; every click on it reaches onButtonClick with
    // this view as the argument.
    view = Utils.findRequiredView(source, R.id.ca_save_contract_text, "method 'onButtonClick'");
    view7f0a0193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonClick(clicked);
      }
    });
  }

  /**
   * Takes the target into a local, checks it, and nulls the field before any clearing. A second
   * call therefore throws IllegalStateException instead of silently clearing views again.
   */
  @Override
  public void unbind() {
    ContractAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 37 activity fields set in the constructor so the activity no longer refers to the
    // views after unbinding.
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
    target.ll_contract_type = null;
    target.ll_tickets_type = null;
    target.ll_line_view = null;
    target.ll_collection_manager = null;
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
    target.ticketsTv = null;
    target.collectManagerLayout = null;
    target.collectReceiptAmountTv = null;
    target.collectInvoiceAmountTv = null;
    target.collectDifferenceTv = null;
    target.collectOpenLayout = null;
    target.alertTv = null;

    // Detaches each listener before dropping the view reference; without this a view that outlives
    // the binding would still hold a listener that calls into the target activity.
    view7f0a017c.setOnClickListener(null);
    view7f0a017c = null;
    view7f0a019e.setOnClickListener(null);
    view7f0a019e = null;
    view7f0a019d.setOnClickListener(null);
    view7f0a019d = null;
    view7f0a0180.setOnClickListener(null);
    view7f0a0180 = null;
    view7f0a0195.setOnClickListener(null);
    view7f0a0195 = null;
    view7f0a0170.setOnClickListener(null);
    view7f0a0170 = null;
    view7f0a017d.setOnClickListener(null);
    view7f0a017d = null;
    view7f0a0174.setOnClickListener(null);
    view7f0a0174 = null;
    view7f0a0963.setOnClickListener(null);
    view7f0a0963 = null;
    view7f0a0197.setOnClickListener(null);
    view7f0a0197 = null;
    view7f0a017b.setOnClickListener(null);
    view7f0a017b = null;
    view7f0a017f.setOnClickListener(null);
    view7f0a017f = null;
    view7f0a0193.setOnClickListener(null);
    view7f0a0193 = null;
  }
}
