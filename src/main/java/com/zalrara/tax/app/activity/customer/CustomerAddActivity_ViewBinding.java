/*
 * Binds CustomerAddActivity's form views into its fields and attaches debounced click listeners
 * that all call its onButtonClick. Listeners go on the taxpayer type text and row, the
 * qualification text and icon, and the save view. Three of these clickable views also fill
 * activity fields, while the type row and save view are held only by this binding. unbind nulls
 * every field it set, detaches all five listeners and throws if called again.
 */
package com.zalrara.tax.app.activity.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.ShadowContainer;

public class CustomerAddActivity_ViewBinding implements Unbinder {
  private CustomerAddActivity target;

  private View taxpayerTypeTextClickView;

  private View generalTaxpayerTextClickView;

  private View generalTaxpayerIconClickView;

  private View taxpayerTypeLayoutClickView;

  private View saveTextClickView;

  /**
   * Uses the window's decor view as the lookup root, so each id must exist somewhere in the
   * activity's window.
   */
  public CustomerAddActivity_ViewBinding(CustomerAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerAddActivity_ViewBinding(final CustomerAddActivity target, View source) {
    this.target = target;

    View view;
    target.mCustomerName = Utils.findRequiredViewAsType(source, R.id.ca_customerNameEdit, "field 'mCustomerName'", EditText.class);
    // Looks the view up once, casts it for the field, then keeps the same reference for the
    // listener and for unbind.
    view = Utils.findRequiredView(source, R.id.ca_taxpayerTypeText, "field 'mTaxpayerTypeText' and method 'onButtonClick'");
    target.mTaxpayerTypeText = Utils.castView(view, R.id.ca_taxpayerTypeText, "field 'mTaxpayerTypeText'", TextView.class);
    taxpayerTypeTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.mPaymentCodeEdit = Utils.findRequiredViewAsType(source, R.id.ca_paymentCodeEdit, "field 'mPaymentCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ca_generalTaxpayerText, "field 'mGeneralTaxpayerText' and method 'onButtonClick'");
    target.mGeneralTaxpayerText = Utils.castView(view, R.id.ca_generalTaxpayerText, "field 'mGeneralTaxpayerText'", TextView.class);
    generalTaxpayerTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ca_generalTaxpayerIcon, "field 'mGeneralTaxpayerIcon' and method 'onButtonClick'");
    target.mGeneralTaxpayerIcon = Utils.castView(view, R.id.ca_generalTaxpayerIcon, "field 'mGeneralTaxpayerIcon'", ImageView.class);
    generalTaxpayerIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.mGeneralTaxpayerLayout = Utils.findRequiredViewAsType(source, R.id.ca_generalTaxpayerLayout, "field 'mGeneralTaxpayerLayout'", LinearLayout.class);
    // No cast is needed because the field is declared as a plain View.
    target.mGeneralTaxpayerLine = Utils.findRequiredView(source, R.id.ca_generalTaxpayerLine, "field 'mGeneralTaxpayerLine'");
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.ca_customerPhoneEdit, "field 'mPhoneEdit'", EditText.class);
    target.mAddressEdit = Utils.findRequiredViewAsType(source, R.id.ca_customerAddressEdit, "field 'mAddressEdit'", EditText.class);
    target.mOpenBank = Utils.findRequiredViewAsType(source, R.id.ca_openBankEdit, "field 'mOpenBank'", EditText.class);
    target.mOpenBankAccount = Utils.findRequiredViewAsType(source, R.id.ca_openBankAccountEdit, "field 'mOpenBankAccount'", EditText.class);
    target.shadowContainer = Utils.findRequiredViewAsType(source, R.id.ca_saveText_layout, "field 'shadowContainer'", ShadowContainer.class);
    // The row and save view are required even without fields, so a missing id fails the binding
    // here with an error naming the method.
    view = Utils.findRequiredView(source, R.id.ca_taxpayerTypeLayout, "method 'onButtonClick'");
    taxpayerTypeLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ca_saveText, "method 'onButtonClick'");
    saveTextClickView = view;
    // Every listener forwards to the same onButtonClick, which tells the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerAddActivity target = this.target;
    // target is cleared before any other work, so a repeated call throws instead of touching the
    // views nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomerName = null;
    target.mTaxpayerTypeText = null;
    target.mPaymentCodeEdit = null;
    target.mGeneralTaxpayerText = null;
    target.mGeneralTaxpayerIcon = null;
    target.mGeneralTaxpayerLayout = null;
    target.mGeneralTaxpayerLine = null;
    target.mPhoneEdit = null;
    target.mAddressEdit = null;
    target.mOpenBank = null;
    target.mOpenBankAccount = null;
    target.shadowContainer = null;

    // Each listener is detached before its holder is nulled, so afterwards the binding keeps no
    // reference to the activity or its views.
    taxpayerTypeTextClickView.setOnClickListener(null);
    taxpayerTypeTextClickView = null;
    generalTaxpayerTextClickView.setOnClickListener(null);
    generalTaxpayerTextClickView = null;
    generalTaxpayerIconClickView.setOnClickListener(null);
    generalTaxpayerIconClickView = null;
    taxpayerTypeLayoutClickView.setOnClickListener(null);
    taxpayerTypeLayoutClickView = null;
    saveTextClickView.setOnClickListener(null);
    saveTextClickView = null;
  }
}
