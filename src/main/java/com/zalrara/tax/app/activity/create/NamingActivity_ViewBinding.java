/*
 * Looks up the views NamingActivity needs inside a source view, assigns them to the activity's
 * fields and routes clicks on five views to its single onButtonClick handler. The constructor does
 * all lookups and listener setup at once. unbind reverses this: it nulls the activity's view
 * fields and detaches every listener it attached. Views that get a listener are also kept in this
 * object's own fields, because the activity holds no reference to some of them and unbind needs
 * each one to clear its listener. A second unbind call throws.
 */
package com.zalrara.tax.app.activity.create;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.ShadowContainer;

public class NamingActivity_ViewBinding implements Unbinder {
  private NamingActivity target;

  private View view2131296622;

  private View view2131297331;

  private View view2131297234;

  private View view2131296676;

  private View view2131296436;

  public NamingActivity_ViewBinding(NamingActivity target) {
    // Binds against the activity's whole window decor view, so every id is searched across the
    // full window content.
    this(target, target.getWindow().getDecorView());
  }

  public NamingActivity_ViewBinding(final NamingActivity target, View source) {
    this.target = target;

    View view;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.naming_list, "field 'mRecycler'", RecyclerView.class);
    // A required lookup fails with an error naming the described field and method if the id is
    // absent, so a layout without this view stops binding here.
    view = Utils.findRequiredView(source, R.id.naming_next, "field 'mSubmit' and method 'onButtonClick'");
    target.mSubmit = Utils.castView(view, R.id.naming_next, "field 'mSubmit'", Button.class);
    view2131296622 = view;
    // All five listeners pass the clicked view to the same onButtonClick, which must tell them
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    target.tipsLl = Utils.findRequiredViewAsType(source, R.id.tips_ll, "field 'tipsLl'", LinearLayout.class);
    target.mSelectedSize = Utils.findRequiredViewAsType(source, R.id.naming_selected_count, "field 'mSelectedSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.naming_selected_layout, "field 'chosenNumLl' and method 'onButtonClick'");
    target.chosenNumLl = Utils.castView(view, R.id.naming_selected_layout, "field 'chosenNumLl'", LinearLayout.class);
    view2131297331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    target.buyShadowContainer = Utils.findRequiredViewAsType(source, R.id.buy_shadow_container, "field 'buyShadowContainer'", ShadowContainer.class);
    // Views bound only for clicks are not stored on the activity, so this object's field is the
    // only reference unbind can use to clear the listener.
    view = Utils.findRequiredView(source, R.id.naming_refresh, "method 'onButtonClick'");
    view2131297234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_tips_img, "method 'onButtonClick'");
    view2131296676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_btn, "method 'onButtonClick'");
    view2131296436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NamingActivity target = this.target;
    // Target is nulled before anything else, which makes unbind one-shot: a second call throws
    // instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mSubmit = null;
    target.tipsLl = null;
    target.mSelectedSize = null;
    target.chosenNumLl = null;
    target.buyShadowContainer = null;

    // Clearing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    view2131296622.setOnClickListener(null);
    view2131296622 = null;
    view2131297331.setOnClickListener(null);
    view2131297331 = null;
    view2131297234.setOnClickListener(null);
    view2131297234 = null;
    view2131296676.setOnClickListener(null);
    view2131296676 = null;
    view2131296436.setOnClickListener(null);
    view2131296436 = null;
  }
}
