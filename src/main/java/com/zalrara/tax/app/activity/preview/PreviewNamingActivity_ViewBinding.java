/*
 * Butter Knife binding for PreviewNamingActivity. The constructor finds each required view by id
 * under the given root and stores it in the activity's fields. It also wires four views to
 * onButtonClick through debouncing listeners. It keeps its own references to those four views so
 * that unbind can detach their listeners after clearing the activity fields.
 */
package com.zalrara.tax.app.activity.preview;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class PreviewNamingActivity_ViewBinding implements Unbinder {
  private PreviewNamingActivity target;

  private View view2131363253;

  private View view2131363254;

  private View view2131362306;

  private View view2131363259;

  /**
   * Uses the window's decor view as the lookup root, so the layout must already be set;
   * findRequiredView throws if an id is absent.
   */
  public PreviewNamingActivity_ViewBinding(PreviewNamingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreviewNamingActivity_ViewBinding(final PreviewNamingActivity target, View source) {
    this.target = target;

    View view;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.naming_list, "field 'mRecycler'", RecyclerView.class);
    // naming_next is both a field and a click target, so one lookup serves both; the description
    // string is used in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.naming_next, "field 'mSubmit' and method 'onButtonClick'");
    target.mSubmit = Utils.castView(view, R.id.naming_next, "field 'mSubmit'", Button.class);
    view2131363253 = view;
    // The debouncing listener ignores further clicks until the current one has been processed, so
    // a quick double tap cannot open the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.tipsLl = Utils.findRequiredViewAsType(source, R.id.tips_ll, "field 'tipsLl'", LinearLayout.class);
    target.mSelectedSize = Utils.findRequiredViewAsType(source, R.id.naming_selected_count, "field 'mSelectedSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.naming_refresh, "method 'onButtonClick'");
    view2131363254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_tips_img, "method 'onButtonClick'");
    view2131362306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.naming_selected_layout, "method 'onButtonClick'");
    view2131363259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PreviewNamingActivity target = this.target;
    // A second unbind throws because target is already null; clearing it first stops the binding
    // from holding the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mSubmit = null;
    target.tipsLl = null;
    target.mSelectedSize = null;

    // Detaching each listener drops its captured reference to the activity before the retained
    // view is released.
    view2131363253.setOnClickListener(null);
    view2131363253 = null;
    view2131363254.setOnClickListener(null);
    view2131363254 = null;
    view2131362306.setOnClickListener(null);
    view2131362306 = null;
    view2131363259.setOnClickListener(null);
    view2131363259 = null;
  }
}
