/*
 * Declares the binding for the adapter_setup_edit_name layout: two label views, an EditText and a
 * bindable EditNameVo that the concrete subclass sets and observes. The inflate overloads without
 * a component pass DataBindingUtil's default component to those that call inflateInternal with the
 * layout id, and bind attaches to a view already inflated. getEditNameVo returns the last value
 * set, or null.
 */
package com.zalrara.tax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.R;
import com.zalrara.tax.app.repository.vo.EditNameVo;

public abstract class AdapterSetupEditNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstNameTv;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView secondNameTv;

  /**
   * Read by the subclass's inverse listener on each text change, so typed text goes into whichever
   * vo is current at that moment.
   */
  @Bindable
  protected EditNameVo mEditNameVo;

  /**
   * The subclass passes 1 for _localFieldCount: one observed slot, used for the editName LiveData.
   */
  protected AdapterSetupEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstNameTv, EditText nameEdit, TextView secondNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstNameTv = firstNameTv;
    this.nameEdit = nameEdit;
    this.secondNameTv = secondNameTv;
  }

  public abstract void setEditNameVo(@Nullable EditNameVo editNameVo);

  @Nullable
  public EditNameVo getEditNameVo() {
    return mEditNameVo;
  }

  @NonNull
  public static AdapterSetupEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSetupEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view takes root's layout params but is not added to it.
    return ViewDataBinding.<AdapterSetupEditNameBinding>inflateInternal(inflater, R.layout.adapter_setup_edit_name, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSetupEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSetupEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params.
    return ViewDataBinding.<AdapterSetupEditNameBinding>inflateInternal(inflater, R.layout.adapter_setup_edit_name, null, false, component);
  }

  @NonNull
  public static AdapterSetupEditNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSetupEditNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from adapter_setup_edit_name, since that layout id is
    // passed along.
    return (AdapterSetupEditNameBinding)bind(component, view, R.layout.adapter_setup_edit_name);
  }
}
