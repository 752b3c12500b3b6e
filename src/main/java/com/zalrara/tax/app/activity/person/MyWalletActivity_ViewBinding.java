/*
 * Fills MyWalletActivity's view fields by looking up each layout id in a source view, and clears
 * them again on unbind. The one-argument constructor uses the activity window's decor view as the
 * source. Unbind may run only once: it nulls target first, so a second call fails the null check.
 */
package com.zalrara.tax.app.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.ChoosePayLayout;

/**
 * 类描述：我的钱包
 **/

public class MyWalletActivity_ViewBinding implements Unbinder {

  private MyWalletActivity target;

  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
    this.target = target;

    // Each lookup passes a description naming the field, which findRequiredViewAsType uses in its
    // error when the id is missing or the view has the wrong type.
    target.getAllTv = Utils.findRequiredViewAsType(source, R.id.get_all_tv, "field 'getAllTv'", TextView.class);
    target.outAllTv = Utils.findRequiredViewAsType(source, R.id.out_all_tv, "field 'outAllTv'", TextView.class);
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balanceTv'", TextView.class);
    target.getLatelyTv = Utils.findRequiredViewAsType(source, R.id.get_lately_tv, "field 'getLatelyTv'", TextView.class);
    target.outLatelyTv = Utils.findRequiredViewAsType(source, R.id.out_lately_tv, "field 'outLatelyTv'", TextView.class);
    target.moneyEdit = Utils.findRequiredViewAsType(source, R.id.money_edit, "field 'moneyEdit'", EditText.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    target.payBtn = Utils.findRequiredViewAsType(source, R.id.pay_btn, "field 'payBtn'", Button.class);
    target.serviceTv = Utils.findRequiredViewAsType(source, R.id.service_tv, "field 'serviceTv'", TextView.class);
    target.moneyCleanImg = Utils.findRequiredViewAsType(source, R.id.money_clean_img, "field 'moneyCleanImg'", ImageView.class);
    target.payLayout = Utils.findRequiredViewAsType(source, R.id.pay_layout, "field 'payLayout'", ChoosePayLayout.class);
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity drop its references to the views once bindings are
    // cleared.
    target.getAllTv = null;
    target.outAllTv = null;
    target.balanceTv = null;
    target.getLatelyTv = null;
    target.outLatelyTv = null;
    target.moneyEdit = null;
    target.checkBox = null;
    target.payBtn = null;
    target.serviceTv = null;
    target.moneyCleanImg = null;
    target.payLayout = null;
  }
}
