/*
 * Binds MainActivity's homeNavigationView to the view with that id in the activity's decor view
 * and clears it again on unbind.
 */
package com.zalrara.tax.app.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalrara.tax.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is missing or of another type, naming the field in
    // its error.
    target.homeNavigationView = Utils.findRequiredViewAsType(source, R.id.home_navigation_view, "field 'homeNavigationView'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeNavigationView = null;
  }
}
