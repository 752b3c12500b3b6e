/*
 * Declares the binding for the update-email layout, exposing its two buttons and header text view
 * along with the view model the layout reads. A concrete subclass supplies setUpdateEmailVM, which
 * stores the view model and schedules a rebind. The static methods build a binding either by
 * inflating the activity_update_email layout or by binding a view that already exists.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.cost.viewmodel.UpdateEmailViewModel;

public abstract class ActivityUpdateEmailBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final TextView tvHead;

  /**
   * Read by getUpdateEmailVM and written by the subclass setter; stays null until a view model is
   * set.
   */
  @Bindable
  protected UpdateEmailViewModel mUpdateEmailVM;

  protected ActivityUpdateEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLeft, Button btnRight, TextView tvHead) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.tvHead = tvHead;
  }

  public abstract void setUpdateEmailVM(@Nullable UpdateEmailViewModel updateEmailVM);

  @Nullable
  public UpdateEmailViewModel getUpdateEmailVM() {
    return mUpdateEmailVM;
  }

  @NonNull
  public static ActivityUpdateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates activity_update_email into root, attaches it only when attachToRoot
    // is true, and returns the binding created for it.
    return ViewDataBinding.<ActivityUpdateEmailBinding>inflateInternal(inflater, R.layout.activity_update_email, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityUpdateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<ActivityUpdateEmailBinding>inflateInternal(inflater, R.layout.activity_update_email, null, false, bindingComponent);
  }

  public static ActivityUpdateEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateEmailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for an already inflated view, checked against activity_update_email,
    // then casts it to this type.
    return (ActivityUpdateEmailBinding)bind(bindingComponent, view, R.layout.activity_update_email);
  }
}
