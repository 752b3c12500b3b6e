/*
 * Binds the activity's views and click handlers. The constructor looks up the four view fields in
 * the source view, which defaults to the window's decor view, and routes clicks on the confirm
 * button and the close image to onButtonClick. unbind reverses this once, clearing the fields and
 * removing the listeners.
 */
package com.zalrara.tax.app.activity.preview;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class PreviewChooseBusinessActivity_ViewBinding implements Unbinder {
  private PreviewChooseBusinessActivity target;

  private View confirmBtnView;
  private View closeTipsImgView;

  @UiThread
  public PreviewChooseBusinessActivity_ViewBinding(PreviewChooseBusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewChooseBusinessActivity_ViewBinding(final PreviewChooseBusinessActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view has another type, so layout
    // mismatches surface when binding.
    target.leftRv = Utils.findRequiredViewAsType(source, R.id.left_rv, "field 'leftRv'", RecyclerView.class);
    target.rightRv = Utils.findRequiredViewAsType(source, R.id.right_rv, "field 'rightRv'", ExpandableListView.class);
    target.tipsLl = Utils.findRequiredViewAsType(source, R.id.tips_ll, "field 'tipsLl'", CardView.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onButtonClick'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    confirmBtnView = view;
    // The debouncing listener ignores a click that arrives before the previous click has been
    // reset on the main thread, so a quick double tap on confirm calls onButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    // The close image has no field; only its listener is bound, and the view is kept so unbind can
    // remove that listener.
    view = Utils.findRequiredView(source, R.id.close_tips_img, "method 'onButtonClick'");
    closeTipsImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PreviewChooseBusinessActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftRv = null;
    target.rightRv = null;
    target.tipsLl = null;
    target.confirmBtn = null;

    // Removing the listeners drops their references to the activity.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    closeTipsImgView.setOnClickListener(null);
    closeTipsImgView = null;
  }
}
