/*
 * Binds LegalDetailActivity's layout views to its fields by resource id and sends clicks on four
 * of them to its onButtonClick. The two-argument constructor does every lookup against a source
 * view, and the one-argument form uses the activity window's decor view as that source. Views that
 * carry a click listener are also kept in private fields so that unbind can detach those
 * listeners. unbind then nulls every bound field on the activity and drops the activity reference,
 * and a second call throws.
 */
package com.zalrara.tax.app.activity.create;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.ShadowContainer;

public class LegalDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind, and null afterward, which is how unbind detects a
   * repeated call.
   */
  private LegalDetailActivity target;

  /**
   * View found for ld_legalCardFront, kept so unbind can remove its click listener; the other
   * three View fields do the same for their ids.
   */
  private View cardFrontView;

  private View cardBackView;

  private View eduLayoutView;

  private View saveView;

  public LegalDetailActivity_ViewBinding(LegalDetailActivity target) {
    // Searches the whole window, so the activity's content view must already be set before this
    // runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public LegalDetailActivity_ViewBinding(final LegalDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
    // quoted text names the field in that error message.
    target.mLegalName = Utils.findRequiredViewAsType(source, R.id.ld_legalName, "field 'mLegalName'", TextView.class);
    target.mLegalCardNo = Utils.findRequiredViewAsType(source, R.id.ld_legalCardNo, "field 'mLegalCardNo'", TextView.class);
    // Clickable ids are fetched untyped first so one reference can be cast for the field and also
    // receive the listener; the description names both field and method for the error message.
    view = Utils.findRequiredView(source, R.id.ld_legalCardFront, "field 'mLegalCardFront' and method 'onButtonClick'");
    target.mLegalCardFront = Utils.castView(view, R.id.ld_legalCardFront, "field 'mLegalCardFront'", ImageView.class);
    cardFrontView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a rapid double tap reaches onButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onButtonClick with the clicked view, so the activity
        // must tell them apart by view id.
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ld_legalCardBack, "field 'mLegalCardBack' and method 'onButtonClick'");
    target.mLegalCardBack = Utils.castView(view, R.id.ld_legalCardBack, "field 'mLegalCardBack'", ImageView.class);
    cardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.mLegalPhone = Utils.findRequiredViewAsType(source, R.id.ld_legalPhone, "field 'mLegalPhone'", TextView.class);
    target.mLegalWechatNo = Utils.findRequiredViewAsType(source, R.id.ld_legalWechatNo, "field 'mLegalWechatNo'", TextView.class);
    target.mLegalEmail = Utils.findRequiredViewAsType(source, R.id.ld_legalEmail, "field 'mLegalEmail'", TextView.class);
    target.mLegalEdu = Utils.findRequiredViewAsType(source, R.id.ld_legalEdu, "field 'mLegalEdu'", TextView.class);
    target.mLegalPlace = Utils.findRequiredViewAsType(source, R.id.ld_legalPlace, "field 'mLegalPlace'", TextView.class);
    target.mJointName = Utils.findRequiredViewAsType(source, R.id.ld_jointName, "field 'mJointName'", TextView.class);
    target.mJointPhone = Utils.findRequiredViewAsType(source, R.id.ld_jointPhone, "field 'mJointPhone'", TextView.class);
    target.mJointWechatNo = Utils.findRequiredViewAsType(source, R.id.ld_jointWechatNo, "field 'mJointWechatNo'", TextView.class);
    target.mJointEmail = Utils.findRequiredViewAsType(source, R.id.ld_jointEmail, "field 'mJointEmail'", TextView.class);
    target.mJointExpressAddress = Utils.findRequiredViewAsType(source, R.id.ld_jointExpressAddress, "field 'mJointExpressAddress'", TextView.class);
    target.saveLayout = Utils.findRequiredViewAsType(source, R.id.ld_save_layout, "field 'saveLayout'", ShadowContainer.class);
    view = Utils.findRequiredView(source, R.id.ld_legalEdu_layout, "field 'legalEduLayout' and method 'onButtonClick'");
    target.legalEduLayout = Utils.castView(view, R.id.ld_legalEdu_layout, "field 'legalEduLayout'", LinearLayout.class);
    eduLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ld_save, "field 'buttonSave' and method 'onButtonClick'");
    target.buttonSave = Utils.castView(view, R.id.ld_save, "field 'buttonSave'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LegalDetailActivity target = this.target;
    // Copying to a local and then nulling the field makes a second unbind fail at once instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLegalName = null;
    target.mLegalCardNo = null;
    target.mLegalCardFront = null;
    target.mLegalCardBack = null;
    target.mLegalPhone = null;
    target.mLegalWechatNo = null;
    target.mLegalEmail = null;
    target.mLegalEdu = null;
    target.mLegalPlace = null;
    target.mJointName = null;
    target.mJointPhone = null;
    target.mJointWechatNo = null;
    target.mJointEmail = null;
    target.mJointExpressAddress = null;
    target.saveLayout = null;
    target.legalEduLayout = null;
    target.buttonSave = null;

    // The anonymous listeners capture the activity, so clearing them from the kept views stops
    // those views from keeping the activity reachable.
    cardFrontView.setOnClickListener(null);
    cardFrontView = null;
    cardBackView.setOnClickListener(null);
    cardBackView = null;
    eduLayoutView.setOnClickListener(null);
    eduLayoutView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
