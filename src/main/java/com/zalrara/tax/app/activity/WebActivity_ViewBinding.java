/*
 * Connects a WebActivity instance to the views of its layout. The constructor looks up each
 * required view by id, stores nine of them in the activity's fields, and wires four clickable
 * views to the activity's onButtonClick through debouncing listeners. Those four click sources are
 * also kept in this object so unbind can detach their listeners later. unbind may run only once;
 * it clears the activity's view fields and the listeners, so the activity and the views stop
 * referring to each other.
 */
package com.zalrara.tax.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.ShadowContainer;

public class WebActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private WebActivity target;

  /**
   * Click sources are held only so unbind can remove their listeners; submit_btn is also given to
   * the activity as submitBtn.
   */
  private View submitBtnView;

  private View navBackLayoutView;

  private View navCloseLayoutView;

  private View buyBtnView;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // names the field in the error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.webContentLayout = Utils.findRequiredViewAsType(source, R.id.web_content_layout, "field 'webContentLayout'", FrameLayout.class);
    target.errorRl = Utils.findRequiredViewAsType(source, R.id.error_rl, "field 'errorRl'", RelativeLayout.class);
    // The field bottomSc is filled from the view with id bottom_ll, cast as a LinearLayout.
    target.bottomSc = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomSc'", LinearLayout.class);
    // submit_btn is both a field and a click source, so it is found untyped first, then cast, and
    // the same view gets a listener.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onButtonClick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    // The debouncing listener drops a repeat click that comes in quick succession, then forwards
    // to onButtonClick, which receives the clicked view and can tell the source by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    target.buySc = Utils.findRequiredViewAsType(source, R.id.buy_sc, "field 'buySc'", ShadowContainer.class);
    // The view with id license_cl is bound to licenseLl as a LinearLayout.
    target.licenseLl = Utils.findRequiredViewAsType(source, R.id.license_cl, "field 'licenseLl'", LinearLayout.class);
    target.industryTv = Utils.findRequiredViewAsType(source, R.id.industry_tv, "field 'industryTv'", TextView.class);
    target.goodsTv = Utils.findRequiredViewAsType(source, R.id.goods_tv, "field 'goodsTv'", TextView.class);
    // The remaining three ids are click sources only; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.nav_back_layout, "method 'onButtonClick'");
    navBackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_close_layout, "method 'onButtonClick'");
    navCloseLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_btn, "method 'onButtonClick'");
    buyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // Guards against a second unbind: target is cleared just below, so a repeat call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.webContentLayout = null;
    target.errorRl = null;
    target.bottomSc = null;
    target.submitBtn = null;
    target.buySc = null;
    target.licenseLl = null;
    target.industryTv = null;
    target.goodsTv = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listener that captures the activity.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    navBackLayoutView.setOnClickListener(null);
    navBackLayoutView = null;
    navCloseLayoutView.setOnClickListener(null);
    navCloseLayoutView = null;
    buyBtnView.setOnClickListener(null);
    buyBtnView = null;
  }
}
