/*
 * Connects CustomerSelectActivity's annotated fields and click handler to its layout, the way
 * ButterKnife bindings do. The constructor looks up each required view under the source view and
 * stores it in the activity field. It wires the clear, cancel and select views to onButtonClick
 * through a debouncing listener. Those three views are kept so unbind can detach their listeners
 * and drop every reference to the activity.
 */
package com.zalrara.tax.app.activity.customer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class CustomerSelectActivity_ViewBinding implements Unbinder {
  private CustomerSelectActivity target;

  /**
   * Kept only for unbind, which removes the click listener from each clickable view.
   */
  private View view2131362422;

  private View view2131362421;

  private View view2131362398;

  /**
   * Uses the window's decor view as the lookup root; the required-view lookups throw when an id is
   * not found there, so the content layout must already be set.
   */
  public CustomerSelectActivity_ViewBinding(CustomerSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerSelectActivity_ViewBinding(final CustomerSelectActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.cs_search_edit, "field 'mSearchEdit'", EditText.class);
    // The clickable views are fetched and cast in two steps because the same view serves as both
    // the field and the click source.
    view = Utils.findRequiredView(source, R.id.cs_search_clear, "field 'mSearchClear' and method 'onButtonClick'");
    target.mSearchClear = Utils.castView(view, R.id.cs_search_clear, "field 'mSearchClear'", ImageView.class);
    view2131362422 = view;
    // The debouncing listener drops clicks that land before the main thread has run the re-enable
    // step posted by the previous click, so a fast double tap reaches onButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_search_cancel, "field 'mSearchCancel' and method 'onButtonClick'");
    target.mSearchCancel = Utils.castView(view, R.id.cs_search_cancel, "field 'mSearchCancel'", TextView.class);
    view2131362421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonClick(clicked);
      }
    });
    target.mDefaultLayout = Utils.findRequiredViewAsType(source, R.id.cs_default_layout, "field 'mDefaultLayout'", ConstraintLayout.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.cs_content_layout, "field 'mContentLayout'", ConstraintLayout.class);
    target.mContentRecycler = Utils.findRequiredViewAsType(source, R.id.cs_content_recycler, "field 'mContentRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cs_content_select, "field 'mSelectBtn' and method 'onButtonClick'");
    target.mSelectBtn = Utils.castView(view, R.id.cs_content_select, "field 'mSelectBtn'", Button.class);
    view2131362398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerSelectActivity target = this.target;
    // target is cleared first, so a second unbind call throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEdit = null;
    target.mSearchClear = null;
    target.mSearchCancel = null;
    target.mDefaultLayout = null;
    target.mContentLayout = null;
    target.mContentRecycler = null;
    target.mSelectBtn = null;

    // Removing the listeners releases the anonymous listeners' references to the activity.
    view2131362422.setOnClickListener(null);
    view2131362422 = null;
    view2131362421.setOnClickListener(null);
    view2131362421 = null;
    view2131362398.setOnClickListener(null);
    view2131362398 = null;
  }
}
