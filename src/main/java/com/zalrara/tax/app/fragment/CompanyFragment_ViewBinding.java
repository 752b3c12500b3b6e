/*
 * Connects CompanyFragment's view fields to views found in a source view, and routes clicks on
 * four of them to target.onClick through debouncing listeners. The constructor fills the fields
 * and keeps its own references to those four clickable views. unbind later clears every field and
 * detaches those listeners, and it may succeed only once, since the target is nulled on the first
 * call and a second call throws IllegalStateException.
 */
package com.zalrara.tax.app.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.ShadowContainer;
import com.zalrara.tax.app.widget.VerticalSwipeRefreshLayout;
import com.zalrara.tax.app.widget.ViewPagerForScrollView;
import com.youth.banner.Banner;

public class CompanyFragment_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind; a null value marks the bindings as already cleared.
   */
  private CompanyFragment target;

  /**
   * Clickable views are kept here so their listeners can still be removed after the target's
   * fields are nulled.
   */
  private View bottomLeftBtnView;

  private View bottomRightBtnView;

  private View closeTipsImgView;

  private View rlGuideView;

  @UiThread
  public CompanyFragment_ViewBinding(final CompanyFragment target, View source) {
    this.target = target;

    // The lookup fails if the id is missing or the view has the wrong type, and the quoted text
    // names the field in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", VerticalSwipeRefreshLayout.class);
    target.companyPager = Utils.findRequiredViewAsType(source, R.id.company_pager, "field 'companyPager'", ViewPagerForScrollView.class);
    View view;
    // Each clickable view is looked up once, cast into the target's field, remembered locally and
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.bottom_left_btn, "field 'bottomLeftBtn' and method 'onClick'");
    target.bottomLeftBtn = Utils.castView(view, R.id.bottom_left_btn, "field 'bottomLeftBtn'", Button.class);
    bottomLeftBtnView = view;
    // Repeated clicks in quick succession are filtered before the click is passed on to the
    // fragment's single onClick handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_right_btn, "field 'bottomRightBtn' and method 'onClick'");
    target.bottomRightBtn = Utils.castView(view, R.id.bottom_right_btn, "field 'bottomRightBtn'", Button.class);
    bottomRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.topAlertTv = Utils.findRequiredViewAsType(source, R.id.top_alert_tv, "field 'topAlertTv'", TextView.class);
    target.tipsLl = Utils.findRequiredViewAsType(source, R.id.tips_ll, "field 'tipsLl'", CardView.class);
    view = Utils.findRequiredView(source, R.id.close_tips_img, "field 'closeTipsImg' and method 'onClick'");
    target.closeTipsImg = Utils.castView(view, R.id.close_tips_img, "field 'closeTipsImg'", LinearLayout.class);
    closeTipsImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.bottomLeftContainer = Utils.findRequiredViewAsType(source, R.id.bottom_left_container, "field 'bottomLeftContainer'", ShadowContainer.class);
    target.bottomRightContainer = Utils.findRequiredViewAsType(source, R.id.bottom_right_container, "field 'bottomRightContainer'", ShadowContainer.class);
    view = Utils.findRequiredView(source, R.id.rl_guide, "field 'rlGuide' and method 'onClick'");
    target.rlGuide = Utils.castView(view, R.id.rl_guide, "field 'rlGuide'", RelativeLayout.class);
    rlGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is nulled, so the fields can still be
    // cleared after the object is marked unbound.
    CompanyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.companyPager = null;
    target.bottomLeftBtn = null;
    target.bottomRightBtn = null;
    target.topAlertTv = null;
    target.tipsLl = null;
    target.closeTipsImg = null;
    target.banner = null;
    target.bottomLeftContainer = null;
    target.bottomRightContainer = null;
    target.rlGuide = null;

    // Removing the listeners drops the click views' references to the fragment, so a destroyed
    // fragment is not kept reachable through its views.
    bottomLeftBtnView.setOnClickListener(null);
    bottomLeftBtnView = null;
    bottomRightBtnView.setOnClickListener(null);
    bottomRightBtnView = null;
    closeTipsImgView.setOnClickListener(null);
    closeTipsImgView = null;
    rlGuideView.setOnClickListener(null);
    rlGuideView = null;
  }
}
