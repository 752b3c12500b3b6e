/*
 * Assigns the activity's bound fields from views found under a root view and routes clicks on the
 * template and save buttons to onButtonClick. unbind reverses this by nulling those fields and
 * detaching the listeners, and it can run only once per binding.
 */
package com.zalrara.tax.app.activity.contract;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.ShadowContainer;

public class UploadContractAnnexActivity_ViewBinding implements Unbinder {
  private UploadContractAnnexActivity target;

  /**
   * Keeps the uca_mode view so unbind can detach its click listener.
   */
  private View view7f0a0a72;

  /**
   * Keeps the uca_save view for the same reason.
   */
  private View view7f0a0a74;

  public UploadContractAnnexActivity_ViewBinding(UploadContractAnnexActivity target) {
    // Uses the activity window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public UploadContractAnnexActivity_ViewBinding(final UploadContractAnnexActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or of another type; the string names
    // the field in that error.
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.uca_count, "field 'countTxt'", TextView.class);
    target.annexList = Utils.findRequiredViewAsType(source, R.id.uca_list, "field 'annexList'", RecyclerView.class);
    target.modeContainer = Utils.findRequiredViewAsType(source, R.id.mode_container, "field 'modeContainer'", ShadowContainer.class);
    target.ucaCountTitle = Utils.findRequiredViewAsType(source, R.id.uca_count_title, "field 'ucaCountTitle'", TextView.class);
    target.ucaModeTips = Utils.findRequiredViewAsType(source, R.id.uca_mode_tips, "field 'ucaModeTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.uca_mode, "method 'onButtonClick'");
    view7f0a0a72 = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.uca_save, "method 'onButtonClick'");
    view7f0a0a74 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UploadContractAnnexActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countTxt = null;
    target.annexList = null;
    target.modeContainer = null;
    target.ucaCountTitle = null;
    target.ucaModeTips = null;

    view7f0a0a72.setOnClickListener(null);
    view7f0a0a72 = null;
    view7f0a0a74.setOnClickListener(null);
    view7f0a0a74 = null;
  }
}
