/*
 * Binds CreateLegalPerson4Activity's annotated fields to views in its layout and sends clicks on
 * the region text and the submit button to onButtonClick. The constructor fills the fields, and
 * unbind() clears them and detaches both listeners.
 */
package com.zalrara.tax.app.activity.create;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.EditTextLayout;
import com.zalrara.tax.app.widget.InputCodeView;
import com.zalrara.tax.app.widget.layout.CreateStepLayout;

public class CreateLegalPerson4Activity_ViewBinding implements Unbinder {
  private CreateLegalPerson4Activity target;

  private View selectAddressView;

  private View submitView;

  public CreateLegalPerson4Activity_ViewBinding(CreateLegalPerson4Activity target) {
    // With only the activity given, views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CreateLegalPerson4Activity_ViewBinding(final CreateLegalPerson4Activity target,
      View source) {
    this.target = target;

    View view;
    target.mStepLayout = Utils.findRequiredViewAsType(source, R.id.clp4_step, "field 'mStepLayout'", CreateStepLayout.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.clp4_name, "field 'mName'", EditTextLayout.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.clp4_email, "field 'mEmail'", EditTextLayout.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.clp4_phone, "field 'mPhone'", EditTextLayout.class);
    target.mWechatNo = Utils.findRequiredViewAsType(source, R.id.clp4_wechatNo, "field 'mWechatNo'", EditTextLayout.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.clp4_address, "field 'mAddress'", EditText.class);
    target.addressCl = Utils.findRequiredViewAsType(source, R.id.clp4_address_cl, "field 'addressCl'", ConstraintLayout.class);
    target.codeView = Utils.findRequiredViewAsType(source, R.id.inputCodeView, "field 'codeView'", InputCodeView.class);
    // The region text is both a bound field and a click target, so it is found once, cast to
    // TextView, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.select_address, "field 'mSelectAddress' and method 'onButtonClick'");
    target.mSelectAddress = Utils.castView(view, R.id.select_address, "field 'mSelectAddress'", TextView.class);
    selectAddressView = view;
    // Clicks go through DebouncingOnClickListener, which drops rapid repeat clicks, before
    // reaching onButtonClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clp4_submit, "method 'onButtonClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CreateLegalPerson4Activity target = this.target;
    // A second unbind fails fast, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStepLayout = null;
    target.mName = null;
    target.mEmail = null;
    target.mPhone = null;
    target.mWechatNo = null;
    target.mAddress = null;
    target.addressCl = null;
    target.codeView = null;
    target.mSelectAddress = null;

    // Listeners are removed so the detached views no longer hold a reference to the activity.
    selectAddressView.setOnClickListener(null);
    selectAddressView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
