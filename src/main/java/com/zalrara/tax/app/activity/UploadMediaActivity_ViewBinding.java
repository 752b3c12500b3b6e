/*
 * Binds UploadMediaActivity's preview and video-icon fields and routes clicks on the preview, the
 * again button and the submit button to its onButtonClick. It keeps each clicked view so unbind
 * can undo the wiring. Each required lookup fails if its id is missing from the layout. Each
 * listener is a debouncing one, so rapid repeat taps are dropped.
 */
package com.zalrara.tax.app.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;

public class UploadMediaActivity_ViewBinding implements Unbinder {
  private UploadMediaActivity target;

  private View mediaView;

  private View againView;

  private View submitView;

  public UploadMediaActivity_ViewBinding(UploadMediaActivity target) {
    // Binds against the activity's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UploadMediaActivity_ViewBinding(final UploadMediaActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mu_media, "field 'media' and method 'onButtonClick'");
    target.media = Utils.castView(view, R.id.mu_media, "field 'media'", ImageView.class);
    mediaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonClick(clicked);
      }
    });
    target.mVideoIcon = Utils.findRequiredView(source, R.id.mu_videoIcon, "field 'mVideoIcon'");
    view = Utils.findRequiredView(source, R.id.mu_again, "method 'onButtonClick'");
    againView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mu_submit, "method 'onButtonClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UploadMediaActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.media = null;
    target.mVideoIcon = null;

    // Clearing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    mediaView.setOnClickListener(null);
    mediaView = null;
    againView.setOnClickListener(null);
    againView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
