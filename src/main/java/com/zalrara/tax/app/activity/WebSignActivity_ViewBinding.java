/*
 * Binds WebSignActivity to its layout. Three view fields are filled by required lookups by id, and
 * four clickable views forward clicks to the activity's onButtonClick through debouncing
 * listeners. Those four views are kept here only so unbind can remove the listeners. unbind clears
 * the activity fields and the listeners, and throws if it is called again.
 */
package com.zalrara.tax.app.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class WebSignActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already cleared.
   */
  private WebSignActivity target;

  private View navBackLayoutView;

  private View navCloseLayoutView;

  private View submitBtnView;

  private View buyBtnView;

  @UiThread
  public WebSignActivity_ViewBinding(WebSignActivity target) {
    // Searches ids from the window's decor view, covering the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebSignActivity_ViewBinding(final WebSignActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws, and the quoted text names the field in the
    // message.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.webContentLayout = Utils.findRequiredViewAsType(source, R.id.web_content_layout, "field 'webContentLayout'", FrameLayout.class);
    target.errorRl = Utils.findRequiredViewAsType(source, R.id.error_rl, "field 'errorRl'", RelativeLayout.class);
    // These ids only receive listeners; unlike the fields above, none is stored in the activity.
    view = Utils.findRequiredView(source, R.id.nav_back_layout, "method 'onButtonClick'");
    navBackLayoutView = view;
    // Repeat clicks in quick succession are dropped before the call reaches onButtonClick, which
    // tells sources apart by view id.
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
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onButtonClick'");
    submitBtnView = view;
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
    WebSignActivity target = this.target;
    // target is cleared just below, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.webContentLayout = null;
    target.errorRl = null;

    // Listeners are detached first so the views stop referring to the activity through them.
    navBackLayoutView.setOnClickListener(null);
    navBackLayoutView = null;
    navCloseLayoutView.setOnClickListener(null);
    navCloseLayoutView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    buyBtnView.setOnClickListener(null);
    buyBtnView = null;
  }
}
