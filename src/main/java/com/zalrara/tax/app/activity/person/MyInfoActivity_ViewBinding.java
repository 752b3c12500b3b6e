/*
 * Looks up each of MyInfoActivity's ten bound views by id and stores it in the activity, and
 * clears them again on unbind. It attaches no listeners, because the activity sets its click
 * handlers itself in initData.
 */
package com.zalrara.tax.app.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class MyInfoActivity_ViewBinding implements Unbinder {
  private MyInfoActivity target;

  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    // With only the activity, the lookup starts from the window's decor view, so setContentView
    // has to have run first.
    this(target, target.getWindow().getDecorView());
  }

  public MyInfoActivity_ViewBinding(MyInfoActivity target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted field name if the id is missing or the view has
    // another type.
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.industryTv = Utils.findRequiredViewAsType(source, R.id.industry_tv, "field 'industryTv'", TextView.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.email_edit, "field 'emailEdit'", EditText.class);
    target.wxEdit = Utils.findRequiredViewAsType(source, R.id.wx_edit, "field 'wxEdit'", EditText.class);
    target.addressEdit = Utils.findRequiredViewAsType(source, R.id.address_edit, "field 'addressEdit'", EditText.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'saveBtn'", Button.class);
    target.typeLl = Utils.findRequiredViewAsType(source, R.id.type_ll, "field 'typeLl'", LinearLayout.class);
    target.industryLl = Utils.findRequiredViewAsType(source, R.id.industry_ll, "field 'industryLl'", LinearLayout.class);
    target.headImgLl = Utils.findRequiredViewAsType(source, R.id.head_img_ll, "field 'headImgLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyInfoActivity target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten fields are set back to null, so code that runs after unbind must not touch these
    // views.
    target.typeTv = null;
    target.industryTv = null;
    target.nameEdit = null;
    target.emailEdit = null;
    target.wxEdit = null;
    target.addressEdit = null;
    target.saveBtn = null;
    target.typeLl = null;
    target.industryLl = null;
    target.headImgLl = null;
  }
}
