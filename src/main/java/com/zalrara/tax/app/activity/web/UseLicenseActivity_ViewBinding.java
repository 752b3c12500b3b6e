/*
 * Binds UseLicenseActivity's WebView into its webView field from a root view, which is the
 * window's decor view by default. unbind clears that field; a second call throws because the
 * target reference is already null.
 */
package com.zalrara.tax.app.activity.web;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class UseLicenseActivity_ViewBinding implements Unbinder {
  private UseLicenseActivity target;

  public UseLicenseActivity_ViewBinding(UseLicenseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UseLicenseActivity_ViewBinding(UseLicenseActivity target, View source) {
    this.target = target;

    // The lookup fails unless the layout contains R.id.web_view and that view is a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    UseLicenseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field so any later unbind call is rejected.
    this.target = null;

    target.webView = null;
  }
}
