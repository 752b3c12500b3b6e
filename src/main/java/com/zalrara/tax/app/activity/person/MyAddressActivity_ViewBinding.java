/*
 * Attaches MyAddressActivity's views and its confirm-button click handler, and detaches them
 * again. The constructor finds each view by id and stores it in the activity's fields. unbind
 * undoes this and keeps the clicked view so it can remove that view's listener.
 */
package com.zalrara.tax.app.activity.person;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.ShadowContainer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyAddressActivity_ViewBinding implements Unbinder {
  private MyAddressActivity target;

  /**
   * Kept only so unbind can remove the listener it set.
   */
  private View addressSelectView;

  public MyAddressActivity_ViewBinding(MyAddressActivity target) {
    // With only the activity, the search starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
    this.target = target;

    View view;
    target.addressRv = Utils.findRequiredViewAsType(source, R.id.address_rv, "field 'addressRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.address_select, "field 'addressSelect' and method 'onButtonClick'");
    target.addressSelect = Utils.castView(view, R.id.address_select, "field 'addressSelect'", Button.class);
    addressSelectView = view;
    // Clicks go through the debouncing listener to onButtonClick, so rapid repeated taps are
    // filtered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.addressSelectLayout = Utils.findRequiredViewAsType(source, R.id.address_select_layout, "field 'addressSelectLayout'", ShadowContainer.class);
  }

  @Override
  public void unbind() {
    MyAddressActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressRv = null;
    target.refreshLayout = null;
    target.addressSelect = null;
    target.addressSelectLayout = null;

    addressSelectView.setOnClickListener(null);
    addressSelectView = null;
  }
}
