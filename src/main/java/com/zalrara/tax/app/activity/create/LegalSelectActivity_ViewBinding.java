/*
 * Binds LegalSelectActivity's refresh layout, list, add button and submit button to its fields,
 * and sends clicks on the add and submit buttons to its onButtonClick through debouncing
 * listeners. The clickable views are kept so that unbind can clear their listeners after it nulls
 * the four activity fields, and unbind may run only once for each binding.
 */
package com.zalrara.tax.app.activity.create;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrara.tax.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LegalSelectActivity_ViewBinding implements Unbinder {
  private LegalSelectActivity target;

  private View addLegalView;

  private View submitView;

  public LegalSelectActivity_ViewBinding(LegalSelectActivity target) {
    // Looks up views in the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public LegalSelectActivity_ViewBinding(final LegalSelectActivity target, View source) {
    this.target = target;

    View view;
    // Fetched untyped so that one reference serves both the cast field and the listener; a missing
    // id throws with this description in the message.
    view = Utils.findRequiredView(source, R.id.add_legal_btn, "field 'mAddLegalText' and method 'onButtonClick'");
    target.mAddLegalText = Utils.castView(view, R.id.add_legal_btn, "field 'mAddLegalText'", LinearLayout.class);
    addLegalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.mLegalRecycler = Utils.findRequiredViewAsType(source, R.id.ls_legalList, "field 'mLegalRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ls_submit, "field 'mSubmitText' and method 'onButtonClick'");
    target.mSubmitText = Utils.castView(view, R.id.ls_submit, "field 'mSubmitText'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ls_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LegalSelectActivity target = this.target;
    // A cleared target marks an unbind that has already run, so a second call throws instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddLegalText = null;
    target.mLegalRecycler = null;
    target.mSubmitText = null;
    target.mRefreshLayout = null;

    addLegalView.setOnClickListener(null);
    addLegalView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
