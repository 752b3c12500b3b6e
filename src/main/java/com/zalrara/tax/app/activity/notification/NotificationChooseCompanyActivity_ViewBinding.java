/*
 * Binds NotificationChooseCompanyActivity's company RecyclerView and choose Button by view id,
 * searching the window's decor view unless another root is given, and nulls both fields in unbind.
 */
package com.zalrara.tax.app.activity.notification;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class NotificationChooseCompanyActivity_ViewBinding implements Unbinder {
  private NotificationChooseCompanyActivity target;

  public NotificationChooseCompanyActivity_ViewBinding(NotificationChooseCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotificationChooseCompanyActivity_ViewBinding(NotificationChooseCompanyActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view has the wrong
    // type.
    target.companyRv = Utils.findRequiredViewAsType(source, R.id.company_rv, "field 'companyRv'", RecyclerView.class);
    target.chooseBtn = Utils.findRequiredViewAsType(source, R.id.choose_btn, "field 'chooseBtn'", Button.class);
  }

  @Override
  public void unbind() {
    NotificationChooseCompanyActivity target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyRv = null;
    target.chooseBtn = null;
  }
}
